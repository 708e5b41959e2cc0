package app.seller.productadd;

import android.text.Editable;
import android.text.TextWatcher;

import com.raltenex.ecommerce.ui.seller_form.ui.product_add.product_form;

public class PriceTextWatcher implements TextWatcher {

    public final product_form productForm;

    public PriceTextWatcher(product_form productForm) {
        this.productForm = productForm;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            productForm.price = Double.parseDouble(productForm.priceEditText.getText().toString().trim());
            String discount = productForm.discountEditText.getText().toString().trim();
            productForm.finalPriceEditText.setText(String.valueOf(productForm.price - (discount.equals("") ? 0 : Double.parseDouble(discount))));
        }catch (Exception e){
            // input that is not a number yet is ignored
        }
    }
}

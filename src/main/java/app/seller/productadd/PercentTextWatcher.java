/*
 * Recomputes the discount percentage and final price whenever the discount field changes, using
 * the price last stored on the form.
 */
package app.seller.productadd;

import android.text.Editable;
import android.text.TextWatcher;

import com.raltenex.ecommerce.ui.seller_form.ui.product_add.product_form;

public class PercentTextWatcher implements TextWatcher {

    public final product_form productForm;

    public PercentTextWatcher(product_form productForm) {
        this.productForm = productForm;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            double discount = 0.0;
            // An empty field counts as a zero discount.
            if (productForm.discountEditText.getText().toString() != null && !productForm.discountEditText.getText().toString().equals(""))
                discount = Double.parseDouble(productForm.discountEditText.getText().toString().trim());
            // The percent is the discount over one hundredth of the price; for price 200 and
            // discount 30 that is 30 / 2 = 15.
            productForm.discountPercent = discount / (productForm.price / 100);
            // The final price is the price minus the flat discount: 200 - 30 gives 170.0.
            productForm.finalPriceEditText.setText(String.valueOf(productForm.price - discount));
        }catch (Exception e){
            // input that is not a number yet is ignored
        }
    }
}

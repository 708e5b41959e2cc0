/*
 * Stores the parsed price on the form and recomputes the final price whenever the price field
 * changes; the discount watcher later reads this stored price.
 */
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
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // If the price text does not parse, the stored price keeps its previous value and the
            // final price is not updated.
            productForm.price = Double.parseDouble(productForm.priceEditText.getText().toString().trim());
            String discount = productForm.discountEditText.getText().toString().trim();
            // A blank discount counts as zero, so price 99.5 with no discount shows 99.5, while
            // price 200 with discount 30 shows 170.0.
            productForm.finalPriceEditText.setText(String.valueOf(productForm.price - (discount.equals("") ? 0 : Double.parseDouble(discount))));
        }catch (Exception e){
            // input that is not a number yet is ignored
        }
    }
}

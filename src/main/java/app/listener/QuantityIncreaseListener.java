/*
 * Plus button on the product screen. The quantity text view holds the current value, and the
 * static selectedQuantity is kept in step with it after each change.
 */
package app.listener;

import android.view.View;

import com.raltenex.ecommerce.ui.product_descripton;

/**
 * Increases the product quantity by one while it is below the maximum.
 */
public class QuantityIncreaseListener implements View.OnClickListener {
    public final product_descripton activity;
    public final int maxQuantity;

    public QuantityIncreaseListener(product_descripton activity, int maxQuantity) {
        this.activity = activity;
        this.maxQuantity = maxQuantity;
    }

    @Override
    public void onClick(View v) {
        // The bound is exclusive. With maxQuantity 5, text "4" becomes 5, and at "5" nothing
        // changes. Non-numeric text makes parseInt throw.
        if (Integer.parseInt(activity.quantityText.getText().toString()) < maxQuantity) {
            int newQuantity = Integer.parseInt(activity.quantityText.getText().toString()) + 1;
            activity.quantityText.setText(String.valueOf(newQuantity) );
            // The stock check in the cart and buy handlers reads this static field, so it must
            // change along with the text.
            product_descripton.selectedQuantity = String.valueOf(newQuantity) ;

        }
    }
}

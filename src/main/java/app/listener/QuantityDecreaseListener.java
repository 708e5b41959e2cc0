/*
 * Minus button on the product screen. The quantity text view holds the current value, and the
 * static selectedQuantity is kept in step with it after each change.
 */
package app.listener;

import android.view.View;

import com.raltenex.ecommerce.ui.product_descripton;

/**
 * Decreases the product quantity by one while it is above the minimum.
 */
public class QuantityDecreaseListener implements View.OnClickListener {
    public final product_descripton activity;
    public final int minQuantity;

    public QuantityDecreaseListener(product_descripton activity, int minQuantity) {
        this.activity = activity;
        this.minQuantity = minQuantity;
    }

    @Override
    public void onClick(View v) {
        // The bound is exclusive. With minQuantity 1, text "2" becomes 1, and at "1" nothing
        // changes. Non-numeric text makes parseInt throw.
        if (Integer.parseInt(activity.quantityText.getText().toString()) > minQuantity) {
            int newQuantity = Integer.parseInt(activity.quantityText.getText().toString()) - 1;
            activity.quantityText.setText(String.valueOf(newQuantity));
            // Other listeners read this static field, not the text view, so it must be updated
            // together with the text.
            product_descripton.selectedQuantity = String.valueOf(newQuantity);
        }

    }


}

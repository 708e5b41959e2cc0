/*
 * Handles the add-to-cart button on the product screen. It reads the shared static
 * selectedQuantity and the activity's stock, size and colour fields, then writes the lowered stock
 * back to the activity and through updateStock.
 */
package app.listener;

import android.view.View;

import com.raltenex.ecommerce.ui.product_descripton;

/**
 * Adds the selected quantity to the cart when enough stock is left.
 */
public class AddToCartListener implements View.OnClickListener {
    public final product_descripton activity;

    public AddToCartListener(product_descripton activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // parseInt throws NumberFormatException if selectedQuantity is not a number. With too
        // little stock the click does nothing. Example: stock 5 and quantity 3 pass, leaving stock
        // 2.
        if (activity.stock >= Integer.parseInt(product_descripton.selectedQuantity)) {
            activity.cart.addItem(activity, activity.productName, product_descripton.selectedQuantity, String.valueOf(activity.productId), v, activity.sizeInput.getText().toString(), activity.colorInput.getText().toString());
            // The stock is lowered only after addItem has run. The view is then refreshed, and
            // updateStock gets the new count.
            activity.stock -= Integer.parseInt(product_descripton.selectedQuantity);
            activity.refreshView();
            product_descripton.updateStock(activity, activity.productId, activity.stock);
        }
    }
}

/*
 * Plus button of a cart line. It raises the shown quantity by one, with no upper limit checked
 * here, recomputes the line total, adds one unit price to the grand total, then asks
 * cartLineStore.hasLine about the line. On true the new quantity is saved and updateStock is
 * called with "1". Otherwise a toast appears and the three texts return to their earlier values.
 */
package app.seller.catalog;

import android.view.View;
import android.widget.Toast;

public class QuantityIncreaseListener implements View.OnClickListener {

    public final CartAdapter.CartHolder holder;
    public final CartLine product;

    @Override
    public void onClick(View view) {
        // The text view is the only source of the current quantity; text that is not an integer
        // throws before anything changes.
        int quantity = Integer.parseInt(holder.quantityText.getText().toString());
        quantity = quantity + 1;
        holder.quantityText.setText(String.valueOf(quantity));

        // For example, unit price "25.50" and new quantity 3 give 76.5.
        double totalValue = Double.parseDouble(product.unitPrice) * quantity;
        holder.itemTotalText.setText(String.valueOf(totalValue));

        double grandTotalValue = Double.parseDouble(holder.adapter.grandTotalText.getText().toString());
        grandTotalValue = grandTotalValue + Double.parseDouble(product.unitPrice);
        holder.adapter.grandTotalText.setText(String.valueOf(grandTotalValue));

        if (holder.adapter.cartLineStore.hasLine(
                holder.adapter.context,
                String.valueOf(quantity),
                this.holder.adapter.sessionHelper.getUserId(this.holder.adapter.context),
                this.product.productId,
                this.product.size,
                this.product.color
        )) {
            holder.adapter.cartLineStore.saveQuantity(holder.adapter.context,
                    String.valueOf(quantity),
                    holder.adapter.sessionHelper.getUserId(holder.adapter.context),
                    product.productId,
                    product.size,
                    product.color);
            // One unit moves per click, matching the single step above; the decrease path uses
            // CartAdapter.CartHolder.returnStock instead.
            holder.adapter.cartLineStore.updateStock(
                    "1",
                    product.productId,
                    product.size,
                    product.color,
                    holder.adapter.context
            );
        } else {
            Toast.makeText(holder.adapter.context, "Update Failed", Toast.LENGTH_LONG).show();
            // the stored quantity is unchanged, and so is what the line shows
            holder.quantityText.setText(String.valueOf(quantity - 1));
            holder.itemTotalText.setText(String.valueOf(Double.parseDouble(product.unitPrice) * (quantity - 1)));
            holder.adapter.grandTotalText.setText(String.valueOf(grandTotalValue - Double.parseDouble(product.unitPrice)));
        }

    }

    public QuantityIncreaseListener(CartAdapter.CartHolder holder, CartLine product) {
        this.holder = holder;
        this.product = product;
    }
}

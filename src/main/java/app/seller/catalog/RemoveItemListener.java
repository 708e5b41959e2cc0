/*
 * Remove button of a cart line. It deletes the line through cartLineStore, returns its whole shown
 * quantity via returnStock, and lowers the grand total by quantity × unit price. It then drops
 * this CartLine from the adapter's list, and if the list is left empty it disables checkout and
 * shows the empty view.
 */
package app.seller.catalog;

import android.view.View;

import java.util.Iterator;

public class RemoveItemListener implements View.OnClickListener {

    public final CartAdapter.CartHolder holder;
    public final CartLine product;

    @Override
    public void onClick(View view) {

        try {
            holder.adapter.cartLineStore.removeItem(
                    product.productId,
                    product.size,
                    product.color,
                    holder.adapter.context
            );

            // The quantity is taken as currently shown, so the stock returned matches the
            // displayed count, for example "3" for three units.
            CartAdapter.CartHolder.returnStock(
                    holder,
                    product.productId,
                    product.size,
                    product.color,
                    holder.quantityText.getText().toString());

            double grandTotalValue = Double.parseDouble(holder.adapter.grandTotalText.getText().toString());
            double quantity = Integer.parseInt(holder.quantityText.getText().toString());
            // For example, a grand total of 200.0 with quantity 3 and unit price 25.0 leaves
            // 125.0.
            grandTotalValue = grandTotalValue - (quantity * Double.parseDouble(product.unitPrice));
            holder.adapter.grandTotalText.setText(String.valueOf(grandTotalValue));

            CartAdapter adapter = holder.adapter;
            Iterator<CartLine> iterator = adapter.cartItems.iterator();

            int index = -1;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                CartLine item = iterator.next();
                // Identity comparison finds this exact CartLine even when another line has equal
                // fields. Its position is looked up fresh because earlier removals shift indices.
                if (item == product) {
                    index = adapter.cartItems.indexOf(item);
                    break;
                }
            }

            if (index != -1) {
                adapter.cartItems.remove(index);
                // Only this row is removed from the view; the rest are not rebound.
                adapter.notifyItemRemoved(index);
            }

            // Checked after the removal, so deleting the last line switches to the empty state.
            if (holder.adapter.getItemCount() == 0) {
                holder.adapter.checkoutButton.setEnabled(false);
                holder.adapter.emptyView.setVisibility(View.VISIBLE);
            }

        } catch (Exception ex) {
        }
    }

    public RemoveItemListener(CartAdapter.CartHolder holder, CartLine product) {
        this.holder = holder;
        this.product = product;
    }
}

/*
 * Click handler for the more button on an item card. It opens product_view from the card's context
 * and passes the item's id as the "item_id" extra.
 */
package app.seller.catalog;

import android.content.Intent;
import android.view.View;

import com.raltenex.ecommerce.ui.product_by_cond.product_view;

public class ItemClickListener implements View.OnClickListener {

    public final ItemCardAdapter.ItemCardHolder holder;
    public final Product item;

    public ItemClickListener(ItemCardAdapter.ItemCardHolder holder, Product item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(holder.context,product_view.class);
        intent.putExtra("item_id",item.id);
        holder.context.startActivity(intent);
    }
}

/*
 * Click handler for CategoryAdapter cards that opens product_view with the card's product id. The
 * extra key depends on the adapter's viewMode: "id" in mode 0 and "seller" otherwise. The opened
 * screen therefore receives the same id under a key that reflects the mode.
 */
package app.seller.catalog;

import android.content.Intent;
import android.view.View;

import com.raltenex.ecommerce.ui.product_by_cond.product_view;

public class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter.CategoryHolder holder;
    public final Product item;

    public CategoryClickListener(CategoryAdapter.CategoryHolder holder, Product item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        if (holder.adapter.viewMode==0){
            intent = new Intent(holder.context, product_view.class);
            intent.putExtra("id",item.id);}
        else
        {
            intent = new Intent(holder.context, product_view.class);
            intent.putExtra("seller",item.id);
        }
        holder.context.startActivity(intent);
    }
}

/*
 * Card click handler that opens the product_descripton screen, passing the item's name, price,
 * image URL, id and discount price as extras.
 */
package app.seller.catalog;

import android.content.Intent;
import android.view.View;

import com.raltenex.ecommerce.ui.product_descripton;

public class ProductClickListener implements View.OnClickListener {

    public final ProductAdapter.ProductViewHolder holder;
    public final ProductItem item;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(holder.context, product_descripton.class);
        intent.putExtra("name", item.name);
        intent.putExtra("price", item.price);
        // This is the full URL the adapter stored on the holder during binding, not the bare
        // item.image name.
        intent.putExtra("image", holder.imageUrl);
        intent.putExtra("id", item.id);
        intent.putExtra("dis_price", item.disPrice);
        holder.context.startActivity(intent);
    }

    public ProductClickListener(ProductAdapter.ProductViewHolder holder, ProductItem item) {
        this.holder = holder;
        this.item = item;
    }
}

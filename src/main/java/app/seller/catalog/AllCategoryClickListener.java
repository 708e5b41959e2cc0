/*
 * Click handler for CategoryListAdapter rows. A tap starts the all_category screen from the
 * holder's context and passes the product's id as the "item" extra.
 */
package app.seller.catalog;

import android.content.Intent;
import android.view.View;

import com.raltenex.ecommerce.ui.category.all_category;

public class AllCategoryClickListener implements View.OnClickListener {
    public final CategoryListAdapter.CategoryListHolder holder;
    public final Product item;

    public AllCategoryClickListener(CategoryListAdapter.CategoryListHolder holder, Product item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent= new Intent(holder.context, all_category.class);
        intent.putExtra("item",item.id);
        holder.context.startActivity(intent);
    }
}

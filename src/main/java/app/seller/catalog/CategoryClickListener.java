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
        String cat;
        if (holder.adapter.viewMode==0){
            intent = new Intent(holder.context, product_view.class);
            cat = item.id;
            intent.putExtra("id",cat);}
        else
        {
            intent = new Intent(holder.context, product_view.class);
            cat = item.id;
            intent.putExtra("seller",cat);
        }
        holder.context.startActivity(intent);
    }
}

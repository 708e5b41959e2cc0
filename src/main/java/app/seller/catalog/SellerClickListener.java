/*
 * Click handler for seller list rows that opens product_view with the product's id under the
 * "seller" extra key. CategoryClickListener uses the same key outside mode 0.
 */
package app.seller.catalog;

import android.content.Intent;
import android.view.View;

import com.raltenex.ecommerce.ui.product_by_cond.product_view;

public class SellerClickListener implements View.OnClickListener {
    public final SellerListAdapter.SellerListHolder holder;
    public final Product item;

    public SellerClickListener(SellerListAdapter.SellerListHolder holder, Product item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent= new Intent(holder.context, product_view.class);
        intent.putExtra("seller",item.id);
        holder.context.startActivity(intent);
    }
}

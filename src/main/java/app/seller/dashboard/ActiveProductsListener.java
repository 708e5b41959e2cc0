/*
 * Opens the product list screen for the seller's active products on click, passing a query key,
 * the fragment's seller id and a heading label as intent extras.
 */
package app.seller.dashboard;

import android.content.Intent;
import android.view.View;

import com.raltenex.ecommerce.ui.seller_form.ui.dashboard.DashboardFragment;
import com.raltenex.ecommerce.ui.seller_form.ui.pro_view.product_view;

public class ActiveProductsListener implements View.OnClickListener {

    public final DashboardFragment fragment;
    public final View view;

    public ActiveProductsListener(DashboardFragment fragment,View view){
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.view.getContext().getApplicationContext(), product_view.class);
        intent.putExtra("query","active_seller_products");
        // The seller id is read when the click happens, so it reflects the fragment's value at
        // that moment.
        intent.putExtra("seller",fragment.sellerId);
        intent.putExtra("tag","Active Products");
        fragment.startActivity(intent);
    }
}

package app.seller.dashboard;

import android.content.Intent;
import android.view.View;

import com.raltenex.ecommerce.ui.seller_form.ui.dashboard.DashboardFragment;
import com.raltenex.ecommerce.ui.seller_form.ui.pro_view.product_view;

public class InactiveProductsListener implements View.OnClickListener {

    public final DashboardFragment fragment;
    public final View view;

    public InactiveProductsListener(DashboardFragment fragment,View view){
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(this.view.getContext().getApplicationContext(), product_view.class);
        StringBuilder query = new StringBuilder();
        query.append("SELECT `product_productinfo`.`id`,`product_productinfo`.`product_name`,`product_productinfo`.`image`                     FROM `product_productinfo` WHERE `seller_id` = '");
        query.append(fragment.sellerId);
        query.append("' ");
        query.append("AND `status` = '0'");
        query.append(" LIMIT ");
        i.putExtra("query",query.toString());
        i.putExtra("tag","Inactive Products");
        fragment.startActivity(i);
    }
}

/*
 * Opens the product entry form when a dashboard control is clicked, starting it through the
 * fragment with no extras.
 */
package app.seller.dashboard;

import android.content.Intent;
import android.view.View;

import com.raltenex.ecommerce.ui.seller_form.ui.dashboard.DashboardFragment;
import com.raltenex.ecommerce.ui.seller_form.ui.product_add.product_form;

public class AddProductListener implements View.OnClickListener {

    public final View view;
    public final DashboardFragment fragment;

    public AddProductListener(DashboardFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // The context comes from the view stored at construction, not from the clicked view passed
        // in.
        fragment.startActivity(new Intent(this.view.getContext().getApplicationContext(), product_form.class));
    }
}

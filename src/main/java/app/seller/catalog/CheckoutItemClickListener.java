/*
 * Click listener set on each checkout card; its constructor stores nothing and its onClick takes
 * no action.
 */
package app.seller.catalog;

import android.view.View;

public class CheckoutItemClickListener implements View.OnClickListener {

    public CheckoutItemClickListener(CheckoutAdapter.CheckoutHolder holder) {
    }

    @Override
    public void onClick(View v) {
    }
}

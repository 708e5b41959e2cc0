/*
 * Returns from the seller dashboard to the main screen on click, then finishes the hosting
 * activity so it is removed from the back stack.
 */
package app.seller.dashboard;

import android.content.Intent;
import android.view.View;

import com.raltenex.ecommerce.MainActivity;
import com.raltenex.ecommerce.ui.seller_form.ui.dashboard.DashboardFragment;

public class HomeListener implements View.OnClickListener {

    public final DashboardFragment fragment;
    public final View view;

    public HomeListener(DashboardFragment fragment,View view){
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(this.view.getContext().getApplicationContext(), MainActivity.class));
        // Finishing after starting the new screen keeps the dashboard from staying behind the main
        // screen.
        fragment.getActivity().finish();
    }
}

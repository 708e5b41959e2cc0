/*
 * Hosts the seller area: a bottom navigation bar tied to a nav controller that swaps fragments in
 * the host view, plus a back button that leaves the activity. Taps on bar items go to the
 * controller, and destination changes flow back to the bar so its selection follows the
 * controller.
 */
package com.raltenex.ecommerce.ui.seller_form;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.BottomNavigationDestinationListener;
import androidx.navigation.ui.BottomNavigationItemListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raltenex.ecommerce.R;

import java.lang.ref.WeakReference;

public class seller_nav extends AppCompatActivity {
    public Button backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_nav);
        BottomNavigationView navView = findViewById(R.id.Bnav_view);
        NavController navController = Navigation.findNavController(seller_nav.this, R.id.nav_Bhost_fragment);
        navView.setOnNavigationItemSelectedListener(new BottomNavigationItemListener(navController));
        // Held weakly so the destination listener, which the controller keeps, does not by itself
        // keep the view alive.
        final WeakReference<BottomNavigationView> navViewRef = new WeakReference<BottomNavigationView>(navView);
        // Keeps the bottom navigation bound to the nav controller's destinations
        navController.addOnDestinationChangedListener(
                new BottomNavigationDestinationListener(navViewRef,navController));

        backButton=findViewById(R.id.seller_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The normal back handling runs first, and finish() then ends the activity
                // whatever that handling did.
                onBackPressed();
                finish();
            }
        });
    }
}

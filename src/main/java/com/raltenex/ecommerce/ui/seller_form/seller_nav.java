package com.raltenex.ecommerce.ui.seller_form;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.navigation.NavController;

import c.b.c.i_2;
import c.h.b.g_2;
import c.r.v.c_2;
import c.r.v.f_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raltenex.ecommerce.R;

import java.lang.ref.WeakReference;

public class seller_nav extends i_2 {
    public Button backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_nav);
        BottomNavigationView navView = findViewById(R.id.Bnav_view);
        c_2.b_2 appBarConfiguration =
                new c_2.b_2(R.id.nav_dash, R.id.nav_mess);
        NavController undernavController = g_2.s(seller_nav.this, R.id.nav_Bhost_fragment);
        navView.setOnNavigationItemSelectedListener(new f_2(undernavController));
        final WeakReference<BottomNavigationView> neWeakRef = new WeakReference<BottomNavigationView>(navView);
        // Keeps the bottom navigation bound to the nav controller's destinations
        undernavController.a(
                new c.r.v.g_2(neWeakRef,undernavController));

        backButton=findViewById(R.id.seller_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });
    }
}

package com.raltenex.ecommerce;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import c.b.c.h_2;
import c.b.c.i_2;
import c.h.b.g_2;
import c.r.j_2;
import c.r.k_2;
import c.r.k_2$a;
import c.r.v.c_2;
import c.r.v.d_2;
import c.r.v.e_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.raltenex.ecommerce.ui.seller_form.seller_nav;
import com.raltenex.ecommerce.ui.seller_login.seller_login;
import com.raltenex.ecommerce.ui.sh_cart.sh_cart;
import com.raltenex.ecommerce.ui.wish_list.wish;

import app.ui.DismissListener;
import app.ui.LogoutClickListener;
import app.ui.MenuLoginClickListener;
import app.database.DatabaseHelper;
import app.home.ui.SessionManager;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Set;

public class MainActivity extends i_2 {

    public c_2 appBarConfiguration;
    public Toolbar toolbar;
    public FloatingActionButton floatingButton;
    public DrawerLayout drawerLayout;
    public SessionManager sessionManager;
    public boolean loggedIn = false;
    public MenuItem signOutItem;
    public MenuItem sellerLoginItem;


    @Override
    public void onBackPressed() {
        View drawer = drawerLayout.e(8388611);
        if (drawer != null && drawerLayout.m(drawer))
            drawerLayout.close();
        else
            i.b();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        q().y(toolbar);

        floatingButton = findViewById(R.id.fab);
        floatingButton.setOnClickListener(v -> {
            Snackbar snackbar = Snackbar.make(v, "Replace with your own action", 0);
            TextView actionView = ((SnackbarContentLayout) snackbar.c_4.getChildAt(0)).getActionView();
            // No action listener is given, so the action button stays hidden
            TextUtils.isEmpty("Action");
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.s = false;
            snackbar.show();
        });

        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        c_2.b_2 builder = new c_2.b_2(
                R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow, R.id.nav_product, R.id.nav_developer, R.id.nav_terms_cond);
        builder.b = drawerLayout;
        appBarConfiguration = new c_2(builder.a, drawerLayout, null, null);
        NavController navController = g_2.s(this, R.id.nav_host_fragment);
        navController.a(new c.r.v.b_2(this, appBarConfiguration));
        navigationView.setNavigationItemSelectedListener(new d_2(navController, navigationView));
        WeakReference<NavigationView> weakReference = new WeakReference<>(navigationView);
        navController.a(new e_2(weakReference, navController));

        sessionManager = new SessionManager();
        SessionManager.cache = null;
        DatabaseHelper databaseHelper = new DatabaseHelper(this);
        try {
            if (!databaseHelper.executeQuery(null, "delete", "session", "id = '1'"))
                Toast.makeText(this, "Session deleting failed", Toast.LENGTH_LONG).show();
            sessionManager.reset(this);
        } catch (Exception ignore) {
        } finally {
            try {
                databaseHelper.close();
            } catch (Exception ignore) {
            }
        }

        signOutItem = navigationView.getMenu().findItem(R.id.nav_sign);
        sellerLoginItem = navigationView.getMenu().findItem(R.id.nav_slogin);

        updateSignMenu();

        sellerLoginItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                sessionManager = new SessionManager();
                loggedIn = sessionManager.isSellerLoggedIn(MainActivity.this);
                Intent intent;
                if (loggedIn) {

                    intent = new Intent(MainActivity.this, seller_nav.class);
                } else {
                    intent = new Intent(MainActivity.this, seller_login.class);
                }
                startActivity(intent);
                return true;
            }
        });

    }

    @SuppressLint("UnsafeExperimentalUsageError")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        MenuItem item = menu.findItem(R.id.cart);

        View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.badge_icon, null);
        ((ImageView) view.findViewById(R.id.icon_badge)).setImageResource(R.drawable.ic_round_shopping_cart_24);
        (view.findViewById(R.id.counterValuePanel)).setVisibility(View.GONE);

        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);

        item.setIcon(bitmapDrawable);

        menu.getItem(0).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                startActivity(new Intent(MainActivity.this, sh_cart.class));
                return true;
            }
        });

        menu.getItem(1).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                startActivity(new Intent(MainActivity.this, wish.class));
                return true;
            }
        });

        return true;
    }

    @Override
    public boolean v() {
        NavController navController = g_2.s(this, R.id.nav_host_fragment);
        c.j.b.e_2 openable = appBarConfiguration.b;
        j_2 currentDestination = navController.d();
        Set<Integer> topLevelIds = appBarConfiguration.a;
        boolean navigatedUp;
        if (openable != null && currentDestination != null && g_2.F(currentDestination, topLevelIds)) {
            // Top level destination with a drawer
            openable.a();
            navigatedUp = true;
        } else if (navController.e() == 1) {
            // Single back stack entry: start the parent destination as a new task
            j_2 destination = navController.d();
            k_2 parent = destination.e;
            while (parent != null && parent.m == destination.f) {
                destination = parent;
                parent = destination.e;
            }
            if (parent == null) {
                navigatedUp = false;
            } else {
                Bundle extras = new Bundle();
                Activity activity = navController.b;
                if (activity != null && activity.getIntent() != null && navController.b.getIntent().getData() != null) {
                    extras.putParcelable("android-support-nav:controller:deepLinkIntent", navController.b.getIntent());
                    j_2.a match = navController.d.e(new c.r.i_2(navController.b.getIntent()));
                    if (match != null) {
                        extras.putAll(match.d.a(match.e));
                    }
                }
                Context context = navController.a;
                Intent intent;
                if (context instanceof Activity) {
                    intent = new Intent(context, context.getClass());
                } else {
                    intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    if (intent == null) {
                        intent = new Intent();
                    }
                }
                intent.addFlags(268468224);
                k_2 graph = navController.d;
                if (graph == null) {
                    throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                }
                int parentId = parent.f;
                ArrayDeque<j_2> deque = new ArrayDeque<>();
                deque.add(graph);
                j_2 found = null;
                while (!deque.isEmpty() && found == null) {
                    j_2 node = deque.poll();
                    if (node.f == parentId) {
                        found = node;
                        continue;
                    }
                    if (node instanceof k_2) {
                        k_2$a children = new k_2$a((k_2) node);
                        while (children.hasNext()) {
                            deque.add((j_2) children.next());
                        }
                    }
                }
                if (found == null) {
                    String name = j_2.d(context, parentId);
                    throw new IllegalArgumentException("Navigation destination " + name
                            + " cannot be found in the navigation graph " + graph);
                }
                intent.putExtra("android-support-nav:controller:deepLinkIds", found.b());
                intent.putExtra("android-support-nav:controller:deepLinkExtras", extras);
                if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                    throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                }
                c.h.b.i_2 taskStack = new c.h.b.i_2(context);
                taskStack.a(new Intent(intent));
                for (int index = 0; index < taskStack.d.size(); index++) {
                    taskStack.d.get(index).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                }
                taskStack.c();
                Activity hostActivity = navController.b;
                if (hostActivity != null) {
                    hostActivity.finish();
                }
                navigatedUp = true;
            }
        } else {
            navigatedUp = navController.h();
        }
        return navigatedUp || super.v();
    }

    @Override
    public void onStart() {
        super.onStart();
        updateSignMenu();

    }

    // The sign-out item's listener; LogoutClickListener reaches this activity through it.
    public abstract class MenuHolder implements MenuItem.OnMenuItemClickListener {
        public MainActivity activity = MainActivity.this;
    }

    public final void updateSignMenu() {
        try {
            sessionManager = new SessionManager();
            loggedIn = sessionManager.isLoggedIn(this);
            if (loggedIn) {
                signOutItem.setTitle(R.string.sign_out);
                signOutItem.setOnMenuItemClickListener(new MenuHolder() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        final h_2.a builder = new d.d.a.a.p.b_2(MainActivity.this);
                        AlertController.b_2 params = builder.a_4;
                        params.e = "Confirmation";
                        params.g = "Are you sure you want to Log out?";
                        params.n = false;
                        params.j = "NO";
                        params.k = DismissListener.INSTANCE;
                        params.h = "Yes";
                        params.i = new LogoutClickListener(this);
                        builder.b();
                        return true;
                    }
                });
            } else {
                signOutItem.setOnMenuItemClickListener(new MenuLoginClickListener(MainActivity.this));
            }
        } catch (Exception ignore) {
        }
    }
}

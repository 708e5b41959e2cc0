/*
 * Hosts the main screen: it wires the toolbar, drawer and navigation controller, wipes the stored
 * session on creation, and keeps the drawer's sign-in/out item in step with login state on create
 * and on start. The options menu draws the cart icon from a badge layout into a bitmap and opens
 * the cart and wish list screens. onSupportNavigateUp carries out up navigation by hand: at a
 * top-level destination it opens the drawer; with one back stack entry it rebuilds a task leading
 * to the parent destination; otherwise it pops the back stack. A drawer item opens the seller
 * screens, depending on seller login.
 */
package com.raltenex.ecommerce;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.TaskStackBuilder;
import androidx.customview.widget.Openable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.ActionBarOnDestinationChangedListener;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.navigation.ui.NavigationViewDestinationListener;
import androidx.navigation.ui.NavigationViewItemListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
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
import java.util.Iterator;
import java.util.Set;

public class MainActivity extends AppCompatActivity {

    /**
     * Built in onCreate and read in onSupportNavigateUp for the drawer and the top-level
     * destination ids.
     */
    public AppBarConfiguration appBarConfiguration;
    public Toolbar toolbar;
    public FloatingActionButton floatingButton;
    public DrawerLayout drawerLayout;
    /**
     * Replaced by a fresh instance each time a login state is checked.
     */
    public SessionManager sessionManager;
    /**
     * Holds whichever check ran last, buyer login in updateSignMenu or seller login in the seller
     * item listener.
     */
    public boolean loggedIn = false;
    public MenuItem signOutItem;
    public MenuItem sellerLoginItem;


    @Override
    public void onBackPressed() {
        // Back closes the start drawer when it is open and only otherwise goes to the dispatcher.
        View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
        if (drawer != null && drawerLayout.isDrawerOpen(drawer))
            drawerLayout.close();
        else
            getOnBackPressedDispatcher().onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        getDelegate().setSupportActionBar(toolbar);

        floatingButton = findViewById(R.id.fab);
        floatingButton.setOnClickListener(v -> {
            Snackbar snackbar = Snackbar.make(v, "Replace with your own action", Snackbar.LENGTH_LONG);
            TextView actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
            // No action listener is given, so the action button stays hidden
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.hasAction = false;
            snackbar.show();
        });

        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // These six destinations count as top level, so onSupportNavigateUp opens the drawer from
        // them instead of going up.
        AppBarConfiguration.Builder builder = new AppBarConfiguration.Builder(
                R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow, R.id.nav_product, R.id.nav_developer, R.id.nav_terms_cond);
        builder.setOpenableLayout(drawerLayout);
        // Built directly from the builder's top-level set, with the drawer as the openable layout.
        appBarConfiguration = new AppBarConfiguration(builder.mTopLevelDestinations, drawerLayout, null, null);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        navController.addOnDestinationChangedListener(new ActionBarOnDestinationChangedListener(this, appBarConfiguration));
        navigationView.setNavigationItemSelectedListener(new NavigationViewItemListener(navController, navigationView));
        // The navigation view is held through a WeakReference, so this listener alone does not
        // keep the view reachable from the controller.
        navController.addOnDestinationChangedListener(new NavigationViewDestinationListener(new WeakReference<>(navigationView), navController));

        sessionManager = new SessionManager();
        // The session cache and the stored session row with id '1' are cleared on every creation,
        // so each launch starts signed out.
        SessionManager.cache = null;
        DatabaseHelper databaseHelper = new DatabaseHelper(this);
        try {
            // A false result only shows a toast and reset still runs; an exception skips reset
            // silently, and the helper is closed in either case.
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

        // Must run after signOutItem is looked up; a null item would throw inside updateSignMenu,
        // where the exception is swallowed.
        updateSignMenu();

        sellerLoginItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                sessionManager = new SessionManager();
                // Seller login is checked again on each click, so the target screen follows the
                // current state.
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

        // The badge layout has no parent, so it is measured with UNSPECIFIED specs to get its
        // natural size and laid out before it can be drawn.
        View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.badge_icon, null);
        ((ImageView) view.findViewById(R.id.icon_badge)).setImageResource(R.drawable.ic_round_shopping_cart_24);
        view.findViewById(R.id.counterValuePanel).setVisibility(View.GONE);

        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The bitmap is copied out of the drawing cache before the cache is switched off.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        item.setIcon(new BitmapDrawable(getResources(), bitmap));

        // The click listeners are attached by position, not by id, so they depend on the order of
        // items in the main menu resource: 0 opens the cart, 1 the wish list.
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
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        Openable openable = appBarConfiguration.getOpenableLayout();
        NavDestination currentDestination = navController.getCurrentDestination();
        Set<Integer> topLevelIds = appBarConfiguration.getTopLevelDestinations();
        boolean navigatedUp;
        // The drawer opens only when there is an openable layout and the current destination
        // matches one of the top-level ids.
        if (openable != null && currentDestination != null && NavigationUI.matchDestinations(currentDestination, topLevelIds)) {
            // Top level destination with a drawer
            openable.open();
            navigatedUp = true;
        } else if (navController.getDestinationCountOnBackStack() == 1) {
            // Single back stack entry: start the parent destination as a new task
            NavDestination destination = navController.getCurrentDestination();
            NavGraph parent = destination.getParent();
            // Climbs while the destination is its parent graph's start destination, because going
            // up to a graph whose start is itself would not move; if it climbs past the root,
            // parent is null and the method falls back to super.
            while (parent != null && parent.getStartDestination() == destination.getId()) {
                destination = parent;
                parent = destination.getParent();
            }
            if (parent == null) {
                navigatedUp = false;
            } else {
                Bundle extras = new Bundle();
                Activity activity = navController.mActivity;
                // When the launching intent carries data, it is kept and any deep link arguments
                // it matches are copied into the extras.
                if (activity != null && activity.getIntent() != null && navController.mActivity.getIntent().getData() != null) {
                    extras.putParcelable("android-support-nav:controller:deepLinkIntent", navController.mActivity.getIntent());
                    NavDestination.DeepLinkMatch match = navController.getGraph().matchDeepLink(new NavDeepLinkRequest(navController.mActivity.getIntent()));
                    if (match != null) {
                        extras.putAll(match.getDestination().addInDefaultArgs(match.getMatchingArgs()));
                    }
                }
                Context context = navController.mContext;
                Intent intent;
                // The new task starts this same activity class when the context is an Activity,
                // otherwise the package's launch intent, otherwise an empty intent.
                if (context instanceof Activity) {
                    intent = new Intent(context, context.getClass());
                } else {
                    intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    if (intent == null) {
                        intent = new Intent();
                    }
                }
                // NEW_TASK with CLEAR_TASK makes the rebuilt stack replace the current task
                // instead of stacking on it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                NavGraph graph = navController.getGraph();
                if (graph == null) {
                    throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                }
                int parentId = parent.getId();
                ArrayDeque<NavDestination> deque = new ArrayDeque<>();
                deque.add(graph);
                NavDestination found = null;
                // Breadth-first search from the root graph for the parent id; setting found ends
                // the loop at the next check.
                while (!deque.isEmpty() && found == null) {
                    NavDestination node = deque.poll();
                    if (node.getId() == parentId) {
                        found = node;
                        continue;
                    }
                    if (node instanceof NavGraph) {
                        Iterator<NavDestination> children = ((NavGraph) node).iterator();
                        while (children.hasNext()) {
                            deque.add(children.next());
                        }
                    }
                }
                if (found == null) {
                    String name = NavDestination.getDisplayName(context, parentId);
                    throw new IllegalArgumentException("Navigation destination " + name
                            + " cannot be found in the navigation graph " + graph);
                }
                // The ids lead from the root graph to the found parent, and the check below throws
                // if they are missing.
                intent.putExtra("android-support-nav:controller:deepLinkIds", found.buildDeepLinkIds());
                intent.putExtra("android-support-nav:controller:deepLinkExtras", extras);
                if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                    throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                }
                TaskStackBuilder taskStack = TaskStackBuilder.create(context);
                // The parent stack is added ahead of the intent, and each intent in it then gets
                // the same deep link intent extra.
                taskStack.addNextIntentWithParentStack(new Intent(intent));
                for (int index = 0; index < taskStack.getIntentCount(); index++) {
                    taskStack.editIntentAt(index).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                }
                taskStack.startActivities();
                Activity hostActivity = navController.mActivity;
                if (hostActivity != null) {
                    // The host activity finishes, since the new task now stands in for it.
                    hostActivity.finish();
                }
                navigatedUp = true;
            }
        } else {
            navigatedUp = navController.popBackStack();
        }
        // Falls back to the superclass only when none of the branches handled the up press.
        return navigatedUp || super.onSupportNavigateUp();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs again on each start, so returning from the login or logout screens refreshes the
        // item.
        updateSignMenu();

    }

    // The sign-out item's listener; LogoutClickListener reaches this activity through it.
    public abstract class MenuHolder implements MenuItem.OnMenuItemClickListener {
        public MainActivity activity = MainActivity.this;
    }

    /**
     * Each call sets a new listener on the sign item; any exception, such as one from a null item,
     * is swallowed.
     */
    public final void updateSignMenu() {
        try {
            sessionManager = new SessionManager();
            loggedIn = sessionManager.isLoggedIn(this);
            if (loggedIn) {
                signOutItem.setTitle(R.string.sign_out);
                signOutItem.setOnMenuItemClickListener(new MenuHolder() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        final AlertDialog.Builder builder = new MaterialAlertDialogBuilder(MainActivity.this);
                        // The dialog is set up through the builder's P params rather than its
                        // setters; it cannot be cancelled, so only NO, which dismisses it, or Yes
                        // closes it.
                        AlertController.AlertParams params = builder.P;
                        params.mTitle = "Confirmation";
                        params.mMessage = "Are you sure you want to Log out?";
                        params.mCancelable = false;
                        params.mNegativeButtonText = "NO";
                        params.mNegativeButtonListener = DismissListener.INSTANCE;
                        params.mPositiveButtonText = "Yes";
                        // this is the MenuHolder, not the activity, which lets LogoutClickListener
                        // reach the activity through the holder's activity field.
                        params.mPositiveButtonListener = new LogoutClickListener(this);
                        builder.show();
                        return true;
                    }
                });
            } else {
                // When logged out the click goes to the login listener, and the title is left as
                // it is.
                signOutItem.setOnMenuItemClickListener(new MenuLoginClickListener(MainActivity.this));
            }
        } catch (Exception ignore) {
        }
    }
}

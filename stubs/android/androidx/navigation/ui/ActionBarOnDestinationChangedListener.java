// Stand-in for AndroidX Navigation UI's ActionBarOnDestinationChangedListener: title from the label, Up or drawer button and its icon
package androidx.navigation.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public class ActionBarOnDestinationChangedListener implements NavController.OnDestinationChangedListener {
    final AppCompatActivity activity;
    final AppBarConfiguration configuration;

    public ActionBarOnDestinationChangedListener(AppCompatActivity activity, AppBarConfiguration configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination) {
        ActionBar bar = activity.getSupportActionBar();
        if (bar == null)
            throw new IllegalStateException("Activity " + activity + " does not have an ActionBar set via setSupportActionBar()");
        if (destination.label != null)
            bar.setTitle(destination.label);
        // Top-level destinations show the button only when it opens the drawer
        boolean topLevel = NavigationUI.matchDestinations(destination, configuration.getTopLevelDestinations());
        bar.setDisplayHomeAsUpEnabled(configuration.getOpenableLayout() != null || !topLevel);
        // The drawer button shows the menu icon, the Up button the theme's arrow (null)
        android.app.ActionBar frameworkBar = activity.getActionBar();
        frameworkBar.setHomeAsUpIndicator(configuration.getOpenableLayout() != null && topLevel ? menuIcon(frameworkBar.getThemedContext()) : null);
    }

    // The menu (hamburger) icon: a plain placeholder bar in the colour of the bar's icons
    static ShapeDrawable menuIcon(Context context) {
        TypedArray theme = context.obtainStyledAttributes(new int[]{android.R.attr.colorControlNormal});
        ShapeDrawable icon = new ShapeDrawable();
        icon.getPaint().setColor(theme.getColor(0, 0xFFFFFFFF));
        theme.recycle();
        float dp = context.getResources().getDisplayMetrics().density;
        icon.setIntrinsicWidth((int) (18 * dp));
        icon.setIntrinsicHeight((int) (12 * dp));
        return icon;
    }
}

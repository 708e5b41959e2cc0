// Stand-in for AndroidX Navigation UI's ActionBarOnDestinationChangedListener (obfuscated name c.r.v.b_2): title from the label, Up or drawer button and its icon
package c.r.v;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;

import androidx.appcompat.app.ActionBar;
import androidx.navigation.NavController;

import c.b.c.i_2;
import c.h.b.g_2;
import c.r.j_2;

public class b_2 implements NavController.OnDestinationChangedListener {
    final i_2 activity;
    final c_2 configuration;

    public b_2(i_2 activity, c_2 configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, j_2 destination) {
        ActionBar bar = activity.r();
        if (bar == null)
            throw new IllegalStateException("Activity " + activity + " does not have an ActionBar set via setSupportActionBar()");
        if (destination.label != null)
            bar.r(destination.label);
        // Top-level destinations show the button only when it opens the drawer
        boolean topLevel = g_2.F(destination, configuration.a);
        bar.n(configuration.b != null || !topLevel);
        // The drawer button shows the menu icon, the Up button the theme's arrow (null)
        android.app.ActionBar frameworkBar = activity.getActionBar();
        frameworkBar.setHomeAsUpIndicator(configuration.b != null && topLevel ? menuIcon(frameworkBar.getThemedContext()) : null);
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

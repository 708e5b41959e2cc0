// Stand-in for AndroidX Navigation UI's ActionBarOnDestinationChangedListener (obfuscated name c.r.v.b_2): title from the label, Up or drawer button
package c.r.v;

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
        bar.n(configuration.b != null || !g_2.F(destination, configuration.a));
    }
}

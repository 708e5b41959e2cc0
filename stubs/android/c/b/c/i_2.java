// Stand-in for AndroidX AppCompat's AppCompatActivity (obfuscated name c.b.c.i_2): action bar through q()/r(), v() = onSupportNavigateUp
package c.b.c;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;

import c.m.b.e_2;

public class i_2 extends e_2 {
    AppCompatDelegate delegate;

    public AppCompatDelegate q() {
        if (delegate == null)
            delegate = new AppCompatDelegate(this);
        return delegate;
    }

    public ActionBar r() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    // Up/home in the action bar comes here
    @Override
    public boolean onNavigateUp() {
        return v();
    }

    public boolean v() {
        return super.onNavigateUp();
    }
}

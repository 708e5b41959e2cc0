// Stand-in for AndroidX AppCompat's AppCompatActivity: its delegate and action bar on the framework's, and Up through onSupportNavigateUp
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    AppCompatDelegate delegate;

    public AppCompatDelegate getDelegate() {
        if (delegate == null)
            delegate = new AppCompatDelegate(this);
        return delegate;
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    // Up/home in the action bar comes here
    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }

    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }
}

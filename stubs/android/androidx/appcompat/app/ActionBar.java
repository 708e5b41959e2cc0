// Stand-in for AndroidX AppCompat's ActionBar: n(boolean) = setDisplayHomeAsUpEnabled, r(title) = setTitle, on the framework action bar
package androidx.appcompat.app;

public class ActionBar {
    final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void n(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void r(CharSequence title) {
        bar.setTitle(title);
    }
}

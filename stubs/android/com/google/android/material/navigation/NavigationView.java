// Stand-in for Material's NavigationView: the items of the menu in app:menu, scrolling when they outgrow the screen
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.material.internal.NavigationMenuView;

public class NavigationView extends ScrollView {
    final NavigationMenuView menuView;
    OnNavigationItemSelectedListener listener;

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null)
            setBackgroundColor(0xFFFFFFFF);
        menuView = new NavigationMenuView(context, NavigationMenuView.attr(attrs, "menu"), LinearLayout.VERTICAL,
                item -> listener != null && listener.onNavigationItemSelected(item));
        addView(menuView);
    }

    public Menu getMenu() {
        return menuView.menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }
}

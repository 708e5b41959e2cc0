// Stand-in for Material's BottomNavigationView: the items of the menu in app:menu as a row of tabs
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.internal.NavigationMenuView;

public class BottomNavigationView extends FrameLayout {
    final NavigationMenuView menuView;
    OnNavigationItemSelectedListener listener;

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menuView = new NavigationMenuView(context, NavigationMenuView.attr(attrs, "menu"), LinearLayout.HORIZONTAL,
                item -> listener != null && listener.onNavigationItemSelected(item));
        addView(menuView);
    }

    public Menu getMenu() {
        return menuView.menu;
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }
}

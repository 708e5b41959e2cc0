// Stand-in for Material's internal menu views (NavigationMenuView, BottomNavigationMenuView): a menu resource's items as clickable rows or tabs
package com.google.android.material.internal;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;

public class NavigationMenuView extends LinearLayout implements ViewTreeObserver.OnPreDrawListener {
    public final Menu menu;
    // The item of each row
    final ArrayList<MenuItem> items = new ArrayList<>();

    // A click runs the item's own OnMenuItemClickListener first, else `selected`
    public NavigationMenuView(Context context, int menuRes, int orientation, PopupMenu.OnMenuItemClickListener selected) {
        super(context);
        setOrientation(orientation);
        PopupMenu popup = new PopupMenu(context, this);
        if (menuRes != 0)
            popup.inflate(menuRes);
        popup.setOnMenuItemClickListener(selected);
        menu = popup.getMenu();
        addRows(menu);
        getViewTreeObserver().addOnPreDrawListener(this);
    }

    void addRows(Menu rows) {
        float dp = getResources().getDisplayMetrics().density;
        for (int k = 0; k < rows.size(); k++) {
            MenuItem item = rows.getItem(k);
            TextView row = new TextView(getContext());
            row.setPadding((int) (32 * dp), (int) (24 * dp), (int) (32 * dp), (int) (24 * dp));
            if (getOrientation() == HORIZONTAL) {
                row.setGravity(Gravity.CENTER);
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(null, item.getIcon(), null, null);
                addView(row, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            } else {
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            items.add(item);
            update(items.size() - 1);
            if (item.hasSubMenu())
                addRows(item.getSubMenu());
            else
                row.setOnClickListener(v -> menu.performIdentifierAction(item.getItemId(), 0));
        }
    }

    // Shows each item's current title, visibility and check
    void update(int k) {
        MenuItem item = items.get(k);
        TextView row = (TextView) getChildAt(k);
        if (!TextUtils.equals(row.getText(), item.getTitle()))
            row.setText(item.getTitle());
        row.setVisibility(item.isVisible() ? VISIBLE : GONE);
        if (row.isSelected() != item.isChecked()) {
            row.setSelected(item.isChecked());
            row.setBackgroundColor(item.isChecked() ? 0x22000000 : 0);
        }
    }

    @Override
    public boolean onPreDraw() {
        for (int k = 0; k < items.size(); k++)
            update(k);
        return true;
    }

    // The reference an attribute of this name holds in a layout, 0 if none
    public static int attr(AttributeSet attrs, String name) {
        for (int k = 0; k < attrs.getAttributeCount(); k++)
            if (attrs.getAttributeName(k).equals(name))
                return attrs.getAttributeResourceValue(k, 0);
        return 0;
    }
}

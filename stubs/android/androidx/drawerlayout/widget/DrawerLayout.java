// Stand-in for AndroidX DrawerLayout: children with a left/right/start/end layout_gravity are drawers, shown over the content only while open
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.Openable;

public class DrawerLayout extends FrameLayout implements Openable {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Drawers start hidden as GONE; AndroidX keeps them laid out off screen and slides them in.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int side : new int[]{Gravity.LEFT, Gravity.RIGHT}) {
            View drawer = findDrawerWithGravity(side);
            if (drawer != null)
                drawer.setVisibility(GONE);
        }
    }

    public View findDrawerWithGravity(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (childGravity != LayoutParams.UNSPECIFIED_GRAVITY && (Gravity.getAbsoluteGravity(childGravity,
                    getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == side)
                return child;
        }
        return null;
    }

    /**
     * Open here just means VISIBLE; AndroidX tracks an open-state flag and animates open and
     * close.
     */
    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    @Override
    public void open() {
        View drawer = findDrawerWithGravity(Gravity.START);
        if (drawer != null)
            drawer.setVisibility(VISIBLE);
    }

    @Override
    public void close() {
        View drawer = findDrawerWithGravity(Gravity.START);
        if (drawer != null)
            drawer.setVisibility(GONE);
    }
}

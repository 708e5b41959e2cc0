// Stand-in for AndroidX DrawerLayout: children with a left/right/start/end layout_gravity are drawers, shown over the content only while open
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout implements c.j.b.e_2 {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int side : new int[]{Gravity.LEFT, Gravity.RIGHT}) {
            View drawer = e(side);
            if (drawer != null)
                drawer.setVisibility(GONE);
        }
    }

    // findDrawerWithGravity
    public View e(int gravity) {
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

    // isDrawerOpen
    public boolean m(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    // open
    @Override
    public void a() {
        View drawer = e(Gravity.START);
        if (drawer != null)
            drawer.setVisibility(VISIBLE);
    }

    @Override
    public void close() {
        View drawer = e(Gravity.START);
        if (drawer != null)
            drawer.setVisibility(GONE);
    }
}

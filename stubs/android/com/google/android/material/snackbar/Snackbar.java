// Stand-in for Material's Snackbar (make, show; its view, hasAction): a bar with the text at the bottom of the screen for a while.
package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class Snackbar {
    public static final int LENGTH_LONG = 0;
    public static final int ANIMATION_MODE_SLIDE = 1;

    public final ViewGroup view;
    public boolean hasAction;
    private final ViewGroup parent;
    private final int duration;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new FrameLayout(parent.getContext());
        view.setBackgroundColor(0xFF323232);
        SnackbarContentLayout content = new SnackbarContentLayout(parent.getContext(), null);
        content.getMessageView().setText(text);
        view.addView(content);
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = null;
        while (view != null) {
            if (view instanceof ViewGroup) {
                parent = (ViewGroup) view;
                if (view.getId() == android.R.id.content) break;
            }
            ViewParent next = view.getParent();
            view = next instanceof View ? (View) next : null;
        }
        return new Snackbar(parent, text, duration);
    }

    public Snackbar setAnimationMode(int animationMode) {
        return this;
    }

    public void show() {
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        view.postDelayed(() -> parent.removeView(view), duration == LENGTH_LONG ? 2750 : 1500);
    }
}

// Stand-in for the image slider's SliderView: every page of its adapter made and bound, one shown at a time, a sideways swipe turns the page.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
    private SliderViewAdapter adapter;
    private int current;
    private float downX;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                if (SliderView.this.adapter == adapter) bindPages();
            }
        });
        bindPages();
    }

    @SuppressWarnings("unchecked")
    private void bindPages() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        setCurrentPagePosition(current < getChildCount() ? current : 0);
    }

    public void setCurrentPagePosition(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return swiped(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        swiped(event);
        return true;
    }

    private boolean swiped(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downX = event.getX();
        else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && getChildCount() > 0
                && Math.abs(event.getX() - downX) > getWidth() / 4f) {
            setCurrentPagePosition((current + (event.getX() < downX ? 1 : getChildCount() - 1)) % getChildCount());
            downX = event.getX();
            return true;
        }
        return false;
    }
}

// Stand-in for AndroidX RecyclerView: one created and bound item view per adapter item, in rows of the layout manager's columns (no recycling, no scrolling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private GridLayoutManager layoutManager;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        placeItems();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.recyclerView = null;
        this.adapter = adapter;
        adapter.recyclerView = this;
        holders.clear();
        bindAll();
    }

    private ViewHolder create(int position) {
        // The view type is always 0 here, whereas RecyclerView passes the adapter's
        // getItemViewType for the position.
        ViewHolder holder = adapter.onCreateViewHolder(this, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    void bindAll() {
        int count = adapter.getItemCount();
        while (holders.size() > count) holders.remove(holders.size() - 1);
        for (int i = 0; i < count; i++) {
            // Every item gets a bound view and existing holders are rebound in place, whereas
            // RecyclerView binds only the visible items and recycles their views while scrolling.
            if (i < holders.size()) adapter.onBindViewHolder(holders.get(i), i);
            else holders.add(create(i));
        }
        placeItems();
    }

    void insert(int position) {
        holders.add(position, create(position));
        placeItems();
    }

    void remove(int position) {
        holders.remove(position);
        // The removed view leaves on the next frame, as the real one animates out first.
        post(this::placeItems);
    }

    private void placeItems() {
        for (int i = 0; i < getChildCount(); i++) ((ViewGroup) getChildAt(i)).removeAllViews();
        removeAllViews();
        if (layoutManager == null) return;
        LinearLayout row = null;
        for (int i = 0; i < holders.size(); i++) {
            if (i % layoutManager.spanCount == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(layoutManager.spanCount);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            row.addView(holders.get(i).itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (recyclerView != null) recyclerView.bindAll();
        }

        public final void notifyItemInserted(int position) {
            if (recyclerView != null) recyclerView.insert(position);
        }

        public final void notifyItemRemoved(int position) {
            if (recyclerView != null) recyclerView.remove(position);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}

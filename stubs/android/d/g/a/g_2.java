// Stand-in for the image slider's SliderViewAdapter (obfuscated d.g.a.g_2): c() = getCount, p() = onCreateViewHolder, o() = onBindViewHolder.
package d.g.a;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class g_2<VH extends g_2.a> {
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int c();

    public abstract VH p(ViewGroup parent);

    public abstract void o(VH holder, int position);

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public static class a {
        public final View itemView;

        public a(View itemView) {
            this.itemView = itemView;
        }
    }
}

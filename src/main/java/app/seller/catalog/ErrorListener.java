package app.seller.catalog;

import android.content.Context;
import android.widget.Toast;

public class ErrorListener implements d.a.b.q.a {

    public final Context context;

    public ErrorListener(SellerProductAdapter.SellerProductHolder holder, Context context) {
        this.context = context;
    }

    @Override
    public void a(d.a.b.u error) {
        Toast.makeText(context, error.toString(), Toast.LENGTH_LONG).show();
    }
}

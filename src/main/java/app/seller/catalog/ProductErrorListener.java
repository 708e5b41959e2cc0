package app.seller.catalog;

import android.content.Context;

import d.a.b.q;
import d.a.b.u;

public class ProductErrorListener implements q.a {

    public final Context context;

    @Override
    public void a(u error) {
        d.a.a.a.a.c(error, context, 1);
    }

    public ProductErrorListener(SellerProductAdapter.SellerProductHolder holder, Context context) {
        this.context = context;
    }
}

package app.seller.catalog;

import d.a.b.q;
import d.a.b.u;

public class CartErrorListener implements q.a {

    public final CartAdapter.CartHolder holder;

    @Override
    public void a(u error) {
        d.a.a.a.a.c(error, this.holder.adapter.context, 1);
    }

    public CartErrorListener(CartAdapter.CartHolder holder) {
        this.holder = holder;
    }
}

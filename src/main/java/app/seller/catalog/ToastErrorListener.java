package app.seller.catalog;

import android.widget.Toast;

import d.a.b.q;

public class ToastErrorListener implements q.b_2 {

    public final CartAdapter.CartHolder holder;

    @Override
    public void a(Object o) {
        String response = (String) o;
        if (!response.equals("1")) {
            Toast.makeText(holder.adapter.context, response, Toast.LENGTH_LONG).show();
        }
    }

    public ToastErrorListener(CartAdapter.CartHolder holder) {
        this.holder = holder;
    }
}

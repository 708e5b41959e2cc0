package app.listener;

import android.widget.Toast;

import com.raltenex.ecommerce.ui.product_descripton;

public class ProductErrorListener implements d.a.b.q.a {
    public final product_descripton activity;

    public ProductErrorListener(product_descripton activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.a.b.u error) {
        // Shows the error's text as a long toast. Nothing is retried.
        Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
    }
}

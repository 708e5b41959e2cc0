package app.checkout.callbacks;

import android.widget.Toast;

import com.raltenex.ecommerce.ui.checkout.checkout;

public class ToastNetworkErrorListener implements d.a.b.q.a {
    public final checkout activity;

    public ToastNetworkErrorListener(checkout activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.a.b.u error) {
        Toast.makeText(activity, error.toString(), 1).show();
    }
}

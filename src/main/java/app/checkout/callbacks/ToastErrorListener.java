package app.checkout.callbacks;

import android.widget.Toast;

import com.raltenex.ecommerce.ui.checkout.checkout;

public class ToastErrorListener implements d.a.b.q.a {
    public final checkout activity;

    @Override
    public void a(d.a.b.u error) {Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();}

    public ToastErrorListener(checkout activity) {
        this.activity=activity;
    }
}

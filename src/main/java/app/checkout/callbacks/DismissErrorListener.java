package app.checkout.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.raltenex.ecommerce.ui.checkout.checkout;

public class DismissErrorListener implements d.a.b.q.a {
    public final ProgressDialog progressDialog;
    public final Context context;

    @Override
    public void a(d.a.b.u error) {
        progressDialog.dismiss();
        Toast.makeText(context, error.toString(), Toast.LENGTH_LONG).show();}

    public DismissErrorListener(checkout activity, ProgressDialog progressDialog, Context context) {
        this.progressDialog=progressDialog;
        this.context=context;
    }
}

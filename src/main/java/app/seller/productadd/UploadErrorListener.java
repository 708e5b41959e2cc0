package app.seller.productadd;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.raltenex.ecommerce.ui.seller_form.ui.product_add.product_form;

public class UploadErrorListener implements com.android.volley.Response.ErrorListener {
    public final product_form productForm;
    public final ProgressDialog pd;

    public UploadErrorListener(product_form productForm, ProgressDialog pd) {
        this.productForm = productForm;
        this.pd = pd;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        pd.dismiss();
        Toast.makeText(productForm, error.toString(), Toast.LENGTH_LONG).show();
    }
}

/*
 * Handles a failed upload by closing the progress dialog opened for it, then showing the error
 * text as a long toast on the product form.
 */
package app.seller.productadd;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.raltenex.ecommerce.ui.seller_form.ui.product_add.product_form;

public class UploadErrorListener implements com.android.volley.Response.ErrorListener {
    public final product_form productForm;
    public final ProgressDialog progressDialog;

    public UploadErrorListener(product_form productForm, ProgressDialog progressDialog) {
        this.productForm = productForm;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // The dialog is closed on failure here just as ImageUploadListener closes it on success,
        // so it does not stay open after an error.
        progressDialog.dismiss();
        Toast.makeText(productForm, error.toString(), Toast.LENGTH_LONG).show();
    }
}

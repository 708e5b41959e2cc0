/*
 * Reports a network failure on the product form as a short toast showing the error's class name
 * and message; ToastErrorListener is the long-duration variant.
 */
package app.seller.productadd;

import android.widget.Toast;

import com.raltenex.ecommerce.ui.seller_form.ui.product_add.product_form;

public class ToastErrorShortListener implements com.android.volley.Response.ErrorListener {

    public final product_form productForm;

    public ToastErrorShortListener(product_form productForm) {
        this.productForm = productForm;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Toast.makeText(productForm, error.toString(), Toast.LENGTH_SHORT).show();
    }
}

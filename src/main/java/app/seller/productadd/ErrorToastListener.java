/*
 * Shows any network error's text as a long toast on the context given at construction.
 */
package app.seller.productadd;

import android.content.Context;
import android.widget.Toast;

import com.raltenex.ecommerce.ui.seller_form.ui.product_add.product_form;

public class ErrorToastListener implements com.android.volley.Response.ErrorListener {

    public final Context context;

    public ErrorToastListener(product_form productForm, Context context) {
        this.context = context;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // error.toString() gives the error's class name followed by its message, if it has one.
        Toast.makeText(context, error.toString(), Toast.LENGTH_LONG).show();
    }
}

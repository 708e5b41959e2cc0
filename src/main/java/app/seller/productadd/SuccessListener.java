/*
 * Shows a short success toast on the product form for any response, whatever its body.
 */
package app.seller.productadd;

import android.widget.Toast;

import com.raltenex.ecommerce.ui.seller_form.ui.product_add.product_form;

public class SuccessListener implements com.android.volley.Response.Listener {

    public final product_form productForm;

    public SuccessListener(product_form productForm) {
        this.productForm = productForm;
    }

    @Override
    public void onResponse(Object o) {
        try {
            // A failure while showing the toast is caught and dropped.
            Toast.makeText(productForm, "Success", Toast.LENGTH_SHORT).show();
        }catch (Exception e){
        }
    }
}

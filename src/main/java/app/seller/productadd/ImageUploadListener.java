/*
 * Runs after a successful upload response: when its mode value is 1 it saves the chosen sizes and
 * colors through the form, uploads every picked image with the form's tags, then closes the
 * progress dialog and shows a success toast.
 */
package app.seller.productadd;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.raltenex.ecommerce.ui.seller_form.ui.product_add.product_form;

public class ImageUploadListener implements com.android.volley.Response.Listener {

    public final ProgressDialog progressDialog;
    public final int fragment;
    public final product_form productForm;

    public ImageUploadListener(product_form productForm, int fragment, ProgressDialog progressDialog) {
        this.productForm = productForm;
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Object o) {
        // Any other mode value does nothing and leaves the dialog open.
        if (fragment == 1) {
            try {
                productForm.saveChoices(productForm.sizeList, productForm.sizeIds, "product_size");
                productForm.saveChoices(productForm.colorList, productForm.colorIds, "product_color");
                // Each image in imageList is passed with its own name and the shared tags, in list
                // order.
                for (int i=0;i<productForm.imageList.size();i++)
                    product_form.uploadImage(productForm, productForm.imageList.get(i).image, productForm.tags, productForm.imageList.get(i).name);
                progressDialog.dismiss();
                Toast.makeText(productForm, "Successful", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }
        }
    }

}

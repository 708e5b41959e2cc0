/*
 * Builds a multipart upload of one product image: the bitmap is encoded as JPEG into a file part
 * keyed pic under the given file name, and the tags string goes as a plain form field.
 */
package app.seller.productadd;

import android.graphics.Bitmap;

import com.raltenex.ecommerce.ui.seller_form.ui.product_add.product_form;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import app.seller.dashboard.MultipartRequest;

public class ProductImageUploadRequest extends MultipartRequest {

    public final product_form productForm;
    public final Bitmap image;
    public final String name, tags;

    public ProductImageUploadRequest(product_form productForm, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener, String tags, String name, Bitmap image) {
        super(method, url, responseListener, errorListener);
        this.productForm = productForm;
        this.tags = tags;
        this.name = name;
        this.image = image;
    }

    @Override
    public Map<String, FilePart> getFileParts() {
        Map<String, FilePart> params = new HashMap<>();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Compression runs on each call to getFileParts, at quality 80 on the 0 to 100 scale,
        // producing fresh bytes from the current bitmap.
        image.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        params.put("pic", new FilePart(name, stream.toByteArray()));
        return params;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("tags", tags);
        return params;
    }
}

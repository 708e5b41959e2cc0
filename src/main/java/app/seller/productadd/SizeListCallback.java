/*
 * Volley listener that passes the raw string reply, the list view and the caller's names and ids
 * lists to product_form.populateList. The lists are shared with the caller.
 */
package app.seller.productadd;

import android.widget.ListView;

import com.raltenex.ecommerce.ui.seller_form.ui.product_add.product_form;

import java.util.List;

public class SizeListCallback implements com.android.volley.Response.Listener {

    public final ListView listView;
    public final List ids;
    public final List names;
    public final product_form productForm;

    public SizeListCallback(product_form productForm, ListView listView, List names, List ids) {
        this.productForm = productForm;
        this.listView = listView;
        this.names = names;
        this.ids = ids;
    }

    @Override
    public void onResponse(Object o) {
        product_form.populateList(productForm, (String) o, listView, names, ids);
    }
}

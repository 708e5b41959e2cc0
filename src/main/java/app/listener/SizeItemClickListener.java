package app.listener;

import android.view.View;
import android.widget.AdapterView;

import com.raltenex.ecommerce.ui.product_descripton;

/**
 * Calls {@link product_descripton#checkStock} with the entered size and colour
 * when an item is picked.
 */
public class SizeItemClickListener implements AdapterView.OnItemClickListener {
    public final product_descripton activity;

    public SizeItemClickListener(product_descripton activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The picked position and id are not used. Only the size text, colour text and product id
        // are passed on.
        product_descripton.checkStock(activity, activity.sizeInput.getText().toString(),
                activity.colorInput.getText().toString(), activity.productId);
    }
}

package app.listener;

import android.view.View;
import android.widget.AdapterView;

import com.raltenex.ecommerce.ui.product_descripton;

/**
 * Calls {@link product_descripton#checkStock} with the entered size and colour
 * when an item is picked.
 */
public class ColorItemClickListener implements AdapterView.OnItemClickListener {
    public final product_descripton activity;

    public ColorItemClickListener(product_descripton activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Acts the same as SizeItemClickListener. The size and colour text is read at click
        // time, not taken from the selection.
        product_descripton.checkStock(activity, activity.sizeInput.getText().toString(),
                activity.colorInput.getText().toString(), activity.productId);
    }
}

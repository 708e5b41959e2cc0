/*
 * Reads the stock check reply as a plain number. Any value other than "0" marks the product in
 * stock, enables the cart and buy buttons, stores the count and passes it to updateStock. A reply
 * of "0" or null goes to showOutOfStock.
 */
package app.listener;

import com.raltenex.ecommerce.R;
import com.raltenex.ecommerce.ui.product_descripton;

/**
 * Listener to handle the response of the stock check request.
 */
public class StockResponseListener implements com.android.volley.Response.Listener {
    public final product_descripton activity;
    public final int productId;

    public StockResponseListener(product_descripton activity, int productId) {
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    public void onResponse(Object response) {
        String json = ((String) response);
        try {
            // The dialog is dismissed before any parsing, so it closes on every path through this
            // method.
            activity.progressDialog.dismiss();
            if (json != null && !json.equals("0")) {
                activity.stockStatus.setText(R.string.in_stock);
                activity.stockStatus.setTextColor(activity.getResources().getColor(R.color.stock_green));
                activity.cartButton.setEnabled(true);
                activity.buyButton.setEnabled(true);
                // A non-numeric body such as "abc" passes the "0" check but throws here. The catch
                // then shows out of stock after the label and buttons have already been set to in
                // stock.
                activity.stock = Integer.parseInt(json);
                product_descripton.updateStock(activity, productId, Integer.parseInt(json));
            }else{
                product_descripton.showOutOfStock(activity);
            }
        }catch (Exception e){
            product_descripton.showOutOfStock(activity);

         }
    }

}

/*
 * Reads and writes single cart rows keyed by user, product, size and colour through the shared
 * LINE clause, and asks the server to take stock. Each local method opens its own helper and
 * closes it in finally. updateStock is the step AppDatabase.addItem calls after saving a line.
 */
package app.invoice.submit;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import app.database.AppDatabase;
import app.database.DatabaseHelper;
import app.home.ui.SessionManager;
import app.common.util.text.NetworkUtils;

// Cart lines in the local db (key: product id, size, colour) and the product stock they hold on the server.
public class CartLineStore {
    public SessionManager sessionManager;
    public AppDatabase appDatabase;

    /**
     * Every method that uses this clause must bind userId, productId, size and colour in this
     * order.
     */
    private static final String LINE = "user_id = ? AND product_id = ? AND size = ? AND color = ?";

    // True when the customer's cart holds the line, so its quantity can be saved.
    public boolean hasLine(Context context, String quantity, String userId, String productId, String size, String color) {
        DatabaseHelper helper = new DatabaseHelper(context);
        try (Cursor cursor = helper.getReadableDatabase().query("cart", null, LINE, new String[]{userId, productId, size, color}, null, null, null)) {
            // Counts the matching rows; quantity plays no part in the lookup.
            return cursor.getCount() > 0;
        } finally {
            helper.close();
        }
    }

    public void saveQuantity(Context context, String quantity, String userId, String productId, String size, String color) {
        DatabaseHelper helper = new DatabaseHelper(context);
        try {
            ContentValues values = new ContentValues();
            values.put("quantity", quantity);
            // Updates every matching row; when nothing matches, nothing changes, which hasLine can
            // check first.
            helper.getWritableDatabase().update("cart", values, LINE, new String[]{userId, productId, size, color});
        } finally {
            helper.close();
        }
    }

    // Takes quantity more of the product's stock on the server.
    public void updateStock(String quantity, String productId, String size, String color, Context context) {
        // The body is a take_stock statement with the quantity and then the product id as ints;
        // size and colour are not sent. A non-numeric quantity or id throws NumberFormatException
        // before anything is queued.
        InvoiceInsertRequest request = new InvoiceInsertRequest(this, Request.Method.POST, "http://backend.example/java/insert.php", null, null,
                NetworkUtils.statement("take_stock", Integer.parseInt(quantity), Integer.parseInt(productId)));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        // Makes a new request queue on every call, instead of the shared one that
        // NetworkUtils.send uses.
        Volley.newRequestQueue(context).add(request);
    }

    public void removeItem(String productId, String size, String color, Context context) {
        DatabaseHelper helper = new DatabaseHelper(context);
        try {
            // The user id is read from SessionManager at call time.
            helper.getWritableDatabase().delete("cart", LINE, new String[]{new SessionManager().getUserId(context), productId, size, color});
        } finally {
            helper.close();
        }
    }
}

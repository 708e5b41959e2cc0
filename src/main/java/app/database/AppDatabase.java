package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import app.home.ui.SessionManager;
import app.invoice.submit.CartLineStore;
import app.seller.catalog.CartLine;

public class AppDatabase {

    // Keeps the signed-in customer as the only row of the local guest table.
    public boolean insertUser(Context context, String name, String email, String phone, String address, String id) {
        DatabaseHelper helper = new DatabaseHelper(context);
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            db.delete("guest", null, null);
            ContentValues values = new ContentValues();
            values.put("id", id);
            values.put("name", name);
            values.put("email", email);
            values.put("phone", phone);
            values.put("address", address);
            return db.insert("guest", null, values) != -1;
        } finally {
            helper.close();
            SessionManager.cache = null;
        }
    }

    // Keeps the signed-in seller as the only row of the local seller table.
    public boolean insertSeller(Context context, String id, String name) {
        DatabaseHelper helper = new DatabaseHelper(context);
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            db.delete("seller", null, null);
            ContentValues values = new ContentValues();
            values.put("id", id);
            values.put("name", name);
            return db.insert("seller", null, values) != -1;
        } finally {
            helper.close();
        }
    }

    // Adds a line to the signed-in customer's cart (the same product, size and colour adds to that line's quantity)
    // and takes the quantity from the product's stock on the server.
    public void addItem(Context context, String name, String quantity, String productId, View view, String size, String color) {
        String userId = new SessionManager().getUserId(context);
        DatabaseHelper helper = new DatabaseHelper(context);
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            SQLiteStatement update = db.compileStatement("UPDATE cart SET quantity = quantity + ? WHERE user_id = ? AND product_id = ? AND size = ? AND color = ?");
            update.bindAllArgsAsStrings(new String[]{quantity, userId, productId, size, color});
            if (update.executeUpdateDelete() == 0) {
                ContentValues values = new ContentValues();
                values.put("user_id", userId);
                values.put("product_id", productId);
                values.put("product_name", name);
                values.put("quantity", quantity);
                values.put("size", size);
                values.put("color", color);
                db.insert("cart", null, values);
            }
        } finally {
            helper.close();
        }
        new CartLineStore().updateStock(quantity, productId, size, color, context);
        Snackbar.make(view, "Added to Cart", Snackbar.LENGTH_LONG).show();
    }

    // The customer's cart lines, each with minimum quantity "1"; the prices (unitPrice, total) and imageUrl are left for the caller.
    public List<CartLine> getCartItems(Context context) {
        List<CartLine> items = new ArrayList<>();
        DatabaseHelper helper = new DatabaseHelper(context);
        try (Cursor cursor = helper.getReadableDatabase().query("cart", new String[]{"product_id", "product_name", "quantity", "size", "color"},
                "user_id = ?", new String[]{new SessionManager().getUserId(context)}, null, null, null)) {
            while (cursor.moveToNext())
                items.add(new CartLine("", "0", cursor.getString(2), 0, cursor.getString(1), "1",
                        cursor.getString(0), cursor.getString(3), cursor.getString(4)));
        } finally {
            helper.close();
        }
        return items;
    }

    // Puts the product on the signed-in customer's wish list, or takes it off when it is there, and says which.
    public void wishItem(Context context, String productId, View view) {
        String userId = new SessionManager().getUserId(context);
        String message = "Added to Wish List";
        DatabaseHelper helper = new DatabaseHelper(context);
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            if (db.delete("wish", "user_id = ? AND product_id = ?", new String[]{userId, productId}) > 0)
                message = "Removed from Wish List";
            else {
                ContentValues values = new ContentValues();
                values.put("user_id", userId);
                values.put("product_id", productId);
                db.insert("wish", null, values);
            }
        } finally {
            helper.close();
        }
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    // The product ids on the signed-in customer's wish list.
    public List<String> getWishItems(Context context) {
        List<String> ids = new ArrayList<>();
        DatabaseHelper helper = new DatabaseHelper(context);
        try (Cursor cursor = helper.getReadableDatabase().query("wish", new String[]{"product_id"},
                "user_id = ?", new String[]{new SessionManager().getUserId(context)}, null, null, null)) {
            while (cursor.moveToNext())
                ids.add(cursor.getString(0));
        } finally {
            helper.close();
        }
        return ids;
    }

    // A customer registered at checkout; the local guest table keeps no password.
    public boolean saveUser(Context context, String name, String email, String address, String password, String id) {
        return insertUser(context, name, email, "", address, id);
    }
}

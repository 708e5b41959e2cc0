package app.home.ui;

import android.content.Context;
import android.database.Cursor;

import app.database.DatabaseHelper;

public class SessionManager {
    // The signed-in customer's id, read once from the local guest table.
    public static String cache;

    public void reset(Context context) {
        cache = null;
    }

    public boolean isLoggedIn(Context context) {
        return !getUserId(context).isEmpty();
    }

    public boolean isSellerLoggedIn(Context context) {
        return !getSellerId(context).isEmpty();
    }

    public String getUserId(Context context) {
        if (cache == null)
            cache = read(context, "SELECT id FROM guest LIMIT 1");
        return cache;
    }

    public String getUserName(Context context) {
        return read(context, "SELECT name FROM guest LIMIT 1");
    }

    public String getSellerId(Context context) {
        return read(context, "SELECT id FROM seller LIMIT 1");
    }

    public String read(Context context, String sql) {
        DatabaseHelper helper = new DatabaseHelper(context);
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(sql, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        } finally {
            helper.close();
        }
    }
}

/*
 * SQLite helper for the local "shop.db" at version 1. The first open creates five tables (session,
 * guest, seller, cart, wish), and executeQuery offers a catch-all delete.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "shop.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE session (id TEXT)");
        db.execSQL("CREATE TABLE guest (id TEXT, name TEXT, email TEXT, phone TEXT, address TEXT)");
        db.execSQL("CREATE TABLE seller (id TEXT, name TEXT)");
        db.execSQL("CREATE TABLE cart (user_id TEXT, product_id TEXT, product_name TEXT, quantity INTEGER, size TEXT, color TEXT)");
        db.execSQL("CREATE TABLE wish (user_id TEXT, product_id TEXT)");
    }

    /**
     * Empty: the version stays 1, so this never runs, and onCreate changes reach only a fresh
     * database.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Runs op on table; "delete" removes the rows matching where (all rows when where is empty).
    public boolean executeQuery(String values, String op, String table, String where) {
        try {
            // Only "delete" acts. Any other op returns true with nothing done, and values is never
            // read. An exception, including a null where, returns false.
            if (op.equals("delete"))
                getWritableDatabase().delete(table, where.isEmpty() ? null : where, null);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

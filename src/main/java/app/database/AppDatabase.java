package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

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
}

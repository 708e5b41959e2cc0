package app.common.util.text;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.VolleyError;

public class NetworkUtils {

    public static void showError(VolleyError error, Context context, int duration) {
        Toast.makeText(context, error.toString(), duration).show();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String append(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    // A text value for a quoted SQL string literal.
    public static String escapeSql(String value) {
        return value.replace("\\", "\\\\").replace("'", "''");
    }
}

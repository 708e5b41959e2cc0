package app.common.util.text;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import lib.network.queue.RequestQueueSingleton;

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

    // Queues request on the app's queue with the retry policy the screens use.
    public static void send(Context context, Request request) {
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        RequestQueueSingleton.getInstance(context).addToRequestQueue(request);
    }
}

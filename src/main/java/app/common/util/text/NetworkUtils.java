package app.common.util.text;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import lib.network.queue.RequestQueueSingleton;

import org.json.JSONArray;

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

    // A request's query: the name of a statement that the server keeps, then the values it binds to that statement's ? in order.
    public static String statement(String name, Object... values) {
        JSONArray statement = new JSONArray().put(name);
        for (Object value : values) statement.put(value);
        return statement.toString();
    }

    // Queues request on the app's queue with the retry policy the screens use.
    public static void send(Context context, Request request) {
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        RequestQueueSingleton.getInstance(context).addToRequestQueue(request);
    }
}

/*
 * Holds one Volley request queue for the whole process. It is created lazily on the first
 * getInstance and built from the application context, so the queue does not hold on to an
 * activity.
 */
package lib.network.queue;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class RequestQueueSingleton {
    public static RequestQueueSingleton instance;
    public final RequestQueue requestQueue;

    public RequestQueueSingleton(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * synchronized makes the null check and the creation atomic, so concurrent first calls build
     * only one queue. Later calls ignore the context they pass.
     */
    public static synchronized RequestQueueSingleton getInstance(Context context) {
        if (instance == null)
            instance = new RequestQueueSingleton(context);
        return instance;
    }

    public void addToRequestQueue(Request request) {
        requestQueue.add(request);
    }
}

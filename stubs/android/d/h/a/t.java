// Stand-in for Picasso (obfuscated d.h.a.t): get() = d(), load(url) = e(url); the image loads on its worker threads.
package d.h.a;

import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class t {
    private static t instance;
    final ExecutorService executor = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "Picasso");
        thread.setDaemon(true);
        return thread;
    });
    final Map<ImageView, x> targets = new WeakHashMap<>();

    public static t d() {
        if (instance == null) instance = new t();
        return instance;
    }

    public x e(String url) {
        return new x(this, url);
    }
}

// Stand-in for Picasso: get() the one instance, load(url) a request; the image loads on its worker threads.
package com.squareup.picasso;

import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Picasso {
    private static Picasso instance;
    final ExecutorService executor = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "Picasso");
        thread.setDaemon(true);
        return thread;
    });
    final Map<ImageView, RequestCreator> targets = new WeakHashMap<>();

    public static Picasso get() {
        if (instance == null) instance = new Picasso();
        return instance;
    }

    public RequestCreator load(String url) {
        return new RequestCreator(this, url);
    }
}

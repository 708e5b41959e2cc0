// Stand-in for Picasso's RequestCreator: fit, centerCrop, placeholder, error, transform, then into(view) loads and shows the image.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class RequestCreator {
    private boolean deferred;
    public final Request.Builder data = new Request.Builder();
    private final Picasso picasso;
    private final String url;
    private int placeholder;
    private int error;
    private Transformation transformation;

    RequestCreator(Picasso picasso, String url) {
        this.picasso = picasso;
        this.url = url;
    }

    public RequestCreator fit() {
        deferred = true;
        return this;
    }

    public RequestCreator centerCrop() {
        data.centerCrop = true;
        data.centerCropGravity = Gravity.CENTER;
        return this;
    }

    public RequestCreator placeholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public RequestCreator error(int error) {
        this.error = error;
        return this;
    }

    public RequestCreator transform(Transformation transformation) {
        this.transformation = transformation;
        return this;
    }

    public void into(final ImageView target, final Callback callback) {
        if (placeholder != 0) target.setImageResource(placeholder);
        picasso.targets.put(target, this);
        final Handler main = new Handler(Looper.getMainLooper());
        picasso.executor.execute(() -> {
            Bitmap loaded = null;
            Exception failure = null;
            try (InputStream in = new URL(url).openStream()) {
                loaded = BitmapFactory.decodeStream(in);
                if (loaded == null) failure = new IOException("Cannot decode " + url);
            } catch (IOException e) {
                failure = e;
            }
            final Bitmap bitmap = loaded;
            final Exception exception = failure;
            main.post(() -> {
                if (picasso.targets.get(target) != this) return;
                picasso.targets.remove(target);
                if (bitmap == null) {
                    if (error != 0) target.setImageResource(error);
                    if (callback != null) callback.onError(exception);
                    return;
                }
                target.setImageBitmap(shape(bitmap, target.getWidth(), target.getHeight()));
                if (callback != null) callback.onSuccess();
            });
        });
    }

    private Bitmap shape(Bitmap bitmap, int width, int height) {
        if (deferred && width > 0 && height > 0) {
            if (data.centerCrop) {
                float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
                int cropWidth = Math.min(bitmap.getWidth(), Math.round(width / scale));
                int cropHeight = Math.min(bitmap.getHeight(), Math.round(height / scale));
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - cropWidth) / 2, (bitmap.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
            }
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        return transformation == null ? bitmap : transformation.transform(bitmap);
    }
}

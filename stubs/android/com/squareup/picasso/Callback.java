// Stand-in for Picasso's Callback: told when an image is set or has failed.
package com.squareup.picasso;

public interface Callback {
    void onSuccess();

    void onError(Exception e);
}

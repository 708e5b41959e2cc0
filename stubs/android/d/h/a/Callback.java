// Stand-in for Picasso's Callback: told when an image is set or has failed.
package d.h.a;

public interface Callback {
    void onSuccess();

    void onError(Exception e);
}

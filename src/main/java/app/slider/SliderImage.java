/*
 * Mutable holder for one slider image URL, read by both slider adapters and the click listener.
 */
package app.slider;

public class SliderImage {
    public String url;

    public SliderImage(String url) {
        this.url = url;
    }
}

/*
 * Pairs a loaded Bitmap with a name string; both fields are public and can be reassigned.
 */
package app.seller.catalog;

import android.graphics.Bitmap;

public class ImageItem {

    public Bitmap image;
    public String name;

    public ImageItem(Bitmap image, String name) {
        this.image = image;
        this.name = name;
    }
}

/*
 * Image, name and id triple; checkout reuses it for delivery areas with a null image.
 */
package app.seller.catalog;

public class Product {
    public String image;
    public String name;
    public String id;

    public Product(String image, String name, String id) {
        this.image = image;
        this.name = name;
        this.id = id;
    }
}

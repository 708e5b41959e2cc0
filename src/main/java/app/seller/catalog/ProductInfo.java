/*
 * Plain holder of a seller product's id, name, image and size strings; ConfirmDeleteListener uses
 * productId to build its delete statement.
 */
package app.seller.catalog;

public class ProductInfo {
    public String productId;
    public String productName;
    public String productImage;
    public String productSize;

    public ProductInfo(String productId, String productName, String productImage, String productSize) {
        this.productId = productId;
        this.productName = productName;
        this.productImage = productImage;
        this.productSize = productSize;
    }
}

/*
 * Holds one shopping cart row as loose strings plus a numeric total; checkout reads productId,
 * quantity, size and color from it.
 */
package app.seller.catalog;

public class CartLine {
    public String imageUrl, unitPrice, quantity, name, minQuantity,
            productId, size, color;
    public double total;

    /**
     * The parameter order differs from the field order: total comes fourth and minQuantity sixth.
     */
    public CartLine(String imageUrl, String unitPrice, String quantity, double total, String name,
                    String minQuantity, String productId, String size, String color) {
        this.imageUrl = imageUrl;
        this.unitPrice = unitPrice;
        this.quantity = quantity;
        this.total = total;
        this.name = name;
        this.productId = productId;
        this.minQuantity = minQuantity;
        this.size = size;
        this.color = color;
    }
}

/*
 * Mutable record of one catalog entry, all fields as strings; ProductAdapter binds it and
 * ProductClickListener forwards it to the detail screen.
 */
package app.seller.catalog;

public class ProductItem {

    public String image;
    public String name;
    public String unit;

    public String price;
    public String stock;

    public String id;
    /**
     * ProductAdapter compares it as text with "", "0" and "0.00" to decide whether the second
     * price is shown.
     */
    public String disPrice;

    public ProductItem(
            String image,
            String name,
            String unit,
            String price,
            String stock,
            String id,
            String disPrice
    ) {
        this.image = image;
        this.name = name;
        this.unit = unit;
        this.price = price;
        this.stock = stock;
        this.id = id;
        this.disPrice = disPrice;
    }
}

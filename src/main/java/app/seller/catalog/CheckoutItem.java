/*
 * Holds one checkout line's name, quantity and price as strings, with price taken from basePrice.
 */
package app.seller.catalog;

public class CheckoutItem {
    public String name, quantity, price;

    public CheckoutItem(String name, String quantity, String basePrice, String urlString) {
        this.name = name;
        this.quantity = quantity;
        price = basePrice;
    }
}

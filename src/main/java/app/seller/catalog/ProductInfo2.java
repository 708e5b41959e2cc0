package app.seller.catalog;

public class ProductInfo2 {
    public String imageUrl, title, itemId, priceText, subtitle,
            category, sellerName, status;
    public double price;

    public ProductInfo2(String imageUrl, String title, String itemId, double price, String priceText,
                       String subtitle, String category, String sellerName, String status) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.itemId = itemId;
        this.price = price;
        this.priceText = priceText;
        this.category = category;
        this.subtitle = subtitle;
        this.sellerName = sellerName;
        this.status = status;
    }
}

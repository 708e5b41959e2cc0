/*
 * Shows one product's page from the name, id, price, dis_price and image extras of the launching
 * intent, then fills it in with several POSTs: size and colour choices, extra slider images and
 * related products. checkStock, updateStock and showOutOfStock are static, take the activity as a
 * parameter and reach its public views. selectedQuantity is static, so every instance shares it;
 * it goes back to "1" when a page opens and after refreshView.
 */
package com.raltenex.ecommerce.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.raltenex.ecommerce.R;
import com.smarteist.autoimageslider.SliderView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.database.AppDatabase;
import app.home.ui.SessionManager;
import app.listener.AddToCartListener;
import app.listener.BackClickListener;
import app.listener.BuyNowListener;
import app.listener.ColorItemClickListener;
import app.listener.OpenCartListener;
import app.listener.ProductErrorListener;
import app.listener.ProductRequest;
import app.listener.ProductResponseListener;
import app.listener.ProductSearchRequest;
import app.listener.QuantityDecreaseListener;
import app.listener.QuantityIncreaseListener;
import app.listener.SizeItemClickListener;
import app.listener.StockErrorListener;
import app.listener.StockResponseListener;
import app.seller.catalog.ProductAdapter;
import app.slider.ProductSliderAdapter;
import app.slider.SliderImage;
import app.common.util.text.NetworkUtils;

public class product_descripton extends AppCompatActivity {
    /**
     * Held as text and shared by every instance of this page, not kept per product.
     */
    public static String selectedQuantity = "1";

    /**
     * productId is parsed from the id extra. stock is the bound handed to QuantityIncreaseListener
     * and the value refreshView tests.
     */
    public int productId, stock;
    public String productName;
    public AppDatabase cart = new AppDatabase();
    public AppDatabase database = new AppDatabase();
    public SessionManager productLoader = new SessionManager();
    public View productContainer;
    public ProductAdapter productAdapter;
    public AutoCompleteTextView sizeInput, colorInput;
    public TextView quantityText, stockStatus;
    public Button cartButton, buyButton, plusButton;
    public ProgressDialog progressDialog;
    /**
     * The first slide is the intent's image, and rows from the product_images answer are appended
     * after it.
     */
    public List<SliderImage> images = new ArrayList<>();
    public ProductSliderAdapter sliderAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_descripton);
        Intent intent = getIntent();
        productName = intent.getStringExtra("name");
        // Integer.parseInt throws if the id extra is missing or not a decimal number, so callers
        // must pass the id as a numeric string.
        productId = Integer.parseInt(intent.getStringExtra("id"));

        ((TextView) findViewById(R.id.pro_name)).setText(productName);
        ((TextView) findViewById(R.id.pro_price)).setText("৳ " + intent.getStringExtra("price"));
        TextView disPriceText = findViewById(R.id.pro_dis_price);
        // The dis_price extra must be present, because isEmpty on a missing one throws. When it is
        // empty no text is set here, yet the strike-through flag is applied either way.
        if (!intent.getStringExtra("dis_price").isEmpty())
            disPriceText.setText("৳ " + intent.getStringExtra("dis_price"));
        disPriceText.setPaintFlags(disPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        images.add(new SliderImage(intent.getStringExtra("image")));
        sliderAdapter = new ProductSliderAdapter(this, images);
        ((SliderView) findViewById(R.id.image_slider)).setSliderAdapter(sliderAdapter);

        sizeInput = findViewById(R.id.size_input);
        colorInput = findViewById(R.id.color_input);
        quantityText = findViewById(R.id.quantity);
        stockStatus = findViewById(R.id.stock_status);
        cartButton = findViewById(R.id.add_cart);
        buyButton = findViewById(R.id.buy_now);
        plusButton = findViewById(R.id.plus_btn);
        productContainer = findViewById(R.id.related);

        // Reset on each open because the static value may still hold the quantity chosen on an
        // earlier product page.
        selectedQuantity = "1";
        quantityText.setText(selectedQuantity);
        // The listener gets the stock bound by value; updateStock changes the bound by installing
        // a new listener.
        plusButton.setOnClickListener(new QuantityIncreaseListener(this, stock));
        findViewById(R.id.minus_btn).setOnClickListener(new QuantityDecreaseListener(this, 1));
        sizeInput.setOnItemClickListener(new SizeItemClickListener(this));
        colorInput.setOnItemClickListener(new ColorItemClickListener(this));
        cartButton.setOnClickListener(new AddToCartListener(this));
        buyButton.setOnClickListener(new BuyNowListener(this));
        findViewById(R.id.open_cart).setOnClickListener(new OpenCartListener(this));
        findViewById(R.id.back_btn).setOnClickListener(new BackClickListener(this));
        // The wish button stores the product id as text through the local AppDatabase and passes
        // the clicked view along.
        findViewById(R.id.wish_btn).setOnClickListener(v -> database.wishItem(this, String.valueOf(productId), v));

        productAdapter = new ProductAdapter(this);
        RecyclerView related = findViewById(R.id.related_list);
        related.setLayoutManager(new GridLayoutManager(this, 2));
        related.setAdapter(productAdapter);

        // The two option lists load in parallel, and each dropdown is filled when its own answer
        // arrives, in whatever order they finish.
        loadOptions(sizeInput, NetworkUtils.statement("product_sizes", productId));
        loadOptions(colorInput, NetworkUtils.statement("product_colors", productId));
        NetworkUtils.send(product_descripton.this, new ProductSearchRequest(this, Request.Method.POST, "http://shop.example/java/getProduct.php", new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                try {
                    // A malformed answer or a missing field is swallowed. Images added before the
                    // failure stay, and the slider is refreshed anyway.
                    JSONArray rows = new JSONObject((String) response).getJSONArray("result");
                    for (int i = 0; i < rows.length(); i++)
                        images.add(new SliderImage("http://backend.example/public/productImage/" + rows.getJSONObject(i).getString("image")));
                } catch (Exception e) {
                }
                sliderAdapter.notifyDataSetChanged();
            }
        }, new ProductErrorListener(this), NetworkUtils.statement("product_images", productId)));
        // Other products of the same item
        NetworkUtils.send(product_descripton.this, new ProductRequest(this, Request.Method.POST, "http://shop.example/java/getProduct.php", new ProductResponseListener(this), new ProductErrorListener(this),
                NetworkUtils.statement("related_products", productId, productId)));
    }

    // Offers column id of every row of the query in a size or colour list.
    public void loadOptions(final AutoCompleteTextView input, String query) {
        NetworkUtils.send(product_descripton.this, new ProductSearchRequest(this, Request.Method.POST, "http://shop.example/java/getProduct.php", new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                List<String> names = new ArrayList<>();
                try {
                    // On a parse failure the list keeps the ids read so far, possibly none, and
                    // the dropdown is still set, so a bad answer yields an empty or partial list.
                    JSONArray rows = new JSONObject((String) response).getJSONArray("result");
                    for (int i = 0; i < rows.length(); i++)
                        names.add(rows.getJSONObject(i).getString("id"));
                } catch (Exception e) {
                }
                // Each answer installs a new ArrayAdapter in place of any earlier one.
                input.setAdapter(new ArrayAdapter<>(product_descripton.this, android.R.layout.simple_list_item_1, names));
            }
        }, new ProductErrorListener(this), query));
    }

    // The product's stock when it comes in this size and colour, else 0.
    public static void checkStock(product_descripton activity, String size, String color, int productId) {
        // Shown before the request with cancelable false, so Back cannot dismiss it while the
        // stock query runs.
        activity.progressDialog = ProgressDialog.show(activity, "", "Loading...", false, false);
        // Unlike the page's other queries, this one goes to getID.php. Its answer goes to
        // StockResponseListener together with the product id.
        String query = NetworkUtils.statement("stock", productId, size, color);
        NetworkUtils.send(activity, new ProductSearchRequest(activity, Request.Method.POST, "http://store.example/java/getID.php",
                new StockResponseListener(activity, productId), new StockErrorListener(activity), query));
    }

    // The stock now left for this page: the quantity's upper bound.
    public static void updateStock(product_descripton activity, int productId, int stock) {
        // A new listener carrying the new bound replaces the old one on the plus button.
        activity.plusButton.setOnClickListener(new QuantityIncreaseListener(activity, stock));
    }

    /**
     * Marks the product unavailable with red out_of_stock text and both purchase buttons disabled;
     * nothing in this class enables them again.
     */
    public static void showOutOfStock(product_descripton activity) {
        activity.stockStatus.setText(R.string.out_of_stock);
        activity.stockStatus.setTextColor(activity.getResources().getColor(R.color.stock_red));
        activity.cartButton.setEnabled(false);
        activity.buyButton.setEnabled(false);
    }

    // After an add: the quantity starts again at 1, and no stock left shows out of stock.
    public void refreshView() {
        selectedQuantity = "1";
        quantityText.setText(selectedQuantity);
        // The check stock < 1 treats zero and any negative value alike.
        if (stock < 1)
            showOutOfStock(this);
    }
}

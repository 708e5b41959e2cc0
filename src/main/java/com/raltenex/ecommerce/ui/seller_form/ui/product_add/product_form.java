/*
 * Lets a seller create a product from name, price, discount and final price fields, multi-choice
 * size and colour lists loaded from getCategory.php, and images picked on the device. Saving is a
 * chain: getID.php returns the next product id into tags, then insert.php stores the product row
 * and ImageUploadListener takes its reply. saveChoices and uploadImage both use tags, so they only
 * work after that first answer has arrived. Failures in the save chain reach UploadErrorListener
 * together with the shared progress dialog.
 */
package com.raltenex.ecommerce.ui.seller_form.ui.product_add;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.raltenex.ecommerce.R;

import app.database.AppDatabase;
import app.home.ui.SessionManager;
import app.seller.catalog.ImageItem;
import app.seller.productadd.ColorListCallback;
import app.seller.productadd.ColorListRequest;
import app.seller.productadd.ErrorToastListener;
import app.seller.productadd.ImageUploadListener;
import app.seller.productadd.PercentTextWatcher;
import app.seller.productadd.PriceTextWatcher;
import app.seller.productadd.ProductImageUploadRequest;
import app.seller.productadd.SizeListRequest;
import app.seller.productadd.SizeListCallback;
import app.seller.productadd.SuccessListener;
import app.seller.productadd.ToastErrorListener;
import app.seller.productadd.ToastErrorShortListener;
import app.seller.productadd.UploadErrorListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import app.common.util.text.NetworkUtils;
import app.home.ui.ProductRequest;

public class product_form extends AppCompatActivity {

    public AppDatabase database = new AppDatabase();
    /**
     * Bitmaps in the order they were picked; the first one's name becomes the product's image
     * column.
     */
    public List<ImageItem> imageList = new ArrayList<>();
    /**
     * Empty until getID.php answers, then holds that raw response text as the new product's id.
     */
    public String tags;
    public EditText nameEditText, priceEditText, discountEditText, finalPriceEditText;
    public double price, discountPercent;
    public ListView sizeList, colorList;
    /**
     * Parallel lists, one entry per ListView position: the shown title and the id saveChoices
     * sends. populateList fills both with the same value.
     */
    public List<String> sizeNames = new ArrayList<>(), sizeIds = new ArrayList<>(), colorNames = new ArrayList<>(), colorIds = new ArrayList<>();
    public Button pickButton, saveButton;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_form);
        nameEditText = findViewById(R.id.pro_name_input);
        priceEditText = findViewById(R.id.price_input);
        discountEditText = findViewById(R.id.discount_input);
        finalPriceEditText = findViewById(R.id.final_price_input);
        sizeList = findViewById(R.id.size_list);
        colorList = findViewById(R.id.color_list);
        pickButton = findViewById(R.id.pick_image_btn);
        saveButton = findViewById(R.id.save_product_btn);

        priceEditText.addTextChangedListener(new PriceTextWatcher(this));
        discountEditText.addTextChangedListener(new PercentTextWatcher(this));

        String url = "http://shop.example/java/getCategory.php";
        // Sizes and colours are requested together with an empty query argument, and each callback
        // gets its own ListView and its own name and id lists.
        Request sizeRequest = new SizeListRequest(this, Request.Method.POST, url, new SizeListCallback(this, sizeList, sizeNames, sizeIds), new ErrorToastListener(this, this), "");
        Request colorRequest = new ColorListRequest(this, Request.Method.POST, url, new ColorListCallback(this, colorList, colorNames, colorIds), new ToastErrorShortListener(this), "");
        NetworkUtils.send(this, sizeRequest);
        NetworkUtils.send(this, colorRequest);

        pickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 ties the picker's result to onActivityResult, and the picker
                // offers only image types.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveProduct();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code adds nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            try {
                // Errors opening or decoding the stream are swallowed, so a failed pick leaves
                // imageList unchanged.
                Bitmap image = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                // The name is the current time in milliseconds, an underscore and the list size
                // before adding, e.g. <millis>_2.jpg for a third image, so two picks in the same
                // millisecond still get different names.
                imageList.add(new ImageItem(image, System.currentTimeMillis() + "_" + imageList.size() + ".jpg"));
            } catch (Exception e) {
            }
        }
    }

    // Takes the next product id (sent as tags with each image), then inserts the product with its first image as image
    // (an empty discount is 0); its answer stores the chosen sizes and colours and uploads the images.
    public final void saveProduct() {
        progressDialog = ProgressDialog.show(this, "", "Loading...", false, false);
        send("http://shop.example/java/getID.php", NetworkUtils.statement("next_product_id"), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Kept in the field because saveChoices and the image uploads read tags later.
                tags = response;
                String sellerId = new SessionManager().getSellerId(product_form.this);
                // Only a blank discount is replaced, by "0". Other text is sent as typed and
                // untrimmed, so " 5" stays " 5".
                String discount = discountEditText.getText().toString().trim().isEmpty() ? "0" : discountEditText.getText().toString();
                // With no image picked, the product's image is sent as the empty string.
                String image = imageList.isEmpty() ? "" : imageList.get(0).name;
                send("http://shop.example/java/insert.php", NetworkUtils.statement("product_insert", tags, nameEditText.getText().toString(),
                        priceEditText.getText().toString(), discount, finalPriceEditText.getText().toString(), image, sellerId),
                        new ImageUploadListener(product_form.this, 1, progressDialog));
            }
        });
    }

    // Stores each title checked in list (its id in ids) for the new product, through statement (product_size or product_color).
    public final void saveChoices(ListView list, List<String> ids, String statement) {
        // Row i of the ListView must match ids.get(i). Each checked row sends its own insert, with
        // no response listener, and rows past the end of ids are never looked at.
        for (int i = 0; i < ids.size(); i++)
            if (list.isItemChecked(i))
                send("http://shop.example/java/insert.php", NetworkUtils.statement(statement, tags, ids.get(i)), null);
    }

    public final void send(String url, final String query, Response.Listener<String> listener) {
        // Each call builds a fresh SessionManager and an UploadErrorListener holding whatever
        // progressDialog is current at that moment.
        NetworkUtils.send(this, new ProductRequest(new SessionManager(), Request.Method.POST, url, listener, new UploadErrorListener(this, progressDialog), query));
    }

    public static void uploadImage(product_form form, Bitmap image, String tags, String name) {
        // The bitmap, product id and file name all go into one upload request. SuccessListener and
        // ToastErrorListener receive the form.
        Request request = new ProductImageUploadRequest(form, Request.Method.POST, "http://shop.example/java/upload_image.php", new SuccessListener(form), new ToastErrorListener(form), tags, name, image);
        NetworkUtils.send(form, request);
    }

    // Fills the list with the titles of a getCategory.php answer (selected AS 'image', sent back as cat_img); a title is its own id.
    public static void populateList(product_form form, String response, ListView listView, List names, List ids) {
        try {
            // A parse error keeps the rows added before it, and the adapter is set either way.
            JSONArray result = new JSONObject(response).getJSONArray("result");
            for (int i = 0; i < result.length(); i++) {
                names.add(result.getJSONObject(i).getString("cat_img"));
                ids.add(result.getJSONObject(i).getString("cat_img"));
            }
        } catch (Exception e) {
        }
        // Multiple-choice rows are what make isItemChecked meaningful in saveChoices.
        listView.setAdapter(new ArrayAdapter<Object>(form, android.R.layout.simple_list_item_multiple_choice, names));
    }

}

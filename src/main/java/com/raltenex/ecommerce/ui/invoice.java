/*
 * Shows one order's invoice from two extras: "id" is the order and "total" is the amount to show.
 * A one-column list gets a CheckoutAdapter, and the home button gets a listener. Two requests then
 * go out at once, and each listener is given the activity so it can fill the fields. The header
 * request looks up the invoice by an "INV-" pattern built from the order id. The lines request
 * passes the order id as a number.
 */
package com.raltenex.ecommerce.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.raltenex.ecommerce.R;

import app.database.AppDatabase;
import app.home.ui.SessionManager;
import app.listener.HomeClickListener;
import app.listener.InvoiceErrorListener;
import app.listener.InvoiceHeaderErrorListener;
import app.listener.InvoiceHeaderRequest;
import app.listener.InvoiceHeaderResponseListener;
import app.listener.InvoiceRequest;
import app.listener.InvoiceResponseListener;
import app.seller.catalog.CheckoutAdapter;
import app.common.util.text.NetworkUtils;

// An order's invoice (extras id: the order, total): its number, id and date, its lines and the total.
public class invoice extends AppCompatActivity {
    public AppDatabase database = new AppDatabase();
    public SessionManager invoiceLoader = new SessionManager();
    public TextView invoiceNumber, invoiceId, invoiceDate, totalView;
    public CheckoutAdapter itemList;
    public String total;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        invoiceNumber = findViewById(R.id.invoice_no);
        invoiceId = findViewById(R.id.invoice_id);
        invoiceDate = findViewById(R.id.invoice_date);
        totalView = findViewById(R.id.invoice_total);
        // Kept as the string from the extras, not parsed.
        total = getIntent().getStringExtra("total");
        // This id is parsed with Integer.parseInt in both requests below, so a missing or
        // non-numeric extra throws in onCreate.
        String orderId = getIntent().getStringExtra("id");

        // The order total (with delivery and coupon) is shown, not the sum the adapter makes of the lines
        itemList = new CheckoutAdapter(this, new TextView(this), new TextView(this));
        RecyclerView items = findViewById(R.id.invoice_items);
        items.setLayoutManager(new GridLayoutManager(this, 1));
        items.setAdapter(itemList);
        // The home button's listener gets this activity.
        findViewById(R.id.invoice_home).setOnClickListener(new HomeClickListener(this));

        NetworkUtils.send(invoice.this, new InvoiceHeaderRequest(this, Request.Method.POST, "http://shop.example/java/getCategory.php", new InvoiceHeaderResponseListener(this), new InvoiceHeaderErrorListener(this),
                NetworkUtils.statement("order_invoice", "INV-" + Integer.parseInt(orderId) + "-%")));
        NetworkUtils.send(invoice.this, new InvoiceRequest(this, Request.Method.POST, "http://shop.example/java/getProduct.php", new InvoiceResponseListener(this), new InvoiceErrorListener(this),
                NetworkUtils.statement("order_lines", Integer.parseInt(orderId))));
    }

}

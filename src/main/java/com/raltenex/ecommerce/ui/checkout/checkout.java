/*
 * Checkout screen that gathers delivery details and a payment choice, then submits the order in
 * two steps. On creation it reads cart lines from the local AppDatabase and POSTs them as JSON
 * arrays to DeliveryListener. It also loads delivery areas into the district autocomplete and the
 * static thanas list, and fetches the customer's profile when a user id is stored. placeOrder
 * sends the order row, then the lines once the order id comes back; completeLogin and
 * completeSignUp both end in confirmOrder, which links the order to its customer and requests an
 * invoice serial. Static fields outlive each activity instance, and onCreate resets only the
 * payment ones and thanas.
 */
package com.raltenex.ecommerce.ui.checkout;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.raltenex.ecommerce.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.checkout.callbacks.BkashClickListener;
import app.checkout.callbacks.CashClickListener;
import app.checkout.callbacks.CouponClickListener;
import app.checkout.callbacks.DeliveryItemClickListener;
import app.checkout.callbacks.DeliveryListener;
import app.checkout.callbacks.DismissAndFinishListener;
import app.checkout.callbacks.DismissErrorListener;
import app.checkout.callbacks.DistrictsRequest;
import app.checkout.callbacks.ErrorToastListener;
import app.checkout.callbacks.ExitCheckoutListener;
import app.checkout.callbacks.ItemQueryRequest;
import app.checkout.callbacks.LoginClickListener;
import app.checkout.callbacks.NagadClickListener;
import app.checkout.callbacks.OrderQueryRequest;
import app.checkout.callbacks.OrderResponseListener;
import app.checkout.callbacks.OrderSubmitClickListener;
import app.checkout.callbacks.ProductInfoResponseListener;
import app.checkout.callbacks.QueryOnlyRequest;
import app.checkout.callbacks.QueryParamRequest;
import app.checkout.callbacks.RegisterClickListener;
import app.checkout.callbacks.ResumeCheckoutListener;
import app.checkout.callbacks.RocketClickListener;
import app.checkout.callbacks.ShowRegisterDialogListener;
import app.checkout.callbacks.ToastErrorListener;
import app.checkout.callbacks.ToastVolleyErrorListener;
import app.database.AppDatabase;
import app.home.ui.SessionManager;
import app.invoice.submit.CartLineStore;
import app.invoice.submit.InsertErrorListener;
import app.invoice.submit.InvoiceInsertRequest;
import app.invoice.submit.InvoiceSubmitListener;
import app.seller.catalog.CheckoutAdapter;
import app.seller.catalog.CheckoutItem;
import app.seller.catalog.Product;
import app.seller.catalog.CartLine;
import app.common.util.text.NetworkUtils;

public class checkout extends AppCompatActivity {
    /**
     * These statics are shared by every checkout instance. onCreate clears the three payment ones,
     * while loginId, loginPassword and userAddress keep old values until reassigned; placeOrder
     * sets userAddress.
     */
    public static String paymentMethod, paymentNumber, transactionId, loginId, loginPassword, userAddress;
    public static String orderTotal, orderSubtotal, total, subtotal, discount;
    /**
     * Reset in onCreate, then grows by one Product per area row (null image, charge text as name,
     * and id) in the same order as areaNames. This keeps an index into areaNames pointing at the
     * matching entry here.
     */
    public static List<Product> thanas = new ArrayList<>();
    /**
     * Replaced with a new list each time the areas reply arrives.
     */
    public List<String> areaNames = new ArrayList<>();
    public static List<String> shippingIds = new ArrayList<>();
    public static List<Product> products = new ArrayList<>();
    public static List<String> prices = new ArrayList<>();

    public View paymentView, bkashOption, nagadOption, rocketOption, cashOption;
    public EditText paymentPhoneInput, transactionIdInput, dialogNumberInput, dialogCodeInput;
    public EditText nameInput, phoneInput, emailInput, countryInput, addressInput, couponInput;
    public EditText regNameInput, regPhoneInput, regEmailInput, regPasswordInput, regConfirmInput, regAddressInput;
    public AutoCompleteTextView districtInput;
    /**
     * couponId starts empty and is sent as the last field of the order.
     */
    public String districtId = "", couponId = "";
    public int couponApplied;
    public ProgressDialog couponDialog, loadingDialog;
    public TextView subtotalText, discountText, totalText, productNameText, phoneText, emailText, priceText;
    public double grossTotal, netTotal, deliveryCharge, previousTotal;
    public CheckoutAdapter cartAdapter;
    public SessionManager cartLoader = new SessionManager();
    public SessionManager sessionManager = new SessionManager();
    public AppDatabase userDatabase = new AppDatabase();
    public AppDatabase userStore = new AppDatabase();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        nameInput = findViewById(R.id.checkout_name);
        phoneInput = findViewById(R.id.checkout_phone);
        emailInput = findViewById(R.id.checkout_email);
        countryInput = findViewById(R.id.checkout_country);
        districtInput = findViewById(R.id.checkout_district);
        addressInput = findViewById(R.id.checkout_address);
        couponInput = findViewById(R.id.checkout_coupon);
        subtotalText = findViewById(R.id.checkout_subtotal);
        discountText = findViewById(R.id.checkout_discount);
        totalText = findViewById(R.id.checkout_total);
        bkashOption = findViewById(R.id.checkout_bkash);
        nagadOption = findViewById(R.id.checkout_nagad);
        rocketOption = findViewById(R.id.checkout_rocket);
        cashOption = findViewById(R.id.checkout_cash);
        // A new checkout starts with no payment chosen
        paymentMethod = "";
        paymentNumber = "";
        transactionId = "";
        thanas = new ArrayList<>();

        // The adapter receives the subtotal and total views, and placeOrder later reads their text
        // into the order.
        cartAdapter = new CheckoutAdapter(this, subtotalText, totalText);
        RecyclerView items = findViewById(R.id.checkout_items);
        // A one-column grid behaves as a plain vertical list.
        items.setLayoutManager(new GridLayoutManager(this, 1));
        items.setAdapter(cartAdapter);
        // The list filters as the customer types: the listener gets the picked area's place in thanas
        DeliveryItemClickListener delivery = new DeliveryItemClickListener(this);
        // The parent's position counts within the filtered suggestions, so it is mapped back by
        // text. With areas [A, B, C] and the user typing "C", position 0 becomes indexOf("C") = 2.
        // If two areas share the same text, the first one wins.
        districtInput.setOnItemClickListener((parent, view, position, id) ->
                delivery.onItemClick(parent, view, areaNames.indexOf(parent.getItemAtPosition(position)), id));
        findViewById(R.id.checkout_apply).setOnClickListener(new CouponClickListener(this));
        bkashOption.setOnClickListener(new BkashClickListener(this));
        nagadOption.setOnClickListener(new NagadClickListener(this));
        rocketOption.setOnClickListener(new RocketClickListener(this));
        cashOption.setOnClickListener(new CashClickListener(this));
        findViewById(R.id.checkout_order).setOnClickListener(new OrderSubmitClickListener(this));

        // The cart's lines with their prices and shipping ids (the sellers)
        JSONArray cart = new JSONArray();
        // Each line becomes [productId, quantity, "size color"], for example ["42", "2", "M Red"];
        // a null size or color appears as the word null.
        for (CartLine item : new AppDatabase().getCartItems(this))
            cart.put(new JSONArray().put(item.productId).put(item.quantity).put(item.size + " " + item.color));
        NetworkUtils.send(checkout.this, new ItemQueryRequest(this, Request.Method.POST, "http://shop.example/java/getProduct.php", new DeliveryListener(this), new ErrorToastListener(this),
                NetworkUtils.statement("cart_lines", cart)));
        NetworkUtils.send(checkout.this, new DistrictsRequest(this, Request.Method.POST, "http://shop.example/java/getProduct.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // areaNames starts fresh here, but thanas is only added to and is not cleared in
                // this reply.
                areaNames = new ArrayList<>();
                try {
                    JSONArray rows = new JSONObject(response).getJSONArray("result");
                    for (int i = 0; i < rows.length(); i++) {
                        JSONObject row = rows.getJSONObject(i);
                        // The row's charge text is both the Product name and the text the user
                        // sees in the dropdown.
                        thanas.add(new Product(null, row.getString("charge"), row.getString("id")));
                        areaNames.add(row.getString("charge"));
                    }
                } catch (Exception e) {
                }
                // Runs even after a parse failure, so the dropdown shows the rows read before the
                // error, possibly none.
                districtInput.setAdapter(new ArrayAdapter<>(checkout.this, android.R.layout.simple_list_item_1, areaNames));
            }
        }, new ToastVolleyErrorListener(this), null));
        // getUserId must not return null, since isEmpty is called on it. An empty id means no
        // stored user and skips the profile request.
        String userId = sessionManager.getUserId(this);
        if (!userId.isEmpty())
            NetworkUtils.send(checkout.this, new QueryParamRequest(this, Request.Method.POST, "http://shop.example/java/getProduct.php", new ProductInfoResponseListener(this), new ToastErrorListener(this),
                    NetworkUtils.statement("guest_profile", userId)));
    }

    // Stores the order, then its lines; OrderResponseListener gets the order id.
    public void placeOrder() {
        // The typed address is saved to the static before anything is sent.
        userAddress = addressInput.getText().toString();
        // This non-cancelable dialog goes to the error listeners of both requests and to
        // OrderResponseListener.
        final ProgressDialog progressDialog = ProgressDialog.show(this, "", "Loading", false, false);
        List<String> order = new ArrayList<>();
        // The order holds 12 values in this order: name, phone, email, country, district, address,
        // subtotal text, total text, payment method, payment number, transaction id and coupon id.
        for (TextView field : new TextView[]{nameInput, phoneInput, emailInput, countryInput, districtInput, addressInput, subtotalText, totalText})
            order.add(field.getText().toString());
        Collections.addAll(order, paymentMethod, paymentNumber, transactionId, couponId);
        NetworkUtils.send(checkout.this, new OrderQueryRequest(this, Request.Method.POST, "http://orders.example/java/getID.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String orderId) {
                // Lines come from the adapter's current items, not from the local database; each
                // is [name, quantity, price].
                JSONArray lines = new JSONArray();
                for (CheckoutItem item : cartAdapter.items)
                    lines.put(new JSONArray().put(item.name).put(item.quantity).put(item.price));
                // The first reply's text is used as the order id as is, and the lines go to the
                // same endpoint.
                NetworkUtils.send(checkout.this, new OrderQueryRequest(checkout.this, Request.Method.POST, "http://orders.example/java/getID.php", new OrderResponseListener(checkout.this, checkout.this, progressDialog),
                        new DismissErrorListener(checkout.this, progressDialog, checkout.this),
                        NetworkUtils.statement("order_lines_insert", orderId, lines)));
            }
        }, new DismissErrorListener(this, progressDialog, this),
                NetworkUtils.statement("order", order.toArray())));
    }

    // After login: the answer of getLoginInfo.php gives the customer.
    public void completeLogin(String orderId, String login, Context context, ProgressDialog progressDialog) throws JSONException {
        // Expects JSON like {"result":[{"id":"7"}]}, where the first row's id becomes the
        // customer. A missing key or an empty array throws JSONException back to the caller.
        confirmOrder(orderId, new JSONObject(login).getJSONArray("result").getJSONObject(0).getString("id"), context, progressDialog);
    }

    public void completeSignUp(String orderId, String userId, Context context, ProgressDialog progressDialog) {
        // A sign-up already gives the customer id, so it goes straight to confirmOrder.
        confirmOrder(orderId, userId, context, progressDialog);
    }

    // The order goes to its customer, and its invoice number (INV-<order>-<yymmdd><serial of the day>) is made.
    public void confirmOrder(String orderId, String userId, Context context, ProgressDialog progressDialog) {
        // This request has no listeners, so its result is never checked, and the invoice request
        // below goes out without waiting for it.
        NetworkUtils.send(checkout.this, new QueryOnlyRequest(this, Request.Method.POST, "http://orders.example/java/insert.php", null, null,
                NetworkUtils.statement("order_customer", userId, orderId)));
        // The request, its success listener and its error listener all share one CartLineStore.
        CartLineStore submitter = new CartLineStore();
        // The success listener gets the prefix "INV-<orderId>-", for example "INV-55-" for order
        // 55. It also gets the customer name, the order id, the item count as text, and the
        // discount and total texts.
        NetworkUtils.send(checkout.this, new InvoiceInsertRequest(submitter, Request.Method.POST, "http://orders.example/java/getProduct.php",
                new InvoiceSubmitListener(submitter, "INV-" + orderId + "-", "", context, progressDialog, nameInput.getText().toString(), orderId,
                        String.valueOf(cartAdapter.getItemCount()), discountText.getText().toString(), totalText.getText().toString()),
                new InsertErrorListener(submitter, progressDialog, context),
                NetworkUtils.statement("invoice_serial")));
    }

    /**
     * Non-cancelable, so back or an outside tap cannot close it; the user must pick Login or
     * Register. Both buttons' listeners get the same order id, progress dialog and loginMode.
     */
    public void showAccountDialog(Context context, String orderId, ProgressDialog progressDialog, String loginMode) {
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context);
        AlertController.AlertParams params = builder.P;
        params.mTitle = "Account";
        params.mMessage = "Login or register to complete the order";
        params.mPositiveButtonText = "Login";
        params.mPositiveButtonListener = new ResumeCheckoutListener(this, context, orderId, progressDialog, loginMode);
        params.mNegativeButtonText = "Register";
        params.mNegativeButtonListener = new ShowRegisterDialogListener(this, context, orderId, progressDialog, loginMode);
        params.mCancelable = false;
        builder.show();
    }

    public void showLoginDialog(Context context, String orderId, ProgressDialog progressDialog, String loginMode) {
        // Each call inflates a new form and points dialogNumberInput and dialogCodeInput at the
        // newest dialog's fields.
        View view = LayoutInflater.from(context).inflate(R.layout.checkout_login, null);
        dialogNumberInput = view.findViewById(R.id.login_phone);
        dialogCodeInput = view.findViewById(R.id.login_password);
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context);
        AlertController.AlertParams params = builder.P;
        params.mTitle = "Login";
        builder.setView(view);
        params.mPositiveButtonText = "Login";
        params.mPositiveButtonListener = new LoginClickListener(this, context, orderId, progressDialog, loginMode);
        params.mNegativeButtonText = "Cancel";
        // Cancel is handled by ExitCheckoutListener with the loginMode and progress dialog; the
        // dialog cannot be dismissed any other way.
        params.mNegativeButtonListener = new ExitCheckoutListener(this, loginMode, progressDialog);
        params.mCancelable = false;
        builder.show();
    }

    public void showLoginAgain(Context context, String orderId, ProgressDialog progressDialog, String loginMode) {
        // Builds a new login dialog with the same arguments.
        showLoginDialog(context, orderId, progressDialog, loginMode);
    }

    public void showRegisterDialog(Context context, String orderId, ProgressDialog progressDialog, String loginMode) {
        // The six registration field references are replaced on each call, so they always belong
        // to the dialog shown most recently.
        View view = LayoutInflater.from(context).inflate(R.layout.checkout_register, null);
        regNameInput = view.findViewById(R.id.reg_name);
        regPhoneInput = view.findViewById(R.id.reg_phone);
        regEmailInput = view.findViewById(R.id.reg_email);
        regAddressInput = view.findViewById(R.id.reg_address);
        regPasswordInput = view.findViewById(R.id.reg_password);
        regConfirmInput = view.findViewById(R.id.reg_confirm);
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context);
        AlertController.AlertParams params = builder.P;
        params.mTitle = "Register";
        builder.setView(view);
        params.mPositiveButtonText = "Register";
        params.mPositiveButtonListener = new RegisterClickListener(this, loginMode, context, orderId, progressDialog);
        params.mNegativeButtonText = "Cancel";
        // Cancel goes to DismissAndFinishListener, which gets the loginMode and the progress
        // dialog.
        params.mNegativeButtonListener = new DismissAndFinishListener(this, loginMode, progressDialog);
        params.mCancelable = false;
        builder.show();
    }

    public void setCustomerInfo(String name, String phone, String address, String email) {
        // Fills only name, phone, address and email; country and district keep whatever they
        // already hold.
        nameInput.setText(name);
        phoneInput.setText(phone);
        addressInput.setText(address);
        emailInput.setText(email);
    }
}

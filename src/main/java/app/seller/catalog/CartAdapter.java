/*
 * RecyclerView adapter for the cart. Each row shows a CartLine's name with size and colour, its
 * quantity and line total, loads its image with Picasso, and wires the plus, minus and remove
 * buttons to listeners given the holder and the line. cartItems is a public list the caller fills
 * before refreshing. CartHolder.returnStock posts a return_stock statement to the server.
 */
package app.seller.catalog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.raltenex.ecommerce.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

import app.home.ui.SessionManager;
import app.invoice.submit.CartLineStore;
import app.common.util.text.NetworkUtils;

// The cart's lines (see AppDatabase.getCartItems for the fields): quantity +/-, remove, and the grand total.
public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartHolder> {

    public final Context context;
    /**
     * One store and one session manager per adapter, shared by all rows.
     */
    public final CartLineStore cartLineStore = new CartLineStore();
    public final SessionManager sessionHelper = new SessionManager();
    /**
     * A caller may assign a new list; getItemCount reads the field each time, but the caller must
     * still notify the adapter.
     */
    public List<CartLine> cartItems = new ArrayList<>();
    public final TextView grandTotalText;
    public final View checkoutButton;
    public final View emptyView;

    public CartAdapter(Context context, TextView grandTotalText, View checkoutButton, View emptyView) {
        this.context = context;
        this.grandTotalText = grandTotalText;
        this.checkoutButton = checkoutButton;
        this.emptyView = emptyView;
    }

    @NonNull
    @Override
    public CartHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating with a null parent drops the layout root's LayoutParams, so the row's size
        // falls back to the RecyclerView's defaults.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cart_item, null);
        return new CartHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull CartHolder holder, int position) {
        CartLine item = cartItems.get(position);
        // For example, name "Shirt", size "M" and colour "Red" show as "Shirt M Red"; an empty
        // size leaves a double space.
        holder.nameText.setText(item.name + " " + item.size + " " + item.color);
        holder.quantityText.setText(item.quantity);
        holder.itemTotalText.setText(String.valueOf(item.total));
        // Listeners are made anew on each bind, so a recycled holder always acts on the line now
        // at its position.
        holder.plusButton.setOnClickListener(new QuantityIncreaseListener(holder, item));
        holder.minusButton.setOnClickListener(new QuantityDecreaseListener(holder, item));
        holder.removeButton.setOnClickListener(new RemoveItemListener(holder, item));
        // Any image failure is swallowed. The water drawable shows while loading and on error, and
        // Picasso throws on an empty path, which leaves the view as it was.
        try {
            RequestCreator requestCreator = Picasso.get().load(item.imageUrl);
            requestCreator.fit();
            requestCreator.centerCrop();
            requestCreator.placeholder(R.drawable.water);
            requestCreator.error(R.drawable.water);
            requestCreator.into(holder.image, null);
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return cartItems.size();
    }

    /**
     * Looks up each row view once in its constructor; onBindViewHolder fills these public fields.
     */
    public static class CartHolder extends RecyclerView.ViewHolder {
        public final CartAdapter adapter;
        public ImageView image;
        public TextView nameText, quantityText, itemTotalText;
        public Button plusButton, minusButton, removeButton;

        public CartHolder(CartAdapter adapter, View item) {
            super(item);
            this.adapter = adapter;
            image = item.findViewById(R.id.cart_image);
            nameText = item.findViewById(R.id.cart_name);
            quantityText = item.findViewById(R.id.cart_quantity);
            itemTotalText = item.findViewById(R.id.cart_item_total);
            plusButton = item.findViewById(R.id.cart_plus);
            minusButton = item.findViewById(R.id.cart_minus);
            removeButton = item.findViewById(R.id.cart_remove);
        }

        // Gives quantity of the product back to its stock on the server.
        public static void returnStock(CartHolder holder, String productId, String size, String color, String quantity) {
            // The quantity and then the product id are sent as ints, in the same shape as
            // CartLineStore.updateStock's take_stock. Size and colour are not sent, and a
            // non-numeric value throws before anything is queued.
            CartRequest request = new CartRequest(holder, Request.Method.POST, "http://backend.example/java/insert.php",
                    new ReturnStockResponseListener(holder), new CartErrorListener(holder),
                    NetworkUtils.statement("return_stock", Integer.parseInt(quantity), Integer.parseInt(productId)));
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
            // A new queue per call, as in CartLineStore.updateStock.
            Volley.newRequestQueue(holder.adapter.context).add(request);
        }
    }
}

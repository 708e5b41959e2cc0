/*
 * RecyclerView adapter for checkout lines that shows each line's name with its quantity and its
 * price. It also keeps two outside TextViews set to the sum of all line prices. The sum lives in a
 * static field that is reset to zero when an adapter is built and recomputed from the whole items
 * list on every bind.
 */
package app.seller.catalog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.raltenex.ecommerce.R;

import java.util.ArrayList;
import java.util.List;

public class CheckoutAdapter extends RecyclerView.Adapter<CheckoutAdapter.CheckoutHolder> {

    /**
     * Static, so every instance shares one value and each new adapter resets it.
     */
    public static double totalPrice;
    public List<CheckoutItem> items = new ArrayList<>();
    public TextView grandTotalView, itemTotalView;

    public CheckoutAdapter(Context context, TextView itemTotal, TextView grandTotal) {
        itemTotalView = itemTotal;
        grandTotalView = grandTotal;
        totalPrice = 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public CheckoutHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.check_out_product, null);
        return new CheckoutHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckoutHolder holder, int position) {
        CheckoutItem item = items.get(position);
        // Set product name
        String name = item.name + " X " + item.quantity;
        // Example: name "Tea" with quantity "3" shows as "Tea X 3".
        holder.nameView.setText(name);
        // Set product subtotal
        holder.subtotalView.setText(item.price);
        // Total of every line, whichever row is bound
        totalPrice = 0;
        // Summing every line, not just this row, keeps the total right whatever order rows are
        // bound in. Example: prices "2.5" and "4" give 6.5. A price that parseDouble cannot read
        // throws out of this method.
        for (CheckoutItem line : items)
            totalPrice += Double.parseDouble(line.price);
        // Show total price
        itemTotalView.setText(String.valueOf(totalPrice));
        // Both views get the same value; no extra charge is added here.
        grandTotalView.setText(String.valueOf(totalPrice));
        holder.card.setOnClickListener(new CheckoutItemClickListener(holder));
    }

    public class CheckoutHolder extends RecyclerView.ViewHolder {

        public TextView nameView, subtotalView;
        public MaterialCardView card;

        public CheckoutHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.pro_name);
            subtotalView = itemView.findViewById(R.id.subtotal);
            card = itemView.findViewById(R.id.check_pro_card);
        }
    }
}

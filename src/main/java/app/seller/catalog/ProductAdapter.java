/*
 * RecyclerView adapter that turns ProductItem entries into product cards. onCreateViewHolder
 * inflates product_item and wraps it in a ProductViewHolder. onBindViewHolder loads the image,
 * sets name and price, shows or blanks the struck-through second price and attaches a
 * ProductClickListener to the card. The public products list is the only data source:
 * clearProducts empties it and refreshes the view, and indexOfProduct finds an entry by id and
 * name.
 */
package app.seller.catalog;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.raltenex.ecommerce.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.database.AppDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter {

    public AppDatabase cart = new AppDatabase();

    /**
     * Read by getItemCount and onBindViewHolder; code that changes it must call a notify method
     * itself, as clearProducts does.
     */
    public List<ProductItem> products = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        ProductItem item = products.get(position);
         try {
            // The image name is appended to a fixed base URL. fit and centerCrop scale the image
            // to the ImageView, and the same drawable stands in while loading and on failure.
            RequestCreator request = Picasso.get().load("http://backend.example/public/productImage/" + item.image);
            request.fit();
            request.centerCrop();
            request.placeholder(R.drawable.water);
            request.error(R.drawable.water);
            request.into(holder.image, null);
            // Stored so ProductClickListener can pass the full image URL to the detail screen.
            holder.imageUrl = "http://backend.example/public/productImage/" + item.image;
             // The font asset is loaded again on every bind.
             holder.typeface = Typeface.createFromAsset(holder.context.getAssets(), "font/AponaLohit.ttf");
            holder.nameText.setTypeface(holder.typeface);
            holder.nameText.setText(item.name);
            holder.priceText.setText("৳ " + item.price);

            // The second price appears only when disPrice is non-empty and non-zero and stock is
            // non-zero, compared as exact strings. For example, disPrice "120" with stock "5"
            // shows it, while stock "0" or disPrice "0.00" blanks it. A form such as "0.0" is not
            // matched.
            if (!item.disPrice.equals("")
                    && !item.disPrice.equals("0.00")
                    && !item.disPrice.equals("0")
                    && !item.stock.equals("0.00")
                    && !item.stock.equals("0")
            ) {
                holder.disPriceText.setText("৳ " + item.disPrice);
            } else {
                // Cleared explicitly because a recycled holder may still show another item's
                // price.
                holder.disPriceText.setText("");
            }

            holder.card.setOnClickListener(new ProductClickListener(holder, item));
         } catch (Exception e) {
         }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the item root's layout_ attributes are not resolved
        // against the RecyclerView.
        View v = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.product_item, null);
        return new ProductViewHolder(v);
    }

    public void clearProducts() {
        products.clear();
        notifyDataSetChanged();
    }

    /**
     * Matches on both id and name and returns the first match's position. It returns -1 when
     * nothing matches or when a comparison throws, for example on an entry with a null id.
     */
    public int indexOfProduct(ProductItem item) {
        try {
            Iterator<ProductItem> iterator = products.iterator();
            while (iterator.hasNext()) {
                ProductItem productItem = iterator.next();
                if (productItem.id.equals(item.id)
                        && productItem.name.equals(item.name)) {
                    return products.indexOf(productItem);
                }
            }
        } catch (Exception ex) {
        }
        return -1;
    }

    /**
     * The context argument is not stored; each holder takes its context from its item view.
     */
    public ProductAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Caches one card's child views plus the image URL and typeface of the item last bound to it.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        /**
         * Empty until bound; ProductClickListener reads it when the card is tapped.
         */
        public String imageUrl = "";

        public TextView nameText;
        public TextView priceText;
        public TextView disPriceText;
        public final Context context;
        public Typeface typeface;

        public MaterialCardView card;

        public ProductViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.pro_image);
            nameText = itemView.findViewById(R.id.pro_text);
            priceText = itemView.findViewById(R.id.price_val);
            disPriceText = itemView.findViewById(R.id.dis_val);
            card = itemView.findViewById(R.id.pro_card);
            // The strike-through flag is set once here, so every discount price this row ever
            // shows is drawn crossed out.
            disPriceText.setPaintFlags(disPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            context = itemView.getContext();
        }
    }
}

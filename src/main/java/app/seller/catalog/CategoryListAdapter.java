/*
 * Shows Product rows in a RecyclerView as cards, each with a name and a picture that Picasso loads
 * from the server's category image folder. Tapping a card passes the holder and the product to
 * AllCategoryClickListener. Callers fill the public items list directly, and the adapter itself
 * never signals that the data changed.
 */
package app.seller.catalog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.raltenex.ecommerce.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.CategoryListHolder> {

    /**
     * getItemCount and onBindViewHolder both read this list, so an empty list shows no cards.
     */
    public List<Product> items = new ArrayList<>();

    @NonNull
    @Override
    public CategoryListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating with a null parent means the RecyclerView does not resolve the layout root's
        // layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_item, null);
        return new CategoryListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryListHolder holder, int position) {
        Product item = items.get(position);
        holder.nameText.setText(item.name);
        // The stored image value is appended to a fixed base path, so it must be a bare file name;
        // a null image becomes the text "null" in the URL.
        RequestCreator requestCreator = Picasso.get().load("http://shop.example/public/categoryImage/" + item.image);
        // fit waits until the ImageView is measured and resizes to it; centerCrop then fills the
        // view and crops the overflow.
        requestCreator.fit();
        requestCreator.centerCrop();
        requestCreator.placeholder(R.drawable.water);
        // The water drawable shows while loading and again if the load fails.
        requestCreator.error(R.drawable.water);
        requestCreator.into(holder.image, null);
        holder.card.setOnClickListener(new AllCategoryClickListener(holder, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CategoryListHolder extends RecyclerView.ViewHolder {
        public final Context context;
        public ImageView image;
        public TextView nameText;
        public MaterialCardView card;

        public CategoryListHolder(View item) {
            super(item);
            image = item.findViewById(R.id.cat_image);
            nameText = item.findViewById(R.id.cat_text);
            card = item.findViewById(R.id.cat_card);
            context = item.getContext();
        }
    }
}

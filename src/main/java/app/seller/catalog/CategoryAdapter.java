/*
 * RecyclerView adapter that shows Product entries as cards, each with a name and a remote image,
 * in one of two modes chosen at construction. In mode 0 images load from the category image
 * folder; any other value loads them from the seller image folder. CategoryClickListener later
 * reads the same mode through the holder's adapter reference to decide which extra key the opened
 * product screen receives. Callers fill items directly and must notify the adapter themselves.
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

import app.database.AppDatabase;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder>{

    /**
     * Filled from outside; getItemCount and onBindViewHolder read it directly, so changes only
     * show after a notify call.
     */
    public List<Product> items = new ArrayList<>();
    public AppDatabase database;
    public int viewMode = 0;
    public CategoryAdapter(Context context, int viewMode) {
        database = new AppDatabase();
        // viewMode = 0: Category View
        //       othr: Seller View
        this.viewMode = viewMode;
    }

    @NonNull
    @Override
    public CategoryAdapter.CategoryHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_item, null);
        return new CategoryAdapter.CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CategoryAdapter.CategoryHolder holder, final int position) {
        // Retrieve the item to be loaded
        final Product item = items.get(position);
        // Any exception is ignored
        try{
            // set the name in the view
            holder.nameText.setText(item.name);

            Picasso picasso = Picasso.get();

            // Example: image "a.png" loads from .../categoryImage/a.png in mode 0 and from
            // .../seller/a.png in any other mode.
            RequestCreator requestCreator;
            // Category View
            if (viewMode==0)
                // retrieve the category image
                requestCreator = picasso.load(
                        "http://shop.example/public/categoryImage/" + item.image);
            else
                // Retrieve the seller image
                requestCreator = picasso.load(
                        "http://shop.example/public/seller/" + item.image);
            // fit scales the image to the ImageView's size and centerCrop fills it without
            // distortion; the same drawable is shown while loading and on error.
            requestCreator.fit();
            requestCreator.centerCrop();
            requestCreator.placeholder(R.drawable.water);
            requestCreator.error(R.drawable.water);
            // set image to the ui
            requestCreator.into(holder.image, null);
            // attach click listener
            holder.card.setOnClickListener(new CategoryClickListener(holder
                    , item));
        }catch (Exception e){
            // It is intentionally left blank.

        }
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    public class CategoryHolder extends RecyclerView.ViewHolder {

        public final Context context;
        public ImageView image;
        public TextView nameText;
        public MaterialCardView card;
        /**
         * Lets CategoryClickListener read this adapter's viewMode from a holder.
         */
        final CategoryAdapter adapter = CategoryAdapter.this;

        public CategoryHolder(View item){

            super(item);
            image = item.findViewById(R.id.cat_image);
            nameText = item.findViewById(R.id.cat_text);
            card = item.findViewById(R.id.cat_card);
            context = item.getContext();
        }
    }

}

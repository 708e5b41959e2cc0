package app.seller.catalog;

import android.app.ProgressDialog;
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
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * The Adapter Class works on the seller_product layout.
 * It shows a list of products to the seller, who can
 * delete individual products.
 **/

public class SellerProductAdapter extends RecyclerView.Adapter<SellerProductAdapter.SellerProductHolder> {

    public List<ProductInfo> items;
    public Context context;

    public SellerProductAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public SellerProductHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.seller_product, null);
        return new SellerProductHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SellerProductHolder holder, int position) {
        final ProductInfo item = items.get(position); // get the product information
        holder.nameView.setText(item.productName); // set product name
        holder.card.setOnClickListener(new DeleteClickListener(holder, item)); // click to delete
        RequestCreator requestCreator = Picasso.get().load("http://shop.example/public/productImage/" + item.productImage);
        requestCreator.transform(new RoundedCornersTransformation(10, 0));
        requestCreator.fit();
        requestCreator.centerCrop();
        requestCreator.placeholder(R.drawable.water);
        requestCreator.error(R.drawable.water);
        requestCreator.into(holder.imageView, null);
    }

    /**
     * The ViewHolder holds the following pieces of information of the {@link SellerProductHolder}:
     * <ul>
     * <li>{@link TextView} nameView: Name of the product </li>
     * <li>{@link ImageView} imageView: Image associated with the product</li>
     * <li>{@link MaterialCardView} card: Card that deletes the product when clicked </li>
     * <li>{@link ProgressDialog} progressDialog: Shows a message of progress background task </li>
     * </ul>
     * <p>
     * The ViewHolder is integral for the working of the RecyclerView widget.
     * </p>
     **/
    public class SellerProductHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView imageView;
        public MaterialCardView card;

        public ProgressDialog progressDialog;

        public final View rootView;

        final SellerProductAdapter adapter = SellerProductAdapter.this;

        public SellerProductHolder(View v) {
            super(v);
            nameView = v.findViewById(R.id.seller_pro_name);
            imageView = v.findViewById(R.id.seller_pro_image);
            card = v.findViewById(R.id.delete);

            rootView = v;
        }
    }
}

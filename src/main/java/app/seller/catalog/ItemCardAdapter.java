/*
 * RecyclerView adapter in which each card shows an item's name, its image and a nested two-column
 * grid of that item's products. Binding a card creates a fresh ProductAdapter for it and posts an
 * item_products query to getProduct.php with a ProductResponseListener given that adapter. The
 * adapter is then attached to the card's inner list, and the card's more button opens product_view
 * for the item. Items are filled from outside.
 */
package app.seller.catalog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.raltenex.ecommerce.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

import app.database.AppDatabase;
import app.home.ui.ProductErrorListener;
import app.home.ui.ProductRequest;
import app.home.ui.ProductResponseListener;
import app.home.ui.SessionManager;
import app.common.util.text.NetworkUtils;

public class ItemCardAdapter extends RecyclerView.Adapter<ItemCardAdapter.ItemCardHolder> {

	public List<Product> items;
	public SessionManager sessionManager;
	public AppDatabase database;

	public ItemCardAdapter(Context context) {
		sessionManager = new SessionManager();
		items = new ArrayList<>();
		database = new AppDatabase();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@NonNull
	@Override
	public ItemCardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, null);
		return new ItemCardHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull final ItemCardHolder holder, int position) {
		// Retrieve item at the particular position
		final Product item = items.get(position);
		// Any exception here skips the rest of the binding, including the more button listener.
		// The inner try around the request keeps a request failure from skipping setAdapter and
		// the listener.
		try {
			// Show item name
			holder.categoryChip.setText(item.name);
			// Load item image
			holder.loadImage(item.image);

			// Retrieve the products under the item
			String query = NetworkUtils.statement("item_products", item.id);
			// set product view adapter
			holder.productAdapter = new ProductAdapter(holder.context);
			// two-column grid
			GridLayoutManager layoutManager = new GridLayoutManager(holder.context
					, 2);
			// attach layout manager to the list
			holder.productList.setLayoutManager(layoutManager);
			// avoid nested scrolling
			holder.productList.setNestedScrollingEnabled(false);
			// retrieve the products from the server
			try {
				// The request is only queued here, so Volley delivers its reply on the main thread
				// after this method has attached productAdapter below. A recycled holder gets a
				// new adapter and a new request each time it is bound.
				com.android.volley.Request request = new ProductRequest(sessionManager, com.android.volley.Request.Method.POST,
						"http://shop.example/java/getProduct.php",
						new ProductResponseListener(sessionManager, null, holder.productAdapter, holder.context),
						new ProductErrorListener(sessionManager, holder.context), query);
				// A new request queue is created for each bound card.
				com.android.volley.RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(holder.context);
				// 10-second first timeout, one retry and a backoff of 1.0, which makes the retry
				// wait 20 seconds.
				request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 1, 1.0F));
				queue.add(request);
			} catch (Exception e) {
				// It is intentionally left blank.
			}
			// attach the productAdapter with the viewer
			holder.productList.setAdapter(holder.productAdapter);
			// button click listener
			holder.moreButton.setOnClickListener(new ItemClickListener(holder, item));
		}catch (Exception e){
			// It is intentionally left blank.

		}
	}

	public class ItemCardHolder extends RecyclerView.ViewHolder {
		public final Context context;
		/**
		 * Replaced on each bind with a new adapter for the item being bound.
		 */
		public ProductAdapter productAdapter;
		public ImageView imageView;
		public RecyclerView productList;
		public Button moreButton;
		public Chip categoryChip;

		public ItemCardHolder(@NonNull View itemView) {
			super(itemView);
			imageView = itemView.findViewById(R.id.item_img);
			productList = itemView.findViewById(R.id.item_p_recycler);
			moreButton = itemView.findViewById(R.id.item_more_btn);
			categoryChip = itemView.findViewById(R.id.item_chip);
			context = itemView.getContext();
		}

		/**
		 * Loads the item image from the itemImage folder, fitted and center-cropped, with the same
		 * drawable as placeholder and error image. Any exception is dropped so binding continues.
		 */
		public final void loadImage(String imagePath){
			try {
				RequestCreator requestCreator = Picasso.get().load("http://shop.example/public/itemImage/" + imagePath);
				requestCreator.fit();
				requestCreator.centerCrop();
				requestCreator.placeholder(R.drawable.water);
				requestCreator.error(R.drawable.water);
				requestCreator.into(imageView, null);
			} catch (Exception e) {

			}
		}
	}
}

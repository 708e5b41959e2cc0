/*
 * Adapter for the product image slider. Each page shows one SliderImage loaded by Picasso, and
 * tapping a page opens it full screen through ImageClickListener. The list is kept by reference.
 * Each holder keeps its own context so the click listener can start an activity.
 */
package app.slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raltenex.ecommerce.R;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class ProductSliderAdapter extends SliderViewAdapter {
    public List<SliderImage> items = new ArrayList<>();


    public ProductSliderAdapter(Context context, List<SliderImage> items)

    {
        // Only the list reference is stored, so later changes to it show up in getCount.
        this.items = items;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SliderViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflating with a null parent means the product_slider root's layout params are not
        // resolved against the slider container.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_slider, null);
        return new ProductSliderAdapter.ProductSliderHolder(view);
    }

    @Override
    public void onBindViewHolder(SliderViewAdapter.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder here only ever creates ProductSliderHolder.
        ProductSliderAdapter.ProductSliderHolder sliderHolder = (ProductSliderAdapter.ProductSliderHolder) holder;
        try {
            final SliderImage item = items.get(position);
            // A new listener is set on every bind and replaces the earlier one, so a reused holder
            // opens the image it shows now.
            sliderHolder.itemView.setOnClickListener(new ImageClickListener(sliderHolder, item));
            // A bad position, a null item or a Picasso failure ends in the empty catch, and the
            // page keeps its old image.
            RequestCreator requestCreator = Picasso.get()
                    .load(item.url);
            // fit defers the load until the ImageView has a size, and centerCrop then crops to it.
            // The water drawable covers both the loading and failed states.
            requestCreator.fit();
            requestCreator.centerCrop();
            requestCreator.placeholder(R.drawable.water);
            requestCreator.error(R.drawable.water);
            requestCreator.into(sliderHolder.image, null);
        } catch (Exception e) {

        }
    }



    public class ProductSliderHolder extends SliderViewAdapter.ViewHolder {
        public ImageView image;
        public final View itemView;
        public final Context context;


        public ProductSliderHolder(View itemView) {
            super(itemView);


            image = itemView.findViewById(R.id.image_for_product_id);

            this.itemView = itemView;
            // The context comes from the item view, so ImageClickListener can start ImageFullview
            // without the context given to the adapter.
            context = itemView.getContext();
        }
    }
}

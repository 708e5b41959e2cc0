/*
 * Adapter for an auto image slider that shows one page per SliderImage and loads each URL through
 * Picasso into the sliderimage layout. The list is its only state, and both getCount and
 * onBindViewHolder read it. Pages here get no click handler.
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

public class ImageSliderAdapter extends SliderViewAdapter {
    public List<SliderImage> items = new ArrayList<>();


    /**
     * Only the list is kept, by reference, so later changes to it show up in getCount().
     */
    public ImageSliderAdapter (Context context, List<SliderImage> items)

    {

        this.items =items;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SliderViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflating with a null parent means the layout root's layout params are not resolved
        // against the slider container.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sliderimage, null);
        return new ImageSliderHolder(view);
    }

    @Override
    public void onBindViewHolder(SliderViewAdapter.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder here only creates ImageSliderHolder.
        ImageSliderHolder sliderHolder = (ImageSliderHolder) holder;
        try {
            // An out-of-range position, a null item or a failing Picasso call throws here. The
            // empty catch swallows it and leaves the page's image as it was.
            final SliderImage item = items.get(position);
            RequestCreator requestCreator = Picasso.get()
                    .load(item.url);
            // fit waits until the ImageView has been measured and then resizes to it. centerCrop
            // needs that target size to crop against.
            requestCreator.fit();
            requestCreator.centerCrop();
            // The same drawable is shown while the image loads and when the load fails.
            requestCreator.placeholder(R.drawable.water);
            requestCreator.error(R.drawable.water);
            requestCreator.into(sliderHolder.image, null);
        } catch (Exception e) {

        }
    }

    public class ImageSliderHolder extends SliderViewAdapter.ViewHolder {
        public ImageView image;


        public ImageSliderHolder(View itemView) {
            super(itemView);

            // The image view is looked up once per holder, so binding does not search the layout
            // again.
            image = itemView.findViewById(R.id.image_for_slider_id);


        }
    }
}

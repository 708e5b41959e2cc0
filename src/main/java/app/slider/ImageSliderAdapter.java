package app.slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raltenex.ecommerce.R;

import d.g.a.g_2;
import d.h.a.t;
import d.h.a.x;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds images the same way as ProductSliderAdapter but uses the sliderimage layout, and pages get
 * no click handling.
 */
public class ImageSliderAdapter extends g_2{
    public List<SliderImage> items = new ArrayList<>();


    /**
     * Only the list is kept, by reference, so later changes to it show up in c().
     */
    public ImageSliderAdapter (Context context, List<SliderImage> items)

    {

        this.items =items;
    }


    @Override
    public int c() {
        return items.size();
    }

    @Override
    public g_2.a p(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sliderimage, null);
        ImageSliderHolder holders =  new ImageSliderHolder(view);
        return  holders;
    }

    @Override
    public void o(g_2.a holder, int position) {
        // This cast holds because p here only creates ImageSliderHolder.
        ImageSliderHolder holders = (ImageSliderHolder) holder;
        try {
            final SliderImage item = items.get(position);
            x requestCreator = t.d()
                    .e(item.url);
            requestCreator.c = true;
            requestCreator.a();
            // The same drawable is passed to both e and b.
            requestCreator.e(R.drawable.water);
            requestCreator.b(R.drawable.water);
            requestCreator.d(holders.image, null);
        } catch (Exception e) {

        }
    }

    public class ImageSliderHolder extends g_2.a {
        public ImageView image;


        public ImageSliderHolder(View itemView) {
            super(itemView);

            image = (ImageView) itemView.findViewById(R.id.image_for_slider_id);


        }
    }
}

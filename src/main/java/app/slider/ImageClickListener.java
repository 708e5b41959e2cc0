/*
 * Click handler for product slider pages. It opens ImageFullview with the clicked image's URL in
 * the "image" extra, using the context of the holder's item view.
 */
package app.slider;

import android.content.Intent;
import android.view.View;

import com.raltenex.ecommerce.ImageSlider.ImageFullview;

public class ImageClickListener implements View.OnClickListener {

    public final ProductSliderAdapter.ProductSliderHolder holder;
    public final SliderImage item;

    public ImageClickListener(ProductSliderAdapter.ProductSliderHolder holder, SliderImage item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The holder's context comes from its item view, so no adapter context is needed to start
        // the activity.
        Intent intent = new Intent(holder.context, ImageFullview.class);
        intent.putExtra("image", item.url);
        holder.context.startActivity(intent);
    }
}

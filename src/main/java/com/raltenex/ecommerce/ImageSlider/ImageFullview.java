/*
 * Loads the URL from the "image" intent extra into a full-screen ImageView, with the water
 * drawable shown while loading and on failure. Unlike the list adapters, it calls neither fit nor
 * centerCrop, so the image is not resized to the view.
 */
package com.raltenex.ecommerce.ImageSlider;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.raltenex.ecommerce.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

// One slider image (extra image, its full URL) on the whole screen.
public class ImageFullview extends AppCompatActivity {
    public ImageView image;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_fullview);
        image = findViewById(R.id.full_image);
        RequestCreator requestCreator = Picasso.get().load(getIntent().getStringExtra("image"));
        requestCreator.placeholder(R.drawable.water);
        requestCreator.error(R.drawable.water);
        requestCreator.into(image, null);
    }
}

package com.raltenex.ecommerce.ImageSlider;

import android.os.Bundle;
import android.widget.ImageView;

import c.b.c.i_2;

import com.raltenex.ecommerce.R;

// One slider image (extra image, its full URL) on the whole screen.
public class ImageFullview extends i_2 {
    public ImageView image;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_fullview);
        image = findViewById(R.id.full_image);
        d.h.a.x requestCreator = d.h.a.t.d().e(getIntent().getStringExtra("image"));
        requestCreator.e(R.drawable.water);
        requestCreator.b(R.drawable.water);
        requestCreator.d(image, null);
    }
}

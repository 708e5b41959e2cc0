// Stand-in for Picasso's Request; its Builder (data) holds how the image is cropped.
package com.squareup.picasso;

public class Request {

    public static class Builder {
        public boolean centerCrop;
        public int centerCropGravity;
        public boolean centerInside;
    }
}

// Stand-in for Picasso's Request (obfuscated d.h.a.w); its Builder b_2 holds how the image is cropped.
package d.h.a;

public class w {

    public static class b_2 {
        public boolean e;
        public int f;
        public boolean g;
    }
}

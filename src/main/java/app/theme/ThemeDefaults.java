/*
 * Static theme constants; the accent color name is parsed once when the class initializes.
 */
package app.theme;

import android.graphics.Color;
import android.graphics.Typeface;

public class ThemeDefaults {
    public final static Typeface defaultTypeface = Typeface.DEFAULT;
    public final static int accentColor = Color.parseColor("red");
}

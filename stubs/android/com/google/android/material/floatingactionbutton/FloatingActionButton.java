// Stand-in for Material's FloatingActionButton: an ImageButton on a 56dp circle in the theme's accent colour darkened on press,
// as the real one, that writes its content description on the circle in white: the button's word, for want of its icon art.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    final Paint word = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray theme = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int accent = theme.getColor(0, 0xFF009688);
        theme.recycle();
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.setTintList(new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{0xFF000000 | (accent & 0xFEFEFE) >> 1, accent}));
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        circle.setIntrinsicWidth(size);
        circle.setIntrinsicHeight(size);
        setBackground(circle);
        word.setColor(0xFFFFFFFF);
        word.setTextAlign(Paint.Align.CENTER);
        word.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        word.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getContentDescription() != null)
            canvas.drawText(getContentDescription().toString(), getWidth() / 2f, (getHeight() - word.ascent() - word.descent()) / 2, word);
    }
}

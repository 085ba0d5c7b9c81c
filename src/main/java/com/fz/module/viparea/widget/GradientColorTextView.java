/*
 * Draws its text with a horizontal two-color gradient by putting a LinearGradient shader on the
 * text paint just before the normal TextView drawing runs. Both colors are 0 until setColors is
 * called, and the shader is kept between draws.
 */
package com.fz.module.viparea.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientColorTextView extends AppCompatTextView {
    private LinearGradient gradient;
    private int gradientWidth;
    private int startColor;
    private int endColor;

    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clearing the cached gradient makes the next onDraw rebuild it with the new colors, and
     * invalidate schedules that draw.
     */
    public void setColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        gradient = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        Paint paint = getPaint();
        // The gradient is built once and reused until setColors or a change of the measured
        // width. It spans the width measured at the draw that created it.
        if (gradient == null || gradientWidth != width) {
            // CLAMP carries the end colors past the span, so anything drawn beyond the measured
            // width stays endColor.
            gradient = new LinearGradient(
                    0,
                    0,
                    width,
                    0,
                    new int[]{startColor, endColor},
                    null,
                    Shader.TileMode.CLAMP);
            gradientWidth = width;
        }
        paint.setShader(gradient);
        super.onDraw(canvas);
    }
}

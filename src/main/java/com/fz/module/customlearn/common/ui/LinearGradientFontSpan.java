/*
 * Span that replaces its text with a padded label. The text is drawn in a horizontal
 * startColor-to-endColor gradient, or in a solid color once setColor gives a non-zero value. A
 * pill-shaped gradient outline is stroked around it unless outlined is true. getSize measures the
 * text and stores textWidth and totalWidth, which draw then reuses, so draw depends on getSize
 * having run for the same text.
 */
package com.fz.module.customlearn.common.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fz.lib.utils.FZUtils;

/**
 * 线性渐变Span
 *
 */
public class LinearGradientFontSpan extends ReplacementSpan {

    /**
     * 开始颜色
     */
    private int startColor;
    /**
     * 结束颜色
     */
    private int endColor;
    /**
     * 颜色
     */
    private int color;
    /**
     * 字体宽度
     */
    private int textWidth;
    /**
     * 图标资源
     */
    private Bitmap icon;
    /**
     * 间隙高度
     */
    private int paddingVertical;
    /**
     * 间隙宽度
     */
    private int paddingHorizontal;
    /**
     * 图标与字的间隙
     */
    private int iconGap;
    /**
     * 所有内容的总宽度
     */
    private int totalWidth;

    /**
     * 边框描边
     */
    private boolean outlined;
    private Context context;
    private int strokeWidth;

    /**
     * Padding of 6dp vertical and 20dp horizontal, and a 2dp stroke, are converted to pixels once,
     * here.
     */
    public LinearGradientFontSpan(Context context, int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.context = context;
        paddingVertical = FZUtils.dip2px(context, 6);
        paddingHorizontal = FZUtils.dip2px(context, 20);
        strokeWidth = FZUtils.dip2px(this.context, 2);
    }

    public void setColor(int color) {
        this.color = color;
    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // Color 0 is the unset default and selects the gradient; any other value paints solid
        // text.
        if (color == 0) {
            paint.setShader(new LinearGradient(paddingHorizontal, 0, paddingHorizontal + textWidth, 0, startColor, endColor, Shader.TileMode.REPEAT));
        } else {
            paint.setColor(color);
        }
        x += paddingHorizontal;
        if (icon != null) {
            x += icon.getWidth() + iconGap;
        }
        canvas.drawText(text, start, end, x, y, paint);
        if (!outlined) {
            if (icon != null)
                canvas.drawBitmap(icon, paddingHorizontal, paddingVertical, paint);
            // Inset by half the stroke so the stroke stays inside the span: with totalWidth 180
            // and strokeWidth 4 it runs from x 2 to 178. A corner radius of half the height gives
            // fully rounded ends.
            RectF rectF = new RectF(strokeWidth / 2f, -paddingVertical + strokeWidth / 2f, totalWidth - strokeWidth / 2f, bottom + paddingVertical - strokeWidth / 2f);
            float height = rectF.bottom - rectF.top;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setShader(new LinearGradient(-strokeWidth / 2f, 0, totalWidth + strokeWidth / 2f, 0, startColor, endColor, Shader.TileMode.REPEAT));
            canvas.drawRoundRect(rectF, height / 2, height / 2, paint);
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        textWidth = (int) paint.measureText(text, start, end);
        // Example: text measuring 100px with 40px horizontal padding gives totalWidth 180; an icon
        // adds its width plus iconGap.
        totalWidth = textWidth + 2 * paddingHorizontal;
        if (icon != null) {
            totalWidth += icon.getWidth() + iconGap;
        }
        return totalWidth;
    }


}

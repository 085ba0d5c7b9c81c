/*
 * Draws a span's text with a horizontal start-to-end color gradient, optionally inside a
 * pill-shaped gradient outline with an icon at the left. The framework calls getSize first, which
 * stores the text and span widths in fields. draw then uses those widths to place the text,
 * gradient and border, so it relies on an earlier getSize for the same text. apply() sets this
 * span over the whole current text of the Builder's TextView, which must be set before apply or
 * draw runs.
 */
package com.fz.lib.ui.helper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

@Deprecated
public class GradientSpan extends ReplacementSpan {
    /**
     * The span's own paint for text and border, separate from the paint the framework passes in;
     * draw uses the passed paint only for the icon bitmap.
     */
    private Paint paint;
    private Builder builder;
    private int textWidth;
    private int spanWidth;

    private GradientSpan (Builder builder) {
        this.builder = builder;
        paint = new Paint();
    }

    public static class Builder {
        private int startColor;
        private int endColor;
        private TextView textView;
        private int strokeWidth;
        private int padding;
        private boolean hideBorder;
        private Bitmap icon;
        private int fixedWidth;
        private int unusedColor;

        public Builder setStartColor (int startColor) {
            this.startColor = startColor;
            return this;
        }

        public Builder setEndColor (int endColor) {
            this.endColor = endColor;
            return this;
        }

        public Builder setTextView (TextView textView) {
            this.textView = textView;
            return this;
        }


        public Builder setStrokeWidth (int strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setPadding (int padding) {
            this.padding = padding;
            return this;
        }

        public Builder setHideBorder (boolean hideBorder) {
            this.hideBorder = hideBorder;
            return this;
        }

        public Builder setIcon(Bitmap bitmap) {
            this.icon = bitmap;
            return this;
        }

        public GradientSpan build () {
            return new GradientSpan(this);
        }
    }

    /**
     * Replaces the TextView's text with a spannable copy that covers its full length, so this span
     * takes over drawing of every character.
     */
    public void apply () {
        SpannableString spannableString = new SpannableString(builder.textView.getText());
        spannableString.setSpan(this, 0,
                spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.textView.setText(spannableString,
                TextView.BufferType.SPANNABLE);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom,
                     @NonNull Paint paint) {
        // With a fixed width the text is centered: a spanWidth of 200 and a textWidth of 120 give
        // a 40 px margin. Otherwise the text starts after the padding.
        int leftMargin = builder.fixedWidth != 0 ? (spanWidth - textWidth) / 2 : builder.padding;
        x += leftMargin;
        if (builder.icon != null) {
            // Moves the text past the icon and the TextView's compound drawable padding, matching
            // the extra width that getSize adds.
            x += builder.icon.getWidth() + builder.textView.getCompoundDrawablePadding();
        }
        if (builder.unusedColor == 0){
            paint.setShader(new LinearGradient(x, 0, textWidth + leftMargin + x, 0, builder.startColor, builder.endColor, Shader.TileMode.REPEAT));
        } else{
            paint.setColor(builder.unusedColor);
        }
        // Forces full opacity after the shader or color has been set.
        paint.setAlpha(255);
        canvas.drawText(text, start, end, x, y, paint);

        if (!builder.hideBorder) {
            // Inset by half the stroke so the line stays within 0..spanWidth, and extended up and
            // down into the TextView's vertical padding. A corner radius of half the height then
            // gives fully round ends.
            RectF rectF = new RectF(builder.strokeWidth / 2.0f,
                    -builder.textView.getPaddingTop() + builder.strokeWidth / 2.0f,
                    spanWidth - builder.strokeWidth / 2.0f,
                    bottom + builder.textView.getPaddingBottom() - builder.strokeWidth / 2.0f);
            float height = rectF.bottom - rectF.top;
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeWidth(builder.strokeWidth);

            LinearGradient mShader = new LinearGradient(-builder.strokeWidth / 2.0f, 0,
                    spanWidth + builder.strokeWidth / 2.0f, 0,
                    builder.startColor,
                    builder.endColor,
                    Shader.TileMode.REPEAT);
            this.paint.setShader(mShader);
            canvas.drawRoundRect(rectF, height / 2.0f,
                    height / 2.0f,
                    this.paint);
            if (builder.icon != null) {
                canvas.drawBitmap(builder.icon,
                        builder.padding,
                        (height + builder.strokeWidth) / 2 - builder.icon.getHeight(), paint);
            }
        }
    }

    @Override
    public int getSize (@NonNull Paint paint, CharSequence text,
                        int start, int end,
                        Paint.FontMetricsInt fm) {
        // Worked example: text 100 px wide with padding 10 and no icon gives 120. A 20 px icon
        // with 4 px drawable padding adds 24, for 144. The returned width is the space that draw
        // fills.
        textWidth = (int) paint.measureText(text, start, end);
        if (builder.fixedWidth != 0) {
            spanWidth = builder.fixedWidth;
        } else {
            spanWidth = textWidth + builder.padding * 2;
            if (builder.icon != null) {
                spanWidth += builder.icon.getWidth() + builder.textView.getCompoundDrawablePadding();
            }
        }
        return spanWidth;
    }
}

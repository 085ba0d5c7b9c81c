/*
 * An ImageView that draws a rectangular border over its image each time it draws. Style 0 draws a
 * green 8dp stroke, style 1 (the default) a light gray 4dp stroke, and any other value draws none.
 * setShowBorder only stores the style and refreshBorder asks for a redraw, so a change shows only
 * after both are called.
 */
package com.fz.module.lightlesson.exercise.puzzle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.fz.lib.utils.FZUtils;

/**
 * 绘制矩形边框
 */
public class ImageBorderView extends AppCompatImageView {
    private Paint borderPaint = new Paint();
    private int borderStyle = 1;

    public ImageBorderView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    public void refreshBorder() {
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderStyle == 0) {
            Rect mRect = canvas.getClipBounds();
            // Pulling right and bottom in by one puts those edges on the last pixel inside the
            // clip. The stroke is centred on the edges, so about half its width, e.g. 4dp of the
            // 8dp, is clipped off.
            mRect.bottom--;
            mRect.right--;
            borderPaint.setColor(Color.parseColor("#2DC22A"));
            borderPaint.setStyle(Paint.Style.STROKE);
            int width = FZUtils.dip2px(getContext(), 8);
            borderPaint.setStrokeWidth(width);
            canvas.drawRect(mRect, borderPaint);
        } else if (borderStyle == 1) {
            Rect mRect = canvas.getClipBounds();
            mRect.bottom--;
            mRect.right--;
            borderPaint.setColor(Color.parseColor("#E4E4E4"));
            borderPaint.setStyle(Paint.Style.STROKE);
            int width = FZUtils.dip2px(getContext(), 4);
            borderPaint.setStrokeWidth(width);
            canvas.drawRect(mRect, borderPaint);
        }
    }

    public void setShowBorder(int borderStyle) {
        this.borderStyle = borderStyle;
    }

    public ImageBorderView(Context context, AttributeSet set) {
        super(context, set);
    }

    public ImageBorderView(Context context) {
        super(context);
    }

}

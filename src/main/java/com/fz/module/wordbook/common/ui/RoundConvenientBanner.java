/*
 * Clips a banner's child drawing to a rounded rectangle with a fixed corner radius. onSizeChanged
 * rebuilds the clip path from the new width and height, and dispatchDraw applies that path around
 * the children's drawing.
 */
package com.fz.module.wordbook.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fz.lib.utils.FZUtils;

/**
 * des: banner 圆角
 */
public class RoundConvenientBanner<T> extends ConvenientBanner<T> {

    private final int cornerRadius;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RoundConvenientBanner(Context context) {
        this(context, null);
    }

    public RoundConvenientBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fixed corner radius of 6, converted through FZUtils.dip2px.
        cornerRadius = FZUtils.dip2px(context, 6);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // save and restore confine the clip to the children's drawing, so it does not carry over
        // to later drawing on the same canvas.
        canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Resetting drops the rectangle built for the previous size; without it, old and new
        // outlines would both sit in the path.
        clipPath.reset();
        rect.set(0, 0, w, h);
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
    }
}

/*
 * Clips a player view's child drawing to a rounded rectangle whose radii come from layout
 * attributes or from setRadius. The constructor reads one uniform radius and four per-corner
 * radii, each defaulting to 0 pixels. onSizeChanged builds the clip path from them, and
 * dispatchDraw clips the children to it. A non-zero uniform radius takes precedence over the
 * per-corner values.
 */
package com.fz.module.wordbook.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.fz.module.wordbook.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * des: PlayerView 可以指定圆角
 */
public class RoundPlayerView extends PlayerView {

    private int cornerRadius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    private Path clipPath = new Path();
    private RectF rect = new RectF();

    public RoundPlayerView(Context context) {
        this(context, null);
    }

    public RoundPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All five attributes are read as pixel sizes from a single TypedArray, which is recycled
        // once every value has been copied out.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.module_wordbook_RoundPlayerView);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.module_wordbook_RoundPlayerView_module_wordbook_corners_radius, 0);
        topLeftRadius = ta.getDimensionPixelSize(R.styleable.module_wordbook_RoundPlayerView_module_wordbook_topLeftRadius, 0);
        topRightRadius = ta.getDimensionPixelSize(R.styleable.module_wordbook_RoundPlayerView_module_wordbook_topRightRadius, 0);
        bottomLeftRadius = ta.getDimensionPixelSize(R.styleable.module_wordbook_RoundPlayerView_module_wordbook_bottomLeftRadius, 0);
        bottomRightRadius = ta.getDimensionPixelSize(R.styleable.module_wordbook_RoundPlayerView_module_wordbook_bottomRightRadius, 0);
        ta.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        rect.set(0, 0, w, h);
        // Example: a uniform radius of 0 with topLeftRadius 8px and the other corners 0 rounds
        // only the top-left corner.
        if (cornerRadius != 0) {
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        } else {
            // Each corner contributes an x and a y radius, in the order top-left, top-right,
            // bottom-right, bottom-left, which is the order Path.addRoundRect expects for its
            // radii array.
            clipPath.addRoundRect(rect, new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius}, Path.Direction.CW);
        }
    }

    /**
     * Rebuilds the path by replaying onSizeChanged with the current size, then invalidates to
     * redraw. setRadius(0) falls back to the per-corner radii. Before layout the size is 0, so the
     * path stays empty until a real size change rebuilds it.
     */
    public void setRadius(int radius) {
        cornerRadius = radius;
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }
}

/*
 * A player view whose contents are clipped to a rounded rectangle. The corner radius is read from
 * a styled attribute in the constructor. onSizeChanged rebuilds the clip path for each new size,
 * and dispatchDraw applies it around the children's drawing.
 */
package com.fz.module.lightlesson.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class RoundPlayerView extends PlayerView {

    /**
     * Corner radius in pixels, used for both the x and y radius.
     */
    private int radius;
    private Path clipPath = new Path();
    private RectF bounds = new RectF();

    public RoundPlayerView(Context context) {
        this(context, null);
    }

    public RoundPlayerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RoundPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.module_lightlesson_RoundPlayerView);
        // Uses dip2px(context, 5) when the attribute is not set.
        radius = ta.getDimensionPixelSize(R.styleable.module_lightlesson_RoundPlayerView_module_lightlesson_radius,
                FZUtils.dip2px(context, 5));
        // The TypedArray must be recycled once its values are read.
        ta.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Save and restore limit the clip to the children's drawing, so later drawing on the same
        // canvas is not clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Reset first, or each resize would add another rectangle to the path.
        clipPath.reset();
        bounds.set(0, 0, w, h);
        // E.g. a 400 x 300 view with radius 10 is clipped to a 400 x 300 rectangle with 10 px
        // rounded corners.
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }
}

/*
 * Player view whose contents are clipped to a rounded rectangle, with the corner radius read from
 * a styleable attribute; the default of 0 gives square corners.
 */
package com.fz.module.dub.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.fz.module.dub.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class RoundPlayerView extends PlayerView {

    private Path clipPath = new Path();
    private RectF clipBounds = new RectF();
    private int radius;

    public RoundPlayerView(Context context) {
        this(context, null);
    }

    public RoundPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.module_dub_RoundPlayerView);
        radius = typedArray.getDimensionPixelSize(R.styleable.module_dub_RoundPlayerView_module_dub_radius, 0);
        typedArray.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Save and restore keep the clip limited to the children's drawing, so it does not carry
        // over to whatever the canvas draws next.
        canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The path is reset before the new shape is added, otherwise rectangles from earlier sizes
        // would pile up in the clip. A value passed to setRadius is only used here, on the next
        // size change.
        clipPath.reset();
        clipBounds.set(0, 0, w, h);
        clipPath.addRoundRect(clipBounds, radius, radius, Path.Direction.CW);
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}

package com.fz.lib.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of overlapping round avatars (the last ones on top), with a border around each. Avatars
 * are drawn as filled circles; setup gives the circle size, border width and overlap (px).
 */
public class MultiCircleOverView extends View {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> avatars = new ArrayList<>();
    private int size;
    private int overlap;

    public MultiCircleOverView(Context context) {
        this(context, null);
    }

    public MultiCircleOverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiCircleOverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fill.setColor(0xffd8d8d8);
        border.setColor(0xffffffff);
        border.setStyle(Paint.Style.STROKE);
        setup(Math.round(22 * context.getResources().getDisplayMetrics().density), 1, 6);
    }

    public void setup(int size, int borderWidth, int overlap) {
        this.size = size;
        this.overlap = overlap;
        border.setStrokeWidth(borderWidth);
        requestLayout();
    }

    public void setAvatars(List<String> urls) {
        avatars.clear();
        if (urls != null) {
            avatars.addAll(urls);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = avatars.size();
        int width = n == 0 ? 0 : size + (n - 1) * (size - overlap);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = size / 2f;
        for (int i = 0; i < avatars.size(); i++) {
            float cx = r + i * (size - overlap);
            canvas.drawCircle(cx, r, r - border.getStrokeWidth(), fill);
            canvas.drawCircle(cx, r, r - border.getStrokeWidth() / 2, border);
        }
    }
}

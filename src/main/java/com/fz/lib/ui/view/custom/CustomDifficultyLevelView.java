package com.fz.lib.ui.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The difficulty of a course as five dots, as many filled as the level (0-5).
 */
public class CustomDifficultyLevelView extends View {
    private static final int MAX_LEVEL = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int level;

    public CustomDifficultyLevelView(Context context) {
        this(context, null);
    }

    public CustomDifficultyLevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDifficultyLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLevel(int level) {
        this.level = Math.max(0, Math.min(MAX_LEVEL, level));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(MAX_LEVEL * 12 * density), widthMeasureSpec),
                resolveSize(Math.round(12 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) MAX_LEVEL;
        float radius = Math.min(step, getHeight()) / 3f;
        for (int i = 0; i < MAX_LEVEL; i++) {
            paint.setColor(i < level ? 0xffffb400 : 0xffdddddd);
            canvas.drawCircle(step * i + step / 2, getHeight() / 2f, radius, paint);
        }
    }
}

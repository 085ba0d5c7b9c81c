package com.fz.lib.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A rounded progress bar that fills with progress / max, with a text (progressText) over it.
 */
public class ProgressBarTextView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /** The text over the bar; tvProgress is the same view. */
    public final TextView progressText;
    public final TextView tvProgress;
    private int max = 100;
    private int progress;

    public ProgressBarTextView(Context context) {
        this(context, null);
    }

    public ProgressBarTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBarTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        progressText = new TextView(context);
        tvProgress = progressText;
        addView(progressText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setText(CharSequence text) {
        progressText.setText(text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(0xffeeeeee);
        canvas.drawRoundRect(rect, radius, radius, paint);
        float fraction = max <= 0 ? 0 : Math.max(0f, Math.min(1f, progress / (float) max));
        rect.right = getWidth() * fraction;
        paint.setColor(0xff35c37d);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}

package com.fz.module.lightlesson.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.module.lightlesson.R;

/**
 * The moving wave shown while the user records: five sine curves under a parabolic envelope whose
 * height follows the recording level set through setAmplitude (0 silent to 1 loud).
 */
public class WaveformView extends View {
    private static final float MIN_AMPLITUDE = 0.0575f;
    private final float frequency = 0.1875f;
    private final float phaseSpeed = -frequency;
    private float phase = phaseSpeed;
    private float amplitude = MIN_AMPLITUDE;
    private final int step = 2;
    private final int lineCount = 5;
    private Paint thickPaint;
    private Paint thinPaint;
    private final Path path = new Path();

    public WaveformView(Context context) {
        this(context, null);
    }

    public WaveformView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveformView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int color = ContextCompat.getColor(context, R.color.c1);
        thickPaint = newPaint(color, 4.0f);
        thinPaint = newPaint(color, 1.5f);
    }

    private static Paint newPaint(int color, float strokeWidth) {
        Paint paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        return paint;
    }

    /**
     * Sets the level the wave shows; values are clamped to 0..1, and silence still shows a small
     * wave.
     */
    public void setAmplitude(float level) {
        amplitude = Math.max(MIN_AMPLITUDE, Math.min(1f, level));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        float halfHeight = getHeight() / 2f;
        float halfWidth = width / 2f;
        float maxAmplitude = halfHeight - 4.0f;
        for (int i = 0; i < lineCount; i++) {
            float progress = 1.0f - ((i * 1.0f) / lineCount);
            float normedAmplitude = (1.5f * progress - 0.5f) * amplitude;
            if (i != 0) {
                float multiplier = (float) Math.min(1.0, (progress / 3.0f) * 2.0f + (1.0f / 3.0f));
                thinPaint.setAlpha((int) (multiplier * 255.0f));
            }
            path.reset();
            for (float x = 0; x < width + step; x += step) {
                float scaling = 1.0f - (float) Math.pow((1 / halfWidth) * (x - halfWidth), 2);
                float y = scaling * maxAmplitude * normedAmplitude
                        * (float) Math.sin(x * 180 * frequency / (width * Math.PI) + phase) + halfHeight;
                if (x == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            canvas.drawPath(path, i == 0 ? thickPaint : thinPaint);
        }
        phase += phaseSpeed;
        invalidate();
    }
}

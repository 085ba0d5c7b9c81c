package com.fz.module.syncpractice.common.weex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.module.syncpractice.R;

class WaveViewComponent$WaveformView extends View {
    private Paint strokePaint;
    private Paint secondaryPaint;
    private float strokeWidth = 4;
    private float secondaryStrokeWidth = 1.5f;
    private float amplitude = 0.0575f;
    private int step = 2;
    private Path path;
    private int waveCount = 5;
    private float frequency = 3 / 16f;
    private float phaseStep = -frequency;
    private float phase = -frequency;
    private int color;

    public WaveViewComponent$WaveformView(Context context) {
        this(context, null);
    }

    public WaveViewComponent$WaveformView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveViewComponent$WaveformView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    private void initPaints(Context context) {
        color = ContextCompat.getColor(context, R.color.c1);
        strokePaint = new Paint();
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(color);

        secondaryPaint = new Paint();
        secondaryPaint.setStrokeWidth(secondaryStrokeWidth);
        secondaryPaint.setAntiAlias(true);
        secondaryPaint.setStyle(Paint.Style.STROKE);
        secondaryPaint.setColor(color);

        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        for (int i = 0; i < waveCount; i++) {
            float midHeight = h / 2f;
            float midWidth = w / 2f;
            // Peaks stay within a quarter of the height minus 4 px of the centre line, before
            // amplitude scaling.
            float maxHeight = midHeight / 2 - 4;
            // With 5 waves, ratio is 1, 0.8, 0.6, 0.4 and 0.2. The amplitude factor 1.5r-0.5 is
            // then 1, 0.7, 0.4, 0.1 and -0.2, so the last wave is drawn inverted.
            float ratio = 1.0f - i * 1.0f / waveCount;
            float currentAmp = amplitude * (1.5f * ratio - 0.5f);
            float opacity;
            // Opacity is 2r/3+1/3, so wave 4 (r 0.2) gets about 0.47, alpha 119. Wave 0 uses
            // strokePaint and keeps full alpha.
            opacity = (float) Math.min(1.0, (ratio) / 3.0f * 2.0f + 1 / 3.0f);
            if (i != 0) {
                secondaryPaint.setAlpha((int) (opacity * 255));
            }
            path.reset();
            // Looping while x < w+step lets the last point reach the right edge; for w 100 and
            // step 2, x runs 0..100.
            for (int x = 0; x < w + step; x += step) {
                // k runs from -1 at the left edge to 1 at the right. The factor 1-k² pins both
                // ends to the middle line and peaks in the centre.
                float k = 1.0f / midWidth * (x - midWidth);
                float scaling = 1.0f - (float) Math.pow(k, 2);
                float currentX = x;
                // Across the full width the sine argument spans 180·frequency/π ≈ 10.7 rad, about
                // 1.7 periods, shifted by phase.
                float currentY = scaling * maxHeight * currentAmp * (float) Math.sin(x * 180 * frequency / (w * Math.PI) + phase) + midHeight;
                if (x == 0) {
                    path.moveTo(currentX, currentY);
                } else {
                    path.lineTo(currentX, currentY);
                }
            }
            if (i == 0) {
                canvas.drawPath(path, strokePaint);
            } else {
                canvas.drawPath(path, secondaryPaint);
            }
        }

        // Moving the phase and invalidating from onDraw redraws every frame, so the wave keeps
        // moving while visible.
        phase += phaseStep;
        invalidate();
    }
}

package com.fz.lib.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayDeque;

/**
 * A recording level meter: the latest amplitudes (0..1) as bars scrolling from right to left.
 */
public class WaveformView extends View {
    private static final int MAX_BARS = 60;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArrayDeque<Float> values = new ArrayDeque<>();

    public WaveformView(Context context) {
        this(context, null);
    }

    public WaveformView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveformView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xff35c37d);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Adds one amplitude, 0 (silence) to 1 (loudest); values outside are clamped. */
    public void setAmplitude(float amplitude) {
        values.addLast(Math.max(0f, Math.min(1f, amplitude)));
        while (values.size() > MAX_BARS) {
            values.removeFirst();
        }
        invalidate();
    }

    public void updateAmplitude(float amplitude) {
        setAmplitude(amplitude);
    }

    public void setWaveValue(float amplitude) {
        setAmplitude(amplitude);
    }

    public void addWaveValue(float amplitude) {
        setAmplitude(amplitude);
    }

    public void setProgress(float amplitude) {
        setAmplitude(amplitude);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) MAX_BARS;
        float middle = getHeight() / 2f;
        float x = getWidth() - step / 2;
        java.util.Iterator<Float> it = values.descendingIterator();
        while (it.hasNext()) {
            float half = Math.max(1f, it.next() * middle);
            canvas.drawLine(x, middle - half, x, middle + half, paint);
            x -= step;
        }
    }

    public void setVolume(float amplitude) {
        setAmplitude(amplitude);
    }
}

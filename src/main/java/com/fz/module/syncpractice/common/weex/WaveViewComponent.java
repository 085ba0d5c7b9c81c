/*
 * Weex component hosting a self-animating waveform view. Each draw strokes five sine curves across
 * the full width, shaped by an envelope that pins them to the vertical centre at both edges. Curve
 * 0 is thick; the rest are thin and fade with index. The phase shifts every frame and onDraw
 * invalidates itself, so the wave scrolls continuously.
 */
package com.fz.module.syncpractice.common.weex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.module.syncpractice.R;

import org.apache.weex.ui.component.WXComponent;

public class WaveViewComponent extends WXComponent<WaveViewComponent.WaveformView> {
    private WaveformView waveformView;

    @Override
    protected WaveformView initComponentHostView(Context context) {
        waveformView = new WaveformView(context);
        return waveformView;
    }

    protected WaveViewComponent() {
        super(null, null, null);
    }

    static class WaveformView extends View {
        /**
         * phaseSpeed is minus frequency, -0.1875, so phase starts one step in and falls by 0.1875
         * radians each frame.
         */
        private float thickStrokeWidth = 4.0f,
                thinStrokeWidth = 1.5f,
                amplitude = 0.0575f,
                frequency = 0.1875f,
                phaseSpeed = -frequency,
                phase = phaseSpeed;
        /**
         * step is the pixel spacing between sampled x positions along each curve.
         */
        private int step = 2, lineCount = 5, color;
        private Paint thickPaint, thinPaint;
        private Path path;

        public WaveformView(Context context) {
            this(context, null);
        }

        public WaveformView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public WaveformView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initPaints(context);
        }

        private void initPaints(Context context) {
            color = ContextCompat.getColor(context, R.color.c1);
            thickPaint = new Paint();
            thickPaint.setStrokeWidth(thickStrokeWidth);
            thickPaint.setAntiAlias(true);
            thickPaint.setStyle(Paint.Style.STROKE);
            thickPaint.setColor(color);

            thinPaint = new Paint();
            thinPaint.setStrokeWidth(thinStrokeWidth);
            thinPaint.setAntiAlias(true);
            thinPaint.setStyle(Paint.Style.STROKE);
            thinPaint.setColor(color);

            path = new Path();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int width = getWidth();
            int height = getHeight();
            int i = 0;
            while (i < lineCount) {
                float x, y,
                        halfHeight = height / 2f,
                        halfWidth = width / 2f,
                        maxAmplitude = halfHeight / 2f - 4.0f,
                        progress = 1.0f - ((i * 1.0f) / lineCount),
                        normedAmplitude = (1.5f * progress - 0.5f) * amplitude,

                        multiplier = (float) Math.min(1.0, (progress / 3.0f) * 2.0f + (1.0f / 3.0f)),
                        thinMultiplier = multiplier * 255.0f;
                // Curve 0 uses thickPaint, whose alpha is never changed, so only the thin paint is
                // re-tinted per curve.
                if (i != 0) {
                    thinPaint.setAlpha((int) thinMultiplier);
                }
                path.reset();
                // Stepping until width + step makes the last sample land on or past the right
                // edge, for example x = 0, 2, ..., 100 for width 100.
                for (x = 0; x < width + step; x += step) {
                    // parabolic envelope: 1 at the center, 0 at both edges
                    float scaling = 1.0f - (float) Math.pow((1 / halfWidth) * (x - halfWidth), 2);

                    // Sine argument spans 0 to 180 * 0.1875 / PI, about 10.74 radians, across the
                    // width, offset by phase and centred on halfHeight.
                    y = scaling * maxAmplitude * normedAmplitude
                            * (float) Math.sin(x * 180 * frequency / (width * Math.PI) + phase) + halfHeight;

                    if (x == 0) {
                        path.moveTo(x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                }
                if (i == 0) {
                    canvas.drawPath(path, thickPaint);
                } else {
                    canvas.drawPath(path, thinPaint);
                }
                i += 1;
            }

            // Changing phase before invalidate is what moves the wave between frames.
            phase += phaseSpeed;
            // Requesting a redraw from inside onDraw keeps the animation running for as long as
            // the view is drawn.
            invalidate();
        }
    }

}

/*
 * Draws an animated sine-style wave from several stacked lines: one thick main line and thinner
 * echo lines that fade. Every line tapers to the vertical centre at both edges of the view.
 * setAmplitude sets how tall the wave is. Each onDraw shifts the phase and asks for another frame,
 * so the wave keeps scrolling while the view is drawn. The paints and the path are built once in
 * the constructor and reused on every draw.
 */
package refactor.business.main.soundRectifying.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class SoundRecWaveformView extends View {

    private int pointStep = 2;     // 每次画点的横坐标步长值
    private int layerCount = 5;    // 总共画几条
    private float frequency = 0.1875f; // 周期频率
    private float phaseStep = -0.1875f;

    // 波形线相位 值变化代表沿着x轴动
    private float phase = -0.1875f;

    private float firstStrokeWidth = 4;
    private float echoStrokeWidth = 1.5f;
    private float amplitude = 0.0575f; // 波形幅度   最小振幅幅度 0.0575f
    private int waveColor = Color.GREEN;

    private Path wavePath;
    private Paint firstPaint;
    private Paint echoPaint;

    public SoundRecWaveformView(Context context) {
        this(context, null);
    }

    public SoundRecWaveformView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoundRecWaveformView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    private void initPaints() {
        firstPaint = new Paint();
        firstPaint.setStrokeWidth(firstStrokeWidth);
        firstPaint.setAntiAlias(true);
        firstPaint.setStyle(Paint.Style.STROKE);
        firstPaint.setColor(waveColor);

        echoPaint = new Paint();
        echoPaint.setStrokeWidth(echoStrokeWidth);
        echoPaint.setAntiAlias(true);
        echoPaint.setStyle(Paint.Style.STROKE);
        echoPaint.setColor(waveColor);

        wavePath = new Path();
    }

    public void setAmplitude(float ampRatio) {
        // Clamps to a floor of 0.0575 so the wave never goes flat: 0.01 becomes 0.0575, while 0.3
        // stays 0.3.
        this.amplitude = Math.max(ampRatio, 0.0575f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float cY, cX, maxAmplitude, ampRatio, progress, sinLine, multiple;
        int alpha;
        for (int i = 0; i < layerCount; i++) {
            cY = height / 2f;
            cX = width / 2f;
            // The peak height is a quarter of the view height minus 4 px; for a 200 px tall view
            // that is 46 px.
            maxAmplitude = height / 2f / 2 - 4;
            // Layers 0 to 4 get ratio 1, 0.8, 0.6, 0.4 and 0.2, so progress is 1, 0.7, 0.4, 0.1
            // and -0.2. The last layer's negative factor draws it upside down.
            ampRatio = 1f - 1f * i / layerCount;
            progress = 1.5f * ampRatio - 0.5f;
            // Opacity drops with the layer: 255 for layer 0, 221 for layer 1, down to 119 for
            // layer 4. Only the echo layers apply it.
            alpha = (int) ((float) Math.min(1.0, ampRatio / 3 * 2 + 0.33333334f) * 255f);
            multiple = amplitude * progress;

            if (i != 0) {
                echoPaint.setAlpha(alpha);
            }
            wavePath.reset();
            for (int x = 0; x < width + pointStep; x = x + pointStep) {
                // scaling runs from -1 at the left edge, through 0 at the centre, to 1 at the
                // right. Multiplying by 1 - scaling² pulls every layer to cY at the edges and
                // leaves full height mid-view.
                float scaling = (float) (1.0f / cX * (x - cX));
                float y = (float) (maxAmplitude * multiple * Math.sin(180 * x * frequency / (
                    width * Math.PI) + phase));
                float curY;
                if (y >= 0) {
                    curY = (float) (y * (1 - Math.pow(scaling, 2)) + cY);
                } else {
                    curY = (float) (y * (1 - Math.pow(scaling, 2)) + cY);
                }
                if (x == 0) {
                    wavePath.moveTo(x, curY);
                } else {
                    wavePath.lineTo(x, curY);
                }
            }
            if (i == 0) {
                canvas.drawPath(wavePath, firstPaint);
            } else {
                canvas.drawPath(wavePath, echoPaint);
            }
        }
        // Advancing the phase and invalidating inside onDraw keeps the animation running frame
        // after frame without any timer.
        phase += phaseStep;
        invalidate();
    }
}

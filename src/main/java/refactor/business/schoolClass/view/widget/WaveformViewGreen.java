/*
 * Draws an animated set of sine waves: each onDraw strokes five curves across the full width, then
 * invalidates itself so it redraws continuously while the phase drifts. The first curve uses the
 * thicker main paint. The others use a thinner paint whose alpha and amplitude shrink as the index
 * rises. setAmplitude scales every curve by a volume that cannot drop below a floor.
 */
package refactor.business.schoolClass.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveformViewGreen extends View {
 
	private Paint mainPaint;
	private Paint fadePaint;
	private Path wavePath;
	
	// Wave的线宽
	private float mainStrokeWidth = 4f;
	private float fadeStrokeWidth = 1.5f;
	// Wave的最大振幅
	private float amplitude = 0.0575f;
	// Wave的颜色
	private int waveColor = Color.parseColor("#2ACF6F");
	// 每次绘制步增量
	private int pointStep = 2;
	// Wave的数量
	private int waveCount = 5;
	// Wave的频率
	private float frequency = 0.1875f;
	private float phaseSpeed = -0.1875f;
	/**
	 * Each frame adds phaseSpeed, moving the waves by 0.1875 radians per draw.
	 */
	private float phase = phaseSpeed;

	public WaveformViewGreen(Context context) {
		this(context, null);
	}

	public WaveformViewGreen(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WaveformViewGreen(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaints();
	}

	private void initPaints() {
		mainPaint = new Paint();
		mainPaint.setStrokeWidth(mainStrokeWidth);
		mainPaint.setAntiAlias(true);
		mainPaint.setStyle(Paint.Style.STROKE);
		mainPaint.setColor(waveColor);

		fadePaint = new Paint();
		fadePaint.setStrokeWidth(fadeStrokeWidth);
		fadePaint.setAntiAlias(true);
		fadePaint.setStyle(Paint.Style.STROKE);
		fadePaint.setColor(waveColor);

		wavePath = new Path();
	}

	// 当有声音时，根据音量大小设置最大振幅
	public void setAmplitude(float volume) {
		// Lower values, including negatives, are raised to 0.0575 so the waves never go flat. For
		// example, 0.02 becomes 0.0575 while 0.45 is kept.
		volume = Math.max(volume, 0.0575f);
		amplitude = volume;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int width = getWidth();
		int height = getHeight();
		for (int i = 0; i < waveCount; i++) {

			// 计算波形的线宽及颜色渐变率
			float progress;

				float halfHeight = height / 2.0f;
				float halfWidth = width / 2.0f;
				// This is a quarter of the height less 4 px, so a 200 px tall view peaks at 46 px
				// times waveAmplitude.
				float maxAmplitude = halfHeight / 2.0f - 4.0f;
				progress = 1.0f - i * 1.0f / waveCount;
				// For i from 0 to 4, progress is 1, 0.8, 0.6, 0.4 and 0.2, giving factors of 1,
				// 0.7, 0.4, 0.1 and -0.2, so the last curve is drawn inverted. The alpha falls
				// from full to about 119 of 255.
				float waveAmplitude = ((1.5f * progress - 0.5f) * amplitude);
				float maxAlpha = (float)Math.min(1.0, progress / 3.0f * 2.0f + 1.0f / 3.0f);
			if (i != 0) {
				fadePaint.setAlpha((int) (255.0f * maxAlpha));
			}
			wavePath.reset();
			// Stepping one pointStep past the width makes the last point reach or pass the right
			// edge.
			int pathEnd = pointStep + width;
			for (int x = 0; x < pathEnd; x += pointStep) {
				// Runs from -1 at the left edge to +1 at the right edge, so (1 - normalizedXSquared)
				// pins both ends to the centre line.
				float normalizedX = 1.0f / halfWidth * (x - halfWidth);
				float normalizedXSquared = (float) Math.pow(normalizedX, 2.0d);
				// The sine argument grows from 0 at the left edge to about 10.7 radians at the
				// right edge, whatever the width.
				float sin = ((1.0f - normalizedXSquared) * maxAmplitude * waveAmplitude * (float) Math.sin((x * 180 * frequency) / (width * Math.PI) + phase));
				float y = sin + halfHeight;
				if (x == 0) {
					wavePath.moveTo(x, y);
				} else {
					wavePath.lineTo(x, y);
				}
			}
			if (i == 0) {
				canvas.drawPath(wavePath, mainPaint);
			} else {
				canvas.drawPath(wavePath, fadePaint);
			}
		}
		// invalidate at the end of every draw requests the next frame, so the animation runs as
		// long as the view is drawn.
		phase += phaseSpeed;
		invalidate();
	}

}

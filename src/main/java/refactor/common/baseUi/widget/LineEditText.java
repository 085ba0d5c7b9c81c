/*
 * EditText that draws five red horizontal lines at fixed pixel positions under its text, and
 * collapses any selection after each edit.
 */
package refactor.common.baseUi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class LineEditText extends AppCompatEditText {

	private Paint linePaint;
	private Rect bounds;

	public LineEditText(Context context) {
		super(context);
		initPaint();
	}

	public LineEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}

	public LineEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initPaint();
	}

	private void initPaint() {
		bounds = new Rect();
		linePaint = new Paint();
		linePaint.setStyle(Paint.Style.FILL);
		linePaint.setColor(Color.RED);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		getLineCount();
		for (int i = 0; i < 5; i++) {
			// Lines sit at y = 85, 170, 255, 340 and 425 px and span x 0 to 1080 px whatever the
			// view size or line height; they are drawn before super.onDraw so the text paints over
			// them.
			int height = 85 * (i + 1);
			canvas.drawLine(0, height, 1080, height, linePaint);
		}
		super.onDraw(canvas);
	}

	@Override
	protected void onTextChanged(CharSequence text, int start,
			int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		// Collapses any selection to its start after each text change.
		setSelection(getSelectionStart());
	}

}

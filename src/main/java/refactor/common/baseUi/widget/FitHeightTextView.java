/*
 * Shrinks the font so that one line's height (descent minus ascent) fits inside the view height
 * minus its vertical padding, and fits again whenever the height or the text changes. Each fit
 * starts over from the size captured at construction, so the text can grow back once the view gets
 * taller.
 */
package refactor.common.baseUi.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文字大小跟随视图大小
 * 仅适用于单行
 */
public class FitHeightTextView extends AppCompatTextView {

    private Paint paint;
    private float originalTextSize; // 原始文字字号
    /**
     * In pixels, like the paint sizes it is compared with; fitting never goes below it.
     */
    private float minTextSize = 8; // 最少显示文字字号

    public FitHeightTextView(Context context) {
        super(context);
        initPaint();
    }

    public FitHeightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor forces a single vertically centred line; the one-argument
        // constructor keeps the defaults.
        setGravity(getGravity() | Gravity.CENTER_VERTICAL);
        setLines(1);
        initPaint();
    }

    private void initPaint() {
        paint = new TextPaint();
        paint.set(getPaint());  //设置自定义textView画笔
        // Captured once; the setTextSize calls made by fitting do not change it.
        originalTextSize = getTextSize();
    }

    /**
     * Divides px by scaledDensity, e.g. 42 px at a scale of 3.0 gives 14 sp.
     */
    public static float pxToSp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return pxValue / fontScale;
    }

    /**
     * 将文字的字号调整为不超过指定高度的最大值
     *
     * @param text      文本
     * @param viewHeight 要适应的高度
     */
    private void fitTextToHeight(String text, int viewHeight) {
        // A zero height, as before layout, skips fitting entirely.
        if (viewHeight > 0) {
            int targetHeight = viewHeight - getPaddingTop() - getPaddingBottom();
            float textViewHeight, trySize;
            trySize = originalTextSize;
            // 计算文本实际高度
            paint.setTextSize(trySize);
            textViewHeight = paint.descent() - paint.ascent();
            // 逐步缩小字号测量
            while (textViewHeight > targetHeight) {
                // Steps down 1 px at a time, e.g. from 48 px, until the line height fits
                // targetHeight or the size reaches 8 px.
                trySize--;  // 减小字号逐步尝试
                if (trySize <= minTextSize) {
                    trySize = minTextSize;
                    break;
                }
                paint.setTextSize(trySize);
                textViewHeight = paint.descent() - paint.ascent();
            }
            // trySize is in px but setTextSize takes sp, hence the conversion.
            setTextSize(pxToSp(getContext(), trySize));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (h != oldh) {    // 视图大小有调整，尝试更新字号，切勿死循环
            fitTextToHeight(getText().toString(), h);
        }
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        // getHeight() is 0 until the view is laid out, so early text changes fit nothing until
        // onSizeChanged runs.
        fitTextToHeight(text.toString(), getHeight());
        super.onTextChanged(text, start, before, after);
    }

}

/*
 * Text view that can paint its text with a horizontal two-colour gradient and draw a rounded,
 * gradient-coloured border over itself. onMeasure builds the text shader, onLayout builds the
 * border shader and its inset rectangle, and onDraw applies both. Each cached shader is reused
 * until the matching setter sets it to null and requests a new layout. Colours and stroke width
 * come from styled attributes, with built-in defaults when no attributes are given.
 */
package com.fz.lib.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.fz.lib.ui.R;
import com.fz.lib.utils.FZUtils;

public class GradientTextView extends AppCompatTextView {

    protected int strokeWidth;//边框宽度
    protected int startColor;//渐变开始颜色
    protected int endColor;//渐变结束颜色
    protected boolean gradientText;//是否有文字渐变效果
    protected boolean hasBg;//是否有背景

    /**
     * Stroke paint used only for the border; the text is drawn with the TextView's own paint.
     */
    protected final Paint paint;
    protected final RectF bgRect;
    /**
     * Both gradients are built lazily, and a null value marks that the gradient must be rebuilt.
     */
    protected LinearGradient strokeGradient;
    protected LinearGradient textGradient;

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.lib_ui_GradientTextView, 0, 0);

            strokeWidth = ta.getDimensionPixelSize(R.styleable.lib_ui_GradientTextView_lib_ui_stroke_width, FZUtils.dip2px(context, 2));
            startColor = ta.getColor(R.styleable.lib_ui_GradientTextView_lib_ui_start_color, Color.parseColor("#2CD3D7"));
            endColor = ta.getColor(R.styleable.lib_ui_GradientTextView_lib_ui_end_color, Color.parseColor("#2ACF6F"));
            gradientText = ta.getBoolean(R.styleable.lib_ui_GradientTextView_lib_ui_is_text_gradient, false);
            hasBg = ta.getBoolean(R.styleable.lib_ui_GradientTextView_lib_ui_is_have_bg, false);

            ta.recycle();
        } else {
            strokeWidth = FZUtils.dip2px(context, 2);
            startColor = Color.parseColor("#2CD3D7");
            endColor = Color.parseColor("#2ACF6F");
            gradientText = false;
            hasBg = false;
        }

        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        bgRect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shader is set or cleared on every draw because the TextView's paint is the one used
        // to draw the text.
        if (gradientText) {
            getPaint().setShader(textGradient);
        } else {
            getPaint().setShader(null);
        }
        super.onDraw(canvas);
        //画border
        if (hasBg) {
            // A radius of half the height gives pill-shaped ends. The border is drawn after the
            // text so it sits on top.
            canvas.drawRoundRect(bgRect, getMeasuredHeight() / 2f, getMeasuredHeight() / 2f, paint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs only on the first layout after a reset. The rectangle is inset by half the stroke
        // so the centred stroke stays inside the view: a height of 40 with a stroke of 4 gives top
        // 2 and bottom 38. The gradient extends half a stroke past each side so it covers the full
        // stroke.
        if (strokeGradient == null && hasBg) {
            strokeGradient = new LinearGradient(-strokeWidth / 2f, 0f, getMeasuredWidth() + strokeWidth / 2f, 0,
                    startColor, endColor, Shader.TileMode.REPEAT);
            bgRect.top = strokeWidth / 2f;
            bgRect.left = strokeWidth / 2f;
            bgRect.bottom = getHeight() - strokeWidth / 2f;
            bgRect.right = getWidth() - strokeWidth / 2f;
            paint.setShader(strokeGradient);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Spans the gradient over the text's own width, assuming the text is centred. With a
        // measured width of 200, text bounds 2..82 and start padding 10, leftF is (200-82+2)/2-10
        // = 50 and rightF is 130. Text set later keeps this span until setIsTextGradient clears
        // it.
        if (textGradient == null) {
            Rect rect = new Rect();
            getPaint().getTextBounds(getText().toString(), 0, getText().length(), rect);
            int leftF = (getMeasuredWidth() - rect.right + rect.left) / 2 - getPaddingStart();
            int rightF = leftF + rect.right - rect.left;
            textGradient = new LinearGradient(leftF, 0, rightF, 0,
                    startColor, endColor, Shader.TileMode.REPEAT);
        }
    }

    /**
     * Clearing the border shader makes the next onLayout rebuild both the shader and its
     * rectangle.
     */
    public void setIsHaveBg(boolean hasBg) {
        this.hasBg = hasBg;
        strokeGradient = null;
        requestLayout();
        invalidate();
    }

    /**
     * Clearing textGradient forces onMeasure to recompute it against the current text.
     */
    public void setIsTextGradient(boolean gradientText) {
        this.gradientText = gradientText;
        textGradient = null;
        requestLayout();
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        paint.setStrokeWidth(strokeWidth);
        // Clearing the cached gradient makes the next layout rebuild the border for the new width.
        strokeGradient = null;
        requestLayout();
        invalidate();
    }
}

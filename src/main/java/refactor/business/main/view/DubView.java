/*
 * Draws a fixed-size button: a rounded bar with an enlarged shadow shape behind it and an icon
 * rotated 45 degrees over its centre. init converts the dp sizes to pixels, decodes the icon once
 * and allocates the paints, matrix and rectangles that onDraw reuses. onMeasure always reports the
 * same size, and onDraw centres the bar and icon inside it.
 */
package refactor.business.main.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.peiyin.R;

public class DubView extends View {
    private Context context;
    private int viewWidth;
    private int viewHeight;

    private Paint barPaint;
    private Paint shadowPaint;

    private Bitmap icon;
    private Matrix matrix;
    private Paint iconPaint;
    private int iconWidth;
    private int iconHeight;

    private float rotation;
    private int shadowColor;

    private int barHeight;
    private int barBaseWidth;
    private int cornerRadiusBase;
    private int barWidth;
    private int cornerRadius;
    private RectF barRect;
    private RectF rect;
    
    public DubView(Context context) {
        super(context);
        init(context);
    }

    public DubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Converts dp to pixels rounded to the nearest whole pixel, e.g. at density 2.0, 70 dp gives
     * 70 * 2 + 0.5 = 140.5, truncated to 140.
     */
    private int dp(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    private void init(Context context) {
        this.context = context;
        viewWidth = dp(context, 70);
        viewHeight = dp(context, 50);
        barHeight = dp(context, 40);
        // Half the bar height as radius, together with a bar width equal to its height, makes the
        // bar a circle, e.g. 80 px tall and wide at density 2.0 with radius 40.
        cornerRadiusBase = barHeight / 2;
        dp(context, 3);
        barBaseWidth = barHeight;
        dp(this.context, 56);
        cornerRadius = cornerRadiusBase;
        barWidth = barBaseWidth;

        rotation = 45;
        shadowColor = Color.parseColor("#662bc329");

        barPaint = new Paint();
        barPaint.setColor(ContextCompat.getColor(context, R.color.c1));
        barPaint.setAntiAlias(true);

        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setStyle(Paint.Style.FILL);

        // Decoded once here and reused on every draw; its size fixes where the icon is placed.
        icon = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.bar_icon_dubbing);

        iconWidth = icon.getWidth();
        iconHeight = icon.getHeight();

        matrix = new Matrix();
        iconPaint = new Paint();

        barRect = new RectF();
        rect = new RectF();

        // software layer so the shadow layer is drawn
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's constraints and always measures 70 x 50 dp.
        super.onMeasure(MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centres the bar, e.g. at density 2.0 the view is 140 x 100 px and the bar 80 x 80 px,
        // giving left 30, right 110, top 10 and bottom 90.
        int barLeft = (viewWidth - barWidth) / 2;
        int barRight = (viewWidth + barWidth) / 2;
        int barTop = (viewHeight - barHeight) / 2;
        int barBottom;
        // Keeps a negative radius from reaching drawRoundRect.
        if (cornerRadius < 0) {
            cornerRadius = 0;
        }
        // Blur of 3 dp and a 1 dp downward offset, set again on each draw.
        shadowPaint.setShadowLayer(dp(context, 3), 0, dp(context, 1), shadowColor);
        // The float-coordinate drawRoundRect overload needs API 21; older versions fill the
        // preallocated RectF objects so onDraw allocates nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The shadow shape is 2 px larger on every side, with a radius 2 px larger, so its
            // outline follows the bar's curve.
            canvas.drawRoundRect(barLeft - 2, barTop - 2, barRight + 2, barTop + barHeight + 2, cornerRadius + 2, cornerRadius + 2, shadowPaint);

            barBottom = barTop + barHeight;
            canvas.drawRoundRect(barLeft, barTop, barRight, barBottom, cornerRadius, cornerRadius, barPaint);
        } else {
            rect.left = barLeft - 2;
            rect.top = barTop - 2;
            rect.right = barRight + 2;
            rect.bottom = barTop + barHeight + 2;
            canvas.drawRoundRect(rect, cornerRadius + 2, cornerRadius + 2, shadowPaint);

            barRect.left = barLeft;
            barRect.top = barTop;
            barRect.right = barRight;
            barRect.bottom = barTop + barHeight;
            canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, barPaint);
        }
        
        // Rotates the icon about its own centre, then the translation moves it to the middle of
        // the view.
        matrix.setRotate(rotation, iconWidth / 2, iconHeight / 2);
        matrix.postTranslate((viewWidth - iconWidth) / 2, (viewHeight - iconWidth) / 2);
        canvas.drawBitmap(icon, matrix, iconPaint);
    }

}

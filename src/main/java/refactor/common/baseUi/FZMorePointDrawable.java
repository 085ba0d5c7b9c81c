/*
 * Draws a "more" icon: a filled circle in color c10 with three white dots across its horizontal
 * middle. Sizes are converted from dp on every draw call, and the circle is placed from the canvas
 * origin using only its radius.
 */
package refactor.common.baseUi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.fz.peiyin.R;

import refactor.common.utils.FZScreenUtils;

public class FZMorePointDrawable extends Drawable {
    private Context context;
    private Paint bgPaint;
    private Paint dotPaint;

    public FZMorePointDrawable(Context context) {
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        this.context = context;
        bgPaint.setColor(ContextCompat.getColor(context, R.color.c10));
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(Color.WHITE);
    }

    @Override
    public void draw(Canvas canvas) {
        // A 15 dp diameter is halved to the background radius, and a 2 dp diameter is halved to
        // the dot radius.
        float bgRadius = FZScreenUtils.dp2px(context, 15) / 2;
        float dotRadius = FZScreenUtils.dp2px(context, 2) / 2;
        canvas.drawCircle(bgRadius, bgRadius, bgRadius, bgPaint);

        canvas.drawCircle(bgRadius, bgRadius, dotRadius, dotPaint);
        // Example: with bgRadius 10 and dotRadius 2, dis = (10 - 3) / 2 = 3.5. The side dots are
        // then centered at 5.5 and 14.5, symmetric around the center dot at 10.
        double dis = (bgRadius - (1.5) * dotRadius) / 2;
        canvas.drawCircle((float) (dis + dotRadius), bgRadius, dotRadius, dotPaint);
        canvas.drawCircle((float) (bgRadius * 2 - dis - dotRadius), bgRadius, dotRadius, dotPaint);
    }

    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}

/*
 * Draws a horizontal scale of 61 ticks, with a green marker and a downward triangle at the current
 * index, which starts at the middle tick. Callers move the marker one tick at a time with
 * decreaseIndex and increaseIndex. Each call keeps the index within 0..MAX_INDEX and triggers a
 * redraw, and getIndex reads the position back. onMeasure sets the view's size from the tick
 * spacing, so layout parameters cannot change it.
 */
package refactor.business.dub.dubPreview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fz.lib.utils.FZUtils;

/**
 * 用于显示时间的刻度条
 */
public class AudioTimeBar extends View {

    private Context context;
    private int barWidth;
    private int majorTickHeight;
    private int minorTickHeight;
    private int progressHeight;
    private int progressWidth;
    private int tickSpacing;
    private int pointerWidth;
    private int pointerHeight;
    private Paint paint;
    private RectF rect;
    private Path path;
    /**
     * Starts at 30, the centre tick, which onDraw also draws at double height.
     */
    private int index = MAX_INDEX/2;

    public AudioTimeBar(Context context) {
        this(context, null);
    }

    public AudioTimeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        barWidth = FZUtils.dip2px(this.context, 1);
        majorTickHeight = FZUtils.dip2px(this.context, 7);
        minorTickHeight = FZUtils.dip2px(this.context, 4);
        progressHeight = FZUtils.dip2px(this.context, 18);
        progressWidth = FZUtils.dip2px(this.context, 2);
        pointerWidth = FZUtils.dip2px(this.context, 8);
        pointerHeight = FZUtils.dip2px(this.context, 6);
        rect = new RectF();
        path = new Path();
        // Spacing scales with screen width and is truncated to an int: a 375 px wide screen gives
        // 4 px (4.5 truncated), and a 1080 px screen gives 12 px.
        tickSpacing = (int) (FZUtils.getScreenWidth(this.context) * 4.5f / 375f);
    }

    public void decreaseIndex() {
        if (index > 0) {
            index--;
        }
        invalidate();
    }

    public void increaseIndex() {
        if (index < MAX_INDEX) {
            index++;
        }
        invalidate();
    }

    public int getIndex() {
        return index;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs. The width covers 60 gaps plus one pointer width, so half the
        // triangle fits past each end tick, and the height is fixed at 30 dp.
        super.onMeasure(MeasureSpec.makeMeasureSpec(MAX_INDEX * tickSpacing + pointerWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(FZUtils.dip2px(context, 30), MeasureSpec.EXACTLY));
    }

    private final static int MAX_INDEX = 60;
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The centre line sits 3 dp below the middle, leaving room for the triangle at the top.
        int middleHeight = getMeasuredHeight() / 2 + FZUtils.dip2px(context, 3);

        paint.setColor(Color.parseColor("#D5D5D5"));
        for (int i = 0; i < MAX_INDEX + 1; ++i) {
            rect.left = pointerWidth / 2f - barWidth / 2f + tickSpacing * i;
            // Tick 30 is twice a major tick, every fifth tick is major and the rest are minor; for
            // example, i=10 gives majorTickHeight and i=12 gives minorTickHeight.
            rect.top = middleHeight - (i == 30 ? 2 * majorTickHeight : i % 5 == 0 ? majorTickHeight : minorTickHeight) / 2f;
            rect.right = rect.left + barWidth;
            rect.bottom = middleHeight + (i == 30 ? 2 * majorTickHeight : i % 5 == 0 ? majorTickHeight : minorTickHeight) / 2f;
            canvas.drawRoundRect(rect, FZUtils.dip2px(context, 1), FZUtils.dip2px(context, 1), paint);
        }

        paint.setColor(Color.parseColor("#2ACF6F"));
        // The marker starts at the same x as the tick at index, so it covers that tick.
        rect.left = pointerWidth / 2f - barWidth / 2f + index * tickSpacing;
        rect.top = middleHeight - progressHeight/ 2f;
        rect.right = rect.left + progressWidth;
        rect.bottom = middleHeight + progressHeight / 2f;
        canvas.drawRoundRect(rect, FZUtils.dip2px(context, 2), FZUtils.dip2px(context, 2), paint);

        path.reset();
        // The triangle is pointerWidth wide at y=0, with its apex pointerHeight lower, centred on
        // rect.left + barWidth.
        path.moveTo(rect.left + barWidth - pointerWidth / 2f, 0);
        path.lineTo(rect.left + barWidth + pointerWidth / 2f, 0);
        path.lineTo(rect.left + barWidth, pointerHeight);
        path.close();
        canvas.drawPath(path, paint);
    }
}

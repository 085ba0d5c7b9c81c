/*
 * Custom view that draws a row of dots and highlights the one at selectedIndex. Paints and sizes
 * are set once in initPaints. onMeasure sizes the view exactly to fit count dots, and onDraw lays
 * them out left to right. setSelectedIndex triggers a redraw, while setCount and setDotRadius only
 * store values for the next measure and draw.
 */
package refactor.common.baseUi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.peiyin.R;

import refactor.common.utils.FZScreenUtils;

public class FZIndicatorView extends View {
    private Paint unselectedPaint;
    private int dotRadius;
    private int dotSpacing;
    private Paint selectedPaint;
    private int count;
    private int selectedIndex;

    public FZIndicatorView(Context context) {
        super(context);
        initPaints(context);
    }

    public FZIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public FZIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    /**
     * 初始化设置相关数据
     */
    private void initPaints(Context context) {

        unselectedPaint = new Paint();
        unselectedPaint.setAntiAlias(true);
        unselectedPaint.setColor(ContextCompat.getColor(context, R.color.c9));
        selectedPaint = new Paint();
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(ContextCompat.getColor(context, R.color.c1));

        // Default radius 4dp and gap 10dp, converted to pixels for this screen.
        dotRadius = FZScreenUtils.dp2px(context, 4);
        dotSpacing = FZScreenUtils.dp2px(context, 10);
    }

    /**
     * 数量
     */
    public FZIndicatorView setCount(int count) {
        this.count = count;
        return this;
    }

    /**
     * 第几个
     */
    public FZIndicatorView setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        redraw();
        return this;
    }

    /**
     * 半径
     *
     * @param radius 半径
     */
    public FZIndicatorView setDotRadius(int radius) {
        this.dotRadius = radius;
        return this;
    }

    /**
     * 重绘
     */
    public void redraw() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < count; i++) {
            // Centre x of dot i is r + i*(2r + spacing); with r=4dp and spacing=10dp the centres
            // fall at 4, 22 and 40dp. An index outside 0..count-1 leaves every dot unselected.
            canvas.drawCircle(dotRadius + i * dotRadius * 2 + dotSpacing * i, dotRadius, dotRadius, selectedIndex == i ? selectedPaint : unselectedPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is count diameters plus count-1 gaps, e.g. 3 dots: 3*8 + 2*10 = 44dp; height is
        // one diameter. Both are EXACTLY, so the parent's measure specs are not used.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(2 * dotRadius * count + dotSpacing * (count - 1), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(2 * dotRadius, MeasureSpec.EXACTLY));
    }
}

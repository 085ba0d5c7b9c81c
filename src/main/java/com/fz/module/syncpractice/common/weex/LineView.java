/*
 * Draws straight lines between a left and a right column of equally spaced rows, colouring each
 * line by its state. The owner sets the row count, width and height, and onMeasure sizes the view
 * to exactly those values. onDraw maps each LineData's 1-based left and right row indices to y
 * positions at the middle of those rows.
 */
package com.fz.module.syncpractice.common.weex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.fz.lib.utils.FZUtils;
import com.fz.module.syncpractice.data.IKeep;

import java.util.ArrayList;
import java.util.List;

public class LineView extends View {
    private Paint paint;
    private int lineCount;
    private int width;
    private int height;
    private List<LineData> lines = new ArrayList<>();
    /**
     * Indexed by LineData state minus one: normal, correct, wrong.
     */
    private String[] colors = {"#D0D9E1", "#4DD250", "#FF5E5E"};

    public LineView(Context context) {
        super(context);
        initPaint(context);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    private Point createLeftPoint(int index, int unitHeight) {
        // Row index i is 1-based: y = unitHeight * (2i - 1) is the centre of row i when each row
        // is 2 * unitHeight tall.
        return new Point(0, unitHeight * (index * 2 - 1));
    }

    private Point createRightPoint(int index, int unitHeight) {
        return new Point(width, unitHeight * (2 * index - 1));
    }

    private void initPaint(Context context) {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(FZUtils.dp2px(context, 2));
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor(colors[0]));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (FZUtils.isNotEmpty(lines) && lineCount > 0) {
            // For example, height 600 and 3 rows give unitHeight 100, so rows 1, 2 and 3 sit at y
            // 100, 300 and 500.
            int unitHeight = height / (lineCount * 2);
            Point leftPoint;
            Point rightPoint;
            for (LineData line : lines) {
                leftPoint = createLeftPoint(line.left, unitHeight);
                rightPoint = createRightPoint(line.right, unitHeight);
                // state has to be 1 to 3 to index colors.
                paint.setColor(Color.parseColor(colors[line.state - 1]));
                canvas.drawLine(leftPoint.x, leftPoint.y, rightPoint.x, rightPoint.y, paint);
            }
        }
    }

    public void setLineCount(int lineCount) {
        // Unlike setHeight and setWidth, this does not call invalidate, so the new count shows on
        // the next redraw.
        this.lineCount = lineCount;
    }

    public void setHeight(int height) {
        this.height = height;
        invalidate();
    }

    public void setWidth(int width) {
        this.width = width;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        System.out.println(width + "--------");
        System.out.println(height + "--------");
        // Ignores the parent's constraints and measures to the width and height fields exactly.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));

    }

    /**
     * left and right are 1-based row indices on each side, and state is one of the STATE_
     * constants.
     */
    public static class LineData implements IKeep {
        public static final int STATE_NORMAL = 1;
        public static final int STATE_CORRECT = 2;
        public static final int STATE_WRONG = 3;
        public int left;
        public int right;
        public int state;

        public LineData() {
        }

        public LineData(int left, int right, int state) {
            this.left = left;
            this.right = right;
            this.state = state;
        }
    }
}

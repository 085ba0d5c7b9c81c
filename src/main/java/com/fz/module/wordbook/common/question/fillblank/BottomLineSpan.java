/*
 * Draws a blank slot in place of a word inside a line of text. Android sizes the span by calling
 * getSize and then paints it with draw, so draw relies on the minWidth and blankWidth values that
 * getSize stores. An unfilled span paints only an underline and leaves the word's characters
 * undrawn. A filled span paints a rounded gradient box above the underline, with the word centered
 * inside it.
 */
package com.fz.module.wordbook.common.question.fillblank;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

import com.fz.lib.utils.FZUtils;

public class BottomLineSpan extends ReplacementSpan {

    /**
     * Character range in the sentence that the caller attaches this span to; getStart and getEnd
     * return it, and draw uses its own start and end parameters instead.
     */
    private int start;
    private int end;
    private Paint linePaint;
    private Paint textPaint;
    private boolean filled;
    private int horizontalPadding;
    private int verticalOffset;
    private int minWidth;
    private Path path;
    /**
     * Filled width that getSize computes as label width plus gap and both side paddings; draw
     * stops the box and the underline gap pixels short of it.
     */
    private int blankWidth;
    private int paddingLeft;
    private int paddingRight;
    private int strokeOffset;
    /**
     * Reused by each filled draw to hold the box bounds.
     */
    private RectF rect;
    private int textWidth;
    private int color;
    private int gap;
    private int height;

    private Context context;

    public BottomLineSpan(Context context, boolean filled, int start, int end, int color) {
        this.color = color;
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#333333"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(FZUtils.dip2px(context, 1));
        linePaint.setAntiAlias(true);
        horizontalPadding = FZUtils.dip2px(context, 10);
        verticalOffset = FZUtils.dip2px(context, 5);
        strokeOffset = FZUtils.dip2px(context, 1);
        this.filled = filled;
        this.start = start;
        this.end = end;
        path = new Path();
        this.context = context;
        rect = new RectF();
    }

    /**
     * Besides the shared setup, this constructor sets up the centered label paint, the gap, the
     * side paddings and the 28dp box height that the filled branches of getSize and draw use.
     */
    public BottomLineSpan(Context context, boolean filled, int start, int end, int color, int gap) {
        this.color = color;
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#333333"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(FZUtils.dip2px(context, 1));
        linePaint.setAntiAlias(true);
        horizontalPadding = FZUtils.dip2px(context, 10);
        verticalOffset = FZUtils.dip2px(context, 5);
        strokeOffset = FZUtils.dip2px(context, 1);
        this.filled = filled;
        this.start = start;
        this.end = end;
        path = new Path();
        this.gap = gap;
        paddingLeft = FZUtils.dip2px(context, 10);
        paddingRight = FZUtils.dip2px(context, 10);
        textPaint = new Paint();
        textPaint.setColor(color);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        this.context = context;
        rect = new RectF();
        height = FZUtils.dip2px(context, 28);
    }

    private void drawGradientBackground(Canvas canvas, Paint paint, RectF textRect) {
        // Extends the box 2dp above the given top; the gradient runs left to right across the box
        // width, and the shader stays set on the passed paint afterwards.
        RectF rect = new RectF(textRect.left, textRect.top - FZUtils.dip2px(context, 2), textRect.right, textRect.bottom);
        paint.setShader(new LinearGradient(rect.left, 0, rect.right, 0, Color.parseColor("#2CD3D7"), Color.parseColor("#2ACF6F"), Shader.TileMode.REPEAT));

        canvas.drawRoundRect(rect, FZUtils.dip2px(context, 4), FZUtils.dip2px(context, 4), paint);
    }

    private void drawLabel(Canvas canvas, CharSequence text, int start, int end, float x, RectF rect) {
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // textPaint is center-aligned, so this x becomes the label's middle rather than its left
        // edge.
        float centerX = x + (rect.right - rect.left) / 2;//x轴方向的中心点x坐标
        float centerY = rect.bottom - (rect.bottom - rect.top) / 2;//y轴方向的中心点y坐标
        // Example: with ascent -30 and descent 8 the baseline is centerY + 19 - 8 = centerY + 11,
        // which puts the middle of the glyph box on centerY; drawText then lifts it 1dp.
        float baseLine = centerY + (fontMetricsInt.descent - fontMetricsInt.ascent) / 2.0f - fontMetricsInt.descent;//以底部算文字的基线

        canvas.drawText(text.subSequence(start, end).toString(), centerX, baseLine - FZUtils.dip2px(context, 1), textPaint);
    }

    public int getEnd() {
        return end;
    }

    public int getStart() {
        return start;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        path.reset();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // The underline starts at the glyph bottom (baseline plus descent), inset by strokeOffset
        // from the span's left edge.
        path.moveTo(x + strokeOffset, y + fontMetricsInt.descent);
        if (filled) {
            paint.setColor(color);
            float strokeWidth = paint.getStrokeWidth();
            // The box sits verticalOffset (5dp) above the underline and is height (28dp) tall; it
            // is gap pixels narrower than blankWidth, which leaves space on its right.
            rect.bottom = y + fontMetricsInt.descent - verticalOffset;
            rect.top = rect.bottom - height;
            rect.left = x + strokeWidth + 0.5f;
            rect.right = x + blankWidth + strokeWidth + 0.5f - gap;
            drawGradientBackground(canvas, paint, rect);
            drawLabel(canvas, text, start, end, x, rect);
            // The end point works out to x plus the box width plus strokeOffset, so the line
            // matches the box: with x 100, blankWidth 120, gap 10, stroke width 0 and strokeOffset
            // 3, the box spans 100.5 to 210.5 and the line runs from 103 to 213.
            path.lineTo(x + (x + blankWidth + strokeWidth + 0.5f - gap - rect.left) + strokeOffset, y + fontMetricsInt.descent);
        } else {
            // Unfilled: the underline is minWidth long and nothing else is painted, so the word
            // stays hidden.
            path.lineTo(x + strokeOffset + minWidth, y + fontMetricsInt.descent);
        }
        canvas.drawPath(path, linePaint);
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        textWidth = (int) paint.measureText(text, start, end);
        // Grows minWidth so the underline is at least the text width plus horizontalPadding; a
        // zero minWidth always takes that value. Example: a preset of 60dp with 10dp padding stays
        // 60dp for 40dp of text, but 70dp of text raises it to 80dp.
        if (textWidth > minWidth - horizontalPadding || minWidth == 0) {
            minWidth = textWidth + horizontalPadding;
        }
        if (filled) {
            // The label paint copies the line's text size, so the measured width matches the label
            // that draw paints.
            textPaint.setTextSize(paint.getTextSize());
            blankWidth = (int) textPaint.measureText(text, start, end) + gap + paddingLeft + paddingRight;
        }
        if (filled) {
            float strokeWidth = paint.getStrokeWidth();
            // The width reported to layout covers blankWidth plus stroke, so the box and underline
            // drawn later fit inside it.
            return (int) (blankWidth + strokeWidth + strokeOffset);
        } else {
            // The unfilled width leaves strokeOffset on both sides of the underline.
            return minWidth + strokeOffset * 2;
        }
    }
}

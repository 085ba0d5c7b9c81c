/*
 * Replaces one word of a fill-in-the-blank sentence with a drawing. An unanswered word becomes an
 * empty underline; a revealed word becomes a gradient rounded box holding the word over an
 * underline, and the filled flag fixed at construction picks between the two. getSize measures the
 * word and stores minWidth and blankWidth, which draw then reads, so it relies on the layout
 * measuring a span before drawing it. start and end only record where the caller should attach the
 * span.
 */
package com.fz.module.customlearn.practice.question.fillBlank;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

import androidx.annotation.Nullable;

import com.fz.lib.utils.FZUtils;

public class BottomLineSpan extends ReplacementSpan {

    private Paint linePaint;// 画笔
    private Path linePath;// 线的路径

    private boolean filled;// true 为填空题答案展示span() false 为题干中占位的下划线span
    private int paddingLeft;//左边距
    private int paddingRight;//右边距
    private int start;
    private int end;
    private Paint textPaint;// 画笔
    private int gap;//文字间的间隔
    private int textWidth;//答题后文字的宽
    private int blankWidth; //答题后文字对应的空白区的宽度
    private int textColor;
    private Context context;

    /**
     * Underline length for an unfilled span; getSize never lowers it, so once widened the
     * placeholder does not shrink.
     */
    private int minWidth;
    private int minGap;
    /**
     * Together with lineBaseOffset, places the underline 11dp below the baseline.
     */
    private int lineOffsetY;
    private int horizontalPadding;

    /**
     * These two offsets, the paddings, the gap and textPaint are set only by the seven-argument
     * constructor, so a filled span needs that constructor.
     */
    private int topOffset;
    private int bottomOffset;
    private int lineBaseOffset;

    /**
     * 填空题里展示文字的时候用到了SpannableString 的span是存在于文本的起始位置的 这个span的起始和结束位的时候会使用到
     */
    public int getEnd() {
        return end;
    }
    public BottomLineSpan(Context context, boolean filled, int start, int end, int textColor) {
        this.textColor = textColor;
        // 线的样式
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#333333"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(FZUtils.dip2px(context, 1));
        linePaint.setAntiAlias(true);

        minGap = FZUtils.dip2px(context, 10);
        lineOffsetY = FZUtils.dip2px(context, 5);
        horizontalPadding = FZUtils.dip2px(context, 1);
        lineBaseOffset = FZUtils.dip2px(context, 6);

        this.filled = filled;// 表明填充属性
        this.start = start;
        this.end = end;
        linePath = new Path();
        this.context = context;


    }

    public BottomLineSpan(Context context, boolean filled, int start, int end, int textColor, int textSize, int gap) {
        this.textColor = textColor;
        // 线的样式
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#333333"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(FZUtils.dip2px(context, 1));
        linePaint.setAntiAlias(true);

        minGap = FZUtils.dip2px(context, 10);
        lineOffsetY = FZUtils.dip2px(context, 5);
        horizontalPadding = FZUtils.dip2px(context, 1);
        lineBaseOffset = FZUtils.dip2px(context, 6);

        this.filled = filled;// 表明填充属性
        this.start = start;
        this.end = end;
        linePath = new Path();
        this.gap = gap;
        this.paddingLeft = FZUtils.dip2px(context, 10);
        this.paddingRight = FZUtils.dip2px(context, 10);

        this.topOffset = FZUtils.dip2px(context, 24);
        this.bottomOffset = FZUtils.dip2px(context, 24);

        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        this.context = context;


    }

    /***
     *计算答题后文字对应的白底的位置
     */
    private RectF computeBlankRect(float x, int y, Paint paint) {
        // The box runs from the text's ascent pulled down by topOffset to its descent pulled up by
        // bottomOffset, and is blankWidth minus gap wide. Example at density 1 with ascent -60 and
        // descent 15: top is y-36 and bottom is y-9.
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        float lineWidth = paint.getStrokeWidth();
        int rectTop = y + fontMetricsInt.ascent + topOffset ;
        float rectRight = x + lineWidth + 0.5f + blankWidth  - gap;
        int rectBottom = y + fontMetricsInt.descent - bottomOffset ;
        float rectLeft = x + lineWidth + 0.5f;

        return new RectF(rectLeft, rectTop, rectRight, rectBottom);
    }

    private void drawGradientLine(Canvas canvas, Paint paint, RectF rect){
        // The box is raised 2dp above the computed top and filled with a left-to-right two-colour
        // gradient, set as the shader on the paint it is given.
        RectF rect2Draw = new RectF(rect.left, rect.top - FZUtils.dip2px(context, 2), rect.right, rect.bottom);
        paint.setShader(new LinearGradient(rect2Draw.left, 0, rect2Draw.right, 0, Color.parseColor("#2CD3D7"), Color.parseColor("#2ACF6F"), Shader.TileMode.REPEAT));
        canvas.drawRoundRect(rect2Draw,FZUtils.dip2px(context, 4),FZUtils.dip2px(context, 4),paint);
    }

    private void drawBlankText(Canvas canvas, CharSequence text, int startInText, int endInText, float tx, int ty, RectF bottomRect){
        Paint.FontMetricsInt metricsInt = textPaint.getFontMetricsInt();
        // textPaint is centre-aligned, so this x is the middle of the box width measured from tx.
        float xCenter = tx + (bottomRect.right - bottomRect.left) / 2;
        // Box centre plus half the text height minus descent gives a baseline that centres the
        // glyphs vertically. Example with box 0 to 40, ascent -15 and descent 5: 20 + 10 - 5 = 25,
        // and the text is then drawn 1dp higher.
        float yCenter = bottomRect.bottom - (bottomRect.bottom - bottomRect.top) / 2 +  (metricsInt.descent - metricsInt.ascent) / 2f - metricsInt.descent;
        canvas.drawText(text.subSequence(startInText, endInText).toString(),xCenter, yCenter - FZUtils.dip2px(context, 1),textPaint);
    }

    /***
     * 重写Draw函数,用以绘制填空题白底以及结果展示
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int startInText, int endInText, float tx, int top, int ty, int bottom, Paint paint) {
        // The same path object serves every draw call, so without this reset old segments would be
        // drawn again.
        linePath.reset();
        if (filled) {// 进行填空题答案的画白底操作
            paint.setColor(textColor);
            RectF bottomRect = computeBlankRect(tx, ty, paint);
            float lineWidth = paint.getStrokeWidth();
            // lineRight minus lineLeft equals blankWidth minus gap, the length of the underline
            // under the box.
            float lineRight = lineWidth + tx + blankWidth + 0.5f - gap;
            float lineLeft = lineWidth + tx + 0.5f;

            drawGradientLine(canvas, paint, bottomRect);
            drawBlankText(canvas, text, startInText, endInText, tx, ty, bottomRect);

            linePath.moveTo(tx + horizontalPadding, ty + lineOffsetY + lineBaseOffset);
            linePath.lineTo(tx + horizontalPadding + (lineRight - lineLeft), ty + lineOffsetY + lineBaseOffset);
        } else//进行题干中下划线占位符的画线操作
        {
            // An unanswered word gets only the underline, minWidth long.
            linePath.moveTo(tx + horizontalPadding, ty + lineOffsetY + lineBaseOffset);
            linePath.lineTo(tx + horizontalPadding + minWidth, ty + lineOffsetY + lineBaseOffset);
        }
        canvas.drawPath(linePath, linePaint);
    }

    public int getStart() {
        return start;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    /**
     * 给span指定宽度的方法
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fMetricsInt) {
        // Example at density 1, unfilled, with minWidth 60: a 30px word keeps 60 because 30 is not
        // above 60-10, so the span is 62 wide; an 80px word raises minWidth to 90, so it is 92
        // wide.
        int wordWidth = (int) paint.measureText(text, start, end); // 文字宽度
        textWidth = wordWidth; // 选词后文字的宽度
        if (wordWidth > (minWidth - minGap) || minWidth == 0) {
            minWidth = wordWidth + minGap;// 算出下划线的创建span的长度
        }
        if (filled)// 如果是展示文字的span
        {
            // Example: a 40px word with gap 10 and paddings of 10 each gives blankWidth 70, so
            // getSize returns 71 plus the paint's stroke width.
            blankWidth = (int) textPaint.measureText(text, start, end) + gap + paddingLeft + paddingRight;
        }
        if (this.filled) {
            float lineWidth = paint.getStrokeWidth();
            return (int) (lineWidth + blankWidth + horizontalPadding);
        }
        else {
            return minWidth + 2 * horizontalPadding;
        }
    }
}

/*
 * Replacement span that draws a blank inside fill-in text: an underline and, when highlighted, a
 * rounded background with the filled-in text centred on it. getSize runs before draw and stores
 * minWidth and contentWidth, which draw and computeRect read, so draw relies on getSize having
 * measured the same range first. The nine-argument constructor sets textPaint and the insets used
 * for highlighted drawing. The five-argument one leaves textPaint null, so a span built with it
 * must not be highlighted. When showStatus is set, the background colour shows whether the answer
 * is correct.
 */
package com.fz.module.evaluation.question.fillBlank;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fz.lib.utils.FZUtils;

public class BottomLineSpan extends ReplacementSpan {
    /**
     * Underline length in pixels; 0 means unset, and getSize then replaces it with the text width
     * plus horizontalPadding.
     */
    private int minWidth;
    private int horizontalPadding, verticalOffset, strokeInset, lineOffset, contentWidth;
    private int paddingLeft, paddingRight, gap, topInset, bottomInset;
    private int startIndex, endIndex, textColor;
    private Paint linePaint;
    private Paint textPaint;
    private Path path;
    private boolean highlighted, correct, showStatus;
    private Context context;
    private int textWidth;//文字宽度


    public BottomLineSpan(Context context, boolean selected, int start, int end, int textColor) {
        this.textColor = textColor;
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#555555"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(FZUtils.dip2px(context, 2));
        linePaint.setAntiAlias(true);
        horizontalPadding = FZUtils.dip2px(context, 10);
        verticalOffset = FZUtils.dip2px(context, 5);
        strokeInset = FZUtils.dip2px(context, 1);
        lineOffset = FZUtils.dip2px(context, 6);
        this.highlighted = selected;
        startIndex = start;
        endIndex = end;
        path = new Path();
        this.context = context;
    }

    public BottomLineSpan(Context context, boolean selected, int start, int end, int color, int textSize, int gap, boolean correct, boolean showStatus) {
        this(context, selected, start, end, color);
        // 文字边距
        paddingLeft = FZUtils.dip2px(context, 10);
        paddingRight = FZUtils.dip2px(context, 10);
        topInset = FZUtils.dip2px(context, 24);
        bottomInset = FZUtils.dip2px(context, 24);
        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(color);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 间隙
        this.gap = gap;
        this.context = context;
        this.showStatus = showStatus;
        this.correct = correct;
    }

    public int getEndIndex() {
        return endIndex;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        path.reset();
        // 高亮状态, 绘制背景和文字
        if (highlighted) {
            paint.setColor(textColor);
            // The background runs from x plus the stroke width to x + contentWidth − gap, and
            // topInset and bottomInset shrink it vertically.
            RectF bgRF = computeRect(x, y, paint);
            // 需要考虑线宽
            float strokeWidth = paint.getStrokeWidth();
            // 背景的右边界(下划线x终止点)
            float textWidth = x + contentWidth + strokeWidth + 0.5f - gap;
            // 绘制背景
            drawBackground(canvas, paint, bgRF);
            // 绘制文字
            drawLabel(canvas, text, start, end, x, y, bgRF);

            // 下划线路径
            path.moveTo(strokeInset + x, verticalOffset + y + lineOffset);
            // The length works out to contentWidth − gap, the same as the background's width; e.g.
            // contentWidth 120 and gap 10 give a 110px line starting at x + strokeInset.
            path.lineTo(strokeInset + x + (textWidth - (x + strokeWidth + 0.5f)), verticalOffset + y + lineOffset);
        } else {// 非高亮，只绘制下划线
            path.moveTo(strokeInset + x, verticalOffset + y + lineOffset);
            // An unhighlighted blank draws only a line of minWidth, which getSize has already
            // widened to fit the text.
            path.lineTo(strokeInset + x + minWidth, verticalOffset + y + lineOffset);
        }

        // 绘制下划线
        canvas.drawPath(path, linePaint);
    }

    private void drawLabel(@NonNull Canvas canvas, CharSequence text, int start, int end,
                           float x, int y, RectF bgRF) {
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // 背景 Rect 中间点 x
        float cx = x + (bgRF.right - bgRF.left) / 2;
        // 背景 Rect 中间点 y, 加上文字中心线到baseline的距离
        float cy = bgRF.bottom - (bgRF.bottom - bgRF.top) / 2 + (fm.descent - fm.ascent) / 2.0f - fm.descent;
        // 绘制文字
        canvas.drawText(text.subSequence(start, end).toString(), cx, cy - FZUtils.dip2px(context, 1), textPaint);
    }

    /**
     * 计算文字背景区域
     */
    private RectF computeRect(float x, int y, Paint paint) {
        // 读取文字的 ascent 和 descent
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // 需要考虑线宽
        float strokeWidth = paint.getStrokeWidth();
        // 上边界
        int top = fm.ascent + y + topInset;
        // 右边界
        float right = x + contentWidth + strokeWidth + 0.5f - gap;
        // 下边界
        int bottomLineY = y + fm.descent - bottomInset;
        // ascent is negative, so the top sits topInset below the font's ascent line and the bottom
        // sits bottomInset above its descent line; the box is therefore shorter than the line
        // height.
        return new RectF(x + strokeWidth + 0.5f, top, right, bottomLineY);
    }

    /**
     * 绘制背景
     */
    private void drawBackground(Canvas canvas, Paint paint, RectF bgRF) {
        int bgColor = Color.parseColor("#D9E1E1");
        // -1 is opaque white as an ARGB int, so without showStatus the second rect is drawn white.
        int shadwoColor = -1;
        if (showStatus) {
            bgColor = correct ? Color.parseColor("#32BF4B") : Color.parseColor("#E54E4E");
            shadwoColor = correct ? Color.parseColor("#54D76B") : Color.parseColor("#F06B6B");
        }
        paint.setColor(bgColor);
        paint.setAntiAlias(true);
        canvas.drawRoundRect(bgRF, FZUtils.dip2px(context, 4), FZUtils.dip2px(context, 4), paint);

        // 绘制阴影
        RectF shadwoRect = new RectF(bgRF.left, bgRF.top - FZUtils.dip2px(context, 2), bgRF.right, bgRF.bottom);
        // Drawn second, with the same left, right and bottom as the background but reaching 2dp
        // higher.
        paint.setColor(shadwoColor);
        canvas.drawRoundRect(shadwoRect, FZUtils.dip2px(context, 4), FZUtils.dip2px(context, 4), paint);
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       @Nullable Paint.FontMetricsInt fm) {
        textWidth = (int) paint.measureText(text, start, end);
        // Widens minWidth when the text no longer fits or minWidth is unset, and never shrinks it;
        // e.g. with minWidth 100, padding 30px and text 80px, 80 > 70, so minWidth becomes 110.
        if (textWidth > minWidth - horizontalPadding || minWidth == 0) {
            minWidth = textWidth + horizontalPadding;
        }
        if (highlighted) {
            // Measured with textPaint, the paint drawLabel uses, plus gap and both paddings; draw
            // and computeRect subtract gap again, so gap stays as empty space after the
            // background.
            contentWidth = (int) textPaint.measureText(text, start, end) + gap + paddingLeft + paddingRight;
        }
        if (!highlighted) {
            // Reserves strokeInset on both sides of the line.
            return minWidth + strokeInset * 2;
        }
        paint.getFontMetricsInt();
        // 需要考虑线宽
        float strokeWidth = paint.getStrokeWidth();
        // 返回文字宽度
        return (int) (contentWidth + strokeWidth + strokeInset);
    }
}

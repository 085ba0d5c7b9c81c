/*
 * Draws a span of Japanese text with a smaller reading line (srt.word) centered above it. getSize
 * sizes the span to the wider of the two, and draw reuses the widths cached there. Because of that
 * cache, draw depends on a preceding getSize call for the same text.
 */
package refactor.business.dub.dub;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import com.fz.lib.utils.FZUtils;

/**
 * 日语字幕
 */
public class JapanSrtSpan extends ReplacementSpan {

    private Paint paint;
    private Srt.JapanSrt srt;
    /**
     * The reading sits this far above the text baseline, 18dp, plus bottomOffset when one is
     * given.
     */
    private int wordOffset;
    private int customColor;
    private int textWidth;
    private int spanWidth;
    private int bottomOffset;
    private int wordWidth;
    private int halfGap;

    public JapanSrtSpan(Context context, Srt.JapanSrt srt) {
        this.srt = srt;
        paint = new Paint();
        paint.setTextSize(FZUtils.dip2px(context, 10));
        paint.setColor(Color.parseColor("#666666"));
        wordOffset = FZUtils.dip2px(context, 18);
        halfGap = FZUtils.dip2px(context, 4);
    }

    /**
     * A nonzero customColor colors both the text and the reading; zero keeps the default color
     * choice in draw.
     */
    public JapanSrtSpan(Context context, Srt.JapanSrt srt, int customColor, boolean isDraft) {
        this(context, srt);
        this.customColor = customColor;
    }

    public JapanSrtSpan(Context context, Srt.JapanSrt srt, int bottomOffset) {
        this(context, srt);
        this.bottomOffset = bottomOffset;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        textWidth = (int) paint.measureText(text, start, end);
        wordWidth = (int) this.paint.measureText(srt.word, 0, srt.word.length());
        // If the reading is at least as wide as the text, the span is the reading width plus
        // halfGap: text 30px, reading 40px and halfGap 8px give 48px. Otherwise it is the text
        // width alone.
        spanWidth = wordWidth >= textWidth ? wordWidth + halfGap : textWidth;
        return spanWidth;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (customColor != 0) {
            this.paint.setColor(customColor);
            paint.setColor(customColor);
        } else {
            // Without a custom color, the two gray text colors get a #666666 reading, and any
            // other text color is copied to the reading.
            if (paint.getColor() == Color.parseColor("#999999") || paint.getColor() == Color.parseColor("#333333")) {
                this.paint.setColor(Color.parseColor("#666666"));
            } else {
                this.paint.setColor(paint.getColor());
            }
        }

        // Centers the text in a wider span, e.g. (48 - 30) / 2 = 9px in from x.
        if (spanWidth > textWidth) {
            canvas.drawText(text, start, end, x + (spanWidth - textWidth) / 2f, y, paint);
        } else {
            canvas.drawText(text, start, end, x, y, paint);
        }
        //绘制假名
        if (spanWidth > textWidth) {
            //如果宽度不够
            canvas.drawText(srt.word, x + halfGap / 2f, y - wordOffset - bottomOffset, this.paint);
        } else {
            // When the text is wider, the reading is centered over it; when the reading is wider,
            // it starts halfGap / 2 in, which centers it in the span.
            canvas.drawText(srt.word, x + (textWidth - wordWidth) / 2f, y - wordOffset - bottomOffset, this.paint);
        }
    }
}

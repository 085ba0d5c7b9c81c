/*
 * Replaces a blank in a sentence with a drawn placeholder, either a grey underline or a rounded
 * grey box with the blank's text centred in it above the same underline. The framework calls
 * getSize before draw. getSize computes minWidth and boxWidth, which draw then uses, so draw
 * depends on that order. Box mode needs the eight-argument constructor, the only one that creates
 * textPaint.
 */
package com.fz.module.lightlesson.exercise.fillBlank;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.fz.lib.utils.FZUtils;

public class BottomLineSpan extends ReplacementSpan {
	private Paint textPaint;
	private Paint linePaint;

	private int blankIndex;
	private int boxWidth;
	private int minWidth;
	private boolean hasBox;
	private int lineLength;
	private Path linePath;

	private int horizontalPadding;
	private int lineOffset;
	private int lineInset;
	private int lineBottom;

	private int highlightColor;
	private int boxColor = Color.parseColor("#F1F1F1");
	private int textColor;

	private int startPadding;
	private int endPadding;
	private int topOffset;
	private int bottomOffset;

	private int measuredWidth;
	private int rightPadding;

	public int getLineLength() {
		return lineLength;
	}

	public void setMinWidth(int minWidth) {
		this.minWidth = minWidth;
	}

	/**
	 * Sets up only the underline, which suits spans created with hasBox false, since box measuring
	 * and drawing use textPaint and it stays null here.
	 */
	public BottomLineSpan(Context context, boolean hasBox, int blankIndex, int lineLength, int lineColor) {
		this.highlightColor = lineColor;
		// 线条
		linePaint = new Paint();
		linePaint.setColor(Color.parseColor("#FFD8D8D8"));
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(FZUtils.dip2px(context, 2));
		linePaint.setAntiAlias(true);
		linePath = new Path();

		horizontalPadding = FZUtils.dip2px(context, 10);
		lineOffset = FZUtils.dip2px(context, 5);
		lineInset = FZUtils.dip2px(context, 1);
		lineBottom = FZUtils.dip2px(context, 6);
		this.hasBox = hasBox;
		this.blankIndex = blankIndex;
		this.lineLength = lineLength;
	}

	/**
	 * textSize goes to Paint.setTextSize, so it is in pixels, and the text paint takes its colour
	 * from lineColor. autoInsetLength becomes endPadding, which getSize adds to the reserved width
	 * and computeBoxRect takes back off the drawn box's right edge.
	 */
	public BottomLineSpan(Context context, boolean hasBox, int blankIndex, int lineLength, int lineColor,
	                      int textSize, int textColor, int autoInsetLength) {
		this.highlightColor = lineColor;
		// 线条
		linePaint = new Paint();
		linePaint.setColor(Color.parseColor("#FFD8D8D8"));
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(FZUtils.dip2px(context, 2));
		linePaint.setAntiAlias(true);
		linePath = new Path();

		horizontalPadding = FZUtils.dip2px(context, 10);
		lineOffset = FZUtils.dip2px(context, 5);
		lineInset = FZUtils.dip2px(context, 1);
		lineBottom = FZUtils.dip2px(context, 6);
		this.hasBox = hasBox;
		this.blankIndex = blankIndex;
		this.lineLength = lineLength;
		this.textColor = lineColor;

		this.endPadding = autoInsetLength;
		this.startPadding = FZUtils.dip2px(context, 10);
		this.rightPadding = FZUtils.dip2px(context, 10);

		this.topOffset = FZUtils.dip2px(context, 24);
		this.bottomOffset = FZUtils.dip2px(context, 24);

		// box section
		textPaint = new Paint();
		textPaint.setTextSize(textSize);
		textPaint.setColor(this.textColor);
		textPaint.setAntiAlias(true);
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	/**
	 * Works from the baseline y: top is y plus the negative ascent, moved down by topOffset, and
	 * bottom is y plus descent, moved up by bottomOffset; the right edge stops endPadding short of
	 * boxWidth.
	 */
	private RectF computeBoxRect(float x, int y, Paint paint) {
		Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
		float stroke = paint.getStrokeWidth();

		RectF rectF = new RectF(
				x + stroke + 0.5f,
				y + fontMetrics.ascent + topOffset,
				x + boxWidth + stroke + 0.5f - endPadding,
				y + fontMetrics.descent - bottomOffset
		);
		return rectF;
	}

	private void drawBox(Canvas canvas, Paint paint, RectF rectF) {
		paint.setColor(boxColor);
		paint.setAntiAlias(true);
		int radius = 20;
		canvas.drawRoundRect(rectF, radius, radius, paint);
	}

	/**
	 * Centring starts from the box's middle: baseline = middle + (descent - ascent) / 2 - descent.
	 * With ascent -40, descent 10 and a middle of 100, the baseline is 115, so the glyphs span 75
	 * to 125 around 100.
	 */
	private void drawLabel(Canvas canvas, CharSequence text, int start, int end, float x, int y, RectF rectF) {
		// ascent是负数
		Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
		float centerX = x + (rectF.right - rectF.left) / 2f;
		float centerY = rectF.bottom - (rectF.bottom - rectF.top) / 2f;
		// 居中的公式
		centerY = (centerY + (fontMetrics.descent - fontMetrics.ascent) / 2f) - fontMetrics.descent;
		canvas.drawText(text.subSequence(start, end).toString(), centerX, centerY, textPaint);
	}


	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
		// The path is reused across draws, so it is cleared first. In both modes the underline
		// sits lineOffset plus lineBottom below the baseline; in box mode its length is boxWidth
		// minus endPadding, the width of the drawn box.
		linePath.reset();
		if (hasBox) {
			paint.setColor(highlightColor);
			RectF rectF = computeBoxRect(x, y, paint);
			float stroke = paint.getStrokeWidth();
			float right = x + boxWidth + stroke + 0.5f - endPadding;
			drawBox(canvas, paint, rectF);
			drawLabel(canvas, text, start, end, x, y, rectF);
			linePath.moveTo(x + lineInset, y + lineOffset + lineBottom);
			linePath.lineTo(x + lineInset + ((right)-(x + stroke + 0.5f)), y + lineOffset + lineBottom);
			canvas.drawPath(linePath, linePaint);
		} else {
			linePath.moveTo(x + lineInset, y + lineOffset + lineBottom);
			linePath.lineTo(x + lineInset + minWidth, y + lineOffset + lineBottom);
			canvas.drawPath(linePath, linePaint);
		}
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
		// minWidth only grows: it becomes the text width plus horizontalPadding when it is unset
		// or when the text no longer fits. With a padding of 30 px and 60 px of text it becomes
		// 90, and a later 50 px text keeps 90.
		measuredWidth = (int) paint.measureText(text, start, end);
		if (measuredWidth > minWidth - horizontalPadding || minWidth == 0) {
			minWidth = measuredWidth + horizontalPadding;
		}

		if (hasBox) {
			boxWidth = (int) textPaint.measureText(text, start, end) + endPadding + startPadding + rightPadding;
		}

		// Box mode reserves boxWidth plus the stroke and one inset; underline mode reserves
		// minWidth plus an inset on each side.
		if (hasBox) {
			paint.getFontMetricsInt();
			float stroke = paint.getStrokeWidth();
			return (int) (boxWidth + stroke + lineInset);
		} else {
			return minWidth + lineInset * 2;
		}
	}

	public int getBlankIndex() {
		return blankIndex;
	}
}

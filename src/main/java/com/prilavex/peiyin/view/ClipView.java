/*
 * An overlay that dims everything outside a centred square and outlines the square in white. The
 * square's side is the view width minus 50 pixels on each side, centred vertically. For example, a
 * 600×1000 view gives a 500-pixel side running from y=250 to y=750. Four translucent rectangles
 * cover the area around the square, then four 2-pixel lines trace its edges.
 */
package com.prilavex.peiyin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ClipView extends View {

	/**
	 * Reused across draws; its colour and stroke are set again on every onDraw.
	 */
	private Paint paint = new Paint();

	public ClipView(Context context) {
		this(context, null);
	}

	public ClipView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ClipView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth();
		int height = getHeight();
		
		// A fixed pixel margin, not scaled for screen density.
		int sideWidth = 50;
		int clipWidth = width - sideWidth * 2;
		// Translucent black for the dimmed area outside the square.
		paint.setColor(0xaa000000);
		//top
		canvas.drawRect(0, 0, width, (height - clipWidth)/2, paint);
		//bottom
		canvas.drawRect(0, (height + clipWidth)/2, width, height, paint);
		//left
		canvas.drawRect(0, (height - clipWidth)/2, sideWidth, (height + clipWidth)/2, paint);
		//right
		canvas.drawRect(sideWidth + clipWidth, (height - clipWidth)/2, width, (height + clipWidth)/2, paint);

		//画方框
		paint.setColor(0xffffffff);
		// The border lines start at the square's edges, so the white frame sits exactly on the
		// crop boundary.
		paint.setStrokeWidth(2);
		//top
		canvas.drawLine(sideWidth, (height - clipWidth)/2, width - sideWidth, (height - clipWidth)/2, paint);
		//bottom
		canvas.drawLine(sideWidth, (height + clipWidth)/2, width - sideWidth, (height + clipWidth)/2, paint);
		//left
		canvas.drawLine(sideWidth, (height - clipWidth)/2, sideWidth, (height + clipWidth)/2, paint);
		//right
		canvas.drawLine(width - sideWidth, (height - clipWidth)/2, width - sideWidth, (height + clipWidth)/2, paint);
	}
}

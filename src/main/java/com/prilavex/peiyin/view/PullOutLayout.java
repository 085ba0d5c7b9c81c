/*
 * A RelativeLayout that paints a translucent black fill over itself, built from one path. The path
 * holds a hole shape and a contour traced around the view's border, joined to it by a line. The
 * hole is a rectangle when shape is 2, a rounded rectangle when it is 3, and a circle for any
 * other value. onDraw reads the current size, clears the reused path and picks the shape.
 */
package com.prilavex.peiyin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PullOutLayout extends RelativeLayout {
	/**
	 * Bounds of the hole for the rectangle and rounded-rectangle shapes.
	 */
	private float left;
    private float right;
    private float top;
    private float bottom;
    private int width;
    private int height;
    private Path path;
    private Paint paint;
    /**
     * Shape selector read in onDraw: 2 and 3 pick the rectangle forms, anything else the circle.
     */
    private int shape=0;
    private int radius;
    private int circleX;
    private int circleY;
	
	public PullOutLayout(Context context) {
		super(context);
		initView(context);
	}
	
	public PullOutLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
    private void drawCircleShape(Canvas canvas){
    	// After the circle, the path runs right to the view edge at the circle's height, around
    	// the four borders, and back to that point.
    	path.addCircle(circleX, circleY, radius, Path.Direction.CCW);
		path.lineTo(width, circleY);
		path.lineTo(width, height);
		path.lineTo(0, height);
		path.lineTo(0, 0);
		path.lineTo(width, 0);
		path.lineTo(width, circleY);
		path.close();

		canvas.drawPath(path, paint);
    }
    
    private void drawRectShape(Canvas canvas){
    	// After the rectangle, the path links to the top edge above its left side, then runs
    	// around the borders.
    	path.addRect(new RectF(left, top, right, bottom), Path.Direction.CCW);
		path.lineTo(left, 0);
		path.lineTo(width, 0);
		path.lineTo(width, height);
		path.lineTo(0, height);
		path.lineTo(0, 0);
		path.lineTo(left, 0);
		path.close();
		canvas.drawPath(path, paint);
    }

    private void drawRoundRectShape(Canvas canvas){
		// The link to the border starts at right - radius on the top edge.
		path.addRoundRect(new RectF(left, top, right, bottom), radius, radius, Path.Direction.CCW);
		path.lineTo(right - radius, 0);
		path.lineTo(width, 0);
		path.lineTo(width, height);
		path.lineTo(0, height);
		path.lineTo(0, 0);
		path.lineTo(right - radius, 0);
		path.close();
		canvas.drawPath(path,paint);
    }
    
    private void initView(Context context){
    	paint=new Paint();
    	paint.setAntiAlias(true);
    	paint.setColor(Color.BLACK);
    	// Alpha 150 out of 255 makes the black fill partly see-through.
    	paint.setAlpha(150);
    	paint.setStyle(Paint.Style.FILL);
    	paint.setStrokeWidth(1);
    	path=new Path();
    	// ViewGroups skip onDraw by default; this turns it back on so the fill is painted.
    	this.setWillNotDraw(false);
    }
    
	@Override
    protected void onDraw(Canvas canvas){
		// ViewGroup draws its children after onDraw, so the fill covers the background but not the
		// child views.
		super.onDraw(canvas);
		width=getWidth();
		height=getHeight();
		// The path is reused across frames and must be cleared, or shapes from earlier frames
		// would pile up.
		path.reset();
		switch(shape){
		case 2:
			drawRectShape(canvas);
			return;
		case 3:
			drawRoundRectShape(canvas);
			return;
		default:
			drawCircleShape(canvas);
			break;
		}
    }
}

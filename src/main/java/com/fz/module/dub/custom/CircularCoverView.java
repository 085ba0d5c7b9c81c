/*
 * Draws a solid cover only in the four corner areas lying outside quarter circles, so content
 * beneath looks rounded. onDraw opens an offscreen layer and draws a bitmap of quarter discs, one
 * per corner. It then draws a bitmap of corner squares in coverColor with SRC_OUT, which keeps
 * source pixels only where the layer is empty, so the squares minus the discs remain. Both bitmaps
 * are built lazily on the first draw and cached in fields. Radii and color come from styleable
 * attributes, with 30 px radii and the field's cover color as defaults.
 */
package com.fz.module.dub.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fz.lib.logger.FZLogger;
import com.fz.module.dub.R;

/**
 * 圆角蒙层
 */

public class CircularCoverView extends View {
    private static final String TAG = CircularCoverView.class.getSimpleName();
    /**
     * Each radius is both the side of that corner's square and the radius of its quarter disc;
     * these initial values serve as the attribute defaults in the constructor.
     */
    private int leftTopRadius = 30;
    private int leftBottomRadius = 30;
    private int rightTopRadius = 30;
    private int rightBottomRadius = 30;
    private int coverColor = 0xffeaeaea;
    private Paint paint = new Paint();
    private Bitmap rectBitmap;
    private Bitmap sectorBitmap;

    public CircularCoverView(Context context) {
        this(context, null, 0);
    }

    public CircularCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setFilterBitmap(false);
        paint.setStyle(Paint.Style.FILL);

        TypedArray typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.module_dub_CircularCoverView);
        leftTopRadius = typedArray.getDimensionPixelSize(
                R.styleable.module_dub_CircularCoverView_module_dub_left_top_radius,
                leftTopRadius);
        leftBottomRadius = typedArray.getDimensionPixelSize(
                R.styleable.module_dub_CircularCoverView_module_dub_left_bottom_radius,
                leftBottomRadius);
        rightTopRadius = typedArray.getDimensionPixelSize(
                R.styleable.module_dub_CircularCoverView_module_dub_right_top_radius,
                rightTopRadius);
        rightBottomRadius = typedArray.getDimensionPixelSize(
                R.styleable.module_dub_CircularCoverView_module_dub_right_bottom_radius,
                rightBottomRadius);

        coverColor = typedArray.getColor(
                R.styleable.module_dub_CircularCoverView_module_dub_cover_color,
                coverColor);
        typedArray.recycle();
    }

    /**
     * Built once on the first call and cached; later calls return the same bitmap whatever width
     * and height are passed. The squares are placed with getWidth and getHeight, so they sit in
     * the view's corners as sized at that moment.
     */
    private Bitmap makeRectBitmap(int width, int height) {
        if (rectBitmap == null) {
            FZLogger.e(TAG, "drawRect ---  null");
            rectBitmap = Bitmap
                    .createBitmap(width, height,
                            Bitmap.Config.ARGB_8888);
            //再制作一个和SRC效果一致的bitmap
            Canvas c = new Canvas(rectBitmap);
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);

            p.setColor(coverColor);
            c.drawRect(new RectF(0, 0, leftTopRadius, leftTopRadius), p);
            c.drawRect(new RectF(0, getHeight() - leftBottomRadius, leftBottomRadius, getHeight()), p);
            c.drawRect(new RectF(getWidth() - rightTopRadius, 0, getWidth(), rightTopRadius), p);
            c.drawRect(new RectF(getWidth() - rightBottomRadius, getHeight() - rightBottomRadius, getWidth(), getHeight()), p);
        } else {
            FZLogger.e(TAG, "drawRect ---  mDrawRect" +
                    rectBitmap.toString() + " " + (rectBitmap.getByteCount() / 1024));
        }
        return rectBitmap;
    }

    /**
     * For leftTopRadius 30 the top-left disc is the wedge from 180 to 270 degrees of the oval
     * 0,0,60,60, centred at 30,30, which fills the inner quarter of the square 0,0,30,30.
     */
    private Bitmap makeSectorBitmap(int width, int height) {
        if (sectorBitmap == null) {
            FZLogger.e(TAG, "drawSector ---  null");
            sectorBitmap = Bitmap
                    .createBitmap(width, height,
                            Bitmap.Config.ARGB_8888);
            //再制作一个和SRC效果一致的bitmap
            Canvas c = new Canvas(sectorBitmap);
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            // This color only marks the disc shapes: SRC_OUT uses their coverage, and none of
            // these pixels stays in the result.
            p.setColor(0xFFFFCC44);

            //左上角扇形
            c.drawArc(new RectF(0, 0, leftTopRadius * 2, leftTopRadius * 2), 180f, 90f, true, p);
            //左下角
            c.drawArc(new RectF(0, getHeight() - leftBottomRadius * 2, leftBottomRadius * 2, getHeight()), 90f, 90f, true, p);
            //右上角
            c.drawArc(new RectF(getWidth() - rightTopRadius * 2, 0, getWidth(), rightTopRadius * 2), 270f, 90f, true, p);
            //右下角
            c.drawArc(new RectF(getWidth() - rightBottomRadius * 2, getHeight() - rightBottomRadius * 2, getWidth(), getHeight()), 0f, 90f, true, p);
        } else {
            FZLogger.e(TAG, "drawSector ---  mDrawSector" +
                    sectorBitmap.toString() + "   " + (sectorBitmap.getByteCount() / 1024));
        }
        return sectorBitmap;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The layer gives SRC_OUT a destination that holds only the discs. Without it the squares
        // would also be cut against the view's background, and restoreToCount composites the
        // result back.
        super.onDraw(canvas);
        //保存一个新的图层
        int saveLayer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

        //画扇形
        canvas.drawBitmap(makeSectorBitmap(getWidth(), getHeight()), 0f, 0f, paint);
        //设置图像叠加的相交模式
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        //画矩形
        canvas.drawBitmap(makeRectBitmap(getWidth(), getHeight()), 0f, 0f, paint);
        // Clearing the mode keeps the next frame's disc bitmap drawn normally.
        paint.setXfermode(null);

        //合并图层
        canvas.restoreToCount(saveLayer);
        FZLogger.e(TAG, "onDraw ---  ");
    }

    public void setCoverColor(int coverColor) {
        this.coverColor = coverColor;
    }
}

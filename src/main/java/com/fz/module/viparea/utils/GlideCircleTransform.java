/*
 * Crops a bitmap to a centred square and draws it as an anti-aliased circle, for an image-loading
 * transformation. The output size depends only on the source, not on the requested target size.
 */
package com.fz.module.viparea.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.fz.lib.imageloader.IBitmapPool;
import com.fz.lib.imageloader.ITransformation;

public class GlideCircleTransform implements ITransformation {
  private float borderWidth;  // 边框宽度
  private Paint borderPaint;  // 边框画笔

  public GlideCircleTransform(Context context) {
  }

  /**
   * With borderWidth 0, size is the shorter side. A 300x200 source gives size 200 and offsets
   * x=50, y=0, which centre the square. A bitmap from the pool is reused when available; otherwise
   * a new ARGB_8888 bitmap is made.
   */
  private Bitmap circleCrop(IBitmapPool iBitmapPool, Bitmap source) {
    if (source == null) return null;
    int size = (int) (Math.min(source.getWidth(), source.getHeight()) - (borderWidth / 2));
    int x = (source.getWidth() - size) / 2;
    int y = (source.getHeight() - size) / 2;
    Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
    Bitmap result = iBitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
    if (result == null) {
      result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    }
    Canvas canvas = new Canvas(result);
    Paint paint = new Paint();
    paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP,
        BitmapShader.TileMode.CLAMP));
    paint.setAntiAlias(true);
    float r = size / 2f;
    canvas.drawCircle(r, r, r, paint);
    // A border is drawn only when borderPaint is set. Its radius is pulled in by half the stroke
    // so the stroke stays inside the bitmap.
    if (borderPaint != null) {
      float borderRadius = r - borderWidth / 2;
      canvas.drawCircle(r, r, borderRadius, borderPaint);
    }
    return result;
  }

  @Override
  public Bitmap transform(IBitmapPool iBitmapPool, Bitmap bitmap, int i, int i1) {
    return circleCrop(iBitmapPool, bitmap);
  }
}

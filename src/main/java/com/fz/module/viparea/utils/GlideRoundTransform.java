/*
 * Glide transformation that centre-crops the source to the aspect ratio of the target and draws it
 * as a rounded rectangle. Selected corners can be filled back in as square corners. The corner
 * radius is given in target pixels and scaled to the size of the cropped bitmap.
 */
package com.fz.module.viparea.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * 圆角图片处理
 */

public class GlideRoundTransform implements Transformation<Bitmap> {
  /**
   * Taken from the Glide singleton in the constructor. It supplies reused bitmaps and receives the
   * result back through BitmapResource.
   */
  private BitmapPool bitmapPool;

  /**
   * Corner radius in output (target) pixels; transform rescales it to source pixels.
   */
  private float radius;

  //顶部左侧方形无圆角
  private boolean squareTopLeft;

  //底部左侧方形无圆角
  private boolean squareBottomLeft;
  //顶部右侧方形无圆角
  private boolean squareTopRight;

  //底部右侧方形无圆角
  private boolean squareBottomRight;

  public GlideRoundTransform(Context context, float radiusPx) {
    this.bitmapPool = Glide.get(context).getBitmapPool();
    this.radius = radiusPx;
  }

  @Override
  public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
    Bitmap source = resource.get();
    int realHeight = 0;
    int realWidth = 0;
    // Example: a 400x300 source with a 200x100 target gives width 400 and height
    // 400*(100/200)=200. That fits within 300, so the crop is 400x200.
    if (outWidth > outHeight) {//如果宽度大于高度
      float deltaHeight = outHeight;//求出目标ImageView的高宽比
      float deltaWidth = outWidth;
      realWidth = source.getWidth();//原图片宽度为真实宽度
      realHeight = (int) (source.getWidth() * (deltaHeight / deltaWidth));//通过原图宽度算出高度
      if (realHeight > source.getHeight()) {//但如果的到的高度大于原图高度时
        realHeight = source.getHeight();//则将原图高度作为真实高度
        realWidth = (int) (source.getHeight() * (deltaWidth / deltaHeight));//并反推出真实宽度，这个宽度一定小于原图宽度
      }
    } else if (outWidth < outHeight) {//同理如果宽度小于高度时
      float deltaWidth = outWidth;//求出目标ImageView的高宽比
      float deltaHeight = outHeight;
      realHeight = source.getHeight();//原图高度为真实高度
      realWidth = (int) (source.getHeight() * (deltaWidth / deltaHeight));//算出真实宽度
      // Example: a 300x400 source with a 100x300 target first gives width 400*(1/3)=133, which
      // fits. A 100x200 target would ask for a width of 200; if that were above the source width,
      // the width would be capped and the height worked back from the ratio.
      if (realWidth > source.getWidth()) {
        realWidth = source.getWidth();
        realHeight = (int) (source.getWidth() * (deltaHeight / deltaWidth));
      }
    } else {
      // For a square target the shorter source side is used for both sides.
      realWidth = realHeight = Math.min(source.getWidth(), source.getHeight());//如果高宽相等时，真实高宽取原图较短边
    }
    // The radius is scaled by the ratio of crop height to target height. In the 400x200 example
    // with a 100-pixel target, a 10-pixel radius becomes 20.
    float radius = this.radius * realHeight / outHeight;


    Bitmap result = bitmapPool.get(realWidth, realHeight, Bitmap.Config.ARGB_8888);
    if (result == null) {
      result = Bitmap.createBitmap(realWidth, realHeight, Bitmap.Config.ARGB_8888);
    }
    Canvas canvas = new Canvas(result);
    Paint paint = new Paint();
    BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader
        .TileMode.CLAMP);

    //将原图剪切为真实大小（原图是适应目标图大小的，目标图不一定宽度符合）
    //这里xoffset、yoffset一定不会为负
    int xoffset = (source.getWidth() - realWidth) / 2;
    // The offsets centre the crop: a 300-pixel source height with a 200 crop gives yoffset 50. The
    // shader is shifted by the negative offsets so that part lands at the canvas origin.
    int yoffset = (source.getHeight() - realHeight) / 2;
    if (xoffset != 0 || yoffset != 0) {
      Matrix matrix = new Matrix();
      matrix.setTranslate(-xoffset, -yoffset);//偏移 让图片位于X轴和Y轴的正半轴
      shader.setLocalMatrix(matrix);//设置它的matrix属性
    }

    paint.setShader(shader);
    paint.setAntiAlias(true);
    RectF rectF = new RectF(0f, 0f, (float) canvas.getWidth(), (float) canvas.getHeight());//矩形
    canvas.drawRoundRect(rectF, radius, radius, paint);//shader 圆角矩形

    // Each enabled corner is painted over with a radius-sized square that uses the same image
    // shader, which fills the rounded cut back in.
    if (squareTopLeft) {//左上角方正
      canvas.drawRect(0, 0, radius, radius, paint);
    }

    if (squareTopRight) { //右上角
      canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
    }
    if (squareBottomLeft) {//左下角
      canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
    }

    if (squareBottomRight) {//右下角
      canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(),
          canvas.getHeight(), paint);
    }

    return BitmapResource.obtain(result, bitmapPool);
  }

  /**
   * 是否设置方角
   */
  public void setCornerSquares(boolean topLeft, boolean topRight, boolean bottomLeft,
                               boolean bottomRight) {
    this.squareTopLeft = topLeft;
    this.squareTopRight = topRight;
    this.squareBottomLeft = bottomLeft;
    this.squareBottomRight = bottomRight;
  }

  @Override
  public String getId() {
    // The cache id is only the class name, so radius and corner settings are not part of it.
    return getClass().getName();
  }
}

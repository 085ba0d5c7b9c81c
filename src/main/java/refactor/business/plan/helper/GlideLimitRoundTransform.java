/*
 * Glide bitmap transformation that center-crops the source to the aspect ratio of the requested
 * output size and draws it with rounded corners. The crop keeps as much of the source as fits the
 * target ratio, and the corner radius is scaled from output pixels to source pixels. setCorners
 * picks which corners are painted back square. getId includes the radius and the four corner
 * flags, so instances with different settings produce different keys.
 */
package refactor.business.plan.helper;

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

public class GlideLimitRoundTransform implements Transformation<Bitmap> {

    /**
     * Taken from Glide at construction. The result bitmap is reused from this pool when possible,
     * and the returned resource is tied back to it.
     */
    private BitmapPool bitmapPool;

    private float radius;

    /**
     * A true flag makes that corner square, because transform paints a filled square the size of
     * the radius over it after drawing the rounded rectangle. All four flags are false until
     * setCorners is called.
     */
    private boolean cornerTopLeft;
    private boolean cornerTopRight;
    private boolean cornerBottomLeft;
    private boolean cornerBottomRight;

    public GlideLimitRoundTransform(Context context, float radius) {
        bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width;
        int height;
        // Takes the full source width and derives the height from the target ratio, falling back
        // to the full source height when that would be too tall. For example, a 400x400 source for
        // a 200x100 output gives a 400x200 crop.
        if(outWidth > outHeight){//横向图片
            float ratio = (float) outHeight / (float) outWidth;
            width = source.getWidth();
            height = (int) (source.getWidth() * ratio);
            if(height > source.getHeight()){
                height = source.getHeight();
                width = (int) (source.getHeight() * ((float) outWidth / (float) outHeight));
            }
        }else if(outWidth < outHeight){//纵向图片
            float ratio = (float) outWidth / (float) outHeight;
            height = source.getHeight();
            width = (int) (source.getHeight() * ratio);
            if(width > source.getWidth()){
                width = source.getWidth();
                height = (int) (source.getWidth() * ((float) outHeight / (float) outWidth));
            }
        }else{//正方形
            // The square case uses the shorter source side for both sides.
            width = Math.min(source.getWidth(), source.getHeight());
            height = width;
        }
        // The radius is given in output pixels, so it is scaled by the ratio of crop height to
        // output height. With the 400x200 crop and an output height of 100, a radius of 10 becomes
        // 20.
        float radius = this.radius * ((float) height / (float) outHeight);
        Bitmap result = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();

        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        // These offsets center the crop. For the 400x200 crop of a 400x400 source, y is 100, so
        // the shader shifts up by 100 and the middle band is drawn.
        int x = (source.getWidth() - width) / 2;
        int y = (source.getHeight() - height) / 2;

        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());

        canvas.drawRoundRect(rectF, radius, radius, paint);

        if (cornerTopLeft) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }

        if (cornerTopRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }

        if (cornerBottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }

        if (cornerBottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }

        return BitmapResource.obtain(result, bitmapPool);
    }

    /**
     * Call this before the transform is used, since getId and the drawn corners both read these
     * flags.
     */
    public void setCorners(boolean cornerTopLeft, boolean cornerTopRight, boolean cornerBottomLeft, boolean cornerBottomRight) {
        this.cornerTopLeft = cornerTopLeft;
        this.cornerTopRight = cornerTopRight;
        this.cornerBottomLeft = cornerBottomLeft;
        this.cornerBottomRight = cornerBottomRight;
    }

    @Override
    public String getId() {
        return getClass().getName() + ":" + radius + ":" + cornerTopLeft + ":" + cornerTopRight
                + ":" + cornerBottomLeft + ":" + cornerBottomRight;
    }
}

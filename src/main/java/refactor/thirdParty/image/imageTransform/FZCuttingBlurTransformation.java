/*
 * Crops a bitmap to the aspect ratio set through setTargetSize, keeping its top-left corner, then
 * Gaussian-blurs the crop through FZGaussianBlurUtils. setTargetSize must be called before
 * transform for any cropping to happen. With equal or never-set sizes, the whole bitmap is blurred
 * uncropped.
 */
package refactor.thirdParty.image.imageTransform;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.fz.lib.imageloader.IBitmapPool;
import com.fz.lib.imageloader.ITransformation;

import refactor.common.utils.FZGaussianBlurUtils;

public class FZCuttingBlurTransformation  implements ITransformation {
    private Context appContext;
    /**
     * Blur strength passed on every blur call; nothing in this class changes it.
     */
    private float blurRadius = 25;
    private View view;

    /**
     * Target dimensions are stored as doubles so the ratio math keeps fractions; both stay 0 until
     * setTargetSize runs.
     */
    double targetWidth ;
    double targetHeight;

    public FZCuttingBlurTransformation(Context context, String key, View view) {
        this.appContext = context.getApplicationContext();
        Glide.get(context).getBitmapPool();
        this.view = view;
    }

    @Override
    public Bitmap transform(IBitmapPool pool, Bitmap toTransform, int width, int height) {
        Bitmap bitmap;

        double bitmapX;
        double bitmapY;
        // For a landscape target, the full width is taken and the height is derived from the
        // ratio, e.g. a 200x100 target on a 300x300 bitmap gives 300x150; if that height overflows
        // the bitmap, the height is fitted instead and the width derived.
        if (targetWidth > targetHeight){
            bitmapX = toTransform.getWidth();
            bitmapY = bitmapX * targetHeight / targetWidth;

            if (bitmapY > toTransform.getHeight()){
                bitmapY = toTransform.getHeight();
                bitmapX = bitmapY * targetWidth / targetHeight;
            }
        }else if(targetHeight > targetWidth){
            bitmapY = toTransform.getHeight();
            bitmapX = bitmapY * targetWidth / targetHeight;

            if (bitmapX > toTransform.getWidth()){
                bitmapX = toTransform.getWidth();
                bitmapY = bitmapX * targetHeight / targetWidth;
            }
        }else {
            // Equal target sides skip cropping, and that includes the unset 0 by 0 case.
            return  FZGaussianBlurUtils.blur(appContext, toTransform, view, blurRadius);
        }
        // The casts truncate fractional sizes, and the crop always starts at (0,0), so only the
        // top or left part of the image survives.
        Bitmap bmp = Bitmap.createBitmap(toTransform, 0, 0, (int) bitmapX, (int)bitmapY);
        if (bmp == null) {
            return  null;
        }

        bitmap = FZGaussianBlurUtils.blur(appContext, bmp, view, blurRadius);
        return bitmap;
    }

    public void setTargetSize(int width, int height) {
        this.targetWidth = width * 1.0;
        this.targetHeight = height * 1.0;
    }
}

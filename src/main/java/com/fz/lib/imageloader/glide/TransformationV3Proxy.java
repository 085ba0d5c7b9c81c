package com.fz.lib.imageloader.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.fz.lib.imageloader.ITransformation;

/**
 * Runs an ITransformation as a Glide 3 bitmap transformation, with Glide's pool behind IBitmapPool.
 */
public class TransformationV3Proxy extends BitmapTransformation {
    private final ITransformation transformation;

    public TransformationV3Proxy(Context context, ITransformation transformation) {
        super(context);
        this.transformation = transformation;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return transformation.transform(new BitmapPoolProxy(pool), toTransform, outWidth, outHeight);
    }

    @Override
    public String getId() {
        return transformation.getClass().getName();
    }
}

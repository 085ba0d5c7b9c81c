/*
 * Adapts a Glide BitmapPool to the library's IBitmapPool interface. Each get request for a bitmap
 * of a given size and config is forwarded unchanged to the wrapped pool.
 */
package com.fz.lib.imageloader.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.fz.lib.imageloader.IBitmapPool;

public class BitmapPoolProxy implements IBitmapPool {
    public BitmapPool bitmapPool;

    public BitmapPoolProxy(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return bitmapPool.get(width, height, config);
    }
}

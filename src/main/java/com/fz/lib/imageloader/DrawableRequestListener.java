package com.fz.lib.imageloader;

import android.graphics.drawable.Drawable;

/**
 * Told how an image load ended; returning true means the listener showed the result itself.
 */
public interface DrawableRequestListener {
    boolean onLoadFailed(Exception e);

    boolean onLoadSuccess(Drawable drawable);
}

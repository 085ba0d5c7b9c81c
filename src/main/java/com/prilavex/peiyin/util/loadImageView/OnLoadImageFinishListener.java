/*
 * Gets the loaded drawable; GlideImageLoader passes null when loading fails.
 */
package com.prilavex.peiyin.util.loadImageView;

import android.graphics.drawable.Drawable;

/**
 * 加载图片完成
 */
public interface OnLoadImageFinishListener {
    void onImageLoaded(Drawable resource);
}

/*
 * Displays a URL in an ImageView through ImageLoader, writing it into the given non-null options
 * in place.
 */
package com.fz.lib.imageloader;

import android.widget.ImageView;

public class ImageViewBindingAdapter {
    /**
     * 设置图片
     */
    public static void loadImage(ImageView imageView, String url, LoaderOptions options) {
        ImageLoader.getInstance().display(imageView, options.setUrl(url));
    }

}

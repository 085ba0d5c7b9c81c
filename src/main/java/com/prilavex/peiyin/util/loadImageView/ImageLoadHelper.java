/*
 * Hands out one lazily made GlideImageLoader, resetting its cache strategy and size on each call
 * so earlier settings never carry over.
 */
package com.prilavex.peiyin.util.loadImageView;

/**
 * 加载图片的工具类
 */
public class ImageLoadHelper {

    private static IImageLoader instance;

    public static IImageLoader getInstance() {
        if (instance == null) {
            instance = new GlideImageLoader();
        }
        instance.setCacheStrategy(0);
            instance.setWidth(0).setHeight(0);
        return instance;
    }
}

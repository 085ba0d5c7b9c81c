package com.prilavex.peiyin.util.loadImageView;

import android.widget.ImageView;

/**
 * Setters return the loader itself for chaining; on GlideImageLoader their values stay on the
 * instance and affect later display calls.
 */
public interface IImageLoader {

    void displayAvatar(Object context, ImageView imageView, String userAvad);

    void displayPlaceholder(Object context, ImageView imageView, String imgUrl);

    IImageLoader setCacheStrategy(int cacheStrategy);

    void displayWithPlaceholder(Object context, ImageView imageView, String url, int placeholderId, int errorId);

    void displayCircle(Object context, ImageView imageView, String url, int placeholderId, int errorId);

    void displayRounded(Object context, ImageView imageView, String avatar, int corner, int placeholderId, int errorId);

    void displayRoundedDefault(Object context, ImageView imageView, String avatar, int corner);



    void displayWithListener(Object context, ImageView imageView, String url, int placeholderId, int errorId, OnLoadImageFinishListener onLoadImageFinishListener);

    void displayWithListenerDefault(Object context, ImageView imageView, String avatar, OnLoadImageFinishListener onLoadImageFinishListener);

    /**
     * The size is used only when both width and height are non-zero.
     */
    IImageLoader setWidth(int width);

    IImageLoader setHeight(int height);
}

/*
 * Implements IImageLoader by turning each request into LoaderOptions for the shared ImageLoader
 * singleton. The shorthand methods fill in app placeholder and error drawables and forward to
 * displayWithListener, displayCircleWithListener or displayRounded, which build the options and
 * call display. Three fields (cacheStrategy, width and height) are set through chainable setters
 * and stay on the instance, so they apply to every later plain or rounded load until changed; the
 * circle path reads none of them. The listener callbacks pass the drawable on success and null on
 * failure.
 */
package com.prilavex.peiyin.util.loadImageView;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.fz.lib.imageloader.DrawableRequestListener;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;

public class GlideImageLoader implements IImageLoader {
    /**
     * Mapped onto the library's disk cache option at load time: 1 becomes 2, and any other value,
     * including the default 0, becomes 0.
     */
    private int cacheStrategy;
    /**
     * Target size, applied only when both are non-zero.
     */
    private int width, height;

    @Override
    public void displayAvatar(Object context, ImageView imageView, String avatar) {
        // Uses the same avatar drawable while loading and on error, cropped to a circle.
        displayCircle(context, imageView, avatar, R.drawable.img_default_avatar, R.drawable.img_default_avatar);
    }

    @Override
    public void displayPlaceholder(Object context, ImageView imageView, String imgUrl) {
        displayWithPlaceholder(context, imageView, imgUrl, R.drawable.module_common_ic_placeholder, R.drawable.module_common_ic_placeholder);
    }

    /**
     * 设置缓存策略
     */
    @Override
    public IImageLoader setCacheStrategy(int cacheStrategy) {
        // The value stays on this instance and affects every later plain or rounded load until it
        // is set again.
        this.cacheStrategy = cacheStrategy;
        return this;
    }

    @Override
    public void displayWithPlaceholder(Object context, ImageView imageView, String url, int placeholderId, int errorId) {
        displayWithListener(context, imageView, url, placeholderId, errorId, null);
    }

    @Override
    public void displayCircle(Object context, ImageView imageView, String url, int placeholderId, int errorId) {
        displayCircleWithListener(context, imageView, url, placeholderId, errorId, null);
    }

    @Override
    public void displayRounded(Object context, ImageView imageView, String url, int corner, int placeholderId, int errorId) {
        LoaderOptions options = new LoaderOptions()
                .setUrl(url)
                .setPlaceHolderResId(placeholderId)
                .setErrorResId(errorId);

        // For example, setCacheStrategy(1) gives setDiskCacheStrategy(2), while
        // setCacheStrategy(5) falls into the last branch and gives 0.
        if (cacheStrategy == 1) {
            options.setDiskCacheStrategy(2);
        } else if (cacheStrategy == 0) {
            options.setDiskCacheStrategy(0);
        } else {
            options.setDiskCacheStrategy(0);
        }

        // A half-set size is ignored: width 300 with height 0 loads at the library's own size.
        if (width != 0 && height != 0) options.overrideSize(width, height);

        // The corner value becomes the round radius; the ROUND transformation applies it.
        options.setRoundRadius(corner)
                .setTransformations(LoaderOptions.Transformation.ROUND);

        ImageLoader.getInstance().display(imageView, options);
    }

    @Override
    public void displayRoundedDefault(Object context, ImageView imageView, String url, int corner) {
        // A colour resource is passed as the placeholder id, so the rounded view shows a plain
        // colour while loading and a drawable only on error.
        displayRounded(context, imageView, url, corner, R.color.c5, R.drawable.module_common_ic_placeholder);
    }


    @Override
    public void displayWithListenerDefault(Object context, ImageView imageView, String url, OnLoadImageFinishListener onLoadImageFinishListener) {
        displayWithListener(context, imageView, url, R.drawable.module_common_ic_placeholder, R.drawable.module_common_ic_placeholder, onLoadImageFinishListener);
    }

    /**
     * 加载图片
     */
    @Override
    public void displayWithListener(Object context, ImageView imageView, String url, int placeholderId, int errorId, OnLoadImageFinishListener onLoadImageFinishListener) {
        // Only this path turns animation off; the rounded and circle paths leave the library's
        // default.
        LoaderOptions options = new LoaderOptions()
                .setUrl(url)
                .setPlaceHolderResId(placeholderId)
                .setErrorResId(errorId)
                .setAnimate(false);

        if (cacheStrategy == 1) {
            options.setDiskCacheStrategy(2);
        } else if (cacheStrategy == 0) {
            options.setDiskCacheStrategy(0);
        } else {
            options.setDiskCacheStrategy(0);
        }

        if (width != 0 && height != 0) options.overrideSize(width, height);

        // The listener is installed even when the caller passed none, so each callback checks for
        // null before forwarding, and both return false.
        options.setRequestListener(new DrawableRequestListener() {
            @Override
            public boolean onLoadSuccess(Drawable resource) {
                if (onLoadImageFinishListener != null)
                    onLoadImageFinishListener.onImageLoaded(resource);
                return false;
            }

            @Override
            public boolean onLoadFailed(Exception exception) {
                // Failure is reported as onImageLoaded(null), so a caller tells failure from
                // success only by the null drawable.
                if (onLoadImageFinishListener != null)
                    onLoadImageFinishListener.onImageLoaded(null);
                return false;
            }
        });

        ImageLoader.getInstance().display(imageView, options);
    }

    /**
     * Not declared on IImageLoader, so callers reach it through displayCircle or through this
     * class directly. It applies neither the cache strategy nor the stored size.
     */
    public void displayCircleWithListener(Object context, ImageView imageView, String url, int placeholderId, int errorId, OnLoadImageFinishListener onLoadImageFinishListener) {
        LoaderOptions options = new LoaderOptions()
                .setUrl(url)
                .setPlaceHolderResId(placeholderId)
                .setErrorResId(errorId)
                .setRequestListener(new DrawableRequestListener() {
                    @Override
                    public boolean onLoadSuccess(Drawable resource) {
                        if (onLoadImageFinishListener != null)
                            onLoadImageFinishListener.onImageLoaded(resource);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(Exception exception) {
                        if (onLoadImageFinishListener != null)
                            onLoadImageFinishListener.onImageLoaded(null);
                        return false;
                    }
                })
                .setTransformations(LoaderOptions.Transformation.CIRCLE);

        ImageLoader.getInstance().display(imageView, options);
    }

    @Override
    public IImageLoader setWidth(int width) {
        // Returns this loader so the call can be chained, e.g. setWidth(200).setHeight(100).
        this.width = width;
        return this;
    }

    @Override
    public IImageLoader setHeight(int height) {
        this.height = height;
        return this;
    }
}

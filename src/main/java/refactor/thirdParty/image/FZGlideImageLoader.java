/*
 * Turns image requests into options for the shared ImageLoader: placeholder and error resource
 * ids, a circle or rounded transformation, padding or a scale mode, and an optional fixed size.
 * The public load methods feed three workers, doLoadCircle, doLoadSized and doLoadRounded, and
 * only doLoadSized first swaps the URL through FZImageBridge. Scale type and override size are per
 * instance and set through chainable setters. The five static defaults written by setDefaults are
 * shared by every instance, and the shorthand methods pass them on as resource ids. Each worker
 * wraps an optional finish listener, which gets the drawable on success and null on failure.
 */
package refactor.thirdParty.image;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.fz.lib.imageloader.DrawableRequestListener;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;

/**
 * 图片加载器实现
 */

public class FZGlideImageLoader implements FZIImageLoader {

    /**
     * These are static, so setDefaults on any instance changes what the shorthand loads use on all
     * instances; until it is called, all five are 0.
     */
    private static int defaultWidth;
    private static int defaultHeight;
    private static int fallbackWidth;
    private static int fallbackHeight;
    private static int defaultRadius;
    /**
     * A value of 1 selects padding 2 for sized loads and FIT_CENTER for rounded ones; any other
     * value gives padding 0 and CENTER_CROP.
     */
    private int scaleType;
    /**
     * Paired with overrideWidth; a fixed size is applied only when both are non-zero.
     */
    private int overrideHeight;

    @Override
    public void load(Object context, ImageView imageView, String url) {
        // In doLoadCircle, defaultWidth becomes the placeholder resource id and defaultHeight the
        // error resource id.
        loadCircle(context, imageView, url, defaultWidth, defaultHeight);
    }

    @Override
    public void loadFallback(Object context, ImageView imageView, String url) {
        // fallbackWidth and fallbackHeight reach doLoadSized as the placeholder and error resource
        // ids.
        loadSized(context, imageView, url, fallbackWidth, fallbackHeight);
    }

    @Override
    public FZIImageLoader setScaleType(int scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    /**
     * Passes straight through with no listener; the two ids name drawable resources shown while
     * loading and after a failure.
     */
    @Override
    public void loadSized(Object context, ImageView imageView, String url, int defaultId, int errorId) {
        doLoadSized(context, imageView, url, defaultId, errorId, null);
    }

    @Override
    public void loadCircle(Object context, ImageView imageView, String url, int defaultId, int errorId) {
        doLoadCircle(context, imageView, url, defaultId, errorId, null);
    }

    @Override
    public void loadRounded(Object context, ImageView imageView, String url, int cornerRadius, int defaultId, int errorId) {
        doLoadRounded(context, imageView, url, cornerRadius, defaultId, errorId, null);
    }

    @Override
    public void loadWithRadius(Object context, ImageView imageView, String url, int cornerRadius) {
        // defaultRadius fills the defaultId slot and so becomes the options' placeholder resource
        // id. fallbackHeight becomes the error resource id, and cornerRadius goes in as the border
        // width, which the loader's ROUND transformation uses as its corner radius.
        loadRounded(context, imageView, url, cornerRadius, defaultRadius, fallbackHeight);
    }

    @Override
    public void clear(ImageView imageView) {
        // A null view is skipped instead of being handed to ImageLoader.
        if (imageView != null) {
            ImageLoader.getInstance().clear(imageView);
        }
    }

    @Override
    public FZIImageLoader setCacheMode(int cacheMode) {
        // The mode is ignored and nothing is stored.
        return this;
    }

    /**
     * Writes static fields, so it also changes the defaults seen by loaders created earlier.
     */
    @Override
    public void setDefaults(int gradeWidth, int gradeHeight, int fallbackWidth, int fallbackHeight, int radius) {
        FZGlideImageLoader.defaultWidth = gradeWidth;
        FZGlideImageLoader.defaultHeight = gradeHeight;
        FZGlideImageLoader.fallbackWidth = fallbackWidth;
        FZGlideImageLoader.fallbackHeight = fallbackHeight;
        FZGlideImageLoader.defaultRadius = radius;
    }

    @Override
    public void loadWithListener(Object context, ImageView imageView, String url, OnLoadImageFinishListener listener) {
        // Uses the same id pair as loadFallback, with the listener attached.
        doLoadSized(context, imageView, url, fallbackWidth, fallbackHeight, listener);
    }

    @Override
    public void loadRoundedWithListener(Object context, ImageView imageView, String url, int cornerRadius, OnLoadImageFinishListener listener) {
        // Uses the same resource pairing as loadWithRadius, adding a listener.
        doLoadRounded(context, imageView, url, cornerRadius, defaultRadius, fallbackHeight, listener);
    }

    /**
     * Ignores scaleType, the override size and the URL map; only the circle transformation is
     * applied.
     */
    public void doLoadCircle(Object context, ImageView imageView, String url, int defaultId, int errorId, final OnLoadImageFinishListener listener) {
        LoaderOptions options = new LoaderOptions()
                .setUrl(url)
                .setPlaceholderResId(defaultId)
                .setErrorResId(errorId)
                .setRequestListener(new DrawableRequestListener() {

                    @Override
                    public boolean onLoadSuccess(Drawable resource) {
                        if (listener != null) listener.onImageLoaded(resource);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(Exception e) {
                        if (listener != null) listener.onImageLoaded(null);
                        return false;
                    }
                })
                .setTransformations(LoaderOptions.Transformation.CIRCLE);
        ImageLoader.getInstance().display(imageView, options);
    }

    public void doLoadSized(Object context, ImageView imageView, String url, int defaultId, int errorId, final OnLoadImageFinishListener listener) {
        // 查询data url是否有映射
        String mapUrl = FZImageBridge.getInstance().get(url);
        // The mapped value replaces the URL only when the map holds a non-empty value for it;
        // otherwise the URL goes through as given.
        if (!TextUtils.isEmpty(mapUrl)) {
            url = mapUrl;
        }

        LoaderOptions loaderOptions = new LoaderOptions()
                .setUrl(url)
                .setPlaceholderResId(defaultId)
                .setErrorResId(errorId);
        if (scaleType == 1) {
            loaderOptions.setPadding(2);
        } else if (scaleType == 0) {
            loaderOptions.setPadding(0);
        } else {
            loaderOptions.setPadding(0);
        }
        // Setting only one dimension, e.g. width 300 with height 0, leaves the size to the loader.
        if (overrideWidth != 0 && overrideHeight != 0) {
            loaderOptions.overrideSize(overrideWidth, overrideHeight);
        }
        loaderOptions.setRequestListener(new DrawableRequestListener() {

                    @Override
                    public boolean onLoadSuccess(Drawable resource) {
                        if (listener != null) listener.onImageLoaded(resource);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(Exception e) {
                        if (listener != null) listener.onImageLoaded(null);
                        return false;
                    }
                });
        ImageLoader.getInstance().display(imageView, loaderOptions);
    }

    public void doLoadRounded(Object context, ImageView imageView, String url, int cornerRadius, int defaultId, int errorId, final OnLoadImageFinishListener listener) {
        LoaderOptions options = new LoaderOptions()
                .setUrl(url)
                .setPlaceholderResId(defaultId)
                .setErrorResId(errorId);
        // Chosen before the listener is attached, and passed first, ahead of ROUND, to
        // setTransformations.
        LoaderOptions.Transformation scale;
        if (scaleType == 1) {
            scale = LoaderOptions.Transformation.FIT_CENTER;
        } else if (scaleType == 0) {
            scale = LoaderOptions.Transformation.CENTER_CROP;
        } else {
            scale = LoaderOptions.Transformation.CENTER_CROP;
        }
        if (overrideWidth != 0 && overrideHeight != 0) {
            options.overrideSize(overrideWidth, overrideHeight);
        }
        options.setRequestListener(new DrawableRequestListener() {

                    @Override
                    public boolean onLoadSuccess(Drawable resource) {
                        if (listener != null) listener.onImageLoaded(resource);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(Exception e) {
                        if (listener != null) listener.onImageLoaded(null);
                        return false;
                    }
                })
                .setBorderWidth(cornerRadius)
                .setTransformations(scale, LoaderOptions.Transformation.ROUND);
        ImageLoader.getInstance().display(imageView, options);
    }

    /**
     * Used together with overrideHeight in both sized and rounded loads; 0 means no fixed width.
     */
    private int overrideWidth;

    /**
     * Both setters return this so calls can be chained.
     */
    public FZIImageLoader setOverrideHeight(int height) {
        overrideHeight = height;
        return this;
    }

    public FZIImageLoader setOverrideWidth(int width) {
        overrideWidth = width;
        return this;
    }
}

/*
 * Declares the image-loading contract the app codes against. Core methods cover circle, sized and
 * rounded loads, clearing a view, listener variants, and defaults and modes, and a long set of
 * default-method aliases each forward to one core method. In FZGlideImageLoader, the two ints
 * after the URL in loadSized, loadCircle and loadRounded are the placeholder and error resource
 * ids, whatever the parameter names say. Setters such as those for scale type and cache mode
 * return the loader itself, so they can be chained before a load.
 */
package refactor.thirdParty.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * 用于统一管理图片加载的接口
 */

public interface FZIImageLoader {

    /**
     * 加载圆形图片
     *
     * @param context 上下文
     * @param iv      imageView控件
     * @param url     图片地址
     */
    void load(Object context, ImageView iv, String url);

    /**
     * 已废弃
     *
     * @param context 上下文
     * @param iv      imageView控件
     * @param url     图片地址
     */
    @Deprecated
    void loadFallback(Object context, ImageView iv, String url);

    /**
     * 设置图片的缩放方式
     *
     * @param type 图片缩放方式
     */
    FZIImageLoader setScaleType(int type);


    /**
     * 加载图片
     *
     * @param context   上下文
     * @param imageView imageView控件
     * @param url       图片地址
     * @param Width  加载默认图片
     * @param Height  加载错误图片
     */
    void loadSized(Object context, ImageView imageView, String url, int Width, int Height);

    /**
     * 加载圆形图片
     *
     * @param context   上下文
     * @param imageView imageView控件
     * @param url       图片地址
     * @param Width  加载默认图片
     * @param Height  加载错误图片
     */
    void loadCircle(Object context, ImageView imageView, String url, int Width, int Height);

    /**
     * 加载圆角图片
     *
     * @param context      上下文
     * @param imageView    imageView控件
     * @param cornerRadius 圆角数值
     * @param url          图片地址
     * @param Width     加载默认图片
     * @param Height     加载错误图片
     */
    void loadRounded(Object context, ImageView imageView, String url, int cornerRadius, int Width, int Height);

    /**
     * 加载有圆角的图片
     *
     * @param context      上下文
     * @param imageView    imageView控件
     * @param url          图片地址
     * @param cornerRadius 圆角数值
     */
    void loadWithRadius(Object context, ImageView imageView, String url, int cornerRadius);

    /**
     * Passes the view to the loader's clear; FZGlideImageLoader does nothing for a null view.
     */
    void clear(ImageView iv);

    /**
     * Loads without a transformation and reports the result to the listener; FZGlideImageLoader
     * uses the fallback defaults as the placeholder and error ids.
     */
    void loadWithListener(Object context, ImageView imageView, String url, OnLoadImageFinishListener finishListener);

    /**
     * A rounded load that reports through the listener; the placeholder and error ids come from
     * the stored defaults.
     */
    public void loadRoundedWithListener(Object context, ImageView imageView, String url, int cornerRadius, FZIImageLoader.OnLoadImageFinishListener finishListener);

    /**
     * Stores five integers that the shorthand loads later pass on as resource ids; in
     * FZGlideImageLoader they are 0 until this is called.
     */
    void setDefaults(int defaultWidth, int defaultHeight, int fallbackWidth, int fallbackHeight, int defaultRadius);


    /**
     * Called once per load with the drawable, or with null when the load failed.
     */
    interface OnLoadImageFinishListener {
        void onImageLoaded(Drawable drawable);
    }

    /**
     * 设置图片缓存模式
     *
     * @param type 缓存模式
     */
    public FZIImageLoader setCacheMode(int type);


    // The forms the callers use for the loads above.

    default void loadImage(Object context, ImageView iv, String url) {
        load(context, iv, url);
    }

    /**
     * Unlike the three-argument form, this goes to loadSized, so no circle is applied.
     */
    default void loadImage(Object context, ImageView iv, String url, int placeholderId, int errorId) {
        loadSized(context, iv, url, placeholderId, errorId);
    }

    /**
     * The single int here is a corner radius; compare loadImageWithDefault, whose single int is a
     * resource id.
     */
    default void loadImage(Object context, ImageView iv, String url, int cornerRadius) {
        loadWithRadius(context, iv, url, cornerRadius);
    }

    default void loadImage(Object context, ImageView iv, String url, int cornerRadius, OnLoadImageFinishListener listener) {
        loadRoundedWithListener(context, iv, url, cornerRadius, listener);
    }

    /**
     * The same id serves as both the placeholder and the error image.
     */
    default void loadImageWithDefault(Object context, ImageView iv, String url, int defaultId) {
        loadSized(context, iv, url, defaultId, defaultId);
    }

    default void display(Object context, ImageView iv, String url) {
        load(context, iv, url);
    }

    default void display(Object context, ImageView iv, String url, int placeholderId, int errorId) {
        loadSized(context, iv, url, placeholderId, errorId);
    }

    default void displayImage(Object context, ImageView iv, String url) {
        load(context, iv, url);
    }

    default void displayImage(Object context, ImageView iv, String url, int placeholderId, int errorId) {
        loadSized(context, iv, url, placeholderId, errorId);
    }

    default void displayWithPlaceholder(Object context, ImageView iv, String url, int placeholderId, int errorId) {
        loadSized(context, iv, url, placeholderId, errorId);
    }

    default void loadImageWithPlaceholder(Object context, ImageView iv, String url, int placeholderId, int errorId) {
        loadSized(context, iv, url, placeholderId, errorId);
    }

    default void loadWithPlaceholders(Object context, ImageView iv, String url, int placeholderId, int errorId) {
        loadSized(context, iv, url, placeholderId, errorId);
    }

    /**
     * Same name as the core load, but with two ids it becomes a sized load rather than a circle.
     */
    default void load(Object context, ImageView iv, String url, int placeholderId, int errorId) {
        loadSized(context, iv, url, placeholderId, errorId);
    }

    /**
     * With a radius first, the overload becomes a rounded load; the argument order is radius,
     * placeholder, error.
     */
    default void load(Object context, ImageView iv, String url, int cornerRadius, int placeholderId, int errorId) {
        loadRounded(context, iv, url, cornerRadius, placeholderId, errorId);
    }

    default void displayRounded(Object context, ImageView iv, String url, int cornerRadius) {
        loadWithRadius(context, iv, url, cornerRadius);
    }

    default void loadRoundImage(Object context, ImageView iv, String url, int cornerRadius) {
        loadWithRadius(context, iv, url, cornerRadius);
    }

    default void loadRoundImage(Object context, ImageView iv, String url, int cornerRadius, int placeholderId, int errorId) {
        loadRounded(context, iv, url, cornerRadius, placeholderId, errorId);
    }

    default void loadImageWithRadius(Object context, ImageView iv, String url, int cornerRadius, int placeholderId, int errorId) {
        loadRounded(context, iv, url, cornerRadius, placeholderId, errorId);
    }

    /**
     * The two avatar forms differ: without ids this one uses load and the stored defaults, while
     * the form with ids goes straight to loadCircle.
     */
    default void loadAvatar(Object context, ImageView iv, String url) {
        load(context, iv, url);
    }

    default void loadAvatar(Object context, ImageView iv, String url, int placeholderId, int errorId) {
        loadCircle(context, iv, url, placeholderId, errorId);
    }

    /**
     * Both this and loadHeadImage are plain circle loads through load.
     */
    default void loadCircleImage(Object context, ImageView iv, String url) {
        load(context, iv, url);
    }

    default void loadHeadImage(Object context, ImageView iv, String url) {
        load(context, iv, url);
    }

    default void clearImage(ImageView iv) {
        clear(iv);
    }

    /**
     * setImageType and setLoadType are aliases of setScaleType; setLoadMode below maps to the
     * cache mode instead.
     */
    default FZIImageLoader setImageType(int type) {
        return setScaleType(type);
    }

    default FZIImageLoader setLoadType(int type) {
        return setScaleType(type);
    }

    default FZIImageLoader setLoadMode(int mode) {
        return setCacheMode(mode);
    }
}

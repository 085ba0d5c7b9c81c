/*
 * Contract for loading a URL into an ImageView, either as a plain image, a circle, a rounded
 * image, or with a completion callback. The abstract methods are the core loads. The default
 * methods are aliases that forward to them, so an implementer supplies only the abstract set. The
 * setters return the loader for chaining, and their values shape the loads that follow.
 */
package com.prilavex.peiyin.util.loadImageView;

import android.widget.ImageView;

public interface IImageLoader {

    void displayAvatar(Object context, ImageView imageView, String userAvad);

    void displayPlaceholder(Object context, ImageView imageView, String imgUrl);

    /**
     * Returns the loader, so a chain such as setCacheStrategy(1).setWidth(200).setHeight(100) can
     * come before a display call.
     */
    IImageLoader setCacheStrategy(int cacheStrategy);

    void displayWithPlaceholder(Object context, ImageView imageView, String url, int placeholderId, int errorId);

    void displayCircle(Object context, ImageView imageView, String url, int placeholderId, int errorId);

    void displayRounded(Object context, ImageView imageView, String avatar, int corner, int placeholderId, int errorId);

    /**
     * Leaves the placeholder and error resources to the implementation.
     */
    void displayRoundedDefault(Object context, ImageView imageView, String avatar, int corner);



    void displayWithListener(Object context, ImageView imageView, String url, int placeholderId, int errorId, OnLoadImageFinishListener onLoadImageFinishListener);

    /**
     * Leaves the placeholder and error resources to the implementation; the listener is still told
     * about success or failure.
     */
    void displayWithListenerDefault(Object context, ImageView imageView, String avatar, OnLoadImageFinishListener onLoadImageFinishListener);

    /**
     * The size only takes effect once both setWidth and setHeight have been given non-zero values.
     */
    IImageLoader setWidth(int width);

    IImageLoader setHeight(int height);

    // The names the callers use for the loads above.

    default void loadImage(Object context, ImageView imageView, String url) {
        // Each of these three-argument aliases ends in displayPlaceholder, so they share the
        // implementation's default placeholder.
        displayPlaceholder(context, imageView, url);
    }

    default void loadImage(Object context, ImageView imageView, String url, int placeholderId, int errorId) {
        displayWithPlaceholder(context, imageView, url, placeholderId, errorId);
    }

    default void load(Object context, ImageView imageView, String url) {
        displayPlaceholder(context, imageView, url);
    }

    default void display(Object context, ImageView imageView, String url) {
        displayPlaceholder(context, imageView, url);
    }

    default void displayImage(Object context, ImageView imageView, String url) {
        displayPlaceholder(context, imageView, url);
    }

    default void loadThumbnail(Object context, ImageView imageView, String url) {
        displayPlaceholder(context, imageView, url);
    }

    /**
     * There is no size argument here; any sizing comes from setWidth and setHeight being called
     * beforehand.
     */
    default void loadSized(Object context, ImageView imageView, String url, int placeholderId, int errorId) {
        displayWithPlaceholder(context, imageView, url, placeholderId, errorId);
    }

    default void loadImageWithCallback(Object context, ImageView imageView, String url, int placeholderId, int errorId,
                                       OnLoadImageFinishListener listener) {
        displayWithListener(context, imageView, url, placeholderId, errorId, listener);
    }

    default void loadAvatar(Object context, ImageView imageView, String url) {
        // This overload takes no resources, so the implementation's avatar default is used. The
        // five-argument form takes caller-supplied drawables and goes to displayCircle.
        displayAvatar(context, imageView, url);
    }

    default void loadAvatar(Object context, ImageView imageView, String url, int placeholderId, int errorId) {
        displayCircle(context, imageView, url, placeholderId, errorId);
    }

    default void loadCircle(Object context, ImageView imageView, String url, int placeholderId, int errorId) {
        displayCircle(context, imageView, url, placeholderId, errorId);
    }

    default void loadCircleImage(Object context, ImageView imageView, String url, int placeholderId, int errorId) {
        displayCircle(context, imageView, url, placeholderId, errorId);
    }

    /**
     * The corner value is passed through unchanged as the round radius.
     */
    default void loadRoundImage(Object context, ImageView imageView, String url, int corner, int placeholderId, int errorId) {
        displayRounded(context, imageView, url, corner, placeholderId, errorId);
    }

    /** Type 1 keeps the loaded picture in the disk cache, as setCacheStrategy(1). */
    default IImageLoader setType(int type) {
        return setCacheStrategy(type);
    }

    /**
     * Same as setType: it sets the cache strategy.
     */
    default IImageLoader setLoadType(int type) {
        return setCacheStrategy(type);
    }
}

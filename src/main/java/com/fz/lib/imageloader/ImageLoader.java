/*
 * Forwards every ILoader call to one pluggable ILoader set through setLoader, so the image library
 * behind it can change without touching callers. Until a loader is set, every call does nothing.
 * The front itself is a lazily created singleton.
 */
package com.fz.lib.imageloader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class ImageLoader implements ILoader {

    /**
     * volatile is required for this double-checked locking, so no thread sees a partly built
     * instance.
     */
    private static volatile ImageLoader instance;
    /**
     * One backend shared by all calls; null means none is set.
     */
    private static ILoader loader;

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void load(With with, String url, DownloadListener listener) {
        // Copied to a local so the null check and the call use the same reference even if
        // setLoader runs in between.
        ILoader loader = ImageLoader.loader;
        if (loader != null) {
            loader.load(with, url, listener);
        }
    }

    @Override
    public void loadResource(Context context, int resId) {
        ILoader loader = ImageLoader.loader;
        if (loader != null) {
            loader.loadResource(context, resId);
        }
    }

    @Override
    public void display(ImageView imageView, LoaderOptions options) {
        ILoader loader = ImageLoader.loader;
        if (loader != null) {
            loader.display(imageView, options);
        }
    }

    @Override
    public void clear(View view) {
        ILoader loader = ImageLoader.loader;
        if (loader != null) {
            loader.clear(view);
        }
    }

    @Override
    public void pauseRequests(Context context) {
        ILoader loader = ImageLoader.loader;
        if (loader != null) {
            loader.pauseRequests(context);
        }
    }

    public void setLoader(ILoader loader) {
        ImageLoader.loader = loader;
    }

    /**
     * Same as display.
     */
    public void loadImage(ImageView imageView, LoaderOptions options) {
        display(imageView, options);
    }
}

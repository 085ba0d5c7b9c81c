/*
 * Wraps the inherited ImageLoader with one lazily created shared instance and ready-made
 * LoaderOptions presets. Four of the load methods take a preset or the caller's options, attach
 * the URL and pass them to display, while loadGif and loadRoundedWithBorder build Glide requests
 * directly. Each create*Options call returns a new options object, so a caller can change it
 * without affecting other callers.
 */
package com.fz.module.viparea.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.viparea.R;
import com.fz.module.viparea.utils.GlideRoundTransform;

public class MyImageLoader extends ImageLoader {

    /**
     * Declared volatile so the double-checked locking in getMyImageLoader publishes a fully
     * constructed instance to other threads.
     */
    private static volatile MyImageLoader instance2 = null;

    /**
     * The outer null check skips locking once the instance exists; the inner check, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static MyImageLoader getMyImageLoader() {
        if (instance2 == null) {
            synchronized (MyImageLoader.class) {
                if (instance2 == null) {
                    instance2 = new MyImageLoader();
                }
            }
        }
        return instance2;
    }

    public static LoaderOptions createDefaultOptions() {
        LoaderOptions options = new LoaderOptions();
        options.setPadding(0)
                .setPlaceholderResId(R.drawable.module_viparea_ic_default_simple)
                .setErrorResId(R.drawable.module_viparea_ic_default_simple);
        return options;
    }

    public static LoaderOptions createAvatarOptions() {
        LoaderOptions options = new LoaderOptions();
        options.setTransformations(LoaderOptions.Transformation.CIRCLE)
                .setPlaceholderResId(R.drawable.module_viparea_ic_default_avatar)
                .setErrorResId(R.drawable.module_viparea_ic_default_avatar);
        return options;
    }

    public static LoaderOptions createBlurOptions(int radius) {
        LoaderOptions options = new LoaderOptions();
        options.setTransformations(LoaderOptions.Transformation.BLUR)
                .setBlurRadius(radius).setPlaceholderResId(R.drawable.module_viparea_ic_default_simple)
                .setErrorResId(R.drawable.module_viparea_ic_default_simple);
        return options;
    }

    public void loadCircleAvatar(ImageView view, String url) {
        LoaderOptions options = createAvatarOptions().setTransformations(LoaderOptions.Transformation.CIRCLE).setUrl(url);
        this.display(view, options);
    }

    public void loadSimple(ImageView view, String url) {
        display(view, createDefaultOptions().setUrl(url));
    }

    /**
     * setUrl is called on the options object the caller passed in, not on a new preset as in the
     * other display-based methods.
     */
    public void loadWithOptions(ImageView view, String url, LoaderOptions options) {
        display(view, options.setUrl(url));
    }

    public void loadGif(Context context, ImageView imageView, String url) {
        // SOURCE caches only the original downloaded data on disk; the placeholder and the error
        // image are both the default simple drawable.
        Glide.with(context)
                .load(url)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.drawable.module_viparea_ic_default_simple)
                .error(R.drawable.module_viparea_ic_default_simple)
                .into(imageView);

    }

    public void loadRounded(ImageView view, String url, int radius) {
        LoaderOptions options = createDefaultOptions()
                .setTransformations(LoaderOptions.Transformation.ROUND)
                .setBorderWidth(radius).setUrl(url);
        display(view, options);
    }

    public void loadRoundedWithBorder(Context context, ImageView view, String url, int radius, boolean[] cornerSquares) {

        GlideRoundTransform glideTransform = new GlideRoundTransform(context, radius);
        // cornerSquares must hold at least four entries, or indexing throws
        // ArrayIndexOutOfBoundsException; a null array throws NullPointerException.
        glideTransform.setCornerSquares(cornerSquares[0], cornerSquares[1], cornerSquares[2], cornerSquares[3]);

        // Memory and disk caching are both turned off, so every call fetches the URL again and
        // reruns the corner transform.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .placeholder(R.drawable.module_viparea_ic_default_simple)
                .error(R.drawable.module_viparea_ic_default_simple)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(glideTransform)
                .into(view);
    }
}

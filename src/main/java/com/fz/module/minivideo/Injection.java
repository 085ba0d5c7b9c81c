/*
 * Static factory for shared UI defaults of the mini video screens: image loader options and an
 * empty-state placeholder view.
 */
package com.fz.module.minivideo;

import android.content.Context;
import android.view.View;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.imageloader.loaderOptions.CircleLoaderOptions;
import com.fz.lib.ui.refreshview.PlaceHolderView;

public class Injection {

    /**
     * Placeholder and error both use colour c7, so a failed image looks the same as one still
     * loading.
     */
    public static LoaderOptions createPlaceholderOptions() {
        LoaderOptions options = new LoaderOptions();
        return options.setPlaceholderResId(R.color.c7)
                .setErrorResId(R.color.c7);
    }

    /**
     * Circle-cropping options whose placeholder and error image are both the common default
     * avatar.
     */
    public static LoaderOptions createCircleAvatarOptions() {
        LoaderOptions options = new CircleLoaderOptions();
        return options.setPlaceholderResId(R.drawable.module_common_img_default_avatar)
                .setErrorResId(R.drawable.module_common_img_default_avatar);
    }

    /**
     * Empty and error states share one icon, and the listener is registered as the retry action.
     */
    public static PlaceHolderView createEmptyPlaceHolderView(Context context, View.OnClickListener listener) {
        PlaceHolderView emptyView = new PlaceHolderView(context);
        int defaultEmptyResId = R.drawable.img_empty;
        return emptyView.setEmptyIcon(defaultEmptyResId)
                .setErrorIcon(defaultEmptyResId)
                .setRetryListener(listener);
    }
}

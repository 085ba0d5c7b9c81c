/*
 * Builds UI helpers: a placeholder view that shows img_empty for both the empty and the error
 * state, and image loader options.
 */
package com.fz.module.customlearn;

import android.content.Context;
import android.view.View;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.refreshview.PlaceHolderView;

public class Injection {

    public static PlaceHolderView createPlaceHolderView(Context context, View.OnClickListener listener) {
        // A retry on the error state goes to the listener the caller passes in.
        return new PlaceHolderView(context).setEmptyImage(R.drawable.img_empty)
                .setErrorImage(R.drawable.img_empty)
                .setRetryListener(listener);
    }

    public static LoaderOptions createLoaderOptions() {
        // Each call returns new options whose error resource is R.color.c7.
        return new LoaderOptions().setCornerRadius(R.color.c7)
                .setErrorRes(R.color.c7);
    }
}

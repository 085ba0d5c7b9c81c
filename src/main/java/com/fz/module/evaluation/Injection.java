/*
 * Static factories for shared UI defaults. One gives image loader options that show color c7 as
 * both placeholder and error image. The other gives a placeholder view that uses img_empty for
 * empty and error states and the caller's retry listener.
 */
package com.fz.module.evaluation;

import android.content.Context;
import android.view.View;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.refreshview.PlaceHolderView;

public class Injection {

    public static LoaderOptions createLoaderOptions() {
        return new LoaderOptions()
                .setPlaceholderResId(R.color.c7)
                .setErrorResId(R.color.c7);
    }

    public static PlaceHolderView createPlaceHolderView(Context context, View.OnClickListener listener) {
        return new PlaceHolderView(context)
                .setEmptyIcon(R.drawable.img_empty)
                .setErrorIcon(R.drawable.img_empty)
                .setRetryListener(listener);
    }
}

package com.fz.module.lightlesson;

import android.content.Context;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.refreshview.PlaceHolderView;

/**
 * Shared image-loader options and placeholder views, so the module's pages use the same defaults.
 */
public class Injection {

    public static LoaderOptions createDefaultOptions() {
        return new LoaderOptions()
                .setPlaceholderResId(R.color.c7)
                .setErrorResId(R.color.c7);
    }

    /**
     * Rounded corners of the given radius (px) over the default placeholder.
     */
    public static LoaderOptions createOptionsWithSize(int cornerRadius) {
        return createDefaultOptions()
                .setCornerRadius(cornerRadius);
    }

    /**
     * Avatars are cropped to a circle; the default avatar shows while loading and on errors.
     */
    public static LoaderOptions createCircleAvatarOptions() {
        return new LoaderOptions()
                .setPlaceholderResId(R.drawable.img_default_avatar)
                .setErrorResId(R.drawable.img_default_avatar)
                .setTransformations(LoaderOptions.Transformation.CIRCLE);
    }

    /**
     * Empty and error states share one image; a retry tap subscribes the presenter again (nothing
     * happens with a null presenter).
     */
    public static PlaceHolderView createPlaceHolderView(Context context, final IBasePresenter presenter) {
        return new PlaceHolderView(context)
                .setEmptyIcon(R.drawable.img_empty)
                .setErrorIcon(R.drawable.img_empty)
                .setRetryListener(v -> {
                    if (presenter != null) {
                        presenter.subscribe();
                    }
                });
    }
}

/*
 * Static factories for the module's default image-loader options and its empty or error
 * placeholder views. The placeholder variants differ only in what their retry listener does. The
 * presenter variant makes a retry call subscribe() on the given presenter again.
 */
package com.fz.module.dub;

import android.content.Context;
import android.view.View;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.refreshview.PlaceHolderView;

public class Injection {

    /**
     * A null presenter makes retry do nothing, and the clicked view is not used.
     */
    private static void subscribePresenter(IBasePresenter iBasePresenter, View view){
        if(iBasePresenter != null){
            iBasePresenter.subscribe();
        }
    }

    public static LoaderOptions createDefaultLoaderOptions() {
        return new LoaderOptions()
                .setCornerRadius(R.color.c7)
                .setErrorResId(R.color.c7);
    }

    public static LoaderOptions createCircleAvatarOptions() {
        // Uses the default avatar drawable for both calls and adds a circle transformation, so
        // avatars render round.
        return new LoaderOptions()
                .setCornerRadius(R.drawable.img_default_avatar)
                .setErrorResId(R.drawable.img_default_avatar)
                .setTransformations(LoaderOptions.Transformation.CIRCLE);
    }

    public static PlaceHolderView createEmptyPlaceHolder(Context context) {
        return new PlaceHolderView(context)
                .setEmptyImage(R.drawable.img_empty)
                .setErrorImage(R.drawable.img_empty);
    }

    /**
     * The caller's listener becomes the retry action directly. Both the empty and the error image
     * are img_empty.
     */
    public static PlaceHolderView createEmptyPlaceHolderWithClick(Context context, View.OnClickListener onClickListener) {
        return new PlaceHolderView(context)
                .setEmptyImage(R.drawable.img_empty)
                .setErrorImage(R.drawable.img_empty)
                .setRetryListener(onClickListener);
    }

    public static PlaceHolderView createEmptyPlaceHolderWithPresenter(Context context,
                                                                      IBasePresenter iBasePresenter) {
        return new PlaceHolderView(context)
                .setEmptyImage(R.drawable.img_empty)
                .setErrorImage(R.drawable.img_empty)
                .setRetryListener(view -> {
                    // The lambda captures the presenter, so every tap on retry calls subscribe()
                    // on that same instance again.
                    subscribePresenter(iBasePresenter, view);
                });
    }
}

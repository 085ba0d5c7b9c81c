/*
 * Static helpers that build preconfigured image-loader options and a placeholder view for empty or
 * error states, whose retry button restarts the given presenter.
 */
package com.fz.module.learn;

import android.content.Context;
import android.view.View;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.refreshview.PlaceHolderView;

public class Injection {
    public static LoaderOptions provideDefaultOptions() {
        return new LoaderOptions()
                .setCornerRadius(R.color.c7)
                .setErrorResId(R.color.c7);
    }

    public static LoaderOptions provideAvatarOptions() {
        // Avatars use the default avatar image for both the corner setting and the error image,
        // and a circle transformation.
        return new LoaderOptions()
                .setCornerRadius(R.drawable.img_default_avatar)
                .setErrorResId(R.drawable.img_default_avatar)
                .setTransformations(LoaderOptions.Transformation.CIRCLE);
    }

    /**
     * The same empty image serves both empty and error states; a null presenter turns retry into a
     * no-op.
     */
    public static PlaceHolderView createEmptyView(final Context context, final IBasePresenter presenter) {
        return new PlaceHolderView(context)
                .setEmptyIcon(R.drawable.img_empty)
                .setErrorIcon(R.drawable.img_empty)
                .setRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (presenter != null) {
                            // Retry re-runs the presenter's subscribe, so the screen loads again
                            // with the same presenter.
                            presenter.subscribe();
                        }
                    }
                });
    }
}

/*
 * Builds shared UI helpers: image-loader options that show the c7 color while an image loads and
 * when it fails, and a placeholder view whose retry button asks a presenter to subscribe again.
 */
package com.fz.module.syncpractice;

import android.content.Context;
import android.view.View;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.refreshview.PlaceHolderView;

public class Injection {

    public static LoaderOptions createLoaderOptions(){
        return new LoaderOptions().setPlaceholderResId(R.color.c7).setErrorResId(R.color.c7);
    }

    public static PlaceHolderView createEmptyView(Context context, final IBasePresenter basePresenter){
        return new PlaceHolderView(context).setEmptyIcon(R.drawable.img_empty).setErrorIcon(R.drawable.img_empty)
                .setRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null presenter is accepted; the retry button then does nothing.
                        if (basePresenter != null) {
                            basePresenter.subscribe();
                        }
                    }
                });
    }
}

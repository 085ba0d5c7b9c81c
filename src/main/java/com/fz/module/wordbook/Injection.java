/*
 * Builds the placeholder view for the empty and error states, showing the same drawable for both
 * and using the given listener as the retry action.
 */
package com.fz.module.wordbook;

import android.content.Context;
import android.view.View;

import com.fz.lib.ui.refreshview.PlaceHolderView;

public class Injection {

    public static PlaceHolderView createPlaceHolderView(Context context, android.view.View.OnClickListener listener) {
        return new PlaceHolderView(context)
                .setEmptyIcon(R.drawable.module_common_img_placeholder_empty)
                .setErrorIcon(R.drawable.module_common_img_placeholder_empty)
                .setRetryListener(listener);
    }

}

/*
 * Gives typed access to the wait layout's close image and result text. bind looks up each view by
 * ID in order, and at the first one that is absent it throws a NullPointerException naming that
 * ID's resource name. The passed view itself is kept as the root.
 */
package com.fz.module.common.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fz.module.common.pay.R;

public final class ModuleCommonPayBehalfWaitViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView closeScanImage;

    @NonNull
    public final TextView resultText;

    private ModuleCommonPayBehalfWaitViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeScanImage,
            @NonNull TextView resultText) {
        this.rootView = rootView;
        this.closeScanImage = closeScanImage;
        this.resultText = resultText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleCommonPayBehalfWaitViewBinding bind(@NonNull View view) {
        int id;
        // A break leaves this block and skips the return, with id still holding the ID that was
        // not found.
        missingId: {
            id = R.id.img_close_scan;
            ImageView closeScanImage = view.findViewById(id);
            if (closeScanImage == null) {
                break missingId;
            }

            id = R.id.textResult;
            TextView resultText = view.findViewById(id);
            if (resultText == null) {
                break missingId;
            }

            // The view must be a RelativeLayout, otherwise the cast throws ClassCastException.
            return new ModuleCommonPayBehalfWaitViewBinding((RelativeLayout) view, closeScanImage, resultText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

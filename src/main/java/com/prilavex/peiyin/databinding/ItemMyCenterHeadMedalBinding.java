/*
 * Exposes a layout whose root is itself a single ImageView as the field rootImage.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;

public final class ItemMyCenterHeadMedalBinding {
    public final ImageView rootImage;

    private ItemMyCenterHeadMedalBinding(ImageView rootView, ImageView rootImage) {
        this.rootImage = rootImage;
    }

    /**
     * Rejects null with NullPointerException("rootView"); a root that is not an ImageView fails
     * the cast.
     */
    public static ItemMyCenterHeadMedalBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ImageView rootImage = (ImageView) rootView;

        return new ItemMyCenterHeadMedalBinding((ImageView) rootView, rootImage);
    }
}

/*
 * Fills a FrameLayout with a row of overlapping circular avatars loaded from URLs, replacing
 * whatever it held before.
 */
package com.fz.module.dub.common.bindingAdapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.loaderOptions.CircleLoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.R;

import java.util.List;

public class DubbedAvatarBindingAdapter {

    private static void addAvatarView(ImageView avatar, FrameLayout rootView, int index) {
        avatar.setBackgroundResource(R.drawable.module_dub_bg_circle_white);
        // Each avatar is a 32dp square shifted right by 24dp per index, so neighbours overlap by
        // 8dp. For example, index 3 starts at 72dp.
        int size = FZUtils.dip2px(rootView.getContext(), 32);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
        int margin = index * FZUtils.dip2px(rootView.getContext(), 24);
        layoutParams.leftMargin = margin;
        rootView.addView(avatar, layoutParams);
    }

    public static void setAvatars(FrameLayout rootView, List<String> avatarUrls) {
        // Clearing first keeps repeated binds from stacking extra avatars.
        if (rootView.getChildCount() > 0)
            rootView.removeAllViews();
        if (!FZUtils.isListEmpty(avatarUrls)) {
            // at most five overlapping avatars, then a "more" icon
            for (int i = 0; i < avatarUrls.size() && i < 5; i++) {
                String avatarUrl = avatarUrls.get(i);
                ImageView avatarImage = new ImageView(rootView.getContext());
                // The 1dp padding lets the white circle background show as a ring around the
                // image.
                int padding = FZUtils.dip2px(rootView.getContext(), 1);
                avatarImage.setPadding(padding, padding, padding, padding);
                addAvatarView(avatarImage, rootView, i);
                ImageLoader.getInstance().display(avatarImage,
                        new CircleLoaderOptions().setUrl(avatarUrl));
            }
            // The more icon sits at index 5 (120dp) whenever there are five or more URLs,
            // including exactly five.
            if (avatarUrls.size() >= 5) {
                ImageView avatarImage = new ImageView(rootView.getContext());
                avatarImage.setImageResource(R.drawable.module_dub_ic_show_dubbed_more);
                addAvatarView(avatarImage, rootView, 5);
            }
        }
    }
}

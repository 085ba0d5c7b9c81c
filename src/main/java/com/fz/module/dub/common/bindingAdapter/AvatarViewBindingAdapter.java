/*
 * Static binders for avatar views: one sets the avatar and its frame, the other picks a badge icon
 * or hides it.
 */
package com.fz.module.dub.common.bindingAdapter;

import android.view.View;
import android.widget.ImageView;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.R;

public class AvatarViewBindingAdapter {

    public static void bindAvatar(AvatarView avatarView, String url, String urlFrame) {
        avatarView.setAvatarAndFrame(url, urlFrame);
    }

    public static void bindAuthenticateIcon(ImageView imageView, int userType, String desc, int vipLevel) {
        // The view is made visible first so an earlier GONE is undone. The checks run in order, so
        // userType 2 wins over a non-empty desc, which wins over vipLevel 2.
        imageView.setVisibility(View.VISIBLE);
        if (userType == 2) {
            imageView.setImageResource(R.drawable.my_icon_teacher_mid);
        } else if (!FZUtils.isEmptyString(desc)) {
            imageView.setImageResource(R.drawable.my_icon_authenticate_mid);
        } else if (vipLevel == 2) {
            imageView.setImageResource(R.drawable.my_icon_master_mid);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}

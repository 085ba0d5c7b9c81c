/*
 * Renders one recommended user with a follow button and handles taps on the follow button and the
 * head. findView saves the button's original text, colors and background from the layout, so
 * updateView can restore them when a reused holder shows a user not marked verified. A followed
 * entry becomes a fixed 更多 tile with the button hidden, and a verified entry shows a gray followed
 * style. A follow tap marks the entity verified before reporting it, so the next bind keeps the
 * gray style.
 */
package com.fz.module.dub.follow.viewholder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.module.dub.R;
import com.fz.module.dub.follow.data.RecommendFollowUserEntity;
import com.pelbelor.commonadapter.BaseViewHolder;

public class HomeFollowUserViewHolder extends BaseViewHolder<RecommendFollowUserEntity.Entity> implements View.OnClickListener {
    private RecommendFollowUserEntity.Entity entity;
    private AvatarView headView;
    private TextView nameView;
    private TextView followButton;
    /**
     * The follow button's look as inflated, restored for entities whose isVerified is false.
     */
    private CharSequence followText;
    private ColorStateList followTextColors;
    private Drawable followBackground;

    private Callback callback;

    public HomeFollowUserViewHolder(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void updateView(RecommendFollowUserEntity.Entity data, int position) {
        this.entity = data;

        nameView.setText(entity.getRealname());
        headView.setAvatarAndFrame(entity.getAvatar(),entity.getUid());

        // For a followed entity the name and avatar set above are overwritten, and isVerified is
        // not consulted at all.
        if (entity.isFollowed()) {
            nameView.setText("更多");
            headView.getAvatarImageView().setImageResource(R.mipmap.module_dub_icon_attention_more);
            followButton.setVisibility(View.GONE);
        }else {
            followButton.setVisibility(View.VISIBLE);
            if (entity.isVerified()) {
                followButton.setText(R.string.followed);
                followButton.setTextColor(Color.GRAY);
                followButton.setBackgroundResource(R.drawable.module_dub_bg_corner2dp_888888_radius_100dp);
            } else {
                // Restoring the saved style undoes the gray look that a previous item may have
                // left on this reused button.
                followButton.setText(followText);
                followButton.setTextColor(followTextColors);
                followButton.setBackground(followBackground);
            }
        }
    }

    @Override
    public void findView(View v) {
        v.getContext();
        headView = v.findViewById(R.id.head_image);
        nameView = v.findViewById(R.id.name_text);
        followButton = v.findViewById(R.id.follow);
        // These reads must come after findViewById and before any bind or tap changes the button,
        // or the saved style would be the gray one.
        followText = followButton.getText();
        followTextColors = followButton.getTextColors();
        followBackground = followButton.getBackground();

        followButton.setOnClickListener(this);
        headView.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_follow_user;
    }

    @Override
    public void onClick(View v) {
        if (v == followButton) {
            // Once the entity is verified, further taps on the button do nothing and onFollowClick
            // is not called again.
            if (!entity.isVerified()) {
                followButton.setText(R.string.followed);
                followButton.setTextColor(Color.GRAY);
                followButton.setBackgroundResource(R.drawable.module_dub_bg_corner2dp_888888_radius_100dp);
                // Changes the shared entity, so a later updateView for it shows the followed style
                // instead of restoring the saved one.
                entity.setVerified(true);
                callback.onFollowClick(entity);
            }
        } else if (v == headView) {
            callback.onHeadClick(entity);
        }
    }

    public interface Callback {
        void onHeadClick(RecommendFollowUserEntity.Entity entity);

        void onFollowClick(RecommendFollowUserEntity.Entity entity);
    }
}

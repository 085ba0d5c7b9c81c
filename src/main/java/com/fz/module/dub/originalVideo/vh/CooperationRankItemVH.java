/*
 * Binds one row of a cooperation ranking list. findView looks up all views and creates circular
 * avatar options once. updateView fills the avatar, nickname, time, cooperate and praise counts
 * and the level label from a CooperationRankItem. Unlike the avatar list, the rank badge here
 * follows the adapter position passed in, not the item's position field.
 */
package com.fz.module.dub.originalVideo.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.Injection;
import com.fz.module.dub.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import pl.droidsonroids.gif.GifTextView;

public class CooperationRankItemVH<D extends CooperationRankItemVH.CooperationRankItem> extends BaseViewHolder<D> {

    private LoaderOptions options;
    private TextView rankView;
    private ImageView avatarView;
    private GifTextView nicknameView;
    private TextView praiseCountView;
    private TextView timeView;
    private TextView cooperateCountView;
    private ImageView cooperationIcon;
    private View dividerView;
    private TextView levelView;

    @Override
    public void updateView(D instance, int position) {
        // The first row has no divider above it.
        dividerView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        ImageLoader.getInstance().display(avatarView, options.setUrl(instance.getAvatarUrl()));
        nicknameView.setText(instance.getNickname());
        praiseCountView.setText(FZUtils.formatInt(instance.getPraiseCount()));
        timeView.setText(instance.getTime());
        cooperateCountView.setText(mContext.getString(R.string.module_dub_cooperate_count, instance.getCooperateCount()));
        praiseCountView.setText(mContext.getString(R.string.module_dub_praise_count, instance.getPraiseCount()));
        // Text is cleared first so that badge rows don't keep a number from a recycled row.
        // Positions 0 to 2 get badge backgrounds; later rows clear the background with 0 and show
        // position + 1, so position 3 shows "4".
        rankView.setText("");
        if (position == 0) {
            rankView.setBackgroundResource(R.drawable.module_dub_ic_rank_avatar_one);
        } else if (position == 1) {
            rankView.setBackgroundResource(R.drawable.module_dub_ic_rank_avatar_two);
        } else if (position == 2) {
            rankView.setBackgroundResource(R.drawable.module_dub_ic_rank_avatar_three);
        } else {
            rankView.setBackgroundResource((0));
            rankView.setText(String.valueOf(position + 1));
        }
        // Reset to VISIBLE first because a recycled row may have been hidden. Gender 1 and 2 each
        // pick their own icon and 0 picks a third; any other value hides the icon.
        cooperationIcon.setVisibility(View.VISIBLE);
        if (instance.getGender() == 1) {
            cooperationIcon.setImageResource(R.drawable.icon_cooperation_boy);
        } else if (instance.getGender() == 2) {
            cooperationIcon.setImageResource(R.drawable.icon_cooperation_girl);
        } else if (instance.getGender() == 0) {
            cooperationIcon.setImageResource(R.drawable.ic_need_cooperate);
        } else {
            cooperationIcon.setVisibility(View.GONE);
        }
        levelView.setText(instance.getLevelText());
        // Levels outside 0 to 8 keep the label's previous colours.
        instance.applyLevelStyle(levelView);
    }

    @Override
    public void findView(View convertView) {
        options = Injection.createCircleAvatarOptions();
        rankView = convertView.findViewById(R.id.tv_rank);
        avatarView = convertView.findViewById(R.id.img_avatar);
        nicknameView = convertView.findViewById(R.id.tv_nickname);
        cooperationIcon = convertView.findViewById(R.id.img_cooperation_need);
        cooperateCountView = convertView.findViewById(R.id.tv_cooperate_count);
        praiseCountView = convertView.findViewById(R.id.tv_praise_count);
        timeView = convertView.findViewById(R.id.tv_time);
        dividerView = convertView.findViewById(R.id.view_line);
        levelView = convertView.findViewById(R.id.tvLevel);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_original_video_cooperation_rank_item;
    }

    /**
     * Adds gender and cooperate count. In the argument list these sit between praiseCount and
     * level, so positional calls must follow this order rather than the base constructor's order.
     */
    public static class CooperationRankItem extends AvatarRankVH.BaseRankItem {
        private int gender;
        private int cooperateCount;

        public CooperationRankItem(int rank, String avatarUrl, String description, String nickname, String source, String time, int praiseCount, int gender, int cooperateCount, int level, int position, String type) {
            super(rank, avatarUrl, description, nickname, source, time, praiseCount, level, position, type);
            this.gender = gender;
            this.cooperateCount = cooperateCount;
        }

        public int getCooperateCount() {
            return cooperateCount;
        }

        public int getGender() {
            return gender;
        }
    }


}

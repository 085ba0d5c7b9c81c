/*
 * Binds one ranking row with avatar, nickname, time, praise count and level. The rank column uses
 * position to choose between a medal image and a number.
 */
package com.fz.module.dub.originalVideo.vh;

import android.view.View;
import android.widget.TextView;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import pl.droidsonroids.gif.GifTextView;

/**
 * The list position is taken as the rank, so the item order in the adapter decides the medals.
 */
public class NormalRankItemVH<D extends NormalRankItemVH.NormalRankItem> extends BaseViewHolder<D> {

    private TextView rankView;
    private AvatarView avatarView;
    private GifTextView nicknameView;
    private TextView timeView;
    private TextView praiseCountView;
    private TextView levelView;

    @Override
    public void updateView(D data, int position) {
        avatarView.setAvatarAndFrame(data.getAvatarUrl(), data.getDescription());
        nicknameView.setText(data.getNickname());
        praiseCountView.setText(FZUtils.formatInt(data.getPraiseCount()));
        timeView.setText(data.getTime());
        // Clears any rank number left by a recycled row before the medal or number case is
        // applied.
        rankView.setText("");
        // Positions 0 to 2 show medal images with no text. Later positions drop the background,
        // using resource 0, and show a 1-based number, so position 3 shows "4".
        if (position == 0) {
            rankView.setBackgroundResource(R.drawable.module_dub_ic_rank_avatar_one);
        } else if (position == 1) {
            rankView.setBackgroundResource(R.drawable.module_dub_ic_rank_avatar_two);
        } else if (position == 2) {
            rankView.setBackgroundResource(R.drawable.module_dub_ic_rank_avatar_three);
        } else {
            rankView.setBackgroundResource(0);
            rankView.setText(String.valueOf(position + 1));
        }
        levelView.setText(data.getLevelText());
        // The item styles the level view itself, after its text has been set.
        data.applyLevelStyle(levelView);
    }

    @Override
    public void findView(View view) {
        rankView = view.findViewById(R.id.tv_rank);
        avatarView = view.findViewById(R.id.img_avatar);
        nicknameView = view.findViewById(R.id.tv_nickname);
        timeView = view.findViewById(R.id.tv_time);
        praiseCountView = view.findViewById(R.id.tv_praise_count);
        levelView = view.findViewById(R.id.tvLevel);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_original_video_rank_item;
    }


    /**
     * Adds nothing to BaseRankItem and passes every constructor argument straight to it.
     */
    public static class NormalRankItem extends AvatarRankVH.BaseRankItem {

        public NormalRankItem(int uid, String description, String avatarUrl, String nickname, String extraText, String time, int praiseCount, int level, int position, String levelText) {
            super(uid, description, avatarUrl, nickname, extraText, time, praiseCount, level, position, levelText);
        }
    }
}

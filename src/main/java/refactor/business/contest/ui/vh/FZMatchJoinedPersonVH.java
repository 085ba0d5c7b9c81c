/*
 * Fills one row of a contest participant list. The row shows the 1-based rank from the adapter
 * position, the avatar, the nickname, the user number with an ID prefix, and VIP styling. Only the
 * first row shows the top divider, and the views come from ButterKnife through the generated
 * binding.
 */
package refactor.business.contest.ui.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.contest.data.javabean.FZContestJoinedUsers;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.widget.FZVipView;
import refactor.common.utils.FZVipViewUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * 赛事参赛人员
 */

public class FZMatchJoinedPersonVH extends FZBaseViewHolder<FZContestJoinedUsers> {
    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_user_number)
    TextView tvUserNumber;
    @BindView(R.id.tv_to_detail)
    ImageView tvToDetail;
    @BindView(R.id.view_line_top)
    View viewLineTop;
    @BindView(R.id.img_vip)
    FZVipView imgVip;
    @BindView(R.id.layout_user)
    RelativeLayout layoutUser;

    @Override
    public void updateView(FZContestJoinedUsers fzContestJoinedUsers, int i) {
        // Position plus one, so position 0 shows 1; the rank depends on list order, not on the
        // data item.
        tvRanking.setText(i + 1 + "");
        FZImageLoadHelper.create().loadAvatar(mContext, imgAvatar, fzContestJoinedUsers.avatar);
        tvNickname.setText(fzContestJoinedUsers.nickname);
        tvUserNumber.setText("ID" + fzContestJoinedUsers.user_number);
        // Set in both branches because a row can be rebound at another position, and a hidden line
        // must reappear when it returns to position 0.
        if (i == 0) {
            viewLineTop.setVisibility(View.VISIBLE);
        } else {
            viewLineTop.setVisibility(View.GONE);
        }
        if (fzContestJoinedUsers.isVip()) {
            // VIP users get color c10 and others get c3; both branches are needed for the same
            // rebinding reason as the divider.
            tvNickname.setTextColor(ContextCompat.getColor(mContext, R.color.c10));
        } else {
            tvNickname.setTextColor(ContextCompat.getColor(mContext, R.color.c3));
        }
        FZVipViewUtils.setVipImage(imgVip, fzContestJoinedUsers.isGeneralVip(), fzContestJoinedUsers.isSVip(), "", null);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_match_joined_person_list;
    }
}

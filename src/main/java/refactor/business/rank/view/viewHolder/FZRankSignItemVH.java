/*
 * Binds one row of the sign-in ranking: rank, avatar with frame, day count with a unit suffix,
 * name and VIP styling. findView also caps the name's width from the screen width.
 */
package refactor.business.rank.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.peiyin.R;

import refactor.business.rank.model.bean.FZRank;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZVipViewUtils;
import refactor.service.db.dao.FZRemarkDao;

public class FZRankSignItemVH extends FZBaseViewHolder<FZRank.RankInfo> {

    @BindView(R.id.textRank)
    TextView textRank;
    @BindView(R.id.imgAvatar)
    AvatarView imgAvatar;
    @BindView(R.id.textSuports)
    TextView textSuports;
    @BindView(R.id.textName)
    TextView textName;
    FZRank.RankInfo rankInfo;

    @Override
    public void updateView(FZRank.RankInfo rankInfo, int position) {
        if (rankInfo == null) {
            return;
        }
        this.rankInfo = rankInfo;
        // A negative id hides the row instead of binding it.
        if (rankInfo.id < 0) {
            rootView.setVisibility(View.GONE);
            return;
        }
        rootView.setVisibility(View.VISIBLE);
        // Rank is position plus four, e.g. position 2 shows 6.
        textRank.setText((position + 4) + "");
        imgAvatar.setAvatarAndFrame(rankInfo.avatar, rankInfo.avatar_frame);
        textSuports.setText(rankInfo.day + "天");
        textName.setText(FZRemarkDao.getInstance().getRemarkNameById(rankInfo.uid, rankInfo
                .nickname));
        FZVipViewUtils.setVipTextStyleWithFlags(textName, rankInfo.is_vip >= 1, rankInfo
                .isSvip());
    }

    @Override
    public void findView(View rootView) {
        // The superclass call comes first so textName is bound before its width is set.
        super.findView(rootView);
        // The cap is screen width minus 180dp; on a 1080px-wide screen where 180dp is 540px, the
        // name is limited to 540px.
        int width = FZScreenUtils.getScreenWidth(mContext) - FZScreenUtils.dp2px(mContext, 180);
        textName.setMaxWidth(width);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_rank_clock_item;
    }
}

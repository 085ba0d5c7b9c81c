/*
 * Binds one row of the score ranking: rank number, avatar with frame, score with a unit suffix,
 * display name, course title and VIP name styling. Every non-null bind also sends a tracking event
 * carrying the course and show ids.
 */
package refactor.business.rank.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.peiyin.R;

import java.util.HashMap;
import java.util.Map;

import refactor.business.rank.model.bean.FZRank;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZVipViewUtils;
import refactor.service.db.dao.FZRemarkDao;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZRankScoreItemVH extends FZBaseViewHolder<FZRank.RankInfo> {
    @BindView(R.id.textRank)
    TextView textRank;
    @BindView(R.id.imgAvatar)
    AvatarView imgAvatar;
    @BindView(R.id.textSuports)
    TextView textSuports;
    @BindView(R.id.textName)
    TextView textName;
    @BindView(R.id.textTitle)
    TextView textTitle;
    FZRank.RankInfo rankInfo;

    @Override
    public void updateView(FZRank.RankInfo rankInfo, int position) {
        if (null == rankInfo) return;
        this.rankInfo = rankInfo;
        // The event is sent before the id check, so hidden rows are tracked as well.
        Map<String, Object> trackMap = new HashMap<>();
        trackMap.put("nterbehavior", "曝光");
        trackMap.put("page", "排行榜");
        trackMap.put("course_id", rankInfo.course_id);
        trackMap.put("show_id", rankInfo.show_id);
        FZSensorsTrack.trackEvent("works_recommend", trackMap);
        // A negative id hides the row; the rankInfo field still holds this item.
        if (this.rankInfo.id < 0) {
            rootView.setVisibility(View.GONE);
            return;
        }
        rootView.setVisibility(View.VISIBLE);
        // Position 0 shows rank 4, position 1 shows 5, and so on.
        textRank.setText((position + 4) + "");
        imgAvatar.setAvatarAndFrame(rankInfo.avatar, rankInfo.avatar_frame);
        textSuports.setText(rankInfo.score + "分");
        // The name comes from FZRemarkDao, keyed by uid with the nickname passed alongside.
        textName.setText(FZRemarkDao.getInstance().getRemarkNameById(rankInfo.uid, rankInfo
                .nickname));
        textTitle.setText(rankInfo.course_title);
        // VIP styling applies when is_vip is 1 or more; the second flag comes from isSvip.
        FZVipViewUtils.setVipTextStyleWithFlags(textName, rankInfo.is_vip >= 1, rankInfo
                .isSvip());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_rank_score_item;
    }
}

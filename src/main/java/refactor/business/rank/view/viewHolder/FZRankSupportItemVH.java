/*
 * Binds one row of the supports ranking: rank, avatar, support count marked selected when already
 * liked, name, course title, and a cooperation icon chosen by need_sex. Every non-null bind sends
 * a tracking event with course and show ids. Tapping the count likes the show once: it changes the
 * bound item in place, tells the RankSupportListener, then refreshes the count.
 */
package refactor.business.rank.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.peiyin.R;

import java.util.HashMap;
import java.util.Map;

import refactor.business.rank.model.bean.FZRank;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZVipViewUtils;
import refactor.service.db.dao.FZRemarkDao;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZRankSupportItemVH extends FZBaseViewHolder<FZRank.RankInfo> {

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
    /**
     * May be null; taps on the count are then ignored.
     */
    RankSupportListener listener;
    /**
     * Item last bound; onClick changes its is_support and supports in place.
     */
    FZRank.RankInfo rankInfo;
    @BindView(R.id.img_sex)
    ImageView mImgSex;

    public FZRankSupportItemVH(RankSupportListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(FZRank.RankInfo rankInfo, int position) {
        if (rankInfo == null) {
            return;
        }
        this.rankInfo = rankInfo;
        // Sent before the id check, so hidden rows are tracked too.
        Map<String, Object> trackMap = new HashMap<>();
        trackMap.put("nterbehavior", "曝光");
        trackMap.put("page", "排行榜");
        trackMap.put("course_id", rankInfo.course_id);
        trackMap.put("show_id", rankInfo.show_id);
        FZSensorsTrack.trackEvent("works_recommend", trackMap);
        // A negative id hides the row; the item is still kept for onClick.
        if (this.rankInfo.id < 0) {
            rootView.setVisibility(View.GONE);
            return;
        }
        rootView.setVisibility(View.VISIBLE);
        // Rank is position plus four, e.g. position 0 shows 4.
        textRank.setText((position + 4) + "");
        imgAvatar.setAvatarAndFrame(rankInfo.avatar, rankInfo.avatar_frame);
        textSuports.setText(rankInfo.supports + "");
        textSuports.setSelected(rankInfo.is_support >= 1);
        textName.setText(FZRemarkDao.getInstance().getRemarkNameById(rankInfo.uid, rankInfo
                .nickname));
        textTitle.setText(rankInfo.course_title);
        textName.setTag("排行榜");
        FZVipViewUtils.setVipTextStyleWithFlags(textName, rankInfo.is_vip >= 1, rankInfo
                .isSvip());
        //判断是否已赞
        if (rankInfo.is_support >= 1) {
            textSuports.setSelected(true);
        } else {
            textSuports.setSelected(false);
        }

        // Made visible first so a recycled row that had the icon hidden can show it again.
        mImgSex.setVisibility(View.VISIBLE);
        if (rankInfo.isCooperation()) {
            // need_sex 1 and 2 pick the two gender icons, 0 a generic cooperate icon, and any
            // other value hides the icon.
            int needSex = rankInfo.need_sex;

            if (needSex == 1)
                mImgSex.setImageResource(R.drawable.icon_cooperation_boy);
            else if (needSex == 2)
                mImgSex.setImageResource(R.drawable.icon_cooperation_girl);
            else if (needSex == 0)
                mImgSex.setImageResource(R.drawable.ic_need_cooperate);
            else
                mImgSex.setVisibility(View.GONE);
        } else {
            mImgSex.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.textSuports})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textSuports:
                if (listener != null) {
                    // Only an item with is_support exactly 0 reacts; the model is updated before
                    // the listener call with diff 1, then the view is refreshed, e.g. 12 supports
                    // becomes 13 and shows selected. A second tap does nothing.
                    if (rankInfo.is_support == 0) {
                        rankInfo.is_support = 1;
                        rankInfo.supports++;
                        listener.onSupport(rankInfo.show_id, rankInfo.uid, 1);
                        textSuports.setText(rankInfo.supports + "");
                        textSuports.setSelected(rankInfo.is_support >= 1);
                    }
                }
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_rank_suport_item;
    }

    /**
     * Called once per like with the show id, the item's uid and the change in count.
     */
    public interface RankSupportListener {
        void onSupport(int showId, int aiUid, int diff);
    }
}

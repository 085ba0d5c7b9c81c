/*
 * Binds one of the first three entries at the head of a rank list. Each bind fills the name, the
 * avatar and a value text chosen by rankType, and sends an exposure event to FZSensorsTrack. Taps
 * on the avatar or the value text then lead to navigation or a support action. rankPosition is
 * fixed in the constructor and sets the place badge in findView and the school medal image.
 * rankType selects which RankInfo field is shown and which click paths work. The last bound
 * RankInfo is kept, so the click handlers act on the item currently shown.
 */
package refactor.business.rank.view.viewHolder;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.module.common.CommonData;
import com.fz.peiyin.R;

import java.util.HashMap;
import java.util.Map;

import refactor.business.FZIntentCreator;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.rank.model.bean.FZRank;
import refactor.business.school.activity.FZSchoolShowsActivity;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZResourceUtils;
import refactor.common.utils.FZScreenUtils;
import refactor.service.db.dao.FZRemarkDao;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZRankHeaderItemVH extends FZBaseViewHolder<FZRank.RankInfo> {
    @BindView(R.id.textName)
    TextView textName;
    @BindView(R.id.textRank)
    TextView textRank;
    @BindView(R.id.imgAvatar)
    AvatarView imgAvatar;
    @BindView(R.id.viewEmpty)
    View viewEmpty;
    @BindView(R.id.textRankValue)
    TextView textRankValue;
    /**
     * Codes handled here: 0 shows supports with a praise icon and allows support, 1 shows score, 2
     * shows days and opens a person's home on avatar tap, and 3 shows schools with their shows
     * count.
     */
    int rankType;
    /**
     * Expected to be 1, 2 or 3. Any other value leaves the badge untouched and gives schools the
     * third medal image.
     */
    int rankPosition;
    FZRank.RankInfo rankInfo;
    FZRankSupportItemVH.RankSupportListener supportListener;
    /**
     * Passed on when opening a school's show list; this class never assigns it.
     */
    int fromType;

    public FZRankHeaderItemVH(int rankType, int rankPosition, FZRankSupportItemVH.RankSupportListener supportListener) {
        this.rankType = rankType;
        this.rankPosition = rankPosition;
        this.supportListener = supportListener;
    }

    @Override
    public void updateView(FZRank.RankInfo rankInfo, int position) {
        this.rankInfo = rankInfo;
        // A null item keeps the previous content on screen and skips tracking. The null is still
        // stored, so later taps do nothing.
        if (this.rankInfo == null) {
            return;
        }

        // Sent on every bind, so rebinding the same item reports the exposure again.
        Map<String, Object> params = new HashMap<>();
        params.put("nterbehavior", "曝光");
        params.put("page", "排行榜");
        params.put("course_id", rankInfo.course_id);
        params.put("show_id", rankInfo.show_id);
        FZSensorsTrack.track("works_recommend", params);

        // Rebinding restores the row and hides the empty placeholder, in case an earlier state hid
        // the row.
        rootView.setVisibility(View.VISIBLE);
        viewEmpty.setVisibility(View.GONE);

        textName.setVisibility(View.VISIBLE);
        textRank.setVisibility(View.VISIBLE);
        if (rankType == 3) {//学校
            // Schools have no avatar, so it is cleared before the inner image is replaced by a
            // medal. Any position other than 1 or 2 gets the third medal.
            imgAvatar.setAvatar(null, null);
            if (rankPosition == 1) {
                imgAvatar.getAvatarImageView().setImageResource(R.drawable.rank_img_no1);
            } else if (rankPosition == 2) {
                imgAvatar.getAvatarImageView().setImageResource(R.drawable.rank_img_no2);
            } else {
                imgAvatar.getAvatarImageView().setImageResource(R.drawable.rank_img_no3);
            }
            textName.setText(this.rankInfo.school_name);
        } else {
            textName.setText(FZRemarkDao.getInstance().getRemarkNameById(this.rankInfo.uid, this.rankInfo.nickname));
            imgAvatar.setAvatar(this.rankInfo.avatar, this.rankInfo.avatar_frame);
        }
        // An is_vip of 1 or more colours the name c10; 0 or a negative value gives c3.
        textName.setTextColor(FZResourceUtils.getColor(this.rankInfo.is_vip >= 1 ? R.color.c10 : R.color.c3));
        switch (rankType) {
            case 0:
                textRank.setText(rankInfo.supports + "");
                // Any is_support below 1 shows the unselected state of the praise selector. The
                // bounds must be set by hand because setCompoundDrawables does not size the
                // drawable itself.
                textRank.setSelected(this.rankInfo.is_support < 1 ? false : true);
                Drawable upDrawable = mContext.getResources().getDrawable(R.drawable.btn_praise_selector);
                upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
                textRank.setCompoundDrawables(upDrawable, null, null, null);
                break;
            case 1://查看分数
                // The icon is cleared because a view that earlier showed type 0 would otherwise
                // keep the praise drawable after updateWithType changes the type.
                textRank.setCompoundDrawables(null, null, null, null);
                textRank.setText(rankInfo.score + CommonData.getString(R.string.unit_fen));
                break;
            case 2://查看时长
                textRank.setCompoundDrawables(null, null, null, null);
                textRank.setText(rankInfo.day + CommonData.getString(R.string.unit_tian));
                break;
            case 3://学校
                textRank.setCompoundDrawables(null, null, null, null);
                textRank.setText(rankInfo.shows + "");
                break;
            // An unknown type leaves textRank with its earlier text and icon.
            default:
                break;
        }
    }

    /**
     * The new type applies to this bind and every later one; rankPosition keeps its constructor
     * value.
     */
    public void updateWithType(FZRank.RankInfo rankInfo, int rankType, int position) {
        this.rankType = rankType;
        updateView(rankInfo, position);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_rank_header_item;
    }

    @OnClick({R.id.imgAvatar, R.id.textRank})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgAvatar:
                // Both branches need a bound item. Non-school entries open a detail screen, and
                // school entries open that school's show list by id and name.
                if (rankInfo != null && rankType != 3) {
                    openDetail(rankInfo.uid, rankInfo.show_id, rankInfo.isCooperation());
                }
                if (rankInfo != null && rankType == 3) {
                    mContext.startActivity(FZSchoolShowsActivity.newIntent(mContext, "" + this.rankInfo.school_id, this.rankInfo.school_name, fromType));
                }
                break;
            case R.id.textRank:
                support();
                break;
            default:
                break;
        }
    }

    @Override
    public void findView(View convertView) {
        super.findView(convertView);
        // Runs once, when the view is bound, using the constructor's rankPosition. First place
        // gets a 96dp avatar, and each place gets its own number and background.
        if (rankPosition == 1) {
            imgAvatar.setAvatarSize(FZScreenUtils.dp2px(mContext, 96), FZScreenUtils.dp2px(mContext, 96));
        }
        switch (rankPosition) {
            case 1:
                textRankValue.setText("1");
                textRankValue.setBackgroundResource(R.drawable.fz_bg_rank_1);
                break;
            case 2:
                textRankValue.setText("2");
                textRankValue.setBackgroundResource(R.drawable.fz_bg_rank_2);
                break;
            case 3:
                textRankValue.setText("3");
                textRankValue.setBackgroundResource(R.drawable.fz_bg_rank_3);
                break;
            default:
                break;
        }
    }

    /**
     * Works only for type 0, a bound item, a listener and a non-guest user. It acts only when
     * is_support is 0, so a second tap does nothing. The count is updated locally before any
     * reply: supports 12 with is_support 0 becomes 13 with is_support 1, and onSupport receives
     * show_id, uid and 1.
     */
    private void support() {
        if (rankType == 0 && rankInfo != null && supportListener != null) {
            if (FZLoginManager.getInstance().isGuest()) {
                return;
            }
            if (rankInfo.is_support == 0) {
                rankInfo.is_support = 1;
                rankInfo.supports += 1;
                supportListener.onSupport(rankInfo.show_id, rankInfo.uid, 1);
                textRank.setText(rankInfo != null ? rankInfo.supports + "" : "");
                textRank.setSelected(rankInfo.is_support < 1 ? false : true);
            }
        }
    }

    /**
     * Type 2 opens the person's home page with uid as a string. Every other type opens the dub
     * show by showId, with a "from" extra.
     */
    private void openDetail(int uid, int showId, boolean isCooperation) {
        if (rankType == 2) {
            mContext.startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(mContext, uid + ""));
        } else {
            Intent intent = FZShowDubActivity.createIntent(showId);
            intent.putExtra("from", "排行榜");
            mContext.startActivity(intent);
        }
    }
}

/*
 * Shows the signed-in user's own standing as a 60dp bar pinned to the bottom of a ranking screen,
 * with avatar, tip text, and either the user's ranking value or an action button. A caller
 * attaches it with addToLayout, then drives it through setData, which stores the rank type and
 * on-list flag before calling updateView. onClick reads those same fields plus the last topInfo,
 * so setData has to run before clicks make sense. Guests get the bar hidden, and a null topInfo is
 * replaced by a placeholder with ranking 0. Action taps go to the RankMyListener, most of them
 * with an analytics event.
 */
package refactor.business.rank.view.viewHolder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.setting.PersonInfoActivity;

import java.util.List;

import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.rank.model.bean.FZRank;
import refactor.business.rank.model.bean.FZRankLevel;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZRankMyVH extends FZBaseViewHolder<FZRank.TopInfo> {
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    @BindView(R.id.textTip)
    TextView textTip;
    @BindView(R.id.textAction)
    TextView textAction;
    @BindView(R.id.textMsg)
    TextView textMsg;
    // 0: supports, 1: score, 2: sign-in days, 3: school
    int rankType;
    /**
     * True when the user appears on the current list; together with rankType and topInfo.ranking
     * it decides between showing the ranking value and showing an action button.
     */
    boolean onList;
    /**
     * Receives the action-button taps that onClick routes out of this holder.
     */
    RankMyListener listener;
    /**
     * Level table used by getLevelName to turn the user's dif_level into a display name; may be
     * null or empty.
     */
    private List<FZRankLevel> levels;

    /**
     * Last value given to updateView, or the placeholder built for null; onClick reads it to
     * decide the avatar target and the VIP branch.
     */
    FZRank.TopInfo topInfo;

    public FZRankMyVH(RankMyListener listener, List<FZRankLevel> levels) {
        this.listener = listener;
        this.levels = levels;
    }

    /**
     * Ranking 0 keeps updateView off the ranking-value path; for rank type 1, is_vip mirrors the
     * logged-in user's VIP status, so a VIP user gets the dubbing action rather than the VIP
     * purchase.
     */
    private FZRank.TopInfo createEmptyTopInfo() {
        FZRank.TopInfo emptyInfo = new FZRank.TopInfo();
        emptyInfo.ranking = 0;
        if (rankType != 1) {
            emptyInfo.tips = mContext.getString(R.string.not_on_the_list_keep_going);
        } else {
            if (FZLoginManager.getInstance().getUser().isVip()) {
                emptyInfo.is_vip = 1;
            }
            emptyInfo.tips = mContext.getString(R.string.not_on_the_list_keep_going);
        }
        return emptyInfo;
    }

    /**
     * Linear scan for the first level whose value equals the argument; returns the empty string
     * when levels is null or empty or nothing matches, e.g. value 3 against levels with values 1
     * and 2 gives "".
     */
    private String getLevelName(int value) {
        if (!FZUtils.isListEmpty(levels)) {
            for (FZRankLevel level : levels) {
                if (level.value == value) {
                    return level.name;
                }
            }
        }
        return "";
    }

    /**
     * Inflates without a parent, binds the fields through bindView, then adds the view full width
     * and 60dp high, aligned to the parent's bottom; run it before setData, since updateView
     * touches the bound views.
     */
    public void addToLayout(RelativeLayout layout) {
        View myView = LayoutInflater.from(layout.getContext()).inflate(getLayoutResId(), null);
        bindView(myView);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, FZScreenUtils.dp2px(layout.getContext(), 60));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addView(myView, layoutParams);
    }

    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateView(FZRank.TopInfo topInfo, int position) {
        this.topInfo = topInfo;

        // Guests have no own rank, so the bar is hidden and nothing else is bound.
        if (FZLoginManager.getInstance().isGuest()) {
            hide();
            return;
        }

        // The placeholder is stored in the field too, so later clicks see ranking 0.
        if (this.topInfo == null) {
            this.topInfo = createEmptyTopInfo();
        }

        show();
        // The avatar comes from the logged-in user, not from topInfo, with the default avatar as
        // both placeholder and error image.
        FZImageLoadHelper.create().loadImage(this, imgAvatar, FZLoginManager.getInstance().getUser()
                .avatar, R.drawable.img_default_avatar, R.drawable.img_default_avatar);
        // This tip can still be replaced further down for the off-list supports and score cases.
        textTip.setText(this.topInfo.tips + "");

        // On the school ranking, a user with no school set gets the add-school action first,
        // whatever the ranking or on-list state.
        if (rankType == 3 && TextUtils.isEmpty(FZLoginManager.getInstance()
                .getUser().school_str)) {
            textAction.setVisibility(View.VISIBLE);
            textMsg.setVisibility(View.GONE);
            textAction.setText(mContext.getString(R.string.go_add_school));
            return;
        }

        // Value path: only a positive ranking while on the list; the action button is hidden and
        // the method returns before the action switch.
        if (this.topInfo.ranking > 0 && onList) {
            textAction.setVisibility(View.GONE);
            textMsg.setVisibility(View.VISIBLE);
            // Stays null except for supports, so the setCompoundDrawables call below clears an
            // icon left from an earlier bind.
            Drawable drawable = null;
            switch (rankType) {
                case 0:
                    // Supports show the raw count with the praise icon above it; sign-in days and
                    // score append a unit suffix; school shows the ranking position instead of
                    // ranking_value.
                    textMsg.setText("" + this.topInfo.ranking_value);
                    drawable = mContext.getResources().getDrawable(R.drawable.btn_praise_selector);
                    // setCompoundDrawables draws nothing without bounds, so the drawable's minimum
                    // size is used.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                            .getMinimumHeight());
                    break;
                case 2:
                    textMsg.setText(this.topInfo.ranking_value + "天");
                    break;
                case 1:
                    textMsg.setText(this.topInfo.ranking_value + "分");
                    break;
                case 3:
                    textMsg.setText("第" + this.topInfo.ranking + "名");
                    break;

            }
            textMsg.setCompoundDrawables(null, drawable, null, null);
            return;
        } else {
            // Otherwise the action button replaces the value text, and its label is chosen by
            // rankType below.
            textAction.setVisibility(View.VISIBLE);
            textMsg.setVisibility(View.GONE);
        }

        switch (rankType) {
            case 0:
                if (onList) {
                    textAction.setText(mContext.getString(R.string.btn_text_go_dubbing));
                } else {
                    textAction.setText(mContext.getString(R.string.go_to_see));
                    // Off the list, the tip becomes the user's level name looked up from
                    // dif_level; an unknown level formats with an empty name.
                    textTip.setText(mContext.getString(R.string.rank_my_level, getLevelName
                            (FZLoginManager.getInstance().getUser().dif_level)));
                }
                break;
            case 2:
                textAction.setText(mContext.getString(R.string.rank_go_sign));
                break;
            case 1:
                if (onList) {
                    // On the score list, is_vip of 1 or more gets the dubbing label, otherwise the
                    // VIP sign-up label; e.g. the placeholder for a VIP user has is_vip 1 and so
                    // shows dubbing.
                    if (this.topInfo.is_vip >= 1) {
                        textAction.setText(mContext.getString(R.string.btn_text_go_dubbing));
                    } else {
                        textAction.setText(mContext.getString(R.string.sign_vip));
                    }
                } else {
                    textAction.setText(mContext.getString(R.string.go_to_see));
                    textTip.setText(mContext.getString(R.string.rank_my_level, getLevelName
                            (FZLoginManager.getInstance().getUser().dif_level)));
                }
                break;
            case 3:
                textAction.setText(mContext.getString(R.string.btn_text_go_dubbing));
                break;

        }

    }


    /**
     * Type and on-list flag are stored first because updateView reads both; position is passed as
     * 0.
     */
    public void setData(FZRank.TopInfo topInfo, int type, boolean isOnList) {
        rankType = type;
        this.onList = isOnList;
        updateView(topInfo, 0);
    }

    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_rank_my;
    }

    @OnClick({R.id.imgAvatar, R.id.textAction})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgAvatar:
                // The avatar opens the user's show only on the supports ranking with a positive
                // ranking, using topInfo.show_id.
                if (rankType == 0 && null != topInfo && topInfo.ranking > 0) {
                    mContext.startActivity(FZShowDubActivity.getOtherShowIntent(topInfo.show_id));
                }
                break;
            case R.id.textAction:
                // Off the list, score and supports hide the bar and hand over to onGoSee, matching
                // the go-to-see label set in updateView.
                if (!onList && (rankType == 1 || rankType == 0)) {
                    hide();
                    listener.onGoSee();
                    return;
                }

                // Mirrors the add-school branch in updateView: opens the personal info screen
                // instead of notifying the listener.
                if (rankType == 3 && TextUtils.isEmpty(FZLoginManager
                        .getInstance().getUser().school_str)) {
                    mContext.startActivity(PersonInfoActivity.newIntent(mContext));
                    return;
                }

                // Sign-in goes to onGoSign; score splits on is_vip, where a null topInfo falls
                // through to dubbing; every other type goes to dubbing.
                if (rankType == 2) {
                    listener.onGoSign();
                    YouMengEvent.trackEvent("home_rankings_scholars_go_daka");
                } else if (rankType == 1) {
                    if (topInfo != null && topInfo.is_vip <= 0) {
                        YouMengEvent.trackEvent("home_rankings_high_scores_be_VIP");
                        listener.onBuyVip();
                    } else {
                        YouMengEvent.trackEvent("home_rankings_hot_go_dubbing");
                        listener.onGoDubbing();
                    }
                } else {
                    listener.onGoDubbing();
                    YouMengEvent.trackEvent("home_rankings_hot_go_dubbing");
                }
                break;
        }
    }

    /**
     * Each method matches one branch of onClick for the action button.
     */
    public interface RankMyListener {
        void onGoDubbing();

        void onBuyVip();

        void onGoSign();

        void onGoSee();
    }

}

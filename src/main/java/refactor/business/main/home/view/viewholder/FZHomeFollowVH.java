/*
 * Shows one home-feed follow item, which is either a user's dynamic (feeds) or an advert (adv), in
 * a list row, and turns taps into listener callbacks. The base class takes the layout from
 * getLayoutResId, then findView sizes the cover image, and updateView fills the row for each item.
 * updateView also stores the item and its position, which the click handler and the popup menu
 * later hand back to the listener. The popup menu is built lazily on the first tap of the advert
 * button and reused after that.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import java.util.ArrayList;

import refactor.FZApplicationCompat;
import refactor.business.FZHeadIconHelper;
import refactor.business.main.dynamic.model.bean.FZDynamicBean;
import refactor.business.main.dynamic.model.bean.FZDynamicInfoBean;
import refactor.business.main.home.model.bean.FZHomeFollow;
import refactor.business.me.model.bean.FZUserData;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZListPopupWindow;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZVipViewUtils;
import refactor.service.db.dao.FZRemarkDao;

public class FZHomeFollowVH extends FZBaseViewHolder<Object> implements FZListPopupWindow.FZListPopupWindowListener {
    /**
     * Built together with popupWindow on the first advert-button tap. The entry order matters
     * because onItemSelected acts only on index 0.
     */
    private ArrayList<String> menuItems;
    private FZListPopupWindow popupWindow;
    @BindView(R.id.hotItem_adv_btn)
    public RelativeLayout hotItem_adv_btn;
    @BindView(R.id.imgAvatar)
    public AvatarView imgAvatar;
    @BindView(R.id.imgImg)
    public ImageView imgImg;
    @BindView(R.id.imgMaster)
    public ImageView imgMaster;
    @BindView(R.id.layoutAdvDetailTip)
    LinearLayout layoutAdvDetailTip;
    /**
     * The two cooperation views are shown only for non-talent feeds whose info reports
     * cooperation, and hidden on every other path.
     */
    @BindView(R.id.tv_cooperation)
    TextView mTvCooperation;
    @BindView(R.id.tv_tag_cooperation)
    TextView mTvTagCooperation;
    @BindView(R.id.relatvieBottom)
    public RelativeLayout relatvieBottom;
    @BindView(R.id.textCommentNum)
    public TextView textCommentNum;
    @BindView(R.id.textName)
    public TextView textName;
    @BindView(R.id.textPlayNum)
    public TextView textPlayNum;
    @BindView(R.id.textSuportNum)
    public TextView textSuportNum;
    @BindView(R.id.textTime)
    public TextView textTime;
    @BindView(R.id.textTitle)
    public TextView textTitle;
    /**
     * Set by updateView and read by every callback. Before the first bind it is null, so a tap
     * then would pass null to the listener.
     */
    private FZHomeFollow follow;
    private FZHomeFollowVHListener listener;
    private int position;

    /**
     * Callbacks to the owner of the list. Every call site skips the call when the listener is
     * null.
     */
    public interface FZHomeFollowVHListener {
        void onAvatarClick(FZHomeFollow follow);

        void onSupportClick(FZHomeFollow follow);

        /**
         * Receives the position from the latest updateView, not a freshly looked-up one.
         */
        void onNotInterested(FZHomeFollow follow, int position);

        void onCommentClick(FZHomeFollow follow);
    }

    /**
     * Nothing needs undoing when the menu closes.
     */
    @Override // refactor.common.baseUi.FZListPopupWindow.FZListPopupWindowListener
    public void onDismiss() {
    }

    /**
     * Any index other than 0 is ignored here, which includes the second entry.
     */
    @Override // refactor.common.baseUi.FZListPopupWindow.FZListPopupWindowListener
    public void onItemSelected(String item, int index) {
        // first menu entry is "not interested"
        if (index == 0 && this.listener != null) {
            this.listener.onNotInterested(this.follow, this.position);
        }
    }

    /**
     * listener may be null, because every use checks it first.
     */
    public FZHomeFollowVH(FZHomeFollowVHListener listener) {
        this.listener = listener;
    }

    @Override // refactor.common.baseUi.FZBaseViewHolder
    public int getLayoutResId() {
        // The layout must contain every id the binding class looks up, or binding throws.
        return R.layout.fz_view_dynamic_list_item;
    }

    @Override // refactor.common.baseUi.FZBaseViewHolder
    public void findView(View view) {
        super.findView(view);
        // The image height follows the screen width minus a fixed 85-unit margin, divided by a
        // constant. For example, with a width of 1080 and a margin that converts to 255, the
        // height is 825 / 1.8709677, about 440.96, which the cast below truncates to 440.
        float height = (FZScreenUtils.getScreenWidth(FZApplicationCompat.getContext()) - FZScreenUtils.dp2px(FZApplicationCompat.getContext(), 85)) / 1.8709677F;
        // The cast assumes imgImg sits in a RelativeLayout, and it throws otherwise.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.imgImg.getLayoutParams();
        layoutParams.height = (int) height;
        this.imgImg.setLayoutParams(layoutParams);
        // The tag is set once per holder here, not on each bind.
        this.textName.setTag("首页关注");
    }

    @Override // refactor.common.baseUi.FZBaseViewHolder
    public void updateView(Object itemData, int position) {
        // itemData must be a FZHomeFollow, or the cast throws. follow and position are kept for the
        // later click and menu callbacks.
        FZHomeFollow homeFollow = (FZHomeFollow) itemData;
        this.follow = homeFollow;
        this.position = position;
        // A null feeds selects the advert path below, which then reads adv without checking it.
        FZDynamicBean feeds = homeFollow.feeds;
        // Advert-only views are hidden here and shown in the else branch, because the same holder
        // can be rebound with either kind of item.
        if (feeds != null) {
            this.layoutAdvDetailTip.setVisibility(View.GONE);
            this.hotItem_adv_btn.setVisibility(View.GONE);
            this.imgAvatar.setAvatarAndFrame(this.follow.feeds.avatar, this.follow.feeds.avatar_frame);
            this.textName.setText(FZRemarkDao.getInstance().getRemarkName(this.follow.feeds.uid, this.follow.feeds.nickname));
            this.textTime.setText(this.follow.feeds.getTimeString());
            FZHeadIconHelper.setHeadIconFrom(this.imgMaster, this.follow.feeds);
            this.textTitle.setText(this.follow.feeds.info.title);
            // type must be non-null, because equals is called on it.
            if (!this.follow.feeds.type.equals("talent")) {
                this.relatvieBottom.setVisibility(View.VISIBLE);
                ImageLoadHelper.getInstance().loadImage(FZApplicationCompat.getContext(), this.imgImg, this.follow.feeds.info.pic, R.drawable.module_common_ic_placeholder, R.drawable.module_common_ic_placeholder);
                if (!this.follow.feeds.info.isSecondStudy()) {
                    this.textSuportNum.setVisibility(View.VISIBLE);
                    this.textCommentNum.setVisibility(View.VISIBLE);
                    FZDynamicInfoBean info = this.follow.feeds.info;
                    // With 0 supports the label comes from a string resource in place of a number,
                    // and with 12 supports it comes from getSupportsString. Comments follow the
                    // same rule two lines below.
                    this.textSuportNum.setText(info.supports > 0 ? info.getSupportsString() : this.mContext.getString(R.string.suport));
                    this.textSuportNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.hot_icon_like, 0, 0, 0);
                    this.textCommentNum.setText(info.comments > 0 ? info.getCommentsString() : this.mContext.getString(R.string.text_comment));
                    this.textCommentNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.hot_icon_comment, 0, 0, 0);
                } else {
                    this.textSuportNum.setVisibility(View.GONE);
                    this.textCommentNum.setVisibility(View.GONE);
                }
                // This class never makes the play count visible.
                this.textPlayNum.setVisibility(View.GONE);
                this.mTvTagCooperation.setVisibility(this.follow.feeds.info.isCooperation() ? View.VISIBLE : View.GONE);
                this.mTvCooperation.setVisibility(this.follow.feeds.info.isCooperation() ? View.VISIBLE : View.GONE);
                // The count text is set even when the views are hidden, so it is correct whenever
                // they appear.
                this.mTvCooperation.setText(String.valueOf(this.follow.feeds.info.cooperates));
            } else {
                // Talent items drop the bottom bar and show a fixed drawable instead of loading a
                // picture.
                this.relatvieBottom.setVisibility(View.GONE);
                this.imgImg.setImageResource(R.drawable.img_master_success);
                this.mTvTagCooperation.setVisibility(View.GONE);
                this.mTvCooperation.setVisibility(View.GONE);
            }
            // The hide icon goes in the right compound slot. Passing 0 clears an icon left over
            // from an earlier bind of this recycled holder.
            this.textTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, this.follow.feeds.info.isHide() ? R.drawable.ic_dub_show_hide_gray : 0, 0);
        } else {
            // Advert path: this branch shows the views the feeds branch hid, because the same
            // holder can show either kind.
            this.mTvTagCooperation.setVisibility(View.GONE);
            this.mTvCooperation.setVisibility(View.GONE);
            this.hotItem_adv_btn.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the bottom bar's space in the layout, while the talent branch uses
            // GONE and gives the space up.
            this.relatvieBottom.setVisibility(View.INVISIBLE);
            this.layoutAdvDetailTip.setVisibility(View.VISIBLE);
            this.imgAvatar.setAvatarAndFrame(this.follow.adv.logo_pic, null);
            ImageLoadHelper.getInstance().loadImage(FZApplicationCompat.getContext(), this.imgImg, this.follow.adv.pic, R.drawable.module_common_ic_placeholder, R.drawable.module_common_ic_placeholder);
            this.textName.setText(this.follow.adv.sub_title);
            this.textTime.setText(this.follow.adv.getTimeString());
            // Clears any hide icon left over from an earlier feeds bind.
            this.textTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            this.textTitle.setText(this.follow.adv.title);
        }
        // FZDynamicBean is assigned to FZUserData, so feeds serves as the user data for VIP
        // styling. The advert branch resets the name to plain styling with color c4, so that VIP
        // styling from an earlier bind does not remain.
        FZUserData userData = this.follow.feeds;
        if (userData != null) {
            FZVipViewUtils.setVipTextStyleWithFlags(this.textName, userData.isGeneralVip(), this.follow.feeds.isSVip());
        } else {
            FZVipViewUtils.setVipTextStyleWithColor(this.textName, false, R.color.c4);
        }
    }

    /**
     * The handler picks its branch by view id. The binding class attaches the listeners that call
     * it.
     */
    @OnClick({2131297443, 2131296532, 2131297354, 2131300563, 2131300466})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hotItem_adv_btn:
                // The popup is created on the first tap, using the activity on top at that moment,
                // and reused on later taps.
                if (this.popupWindow == null) {
                    this.menuItems = new ArrayList<>();
                    this.menuItems.add("不感兴趣");
                    this.menuItems.add("取消");
                    this.popupWindow = new FZListPopupWindow(IShowDubbingApplication.getInstance().getTopActivity(), this);
                    this.popupWindow.setTextColor(FZApplicationCompat.getContext().getResources().getColor(R.color.c4));
                }
                // The menu is anchored to the advert button and given the same width.
                this.popupWindow.showWithItems(this.hotItem_adv_btn, this.hotItem_adv_btn.getWidth(), this.menuItems);
                return;
            case R.id.imgAvatar:
                if (this.listener != null) {
                    this.listener.onAvatarClick(this.follow);
                }
                return;
            case R.id.textCommentNum:
                if (this.listener != null) {
                    this.listener.onCommentClick(this.follow);
                }
                return;
            case R.id.textSuportNum:
                if (this.listener != null) {
                    this.listener.onSupportClick(this.follow);
                }
                return;
            // Any other id, such as the follow button the binding class wires to this method, does
            // nothing.
            default:
                return;
        }
    }
}

/*
 * Binds one home-feed row that shows either a user's dubbing post or an ad. The choice depends on
 * whether item.shows is set; if it is not, item.adv is read instead. updateView fills every view
 * and stores the item and its position, and the click handlers later read those stored values.
 * Each tap goes to the optional FZHomeHotVHListener. The ad menu opens a lazily built popup, and a
 * pick from that popup comes back through onItemSelected. Every view that one branch of updateView
 * toggles is set again in the other branch, so a reused holder never keeps state from a row of the
 * other kind.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import java.util.ArrayList;

import refactor.FZApplicationCompat;
import refactor.business.FZHeadIconHelper;
import refactor.business.main.home.model.bean.FZHomeHot;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZListPopupWindow;
import refactor.common.baseUi.video.view.FZVideoView;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.common.utils.FZVipViewUtils;
import refactor.service.db.dao.FZRemarkDao;

public class FZHomeHotVH extends FZBaseViewHolder<FZHomeHot> implements FZListPopupWindow.FZListPopupWindowListener {

    /**
     * Receives every row action. Each callback site checks it for null, so with no listener set,
     * taps only pass through the guest or follow checks and then do nothing.
     */
    private FZHomeHotVHListener listener;
    /**
     * The adapter position from the latest bind. It is passed to onPlay and to onNotInterested, so
     * a callback made after a rebind reports the new row.
     */
    private int position;
    @BindView(R.id.hotItem_video)
    public RelativeLayout hotItem_video;
    @BindView(R.id.hotItem_cover)
    public ImageView hotItem_cover;
    @BindView(R.id.hotItem_title)
    public TextView hotItem_title;
    @BindView(R.id.hotItem_play)
    public ImageView hotItem_play;
    @BindView(R.id.hotItem_header)
    public RelativeLayout hotItem_header;
    @BindView(R.id.hotItem_avatar)
    public ImageView hotItem_avatar;
    @BindView(R.id.imgMaster)
    public ImageView imgMaster;
    @BindView(R.id.hotItem_name)
    public TextView hotItem_name;
    @BindView(R.id.hotItem_share)
    public RelativeLayout hotItem_share;
    @BindView(R.id.hotItem_played_num)
    public TextView hotItem_played_num;
    @BindView(R.id.hotItem_comment_num)
    public TextView hotItem_comment_num;
    @BindView(R.id.hotItem_suport_num)
    public TextView hotItem_suport_num;
    @BindView(R.id.hotItem_suport_comment_layout)
    public RelativeLayout hotItem_suport_comment_layout;
    @BindView(R.id.hotItem_bottom_action_bar)
    public RelativeLayout hotItem_bottom_action_bar;
    @BindView(R.id.hotItem_adv_btn)
    public RelativeLayout hotItem_adv_btn;
    @BindView(R.id.hotItem_follow_btn)
    public TextView hotItem_follow_btn;
    /**
     * The item from the latest bind. The click handlers read it, not the data the adapter holds.
     */
    private FZHomeHot item;
    private ArrayList<String> popupItems;
    /**
     * Built on the first tap of the ad menu and then reused for the life of the holder, together
     * with popupItems.
     */
    private FZListPopupWindow popupWindow;

    @BindView(R.id.tv_tag)
    TextView mTvTag;//标签


    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_home_hot_item;
    }

    @Override
    public void updateView(final FZHomeHot item, final int position) {
        this.position = position;
        this.item = item;
        // A present shows object marks a user post. Otherwise the row is an ad and item.adv must
        // be non-null, because that branch dereferences it without a check.
        if (item.shows != null) {
            hotItem_adv_btn.setVisibility(View.GONE);
            imgMaster.setVisibility(View.VISIBLE);

            FZHeadIconHelper.setHeadIconFrom(imgMaster,item.shows);
            ImageLoadHelper.getInstance().loadImage(this, hotItem_cover, item.shows.pic, R.drawable.module_common_ic_placeholder,
                    R.drawable.module_common_ic_placeholder);
            hotItem_title.setText(item.shows.course_title);

            ImageLoadHelper.getInstance().loadCircleImage(this, hotItem_avatar, item.shows.avatar, R.drawable.img_default_avatar,
                    R.drawable.img_default_avatar);
            // The name shown comes from FZRemarkDao, looked up by uid with the nickname passed
            // along. It is not simply the nickname.
            this.hotItem_name.setText(FZRemarkDao.getInstance().getRemarkNameById(item.shows.uid, item.shows.nickname));
            hotItem_played_num.setText(FZUtils.formatCount(item.shows.views));

            hotItem_suport_comment_layout.setVisibility(View.VISIBLE);
            hotItem_comment_num.setText(FZUtils.formatCount(item.shows.comments));
            hotItem_suport_num.setText(FZUtils.formatCount(item.shows.supports));

            // Any is_following value of 1 or more counts as followed. A followed user gets a
            // selected "followed" label only when showFollowed is true; otherwise the button is
            // hidden. A value of 0 or less shows the unselected add-follow label.
            if (item.shows.is_following >= 1) {
                if (item.shows.showFollowed) {
                    hotItem_follow_btn.setVisibility(View.VISIBLE);
                    hotItem_follow_btn.setSelected(true);
                    hotItem_follow_btn.setText(R.string.followed);
                } else {
                    hotItem_follow_btn.setVisibility(View.GONE);
                }

            } else {
                hotItem_follow_btn.setText(R.string.add_follow);
                hotItem_follow_btn.setVisibility(View.VISIBLE);
                hotItem_follow_btn.setSelected(false);
            }

        } else {
            // Ad rows hide the follow button and the support and comment counts, and show the ad
            // menu button instead.
            hotItem_follow_btn.setVisibility(View.GONE);
            hotItem_adv_btn.setVisibility(View.VISIBLE);
            imgMaster.setVisibility(View.GONE);

            ImageLoadHelper.getInstance().loadImage(this, hotItem_cover, item.adv.pic, R.drawable.module_common_ic_placeholder,
                    R.drawable.module_common_ic_placeholder);
            this.item = item;
            hotItem_title.setText(item.adv.title);

            ImageLoadHelper.getInstance().loadCircleImage(this, hotItem_avatar, item.adv.logo_pic, R.drawable.img_default_avatar,
                    R.drawable.img_default_avatar);
            this.hotItem_name.setText(item.adv.sub_title);
            hotItem_played_num.setText(FZUtils.formatCount(item.adv.views));

            hotItem_suport_comment_layout.setVisibility(View.GONE);
        }
        // 标签
        mTvTag.setVisibility(View.GONE);
        // Name styling, the course tag and the birthday icon are set in both branches. Without
        // that, a recycled holder could keep the VIP style or icon of a previous post.
        if (item.shows != null) {
            FZVipViewUtils.setVipTextStyleWithFlags(this.hotItem_name,item.shows.isGeneralVip(),item.shows.isSVip());

            if(item.shows.isVipCourse())
                mTvTag.setVisibility(View.VISIBLE);
            else
                mTvTag.setVisibility(View.GONE);

            imgBirthday.setVisibility(item.shows.isBirthday()?View.VISIBLE:View.GONE);

        } else {
            FZVipViewUtils.setVipTextStyle(this.hotItem_name, false);
            imgBirthday.setVisibility(View.GONE);
        }



    }


    /**
     * A single handler serves all six bound clickable views and dispatches on the view id.
     */
    @OnClick({R.id.hotItem_play, R.id.hotItem_header, R.id.hotItem_follow_btn, R.id.hotItem_share, R.id.hotItem_adv_btn, R.id.hotItem_bottom_action_bar})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hotItem_bottom_action_bar:
                if (null != listener) {
                    listener.onItemClick(item);
                }
                break;
            case R.id.hotItem_follow_btn:
                // Guests are redirected to login and nothing else happens. A user who is already
                // followed is ignored, so onFollow fires only for a follow that has not yet been
                // made. item.shows is set whenever this button is visible.
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                } else {
                    if (item.shows.is_following >= 1) {
                        return;
                    }
                    if (null != listener) {
                        listener.onFollow(item);
                    }
                }
                break;
            case R.id.hotItem_share:
                if (null != listener) {
                    // The cover image view is passed along with the item, so the listener gets the
                    // rendered picture as well as the data.
                    listener.onShare(item, hotItem_cover);
                }
                break;
            case R.id.hotItem_header:

                if (null != listener) {
                    listener.onHeaderClick(item);
                }
                break;
            case R.id.hotItem_play:
                if (null != listener) {
                    // hotItem_video is the container the listener plays the video in, and position
                    // identifies the row.
                    listener.onPlay(item, hotItem_video, position);
                }
                break;
            case R.id.hotItem_adv_btn:
                // The popup is anchored to the top activity from the application, not to the
                // holder's own context. Its two text entries are fixed, and entry 0 is the one
                // acted on in onItemSelected.
                if (popupWindow == null) {
                    popupItems = new ArrayList<>();
                    popupItems.add("不感兴趣");
                    popupItems.add("取消");
                    popupWindow = new FZListPopupWindow(IShowDubbingApplication.getInstance().getTopActivity(), this);
                    popupWindow.setTextColor(FZApplicationCompat.getContext().getResources().getColor(R.color.c4));
                }
                // The popup width is set to the menu button's current width.
                popupWindow.showWithItems(hotItem_adv_btn, hotItem_adv_btn.getWidth(), popupItems);
                break;
            default:
                break;
        }

    }

    @Override
    public void onItemSelected(String text, int position) {
        if (position == 0) {
            if (listener != null) {
                listener.onNotInterested(item, this.position);
            }
        }
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void findView(View view) {
        super.findView(view);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) hotItem_video.getLayoutParams();
        params.height = FZVideoView.videoHeight;
        hotItem_video.setLayoutParams(params);

        // A fixed tag is attached to the name view once per holder, not on each bind.
        hotItem_name.setTag("首页热门");
    }


    /**
     * 首页热门item点击事件回调
     */
    public interface FZHomeHotVHListener {


        /**
         * Fired when the bottom action bar is tapped.
         */
        void onItemClick(FZHomeHot data);

        /**
         * 关注接口
         */
        void onFollow(FZHomeHot data);

        /**
         * 从各个地方都播放视频时
         */
        void onPlay(FZHomeHot data, View containerView, int position);

        /**
         * 分享
         */
        void onShare(FZHomeHot data, ImageView view);

        /**
         * 不感兴趣
         */
        void onNotInterested(FZHomeHot data, int position);
        /**
         * Fired when the header area with the avatar and name is tapped.
         */
        void onHeaderClick(FZHomeHot data);


    }


    /**
     * Bound in the same way as the fields above. It is package-private so the binding class in
     * this package can assign it.
     */
    @BindView(R.id.imgBirthday)
    ImageView imgBirthday;
}

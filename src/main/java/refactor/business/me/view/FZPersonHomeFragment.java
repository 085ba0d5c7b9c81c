/*
 * Shows a user's profile page: a header with avatar, counts, badges and follow controls, over a
 * tabbed pager of child fragments. A presenter drives it through the view interface.
 * showMiniVideoTab builds the pager adapter, showPersonSpace then fills the header and tab titles
 * and caches the profile in personSpace, and showPersonInfo refreshes the follow button. Clicks
 * and popups read that cached profile and send follow, blacklist and remark changes to the
 * presenter, whose callbacks update the view. Lifecycle hooks hold back the base subscribe until
 * the first onResume and reload the profile after each pause.
 */
package refactor.business.me.view;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.ui.widget.AvatarView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.follow.data.RecommendFollowUserEntity;
import com.fz.module.dub.follow.data.RecommendFollowUserNetEntity;
import com.fz.module.dub.follow.viewholder.HomeFollowUserOutViewHolder;
import com.fz.module.minivideo.service.MiniVideoService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.setting.PersonInfoActivity;
import com.prilavex.peiyin.space.message.user.PrivateMsgActivity;
import com.prilavex.peiyin.util.FZAppUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZIntentCreator;
import refactor.business.event.FZEventRefreshFollowList;
import refactor.business.me.PersonHomeViewModel;
import refactor.business.me.activity.FZPersonHomeActivity;
import refactor.business.me.contract.FZPersonHomeContract$Presenter;
import refactor.business.me.contract.FZPersonHomeContract$View;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZAllMedalsItem;
import refactor.business.me.model.bean.FZMedalWallBean;
import refactor.business.me.model.bean.FZPersonSpace;
import refactor.business.me.presenter.FZPersonHomePresenter;
import refactor.business.talent.FZTalentDialogHelper;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZToast;
import refactor.common.baseUi.widget.FZVipView;
import refactor.common.login.FZLoginManager;
import refactor.common.pictureView.FZPictureViewer;
import refactor.common.utils.FZSystemBarHelper;
import refactor.service.db.dao.FZRemarkDao;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

@SuppressLint("ValidFragment")
public class FZPersonHomeFragment extends FZBaseFragment<FZPersonHomeContract$Presenter> implements
        FZPersonHomeContract$View {

    @BindView(R.id.img_more)
    ImageView mImgMore;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.layout_title)
    RelativeLayout mLayoutTitle;
    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.img_head)
    AvatarView mImgHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_fans)
    TextView mTvFans;
    @BindView(R.id.tv_follow)
    TextView mTvFollow;
    @BindView(R.id.img_talent)
    ImageView mImgTalent;
    @BindView(R.id.img_head_talent)
    ImageView mImgHeadTalent;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_talent)
    TextView mTvTalent;
    @BindView(R.id.layout_personhome_bottom)
    LinearLayout layoutPersonhomeBottom;
    @BindView(R.id.img_medal)
    ImageView mImgMedal;
    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.img_medal1)
    ImageView imgMedal1;
    @BindView(R.id.img_medal2)
    ImageView imgMedal2;
    @BindView(R.id.img_medal3)
    ImageView imgMedal3;
    @BindView(R.id.img_vip)
    FZVipView mImgVip;
    @BindView(R.id.layout_action_follow)
    RelativeLayout layoutActionFollow;
    @BindView(R.id.layout_action_msg)
    RelativeLayout layoutActionMsg;
    @BindView(R.id.layout_follow_expand)
    ViewGroup mLayoutFollowExpand;
    @BindView(R.id.mTvAlertInfo)
    TextView mTvAlertInfo;
    @BindView(R.id.img_gender)
    ImageView mImgGender;
    @BindView(R.id.view_bottom_line)
    View mViewBottomLine;
    @BindView(R.id.img_bg)
    ImageView mImgBg;
    @BindView(R.id.layout_content)
    View mLayoutContent;
    @BindView(R.id.layout_empty)
    View mLayoutEmpty;
    @BindView(R.id.tvLevel)
    TextView mTvLevel;
    @BindView(R.id.pb_follow)
    ProgressBar mPbFollow;
    @BindView(R.id.title_layout)
    LinearLayout mTitleLayout;
    @BindView(R.id.back_image)
    ImageView mBackImage;
    @BindView(R.id.layout_black)
    ConstraintLayout mLayoutBlack;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.tv_cancel_follow)
    TextView mTvCancelFollow;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.tv_action_follow)
    TextView mTvActionFollow;
    @BindView(R.id.tv_black_list_operation)
    TextView mTvBlackListOperation;

    /**
     * Filled by the Router call in onCreate. The recommended-user head click uses it for the
     * trailing entry of the recommend card.
     */
    @Autowired(name = "/dependenceDub/Dub")
    DubDependence mDubDependence;
    /**
     * Filled in onCreate. It supplies the mini-video page in showMiniVideoTab and handles the back
     * button when the page was opened from a mini video.
     */
    @Autowired(name = "/serviceMiniVideo/minivideo")
    MiniVideoService mMiniVideoService;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Starts as the "uid" argument. showPersonSpace replaces it with the loaded profile's uid and
     * compares it with the signed-in user's uid.
     */
    private String uid;
    /**
     * Pager pages. InfoAdapter holds this same list, so pages inserted here, such as the
     * mini-video page at index 2, appear in the pager. onActivityResult forwards results to each
     * entry.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles, kept index-aligned with fragments. onCreateView replaces this list with a
     * mutable copy of the resource array. showMiniVideoTab inserts entries by index and
     * showPersonSpace overwrites them by index.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity.
     * showPersonSpace publishes each loaded profile to it.
     */
    private PersonHomeViewModel viewModel;
    /**
     * True until the first onResume; while it is true, subscribe does nothing.
     */
    private boolean firstResume = true;
    private InfoAdapter infoAdapter;
    /**
     * Mirrors personSpace.is_following == 1 as set by showPersonInfo. The follow-button click uses
     * it to choose between the cancel dialog and a follow request.
     */
    private boolean following;
    private FZIntentCreator intentCreator = AptIntent.create(FZIntentCreator.class);
    /**
     * Null until showPersonSpace runs, which is why most click handlers check it before use.
     */
    private FZPersonSpace personSpace;
    /**
     * Built once in onCreateView and shown again on each follow-button tap while the user is
     * followed.
     */
    private AlertDialog cancelFollowDialog;
    private boolean openGroupWhite = FZLoginManager.getInstance().getUser().isOpenGroupWhite();
    /**
     * onPause 后置为 true，恢复时据此刷新数据
     */
    private boolean paused;
    /** 是否从小视频进入 */
    private boolean fromMiniVideo;
    /** 是否有小视频 */
    private boolean hasMiniVideo;

    /**
     * Abbreviates counts above 9999 to ten-thousands with two decimals and a "w" suffix. For
     * example, 12345 / 10000F = 1.2345, formatted as "1.23w"; 9999 stays "9999" and 10000 becomes
     * "1.00w". Used only for the fan count.
     */
    private String formatCount(int count) {
        if (count > 9999) {
            return new DecimalFormat("0.00").format(count / 10000F) + "w";
        }
        return String.valueOf(count);
    }

    /**
     * Copies at most the first 9 recommended users into the card entity, then appends one extra
     * entry that only has followed set to true. For example, 12 users give 10 entries. Returns
     * null when FZUtils.isListEmpty reports the list empty, and showRecommendUsers then shows
     * nothing.
     */
    private RecommendFollowUserEntity buildRecommendEntity(List<RecommendFollowUserNetEntity> entities) {
        if (FZUtils.isListEmpty(entities)) {
            return null;
        }
        final RecommendFollowUserEntity entity = new RecommendFollowUserEntity();
        for (int i = 0; i < entities.size() && i < 9; i++) {
            final RecommendFollowUserNetEntity netEntity = entities.get(i);
            final RecommendFollowUserEntity.Entity entityItem = new RecommendFollowUserEntity.Entity();
            entityItem.setNickname(netEntity.getUid());
            entityItem.setAvatar(netEntity.getAvatar());
            entityItem.setUid(netEntity.getAvatarFrame());
            entityItem.setNickname(netEntity.getUid());
            entityItem.setRealname(netEntity.getNickname());
            entity.getEntities().add(entityItem);
        }
        RecommendFollowUserEntity.Entity lastItem = new RecommendFollowUserEntity.Entity();
        lastItem.setFollowed(true);
        entity.getEntities().add(lastItem);
        return entity;
    }

    /**
     * i is the app bar's vertical offset: 0 when fully expanded, growing negative as the bar
     * scrolls up. The header counts as collapsed once its visible height (bar height plus i) is at
     * most twice the toolbar height. For example, a 600 px bar with a 112 px toolbar is collapsed
     * from i = -376. Collapsed switches to grey icons and shows the title; expanded switches to
     * white icons over a transparent status bar.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (appBarLayout == null) return;
        // Falls back to the toolbar height dimension when the bound toolbar is null, as it is
        // after onDestroyView unbinds it.
        int height = (mToolbar == null ? mActivity.getResources().getDimensionPixelSize(R.dimen.height_toolbar)
                : mToolbar.getHeight());
        boolean collapsed = appBarLayout.getHeight() + i <= 2 * height;
        if (collapsed) {
            // Status bar styling is skipped when the page was opened from a mini video; only the
            // icons change then.
            if (!fromMiniVideo) {
                // Where light status bar mode is not supported, the bar is painted black before
                // the light-mode call.
                if (!FZSystemBarHelper.isLightStatusBarSupported())
                    FZSystemBarHelper.setStatusBarColor(mActivity, Color.BLACK, 0);
                FZSystemBarHelper.setStatusBarLightMode(mActivity);
            }
            // These null checks cover offset callbacks that arrive after the views are unbound.
            if (null != mImgBack && null != mImgMore) {
                mImgBack.setImageResource(R.drawable.ic_back_grey);
                mImgMore.setImageResource(R.drawable.ic_more_grey);
            }
        } else {
            if (!fromMiniVideo) {
                FZSystemBarHelper.setStatusBarColor(mActivity, Color.TRANSPARENT, 0);
                FZSystemBarHelper.setStatusBarDarkMode(mActivity);
            }
            if (null != mImgBack && null != mImgMore) {
                mImgBack.setImageResource(R.drawable.ic_back_white);
                mImgMore.setImageResource(R.drawable.ic_more_white);
            }
        }

        if (null != mTvTitle)
            mTvTitle.setVisibility(collapsed ? View.VISIBLE : View.GONE);
    }

    /**
     * Confirm handler of cancelFollowDialog. It swaps the follow text for the progress bar, then
     * asks the presenter to unfollow; showPersonInfo is what swaps them back.
     */
    private void onCancelFollowConfirmed(DialogInterface dialogInterface, int i) {
        mPbFollow.setVisibility(View.VISIBLE);
        mTvActionFollow.setVisibility(View.GONE);
        mPresenter.unfollowPerson();
    }

    private void onAddBlackConfirmed(View view) {
        mPresenter.removeFromBlacklist();
    }

    private void onRemoveBlackConfirmed(View view) {
        mPresenter.addToBlacklist();
    }

    /**
     * Stores the profile uid and the two entry flags under "uid", "is_from_follow" and
     * "is_from_mini_video"; onCreateView reads them back by the same keys.
     */
    public static FZPersonHomeFragment newInstance(String uid, boolean isFromFollow, boolean isFromMiniVideo) {
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        bundle.putBoolean("is_from_follow", isFromFollow);
        bundle.putBoolean("is_from_mini_video", isFromMiniVideo);
        FZPersonHomeFragment fragment = new FZPersonHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * isBlackListed() chooses between the blocked layout and the normal content, while is_black
     * sets the blocked layout's button label (1 shows the remove label). In the blocked case the
     * title bar height is set to the status bar height plus 40 dp.
     */
    private void updateBlackListState(FZPersonSpace personSpace) {
        if (personSpace.isBlackListed()) {
            ViewGroup.LayoutParams params = mTitleLayout.getLayoutParams();
            params.height = SystemBarHelper.getStatusBarHeight(mActivity) + FZUtils.dp2px(mActivity, 40);
            mTitleLayout.setLayoutParams(params);
            mTvBlackListOperation.setText(personSpace.is_black == 1 ? "移出黑名单" : "加入黑名单");
            mLayoutBlack.setVisibility(View.VISIBLE);
            mLayoutContent.setVisibility(View.GONE);
        } else {
            mLayoutBlack.setVisibility(View.GONE);
            mLayoutContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pager adapter over the outer fragments list, held by reference, and the outer titles list.
     * showMiniVideoTab creates it anew after the optional mini-video page is inserted.
     */
    private class InfoAdapter extends FragmentPagerAdapter {


        private List<Fragment> fragmentList;

        public InfoAdapter(FragmentManager fm, List<Fragment> fragments) {

            super(fm);
            this.fragmentList = fragments;
        }

        @Override
        public Fragment getItem(int position) {

            return fragmentList.get(position);
        }

        @Override
        public int getCount() {

            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Returns an empty title when FZAppUtils.isListIndexOutOfBounds reports the position
            // as outside titles.
            if (FZAppUtils.isListIndexOutOfBounds(titles, position)) {
                return "";
            }
            return titles.get(position);
        }

    }

    /**
     * Confirmation dialog opened from the blocked layout's button when is_black is not 1; its
     * confirm button runs onAddBlackConfirmed.
     */
    private void showAddBlackListDialog() {
        new MainDialog.Builder(mActivity)
                .setCancelable(true)
                .setButtonsVisible(true)
                .setTitleText("是否将此人加入黑名单？")
                .setContentText("对方将无法对您进行评论、私信、呼叫")
                .setLeft(R.string.cancel, null)
                .setRight(R.string.confirm, this::onAddBlackConfirmed)
                .create().show();
    }

    /**
     * Blacklist action from the more popup; is_black 0 and any other value lead to different
     * confirmation dialogs. Each confirm shows progress first, and showAddBlackSuccess and
     * showRemoveBlackSuccess hide it again and flip is_black.
     */
    private void toggleBlackList() {
        if (personSpace.is_black == 0) {
            new AlertDialog.Builder(mActivity)
                    .setTitle(R.string.sure_add_black_list)
                    .setMessage(R.string.add_black_tip)
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showProgress();
                            mPresenter.removeFromBlacklist();
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .create().show();

        } else {
            new AlertDialog.Builder(mActivity)
                    .setMessage(R.string.sure_remove_black_list)
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showProgress();
                            mPresenter.addToBlacklist();
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .create().show();
        }
    }

    /**
     * Popup above the medal icon, with a title chosen by personSpace.medal from 1 to 5; any other
     * value keeps the layout's default title.
     */
    private void showMedalPopup() {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.fz_pop_medal, null);
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        switch (personSpace.medal) {
            case 1:
                tvTitle.setText(R.string.medal_first);
                break;
            case 2:
                tvTitle.setText(R.string.medal_second);
                break;
            case 3:
                tvTitle.setText(R.string.medal_third);
                break;
            case 4:
                tvTitle.setText(R.string.medal_win);
                break;
            case 5:
                tvTitle.setText(R.string.medal_jury);
                break;
            default:
                break;
        }
        int[] location = new int[2];
        mImgMedal.getLocationOnScreen(location);
        // 必须先测量；反过来获取的 measuredWidth/Height = 0
        contentView.measure(0, 0);
        int measuredWidth = contentView.getMeasuredWidth();
        int measuredHeight = contentView.getMeasuredHeight();
        int imgWidth = mImgMedal.getWidth();
        int triangle = getResources().getDimensionPixelSize(R.dimen.size_pop_triangle);
        int triangleOffset = getResources().getDimensionPixelOffset(R.dimen.space_pop_triangle);
        // Places the popup so that its arrow, which sits triangleOffset + triangle / 2 in from the
        // popup's right edge, lines up with the icon centre. Example: icon at x 500 and 40 wide,
        // popup 300 wide, triangle 20, offset 30 gives 500 - 300 + 20 + 20 + 20 = 260. The popup
        // then spans 260 to 560 and the arrow sits at 520, the icon centre.
        int offsetX = location[0] - measuredWidth + (triangleOffset + triangle / 2) + imgWidth / 2;
        // The popup's bottom edge ends half a triangle below the icon's top edge, so the arrow
        // overlaps the icon.
        int offsetY = location[1] - measuredHeight + triangle / 2;

        final PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams
                .WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        // A non-null background lets this focusable popup close on touches outside it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAtLocation(mImgMedal, Gravity.NO_GRAVITY, offsetX, offsetY);
    }

    /**
     * Popup under the more icon with blacklist and remark actions, built fresh on each tap. Both
     * items share one listener, which dismisses the popup after handling any click.
     */
    private void showMorePopup() {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.fz_pop_more, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams
                .WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_add_black_list:
                        YouMengEvent.trackEvent("potrait_more_blacklist");
                        if (!FZLoginManager.getInstance().redirectIfGuest()) {
                            toggleBlackList();
                        }
                        break;
                    case R.id.tv_remark:
                        if (FZLoginManager.getInstance().redirectIfGuest())
                            break;
                        // Remarks are offered only for users the viewer follows. The editor starts
                        // with the stored remark, or empty when there is none, with the cursor at
                        // the end.
                        if (personSpace.isFollowing()) {
                            final EditText text = new EditText(mActivity);
                            text.setText(FZRemarkDao.getInstance().getRemarkNameById(personSpace.uid, ""));
                            text.setSelection(text.length());
                            text.addTextChangedListener(new TextWatcher() {

                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // Caps the remark at 20 bytes through FZAppUtils. When the
                                    // text is shortened, setText re-enters this watcher, but the
                                    // second pass finds the text already within the cap, so it
                                    // does not loop.
                                    String newText = FZAppUtils.truncateByByteLength(s.toString(), 20);
                                    if (!newText.equals(s.toString())) {
                                        showToast(R.string.toast_text_limit);
                                        text.setText(newText);
                                        text.setSelection(newText.length());
                                    }
                                    // Allowed characters are CJK unified ideographs U+4E00 to
                                    // U+9FA5, ASCII letters, digits, underscore and hyphen. Here a
                                    // mismatch only shows a warning; the confirm handler is where
                                    // it is rejected.
                                    Pattern pattern = Pattern.compile("^[\\u4e00-\\u9fa5_\\-a-zA-Z0-9]+$");
                                    if (s.toString().length() > 0 && !pattern.matcher(s.toString()).matches()) {
                                        ToastUtils.show(mActivity, R.string.toast_nickname_limit);
                                    }
                                }
                            });

                            new AlertDialog.Builder(mActivity)
                                    .setTitle(R.string.set_remark)
                                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            String remark = text.getText().toString();
                                            Pattern pattern = Pattern.compile("^[\\u4e00-\\u9fa5_\\-a-zA-Z0-9]+$");
                                            // An empty remark passes this check, reaches
                                            // updateRemark as an empty string, and makes the name
                                            // fall back to the nickname.
                                            if (remark.length() > 0 && !pattern.matcher(remark).matches()) {
                                                ToastUtils.show(mActivity, R.string.toast_nickname_limit);
                                                return;
                                            }
                                            // The shown name is updated locally right after the
                                            // request, without waiting for a presenter callback.
                                            mPresenter.updateRemark(remark);
                                            if (TextUtils.isEmpty(remark)) {
                                                mTvName.setText(personSpace.nickname);
                                            } else {
                                                mTvName.setText(remark);
                                            }
                                        }
                                    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                                    .setView(text)
                                    .create().show();
                        } else {
                            showToast(R.string.please_follow_first);
                        }
                        break;
                }
                popupWindow.dismiss();
            }
        };
        TextView tvAddBlackList = (TextView) contentView.findViewById(R.id.tv_add_black_list);
        tvAddBlackList.setOnClickListener(listener);
        // The label reflects is_black when the popup is built; the blacklist success callbacks
        // keep that field current.
        tvAddBlackList.setText(personSpace.is_black == 1 ? R.string.remove_black_list : R.string.add_black_list);

        TextView tvRemark = (TextView) contentView.findViewById(R.id.tv_remark);
        tvRemark.setOnClickListener(listener);

        int[] location = new int[2];
        mImgMore.getLocationOnScreen(location);
        // 必须先测量；反过来获取的 measuredWidth/Height = 0
        contentView.measure(0, 0);
        int measuredWidth = contentView.getMeasuredWidth();
        int imgWidth = mImgMore.getWidth();
        int imgHeight = mImgMore.getHeight();
        int triangle = getResources().getDimensionPixelSize(R.dimen.size_pop_triangle);
        int triangleOffset = getResources().getDimensionPixelOffset(R.dimen.space_pop_triangle_more);
        // Same horizontal arrow alignment as the medal popup, using the more icon's own offset
        // dimension.
        int offsetX = location[0] - measuredWidth + (triangleOffset + triangle / 2) + imgWidth / 2;
        // The popup's top edge starts half a triangle above the icon's bottom edge, so it drops
        // down below the icon.
        int offsetY = location[1] + imgHeight - triangle / 2;
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAtLocation(mImgMore, Gravity.NO_GRAVITY, offsetX, offsetY);
    }

    /**
     * Confirmation dialog opened from the blocked layout's button when is_black is 1.
     */
    private void showRemoveBlackListDialog() {
        new MainDialog.Builder(mActivity)
                .setCancelable(true)
                .setButtonsVisible(true)
                .setContentText("是否移出黑名单")
                .setLeft(R.string.cancel, null)
                .setRight(R.string.confirm, this::onRemoveBlackConfirmed)
                .create().show();
    }

    /**
     * A positive count inserts the mini-video page and its title at index 2, which needs at least
     * two entries already in each list, and sets hasMiniVideo for showPersonSpace. The adapter is
     * created here in every case, so this must run before showPersonSpace calls
     * notifyDataSetChanged. The offscreen limit equals the page count, so the ViewPager keeps
     * every page alive.
     */
    @Override
    public void showMiniVideoTab(int count) {
        hasMiniVideo = count > 0;
        if (hasMiniVideo) {
            fragments.add(2, mMiniVideoService.getFragment(count, "" + uid));
            titles.add(2, "小视频");
        }
        infoAdapter = new InfoAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(infoAdapter);
        mViewPager.setOffscreenPageLimit(fragments.size());
        if (fromMiniVideo && hasMiniVideo) {
            // 小视频页签插入在位置 2
            mViewPager.setCurrentItem(2);
        }
    }

    /**
     * Replaces the profile with the empty layout and shows the host's toolbar only when the host
     * is a FZPersonHomeActivity. showCancelFollow decides whether the tv_cancel_follow action,
     * which unfollows without a confirmation, is offered.
     */
    @Override
    public void showEmptyView(final boolean showCancelFollow) {
        mLayoutContent.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.VISIBLE);
        if (mActivity instanceof FZPersonHomeActivity) {
            ((FZPersonHomeActivity) mActivity).showToolbar();
        }
        mTvCancelFollow.setVisibility(showCancelFollow ? View.VISIBLE : View.GONE);
    }

    /**
     * Main presenter callback: it publishes the profile to the shared ViewModel, rewrites the
     * count-bearing tab titles, fills the header, and caches the profile in personSpace for the
     * click handlers and popups.
     */
    @Override
    public void showPersonSpace(FZPersonSpace personSpace) {
        viewModel.personSpace.setValue(personSpace);
        updateBlackListState(personSpace);

        // The album and dub-folder titles move up one index when the mini-video tab sits at
        // position 2. hasMiniVideo must therefore be set by showMiniVideoTab first, and titles must
        // reach index 5 or 4 respectively.
        if (hasMiniVideo) {
            titles.set(4, getString(R.string.album) + "(" + personSpace.photos + ")");
            titles.set(5, getString(R.string.dub_folder) + "(" + personSpace.dub_categories + ")");
        } else {
            titles.set(3, getString(R.string.album) + "(" + personSpace.photos + ")");
            titles.set(4, getString(R.string.dub_folder) + "(" + personSpace.dub_categories + ")");
        }
        // Makes the pager redraw its tab titles; infoAdapter stays null until showMiniVideoTab has
        // run.
        infoAdapter.notifyDataSetChanged();
        // From here on uid holds the loaded profile's id; string concatenation turns it into text
        // for the comparisons below.
        uid = personSpace.uid + "";
        // On one's own profile the follow button, bottom bar and more menu are hidden. The message
        // entry stays hidden in both branches.
        if (FZLoginManager.getInstance().getUser().getStringUid().equals(uid)) {
            mTvActionFollow.setVisibility(View.GONE);
            layoutActionMsg.setVisibility(View.GONE);
            layoutPersonhomeBottom.setVisibility(View.GONE);
            mImgMore.setVisibility(View.GONE);
        } else {
            mTvActionFollow.setVisibility(View.VISIBLE);
            layoutActionMsg.setVisibility(View.GONE);
            layoutPersonhomeBottom.setVisibility(View.VISIBLE);
            mImgMore.setVisibility(View.VISIBLE);
        }
        List<ImageView> medalList = new ArrayList<>();
        medalList.add(imgMedal1);
        medalList.add(imgMedal2);
        medalList.add(imgMedal3);
        // Shows one of the three medal image views per medal, in order; views beyond the medal
        // count keep their previous visibility.
        for (int i = 0; i < personSpace.medals.size(); i++) {
            medalList.get(i).setVisibility(View.VISIBLE);
            ImageLoader.getInstance().display(medalList.get(i),
                    new LoaderOptions().setUrl(personSpace.medals.get(i).pic));
        }
        this.personSpace = personSpace;
        FZImageLoadHelper.create().loadImage(this, mImgBg, personSpace.cover,
                R.drawable.medal_gradient_share, R.drawable.medal_gradient_share);
        mImgHead.setAvatarAndFrame(personSpace.avatar, personSpace.avatar_frame);
        mTvName.setText(personSpace.getRemarkName());
        // Fans use formatCount's "w" style, while follows use FZUtils.formatNumber.
        mTvFans.setText(formatCount(personSpace.fans));
        mTvFollow.setText(FZUtils.formatNumber(personSpace.follows));
        mTvId.setText(FZUtils.getResourceString(mActivity, R.string.fun_dubbing_id)
                + ": " + personSpace.user_number);
        // The alert-info prompt is shown only when a non-guest user is viewing their own profile.
        if (!FZLoginManager.getInstance().isGuest() &&
                FZLoginManager.getInstance().getUser().getStringUid().equals(uid)) {
            mTvAlertInfo.setVisibility(View.VISIBLE);
        }
        mTvTitle.setText(personSpace.nickname);
        if (personSpace.sex == 1) {
            mImgGender.setImageResource(R.drawable.ic_male_circle);
        } else if (personSpace.sex == 2) {
            mImgGender.setImageResource(R.drawable.ic_female_circle);
        } else {
            mImgGender.setVisibility(View.GONE);
        }
        // dv_type 3 gets a fixed dav label written in, so it always takes the labelled branch
        // below, which picks the official icons.
        if (personSpace.dv_type == 3) {
            personSpace.dav = "趣配音官方号";
        }
        // With no dav label, the talent badge shows only for talent_status 2, and mTvTalent stays
        // enabled so a tap runs the talent check. With a label, mTvTalent is disabled, and its
        // colour and icons follow dv_type 2, dv_type 3 or any other value.
        if (TextUtils.isEmpty(personSpace.dav)) {
            final boolean talentShow = personSpace.talent_status == 2;
            mTvTalent.setEnabled(true);
            mTvTalent.setTextColor(ContextCompat.getColor(mActivity, R.color.c10));
            mTvTalent.setVisibility(talentShow ? View.VISIBLE : View.GONE);
            mImgTalent.setVisibility(talentShow ? View.VISIBLE : View.GONE);
            mImgTalent.setImageResource(R.drawable.my_icon_master_small);

            mImgHeadTalent.setVisibility(talentShow ? View.VISIBLE : View.GONE);
            mImgHeadTalent.setImageResource(R.drawable.my_icon_master_big);
        } else {
            mTvTalent.setText(personSpace.dav);
            mTvTalent.setVisibility(View.VISIBLE);
            mTvTalent.setEnabled(false);
            if (personSpace.dv_type == 2) {
                mTvTalent.setTextColor(ContextCompat.getColor(mActivity, R.color.c12));
                mImgTalent.setImageResource(R.drawable.my_icon_teacher_small);
                mImgHeadTalent.setImageResource(R.drawable.my_icon_teacher_big);
            } else if (personSpace.dv_type == 3) {
                mTvTalent.setTextColor(ContextCompat.getColor(mActivity, R.color.c11));
                mImgTalent.setImageResource(R.drawable.ic_official_icon_small);
                mImgHeadTalent.setImageResource(R.drawable.ic_official_icon_big);
            } else {
                mTvTalent.setTextColor(ContextCompat.getColor(mActivity, R.color.c11));
                mImgTalent.setImageResource(R.drawable.my_icon_authenticate_small);
                mImgHeadTalent.setImageResource(R.drawable.my_icon_authenticate_big);
            }
            mImgTalent.setVisibility(View.VISIBLE);
            mImgHeadTalent.setVisibility(View.VISIBLE);
        }
        if (personSpace.identity == 1) {
            mViewBottomLine.setVisibility(View.GONE);
        } else {
            mViewBottomLine.setVisibility(View.VISIBLE);
        }
        // Reuses showPersonInfo to set the follow button and the following flag; this also runs
        // updateBlackListState a second time.
        showPersonInfo(personSpace);
        // Medal values outside 1 to 5 leave mImgMedal's image unchanged.
        switch (personSpace.medal) {
            case 1:
                mImgMedal.setImageResource(R.drawable.ic_medal_first);
                break;
            case 2:
                mImgMedal.setImageResource(R.drawable.ic_medal_second);
                break;
            case 3:
                mImgMedal.setImageResource(R.drawable.ic_medal_third);
                break;
            case 4:
                mImgMedal.setImageResource(R.drawable.ic_medal_win);
                break;
            case 5:
                mImgMedal.setImageResource(R.drawable.ic_medal_jury);
                break;
            default:
                break;
        }
        // SVIP is checked first, so a user for whom both isSVip and isVip hold gets the SVIP
        // animation.
        if (personSpace.isSVip()) {
            mImgVip.setVisibility(View.VISIBLE);
            mImgVip.setImageResource(R.drawable.svip_gif);
        } else if (personSpace.isVip()) {
            mImgVip.setVisibility(View.VISIBLE);
            mImgVip.setImageResource(R.drawable.vip_gif);
        } else {
            mImgVip.setVisibility(View.GONE);
        }
        mTvLevel.setText(personSpace.getCommunityLevel());
        personSpace.setBgColor(mTvLevel);
    }

    /**
     * Refreshes only the blacklist layout and the follow button. It restores the follow text after
     * the progress bar shown by a follow or unfollow tap, and records following, which decides
     * what the next follow tap does.
     */
    @Override
    public void showPersonInfo(FZPersonSpace personSpace) {
        updateBlackListState(personSpace);
        mTvActionFollow.setVisibility(View.VISIBLE);
        mPbFollow.setVisibility(View.GONE);
        if (personSpace.is_following == 1) {
            following = true;
            mTvActionFollow.setText(getResources().getString(R.string.followed));
            mTvActionFollow.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                    null);
            mTvActionFollow.setTextColor(ContextCompat.getColor(mActivity, R.color.c5));
        } else {
            following = false;
            mTvActionFollow.setCompoundDrawablesWithIntrinsicBounds
                    (ContextCompat.getDrawable(mActivity, R.drawable.ic_home_add), null, null, null);
            mTvActionFollow.setTextColor(ContextCompat.getColor(mActivity, R.color.c1));
            mTvActionFollow.setText(getResources().getString(R.string.follow));
        }
    }

    /**
     * Posts FZEventRefreshFollowList on the default EventBus so its subscribers can reload, then
     * closes the host activity.
     */
    @Override
    public void refreshFollowListAndFinish() {
        EventBus.getDefault().post(new FZEventRefreshFollowList());
        mActivity.finish();
    }

    /**
     * Once the cached profile is no longer followed, it clears the stored remark through the
     * presenter with null and shows the plain nickname; a followed profile keeps its remark.
     */
    @Override
    public void clearRemarkIfUnfollowed() {
        if (!personSpace.isFollowing()) {
            mPresenter.updateRemark(null);
            mTvName.setText(personSpace.nickname);
        }
    }

    /**
     * Sets is_black = 1 on the cached profile so later labels and dialogs flip. Inside the blocked
     * layout the button text changes; otherwise a toast confirms.
     */
    @Override
    public void showAddBlackSuccess() {
        personSpace.is_black = 1;
        hideProgress();
        if (mLayoutBlack.getVisibility() == View.VISIBLE) {
            mTvBlackListOperation.setText("移出黑名单");
        } else {
            FZToast.show(mActivity, R.string.add_black_success);
        }
    }

    /**
     * Counterpart of showAddBlackSuccess: it sets is_black = 0 and updates the label or shows a
     * toast the same way.
     */
    @Override
    public void showRemoveBlackSuccess() {
        personSpace.is_black = 0;
        hideProgress();
        if (mLayoutBlack.getVisibility() == View.VISIBLE) {
            mTvBlackListOperation.setText("加入黑名单");
        } else {
            FZToast.show(mActivity, R.string.remove_black_success);
        }
    }

    /**
     * Shows the recommend card only when buildRecommendEntity returns an entity. The view holder's
     * layout is inflated without a parent, and its item view is added to mLayoutFollowExpand.
     */
    @Override
    public void showRecommendUsers(List<RecommendFollowUserNetEntity> recommendFollowUserEntities) {
        final RecommendFollowUserEntity entity = buildRecommendEntity(recommendFollowUserEntities);
        if (entity != null) {
            mLayoutFollowExpand.setVisibility(View.VISIBLE);
            final HomeFollowUserOutViewHolder outViewHolder = new HomeFollowUserOutViewHolder(new HomeFollowUserOutViewHolder.Callback() {
                @Override
                public void onHeadClick(RecommendFollowUserEntity.Entity entity) {
                    // The trailing entry built with followed = true opens the dependence's user
                    // home; other entries open a profile page keyed by their nickname field.
                    if (entity.isFollowed()) {
                        mDubDependence.openUserHome(mActivity);
                    } else {
                        mActivity.startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(mActivity, entity.getNickname()));
                    }
                }

                @Override
                public void onFollowClick(RecommendFollowUserEntity.Entity entity) {
                    // The entry's nickname field is what is passed to the presenter as the user to
                    // follow.
                    mPresenter.followRecommendUser(entity.getNickname());
                }
            });
            outViewHolder.bindView(LayoutInflater.from(mActivity).inflate(outViewHolder.getLayoutResId(), null));
            outViewHolder.updateView(buildRecommendEntity(recommendFollowUserEntities), 0);
            mLayoutFollowExpand.addView(outViewHolder.getItemView());
        }
    }

    @OnClick({R.id.back_image, R.id.img_back, R.id.layout_action_follow, R.id.layout_action_msg,
            R.id.layout_fans, R.id.layout_follow, R.id.img_more, R.id.img_head,
            R.id.tv_black_list_operation, R.id.tv_talent, R.id.img_medal, R.id.tv_id,
            R.id.img_medal1, R.id.img_medal2, R.id.img_medal3, R.id.mTvAlertInfo,
            R.id.tv_cancel_follow})
    public void onClick(View v) {
        // Guest redirects and null checks return from the whole handler, while break ends a case
        // that was handled.
        switch (v.getId()) {
            case R.id.back_image:
            case R.id.img_back:
                // From a mini video, back sends the mini video detail pager back to its first page
                // instead of finishing the activity.
                if (fromMiniVideo) {
                    mMiniVideoService.backToDetail();
                } else {
                    mActivity.finish();
                }
                break;
            case R.id.layout_action_follow://关注 and 取消关注
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                // While following, the prebuilt cancel dialog asks for confirmation first.
                // Otherwise the follow request goes out at once, with the progress bar replacing
                // the text until showPersonInfo restores it.
                if (following) {
                    cancelFollowDialog.show();
                } else {
                    mPbFollow.setVisibility(View.VISIBLE);
                    mTvActionFollow.setVisibility(View.GONE);
                    mPresenter.followPerson();
                    // Tracking reads the presenter's copy of the profile and is skipped when it
                    // has none. followed_type is "大V" when that profile has a dav label, and empty
                    // otherwise.
                    if (mPresenter.getPersonSpace() != null) {
                        String followedType = !TextUtils.isEmpty(mPresenter.getPersonSpace().dav) ? "大V" : "";
                        FZSensorsTrack.trackEventVarargs("follow",
                                "follow_source", "个人主页",
                                "followed_id", "" + mPresenter.getPersonSpace().uid,
                                "followed_name", mPresenter.getPersonSpace().nickname,
                                "followed_type", followedType);
                    }
                }
                break;
            case R.id.layout_action_msg://私信
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                if (null == personSpace) return;
                umengEvent("Personalpage", "Tap", "message");
                startActivity(PrivateMsgActivity.createIntentFromInfo(personSpace.avatar, personSpace.nickname,
                        personSpace.uid + ""));
                break;
            case R.id.layout_fans: {
                if (null == personSpace) return;
                startActivity(intentCreator.fansActivity(mActivity, personSpace.uid));
                // Tracking runs after navigation has started, and its exceptions are swallowed so
                // a tracking failure does not affect the click.
                try {
                    FZSensorsTrack.trackEventVarargs("Mine_Personal", "Fans");
                } catch (Exception ignore) {
                }
                break;
            }
            case R.id.layout_follow: {
                if (null == personSpace) return;
                startActivity(intentCreator.followActivity(mActivity, personSpace.uid));
                try {
                    FZSensorsTrack.trackEventVarargs("Mine_Personal", "Follow");
                } catch (Exception ignore) {
                }
                break;
            }
            case R.id.img_more:
                YouMengEvent.trackEvent("potrait_more");
                // The more popup needs the loaded profile for its labels and remark lookup.
                if (personSpace != null) {
                    showMorePopup();
                }
                break;
            case R.id.img_head:
                if (null == personSpace) return;
                // The picture viewer gets a one-item list holding only the avatar.
                ArrayList<String> imgs = new ArrayList<>();
                imgs.add(personSpace.avatar);
                FZPictureViewer.create().setImageList(imgs).show(mActivity);
                break;

            case R.id.tv_black_list_operation:
                // Reached from the blocked layout shown by updateBlackListState: is_black 1 offers
                // removal, and any other value offers adding.
                if (personSpace.is_black == 1) {
                    showRemoveBlackListDialog();
                } else {
                    showAddBlackListDialog();
                }
                break;
            case R.id.img_medal:
                showMedalPopup();
                break;
            case R.id.tv_talent:
                if (!FZLoginManager.getInstance().redirectIfGuest()) {
                    new FZTalentDialogHelper(mActivity).requestCheckInfo();
                }
                break;
            case R.id.tv_id:
            case R.id.mTvAlertInfo:
                PersonInfoActivity.newOriginJump(mActivity).start();
                break;
            case R.id.img_medal1:
            case R.id.img_medal2:
            case R.id.img_medal3:
                // Wraps each of the user's medals as an owned medal-wall item, using its picture
                // for both the enabled and disabled images. The detail dialog shows them all,
                // whichever of the three icons was tapped.
                List<FZAllMedalsItem> allMedals = new ArrayList<>();
                for (FZPersonSpace.MedalsBean b : personSpace.medals) {
                    FZMedalWallBean.AllMedalsBean.MedalsBean bean = new FZMedalWallBean.AllMedalsBean
                            .MedalsBean();
                    bean.user_medal_id = b.user_medal_id;
                    bean.pic = bean.pic_disable = b.pic;
                    bean.is_owned = "1";
                    bean.description = b.db_description;
                    bean.title = b.title;
                    allMedals.add(new FZAllMedalsItem(bean, "type_me_medal"));
                }
                new FZMedalDetailDialog(getContext(), allMedals, null, "个人主页").show();
                break;
            // Unlike the follow button, this empty-view action unfollows with no confirmation.
            case R.id.tv_cancel_follow:
                mPresenter.unfollowPerson();
                break;
        }
    }

    /**
     * Passes each result on to every pager page; when there are no pages, only the base handling
     * runs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (FZUtils.isListEmpty(fragments)) {
            return;
        }
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the two @Autowired service fields here, before onCreateView and before any
        // callback that uses them.
        Router.getInstance().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_person_home, container, false);
        // Views are bound before the arguments are read. Without arguments, uid stays null and
        // both flags stay false.
        unbinder = ButterKnife.bind(this, view);
        boolean isFromFollow = false;
        if (getArguments() != null) {
            isFromFollow = getArguments().getBoolean("is_from_follow");
            uid = getArguments().getString("uid");
            fromMiniVideo = getArguments().getBoolean("is_from_mini_video");
        }
        // Scoped to the host activity, so the same PersonHomeViewModel instance is shared with
        // that activity's other fragments and survives configuration changes.
        viewModel = new ViewModelProvider(requireActivity())
                .get(PersonHomeViewModel.class);
        viewModel.setUid(uid);
        // Wrapped in an ArrayList because Arrays.asList returns a fixed-size list, and
        // showMiniVideoTab inserts a title.
        titles = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.person_home_tab_title)));
        FZPersonWorksFragment works = new FZPersonWorksFragment();
        // Built with this view, a new model, the uid and the follow-entry flag; no reference to it
        // is kept here.
        new FZPersonHomePresenter(this, new FZMeModel(), uid, isFromFollow);
        // The works page is the only page added here; showMiniVideoTab later inserts at index 2.
        fragments.add(works);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions 0 and 1 send their own events; every later page sends the picture
                // event.
                if (position == 0) {
                    YouMengEvent.trackEvent("potrait");
                } else if (position == 1) {
                    YouMengEvent.trackEvent("potrait_info");
                } else {
                    YouMengEvent.trackEvent("potrait_picture");
                }
                // Tracking errors, including a position with no title, are swallowed so paging
                // carries on.
                try {
                    FZSensorsTrack.trackEventVarargs("Mine_Personal", "Tab_Swicth", titles.get(position));
                } catch (Exception ignore) {
                }
            }
        });
        mTabs.setupWithViewPager(mViewPager);
        // Pads the toolbar by the status bar height on KitKat and later, so it sits below the
        // status bar drawn over the header.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            mToolbar.setPadding(0, FZSystemBarHelper.getStatusBarHeight(mActivity), 0, 0);
        // The cast selects the OnOffsetChangedListener overload of addOnOffsetChangedListener for
        // the method reference.
        mAppbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
        // Built once and reused for every confirmation; its confirm button runs
        // onCancelFollowConfirmed.
        cancelFollowDialog = new AlertDialog.Builder(mActivity)
                .setMessage(R.string.sure_cancel_follow)
                .setPositiveButton(R.string.confirm, this::onCancelFollowConfirmed)
                .setNegativeButton(R.string.cancel, null).create();
        mImgVip.setTag("个人主页");
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the bindings nulls the bound fields, which the null checks in
        // onAppBarOffsetChanged allow for.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * The first resume only subscribes. Later resumes that follow a pause call the presenter's
     * loadPersonSpace once and clear paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            // firstResume is cleared before this call, so the override below lets it through.
            subscribe();
        } else if (paused) {
            mPresenter.loadPersonSpace();
            paused = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Ignores calls made before the first onResume, so the base subscription starts at that resume
     * rather than at any earlier call.
     */
    @Override
    protected void subscribe() {
        if (firstResume) return;
        super.subscribe();
    }

}

/*
 * Shows an album detail page that a presenter fills through view callbacks. updateAlbumInfo lays
 * out the header and builds the share payload and the purchase snapshot, then picks the bottom
 * bar; showGroupBookingInfo, showLessonUnits and the two advert methods add optional blocks.
 * Course rows come from an adapter delegate over the presenter's video list, and a second tab
 * lists synchronized-exercise units. Taps on rows, the clock icons and the buy buttons pass
 * through shared checks on login, membership level, purchase state and free flags. Those checks
 * end in playback, a membership or purchase dialog, or the study-plan popup. Flags such as
 * needRefresh, pendingVipPay and albumBought carry state across leaving the page, logging in and
 * returning from the pay screen.
 */
package refactor.business.main.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.ToastShareCallback;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.ui.view.custom.CustomDifficultyFeedbackPopWindow;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.ui.share.IShareIcon;
import com.fz.module.common.ui.share.ShareDialog;
import com.fz.module.common.ui.share.ShareIcon;
import com.fz.module.common.ui.share.ShareListener;
import com.fz.module.dub.custom.CustomPopWindow;
import com.fz.module.dub.originalVideo.dialog.OpenVipAndBuyAlubmDialog;
import com.fz.module.dub.service.DubService;
import com.fz.module.dub.service.OriginalVideoData;
import com.fz.module.lightlesson.data.entity.GroupBookingDetailEntity;
import com.fz.module.lightlesson.data.entity.GroupBookingEntity;
import com.fz.module.lightlesson.introduce.GroupBookingDialog;
import com.fz.module.lightlesson.introduce.autoScroll.AutoPollAdapter;
import com.fz.module.lightlesson.service.LightLessonService;
import com.fz.module.lightlesson.utils.LightLessonUtils;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.service.VipAreaService;
import com.fz.module.viparea.ui.VipCenterActivity;
import com.fz.peiyin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.databinding.FzFragmentCourseAlbumBinding;
import com.prilavex.peiyin.space.dubbingart.ShowVideoActivity;
import com.prilavex.peiyin.util.AdJumpHelper;
import com.prilavex.peiyin.util.FZAppUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import refactor.ClipDataUtil;
import refactor.business.FZIntentCreator;
import refactor.business.FZPreferenceHelper;
import refactor.business.advert.AdTrack;
import refactor.business.advert.DialogAdHelper;
import refactor.business.advert.VipAdDialog;
import refactor.business.advert.VipAdHelper;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.commonPay.base.PayDetail;
import refactor.business.data.javaimpl.FZCourseAlbumAdapterDelegate;
import refactor.business.dub.activity.FZStrategyActivity;
import refactor.business.dub.model.CourseFrom;
import refactor.business.login.model.FZUser;
import refactor.business.main.album.JKAlbumDetailItemVH;
import refactor.business.main.contract.FZCourseAlbumContract$Presenter;
import refactor.business.main.contract.FZCourseAlbumContract$View;
import refactor.business.main.model.bean.AlbumBindCourse;
import refactor.business.main.model.bean.FZBuyAlbumInfo;
import refactor.business.main.model.bean.FZCourse;
import refactor.business.main.model.bean.FZCourseAlbum;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.model.bean.LessonUnitListEntity;
import refactor.business.main.view.viewholder.CourseAlbumVideoVH;
import refactor.business.main.view.viewholder.FZBaseCourseVideoVH;
import refactor.business.main.view.viewholder.SynchronizeExerciseViewHolder;
import refactor.business.me.activity.FZShareTextbookActivityExtra;
import refactor.business.me.activity.FZVipPayActivity;
import refactor.business.payDetail.album.AlbumPayActivity;
import refactor.business.payDetail.vip.VipPayActivity;
import refactor.business.sign.main.data.SignInData;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.FZH5ActivityUtils;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZToast;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZSystemBarHelper;
import refactor.common.utils.FZTimeUtils;
import refactor.common.utils.FZViewUtils;
import refactor.service.net.FZNetManager;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsConstant;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * One instance acts as the presenter's view and also as the listener for its own clicks, the
 * load-more callback, course row clicks and course row selection. Events from all these sources
 * therefore read and write the same fields below.
 */
public class FZCourseAlbumFragment extends FZBaseFragment<FZCourseAlbumContract$Presenter>
        implements FZCourseAlbumContract$View,
        View.OnClickListener,
        FZRefreshListener,
        CommonRecyclerAdapter.OnItemClickListener, FZBaseCourseVideoVH.OnSelectListener {
    /**
     * Inflated in onCreateView, and every view access goes through it, so it stays null until that
     * method has run.
     */
    protected FzFragmentCourseAlbumBinding binding;
    private CustomDifficultyFeedbackPopWindow mDifficultyPopupWindow;
    /**
     * Current course list wrapper. setupNormalAdapter fills it first, and setCollected may replace
     * it with the JK variant, always over the presenter's video list. onItemClick and the expose
     * listener look up rows through its adapter.
     */
    protected FZCourseAlbumAdapterDelegate mAdapterDelegate;
    private ShareDialog mShareDialog;
    private FZIntentCreator mCreator;
    /**
     * Handle of the running free-period countdown. startFreeCountdown disposes an old one before
     * replacing it, and onDestroyView disposes it so ticks stop writing into views that no longer
     * exist.
     */
    private Disposable mCountDownDisposable;

    /**
     * Built in updateAlbumInfo and read by the FOLLOW and FANS share icons, which write a target
     * value into it before opening the textbook share page.
     */
    private FZShareTextbookActivityExtra mShareData;
    /**
     * Purchase snapshot built in updateAlbumInfo. buyAlbum opens nothing while this is still null,
     * so the pay screen can only open after album info has arrived.
     */
    private FZBuyAlbumInfo mBuyAlbumInfo;
    private FZBuyAlbumDialog mBuyAlbumDialog;
    private String fromPage;
    private String textbookFrom;
    private boolean isVipAlbum;
    /**
     * isVipAlbum, needBuyAlbum and albumBought are copied from the album in updateAlbumInfo and
     * drive the tap checks. albumBought is also set to true directly when the pay screen returns
     * RESULT_OK, before the reload completes.
     */
    private boolean needBuyAlbum;
    private boolean albumBought; // 已购买？
    /**
     * Set in updateAlbumInfo. onAppBarOffsetChanged swaps the share icon variants only when this
     * is true, so icons hidden for a non-shareable album stay hidden while scrolling.
     */
    private boolean canShareAlbum;
    private String albumTitle;
    private String albumShareUrl;
    /**
     * Album passed in by newInstance for the sign-in flow. When present, the page shows the
     * add/remove/change bar and hides both clock icons, and setLessonCount finishes the activity
     * after a successful setting.
     */
    private SignInData.SignAlbum signAlbum;
    /**
     * Read from the arguments; updateAddPlanButton shows and wires the add-to-plan button only
     * when this is true.
     */
    boolean isAddPlanAlbum;
    private boolean hasResumed = false;//界面初次进入resume时不重新加载
    private OnItemExposeListener mItemExposeListener;

    private CustomPopWindow mLearnPlanPopWindow;

    /**
     * Set when a membership prompt's open action runs. onLoginSuccess then opens the VIP pay page
     * once and clears it, and logout clears it without acting.
     */
    private boolean pendingVipPay;
    /**
     * Copied from the album in updateAlbumInfo and handed to SvipPayAlbumDialog whenever
     * isSvipPublisher sends a locked tap to that dialog.
     */
    private List<String> freePublishNames;
    private boolean isSvipPublisher;
    /**
     * Set by showError when loading fails while the network is connected. After that,
     * updateSubscribeButton shows the subscribed-textbook text instead of the added-album text.
     */
    private boolean isSubscribeTextbook;
    /**
     * Becomes true once showGroupBookingInfo runs, and nothing in this class clears it. While
     * true, updateBottomBar skips the buy bar and locked taps show a wait-for-the-group toast
     * instead of purchase dialogs.
     */
    private boolean isGroupBooking = false;

    /**
     * 返回页面时是否需要重新加载专辑
     */
    private boolean needRefresh;

    private GroupBookingDialog groupBookingDialog;

    /**
     * Whole seconds since the epoch, taken when the group info is shown. The see-all dialog
     * receives how many seconds have passed since then.
     */
    private long startTime;

    //同步练习
    protected CommonRecyclerAdapter<LessonUnitListEntity.ListEntity> exerciseAdapter;
    /**
     * Set by markTextbookReady. updateAlbumInfo only reads it, so it must be set before that call
     * for the add-textbook button to appear.
     */
    private boolean textbookReady;
    /**
     * Lets selectSyncTab act at most once per fragment instance.
     */
    private boolean hasSelectedTab = false;

    /**
     * Builds the page name handed to VIP pay and ad pages. With album id 42 it returns the base
     * name followed by "，album_42"; with no album loaded it returns only the base name.
     */
    private String getVipAlbumPageName(){
        FZHomeWrapper.Album album=mPresenter.getCourseAlbum();
        if(album==null){
            return "vip专辑详情页";
        }

        return String.format("vip专辑详情页，album_%s", album.id);
    }
    ///////////////////////////////////////////////同步练习///////////////////////////////////////////////////////////////

    private void setupSynchronizeList() {

        // Builds a new exercise adapter over the presenter's lesson units on each call and
        // replaces any previous adapter on the exercise list. Each row holder gets the album id
        // and the course title, and a report tap opens the unit's report URL in a web view.
        final List<LessonUnitListEntity.ListEntity> lessons = mPresenter.getLessonUnits();
        exerciseAdapter = new CommonRecyclerAdapter<LessonUnitListEntity.ListEntity>(lessons) {

            @Override
            public BaseViewHolder<LessonUnitListEntity.ListEntity> createViewHolder(int viewType) {
                return new SynchronizeExerciseViewHolder(mPresenter.getAlbumId(), mPresenter.getCourseTitle(), new SynchronizeExerciseViewHolder.OnSynchronizeExerciseListener() {
                    @Override
                    public void onStudyReportClick(LessonUnitListEntity.ListEntity listEntity) {
                        mActivity.startActivity(FZWebViewActivity.createUrlJump(mActivity,listEntity.getReportUrl()).getIntent());
                    }

                    @Override
                    public void onUnitClick(LessonUnitListEntity.ListEntity listEntity) {
                        // Collapses every other unit so at most one stays open, then toggles the
                        // tapped one; tapping an open unit closes it and leaves all units closed.
                        // Units are compared with equals, so any unit equal to the tapped one is
                        // left as it is.
                        for (LessonUnitListEntity.ListEntity planListEntity : lessons) {
                            if(!(planListEntity.equals(listEntity))){
                                planListEntity.setExpanded(false);
                            }
                        }

                        if (listEntity.isExpanded()){
                            listEntity.setExpanded(false);
                        }else {
                            listEntity.setExpanded(true);
                        }

                        // The whole list is redrawn because up to two rows change state, and their
                        // positions are not tracked here.
                        exerciseAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        binding.rvSyncExercise.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvSyncExercise.setAdapter(exerciseAdapter);
    }

    ///////////////////////////////////////////////购买专辑///////////////////////////////////////////////////////////////

    private void initBuyAlbumDialog() {
        // The dialog's buy button routes to buyAlbum, so the same login check and the same pay
        // screen apply as for the bottom bar.
        mBuyAlbumDialog = new FZBuyAlbumDialog(mActivity);
        mBuyAlbumDialog.setBuyListener(view -> onBuyAlbumClick(view));
    }

    private void initShareDialog(LayoutInflater inflater, ViewGroup container) {
        mShareDialog = new ShareDialog.Builder()
                .addIcon(ShareIcon.FACEBOOOK)
                .addIcon(ShareIcon.WECHAT)
                .addIcon(ShareIcon.CIRCLE)
                .addIcon(ShareIcon.COPY)
                .addIcon(ShareIcon.FANS)
                .addIcon(ShareIcon.FOLLOW)
                .setListener(new ShareListener() {
                    // Each icon tap builds the same share entity from the album title, the share
                    // URL and the cover, then maps the icon to a share type. COPY, FOLLOW and FANS
                    // keep the type at 0 and do their own action, and only a positive type reaches
                    // ShareProxy. The tracking event below is sent for every icon, including those
                    // local actions.
                    @Override
                    public void onShareIconClick(IShareIcon icon) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("share_classify", "专辑");
                        ShareEntity shareEntity = new ShareEntity();
                        shareEntity.summary = getString(R.string.i_found_a_super_interesting_album);
                        shareEntity.title = albumTitle + "-" + getString(R.string.app_name);
                        int shareType = 0;
                        shareEntity.shareType = 0;
                        shareEntity.url = albumShareUrl;
                        // Reads the presenter's album directly, so the dialog must only be shown
                        // after the album has loaded.
                        shareEntity.imageUrl = mPresenter.getCourseAlbum().getCover();
                        switch ((ShareIcon) icon) {
                            case FACEBOOOK:
                                shareType = 8;
                                break;
                            case COPY:
                                // The toast appears only when the copy reports success; a failed
                                // copy shows nothing.
                                if (ClipDataUtil.copyText(mActivity, albumShareUrl)) {
                                    FZToast.show(requireContext(), getString(R.string.toast_copy_pasteboard));
                                }
                                break;
                            case WECHAT:
                                shareType = 3;
                                break;
                            case FOLLOW:
                                // FOLLOW and FANS differ only in the target value written into the
                                // shared payload before the same textbook share page opens. The
                                // payload comes from updateAlbumInfo.
                                mShareData.shareToWitch = 2;
                                startActivity(mCreator.shareTextbookActivity(mActivity, mShareData));
                                break;
                            case CIRCLE:
                                shareType = 4;
                                break;
                            case QQ:
                                shareType = 1;
                                break;
                            case QZONE:
                                shareType = 2;
                                break;
                            case WEIBO:
                                shareType = 5;
                                break;
                            case DING:
                                shareType = 7;
                                break;
                            case FANS:
                                mShareData.shareToWitch = 1;
                                startActivity(mCreator.shareTextbookActivity(mActivity, mShareData));
                                break;
                            default:
                                break;
                        }
                        map.put("share_title", shareEntity.title);
                        map.put("album_title", albumTitle);
                        map.put("video_difficulty", mPresenter.getCourseAlbum().dif_level);
                        map.put("share_manner", getString(icon.getTitleResId()));
                        FZSensorsTrack.trackEvent("share", map);
                        // Keeps icons that have already acted locally from also starting an
                        // external share.
                        if (shareType > 0) {
                            ShareProxy.getInstance().share(mActivity, shareType, shareEntity, new ToastShareCallback(mActivity));
                        }
                    }
                })
                .build(mActivity);
    }

    private void onBuyAlbumClick(View view) {
        buyAlbum();
    }

    private void onRemoveSignAlbumClick(View view) {
        mPresenter.checkPurchase("0");
    }

    /**
     * Switches the header between two looks. Expanded: black status bar, light icons and the
     * header info shown. Collapsed: white status bar, dark icons, the plain icon variants and the
     * title text. The switch happens when the visible collapsing height drops to twice the toolbar
     * height. With a 600 px layout, a 150 px toolbar and an offset of -300, 600 - 300 = 300 ≤ 300,
     * so the collapsed look applies.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (binding.collapsingToolbar == null || binding.toolbar == null){
            return;
        }
        // AppBarLayout reports an offset of 0 when fully expanded that grows more negative as the
        // bar scrolls up, so the sum is the height still visible.
        if ((binding.collapsingToolbar.getHeight() + verticalOffset) <=  2 * binding.toolbar.getHeight()){
            FZSystemBarHelper.setStatusBarColor(mActivity, Color.WHITE, 0.0f);
            FZSystemBarHelper.setDarkStatusIcon(mActivity);
            binding.imgBackNormal.setVisibility(View.VISIBLE);
            binding.imgBack.setVisibility(View.GONE);
            // Collect icons are left alone for textbook albums, because updateAlbumInfo hides both
            // variants for them.
            if (!isTextbookAlbum) {
                binding.imgCollectNormal.setVisibility(View.VISIBLE);
                binding.imgCollect.setVisibility(View.GONE);
            }
            if (canShareAlbum) {
                binding.imgShareNormal.setVisibility(View.VISIBLE);
                binding.imgShare.setVisibility(View.GONE);
            }
            binding.layoutHeaderInfo.setVisibility(View.GONE);

            binding.imgClock.setVisibility(View.INVISIBLE);
            binding.imgClockNormal.setVisibility(View.VISIBLE);

        } else {
            FZSystemBarHelper.setStatusBarColor(mActivity, Color.BLACK, 0.0f);
            FZSystemBarHelper.setLightStatusIcon(mActivity);
            binding.imgBackNormal.setVisibility(View.GONE);
            binding.imgBack.setVisibility(View.VISIBLE);
            if (!isTextbookAlbum) {
                binding.imgCollectNormal.setVisibility(View.GONE);
                binding.imgCollect.setVisibility(View.VISIBLE);
            }
            if (canShareAlbum) {
                binding.imgShareNormal.setVisibility(View.GONE);
                binding.imgShare.setVisibility(View.VISIBLE);
            }

            if(mPresenter.getCourseAlbum() != null){
                binding.imgClock.setVisibility(View.VISIBLE);
                binding.imgClockNormal.setVisibility(View.INVISIBLE);
            }

            binding.layoutHeaderInfo.setVisibility(View.VISIBLE);

        }

        if ((binding.collapsingToolbar.getHeight() + verticalOffset) <= 2 * binding.toolbar.getHeight()) {
            binding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
        }

        // Runs last so that in the sign-in flow both clock icons stay invisible, whatever the
        // branches above set.
        if(signAlbum != null){
            binding.imgClock.setVisibility(View.INVISIBLE);
            binding.imgClockNormal.setVisibility(View.INVISIBLE);

        }
    }

    private void onAdBannerClick(FZAdvertBean advertBean, View view) {

        Map<String, Object> params = new HashMap<>();
        params.put("paySourceType", "album");
        params.put("payRelateId", mPresenter.getCourseAlbum().id);
        // Opens the advert target, then reports the click twice: to the sensors event with the
        // page and action, and to the ad tracker with the banner's title and id.
        AdJumpHelper.jumpAd(mActivity,advertBean);
        Map<String, Object> map = new HashMap<>();
        map.put("ad_site", "专辑详情页");
        map.put("interbehavior", "点击");
        FZSensorsTrack.trackEvent("courserecommend_ad", map);
        AdTrack.trackAdClick("专辑详情资源位", advertBean.title, advertBean.id, -1);
    }


    /**
     * Keeps the selection bar in step with a course row's checkbox. The row is looked up in the
     * presenter's video list at the position the adapter reported, so the two lists must share
     * order. When the bar refuses a video, the video is unselected again and the adapter redrawn
     * so the row shows unchecked; deselecting just removes the video from the bar.
     */
    protected void refreshCourseSelection(int position, boolean isSelected) {
        FZICourseVideo icourseVideo = (FZICourseVideo) mPresenter.getCourseVideos().get(position);
        if (isSelected){
            boolean added = binding.tvNext.addVideo(icourseVideo);

            if (!added){
                icourseVideo.setIsSelected(false);
                mAdapterDelegate.getAdapter().notifyDataSetChanged();
            }
        }else {
            binding.tvNext.removeVideo(icourseVideo);
        }
    }

    //课程列表item被选中
    @Override
    public void onItemSelected(int position, boolean isSelected) {
        refreshCourseSelection(position, isSelected);
    }

    /**
     * Places the SVIP guide tip over the open-membership button. The tip shows only when its text
     * is non-empty and both the bottom buy bar and the open-membership layout are visible;
     * otherwise it is hidden. With empty text the method returns before touching visibility, so
     * the tip keeps its earlier state. updateBottomBar calls this once right after hiding the bar,
     * which hides the tip, and again in the branches that show the button.
     */
    private void updateSvipGuide() {
        String guideTips=mPresenter.getCourseAlbum().svip_free_guide;
        if(TextUtils.isEmpty(guideTips)){
            return;
        }
        binding.tvSvipGuide.setText(guideTips);
        if(binding.layoutBottomBuy.getVisibility()==View.VISIBLE&&binding.layoutOpenvip.getVisibility()==View.VISIBLE){
            binding.tvSvipGuide.setVisibility(View.VISIBLE);
            // Posting waits until the layout has run, so getLocationOnScreen and getWidth return
            // the button's laid-out position and size.
            binding.layoutOpenvip.post(new Runnable() {
                @Override
                public void run() {
                    int[] outLocation = new int[2];
                    binding.layoutOpenvip.getLocationOnScreen(outLocation);
                    if(binding.tvSvipGuide.getLayoutParams() instanceof RelativeLayout.LayoutParams){
                        RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams) binding.tvSvipGuide.getLayoutParams();
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        layoutParams.bottomMargin= FZUtils.dp2px(mActivity,78);
                        // Left margin is the button's screen x plus half its width plus 8 dp. At x
                        // 400 px, a width of 300 px and 3x density, 400 + 150 + 24 = 574 px, so
                        // the tip starts just right of the button's centre.
                        layoutParams.leftMargin=outLocation[0]+binding.layoutOpenvip.getWidth()/2+FZUtils.dp2px(requireContext(),8);
                        binding.tvSvipGuide.setLayoutParams(layoutParams);
                    }
                }
            });
        }else{
            binding.tvSvipGuide.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the first unit flagged to unfold and stops there; if no unit is flagged, nothing
     * opens. It only changes flags and does not notify the adapter, so rows show the new state
     * when they are next bound.
     */
    private void selectFirstUnit(List<LessonUnitListEntity.ListEntity> lessons){
        for (LessonUnitListEntity.ListEntity listEntity : lessons) {
            if (listEntity.isUnitUnfold()){
                listEntity.setExpanded(true);
                break;
            }
        }
    }

    /**
     * Runs at most once. On that run it moves to the exercise tab when the album must be bought,
     * is not bought and has lesson units, so a locked album opens on the practice list. If the
     * conditions fail, the flag is still used up, and later calls do nothing even if the
     * conditions become true.
     */
    private void selectSyncTab() {
        if (hasSelectedTab){
            return;
        }
        hasSelectedTab = true;
        if (needBuyAlbum && (!albumBought)){
            List<LessonUnitListEntity.ListEntity> lessons = mPresenter.getLessonUnits();
            if (lessons.size() != 0) {
                // Tab 1 is the synchronized-practice tab, added second in onCreateView. The null
                // check covers a tab row that has not been built.
                TabLayout.Tab tab = binding.tabView.getTabAt(1);
                if(tab !=null){
                    tab.select();
                }

            }
        }
    }

    /**
     * Packs the launch values into arguments under the keys onCreate reads back. The sign album
     * travels as a Serializable, and a null one means the normal page rather than the sign-in
     * flow.
     */
    public static FZCourseAlbumFragment newInstance(String fromPage, String textbookFrom, SignInData.SignAlbum album, boolean addPlanAlbum) {

        Bundle args = new Bundle();
        args.putString("from", fromPage);
        args.putString("textbook_from", textbookFrom);
        args.putBoolean("key_is_add_plan_album", addPlanAlbum);
        args.putSerializable("album", album);

        FZCourseAlbumFragment fragment = new FZCourseAlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    ///////////////////////////////////////////////生命周期///////////////////////////////////////////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before onCreateView, because the view setup branches on
        // signAlbum and isAddPlanAlbum.
        if (getArguments() != null) {
            fromPage = getArguments().getString("from");
            textbookFrom = getArguments().getString("textbook_from");
            signAlbum = (SignInData.SignAlbum) getArguments().getSerializable("album");
            isAddPlanAlbum = getArguments().getBoolean("key_is_add_plan_album");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FzFragmentCourseAlbumBinding.inflate(inflater, container, false);
        // Without a presenter, the bare layout is returned with no tabs, listeners, adapters or
        // dialogs set up, so the fields that later callbacks use stay null.
        if (mPresenter == null) {
            return binding.getRoot();
        }

        // Tab order is fixed: position 0 is textbook dubbing and position 1 is synchronized
        // practice. The listener below and selectSyncTab both rely on these positions.
        binding.tabView.addTab(binding.tabView.newTab().setText(R.string.textbook_dubbing));
        binding.tabView.addTab(binding.tabView.newTab().setText(R.string.textbook_synchronized_practice));
        binding.tabView.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab callback that arrives after the fragment has detached has no context for
                // the colours, so it is dropped.
                if (getContext() == null) {
                    return;
                }

                if (tab.getPosition() == 0) {
                    binding.rvSyncExercise.setVisibility(View.GONE);
                    binding.refreshViewCourse.setVisibility(View.VISIBLE);
                    binding.errorNote.setVisibility(View.GONE);

                    if (tab.getCustomView() instanceof TextView) {
                        ((TextView) tab.getCustomView()).setTextColor(ContextCompat.getColor(getContext(), R.color.c1));
                    }
                    trackTextbookClick("教材配音");
                } else if (tab.getPosition() == 1) {
                    binding.rvSyncExercise.setVisibility(View.VISIBLE);
                    binding.refreshViewCourse.setVisibility(View.GONE);
                    // On the practice tab the wrong-answer note appears only when units exist; the
                    // dubbing tab always hides it.
                    if (mPresenter.getLessonUnits().size() != 0) {
                        binding.errorNote.setVisibility(View.VISIBLE);
                    }

                    if (tab.getCustomView() instanceof TextView) {
                        ((TextView) tab.getCustomView()).setTextColor(ContextCompat.getColor(getContext(), R.color.big_title_text_color));
                    }

                    trackTextbookClick("课本同步练习");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Intent factory that the FOLLOW and FANS share actions use later.
        mCreator = AptIntent.create(FZIntentCreator.class);
        binding.layoutStrategySee.setOnClickListener(this);

        ViewGroup.LayoutParams params = binding.imgCover.getLayoutParams();
        // Cover height keeps a 375:220 width-to-height ratio. On a 1080 px wide screen, 1080 * 220
        // / 375 = 633 px after integer division.
        params.height = FZScreenUtils.getScreenWidth(mActivity) * 220 / 375;
        binding.imgCover.setLayoutParams(params);

        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) ->
                onAppBarOffsetChanged(appBarLayout, verticalOffset));

        // Reports row exposure for the course list. Visibility changes look up the row as an
        // expose item and pass it to the base listener's notifyItemExposeChanged, and rows that
        // become exposed are logged as course video exposures. The view holders created in
        // setupNormalAdapter and setCollected receive this same listener.
        mItemExposeListener =  new OnItemExposeListener() {
            @Override
            public void onItemViewVisible(boolean isExposed, int position) {
                OnItemExposeListener.ExposeItem exposeItem = (OnItemExposeListener.ExposeItem) mAdapterDelegate.getAdapter().getItem(position);
                if (exposeItem != null){
                    notifyItemExposeChanged(exposeItem, isExposed, position);
                }
            }

            @Override
            protected void onItemExposed(boolean isExposed, int position) {
                // Only the moment a row becomes visible is tracked; a row leaving view sends
                // nothing.
                if (isExposed){
                    FZICourseVideo courseVideo = (FZICourseVideo) mAdapterDelegate.getAdapter().getItem(position);
                    if (courseVideo != null){
                        trackCourseVideoExpose(courseVideo);
                    }

                }
            }
        };

        // Pull-to-refresh is disabled below and its callback is empty; only load-more acts, asking
        // the presenter to load album data again.
        binding.refreshViewCourse.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                mPresenter.loadAlbum();
            }
        });

        binding.refreshViewCourse.getEmptyView().getView().setBackgroundColor(Color.WHITE);
        binding.refreshViewCourse.setRefreshEnable(false);
        binding.refreshViewCourse.setItemExposeListener(mItemExposeListener);


        setupNormalAdapter();

        // Moves the empty view to the top at 70 dp and wrap height, so it sits under the header.
        // The cast expects RelativeLayout parameters on that view. Its retry button reruns the
        // presenter's subscribe.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.refreshViewCourse.getEmptyView().getView().getLayoutParams();
        layoutParams.topMargin = FZScreenUtils.dp2px(mActivity, 70);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.refreshViewCourse.getEmptyView().getView().setLayoutParams(layoutParams);
        binding.refreshViewCourse.getEmptyView().setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.subscribe();
            }
        });

        // In the sign-in flow the list gets 88 dp of bottom padding so its last rows are not
        // covered by the add-sign bar. The label reads add when no sign album id is set, remove
        // when that id equals this album and change when another album is set;
        // updateSignAlbumButton applies the same rule later.
        if(signAlbum != null) {
            binding.refreshViewCourse.setPadding(0, 0, 0, FZScreenUtils.dp2px(mActivity, 88));
            binding.layoutBottomAddSignAlbum.setVisibility(View.VISIBLE);
            binding.tvAddSignAlbum.setVisibility(View.VISIBLE);
            if (FZUtils.isEmptyString(signAlbum.album_id)) {
                binding.tvAddSignAlbum.setText(mActivity.getString(R.string.add));
            } else {
                if (mPresenter.getAlbumId().equals(signAlbum.album_id)) {
                    binding.tvAddSignAlbum.setText(R.string.remove);
                } else {
                    binding.tvAddSignAlbum.setText(mActivity.getString(R.string.change));
                }
            }
        }
        else {
            binding.refreshViewCourse.setPadding(0, 0, 0, 0);
            binding.layoutBottomAddSignAlbum.setVisibility(View.GONE);
            binding.tvAddSignAlbum.setVisibility(View.GONE);
        }

        FZViewUtils.setClickListener(binding.imgBackNormal, this);
        FZViewUtils.setClickListener(binding.imgBack, this);
        FZViewUtils.setClickListener(binding.layoutAlbumTitle, this);
        FZViewUtils.setClickListener(binding.imgCollect, this);
        FZViewUtils.setClickListener(binding.imgCollectNormal, this);
        FZViewUtils.setClickListener(binding.imgShare, this);
        FZViewUtils.setClickListener(binding.imgShareNormal, this);
        binding.tvAddAlbum.setOnClickListener(this);
        binding.imgCover.setOnClickListener(this);
        binding.errorNote.setOnClickListener(this);
        binding.customDifficultyLevelView.setOnClickListener(this);
        binding.layoutGrade.setOnClickListener(this);
        binding.tvAddSignAlbum.setOnClickListener(this);

        // The share and buy dialogs are built once per view and reused by every later tap.
        initShareDialog(inflater, container);
        initBuyAlbumDialog();

        return binding.getRoot();
    }

    /**
     * Creates the normal adapter delegate over the presenter's video list and installs its layout
     * manager and adapter. Each view holder receives the album's bought state as a value at
     * creation and reads the presenter's album at that moment, so the album must be loaded before
     * rows are created.
     */
    private void setupNormalAdapter() {

        mAdapterDelegate = new FZCourseAlbumAdapterNormal(mActivity).createDelegate(mPresenter.getCourseVideos(),
                new FZCourseAlbumAdapterDelegate.VHProvider() {
                    @Override
                    public BaseViewHolder<FZICourseVideo> createViewHolder(int type) {

                        FZBaseCourseVideoVH<FZICourseVideo> viewHolder = new CourseAlbumVideoVH(FZCourseAlbumFragment.this,
                                mPresenter.getCourseAlbum().albumIsBuy(), mItemExposeListener);
                        viewHolder.loadSelectableBackground(mActivity);
                        return viewHolder;
                    }
                }, this);
        binding.refreshViewCourse.setLayoutManager(mAdapterDelegate.obtainLayoutManager());
        binding.refreshViewCourse.setAdapter(mAdapterDelegate.getAdapter());
    }

    /**
     * Picks the course list layout: a JK album gets the JK delegate and any other album the normal
     * one. A delegate is only rebuilt when the current one is of the other type, so repeated calls
     * with the same flag keep the existing adapter.
     */
    @Override public void setCollected(boolean isJkAlbum) {
        if (isJkAlbum){
            if (mAdapterDelegate == null || !(mAdapterDelegate instanceof FZCourseAlbumAdapterJK)){
                mAdapterDelegate = new FZCourseAlbumAdapterJK(mActivity).createDelegate(mPresenter.getCourseVideos(),
                        new FZCourseAlbumAdapterDelegate.VHProvider() {
                            @Override
                            public BaseViewHolder<FZICourseVideo> createViewHolder(int type) {
                                JKAlbumDetailItemVH viewHolder = new JKAlbumDetailItemVH(FZCourseAlbumFragment.this, mPresenter.getCourseAlbum().albumIsBuy(), mItemExposeListener);
                                viewHolder.loadSelectableBackground(mActivity);
                                return viewHolder;
                            }
                        },this);
                binding.refreshViewCourse.setLayoutManager(mAdapterDelegate.obtainLayoutManager());
                binding.refreshViewCourse.setAdapter(mAdapterDelegate.getAdapter());
            }
        }else {
            if (mAdapterDelegate == null || !(mAdapterDelegate instanceof FZCourseAlbumAdapterNormal)){
                setupNormalAdapter();
            }
        }

    }

    /**
     * More than one full day left shows a day count, otherwise a clock. The boundary is strict:
     * exactly 86400 seconds takes the clock branch. For the days, 90000 / 86400 + 1 = 2. The day
     * text uses remaining minus aLong, so it drops as the ticks advance. The
     * clock text shows remaining minus the tick value, cast to int.
     */
    private void updateFreeCountdown(long remaining, Long aLong) throws Exception {
        if (remaining - aLong > 24 * 60 * 60) {
            binding.tvTimeLimitFree.setText(getString(R.string.free_dub_limit_time_day, (long)((remaining - aLong) / (24 * 60 * 60) + 1)));
        } else {
            binding.tvTimeLimitFree.setText(getString(R.string.free_dub_limit_time, refactor.common.utils.FZUtils.formatDuration((int) (remaining - aLong))));
        }
    }

    /**
     * Runs after the last tick: hides the label and redraws all rows so they bind again once the
     * free period has ended.
     */
    private void onFreeCountdownEnd() throws Exception {
        binding.tvTimeLimitFree.setVisibility(View.GONE);
        mAdapterDelegate.getAdapter().notifyDataSetChanged();
    }

    /**
     * Collect failure and cancel success both leave the two icon variants unselected, so the
     * expanded and collapsed headers agree.
     */
    @Override public void onCollectFail() {
        binding.imgCollectNormal.setSelected(false);
        binding.imgCollect.setSelected(false);
        showToast(R.string.collect_fail);
    }

    @Override public void onCancelCollectSuccess() {
        binding.imgCollectNormal.setSelected(false);
        binding.imgCollect.setSelected(false);
        showToast(R.string.cancel_collect_success);
    }

    @Override public void showLoading() {
        if(binding.refreshViewCourse != null) {
            binding.refreshViewCourse.showLoading();
        }
    }

    /**
     * Banner height keeps a 355:50 ratio of the screen width minus 20 dp. On a 1080 px screen at
     * 3x density, (1080 - 60) * 50 / 355 = 143 px. An impression is logged on every call, and a
     * tap opens the advert through onAdBannerClick.
     */
    @Override public void showTopAdvert(FZAdvertBean advertBean) {
        binding.layoutBanner.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = binding.imgBanner.getLayoutParams();
        params.height = (FZUtils.getScreenWidth(mActivity) - FZUtils.dp2px(mActivity, 20)) * 50 / 355;
        binding.imgBanner.setLayoutParams(params);
        ImageLoader.getInstance().display(binding.imgBanner, new LoaderOptions()
                .setUrl(advertBean.getCover())
                .setCornerRadius(R.drawable.img_ad_banner_default)
                .setErrorResId(R.drawable.img_ad_banner_default));
        binding.layoutBanner.setOnClickListener(v -> onAdBannerClick(advertBean, v));
        Map<String, Object> params1 = new HashMap<>();
        params1.put("ad_site", "专辑详情页");
        params1.put("interbehavior", "曝光");
        FZSensorsTrack.trackEvent("courserecommend_ad", params1);
        AdTrack.trackAdImpression("专辑详情资源位", advertBean.title, advertBean.id, -1);
    }

    /**
     * Besides the loader, this also hides the group-booking block, the group list and the tab row.
     * A later call therefore hides what showGroupBookingInfo or showLessonUnits made visible.
     */
    @Override public void hideLoading() {
        if(binding.refreshViewCourse  != null) {
            binding.refreshViewCourse.hideLoading();
            binding.layoutBottomGroupBooking.setVisibility(View.GONE);
            binding.groupLayout.setVisibility(View.GONE);
            binding.tabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Adapter and key for the current group list, replaced on each showGroupBookingInfo call. The
     * start-group and see-all actions read the key when tapped, so they use the latest one.
     */
    private AutoPollAdapter autoPollAdapter;
    private String groupBookingKey;

    /**
     * Shows the group-buy bottom bar and, when the list is non-empty and the detail allows it, the
     * running groups. The buy-alone button goes through buyAlbum, and the start-group button opens
     * the group-buy flow with the detail's price and valid time; both ask a guest to log in first.
     * Setting isGroupBooking also changes how updateBottomBar and the tap checks treat the album.
     */
    @Override
    public void showGroupBookingInfo(List<GroupBookingEntity> groupBookingList, GroupBookingDetailEntity groupBookingDetail, String groupBookingId) {
        isGroupBooking = true;
        binding.layoutBottomGroupBooking.setVisibility(View.VISIBLE);
        binding.bottomGroupBuy.setVisibility(View.VISIBLE);
        String nowTime = String.valueOf(System.currentTimeMillis());
        // Millisecond time as text, minus its last three digits, gives whole seconds: 123456789 ms
        // becomes "123456", that is 123456 s. This is integer division by 1000 done on the string.
        startTime = Long.parseLong(nowTime.substring(0, nowTime.length() - 3));
        binding.tvGroupCount.setText(getString(R.string.module_lightlesson_grouping, groupBookingDetail.collage_num));
        groupBookingKey = groupBookingId;
        binding.tvGroupOldPrice.setText(getString(R.string.module_lightlesson_old_price, groupBookingDetail.old_amount));
        binding.tvGroupPrice.setText(getString(R.string.module_lightlesson_old_price, groupBookingDetail.amount));
        binding.bottomSelfBuy.setOnClickListener(v -> {
            if (FZLoginManager.getInstance().redirectIfGuest()) return;
            buyAlbum();
        });
        binding.layoutStartGroup.setVisibility(View.VISIBLE);
        binding.layoutStartGroup.setOnClickListener(v -> {
            if (FZLoginManager.getInstance().redirectIfGuest()) return;
            // amount and valid_time must be numeric text; parseFloat and parseLong throw
            // NumberFormatException otherwise.
            float price = Float.parseFloat(groupBookingDetail.amount);
            Router.getInstance().openGroupBuy(mActivity, groupBookingKey, 2, groupBookingDetail.title, price, groupBookingDetail.days, "-1", groupBookingDetail.people, "发起拼团", LightLessonUtils.formatDuration(Long.parseLong(groupBookingDetail.valid_time)), groupBookingDetail.desc, "", "", "付费专辑");
        });
        if ((!groupBookingList.isEmpty()) && groupBookingDetail.isShowList()) {
            // Two or fewer groups show as a fixed list with no see-all link and no auto-scroll,
            // and a single group also shrinks the content to 60 dp. More than two groups use an
            // auto-scrolling list plus a see-all dialog.
            if (groupBookingList.size() <= 2) {
                binding.groupLayout.setVisibility(View.VISIBLE);
                if (groupBookingList.size() == 1) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutGroupListContent.getLayoutParams();
                    layoutParams.height = FZUtils.dp2px(getActivity(), 60);
                    binding.layoutGroupListContent.setLayoutParams(layoutParams);
                }
                binding.lvLookAllGroup.setVisibility(View.GONE);
                autoPollAdapter = new AutoPollAdapter(groupBookingId, groupBookingDetail, groupBookingList, mActivity, false, false, null);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                binding.rvGroupBooking.setLayoutManager(layoutManager);
                binding.rvGroupBooking.setAdapter(autoPollAdapter);
            } else {
                binding.groupLayout.setVisibility(View.VISIBLE);
                binding.lvLookAllGroup.setVisibility(View.VISIBLE);
                binding.lvLookAllGroup.setOnClickListener(v -> {

                    // The dialog receives how long the group info has been on screen, in seconds,
                    // using the same millisecond-to-second trim as startTime. Opened 90 s later,
                    // it receives 90.
                    String completeNowTime = String.valueOf(System.currentTimeMillis());
                    long completeNowTimeStamp = Long.parseLong(completeNowTime.substring(0, completeNowTime.length() - 3));
                    long totalTimeStamp = completeNowTimeStamp - startTime;
                    groupBookingDialog = GroupBookingDialog.newInstance(groupBookingList, groupBookingKey, groupBookingDetail, totalTimeStamp, false, null);
                    groupBookingDialog.setListener(new GroupBookingDialog.onDialogClickListener() {
                        @Override
                        public void onBookingClick() {
                            groupBookingDialog.dismiss();
                        }
                    });
                    groupBookingDialog.show(getChildFragmentManager(), "custom");

                });
                autoPollAdapter = new AutoPollAdapter(groupBookingId, groupBookingDetail, groupBookingList, mActivity, true, false, null);
                // This layout manager slows down smooth scrolls to a position and, like the one
                // above, blocks horizontal scrolling.
                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity) {
                    @Override
                    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                        final int finalSpeed = 300;
                        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                            @Override
                            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                // Speed is in milliseconds per pixel, 300 / densityDpi. At 480 dpi
                                // that is 0.625 ms per pixel, so a 160 px step takes 100 ms; a
                                // larger constant gives a slower scroll.
                                return finalSpeed / (float) displayMetrics.densityDpi;
                            }
                        };
                        linearSmoothScroller.setTargetPosition(position);
                        startSmoothScroll(linearSmoothScroller);
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                binding.rvGroupBooking.setLayoutManager(layoutManager);
                binding.rvGroupBooking.setAdapter(autoPollAdapter);
                // Auto-scroll starts only in the more-than-two case; the short list stays still.
                binding.rvGroupBooking.start();
            }
        } else {
            binding.groupLayout.setVisibility(View.GONE);
        }
    }

    @Override public void showEmpty() {
        if(binding.refreshViewCourse != null) {
            binding.refreshViewCourse.showEmpty();
        }
    }

    /**
     * Main render step for a loaded album. It copies the album into the purchase snapshot, the
     * share payload and the flags the tap checks read. It then sets the header icons, the
     * difficulty or grade, the strategy and clock state, and the bottom buttons chosen from
     * textbookReady or isPracticeMode. It ends with updateBottomBar. The binding check skips the
     * header work when the share icon is missing.
     */
    @Override public void updateAlbumInfo(FZCourseAlbum album, int tabIndex) {
        if (album != null && binding.imgShare != null) {
            // The countdown restarts on every call for a time-limited free album, replacing any
            // countdown already running.
            if (album.isTimeLimitFree()) {
                startFreeCountdown(album);
            }
            if (tabIndex == 0) {
                FZH5ActivityUtils.openSingleUrl(getActivity(), "2");
            }
            if (!TextUtils.isEmpty(album.strate_nickname)) {
                binding.tvStrategyTeacher.setText(getString(R.string.strategy_teacher_, album.strate_nickname));
            }
            // Price, count, title and validity are copied here so buyAlbum can build the pay
            // request from them. buyAlbum still reads is_vip, the coupon and the textbook flag
            // from the presenter's album.
            mBuyAlbumInfo = new FZBuyAlbumInfo();
            mBuyAlbumInfo.albumId = album.id;
            mBuyAlbumInfo.count = album.course_num;
            mBuyAlbumInfo.price = album.album_price;
            mBuyAlbumInfo.vipPrice = album.album_vip_price;
            mBuyAlbumInfo.title = album.getTitle();
            mBuyAlbumInfo.validity = album.getMonthValidity();
            mShareData = new FZShareTextbookActivityExtra();
            mShareData.name = album.getTitle();
            mShareData.cover = album.getCover();
            mShareData.id = album.getId();
            mShareData.isVip = album.isVip();
            mShareData.isAlbum = !album.isStrategy();
            mShareData.isVisible = album.isDisplay();
            canShareAlbum = album.isCanShare();
            // isTextbookAlbum starts out true, so before the first call the header treats the
            // album as a textbook and leaves the collect icons alone while scrolling.
            isTextbookAlbum = album.isTextbook();

            // 送公益专辑逻辑
            isSvipPublisher = album.isSvipPublisher();
            freePublishNames = album.free_publish_name;

            binding.imgShare.setVisibility(album.isCanShare() ? View.VISIBLE : View.GONE);
            binding.imgShareNormal.setVisibility(album.isCanShare() ? View.VISIBLE : View.GONE);

            // Textbook albums show neither collect nor difficulty. Other albums always show
            // collect, plus either a grade in education mode or a difficulty level when it is zero
            // or more.
            if (album.isTextbook()) {
                binding.imgCollect.setVisibility(View.GONE);
                binding.imgCollectNormal.setVisibility(View.GONE);
                binding.customDifficultyLevelView.setVisibility(View.GONE);
                binding.layoutGrade.setVisibility(View.GONE);
            } else {
                binding.imgCollect.setVisibility(View.VISIBLE);
                binding.imgCollectNormal.setVisibility(View.VISIBLE);
                //教育模式
                if (FZPreferenceHelper.getInstance().getIsSelectGrade() == 1) {
                    binding.customDifficultyLevelView.setVisibility(View.INVISIBLE);
                    if (!TextUtils.isEmpty(album.getGrade())) {
                        binding.layoutGrade.setVisibility(View.VISIBLE);
                        binding.tvGrade.setText(album.getGrade());
                    } else {
                        binding.layoutGrade.setVisibility(View.GONE);
                    }
                } else {
                    //不小于0时，才显示等级
                    if (album.getDifficulty() < 0) {
                        binding.layoutGrade.setVisibility(View.GONE);
                        binding.customDifficultyLevelView.setVisibility(View.GONE);
                    } else {
                        binding.layoutGrade.setVisibility(View.GONE);
                        binding.customDifficultyLevelView.setVisibility(View.VISIBLE);
                        binding.customDifficultyLevelView.setLevel(album.getDifficulty());
                    }
                }
            }
            // In this class layoutStrategy is only ever made visible, here, so an album reloaded
            // without a strategy keeps it. The guide image depends on whether the strategy VIP
            // price is zero or below.
            if (album.isStrategy() && (album.if_strate_buy >= 1 || album.isBuyStrategy())) {
                YouMengEvent.trackEvent("dubbingtips");
                isStrategyAlbum = true;
                binding.layoutStrategy.setVisibility(View.VISIBLE);
                binding.layoutStrategySee.setVisibility(View.VISIBLE);
                binding.tvLearnCount.setText(mActivity.getString(R.string.learn_count_, album.getLearnCount()));
                if (album.strate_vip_price <= 0) {
                    binding.imgStrategyGuide.setImageResource(R.drawable.guide_button_see2);
                } else {
                    binding.imgStrategyGuide.setImageResource(R.drawable.guide_button_see);
                }
            }
            // An album already in the user's list gets a disabled add button right away.
            if (album.isMyAlbum()) {
                updateSubscribeButton();
            }
            isVipAlbum = album.isVip();

            needBuyAlbum = album.isNeedBuy();
            albumBought = album.albumIsBuy();
            // Outside the sign-in flow, the clocks open the plan popup, and the icon shows the
            // not-added variant when sign_album_id is "0". In the sign-in flow both clocks stay
            // invisible and get no listeners.
            if (signAlbum == null) {
                if("0".equals(mPresenter.getCourseAlbum().sign_album_id)){
                    binding.imgClock.setImageResource(R.drawable.ic_album_clock_add_nor);
                }else {
                    binding.imgClock.setImageResource(R.drawable.ic_album_clock_add);
                }
                binding.imgClock.setOnClickListener(this);
                binding.imgClockNormal.setOnClickListener(this);
            } else {
                binding.imgClock.setVisibility(View.INVISIBLE);
                binding.imgClockNormal.setVisibility(View.INVISIBLE);
            }
            // textbookReady takes priority over isPracticeMode. The two flags are only read here,
            // so markTextbookReady or enterPracticeMode must run before this call to take effect.
            // isVipCourseView decides which path playCourse takes.
            if (textbookReady) {
                binding.tvAddAlbum.setVisibility(album.isTextbook() ? View.VISIBLE : View.GONE);
                binding.tvNext.setVisibility(View.GONE);
                isVipCourseView = false;
            }else if (isPracticeMode){
                binding.tvAddAlbum.setVisibility(View.GONE);
                binding.tvNext.setVisibility(View.VISIBLE);
                isVipCourseView = true;
                binding.layoutStrategySee.setVisibility(View.GONE);
            }else {
                binding.tvAddAlbum.setVisibility(View.GONE);
                binding.tvNext.setVisibility(View.GONE);
                isVipCourseView = false;
            }

            binding.imgCollect.setSelected(album.isCollected());
            binding.imgCollectNormal.setSelected(album.isCollected());
            FZImageLoadHelper.create().loadImage(this, binding.imgCover, album.getCover());
            binding.tvTitle.setText(album.getTitle());
            binding.tvAlbumTitle.setText(album.getTitle());
            binding.tvIntroduction.setText(album.description);
            // The arrow and the expand toggle in onClick are active only when the description is
            // cut off at two lines.
            isDescEllipsized = FZViewUtils.isLineEllipsized(binding.tvIntroduction, 2);
            if (isDescEllipsized) {
                binding.imgArrow.setVisibility(View.VISIBLE);
            } else {
                binding.imgArrow.setVisibility(View.INVISIBLE);
            }
        }

        // These two fields supply the share dialog's title and URL.
        albumTitle = album.getTitle();
        albumShareUrl = album.album_share_url;
        DialogAdHelper.showDialogAd(mActivity, "album");

        // A planned album always shows the added clock icon, overriding the sign_album_id choice
        // above.
        if(mPresenter.getCourseAlbum().hasAddPlan()){
            binding.imgClock.setImageResource(R.drawable.ic_album_clock_add);
        }

       // The bottom bar is chosen last, so it sees the album state and the flags set above.
       updateBottomBar();
    }

    /**
     * Logs an impression each time the bar is shown, and a separate click event with the same
     * site, name and id when it is tapped; the tap also opens the advert target.
     */
    @Override
    public void showBarAdvert(FZAdvertBean advertBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "浏览");
        map.put("page", "专辑详情页");
        map.put("Ad_site", "专辑详情页-通栏广告");
        map.put("Ad_name", advertBean.getTitle());
        map.put("ad_id", advertBean.getId());
        FZSensorsTrack.trackEvent("AD_impression", map);
        binding.layoutBarAd.setVisibility(View.VISIBLE);
        binding.tvBarAd.setText(advertBean.title);
        binding.layoutBarAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdJumpHelper.jumpAd(requireContext(), advertBean);
                Map<String, Object> clickMap = new HashMap<>();
                clickMap.put("event_type", "点击");
                clickMap.put("page", "专辑详情页");
                clickMap.put("Ad_site", "专辑详情页-通栏广告");
                clickMap.put("Ad_name", advertBean.getTitle());
                clickMap.put("ad_id", advertBean.getId());
                FZSensorsTrack.trackEvent("AD_click", clickMap);
            }
        });
    }

    /**
     * Opens a course either in the dubbing-show page or through the dub service. isVipCourseView,
     * set by updateAlbumInfo in practice mode, picks the first path. A presenter video count of
     * exactly 3000 also forces that path and leaves the flag set for later taps. That path parses
     * the course id as an int, so a non-numeric id throws NumberFormatException.
     */
    private void playCourse(FZCourse icourseVideo, int position) {
        if (mPresenter.getVideoCount() == 3000){
            isVipCourseView = true;
        }

        if (isVipCourseView){
            String courseId = icourseVideo.getId();
            startActivity(ShowVideoActivity.createIntentByDubbingId(mActivity, Integer.parseInt(courseId)));
        }else {
            // Before the dub flow opens, the presenter is told which row was chosen and the static
            // CourseFrom fields are filled. Those fields are global, so the last page to write
            // them wins.
            mPresenter.changeTab(position);
            CourseFrom.sourcePage = "专辑详情页";
            CourseFrom.moduleFrom = fromPage;
            CourseFrom.textbookFrom = textbookFrom;
            DubService service = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
            // If the router has no dub service, nothing opens.
            if (service != null) {
                service.setOriginalVideoData(new OriginalVideoData("专辑详情页", null, null, fromPage, textbookFrom, null));
                // With no presenter URL the video opens in its album; otherwise the single
                // original-video page opens with that URL.
                if (FZUtils.isEmptyString(mPresenter.getUrl())) {
                    service.openVideoDetailInAlbum(icourseVideo.getId(), icourseVideo.album_id);
                } else {
                    service.openSingleOriginalVideo(icourseVideo.getId(), false, mPresenter.getUrl());
                }
            }
        }

    }

    /**
     * Chooses between the add-to-plan button and the buy bar. The buy bar stays hidden and
     * updateAddPlanButton runs when any of these holds: the album needs no purchase, is tied to a
     * bind course, is a strategy album, is bought, is in a group booking, or is free or
     * time-limited free. The same happens when the user's membership covers the album's visible
     * price level. Only the remaining cases show the buy bar, and the first matching branch below
     * picks its layout.
     */
    private void updateBottomBar() {
        binding.layoutBottomBuy.setVisibility(View.GONE);

        updateSvipGuide();

        FZCourseAlbum album = mPresenter.getCourseAlbum();
        FZUser user = FZLoginManager.getInstance().getUser();
        boolean needBuyAlbum = album.isNeedBuy();
        boolean userIsVip = album.is_vip == 1;//用户可见价格是VIP
        boolean userIsSVip = album.is_vip == 2;//用户可见价格是svip
        boolean albumIsBuy = album.albumIsBuy();
        boolean freeAlbum = album.isFree() || album.isTimeLimitFree();
        // notNeedBuy is true when the album is not marked for purchase or its price is zero or
        // less, and the visible price level is neither VIP (1) nor SVIP (2). Example: needBuy
        // true, price 12 and is_vip 0 give !(true && true) = false, so the chain below runs; with
        // price 0 the result is true and the plan button shows.
        boolean notNeedBuy=!(needBuyAlbum && !(album.album_price <= 0.0f)) && !userIsVip && !userIsSVip;
        if(notNeedBuy){
            updateAddPlanButton();
        }else {
            AlbumBindCourse bindCourse = mPresenter.getBindCourse();
            if (bindCourse != null && !FZUtils.isEmptyString(bindCourse.object_id)) {
                updateAddPlanButton();
            } else if (album.isStrategy()) {
                updateAddPlanButton();
            } else if (albumIsBuy) {
                updateAddPlanButton();
            } else {
                if (isGroupBooking) {
                    updateAddPlanButton();
                } else {
                    if (freeAlbum) {
                        updateAddPlanButton();
                    } else {
                        // An SVIP user passes for both VIP-priced and SVIP-priced albums; a
                        // general VIP passes only for VIP-priced ones.
                        if (user.isSVip() && (userIsVip || userIsSVip)) {
                            updateAddPlanButton();
                        } else if (user.isGeneralVip() && userIsVip) {
                            updateAddPlanButton();
                        } else {

                            // From here the buy bar is visible, and the branches only pick which
                            // child layout and prices show. If no branch matches, the children
                            // keep the visibility they had from an earlier call.
                            binding.layoutBottomBuy.setVisibility(View.VISIBLE);
                            binding.layoutDiscountBuy.setOnClickListener(this);
                            binding.layoutOpenvip.setOnClickListener(this);
                            binding.tvOriginalPrice.setOnClickListener(this);
                            binding.tvOriginalBuy.setOnClickListener(this);

                            // The first two branches cover a price of zero or less for a user
                            // below the album's level: no price is shown, only the open-membership
                            // button. The next three show the original price beside that button.
                            // An SVIP-priced album shown to a general VIP displays the VIP price;
                            // the other two display the full price.
                            if (userIsVip && !user.isVip() && album.album_price <= 0.0f) {
                                binding.layoutVipBuy.setVisibility(View.VISIBLE);
                                binding.layoutDiscountBuy.setVisibility(View.GONE);

                                binding.layoutOpenvip.setVisibility(View.VISIBLE);
                                updateSvipGuide();
                                binding.tvOriginalPrice.setVisibility(View.GONE);
                                binding.tvOriginalBuy.setVisibility(View.GONE);
                                binding.tvSvipPrice.setVisibility(View.GONE);
                                binding.tvOpenvip.setText(R.string.open_svip_for_free);

                                binding.tvOldPrice.setVisibility(View.GONE);
                                trackButtonBrowse("开通VIP免费");
                            } else if (userIsSVip && !user.isSVip() && album.album_price <= 0.0f){
                                binding.layoutVipBuy.setVisibility(View.VISIBLE);
                                binding.layoutDiscountBuy.setVisibility(View.GONE);

                                binding.layoutOpenvip.setVisibility(View.VISIBLE);
                                updateSvipGuide();
                                binding.tvOriginalPrice.setVisibility(View.GONE);
                                binding.tvOriginalBuy.setVisibility(View.GONE);
                                binding.tvSvipPrice.setVisibility(View.GONE);
                                binding.tvOpenvip.setText(R.string.open_svip_for_free);

                                binding.tvOldPrice.setVisibility(View.GONE);
                                trackButtonBrowse("开通VIP免费");
                            } else if (userIsSVip && user.isGeneralVip() && album.album_vip_price > 0) {
                                binding.layoutVipBuy.setVisibility(View.VISIBLE);
                                binding.layoutDiscountBuy.setVisibility(View.GONE);
                                binding.tvOriginalPrice.setVisibility(View.VISIBLE);
                                binding.tvOriginalBuy.setVisibility(View.VISIBLE);
                                binding.tvOriginalPrice.setText(String.valueOf(album.album_vip_price));
                                binding.layoutOpenvip.setVisibility(View.VISIBLE);
                                updateSvipGuide();
                                binding.tvSvipPrice.setVisibility(View.GONE);
                                binding.tvOpenvip.setText(R.string.open_svip_for_free);
                                trackButtonBrowse("开通SVIP免费");

                            } else if (userIsVip && !user.isVip() && album.album_price > 0) {
                                binding.layoutVipBuy.setVisibility(View.VISIBLE);
                                binding.layoutDiscountBuy.setVisibility(View.GONE);
                                binding.tvOriginalPrice.setVisibility(View.VISIBLE);
                                binding.tvOriginalBuy.setVisibility(View.VISIBLE);
                                binding.tvOriginalPrice.setText(String.valueOf(album.album_price));
                                binding.layoutOpenvip.setVisibility(View.VISIBLE);
                                updateSvipGuide();
                                binding.tvSvipPrice.setVisibility(View.GONE);
                                binding.tvOpenvip.setText(R.string.open_svip_for_free);
                                trackButtonBrowse("开通VIP免费");

                            } else if (userIsSVip && !user.isSVip() && album.album_price > 0) {
                                binding.layoutVipBuy.setVisibility(View.VISIBLE);
                                binding.layoutDiscountBuy.setVisibility(View.GONE);
                                binding.tvOriginalPrice.setVisibility(View.VISIBLE);
                                binding.tvOriginalBuy.setVisibility(View.VISIBLE);
                                binding.tvOriginalPrice.setText(String.valueOf(album.album_price));
                                binding.layoutOpenvip.setVisibility(View.VISIBLE);
                                updateSvipGuide();
                                binding.tvSvipPrice.setVisibility(View.GONE);
                                binding.tvOpenvip.setText(R.string.open_svip_for_free);
                                trackButtonBrowse("开通VIP免费");

                            } else if (!user.isVip() && album.album_vip_price > 0 && album.album_price > 0) {
                                // A non-member with both prices set sees the full price and an
                                // SVIP offer. For example, price 12 and VIP price 8 show 12 as the
                                // original and the SVIP symbol before 8.
                                binding.layoutVipBuy.setVisibility(View.VISIBLE);
                                binding.layoutDiscountBuy.setVisibility(View.GONE);
                                binding.tvOriginalPrice.setVisibility(View.VISIBLE);
                                binding.tvOriginalBuy.setVisibility(View.VISIBLE);
                                binding.tvOriginalPrice.setText(String.valueOf(album.album_price));
                                binding.layoutOpenvip.setVisibility(View.VISIBLE);
                                updateSvipGuide();
                                binding.tvSvipPrice.setVisibility(View.VISIBLE);
                                binding.tvOpenvip.setText(R.string.activate_svip_purchase);
                                binding.tvSvipPrice.setText(getString(R.string.svip_price_symbol) + album.album_vip_price);
                                trackButtonBrowse("开通SVIP购买");
                            } else if (user.isSVip() && album.album_vip_price > 0) {
                                binding.layoutVipBuy.setVisibility(View.GONE);
                                binding.layoutDiscountBuy.setVisibility(View.VISIBLE);
                                if (album.album_price > album.album_vip_price) {
                                    binding.tvDiscountPrice.setText(getString(R.string.svip_discount_symbol) + album.album_vip_price);
                                    binding.tvOldPrice.setVisibility(View.VISIBLE);
                                    binding.tvOldPrice.setText(getString(R.string.original_price_symbol) + album.album_price);
                                } else {
                                    binding.tvDiscountPrice.setText(getString(R.string.svip_discount_symbol) + album.album_vip_price);
                                    binding.tvOldPrice.setVisibility(View.GONE);
                                }
                                trackButtonBrowse("SVIP优惠购买");

                            } else if (user.isGeneralVip() && album.album_vip_price > 0) {
                                // A general VIP gets the same layout, with the original-price
                                // symbol in place of the SVIP symbol.
                                binding.layoutVipBuy.setVisibility(View.GONE);
                                binding.layoutDiscountBuy.setVisibility(View.VISIBLE);
                                if (album.album_price > album.album_vip_price) {
                                    binding.tvDiscountPrice.setText(getString(R.string.original_price_symbol) + album.album_vip_price);
                                    binding.tvOldPrice.setVisibility(View.VISIBLE);
                                    binding.tvOldPrice.setText(getString(R.string.original_price_symbol) + album.album_price);
                                } else {
                                    binding.tvDiscountPrice.setText(getString(R.string.original_price_symbol) + album.album_vip_price);
                                    binding.tvOldPrice.setVisibility(View.GONE);
                                }
                                trackButtonBrowse("VIP优惠购买");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Set only when updateAlbumInfo shows the strategy block; it is used solely to pick which
     * tracking event a tap sends.
     */
    private boolean isStrategyAlbum;

    /**
     * Checks behind the clock icons and the add-sign button, which add the album to the plan when
     * the user may use it. It mirrors onItemClick, but its free test uses only the album's free
     * flag and it ends in the plan popup instead of playback. needRefresh is set before any
     * dialog, so returning from a pay or membership page reloads the album.
     */
    private void onCoursePurchaseClick() {

        if (FZLoginManager.getInstance().redirectIfGuest()) {
            return;
        }
        FZCourseAlbum album = mPresenter.getCourseAlbum();
        boolean freeAlbum = album.isFree();
        needRefresh = true;

        if (isVipAlbum) {
            YouMengEvent.trackEvent("vipalbum_courseclick");
        } else if (isStrategyAlbum) {
            YouMengEvent.trackEvent("dubbingtips_clickvideo");
        }
        // For a JK album, a user who has not bought it and is not SVIP, on a non-free album, gets
        // the SVIP dialog. The direct purchase button is hidden when the price is zero or less.
        if ("1".equals(album.is_jk)) {// 判断是否为JK专辑, 是
            if (!albumBought && !FZLoginManager.getInstance().getUser().isSVip() && !freeAlbum) {// 是否用户购买该专辑, 否
                showSvipFreeDialog(album.album_price <= 0.0f);
            } else {// 是
                showLearnPlanPopWindow();
            }
        } else {// 判断是否为JK专辑, 否
            final FZUser user = getUser();
            // Membership shortcuts: SVIP covers any VIP album and VIP covers is_vip 1, both
            // skipping the purchase checks.
            if (user.isSVip() && album.isVip()) {
                showLearnPlanPopWindow();
                return;
            }
            if (user.isVip() && (album.is_vip == 1)) {
                showLearnPlanPopWindow();
                return;
            }
            boolean noNeedBuyCourse=freeAlbum||albumBought;
            if (needBuyAlbum && !noNeedBuyCourse) {// 专辑需要购买, 则跳转到专辑购买界面
                final AlbumBindCourse bindCourse = mPresenter.getBindCourse();
                // Purchase prompts are tried in this order: the SVIP publisher dialog, the
                // group-booking toast, the album-with-course dialog, the open-membership dialog
                // for member albums, then the plain buy dialog.
                if (isSvipPublisher) {
                    SvipPayAlbumDialog dialog = new SvipPayAlbumDialog(mActivity, freePublishNames, album.album_title, album.give_publish_num, 2, new SvipPayAlbumDialog.SvipPayAlbumListener() {
                        @Override
                        public void onFreeReceive() {
                            mPresenter.shareAlbum();
                        }

                        @Override
                        public void onOpenVip() {
                            trackVipPopupClick("教材详情", "人教教材提醒", "开通svip年卡");

                            needRefresh = true;
                            startActivity(VipPayActivity.createYearIntent(mActivity, true, true,getVipAlbumPageName()));
                        }

                        @Override
                        public void onDirectPurchase() {
                            trackVipPopupClick("教材详情", "人教教材提醒", "直接购买教材");
                            buyAlbum();
                        }
                    });
                    dialog.show();
                    trackVipPopupImpression("教材详情", "人教教材提醒");
                } else if (isGroupBooking && !albumBought && !freeAlbum) {
                    ToastUtils.show(getString(R.string.after_the_group_is_successful_you_can_add_it));
                } else if (bindCourse != null && !FZUtils.isEmptyString(bindCourse.object_id)) {
                    BuyAlbumWithCourseDialog popupDialog = new BuyAlbumWithCourseDialog(mActivity,
                            new BuyAlbumWithCourseDialog.BuyAlbumWithCourseListener() {
                                @Override
                                public void onBuyAlbum() {
                                    buyAlbum();
                                }

                                @Override
                                public void onBuyCourse() {
                                    if (bindCourse.object_type == 1) {
                                        openLightLesson(bindCourse.object_id);
                                    } else if (bindCourse.object_type == 2) {
                                        openMainCourse(bindCourse.object_id);
                                    }
                                }
                            });
                    popupDialog.show();
                } else if (album.isSvip() || album.isVip()) {
                    showOpenVipDialog(null, null);
                } else {
                    mBuyAlbumDialog.show();
                }
            } else {// 专辑无需购买

                // A bought or free album still asks a non-VIP user to open membership when it is a
                // VIP album and not free; otherwise the plan popup shows.
                if (!getUser().isVip() && isVipAlbum && !freeAlbum) {
                    FZAdvertBean advertBean = VipAdHelper.getInstance().getBean(7);
                    if (advertBean == null) {
                        advertBean = new FZAdvertBean();
                        advertBean.sub_title = getString(R.string.open_svip_to_enjoy_the_privilege_of_dubbing_all_svip_album_videos_and_other_privileges);
                    }
                    new VipAdDialog(mActivity, null, advertBean, new VipAdDialog.OpenVipCommonListener() {
                        @Override
                        public void onOpenVip() {
                            pendingVipPay = true;
                            VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
                            if (service != null) {
                                service.openAdPage(getVipAlbumPageName());
                            }
                        }

                        @Override
                        public void onNotOpenYet() {

                        }
                    }, "专辑详情", "会员视频查看提醒").show();

                    trackVipPopupImpression("专辑详情", "会员视频查看提醒");
                } else {
                    showLearnPlanPopWindow();
                }
            }
        }
    }

    /**
     * Creates the popup once and reuses it. Its item adds the album to the plan when it is not
     * there yet and otherwise only toasts. Tracking errors are caught and ignored so they cannot
     * break the tap. When the album is already planned, the item text and colour switch to the
     * added state before showing.
     */
    private void showLearnPlanPopWindow() {
        if (mLearnPlanPopWindow == null) {
            mLearnPlanPopWindow = new CustomPopWindow(mActivity, new CustomPopWindow.PopupWindowListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (!mPresenter.getCourseAlbum().hasAddPlan()) {
                        mPresenter.addAlbumToPlan(mPresenter.getAlbumId());
                    } else showToast(getString(R.string.added_to_study_plan));

                    try {
                        HashMap<String, Object> sensorsMap = new HashMap<>();
                        sensorsMap.put("event_type", "点击");
                        sensorsMap.put("page", "专辑页");
                        sensorsMap.put("page_title",mPresenter.getCourseAlbum().album_title);
                        sensorsMap.put("page_from", fromPage);
                        sensorsMap.put("elements_type", "按钮");
                        sensorsMap.put("elements_content", "添加到学习计划");
                        sensorsMap.put("elements_relational_content", ""+mPresenter.getCourseAlbum().id);
                        FZSensorsTrack.trackEvent("app_page_click", sensorsMap);
                    } catch (Exception e) {
                    }
                }
            }, R.layout.module_dub_learnplan_pop_window);
        }

        //设置处于学习计划中
        if(mPresenter.getCourseAlbum().hasAddPlan()){
            mLearnPlanPopWindow.setItemText(getString(R.string.added_to_study_plan),101);
            mLearnPlanPopWindow.setItemTextColor(getResources().getColor(R.color.c6),101);
        }

        // Anchors to whichever clock variant is visible, matching the header's expanded or
        // collapsed look.
        if (binding.imgClockNormal.getVisibility() == View.VISIBLE) {
            mLearnPlanPopWindow.showPopupWindow(binding.imgClockNormal);
        } else {
            mLearnPlanPopWindow.showPopupWindow(binding.imgClock);
        }
    }

    /**
     * Current expand state of the description, flipped by header taps in onClick.
     */
    private boolean isDescExpanded;
    private boolean isDescEllipsized;
    /**
     * Set by enterPracticeMode; like textbookReady, it is read only in updateAlbumInfo.
     */
    private boolean isPracticeMode;
    /**
     * Chosen by updateAlbumInfo and forced to true by playCourse for a video count of 3000; when
     * true, taps go to the dubbing-show page.
     */
    private boolean isVipCourseView;
    /**
     * Starts true so the header treats the album as a textbook until updateAlbumInfo sets the real
     * value; showError also reads it.
     */
    private boolean isTextbookAlbum = true;

    /**
     * 更新添加到计划按钮
     */
    private void updateAddPlanButton(){

        // Nothing happens unless the page was opened for adding to a plan. The listener is
        // replaced on every call, and a tap on an album already in the plan does nothing.
        if(isAddPlanAlbum){
            binding.layoutAddPlan.setVisibility(View.VISIBLE);
            binding.layoutAddPlan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!mPresenter.getCourseAlbum().hasAddPlan()){
                        mPresenter.addAlbumToPlan(mPresenter.getAlbumId());

                        try {
                            HashMap<String, Object> sensorsMap = new HashMap<>();
                            sensorsMap.put("event_type", "点击");
                            sensorsMap.put("page", "专辑详情页");
                            sensorsMap.put("elements_type", "按钮");
                            sensorsMap.put("elements_content", "添加到计划");
                            sensorsMap.put("elements_relational_content", ""+mPresenter.getCourseAlbum().id);
                            FZSensorsTrack.trackEvent("app_page_click", sensorsMap);
                        } catch (Exception e) {
                        }
                    }
                }
            });
            // Background and icon reflect the plan state at the moment of the call;
            // onAddPlanSuccess calls this again to switch them.
            if(mPresenter.getCourseAlbum().hasAddPlan()){
                binding.layoutAddPlanBg.setBackgroundResource(R.drawable.bg_corner360dp_ccd8d8_bec9c9);
                binding.ivAddPlanIcon.setImageResource(R.drawable.icon_added_white);
            }else {
                binding.layoutAddPlanBg.setBackgroundResource(R.drawable.bg_corner360dp_2cd3d7_2acf6f);
                binding.ivAddPlanIcon.setImageResource(R.drawable.icon_add_white);
            }
        }
    }

    /**
     * Refreshes the sign control after a setting succeeds. Outside the sign-in flow it updates the
     * clock icon from sign_album_id; inside it relabels the bar with the same add, remove or
     * change rule as onCreateView.
     */
    private void updateSignAlbumButton(){

        if (signAlbum == null){
            if("0".equals(mPresenter.getCourseAlbum().sign_album_id)){
                binding.imgClock.setImageResource(R.drawable.ic_album_clock_add_nor);
            }else {
                binding.imgClock.setImageResource(R.drawable.ic_album_clock_add);
            }

        }else if (FZUtils.isEmptyString(signAlbum.album_id)) {
            binding.tvAddSignAlbum.setText(mActivity.getString(R.string.add));
        } else if (mPresenter.getAlbumId().equals(signAlbum.album_id)) {
            binding.tvAddSignAlbum.setText(R.string.remove);
        } else {
            binding.tvAddSignAlbum.setText(mActivity.getString(R.string.change));
        }
    }

    /**
     * Acts only on a count of exactly 1. It confirms with a toast, then closes the page in the
     * sign-in flow or refreshes the sign control otherwise; any other count is ignored.
     */
    @Override public void setLessonCount(int count) {
        if (count == 1) {
            ToastUtils.show(getString(R.string.set_success));

            if(signAlbum != null) {
                mActivity.finish();
            }
            else{
                updateSignAlbumButton();
            }
        }
    }

    /**
     * Puts the add button into a disabled grey state. The text is the subscribed-textbook message
     * when showError has flagged isSubscribeTextbook, and the already-added message otherwise.
     */
    private void updateSubscribeButton() {
        binding.tvAddAlbum.setEnabled(false);
        binding.tvAddAlbum.setBackgroundResource(R.color.c7);

        if(isSubscribeTextbook) {
            binding.tvAddAlbum.setText(R.string.subscribe_textbook_success);
        } else {
            binding.tvAddAlbum.setText(R.string.is_added_album);
        }
    }


    /**
     * Checks a course row tap. It tracks the click and sets needRefresh so returning reloads, then
     * plays the course or shows a membership or purchase dialog. A row counts as free when the
     * video itself is free or the album is in its time-limited free period. Non-JK albums follow
     * the same purchase prompt order as onCoursePurchaseClick, except that the group-booking toast
     * checks only the video's own free flag.
     */
    @Override public void onItemClick(View view, int position) {

        final FZCourse icourseVideo = (FZCourse) mAdapterDelegate.getAdapter().getItem(position);
        if (icourseVideo != null) {
            needRefresh = true;
            trackCourseVideoClick(icourseVideo);
            if (isVipAlbum) {
                YouMengEvent.trackEvent("vipalbum_courseclick");
            } else if (isStrategyAlbum) {
                YouMengEvent.trackEvent("dubbingtips_clickvideo");
            }
            FZCourseAlbum album = mPresenter.getCourseAlbum();
            boolean freeAlbum = icourseVideo.isFree() || album.isTimeLimitFree();
            if ("1".equals(album.is_jk)) {// 判断是否为JK专辑, 是
                // Same JK rule as the clock path, but a free video or a free period also lets the
                // course play.
                if (!albumBought && !FZLoginManager.getInstance().getUser().isSVip() && !freeAlbum) {
                    showSvipFreeDialog(album.album_price <= 0.0f);

                } else {
                    playCourse(icourseVideo, position);
                }
            } else {// 判断是否为JK专辑, 否
                final FZUser user = getUser();
                if (user.isSVip() && album.isVip()) {
                    playCourse(icourseVideo, position);
                    return;
                }
                if (user.isVip() && (album.is_vip == 1)) {
                    playCourse(icourseVideo, position);
                    return;
                }

                if (needBuyAlbum && !albumBought && !freeAlbum) {// 专辑需要购买, 则跳转到专辑购买界面
                    final AlbumBindCourse bindCourse = mPresenter.getBindCourse();

                    if (isSvipPublisher) {
                        SvipPayAlbumDialog dialog = new SvipPayAlbumDialog(mActivity, freePublishNames, album.album_title, album.give_publish_num, 2, new SvipPayAlbumDialog.SvipPayAlbumListener() {
                            @Override
                            public void onFreeReceive() {
                                mPresenter.shareAlbum();
                            }

                            @Override
                            public void onOpenVip() {
                                trackVipPopupClick("教材详情", "人教教材提醒", "开通svip年卡");

                                needRefresh = true;
                                startActivity(VipPayActivity.createYearIntent(mActivity, true, true, getVipAlbumPageName()));
                            }

                            @Override
                            public void onDirectPurchase() {
                                trackVipPopupClick("教材详情", "人教教材提醒", "直接购买教材");
                                buyAlbum();
                            }
                        });
                        dialog.show();
                        trackVipPopupImpression("教材详情", "人教教材提醒");
                    } else if (isGroupBooking && !albumBought && !icourseVideo.isFree()) {
                        ToastUtils.show(getString(R.string.after_the_group_is_successful_you_can_watch_it));
                    } else if (bindCourse != null && !FZUtils.isEmptyString(bindCourse.object_id)) {
                        BuyAlbumWithCourseDialog popupDialog = new BuyAlbumWithCourseDialog(mActivity,
                                new BuyAlbumWithCourseDialog.BuyAlbumWithCourseListener() {
                                    @Override
                                    public void onBuyAlbum() {
                                        buyAlbum();
                                    }

                                    @Override
                                    public void onBuyCourse() {
                                        if (bindCourse.object_type == 1) {
                                            openLightLesson(bindCourse.object_id);
                                        } else if (bindCourse.object_type == 2) {
                                            openMainCourse(bindCourse.object_id);
                                        }
                                    }
                                });
                        popupDialog.show();
                    } else if (album.isSvip() || album.isVip()) {
                        showOpenVipDialog(null, null);
                    } else {
                        mBuyAlbumDialog.show();
                    }
                } else {// 专辑无需购买
                    // For an album the user may use, a non-SVIP user on an SVIP album that is not
                    // free gets the SVIP prompt. A non-VIP user on a VIP album gets the VIP
                    // prompt. Only otherwise does the course play. Both prompts fall back to a
                    // local bean with a subtitle when the helper has no advert.
                    if (!user.isSVip() && album.isSvip() && !freeAlbum) {
                        FZAdvertBean advertBean = VipAdHelper.getInstance().getBean(7);
                        if (advertBean == null) {
                            advertBean = new FZAdvertBean();
                            advertBean.sub_title = getString(R.string.open_svip_to_enjoy_the_privilege_of_dubbing_all_svip_album_videos_and_other_privileges);
                        }
                        new VipAdDialog(mActivity, null, advertBean, new VipAdDialog.OpenVipCommonListener() {
                            @Override
                            public void onOpenVip() {
                                pendingVipPay = true;
                                VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
                                if (service != null) {
                                    service.openAdPage(getVipAlbumPageName());
                                }
                            }

                            @Override
                            public void onNotOpenYet() {
                            }
                        }, "专辑详情", "会员视频查看提醒").show();

                        trackVipPopupImpression("专辑详情", "会员视频查看提醒");
                    } else if (!user.isVip() && isVipAlbum && !freeAlbum) {
                        FZAdvertBean advertBean = VipAdHelper.getInstance().getBean(7);
                        if (advertBean == null) {
                            advertBean = new FZAdvertBean();
                            advertBean.sub_title = getString(R.string.open_vip_to_enjoy_the_privilege_of_dubbing_all_vip_album_videos_and_other_privileges);
                        }
                        new VipAdDialog(mActivity, null, advertBean, new VipAdDialog.OpenVipCommonListener() {
                            @Override
                            public void onOpenVip() {
                                pendingVipPay = true;
                                VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
                                if (service != null) {
                                    service.openAdPage(getVipAlbumPageName());
                                }
                            }

                            @Override
                            public void onNotOpenYet() {
                            }
                        }, "专辑详情", "会员视频查看提醒").show();

                        trackVipPopupImpression("专辑详情", "会员视频查看提醒");
                    } else {
                        playCourse(icourseVideo, position);
                    }
                }

            }
        }
    }

    /**
     * Shows the open-membership-or-buy dialog. Its text comes from the helper's advert bean when
     * one exists, else from the given provider, else from a default whose subtitle names SVIP when
     * the album's is_vip is 2. A non-empty openSvipText replaces the open button's text after the
     * dialog is shown. Opening membership sets pendingVipPay, so a login in between still leads to
     * the pay page.
     */
    private void showOpenVipDialog(OpenVipAndBuyAlubmDialog.ParamsProvider provider, String openSvipText) {
        FZAdvertBean advertBean = VipAdHelper.getInstance().getBean(12);
        OpenVipAndBuyAlubmDialog.ParamsProvider paramsProvider;
        if (advertBean != null) {
            paramsProvider = advertBean;
        } else {
            if (provider == null) {
                paramsProvider = new OpenVipAndBuyAlubmDialog.ParamsProvider() {
                    @Override
                    public String getTitle() {
                        return null;
                    }

                    @Override
                    public String getSubTitle() {
                        String des = getString(R.string.open_vip_to_enjoy_the_privilege_of_dubbing_all_vip_album_videos_and_other_privileges);
                        if (mPresenter.getCourseAlbum().is_vip == 2) {
                            des = getString(R.string.open_svip_to_enjoy_the_privilege_of_dubbing_all_svip_album_videos_and_other_privileges);
                        }
                        return des;
                    }
                };
            } else {
                paramsProvider = provider;
            }
        }
        OpenVipAndBuyAlubmDialog dialog = new OpenVipAndBuyAlubmDialog(mActivity, mPresenter.getCourseAlbum().is_vip, "", paramsProvider, new OpenVipAndBuyAlubmDialog.OpenVipCommonListener() {
            @Override public void onOpenSvip() {
                pendingVipPay = true;

                VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
                if(service != null) {
                    service.openAdPage(getVipAlbumPageName());
                }
                trackVipPopupClick("教材详情", "非人教教材提醒", "开通会员购买");
            }

            @Override public void onDirectPurchase() {
                trackVipPopupClick("教材详情", "非人教教材提醒", "直接原价购买");
                buyAlbum();
            }

            @Override public void dismiss() {
                trackVipPopupClick("教材详情", "非人教教材提醒", "暂不开通");
            }
        });
        dialog.show();
        if (!TextUtils.isEmpty(openSvipText)) {
            dialog.setOpenSvipText(openSvipText);
        }

        trackVipPopupImpression("教材详情", "非人教教材提醒");
    }

    /**
     * Always uses level 2 and a fixed title text. The helper's bean, or a local one with a
     * subtitle, supplies the rest. Title and direct-purchase visibility are set after show, and
     * the open action requests auto-renew instead of opening the ad page.
     */
    private void showSvipFreeDialog(boolean hideDirectPurchase) {
        FZAdvertBean advertBean = VipAdHelper.getInstance().getBean(15);
        if (advertBean == null) {
            advertBean = new FZAdvertBean();
            advertBean.sub_title = getString(R.string.open_svip_members_can_unlock_all_english_improvement_programs_enjoy_18_member_exclusive_privileges);
        }
        OpenVipAndBuyAlubmDialog dialog = new OpenVipAndBuyAlubmDialog(mActivity, 2, getString(R.string.svip_free_learning_program), advertBean, new OpenVipAndBuyAlubmDialog.OpenVipCommonListener() {
            @Override public void onOpenSvip() {
                pendingVipPay = true;

                VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
                if(service != null) {
                    service.setAutoRenew("SVIP畅学计划", true);
                }
                trackVipPopupClick("教材详情", "jk教材提醒", "开通会员购买");
            }

            @Override public void onDirectPurchase() {
                trackVipPopupClick("教材详情", "jk教材提醒", "直接原价购买");
                buyAlbum();
            }

            @Override public void dismiss() {
                trackVipPopupClick("教材详情", "jk教材提醒", "暂不开通");
            }
        });
        dialog.show();
        dialog.setOpenSvipText(getString(R.string.open_svip_free_learning));
        dialog.setTitleVisibility(View.GONE);
        dialog.setDirectPurchaseVisibility(hideDirectPurchase ? View.GONE : View.VISIBLE);

        trackVipPopupImpression("教材详情", "jk教材提醒");
    }

    /**
     * Counts down from the album's free end time minus the current time. intervalRange emits 0, 1,
     * ... timeStamp once a second, starting at once, so timeStamp 5 gives six ticks, the last
     * showing 0, then completes and hides the label. The timer runs on the computation scheduler
     * and delivers on the main thread, where the ticks touch views.
     */
    private void startFreeCountdown(FZCourseAlbum courseAlbum) {
        long timeStamp = courseAlbum.limited_free_end_time - FZTimeUtils.getCurrentTime();
        binding.tvTimeLimitFree.setVisibility(View.VISIBLE);
        if (mCountDownDisposable != null) {
            mCountDownDisposable.dispose();
        }
        mCountDownDisposable = Flowable.intervalRange(0L, timeStamp + 1L, 0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> updateFreeCountdown(timeStamp, aLong))
                .doOnComplete(() -> onFreeCountdownEnd())
                .subscribe();
    }

    @Override public void enterPracticeMode() {
        isPracticeMode = true;
    }

    @Override public void markTextbookReady() {
        textbookReady = true;
    }

    /**
     * Hands the presenter a fixed resource string, whatever the album's price.
     */
    @Override
    public String getPriceText() {
        return getString(R.string.test_listening);
    }

    /**
     * Opens the album pay screen for a logged-in user once album info exists, with request code
     * 99, which onActivityResult watches. The discount passed is the VIP price, except that
     * member-priced albums pass 0 unless the album is SVIP-priced and the user is a general VIP.
     * With a VIP price of 9.9: is_vip 1 gives 0, is_vip 2 with a general VIP gives 9.9, and is_vip
     * 2 with an SVIP gives 0.
     */
    private void buyAlbum() {

        if (FZLoginManager.getInstance().redirectIfGuest()) {
            return;
        }

        if (mBuyAlbumInfo != null){

            boolean isTextbook = mPresenter.getCourseAlbum().isTextbook();
            float vipPrice = mBuyAlbumInfo.vipPrice;
            FZUser user = FZLoginManager.getInstance().getUser();
            if (mPresenter.getCourseAlbum().is_vip >= 1){
                vipPrice = 0;
            }
            if (mPresenter.getCourseAlbum().is_vip == 2 && user.isGeneralVip()){
                vipPrice = mBuyAlbumInfo.vipPrice;
            }

            // A usable coupon is the only difference between the two requests; without one, no
            // coupon is attached.
            if (mPresenter.getCourseAlbum().coupon != null && mPresenter.getCourseAlbum().coupon.isCanUse()) {
                startActivityForResult(AlbumPayActivity.createIntent(mActivity, new PayDetail.Builder(mBuyAlbumInfo.albumId)
                        .setTitle(mBuyAlbumInfo.title)
                        .setDesc(mActivity.getString(R.string.all_course_num))
                        .setInstruction(FZUtils.getString(mActivity, R.string.strategy_buy_intro))
                        .setAmount(mBuyAlbumInfo.price)
                        .setDiscount(vipPrice)
                        .setIsSelectOpenVip(true)
                        .setDays(mBuyAlbumInfo.getValidity())
                        .setCoupon(mPresenter.getCourseAlbum().coupon)
                        .setIsJkAlbum("1".equals(mPresenter.getCourseAlbum().is_jk))
                        .setIsTextbook(isTextbook)
                        .setModuleName(fromPage).build()), 99);
            } else {
                startActivityForResult(AlbumPayActivity.createIntent(mActivity, new PayDetail.Builder(mBuyAlbumInfo.albumId)
                        .setTitle(mBuyAlbumInfo.title)
                        .setAmount(mBuyAlbumInfo.price)
                        .setDesc(mActivity.getString(R.string.all_course_num))
                        .setIsSelectOpenVip(true)
                        .setInstruction(FZUtils.getString(mActivity, R.string.strategy_buy_intro))
                        .setDiscount(vipPrice)
                        .setDays(mBuyAlbumInfo.getValidity())
                        .setIsJkAlbum("1".equals(mPresenter.getCourseAlbum().is_jk))
                        .setIsTextbook(isTextbook)
                        .setModuleName(fromPage).build()), 99);
            }

            YouMengEvent.trackEvent("vipalbum_clickbuy");
        }
    }

    @Override public void onCancelCollectFail() {
        binding.imgCollectNormal.setSelected(true);
        binding.imgCollect.setSelected(true);
        showToast(R.string.cancel_collect_fail);
    }

    @Override public void onCollectSuccess() {
        binding.imgCollectNormal.setSelected(true);
        binding.imgCollect.setSelected(true);
        showToast(R.string.collect_success);
    }

    /**
     * Each load result also gives selectSyncTab a chance to move to the practice tab, though it
     * acts only the first time.
     */
    @Override public void setLoadMoreEnabled(boolean canLoadMore) {
        binding.refreshViewCourse.setLoadMoreEnabled(canLoadMore);
        selectSyncTab();
    }

    /**
     * Refreshes the plan icon and the add-plan button after the album is added to the plan.
     */
    @Override public void onAddPlanSuccess() {

        if (mPresenter.getCourseAlbum().hasAddPlan()){
            binding.imgClock.setImageResource(R.drawable.ic_album_clock_add);
        }

        updateAddPlanButton();
    }

    /**
     * Request 99 is the pay screen from buyAlbum. On RESULT_OK the album is marked bought at once,
     * the presenter reloads from lesson 1 and the buy dialog closes. Request 2 reloads from lesson
     * 1 whatever the result code is.
     */
    @Override public void onActivityResult(int requestcode, int resultCode, Intent data) {
        super.onActivityResult(requestcode, resultCode, data);
        if (requestcode == 99 && resultCode == Activity.RESULT_OK) {
            albumBought = true;
            mPresenter.selectLesson(1);
            mPresenter.subscribe();
            mBuyAlbumDialog.dismiss();
        }else if (requestcode == 2){
            mPresenter.selectLesson(1);
            mPresenter.subscribe();
        }
    }

    /**
     * The clock check runs first and does not return, so the chain below still runs for the same
     * view; the clock ids are not in it, so nothing more happens. Buttons in the chain are matched
     * first by view identity, then by id.
     */
    @Override public void onClick(View v) {
        if (binding.imgClockNormal == v || binding.imgClock == v){
            onCoursePurchaseClick();
        }

        int i = v.getId();
        if (v == binding.layoutDiscountBuy) {
            buyAlbum();
            trackButtonClick(FZLoginManager.getInstance()
                    .getUser().isSVip() && (mPresenter.getCourseAlbum().album_vip_price > 0) ?
                    "SVIP优惠购买" : "VIP优惠购买");
        } else if (v == binding.layoutOpenvip) {
            // isFastClick drops rapid repeats so one tap opens the pay page once, and needRefresh
            // makes the return reload the album.
            if (!FZUtils.isFastClick()) {
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                needRefresh = true;
                startActivity(VipPayActivity.createYearIntent(mActivity, true, true,getVipAlbumPageName()));
                trackButtonClick(binding.tvOpenvip.getText().toString());
            }
        } else if (v == binding.tvOriginalPrice || v == binding.tvOriginalBuy){

            // An original-price tap on a member-priced album shows the open-membership dialog with
            // a learn-for-free subtitle. A plain album with a VIP price shows it with that price,
            // such as 8.0, formatted into the button text. Otherwise the album is bought directly.
            if (mPresenter.getCourseAlbum().isSvip() || mPresenter.getCourseAlbum().isVip()) {
                showOpenVipDialog(new OpenVipAndBuyAlubmDialog.ParamsProvider() {
                    @Override
                    public String getTitle() {
                        return null;
                    }

                    @Override
                    public String getSubTitle() {
                        return getString(R.string.open_a_membership_learn_a_lot_of_paid_content_for_free);
                    }
                }, getString(R.string.open_svip_free_learning));
            } else {
                if (mPresenter.getCourseAlbum().album_vip_price > 0) {
                    showOpenVipDialog(new OpenVipAndBuyAlubmDialog.ParamsProvider() {
                        @Override
                        public String getTitle() {
                            return null;
                        }

                        @Override
                        public String getSubTitle() {
                            return getString(R.string.open_a_membership_learn_a_lot_of_paid_content_for_free);
                        }
                    }, String.format(getString(R.string.open_svip_s_yuan_purchase), mPresenter.getCourseAlbum().album_vip_price));
                } else {
                    buyAlbum();
                }
            }

            trackButtonClick("原价购买");
        } else if (v == binding.layoutStrategySee) {
            startActivity(FZStrategyActivity.getCourseDetailIntent(mActivity, mPresenter.getAlbumId()));
            YouMengEvent.trackEvent("dubbingtips_clicksee");
        } else if (i == R.id.img_share || i == R.id.img_share_normal) {
            mShareDialog.show();
        } else if (i == R.id.img_back || i == R.id.img_back_normal) {
            mActivity.finish();
        } else if (i == R.id.layout_album_title || i == R.id.img_cover) {
            // Only when the text was cut off at two lines: expands to at most 100 lines or
            // collapses back to 2, rotating the arrow 180° over 200 ms each time.
            if (isDescEllipsized) {
                if (isDescExpanded) {
                    binding.tvIntroduction.setMaxLines(2);
                } else {
                    binding.tvIntroduction.setMaxLines(100);
                }
                binding.imgArrow.animate().rotationBy(180).setDuration(200).start();
                isDescExpanded = !isDescExpanded;
            }
        }else if (i == R.id.tv_add_album) {
            // Adding the textbook and its tracking events happen only for a logged-in user; a
            // guest is redirected to log in instead.
            if (!FZLoginManager.getInstance().redirectIfGuest()) {
                mPresenter.addAlbumToBooks();
                FZHomeWrapper.Album mAlbumData=mPresenter.getCourseAlbum();
                FZSensorsTrack.trackEventVarargs("add_teaching_material", "teaching_material_grade",""+ FZSensorsConstant.textbookGrade, "teaching_material_press", FZSensorsConstant.textbookPress, "teaching_material_result", 1, "teaching_material_name", ""+mAlbumData.getTitle());

                Map<String, Object> map = new HashMap<>();
                map.put("click_location", "添加教材专辑");
                FZSensorsTrack.trackEvent("selected_textbook_click", map);
                trackTextbookClick("添加到我的教材");
            }
        } else if (i == R.id.img_collect || i == R.id.img_collect_normal) {
            if (!FZLoginManager.getInstance().redirectIfGuest()) {
                mPresenter.collectAlbum();
                FZCourseAlbum album = mPresenter.getCourseAlbum();
                FZSensorsTrack.trackEventVarargsTyped("collection", "video_title", ""+album.getTitle(), "video_id", album.id, "collection_type", "专辑", "video_difficulty", album.dif_level, "video_classify", ""+album.category_name, "event_attribute", ""+album.nature);
            }
        } else if (i == R.id.error_note) {
            mActivity.startActivity(FZWebViewActivity.createUrlJump(mActivity,mPresenter.getErrorBookUrl()).getIntent());
            trackTextbookClick("错题本");
        } else if (i == R.id.custom_difficulty_level_view || i == R.id.layout_difficult) {
            // A new popup is made on each tap. Choosing a level sends its title text with 2 to
            // reportPlayTime, shows a toast and dismisses the popup.
            mDifficultyPopupWindow = new CustomDifficultyFeedbackPopWindow(getActivity(), new CustomDifficultyFeedbackPopWindow.Callback() {
                @Override
                public void onSelect(CustomDifficultyFeedbackPopWindow.Item item) {
                    // 评估反馈
                    mPresenter.reportPlayTime(getString(item.title), 2);

                    ToastUtils.show(getString(R.string.publish_evaluation_success));
                    mDifficultyPopupWindow.dismiss();
                }
            });
            mDifficultyPopupWindow.showAsDropDown(binding.customDifficultyLevelView, 0, 0);
        } else if (i == R.id.tv_add_sign_album) {
            if (mPresenter.getCourseAlbum() == null) {
                return;
            }
            // Compares this album with the album's own sign_album_id, not the signAlbum argument
            // used for the label. When they are equal, a confirm dialog leads to removal;
            // otherwise the tap runs the same checks as the clock icons.
            if (mPresenter.getAlbumId().equals(mPresenter.getCourseAlbum().sign_album_id)) {
                new MainDialog.Builder(mActivity)
                        .setButtonsVisible(true)
                        .setContentText(getString(
                                R.string.the_next_time_you_add_it_will_start_from_scratch_do_you_want_to_remove_it))
                        .setLeft(R.string.cancel, null)
                        .setRight(R.string.confirm, view -> onRemoveSignAlbumClick(view))
                        .create().show();

                trackAlbumPageClick("移除");
            } else {
                onCoursePurchaseClick();
            }
        }
    }

    /**
     * Stops countdown ticks once the view is gone, since each tick writes to the binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCountDownDisposable != null) {
            mCountDownDisposable.dispose();
        }
    }

    @Override
    public void onLogOutSuccess() {
        super.onLogOutSuccess();
        // Cleared on logout so a later login does not open the pay page.
        pendingVipPay = false;
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        // After a login that follows a membership action, opens the VIP pay page once.
        if (pendingVipPay) {
            FZVipPayActivity.buildJump(mActivity, null, null, null).startForResult(mActivity, 0);
            pendingVipPay = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from a page that set needRefresh reloads from lesson 1 and clears the flag.
        // Otherwise only later resumes reload the lesson units.
        if(needRefresh){
            mPresenter.selectLesson(1);
            mPresenter.subscribe();
            needRefresh = false;
        }
        else{
            if (hasResumed) {
                mPresenter.reloadLessonUnits();
            }
        }
        hasResumed = true;

        // Each resume also asks the presenter to refresh the purchase state and redraws the rows,
        // including the first resume.
        if (mAdapterDelegate != null && mAdapterDelegate.getAdapter() != null) {
            mPresenter.refreshPurchaseState();
            mAdapterDelegate.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void showReceiveSuccess() {
        showToast(R.string.toast_suc_get);
    }

    /**
     * Marks the add button as done and sets RESULT_OK on the host activity, so the page that
     * opened it can tell a textbook was added.
     */
    @Override
    public void onTextbookAdded() {

        updateSubscribeButton();

        mActivity.setResult(Activity.RESULT_OK);
    }

    /**
     * With no units the tab row is hidden. Otherwise the exercise list and the tab row show, a new
     * adapter is built, and the first unit flagged to unfold is opened.
     */
    @Override
    public void showLessonUnits() {
        List<LessonUnitListEntity.ListEntity> lessons = mPresenter.getLessonUnits();
        if (lessons.size() == 0) {
            binding.tabLayout.setVisibility(View.GONE);
        }else {

            binding.rvSyncExercise.setVisibility(View.VISIBLE);
            binding.tabLayout.setVisibility(View.VISIBLE);
            setupSynchronizeList();
            selectFirstUnit(lessons);
        }
    }

    /**
     * Does the same as the refresh view's own load-more callback.
     */
    @Override
    public void onLoadMore() {
        mPresenter.loadAlbum();
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Indices above 3 collapse the app bar without animation and jump the course list to that
     * position; 3 or below changes nothing.
     */
    @Override public void setTabIndex(int tabIndex) {
        if (tabIndex > 3){
            binding.appBar.setExpanded(false, false);
            binding.refreshViewCourse.getRecyclerView().scrollToPosition(tabIndex);
        }
    }

    /**
     * finish only schedules the close, so the activity can still start the web page right after
     * it.
     */
    @Override public void openUrlAndFinish(String url) {
        mActivity.finish();
        mActivity.startActivity(FZWebViewActivity.createUrlJump(mActivity,url).getIntent());
    }

    /**
     * Offline, it shows the plain empty view. Online, it shows the empty view without an image and
     * with a content-updating text. It also turns the add button into subscribe for textbook
     * albums, or hides it otherwise, and sets isSubscribeTextbook for updateSubscribeButton.
     */
    @Override public void showError(String message) {
        if(!FZNetManager.isNetworkConnected(mActivity)) {
            showEmpty();
        }else {
            if (binding.refreshViewCourse != null) {
                showEmpty();
                binding.refreshViewCourse.getEmptyView().setEmptyImage(0);
                binding.refreshViewCourse.getEmptyView().setEmptyText(getString(R.string.content_updating));

                if (isTextbookAlbum) {
                    binding.tvAddAlbum.setText(R.string.subscribe_textbook);
                } else {
                    binding.tvAddAlbum.setVisibility(View.GONE);
                }

                isSubscribeTextbook = true;
            }
        }
    }

    /**
     * When the album must be bought and is not, this offers a purchase instead of closing. The
     * prompt order is the same as for row taps but without the group-booking toast; a bought or
     * unlocked album does nothing here. Its SVIP dialog opens the VIP web page through the
     * service, or the VIP centre page when the service is absent.
     */
    @Override
    public void finishPage() {
        if (needBuyAlbum && !albumBought){// 专辑需要购买, 则跳转到专辑购买界面
            final AlbumBindCourse bindCourse = mPresenter.getBindCourse();
            FZCourseAlbum album = mPresenter.getCourseAlbum();
            if (isSvipPublisher) {
                new SvipPayAlbumDialog(mActivity, freePublishNames, album.album_title, album.give_publish_num,2, new SvipPayAlbumDialog.SvipPayAlbumListener() {
                    @Override public void onFreeReceive() {
                        mPresenter.shareAlbum();
                    }

                    @Override public void onOpenVip() {
                        trackVipPopupClick("教材详情", "人教教材提醒", "开通svip年卡");

                        needRefresh = true;
                        VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
                        if (service != null) {
                            service.openWebPage("vip专辑详情");
                        } else {
                            VipCenterActivity.createJump(mActivity, 1, "vip专辑详情").start();
                        }
                    }

                    @Override public void onDirectPurchase() {
                        trackVipPopupClick("教材详情", "人教教材提醒", "直接购买教材");
                        buyAlbum();
                    }
                }).show();
                trackVipPopupImpression("教材详情", "人教教材提醒");
            } else if (bindCourse != null && !FZUtils.isEmptyString(bindCourse.object_id)) {
                BuyAlbumWithCourseDialog popupDialog = new BuyAlbumWithCourseDialog(mActivity, new BuyAlbumWithCourseDialog.BuyAlbumWithCourseListener() {
                    @Override
                    public void onBuyAlbum() {
                        buyAlbum();
                    }

                    @Override
                    public void onBuyCourse() {
                        if (bindCourse.object_type == 1) {
                            openLightLesson(bindCourse.object_id);
                        } else if (bindCourse.object_type == 2) {
                            openMainCourse(bindCourse.object_id);
                        }
                    }
                });
                popupDialog.show();
            } else if (album.isSvip() || album.isVip()) {
                showOpenVipDialog(null, null);
            } else {
                mBuyAlbumDialog.show();
            }
        }
    }


    /**
     * needRefresh is set only when the service exists, so returning from the lesson reloads the
     * album; openMainCourse does not set it.
     */
    private void openLightLesson(String lessonId) {
        LightLessonService lightLessonService = (LightLessonService) Router.getInstance().navigateByPath("/serviceLightLesson/lightLesson");
        if (lightLessonService != null) {
            lightLessonService.openLessonIntroduce(lessonId, "专辑详情页");
            needRefresh = true;
        }
    }

    private void openMainCourse(String courseId) {
        MainCourseService mainCourseService = (MainCourseService) Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse");
        if (mainCourseService != null) {
            mainCourseService.openCourseById(courseId);
        }
    }

    /**
     * Tracking runs inside try/catch, so a failure such as no album being loaded only prints a
     * stack trace.
     */
    private void trackVipPopupImpression(String pageName, String popupName){
        try {
            Map<String, Object> sensorsMap = new HashMap<>();
            sensorsMap.put("event_type", "曝光");
            sensorsMap.put("page", pageName);
            sensorsMap.put("popup_type", "会员弹窗");
            sensorsMap.put("popup_name", popupName);
            sensorsMap.put("elements_relational_content",  ""+mPresenter.getCourseAlbum().id);
            FZSensorsTrack.trackEvent("app_popup_impression", sensorsMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackTextbookClick(String location) {
        Map<String, Object> map = new HashMap<>();
        map.put("click_location", location);
        FZSensorsTrack.trackEvent("textbook_album_click", map);
    }

    /**
     * Click and exposure events share their fields and differ only in using_behavior. from is the
     * launch page with "_tab" appended, so "home" becomes "home_tab".
     */
    private void trackCourseVideoClick(FZICourseVideo icourseVideo) {
        Map<String, Object> map = new HashMap<>();
        map.put("video_title", icourseVideo.getTitle());
        map.put("video_id", icourseVideo.getId());
        map.put("album_id", mPresenter.getAlbumId());
        map.put("album_title", mPresenter.getCourseTitle());
        map.put("using_behavior", "点击");
        map.put("from", fromPage + "_tab");
        map.put("album_type", FZAppUtils.getVideoVipType(icourseVideo));
        FZSensorsTrack.trackEvent("album_page", map);
    }

    private void trackVipPopupClick(String pageName, String popupName, String contentType) {
        try {
            Map<String, Object> sensorsMap = new HashMap<>();
            sensorsMap.put("event_type", "点击");
            sensorsMap.put("page", pageName);
            sensorsMap.put("popup_type", "会员弹窗");
            sensorsMap.put("popup_name", popupName);
            sensorsMap.put("elements_content", contentType);
            sensorsMap.put("elements_relational_content",  ""+mPresenter.getCourseAlbum().id);
            FZSensorsTrack.trackEvent("app_popup_click", sensorsMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackCourseVideoExpose(FZICourseVideo courseVideo) {
        Map<String, Object> map = new HashMap<>();
        map.put("video_title", courseVideo.getTitle());
        map.put("video_id", courseVideo.getId());
        map.put("album_id", mPresenter.getAlbumId());
        map.put("album_title", mPresenter.getCourseTitle());
        map.put("using_behavior", "曝光");
        map.put("from", fromPage + "_tab");
        map.put("album_type", FZAppUtils.getVideoVipType(courseVideo));
        FZSensorsTrack.trackEvent("album_page", map);
    }

    /**
     * Browse and click events for the bottom bar buttons share their page and element fields,
     * keyed by album id.
     */
    private void trackButtonBrowse(String elementsContent){
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "浏览");
        map.put("page", "专辑详情页");
        map.put("elements_type", "按钮");
        map.put("elements_content", elementsContent);
        map.put("elements_relational_content", mPresenter.getAlbumId());
        FZSensorsTrack.trackEvent("app_page_browse", map);
    }

    private void trackButtonClick(String elementsContent){
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "点击");
        map.put("page", "专辑详情页");
        map.put("elements_type", "按钮");
        map.put("elements_content", elementsContent);
        map.put("elements_relational_content", mPresenter.getAlbumId());
        FZSensorsTrack.trackEvent("app_page_click", map);
    }

    /**
     * Uses a different page name and adds the album title; only the remove confirmation in onClick
     * calls it.
     */
    private void trackAlbumPageClick(String elementsContent){
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "点击");
        map.put("page", "专辑页");
        map.put("page_title", mPresenter.getCourseTitle());
        map.put("album_id", mPresenter.getAlbumId());
        map.put("elements_type", "按钮");
        map.put("elements_content", elementsContent);
        FZSensorsTrack.trackEvent("app_page_click", map);
    }

}

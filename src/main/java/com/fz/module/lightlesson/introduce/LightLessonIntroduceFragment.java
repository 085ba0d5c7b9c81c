/*
 * Shows a light-lesson course introduction page and leads the user into buying it, in one of three
 * screen states the presenter picks: group booking, package choice or promotion. The presenter
 * drives the view through showLoading, the three show* state methods and showError. When a button
 * is clicked, the fragment reads purchase data back from the presenter and opens a choice dialog,
 * a payment or group-buy route, or a WeChat mini program. A promotion countdown runs on an Rx
 * interval and asks the presenter to reload when it reaches zero; a login-success EventBus event
 * and every activity result also reload. Clicks are tracked, and the last purchase step reached is
 * sent as an exit event when the view is destroyed.
 */
package com.fz.module.lightlesson.introduce;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.imageloader.DownloadListener;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.imageloader.With;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.WechatShare;
import com.fz.lib.ui.refreshview.IPlaceHolderView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.eventbus.FZEventLoginSuccess;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.LightLessonRouter;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.event.EventUpdateLessonMain;
import com.fz.module.lightlesson.data.entity.GroupBookingDetailEntity;
import com.fz.module.lightlesson.data.entity.GroupBookingEntity;
import com.fz.module.lightlesson.data.entity.LessonCheckEntity;
import com.fz.module.lightlesson.introduce.autoScroll.AutoPollAdapter;
import com.fz.module.lightlesson.introduce.autoScroll.AutoPollRecyclerView;
import com.fz.module.lightlesson.service.LightLessonDependence;
import com.fz.module.lightlesson.utils.LightLessonUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LightLessonIntroduceFragment extends MvpFragment<LightLessonIntroduceContract$Presenter> implements LightLessonIntroduceContract$View {
    private ImageView backImage;
    private NestedScrollView scrollView;
    private FrameLayout priceLayout;
    private LinearLayout freeBuyLayout;
    private ViewGroup contentLayout;
    private IPlaceHolderView placeHolderView;
    /**
     * Read from the "keyCourseId" argument in onCreate, defaulting to an empty string; sent with
     * tracking events and purchase routes.
     */
    private String courseId;
    /**
     * Replaced each time showGroupBooking runs; the group-buy button and the look-all dialog read
     * this field.
     */
    private String groupId;
    /**
     * Set false in onCreate and true only after a successful renewal result in onActivityResult;
     * isViewActive returns it.
     */
    private boolean purchased;
    private TextView buyText;
    private AutoPollRecyclerView groupBookingRecyclerView;
    private LinearLayout lookAllGroupLayout;
    private AutoPollAdapter autoPollAdapter;
    private LinearLayout groupLayout;
    private ImageView groupCoverImage;
    private LoaderOptions loaderOptions;
    private LinearLayout bottomGroupBookingLayout;
    private TextView selfBuyPrice;
    private TextView groupPrice;
    private TextView groupTitle;
    private RelativeLayout groupRecyclerLayout;
    private SubsamplingScaleImageView introducePicView;
    private WebView webView;
    private View countdownLayout;
    private TextView countdownText;
    /**
     * Holds the running countdown subscription so that a new countdown or onDestroyView can
     * dispose it; it is reset to null when the countdown ends by itself.
     */
    private Disposable countdownDisposable;
    /**
     * Seconds left; decremented once per tick on the main thread until onCountdownTick sees zero
     * and stops the timer.
     */
    private int countdownSeconds;
    private View surplusLayout;
    private TextView surplusText;
    private ProgressBar surplusProgress;
    private TextView countdownTitle;
    /**
     * Wall-clock time in whole seconds when the group-booking state was last shown; the look-all
     * click measures elapsed time from it.
     */
    private long startTime;
    private FrameLayout tryToSeeLayout;
    private View bottomLayout;
    private LinearLayout selfBuyLayout;
    private LinearLayout groupBuyLayout;
    private GroupBookingDialog groupBookingDialog;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_lightlesson_fragment_main_course_introduce;
    }

    @Override
    protected void initContentViews() {
        backImage = (ImageView) rootView.findViewById(R.id.img_back);
        scrollView = (NestedScrollView) rootView.findViewById(R.id.scroll_view);
        TextView tryToSeeTextView = (TextView) rootView.findViewById(R.id.tv_try_to_see);
        tryToSeeLayout = (FrameLayout) rootView.findViewById(R.id.layout_try_to_see);
        bottomLayout = rootView.findViewById(R.id.layout_bottom);
        contentLayout = (ViewGroup) rootView.findViewById(R.id.layout_content);
        priceLayout = (FrameLayout) rootView.findViewById(R.id.layout_price);
        freeBuyLayout = (LinearLayout) rootView.findViewById(R.id.layout_free_buy);
        buyText = (TextView) rootView.findViewById(R.id.tv_buy);
        groupBookingRecyclerView = (AutoPollRecyclerView) rootView.findViewById(R.id.rv_group_booking);
        lookAllGroupLayout = (LinearLayout) rootView.findViewById(R.id.lv_look_all_group);
        groupLayout = (LinearLayout) rootView.findViewById(R.id.group_layout);
        groupCoverImage = (ImageView) rootView.findViewById(R.id.iv_group_cover);
        bottomGroupBookingLayout = (LinearLayout) rootView.findViewById(R.id.layout_bottom_group_booking);
        groupRecyclerLayout = (RelativeLayout) rootView.findViewById(R.id.re_rv_layout);
        groupTitle = (TextView) rootView.findViewById(R.id.tv_group_title);
        groupPrice = (TextView) rootView.findViewById(R.id.tv_group_price);
        selfBuyPrice = (TextView) rootView.findViewById(R.id.tv_self_buy_price);
        selfBuyLayout = (LinearLayout) rootView.findViewById(R.id.bottom_self_buy);
        groupBuyLayout = (LinearLayout) rootView.findViewById(R.id.bottom_group_buy);

        introducePicView = (SubsamplingScaleImageView) rootView.findViewById(R.id.img_pic);
        webView = (WebView) rootView.findViewById(R.id.web_view);
        countdownLayout = rootView.findViewById(R.id.layout_countdown);
        countdownText = (TextView) rootView.findViewById(R.id.tv_countdown);
        surplusLayout = rootView.findViewById(R.id.layout_surplus);
        surplusText = (TextView) rootView.findViewById(R.id.tv_surplus);
        surplusProgress = (ProgressBar) rootView.findViewById(R.id.pb_surplus);
        countdownTitle = (TextView) rootView.findViewById(R.id.tv_countdown_title);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        tryToSeeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startListen();
            }
        });
        // Self-buy button: the flow runs only when checkLogin returns false, and only once the
        // presenter has group-booking detail. Content type "1" opens the lesson directly with the
        // detail's main course package. Any other type first asks for a level and a package in a
        // choose dialog.
        selfBuyLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                //自己购买
                if (!mUserService.checkLogin(getActivity())) {
                    if (presenter.getGroupBookingDetail() == null) {
                        return;
                    }
                    if ("1".equals(presenter.getContentType())) {

                        GroupBookingDetailEntity detailEntity = presenter.getGroupBookingDetail();

                        Router.getInstance().openLightLesson(activity, courseId, detailEntity.main_course_pid
                                , 1 , "", "");

                    } else {
                        LightLessonChooseDialog chooseDialog = new LightLessonChooseDialog(activity, new LightLessonChooseDialog.ChooseListener() {
                                    @Override
                                    public void onChoose(ChooseLevelVH.Level level, ChoosePackageVH.Package pack) {

                                        // The lesson check's promotion id travels with the payment
                                        // route; with no promotion, null is passed.
                                        String promotionId = presenter.getLessonCheck().promotion != null ? presenter.getLessonCheck().promotion.id : null;

                                        // With no level chosen, empty strings take the place of
                                        // the level id and name.
                                        if (level != null) {
                                            LightLessonRouter.openLightLessonPay(activity, courseId, pack.getId(), 1, level.getId(), level.getLevel() , promotionId);
                                        } else {
                                            LightLessonRouter.openLightLessonPay(activity, courseId, pack.getId(), 1, "", "" , promotionId);
                                        }
                                    }

                                    @Override
                                    public void onStageExit(String stageName) {
                                        if (!FZUtils.isEmptyString(stageName)) {
                                            trackStep = stageName;
                                        }
                                    }
                                }, presenter.getLevelQuestions(), presenter.getLearnLevels()
                                , presenter.getChoosePackages()
                                , presenter.getCourseId());
                        chooseDialog.show();
                    }
                }
            }
        });
        // Group-buy button, gated like the self-buy button. amount must parse as a float and
        // valid_time as a long, or the parse throws before any page opens. valid_time is passed on
        // after LightLessonUtils.formatDuration formats it.
        groupBuyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //拼团购买
                if (!mUserService.checkLogin(getActivity())) {
                    if (presenter.getGroupBookingDetail() == null) {
                        return;
                    }
                    if ("1".equals(presenter.getContentType())) {

                        GroupBookingDetailEntity detailEntity = presenter.getGroupBookingDetail();
                        float price = Float.parseFloat(detailEntity.amount);
                        Router.getInstance().openGroupBuy(activity, groupId, 2, detailEntity.title
                                , price, detailEntity.days, "-1", detailEntity.people
                                , "发起拼团", LightLessonUtils.formatDuration(Long.parseLong(detailEntity.valid_time)), detailEntity.desc, "", "", "少口");
                    } else {
                        // For other content types, the user picks a level first, and its id and
                        // name are added to the same group-buy route.
                        LightLessonLevelGroupDialog groupDialog = new LightLessonLevelGroupDialog(activity, presenter.getLearnLevels(), new LightLessonLevelGroupDialog.LightLevelPackageListener() {
                            @Override
                            public void onLevelChosen(String levelId, String levelName) {

                                GroupBookingDetailEntity detailEntity = presenter.getGroupBookingDetail();
                                float price = Float.parseFloat(detailEntity.amount);
                                Router.getInstance().openGroupBuy(activity, groupId, 2, detailEntity.title
                                        , price, detailEntity.days, "-1", detailEntity.people
                                        , "发起拼团", LightLessonUtils.formatDuration(Long.parseLong(detailEntity.valid_time)), detailEntity.desc, levelId, levelName, "少口");

                            }
                        });
                        groupDialog.show();
                    }
                }
            }
        });

        // The single-price buy bar goes through onBuyClick, which tracks the click before any
        // login check.
        priceLayout.setOnClickListener(v -> onBuyClick(v));
        hideToolbar();

        // The placeholder is added to the content layout once; showLoading, showError and the
        // show* state methods switch it between its states.
        placeHolderView = Injection.createPlaceHolderView(activity, presenter);
        contentLayout.addView(placeHolderView.getView());
    }

    private static void onCountdownError(Throwable throwable) throws Exception {

    }

    /**
     * Starts or restarts the promotion countdown. A non-positive duration, such as an end time
     * already passed, shows nothing and starts no timer. Any earlier subscription is disposed
     * first, so two timers never decrement the same counter. The interval emits at once and then
     * every second, so 3600 first shows 01:00:00 and immediately becomes 00:59:59.
     */
    private void startCountdown(int seconds, String title) {
        if (seconds <= 0) {
            return;
        }
        countdownSeconds = seconds;
        countdownLayout.setVisibility(View.VISIBLE);
        countdownTitle.setText(title);
        countdownText.setText(formatCountdown(countdownSeconds));
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }

        // observeOn delivers each tick on the main thread, because onCountdownTick updates views.
        countdownDisposable = Flowable.interval(0L, 1, TimeUnit.SECONDS)
                .subscribeOn(DataInjection.provideSchedulerProvider().io())
                .observeOn(DataInjection.provideSchedulerProvider().mainThread())
                .doOnNext(aLong -> onCountdownTick(aLong))
                .doOnError(p -> onCountdownError(p))// 异常
                .subscribe();
    }

    /**
     * Shows remaining promotion stock against the total, with the remaining count drawn at 16dp in
     * color c1 and a progress bar whose max is total. digitCount sizes both spans: surplus 12
     * gives 2 digits, so characters 6 up to 8 are styled. When nothing remains, the buy bar is
     * relabelled, disabled and greyed.
     */
    private void showSurplus(int total, int surplus) {
        surplusLayout.setVisibility(View.VISIBLE);
        int digitCount = String.valueOf(surplus).length();
        SpannableString text = new SpannableString(getString(R.string.module_lightlesson_today_surplus, surplus, total));
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);
        // 剩余数量从第 6 个字符开始
        text.setSpan(sizeSpan, 6, (6 + digitCount), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.c1));
        text.setSpan(colorSpan, 6, (6 + digitCount), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        surplusText.setText(text);
        surplusProgress.setMax(total);
        surplusProgress.setProgress(surplus);

        if (surplus == 0) {
            buyText.setText("已售罄");
            priceLayout.setEnabled(false);
            priceLayout.setBackgroundResource(R.color.c7);
        }
    }

    /**
     * Runs once per tick. When the counter is already zero, it hides the countdown, disposes the
     * subscription and asks the presenter to subscribe again. Otherwise it decrements first and
     * then formats, so the label shows the new remaining count.
     */
    private void onCountdownTick(Long aLong) throws Exception {
        if (countdownSeconds == 0) {
            countdownLayout.setVisibility(View.GONE);
            countdownDisposable.dispose();
            presenter.subscribe();
            // Cleared so that later dispose checks see no running countdown.
            countdownDisposable = null;

        } else {
            countdownText.setText(formatCountdown(--countdownSeconds));
        }
    }

    /**
     * Formats seconds as hh:mm:ss, with each part padded to two digits. 3725 gives s 5 and m 62,
     * then h 1 and m 2, so "01:02:05". Hours above 24 become a day count plus 天: 90000 gives h 25,
     * so d 1 and h 1, giving "1天01:00:00". Exactly 86400 stays "24:00:00" because the split needs
     * h greater than 24.
     */
    private String formatCountdown(int seconds) {
        int h, m, s;
        s = seconds % 60;
        m = seconds / 60;
        h = 0;
        if (m >= 60) {
            h = m / 60;
            m = m % 60;
        }
        String ss = s < 10 ? "0" + s : "" + s;
        String ms = m < 10 ? "0" + m : "" + m;
        String hs;
        if (h > 24) {
            int d = h / 24;
            h = h % 24;
            hs = d + "天" + ((h >= 10 ? h : "0" + h));
        } else {
            hs = h < 10 ? "0" + h : "" + h;
        }
        return hs + ":" + ms + ":" + ss;
    }

    /**
     * Tracks the purchase click, then routes the purchase only when checkLogin returns false. A
     * single package with content type "1" opens the lesson with that package at once. Otherwise,
     * including a null package list, the choose dialog collects a level and a package and opens
     * payment, as the self-buy button does.
     */
    private void onBuyClick(View v) {
        {
            Map<String, Object> map = new HashMap<>();
            map.put("click_location", "立即购买");
            map.put("light_course_id", courseId);
            mTrackService.trackEvent("light_course_purchase_click", map);
        }

        if (!mUserService.checkLogin(getActivity())) {
            if (presenter.getLightCoursePackages() != null && presenter.getLightCoursePackages().size() == 1
                    && "1".equals(presenter.getContentType())) {
                Router.getInstance().openLightLesson(activity, courseId , presenter.getLightCoursePackages().get(0).getId() , 1,"" , "");
            } else {
                LightLessonChooseDialog chooseDialog = new LightLessonChooseDialog(activity, new LightLessonChooseDialog.ChooseListener() {
                    @Override
                    public void onChoose(ChooseLevelVH.Level level, ChoosePackageVH.Package pack) {
                        String promotionId = presenter.getLessonCheck().promotion != null ? presenter.getLessonCheck().promotion.id : null;
                        if (level != null) {
                            LightLessonRouter.openLightLessonPay(activity, courseId, pack.getId(), 1, level.getId(), level.getLevel() , promotionId );
                        } else {
                            LightLessonRouter.openLightLessonPay(activity, courseId, pack.getId(), 1, "", "" , promotionId);
                        }
                    }

                    @Override
                    public void onStageExit(String stageName) {
                        if (!FZUtils.isEmptyString(stageName)) {
                            trackStep = stageName;
                        }
                    }
                }, presenter.getLevelQuestions(), presenter.getLearnLevels()
                        , presenter.getChoosePackages()
                        , presenter.getCourseId());
                chooseDialog.show();
            }

        }
    }

    /**
     * Builds the fragment with its arguments; the keys must match the ones onCreate reads.
     */
    public static LightLessonIntroduceFragment newInstance(String courseId, int lessons, String isRenew) {

        Bundle args = new Bundle();
        args.putString("keyCourseId", courseId);
        args.putInt("keyLessones", lessons);
        args.putString("keyIsRenew", isRenew);
        LightLessonIntroduceFragment fragment = new LightLessonIntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Routes to the main lesson page for the group and then finishes the hosting activity.
     */
    @Override
    public void showPurchaseRedirect(String groupId, String headImg) {
        LightLessonRouter.openMain(groupId, headImg);
        activity.finish();
    }

    /**
     * Shows the group-booking state. The introduction is a web page when introduce_url is set,
     * otherwise a picture when introduce_pic is set, otherwise neither. The bottom bar switches to
     * the self-buy and group-buy pair and the single-price bar is hidden. The group list appears
     * only when it has entries and the detail allows it.
     */
    @Override
    public void showGroupBooking(LessonCheckEntity checkEntity, boolean showTryToSee, List<GroupBookingEntity> entityList, GroupBookingDetailEntity bookingEntity, String groupId) {
        if (TextUtils.isEmpty(checkEntity.introduce_url)) {
            webView.setVisibility(View.GONE);
            if (TextUtils.isEmpty(checkEntity.introduce_pic)) {
                introducePicView.setVisibility(View.GONE);
            } else {
                introducePicView.setVisibility(View.VISIBLE);
                String uri = checkEntity.introduce_pic;
                introducePicView.setZoomEnabled(false);
                // A placeholder drawable fills the view until the download finishes; the file is
                // then shown at scale 1, centred on point 0,0, with no rotation.
                introducePicView.setImage(ImageSource.resource(R.drawable.img_empty));
                ImageLoader.getInstance().load(new With(this), uri, new DownloadListener() {
                    @Override
                    public void onDownloadSuccess(File resource) {
                        introducePicView.setImage(ImageSource.uri(Uri.fromFile(resource)),
                                new ImageViewState(1, new PointF(0, 0), 0));
                    }
                });
            }
        } else {
            introducePicView.setVisibility(View.GONE);
            String uri = checkEntity.introduce_url;
            webView.loadUrl(uri);
        }



        // 当前时间（秒）
        String current = String.valueOf(System.currentTimeMillis());
        // Dropping the last three digits of the millisecond string is integer division by 1000:
        // "12345678901234" becomes 12345678901.
        startTime = Long.parseLong(current.substring(0,current.length()-3));

        groupTitle.setText(getString(R.string.module_lightlesson_grouping, bookingEntity.collage_num));
        // Stored in the field because the buy buttons and the look-all dialog read the field, not
        // this parameter.
        this.groupId = groupId;
        //调整界面
        placeHolderView.showContent();
        scrollView.setVisibility(View.VISIBLE);
        tryToSeeLayout.setVisibility(showTryToSee ? View.VISIBLE : View.GONE);
        priceLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
        bottomGroupBookingLayout.setVisibility(View.VISIBLE);
        selfBuyPrice.setText(getString(R.string.module_lightlesson_old_price, bookingEntity.old_amount));
        groupPrice.setText(getString(R.string.module_lightlesson_old_price, bookingEntity.amount));
        groupCoverImage.setVisibility(View.VISIBLE);
        // loaderOptions is created in onCreate, so this depends on onCreate having run.
        ImageLoader.getInstance().display(groupCoverImage, loaderOptions.setUrl(bookingEntity.cover));

        // Hidden when there are no groups or when the detail's isShowList is false.
        if (entityList.isEmpty() || !bookingEntity.isShowList()) {
            groupLayout.setVisibility(View.GONE);
        } else {


            // Up to two groups are shown statically, without the look-all entry. Exactly one entry
            // also shrinks the list container height to FZUtils.dip2px(activity, 60).
            if (entityList.size() <= 2) {
                if (entityList.size() == 1) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) groupRecyclerLayout.getLayoutParams();
                    layoutParams.height = FZUtils.dip2px(getActivity(), 60);
                    groupRecyclerLayout.setLayoutParams(layoutParams);
                }
                this.lookAllGroupLayout.setVisibility(View.GONE);
                autoPollAdapter = new AutoPollAdapter(groupId,presenter.getGroupBookingDetail() , entityList, activity, false, true, presenter.getLearnLevels());
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };

                groupBookingRecyclerView.setLayoutManager(layoutManager);
                groupBookingRecyclerView.setAdapter(autoPollAdapter);
            } else {

                // More than two groups: the look-all entry opens a dialog with the presenter's
                // full group list, and the list scrolls itself.
                this.lookAllGroupLayout.setVisibility(View.VISIBLE);

                this.lookAllGroupLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String current = String.valueOf(System.currentTimeMillis());
                        long now  = Long.parseLong(current.substring(0,current.length()-3));
                        // Whole seconds since the state was shown: shown at 1000 and clicked at
                        // 1045 gives 45, which the dialog receives.
                        long oks = now - startTime;

                        groupBookingDialog = GroupBookingDialog.newInstance(presenter.getGroupBookings(), LightLessonIntroduceFragment.this.groupId, presenter.getGroupBookingDetail(), oks , true, presenter.getLearnLevels());
                        groupBookingDialog.setListener(new GroupBookingDialog.onDialogClickListener() {
                            @Override
                            public void onBookingClick() {
                                // A booking click only dismisses the dialog; each look-all click
                                // builds a new dialog and replaces this reference.
                                groupBookingDialog.dismiss();
                            }
                        });
                        groupBookingDialog.show(getFragmentManager(), "custom");
                    }
                });


                autoPollAdapter = new AutoPollAdapter(groupId,presenter.getGroupBookingDetail() , entityList, activity, true, true , presenter.getLearnLevels()) ;
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
                    @Override
                    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                        // Replaces the default smooth scroll with one that moves at 300 /
                        // densityDpi milliseconds per pixel. On a 480 dpi screen that is 0.625 ms
                        // per pixel, twelve times slower than LinearSmoothScroller's default of 25
                        // / densityDpi.
                        LinearSmoothScroller linearSmoothScroller =
                                new LinearSmoothScroller(recyclerView.getContext()) {

                                    private static final float SPEEED = 300f;

                                    @Override
                                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                        return SPEEED / displayMetrics.densityDpi;

                                    }
                                };
                        linearSmoothScroller.setTargetPosition(position);
                        startSmoothScroll(linearSmoothScroller);
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;// 屏蔽手动滑动
                    }
                };
                groupBookingRecyclerView.setLayoutManager(layoutManager);
                groupBookingRecyclerView.setAdapter(autoPollAdapter);
                // Auto-scrolling is started only in this more-than-two branch.
                groupBookingRecyclerView.start();
            }
        }
    }

    @Override
    public boolean isViewActive() {
        return purchased;
    }

    @Override
    public void refreshPurchaseState() {
        activity.finish();
    }

    /**
     * Read from "keyIsRenew", defaulting to "0"; only "1" makes a successful request-1 result
     * count as a renewal.
     */
    private String isRenew;
    /**
     * Set by showPackageChoice and passed to the try-listen page; it stays empty until then.
     */
    private String courseTitle = "";
    @Autowired(name = "/dependenceLightLesson/lightLesson")
    LightLessonDependence mDependence;

    /**
     * Shows the package-choice state. Group-booking parts are hidden, and the introduction content
     * is chosen as in showGroupBooking. A free course hides the paid bottom bar and shows a free
     * entry that launches a WeChat mini program. A paid course shows the bottom bar and, if the
     * presenter allows it, the try-listen entry. When a single price applies, the buy text shows
     * that package's price and tag.
     */
    @Override
    public void showPackageChoice(LessonCheckEntity checkEntity, boolean showTryToSee, boolean showFree, boolean showSinglePrice, LightCoursePackage coursePackage) {
        placeHolderView.showContent();
        scrollView.setVisibility(View.VISIBLE);
        this.courseTitle = checkEntity.title;

        groupCoverImage.setVisibility(View.GONE);
        bottomGroupBookingLayout.setVisibility(View.GONE);

        groupLayout.setVisibility(View.GONE);
        if (TextUtils.isEmpty(checkEntity.introduce_url)) {
            webView.setVisibility(View.GONE);
            if (TextUtils.isEmpty(checkEntity.introduce_pic)) {
                introducePicView.setVisibility(View.GONE);
            } else {
                introducePicView.setVisibility(View.VISIBLE);
                String uri = checkEntity.introduce_pic;
                introducePicView.setZoomEnabled(false);
                introducePicView.setImage(ImageSource.resource(R.drawable.img_empty));
                ImageLoader.getInstance().load(new With(this), uri, new DownloadListener() {
                    @Override
                    public void onDownloadSuccess(File resource) {
                        introducePicView.setImage(ImageSource.uri(Uri.fromFile(resource)),
                                new ImageViewState(1, new PointF(0, 0), 0));
                    }
                });
            }
        } else {
            introducePicView.setVisibility(View.GONE);
            String uri = checkEntity.introduce_url;
            webView.loadUrl(uri);
        }

        if (showFree) {//免费试看课程
            bottomLayout.setVisibility(View.GONE);
            freeBuyLayout.setVisibility(View.VISIBLE);

            freeBuyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Content type "1" opens the mini program at routine_path as given; other
                    // types first ask for a level.
                    if ("1".equals(presenter.getContentType())) {

                        WechatShare wechatShare = new WechatShare();
                        wechatShare.init(activity, ShareProxy.getInstance().getConfig());

                        WechatShare.LaunchMiniProgramParams params = new WechatShare.LaunchMiniProgramParams();
                        params.path = checkEntity.routine_path;
                        params.userName = checkEntity.routine_mini_id;

                        params.miniProgramType = 0;

                        wechatShare.launchMiniProgram(params);


                    } else {

                        LightLessonLevelGroupDialog groupDialog = new LightLessonLevelGroupDialog(activity, presenter.getLearnLevels(), new LightLessonLevelGroupDialog.LightLevelPackageListener() {
                            @Override
                            public void onLevelChosen(String levelId, String levelName) {
                                WechatShare wechatShare = new WechatShare();
                                wechatShare.init(activity, ShareProxy.getInstance().getConfig());

                                WechatShare.LaunchMiniProgramParams params = new WechatShare.LaunchMiniProgramParams();
                                // The chosen level's id is appended to the path as a level_id
                                // parameter.
                                params.path = checkEntity.routine_path+"&level_id=" + levelId;
                                params.userName = checkEntity.routine_mini_id;

                                params.miniProgramType = 0;

                                wechatShare.launchMiniProgram(params);

                            }
                        });
                        groupDialog.show();
                    }

                }
            });


        } else {//收费课
            tryToSeeLayout.setVisibility(showTryToSee ? View.VISIBLE : View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            if (showSinglePrice) {
                buyText.setText(getString(R.string.module_lightlesson_single_price, coursePackage.getPrice(), coursePackage.getTag()));
            }
        }

    }

    @Override
    public void showError() {
        placeHolderView.showError();
    }


    /**
     * Hides the content and the bottom bar while the placeholder shows loading; a later show*
     * state call makes the scroll view visible again.
     */
    @Override
    public void showLoading() {
        scrollView.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        placeHolderView.showLoading();
    }

    /**
     * Shows the promotion state: the promotion's page in the web view, the bottom bar, and one
     * extra picked by type. Types 1 and 3 count down to end_time in epoch seconds, so an end an
     * hour away gives 3600 and a first label of 01:00:00. Type 2 shows the remaining stock, and
     * any other type shows no extra.
     */
    @Override
    public void showPromotion(LessonCheckEntity.Promotion promotion) {
        placeHolderView.showContent();
        scrollView.setVisibility(View.VISIBLE);

        webView.setVisibility(View.VISIBLE);

        webView.loadUrl(promotion.introduce_url);
        bottomLayout.setVisibility(View.VISIBLE);
        //优惠 页面呈现
        groupLayout.setVisibility(View.GONE);
        groupCoverImage.setVisibility(View.GONE);
        if (promotion.type == 1) {
            //优惠截止时间
            int seconds = (int) (promotion.end_time - (System.currentTimeMillis() / 1000));
            // The difference is cast to int; an end_time already passed gives a negative value,
            // which startCountdown ignores.
            startCountdown(seconds, "距离优惠结束");
        } else if (promotion.type == 2) {
            //优惠 限量
            showSurplus(promotion.total_num, promotion.remain_num);
        } else if (promotion.type == 3) {
            //限时优惠
            int seconds = (int) (promotion.end_time - (System.currentTimeMillis() / 1000));
            startCountdown(seconds, "限时特价");
        }
    }

    /**
     * Handles a returning payment or share page. A successful request 1 with isRenew "1" sets
     * purchased and posts EventUpdateLessonMain. A successful request 2 opens the returned "url"
     * extra as a web page. The presenter reloads afterwards whatever the result, cancel included.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if ("1".equals(isRenew)) {
                    purchased = true;

                    EventBus.getDefault().post(new EventUpdateLessonMain());

                }
            } else if (requestCode == 2) {//打开返回的分享页
                if (data.getStringExtra("url") != null) {
                    mDependence.openWebPage(activity, data.getStringExtra("url"));
                }

            }
        }

        presenter.subscribe();
    }

    /**
     * Runs Router injection, builds the image options that showGroupBooking needs, and reads the
     * arguments. It also registers for EventBus; onDestroy undoes the registration.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        loaderOptions = Injection.createDefaultOptions();

        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no arguments, courseId stays null, and startListen then does nothing.
            courseId = arguments.getString("keyCourseId", "");
            arguments.getInt("keyLessones", 0);
            isRenew = arguments.getString("keyIsRenew", "0");
        }

        purchased = false;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //埋点
    private String trackStep = "浏览";

    /**
     * Disposes any running countdown so its ticks stop updating views, then reports the exit with
     * the last step reached.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        trackPurchaseExit();
    }

    /**
     * Sends the exit event with the tracked step, whether level questions exist, the presenter's
     * course id and, when the lesson check has a promotion, its id.
     */
    private void trackPurchaseExit() {
        Map<String, Object> map = new HashMap<>();
        map.put("step", trackStep);
        map.put("need_test", FZUtils.isNotEmpty(presenter.getLevelQuestions()));
        map.put("light_course_id", presenter.getCourseId());
        LessonCheckEntity.Promotion promotion = presenter.getLessonCheck().promotion;
        if (promotion != null) {
            map.put("activity_id", promotion.id);
        }
        mTrackService.trackEvent("light_course_purchase_exit_click", map);
    }

    /**
     * A login-success event makes the presenter load its data again.
     */
    @Subscribe
    public void onEvent(FZEventLoginSuccess event) {
        presenter.subscribe();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Try-listen entry: tracks the click and opens the try-look page with the course title; it
     * does nothing when no course id was passed.
     */
    private void startListen() {
        if (courseId != null) {

            {
                Map<String, Object> map = new HashMap<>();
                map.put("light_course_id", courseId);
                mTrackService.trackEvent("CourseIntroducePage_ListenClick", map);
            }

            LightLessonRouter.openMainTryLook(courseId, courseTitle);
        }
    }

    /**
     * Finishes the hosting activity, then opens the collage id as a web page through mDependence.
     */
    @Override
    public void showCollage(String collage_id) {

        activity.finish();

        mDependence.openWebPage(activity, collage_id);
    }
}

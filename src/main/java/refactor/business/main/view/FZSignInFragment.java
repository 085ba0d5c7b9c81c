/*
 * Shows the daily sign-in screen: a course cover, consecutive and total sign-in counts, a row of
 * day cells, owned medals, a horizontal list of FZPerson entries with a total, and a daily
 * reminder switch. onCreateView binds the views and builds the day and medal adapters over lists
 * taken from the presenter. Later the presenter pushes data through showSignInData,
 * showSignInPerson and showPrizeDialog, and because the adapters still hold those lists, a notify
 * is enough to refresh them. Scrolling swaps the toolbar between transparent and white. Taps open
 * related screens, a share dialog with per-channel tracking, the remedy-card flow for days with
 * status 3, or the course's dubbing entry reached through the router.
 */
package refactor.business.main.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.ui.view.ShareDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.prilavex.peiyin.group.shareToGroup.GroupListShareActivity;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import refactor.business.FZIntentCreator;
import refactor.business.FZPreferenceHelper;
import refactor.business.FZSignInNotifyReceiver;
import refactor.business.group.model.bean.FZGroupShareInfo;
import refactor.business.main.contract.FZSignInContract$Presenter;
import refactor.business.main.contract.FZSignInContract$View;
import refactor.business.main.model.bean.FZImageInterface;
import refactor.business.main.model.bean.FZMedal;
import refactor.business.main.model.bean.FZPerson;
import refactor.business.main.model.bean.FZSignInData;
import refactor.business.main.model.bean.FZSignInDay;
import refactor.business.main.model.bean.FZSignInPerson;
import refactor.business.main.view.viewholder.FZSignInDayBigVH;
import refactor.business.main.view.viewholder.FZSignInPersonVH;
import refactor.business.main.view.viewholder.FZTreasureBoxPicVH;
import refactor.common.ToastShareCallback;
import refactor.common.base.FZBaseFragment;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.base.FZHtml5UrlRequest;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZSystemBarHelper;
import refactor.common.utils.FZViewUtils;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsConstant;
import refactor.thirdParty.sensors.FZSensorsTrack;

@Deprecated
public class FZSignInFragment extends FZBaseFragment<FZSignInContract$Presenter>
        implements FZSignInContract$View {
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields must not be used
     * after that.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_person)
    RecyclerView mRvPerson;
    @BindView(R.id.rv_treasure_box)
    RecyclerView mRvTreasureBox;
    @BindView(R.id.tv_sign_in_count)
    TextView mTvSignInCount;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.vp_day_big)
    LinearLayout mVpDayBig;
    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.tv_continue_day)
    TextView mTvContinueDay;
    @BindView(R.id.tv_aggregate_day)
    TextView mTvAggregateDay;
    @BindView(R.id.tv_rank)
    TextView mTvRank;
    @BindView(R.id.btnSign)
    TextView mBtnSign;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.switch_notify)
    SwitchCompat mSwitchNotify;
    @BindView(R.id.textCanSignNums)
    TextView mTextCanSignNums;
    /**
     * Built in onCreateView over mPresenter.getOwnedMedals(), so showSignInData only needs to
     * notify it.
     */
    private CommonRecyclerAdapter<FZImageInterface> treasureBoxAdapter;
    private List<RecyclerView> dayRecyclerViews = new ArrayList<>();
    /**
     * Holds the day-row adapters created in onCreateView, each wrapping one list from
     * mPresenter.getSignDays(); showSignInData notifies every adapter here.
     */
    private List<CommonRecyclerAdapter<FZSignInDay>> dayAdapters = new
            ArrayList<>();
    private SimpleAlertDialog noRemedyDialog;
    /**
     * Written on each tap of a day cell and read later by the remedy dialog's callback, so it
     * always refers to the last day tapped.
     */
    private FZSignInDay selectedDay;
    private SimpleAlertDialog useRemedyDialog;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.layout_toolbar)
    View mLayoutToolbar;
    /**
     * Null until showSignInData runs; the share methods and the sign button read its share and
     * course fields.
     */
    private FZSignInData signInData;
    private FZPrizeDialog prizeDialog;
    /**
     * Both this and totalDaySnapshot are set from total_day in showSignInData and are copied as
     * strings into FZSensorsConstant when the sign button is tapped.
     */
    private int totalDay;
    private int totalDaySnapshot;
    /**
     * Caches the toolbar colour currently applied so updateToolbarColor can skip repeated scroll
     * events. It starts as WHITE, so an initial request for white does nothing.
     */
    private int toolbarColor = Color.WHITE;

    private void updateToolbarColor(int color) {
        // Scroll events arrive many times per second; returning on an unchanged colour avoids
        // resetting the status bar and views each time.
        if (this.toolbarColor != color) {
            this.toolbarColor = color;
            mLayoutToolbar.setBackgroundColor(color);
            FZSystemBarHelper.setStatusBarColor(mActivity, color, 0.0f);
            // Transparent mode sits over the cover image, so the status bar icons are made light,
            // the divider is hidden, and the switch text and back arrow turn white.
            if (color == Color.TRANSPARENT) {
                FZSystemBarHelper.setLightStatusBarIcons(mActivity);
                mViewLine.setVisibility(View.GONE);
                mSwitchNotify.setTextColor(ContextCompat.getColor(mActivity,
                        R.color.white));
                mImgBack.setColorFilter(Color.WHITE);
            } else {
                // without dark status bar icons the bar is made black to keep them readable
                if (!FZSystemBarHelper.isDarkIconSupported()) {
                    FZSystemBarHelper.setStatusBarColor(mActivity, Color.BLACK, 0.0f);
                }
                // Dark icons are requested after the colour is set, so on devices that support
                // them the white bar keeps readable icons.
                FZSystemBarHelper.setDarkStatusBarIcons(mActivity);
                mViewLine.setVisibility(View.VISIBLE);
                mSwitchNotify.setTextColor(ContextCompat.getColor(mActivity,
                        R.color.c4));
                mImgBack.setColorFilter(null);
            }
        }
    }

    /**
     * Must run before showPrizeDialog or any day tap, because those use the dialogs created here.
     */
    private void initDialogs() {
        // Has no button callback and its cancel button is hidden, so it only informs the user.
        noRemedyDialog = new SimpleAlertDialog(mActivity, null, getString(R
                .string.no_remedy_card));
        noRemedyDialog.hideCancelButton();
        useRemedyDialog = new SimpleAlertDialog(mActivity, new OnButtonClick()
                {
                    // The negative-button callback passes selectedDay to the presenter; the
                    // positive callback does nothing.
                    @Override
                    public void onNegative() {
                        mPresenter.onDaySelected(selectedDay);
                    }

                    @Override
                    public void onPositive() {

                    }
                }, getString(R.string.use_remedy_card));

        prizeDialog = new FZPrizeDialog(mActivity);
    }

    private void showShareDialog() {
        // Returns early before data has loaded, because every share field comes from signInData.
        if (signInData == null) {
            return;
        }
        // Declared final so the listener below can fill in a per-channel url on this same entity
        // before sharing.
        final ShareEntity shareEntity = new ShareEntity();
        shareEntity.title = signInData.share_title;
        shareEntity.summary = signInData.share_description;
        shareEntity.imageUrl = signInData.share_pic;
        shareEntity.url = signInData.share_url;

        ShareDialog shareDialog = new ShareDialog(mActivity, new ShareDialog
                .ShareListener() {
            @Override
            public void onItemSelected(ShareDialog.ShareItem shareItem) {
                //统计神策埋点
                String title = shareItem.name();
                // The same params map is sent with the channel event now and with the success
                // event later, so both carry the same channel name.
                final Map<String, Object> params = new HashMap<>();
                params.put("sharing_channels", title);
                FZSensorsTrack.trackEvent("clock_sharing_channels", params);

                // Each listed channel maps to a numeric platform id passed to ShareProxy. GROUP
                // leaves it at 0, so it opens the group-share screen instead of going through
                // ShareProxy.
                int platform = 0;
                String from = "";
                switch (shareItem) {
                    case WECHAT:
                        platform = 3;
                        from = "WeChat";
                        break;
                    case FRIENDS:
                        platform = 4;
                        from = "circle";
                        break;
                    case QQ:
                        platform = 1;
                        from = "QQ";
                        break;

                    case QZONE:
                        platform = 2;
                        from = "QQZone";
                        break;
                    case WEIBO:
                        platform = 5;
                        from = "sina";
                        break;
                    case GROUP:
                        from = "group";
                        Intent intent = GroupListShareActivity
                                .newIntentForShareInfo(mActivity,
                                        getSignInShareInfo());
                        startActivity(intent);
                        break;
                }
                // Only channels that set a positive platform reach ShareProxy. The url is rebuilt
                // from the raw share_url each time, so repeated choices do not stack fromType
                // parameters.
                if (platform > 0) {
                    shareEntity.url = appendFromType(signInData.share_url,
                            from);
                    ShareProxy.getInstance().share(mActivity, platform,
                            shareEntity, new ToastShareCallback(mActivity) {
                                @Override
                                public void onSuccess() {
                                    super.onSuccess();
                                    // The success event is tracked only after ToastShareCallback's
                                    // own success handling.
                                    FZSensorsTrack.trackEvent("clock_sharing_success", params);
                                }
                            });
                }

            }
        });
        // Fixes which channels appear and the order they are shown in.
        shareDialog.addItem(ShareDialog.ShareItem.WECHAT).addItem(ShareDialog.ShareItem.FRIENDS)
                .addItem(ShareDialog.ShareItem.QQ).addItem(ShareDialog.ShareItem.QZONE)
                .addItem(ShareDialog.ShareItem.WEIBO).addItem(ShareDialog.ShareItem.GROUP);
        shareDialog.show();
    }

    /**
     * Disables the button and switches its text and background once today's sign-in is done.
     */
    private void showSignedState() {
        mBtnSign.setText(getString(R.string.sign_in_done2));
        mBtnSign.setBackgroundResource(R.color.c7);
        mBtnSign.setEnabled(false);
    }

    /**
     * Builds the payload passed to GroupListShareActivity. It reads signInData, which
     * showShareDialog has already checked is not null.
     */
    private FZGroupShareInfo getSignInShareInfo() {
        FZGroupShareInfo shareInfo = new FZGroupShareInfo();
        shareInfo.type = 11;
        shareInfo.title = getString(R.string.title_sign_in_share_group);
        shareInfo.content = signInData.share_description;
        shareInfo.picture = signInData.share_pic;
        shareInfo.url = appendFromType(signInData.share_url, "group");
        return shareInfo;
    }

    /**
     * Picks the separator from whether a query already exists. For example, "share?id=7" with "QQ"
     * becomes "share?id=7&fromType=QQ", and "share" with "group" becomes "share?fromType=group".
     * rawUrl must not be null.
     */
    private String appendFromType(String rawUrl, String from) {
        if (rawUrl.contains("?")) {
            return rawUrl + "&fromType=" + from;
        } else {
            return rawUrl + "?fromType=" + from;
        }
    }

    @Override
    public void showSignInData(FZSignInData signInData) {
        // The snapshot starts equal to totalDay; the sign button reports both values to tracking.
        totalDay = totalDaySnapshot = signInData.total_day;
        // The reminder switch stays hidden in the layout until data has arrived.
        mSwitchNotify.setVisibility(View.VISIBLE);
        this.signInData = signInData;
        if (signInData.isTodaySignInDone()) {
            showSignedState();
        }
        // Assumes signInData.course is not null. Its cover is loaded with clock_img_bg used both
        // while loading and on error.
        FZImageLoadHelper.create().loadImage(this, mImgCover, signInData.course
                .getCover(), R.drawable.clock_img_bg, R.drawable.clock_img_bg);
        // The day adapters were built over lists from mPresenter.getSignDays(), so notifying them
        // shows whatever the presenter has written into those lists.
        for (CommonRecyclerAdapter<FZSignInDay> dayAdapter : dayAdapters) {
            dayAdapter.notifyDataSetChanged();
        }
        // Shows the remedy card count in parentheses after the label; the same text view opens the
        // remedy-card web page when tapped.
        mTextCanSignNums.setText("补签" + "(" + signInData.card_num + ")");
        // Html.fromHtml colours only the number with the font tag; the label after it keeps the
        // view's default colour.
        mTvContinueDay.setText(Html.fromHtml("<font color='#2bc329'>" +
                signInData.day + "</font> 连续打卡"));
        mTvAggregateDay.setText(Html.fromHtml("<font color='#2bc329'>" +
                signInData.total_day + "</font> 累计打卡"));
        // Same rule as the day rows: the adapter still holds the list from
        // mPresenter.getOwnedMedals().
        treasureBoxAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPrizeDialog(FZSignInData.Prize prize, FZMedal fzMedal) {
        // prizeDialog is created in initDialogs, so this view method must not be called before
        // onCreateView.
        prizeDialog.setPrizeAndMedal(prize, fzMedal);
        prizeDialog.show();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup
            container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_sign_in, container,
                false);
        // Binding comes first, because every later step in this method uses the bound views.
        unbinder = ButterKnife.bind(this, view);
        initDialogs();
        // From KitKat on, the toolbar is pushed down by the status bar height so it sits under a
        // see-through status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)
                    mLayoutToolbar.getLayoutParams();
            lp.topMargin = FZSystemBarHelper.getStatusBarHeight(mActivity);
            mLayoutToolbar.setLayoutParams(lp);
        }

        // The page starts at the top over the cover, so the back arrow starts white to match the
        // transparent look.
        mImgBack.setColorFilter(Color.WHITE);

        // The cast assumes the cover's parent in the layout is a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)
                mImgCover.getLayoutParams();
        // The cover height is scaled from the screen width, e.g. 1080 × 198 / 375 = 570 px after
        // truncation.
        lp.height = (int) (FZUtils.getScreenWidth(mActivity) * 198.0f / 375.0f);
        mImgCover.setLayoutParams(lp);

        // The toolbar turns white once the scroll passes scrollRange minus toolbarHeight. For
        // example, 600 px minus 200 px switches it at scrollY 400, which is about where the
        // toolbar's bottom edge meets the end of the 200 dp range.
        final int scrollRange = FZScreenUtils.dp2px(mActivity, 200);
        final int toolbarHeight;
        // Matches the margin added above: on KitKat and later the toolbar's visible height
        // includes the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            toolbarHeight = getResources().getDimensionPixelOffset(R.dimen.height_toolbar) +
                    FZSystemBarHelper.getStatusBarHeight(mActivity);

        } else {
            toolbarHeight = getResources().getDimensionPixelOffset(R.dimen.height_toolbar);
        }
        mScrollView.setOnScrollChangeListener(new NestedScrollView
                .OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int
                    scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY >= (scrollRange - toolbarHeight)) {
                    updateToolbarColor(Color.WHITE);
                } else {
                    updateToolbarColor(Color.TRANSPARENT);
                }
            }
        });
        // The uid becomes a string key, so the reminder setting is stored per user.
        final String userKey = FZLoginManager.getInstance().getUser().uid +
                "";
        // The saved state is applied before the listener is attached, so restoring it does not
        // toggle the alarm or show a toast.
        mSwitchNotify.setChecked(FZPreferenceHelper.getInstance()
                .isSignInNotify(userKey));
        mSwitchNotify.setOnCheckedChangeListener(new CompoundButton
                .OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton,
                                         boolean b) {
                umengEvent("home_sign_in_notification");
                FZPreferenceHelper.getInstance().setSignInNotify(userKey, b);
                if (b) {
                    FZToast.show(mActivity, R.string.open_sign_in_notify);
                    // The reminder takes the presenter's getNowTime() as a timestamp in GMT+8
                    // and moves it to 20:00 that day. If that is already earlier than the
                    // timestamp, it moves to the next day. The alarm then repeats every 86,400,000
                    // ms (24 h). Seconds and milliseconds are kept from the timestamp, so the
                    // first alarm can land up to a minute after 20:00.
                    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone
                            ("GMT+8"));
                    // The presenter's clock is used here instead of the device time.
                    calendar.setTimeInMillis(mPresenter.getNowTime());
                    calendar.set(Calendar.HOUR_OF_DAY, 20);
                    calendar.set(Calendar.MINUTE, 0);
                    if (calendar.getTimeInMillis() < mPresenter.getNowTime
                            ()) {
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                    }
                    // Schedules the repeating reminder from the computed first time with a one-day
                    // interval.
                    FZSignInNotifyReceiver.startRepeating(mActivity, calendar
                            .getTimeInMillis(), 24 * 60 * 60 * 1000L);
                } else {
                    FZToast.show(mActivity, R.string.close_sign_in_notify);
                    // Turning the switch off both saves false and cancels the scheduled alarm.
                    FZSignInNotifyReceiver.cancelAlarm(mActivity);
                }
            }
        });
        // The loop runs once, building a single horizontal day row from the first list in
        // mPresenter.getSignDays().
        for (int i = 0; i < 1; i++) {
            RecyclerView rvDays = new RecyclerView(mActivity);
            // Declared final so the click listener can resolve the tapped position to its
            // FZSignInDay.
            final CommonRecyclerAdapter<FZSignInDay> adapter = new
                    CommonRecyclerAdapter<FZSignInDay>(mPresenter.getSignDays()
                    .get(i)) {
                @Override
                public BaseViewHolder<FZSignInDay> createViewHolder(int
                                                                            viewType) {
                    return new FZSignInDayBigVH();
                }
            };
            adapter.setOnItemClickListener(new CommonRecyclerAdapter
                    .OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    selectedDay = adapter.getItem(position);
                    // Only days with status 3 react to a tap. With no remedy cards the dialog
                    // has just one button; otherwise confirming calls onDaySelected.
                    if (selectedDay.getStatus() == 3) {
                        if (mPresenter.getRemedyCardCount() <= 0) {
                            noRemedyDialog.show();
                        } else {
                            useRemedyDialog.show();
                        }
                    }
                }
            });
            rvDays.setLayoutManager(new LinearLayoutManager(mActivity,
                    LinearLayoutManager.HORIZONTAL, false));
            rvDays.setAdapter(adapter);
            dayAdapters.add(adapter);
            dayRecyclerViews.add(rvDays);
            // Each row is added to mVpDayBig at full width and 65 dp high.
            mVpDayBig.addView(rvDays, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, FZUtils
                    .dip2px(mActivity, 65)));
        }

        // Medals are shown in a horizontal list using FZTreasureBoxPicVH cells.
        treasureBoxAdapter = new CommonRecyclerAdapter<FZImageInterface>
                (mPresenter.getOwnedMedals()) {
            @Override
            public BaseViewHolder<FZImageInterface> createViewHolder(int
                                                                             viewType) {
                return new FZTreasureBoxPicVH();
            }
        };
        mRvTreasureBox.setLayoutManager(new LinearLayoutManager(mActivity,
                LinearLayoutManager.HORIZONTAL, false));
        mRvTreasureBox.setAdapter(treasureBoxAdapter);

        // Raises the sign button by 6 dp so it draws above the scrolling content.
        FZViewUtils.setElevation(mBtnSign, FZUtils.dip2px(mActivity, 6));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the bindings after super.onDestroyView matches the bind done in onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_see_more_sign_in, R.id.tv_share, R.id
            .tv_see_more_treasure_box, R.id.layout_sign_detail, R.id
            .textCanSignNums, R.id.btnSign, R.id.img_back, R.id.tv_rank})
    public void onViewClicked(View view) {
        // One handler serves all the clickable ids listed above; any other id does nothing.
        switch (view.getId()) {
            case R.id.layout_sign_detail:
                // The sign-detail area hands control to the presenter's showProgress.
                mPresenter.showProgress();
                break;
            case R.id.tv_see_more_sign_in:
                startActivity(AptIntent.create(FZIntentCreator.class)
                        .singlePersonListActivity(mActivity, getString(R
                                .string.sign_in_done)));
                break;
            case R.id.tv_see_more_treasure_box:
                startActivity(AptIntent.create(FZIntentCreator.class)
                        .treasureBoxActivity(mActivity, mPresenter
                                .getTreasureBoxExtra()));
                break;
            case R.id.tv_share:
                FZSensorsTrack.trackSimpleEvent("clock_show");
                showShareDialog();
                break;
            case R.id.tv_rank:
                startActivity(AptIntent.create(FZIntentCreator.class).rankActivity(mActivity, 2));
                break;
            case R.id.textCanSignNums:
                // Fetches the web page urls on each tap and opens a web view only if a non-empty
                // sign_url comes back; otherwise the tap has no effect.
                FZHtml5UrlRequest.getInstance().fetch(new FZHtml5UrlRequest
                        .Html5UrlRequestListener() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onResult(FZHtml5UrlBean fzHtml5UrlBean,
                                         String info) {
                        if (fzHtml5UrlBean == null || FZUtils.isEmptyString
                                (fzHtml5UrlBean.sign_url)) {
                            return;
                        }
                        mActivity.startActivity(AptIntent.create(FZIntentCreator
                                .class).webViewActivity
                                (mActivity, fzHtml5UrlBean.sign_url, ""));
                    }
                });
                break;
            case R.id.img_back:
                mActivity.finish();
                break;
            case R.id.btnSign:
                try {
                    // The totals are stored in shared static fields before the dubbing screen
                    // opens, so code reading FZSensorsConstant later sees this screen's values.
                    FZSensorsConstant.signInTotalDay = totalDay + "";
                    FZSensorsConstant.signInTotalDaySnapshot = totalDaySnapshot + "";
                    // The dubbing service is looked up by router path. If none is found, the video
                    // is not opened, but the start_dub event is still tracked.
                    DubService serviceDubService = (DubService) Router.getInstance()
                            .navigateByPath("/serviceDub/dub");
                    if (serviceDubService != null) {
                        // The video id comes from the presenter's sign data, while the tracking
                        // below reads the fragment's signInData.
                        serviceDubService.openVideoDetail(mPresenter
                                .getSignData().course.id);
                    }
                    // Both course fields are read from signInData, so a tap before data arrives
                    // throws inside this try block and the rest of the handler is skipped.
                    FZSensorsTrack.trackEventVarargsTyped("start_dub",
                            "is_album", false,
                            "video_title", signInData.course.title + "",
                            "video_id", signInData.course.id,
                            "is_cooperate", signInData.course.isCooperation(),
                            "type", "打卡详情页");
                } catch (Exception e) {
                }
                break;
        }
    }

    @Override
    public void showSignInPerson(final FZSignInPerson person) {
        // The span covers the whole number so only the count is coloured; the label appended next
        // keeps the default style.
        SpannableString ssSignInCount = new SpannableString("" + person.total);
        ssSignInCount.setSpan(new ForegroundColorSpan(ContextCompat.getColor
                (mActivity, R.color.c1)), 0, ssSignInCount
                .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvSignInCount.setText(ssSignInCount);
        mTvSignInCount.append(getString(R.string.sign_in_person));
        // A new adapter is made on each call and replaces the previous one on mRvPerson.
        final CommonRecyclerAdapter<FZPerson> adapter = new
                CommonRecyclerAdapter<FZPerson>(person.lists) {
                    @Override
                    public BaseViewHolder<FZPerson> createViewHolder(int
                                                                             viewType) {
                        // Each holder receives the list size, fixed when this adapter was built.
                        return new FZSignInPersonVH(person.lists.size());
                    }
                };
        adapter.setOnItemClickListener(new CommonRecyclerAdapter
                .OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the home page of the tapped person using the uid of the entry at that
                // position.
                startActivity(AptIntent.create(FZIntentCreator.class)
                        .personHomeActivity(mActivity, adapter.getItem
                                (position).uid));
            }
        });
        mRvPerson.setLayoutManager(new LinearLayoutManager(mActivity,
                LinearLayoutManager.HORIZONTAL, false));
        mRvPerson.setAdapter(adapter);
    }
}

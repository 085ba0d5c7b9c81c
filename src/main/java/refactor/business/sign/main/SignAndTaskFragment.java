/*
 * Drives the daily check-in and task screen as the view half of a presenter contract: the
 * presenter loads data and calls back the show methods, which fill the binding, while clicks and
 * touches call presenter methods or open web pages, dub screens and dialogs. The sign button's
 * text doubles as its state: showSignInData sets it and onClick reads it back to choose between
 * drawing a reward and starting a dub. Task tabs 1 to 3 live in tabIndex; switchTab restyles them
 * and requests that tab's list, which returns through showTasks. Manual and automatic draws share
 * one reward overlay that a timer hides, and a reminder switch stores per-user settings and
 * schedules a daily alarm.
 */
package refactor.business.sign.main;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.fz.lib.base.fragment.SimpleFragment;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.WechatShare;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.viparea.ui.VipCenterActivity;
import com.fz.peiyin.R;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.databinding.FragmentNewSignAndTaskBinding;
import com.prilavex.peiyin.util.TimeUtil;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import refactor.business.FZPreferenceHelper;
import refactor.business.FZSignInNotifyReceiver;
import refactor.business.advert.AdTrack;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.main.model.bean.FZSignInDay;
import refactor.business.main.model.bean.FZSignInPerson;
import refactor.business.sign.calendar.SignCalendarActivity;
import refactor.business.sign.main.data.AutoDrawScoreEntity;
import refactor.business.sign.main.data.DrawScoreEntity;
import refactor.business.sign.main.data.OpenTreasureBoxEntity;
import refactor.business.sign.main.data.SignInData;
import refactor.business.sign.main.data.TaskEntity;
import refactor.business.sign.main.data.TaskJumpJsonEntity;
import refactor.business.sign.main.dialog.ActivitySignDialog;
import refactor.business.sign.main.dialog.CloseSignDialog;
import refactor.business.sign.main.dialog.CustomSimpleDialog;
import refactor.business.sign.main.dialog.EncourageDialog;
import refactor.business.sign.main.dialog.SetTimeDialog;
import refactor.business.sign.main.dialog.SignAlbumCompleteDialog;
import refactor.business.sign.main.viewholder.AdImageHolderView;
import refactor.business.sign.main.viewholder.SignInDayBigVH;
import refactor.business.sign.main.viewholder.TaskViewHolder;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.baseUi.FZMainDialog;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.NotificationUtil;
import refactor.thirdParty.sensors.FZSensorsConstant;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class SignAndTaskFragment extends SimpleFragment<SignAndTaskContract$Presenter> implements View.OnClickListener, SignAndTaskContract$View {
    private FragmentNewSignAndTaskBinding binding;

    private Context context;
    private WaitDialog waitDialog;
    /**
     * Null until the first showSignInData; while it is null, onClick acts on nothing but the back
     * button.
     */
    private SignInData signInData;
    /**
     * Both counts are set from total_day in showSignInData and copied into the sensor constants
     * just before a dub starts.
     */
    private int signDayCount;
    private int totalDay;
    private EncourageDialog encourageDialog;
    private FZMainDialog noticeDialog;
    private FZMainDialog noticePermissionDialog;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    /**
     * Flips to true at the end of every onResume and is read there to tell the first resume from
     * later ones.
     */
    private boolean resumed = false;
    private List<RecyclerView> recyclerViews = new ArrayList<>();
    /**
     * Active task tab, 1 to 3. Tab clicks set it, and showTasks moves it from 1 to 2 when the
     * first tab comes back empty.
     */
    private int tabIndex = 1;
    /**
     * Holds the timer subscriptions and is also handed to each task view holder for its countdown;
     * it is disposed in onDestroyView.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Extra value sent with the next trackClick. Callers set it just before tracking and reset it
     * to empty afterwards; it is null until first set.
     */
    private String trackContent;//埋点内容
    /**
     * Task whose jump opened the app store. onResume completes it once when the user comes back,
     * and gotoMarket clears it if no store opens.
     */
    private TaskEntity pendingTask;//跳转应用商店后的待完成任务
    /**
     * Shown under the reward overlay. Only showAutoDrawScore sets it, and only with two or more
     * rewards, so otherwise it keeps its last value.
     */
    private String description;//奖励描述
    /**
     * Point total parsed in showTasks. showShareDialog writes this field, not its own score
     * argument, into tvScore.
     */
    private int score;
    /**
     * Whether each tab may show its reward dot; switchTab clears the active tab's flag.
     */
    private boolean showTabOneTip, showTabTwoTip, showTabThreeTip;

    /**
     * Wires click listeners for every button, then selects the current tab, which loads its list,
     * sizes the banner and sets up the reminder switch. context is captured first because the
     * later steps use it.
     */
    protected void initView() {
        context = getContext();

        //设置指定宽高比
        ViewGroup.LayoutParams layoutParams = binding.signImgBg.getLayoutParams();
        // Keeps the header image at a 375:260 width to height ratio using integer math: a 1080 px
        // wide screen gives 1080 * 260 / 375 = 748 px.
        layoutParams.height = FZScreenUtils.getScreenWidth(activity) * 260 / 375;
        binding.signImgBg.setLayoutParams(layoutParams);

        // Created here so that showProgress and hideProgress find the dialog ready whenever the
        // presenter calls them.
        waitDialog = new WaitDialog(activity);
        binding.openCalendar.setOnClickListener(this);
        binding.starSign.setOnClickListener(this);
        binding.mall.setOnClickListener(this);
        binding.details.setOnClickListener(this);
        binding.backpack.setOnClickListener(this);
        binding.maturity.setOnClickListener(this);
        binding.tvRuleNormal.setOnClickListener(this);
        binding.signActivityRule.setOnClickListener(this);

        binding.layoutTodayTask.setOnClickListener(this);
        binding.layoutNormalTask.setOnClickListener(this);
        binding.layoutAchievementTask.setOnClickListener(this);

        binding.imgBackNormal.setOnClickListener(this);

        setScrollListener();

        // switchTab already calls presenter.loadTaskList, so the presenter must be attached before
        // initView runs.
        switchTab();
        adjustBannerHeight();
        initSignSwitch();

    }

    /**
     * Resets all three dot flags, then for the chosen tab highlights its label, shows its
     * underline, hides its dot and clears its flag so showTasks never redraws that dot. The other
     * two tabs get the normal color and no underline. Any tabIndex outside 1 to 3 restyles nothing
     * but still requests a list.
     */
    private void switchTab() {
        showTabOneTip = true;
        showTabTwoTip = true;
        showTabThreeTip = true;
        if (tabIndex == 1) {
            binding.todayTask.setTextColor(getResources().getColor(R.color.dub_score_excellent));
            binding.todayTaskLine.setVisibility(View.VISIBLE);
            binding.todayTaskTip.setVisibility(View.GONE);

            binding.normalTask.setTextColor(getResources().getColor(R.color.text_color_click_normal));
            binding.normalTaskLine.setVisibility(View.GONE);
            binding.achievementTask.setTextColor(getResources().getColor(R.color.text_color_click_normal));
            binding.achievementTaskLine.setVisibility(View.GONE);

            showTabOneTip = false;
        } else if (tabIndex == 2) {
            binding.todayTask.setTextColor(getResources().getColor(R.color.text_color_click_normal));
            binding.todayTaskLine.setVisibility(View.GONE);

            binding.normalTask.setTextColor(getResources().getColor(R.color.dub_score_excellent));
            binding.normalTaskLine.setVisibility(View.VISIBLE);
            binding.normalTaskTip.setVisibility(View.GONE);
            binding.achievementTask.setTextColor(getResources().getColor(R.color.text_color_click_normal));
            binding.achievementTaskLine.setVisibility(View.GONE);

            showTabTwoTip = false;
        } else if (tabIndex == 3) {
            binding.todayTask.setTextColor(getResources().getColor(R.color.text_color_click_normal));
            binding.todayTaskLine.setVisibility(View.GONE);
            binding.normalTask.setTextColor(getResources().getColor(R.color.text_color_click_normal));
            binding.normalTaskLine.setVisibility(View.GONE);

            binding.achievementTask.setTextColor(getResources().getColor(R.color.dub_score_excellent));
            binding.achievementTaskLine.setVisibility(View.VISIBLE);
            binding.achievementTaskTip.setVisibility(View.GONE);

            showTabThreeTip = false;
        }

        // Asks for the current tab's list on every call; the result comes back through showTasks.
        presenter.loadTaskList(tabIndex);
    }

    /**
     * Acts only on days with status 3, so a tap on any other day does nothing. With no cards left
     * it offers VIP and tracks the popup's view and clicks; otherwise it shows the card picture
     * and count and, on confirm, asks the presenter to sign that day.
     */
    private void showMakeUpDialog(final FZSignInDay day) {
        if (3 == day.getStatus()) {//补签
            if (presenter.getCardCount() <= 0) {
                encourageDialog = new EncourageDialog(context, "type_vip");
                encourageDialog.setTitleContent(TimeUtil.formatDate(day.getTime()) + getString(R.string.not_punched));
                encourageDialog.setCallback(new EncourageDialog.Callback() {
                    @Override
                    public void onCancel() {
                        trackPopupClick("打卡任务", "补签卡提醒", "暂不开通");
                        encourageDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        encourageDialog.dismiss();
                        VipCenterActivity.createJump(getContext(), 1, "补签卡提示").start();
                        trackPopupClick("打卡任务", "补签卡提醒", "立即开通");
                    }
                });
                encourageDialog.show();
                trackPopupImpression("打卡任务", "补签卡提醒");
            } else {
                encourageDialog = new EncourageDialog(context, "type_backup_sign");
                encourageDialog.setTitleContent(TimeUtil.formatDate(day.getTime()) + getString(R.string.not_punched));
                encourageDialog.setImageUrl(presenter.getCardPic());
                encourageDialog.setSupplementText(String.valueOf(presenter.getCardCount()));
                encourageDialog.setCallback(new EncourageDialog.Callback() {
                    @Override
                    public void onCancel() {
                        encourageDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        encourageDialog.dismiss();
                        presenter.signInDay(day);
                    }
                });
                encourageDialog.show();
            }
            // Tracked for every status-3 tap, whichever of the two dialogs opened.
            trackClick("补签日期");
        }
    }

    /**
     * Cancel leaves the reminder on and re-checks the switch; confirm turns it off, saves that for
     * the user and cancels the alarm. The switch never toggles on touch, so these calls are what
     * set its state.
     */
    private void showCloseSignDialog(final String userId) {
        final CloseSignDialog closeSignDialog = new CloseSignDialog(context);
        closeSignDialog.setCallback(new CloseSignDialog.Callback() {
            @Override
            public void onCancel() {
                FZPreferenceHelper.getInstance().setSignInNotify(userId, true);
                binding.switchNotify.setChecked(true);
                closeSignDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                binding.switchNotify.setChecked(false);
                FZPreferenceHelper.getInstance().setSignInNotify(userId, false);
                FZSignInNotifyReceiver.cancelAlarm(activity);
                closeSignDialog.dismiss();

                trackClick("关闭打卡");
            }
        });
        closeSignDialog.show();
    }

    /**
     * Reached when the user turns the reminder on while notifications are disabled.
     */
    private void showNotificationDialog() {
        noticeDialog = new FZMainDialog.Builder(activity)
                .setContentRes(R.string.push_is_unopen_to_setting)
                .setTitleRes(R.string.msg_no_notice_title)
                .setContentColor(ContextCompat.getColor(activity, R.color.c3))
                .setShowButtons(true)
                .setLeftButton(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        noticeDialog.dismiss();
                        // Declining leads to a second, explanatory dialog that has a single
                        // button.
                        showNoticePermissionDialog();
                    }
                })
                .setLeftColor(ContextCompat.getColor(activity, R.color.c1))
                .setRightButton(R.string.my_setting, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String userId = FZLoginManager.getInstance().getUser().uid + "";
                        // The time dialog opens right after the settings screen is launched,
                        // without checking that permission was granted.
                        NotificationUtil.openNotificationSetting(context);
                        noticeDialog.dismiss();
                        showSetTimeDialog(userId);
                    }
                })
                .setRightColor(ContextCompat.getColor(activity, R.color.c1)).create();
        noticeDialog.show();
    }

    private void showNoticePermissionDialog() {
        noticePermissionDialog = new FZMainDialog.Builder(activity)
                .setContentRes(R.string.msg_no_notice_permission_description)
                .setTitleRes(R.string.msg_no_notice_title)
                .setContentColor(ContextCompat.getColor(activity, R.color.c3))
                .setShowButtons(true)
                .setSingleButton(R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        noticePermissionDialog.dismiss();
                    }
                }).create();
        noticePermissionDialog.show();
    }

    /**
     * Only onTimeSet turns the reminder on: it schedules the alarm first, then stores the hour,
     * minute and on flag for this user. Cancel stores off and unchecks the switch.
     */
    private void showSetTimeDialog(final String userId) {
        SetTimeDialog setTimeDialog = new SetTimeDialog(context, new SetTimeDialog.Callback() {
            @Override
            public void onTimeSet(int hourOfDay, int minute) {
                scheduleSignReminder(hourOfDay, minute);
                FZPreferenceHelper.getInstance().setSignInNotifyTime(userId, hourOfDay);
                FZPreferenceHelper.getInstance().setSignInNotifyMinute(userId, minute);
                binding.switchNotify.setChecked(true);
                FZPreferenceHelper.getInstance().setSignInNotify(userId, true);

                // Sent as hour:minute without padding, so 08:05 is tracked as 8:5, then reset to
                // empty so later clicks carry no value.
                trackContent = hourOfDay + ":" + minute;
                trackClick("开启打卡");
                ToastUtils.show(getString(R.string.check_in_reminder_is_on));
                trackContent = "";
            }

            @Override
            public void onCancel() {
                FZPreferenceHelper.getInstance().setSignInNotify(userId, false);
                binding.switchNotify.setChecked(false);
            }
        });
        setTimeDialog.show();
    }

    /**
     * 排程打卡提醒
     */
    private void scheduleSignReminder(int hour, int minute) {
        // Builds the first alarm time in the GMT+8 zone from the server clock rather than the
        // device clock, and keeps the server's seconds and milliseconds.
        Calendar alarmFirst = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        alarmFirst.setTimeInMillis(presenter.getServerTime());
        alarmFirst.set(Calendar.HOUR_OF_DAY, hour);
        alarmFirst.set(Calendar.MINUTE, minute);

        // If that time of day has already passed, the first alarm moves to tomorrow: server time
        // 21:15:42 with 20:00 chosen gives 20:00:42 today, which is earlier, so tomorrow 20:00:42.
        // An exactly equal time is not moved.
        if (alarmFirst.getTimeInMillis() < presenter.getServerTime()) {
            alarmFirst.add(Calendar.DAY_OF_MONTH, 1);
        }

        // Repeats once a day from that first trigger.
        FZSignInNotifyReceiver.startRepeating(activity, alarmFirst.getTimeInMillis(), AlarmManager.INTERVAL_DAY);
    }

    private void adjustBannerHeight() {
        //banner高度调整
        ViewGroup.LayoutParams bannerLp = binding.adImage.getLayoutParams();
        // The banner's height is 70/350, a fifth, of the smaller screen side: the width, or the
        // height when the width is greater. A 2340 x 1080 landscape screen gives 1080 * 70 / 350 =
        // 216 px.
        int bannerHeight = FZScreenUtils.getScreenWidth(context) * 70 / 350;
        int maxBannerHeight = bannerHeight;
        if (FZScreenUtils.getScreenWidth(context) > FZScreenUtils.getScreenHeight(context)) {
            //宽大于高
            maxBannerHeight = FZScreenUtils.getScreenHeight(context) * 70 / 350;
        }
        bannerLp.height = maxBannerHeight;
        binding.adImage.setLayoutParams(bannerLp);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showProgress() {
        waitDialog.show();
    }

    @Override
    public void hideProgress() {
        waitDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The back button finishes the activity before the data check, so it works while data is
        // still loading; none of the later branches can match it.
        if (binding.imgBackNormal == v) {
            activity.finish();
        }
        if (signInData == null) {
            return;
        }
        // The text set in showSignInData picks the action: either reward label draws the sign
        // score, and any other text starts a dub.
        if (binding.starSign == v) {//签到
            if (getString(R.string.sign_in_get_award).equals(binding.starSign.getText().toString())
                    || getString(R.string.sign_in_get_score).equals(binding.starSign.getText().toString())) {
                trackClick("领取奖励");
                presenter.drawSignScore();
            } else {
                try {
                    // The counts go into shared sensor constants before the dub screen opens. Any
                    // exception in this block is swallowed, and the click is still tracked below.
                    FZSensorsConstant.signDayCount = signDayCount + "";
                    FZSensorsConstant.signTotalDay = totalDay + "";
                    DubService dubService = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
                    if (dubService != null) {
                        // An empty or 0 next_course_id means no album course is queued, so the
                        // single course opens; otherwise the next album course opens.
                        if (FZUtils.isEmptyString(presenter.getSignInData().sign_album.next_course_id) || "0".equals(presenter.getSignInData().sign_album.next_course_id)) {
                            dubService.openVideoDetail(presenter.getSignInData().course.id);
                        } else {
                            dubService.openAlbumOriginalVideo(presenter.getSignInData().sign_album.next_course_id, presenter.getSignInData().sign_album.album_id);
                        }
                    }

                    FZSensorsTrack.trackEventVarargsTyped("start_dub",
                            "is_album", false,
                            "video_title", signInData.course.title + "",
                            "video_id", signInData.course.id,
                            "is_cooperate", signInData.course.isCooperation(),
                            "type", "打卡详情页");
                } catch (Exception e) {
                }
                trackClick("去打卡");
            }
        } else if (binding.openCalendar == v) {//签到日历
            // Activity times default to empty and the image flag to false when there is no
            // activity, so the calendar screen always gets values.
            String activityStartTime = "";
            if (signInData.getActivity() != null && !FZUtils.isEmptyString(signInData.getActivity().getStart_time())) {
                activityStartTime = signInData.getActivity().getStart_time();
            }
            String activityEndTime = "";
            if (signInData.getActivity() != null && !FZUtils.isEmptyString(signInData.getActivity().getEnd_time())) {
                activityEndTime = signInData.getActivity().getEnd_time();
            }
            boolean activityIsShowImage = false;
            if (signInData.getActivity() != null) {
                activityIsShowImage = signInData.getActivity().getIsShowImage();
            }
            startActivity(SignCalendarActivity.newIntent(context,
                    presenter.getCardCount(),
                    presenter.getCardPic(),
                    presenter.getBagUrl(),
                    signInData.isTodaySignInDone(),
                    signInData.total_day,
                    signInData.activity_finish_date,
                    activityStartTime,
                    activityEndTime,
                    signInData.reg_time,
                    activityIsShowImage));
            trackClick("日历");
        } else if (binding.mall == v) {//商城
            // Each web entry opens only when the presenter has a URL for it, but the click is
            // tracked either way.
            if (!FZUtils.isEmptyString(presenter.getShopUrl())) {
                FZWebViewActivity.createUrlJump(context, presenter.getShopUrl()).start();
            }
            trackClick("商城");
        } else if (binding.details == v) {//明细
            if (!FZUtils.isEmptyString(presenter.getDetailUrl())) {
                FZWebViewActivity.createUrlJump(context, presenter.getDetailUrl()).start();
            }
            trackClick("明细");
        } else if (binding.backpack == v) {//背包
            if (!FZUtils.isEmptyString(presenter.getBagUrl())) {
                FZWebViewActivity.createUrlJump(context, presenter.getBagUrl()).start();
            }
            trackClick("背包");
        } else if (binding.tvRuleNormal == v) {
            // getActivityUrl wins over getRuleUrl. A click is tracked only when one of them
            // actually opens, and each uses its own label.
            if (!TextUtils.isEmpty(presenter.getActivityUrl())) {
                FZWebViewActivity.createUrlJump(context, presenter.getActivityUrl()).start();
                trackClick("活动规则");
            } else if (!TextUtils.isEmpty(presenter.getRuleUrl())) {
                FZWebViewActivity.createUrlJump(context, presenter.getRuleUrl()).start();
                trackClick("规则");
            }
        } else if (binding.signActivityRule == v) {//活动规则
            // Reads the rule from the presenter's copy of the sign data and expects it to carry an
            // activity.
            ActivitySignDialog activitySignDialog = new ActivitySignDialog(activity, presenter.getSignInData().getActivity().getRule());
            activitySignDialog.setCallback(activitySignDialog::dismiss);
            activitySignDialog.show();
            trackClick("活动规则");
        } else if (binding.maturity == v) {//积分到期提醒
            // The message fills the format string's placeholder with the presenter's expiring
            // points.
            new CustomSimpleDialog(context,
                    getString(R.string.point_expiration_reminder),
                    getString(R.string.points_will_be_cleared_on_january_1st_each_year),
                    String.format(getString(R.string.you_currently_have_credits_to_expire), presenter.getExpireScore())).show();
            trackClick("积分到期提醒");
        } else if (binding.layoutTodayTask == v) {
            tabIndex = 1;
            switchTab();
        } else if (binding.layoutNormalTask == v) {
            tabIndex = 2;
            switchTab();
        } else if (binding.layoutAchievementTask == v) {
            tabIndex = 3;
            switchTab();
        }
    }

    //弹窗曝光
    private void trackPopupImpression(String page, String popName) {
        // Both popup helpers send one event with a fixed event and popup type. Any exception while
        // tracking is printed and ignored, so tracking cannot break a dialog flow.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("event_type", "曝光");
            map.put("page", page);
            map.put("popup_type", "会员弹窗");
            map.put("popup_name", popName);
            FZSensorsTrack.trackEvent("app_popup_impression", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //弹窗点击
    private void trackPopupClick(String page, String popName, String eleName) {
        // Same as the impression event, plus the name of the element that was tapped.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("event_type", "点击");
            map.put("page", page);
            map.put("popup_type", "会员弹窗");
            map.put("popup_name", popName);
            map.put("elements_content", eleName);
            FZSensorsTrack.trackEvent("app_popup_click", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not wrapped in a try, unlike the popup helpers: it needs mTrackService, injected in
     * onCreate, and sends trackContent, which may be empty or null, next to the location.
     */
    private void trackClick(String location) {
        Map<String, Object> eventAttribute = new HashMap<>();
        eventAttribute.put("click_location", location);
        eventAttribute.put("elements_relational_content", trackContent);
        mTrackService.trackEvent("task_page_click", eventAttribute);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initView, which reads it; attachToRoot is false because
        // the fragment returns the root itself.
        binding = FragmentNewSignAndTaskBinding.inflate(inflater, container, false);
        binding.score.setText(getString(R.string.my_scores) + ":");
        initView();
        return binding.getRoot();
    }

    private void setScrollListener() {
        binding.rootScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    /**
     * Fades the title bar in over the first 200 dp of scroll. At the top it is transparent with
     * white icons and text; within range its alpha is y divided by 200 dp, so at density 3 (600
     * px) a scroll of 300 px gives 0.5; past that it is opaque with a grey back icon and dark
     * text. The white background set first is what the alpha fades.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int y, int oldScrollX, int oldScrollY) {
        binding.layoutTitle.setBackgroundResource(R.color.white);
        int shouldScrollY = FZUtils.dp2px(activity, 200);
        boolean isScrolling = y > 0 && y <= shouldScrollY;
        if (y <= 0) {
            binding.layoutTitle.setBackgroundResource(R.color.transparent);
            binding.layoutTitle.setAlpha(1.0f);
            binding.imgBackNormal.setImageResource(R.drawable.ic_back_white);
            binding.tvTitleNormal.setTextColor(getResources().getColor(R.color.white));
            binding.tvRuleNormal.setTextColor(getResources().getColor(R.color.white));
        } else if (isScrolling) {
            binding.layoutTitle.setAlpha(y * 1.0f / shouldScrollY);
        } else {
            binding.layoutTitle.setAlpha(1.0f);
            binding.imgBackNormal.setImageResource(R.drawable.ic_back_grey);

            binding.tvTitleNormal.setTextColor(getResources().getColor(R.color.c3));
            binding.tvRuleNormal.setTextColor(getResources().getColor(R.color.c3));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initSignSwitch() {
        // The user id is read once here, so the switch and its touch handler keep this user for
        // the fragment's life.
        final String userId = FZLoginManager.getInstance().getUser().uid + "";
        binding.switchNotify.setChecked(FZPreferenceHelper.getInstance().isSignInNotify(userId));
        binding.switchNotify.setOnTouchListener((v, event) -> onSignSwitchTouch(userId, v, event));
    }

    /**
     * Consumes every touch event, so the switch never flips by itself. On finger up it opens the
     * close dialog when the reminder is on, else the permission dialog when notifications are off,
     * else the time dialog, and tracks the tap in each case.
     */
    private boolean onSignSwitchTouch(String userId, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (FZPreferenceHelper.getInstance().isSignInNotify(userId)) {
                showCloseSignDialog(userId);
            } else if (!NotificationUtil.isNotificationEnabled(context)) {//检查推送通知权限
                showNotificationDialog();
            } else {
                showSetTimeDialog(userId);
            }
            trackClick("打卡提醒");
        }
        return true;
    }

    /**
     * Builds a fresh horizontal adapter for the given days each time sign data arrives; a tap on a
     * day goes to showMakeUpDialog, and null items are ignored.
     */
    private void initSignDays(List<FZSignInDay> signInDays) {
        final CommonRecyclerAdapter<FZSignInDay> adapter = new CommonRecyclerAdapter<FZSignInDay>(signInDays) {
            @Override
            public BaseViewHolder<FZSignInDay> createViewHolder(int viewType) {
                return new SignInDayBigVH();
            }
        };
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View item, int position) {
                FZSignInDay day = adapter.getItem(position);
                if (day == null) {
                    return;
                }
                showMakeUpDialog(day);
            }
        });
        binding.weekSign.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        binding.weekSign.setAdapter(adapter);
        recyclerViews.add(binding.weekSign);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mTrackService through the generated injector before any view code can track
        // clicks.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onDestroy() {
        // Releases the presenter before the base class teardown.
        presenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the pending reward-hide and album timers so they do not touch a destroyed view.
        disposables.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the first resume and reloads the sign-in data, people, adverts and tasks on every
        // later return to this screen.
        if (resumed) {
            //第一次resume不执行
            presenter.refreshData(tabIndex);
        }
        resumed = true;

        // Runs after a return from the app store: the task is completed once for the current tab
        // and then cleared, so the next resume does not repeat it.
        if (pendingTask != null) {
            presenter.completeTask(pendingTask, tabIndex);
            pendingTask = null;
        }

        // Checked on every resume, the first included; its result comes back through
        // showAutoDrawScore.
        presenter.autoDraw();
    }

    @Override
    public void showSignInData(SignInData signInData) {

        // With activity data whose show-image flag is set, loads the activity image when one
        // exists and moves the calendar button and sign card down to make room; the margins are
        // given in dp and converted for this screen.
        if (signInData.getActivity() != null && !FZUtils.isEmptyString(signInData.getActivity().getIs_show_image())) {
            if (signInData.getActivity().getIsShowImage()) {
                if (!FZUtils.isEmptyString(signInData.getActivity().getImage())) {
                    ImageLoader.getInstance().display(binding.signImgBg, new LoaderOptions().setUrl(signInData.getActivity().getImage()));
                }
            } else {
                if (!FZUtils.isEmptyString(signInData.getActivity().getImage())) {
                    ImageLoader.getInstance().display(binding.signImgBg, new LoaderOptions().setUrl(signInData.getActivity().getImage()));
                }
            }
            ConstraintLayout.LayoutParams params_v = (ConstraintLayout.LayoutParams) binding.openCalendar.getLayoutParams();
            params_v.setMargins(0, FZScreenUtils.dp2px(activity, 155), FZScreenUtils.dp2px(activity, 2), 0);
            binding.openCalendar.setLayoutParams(params_v);
            FrameLayout.LayoutParams params_a = (FrameLayout.LayoutParams) binding.layoutSignCard.getLayoutParams();
            params_a.setMargins(FZScreenUtils.dp2px(activity, 12), FZScreenUtils.dp2px(activity, 200), FZScreenUtils.dp2px(activity, 12), 0);
            binding.layoutSignCard.setLayoutParams(params_a);
        }

        binding.layoutToast.setVisibility(View.GONE);
        // Stored before the button and bag logic, so onClick acts on every branch from here on.
        this.signInData = signInData;
        totalDay = signInData.total_day;
        signDayCount = signInData.total_day;
        binding.switchNotify.setVisibility(View.GONE);

        // Button priority: an unclaimed activity award first, then today's unclaimed sign score,
        // then the done state. With none of these the button keeps its current text, which onClick
        // treats as go to dub.
        if (signInData.getIsActivityFinish() && !signInData.getIsActivityAward()) {//活动完成，未领取奖励
            binding.starSign.setText(getString(R.string.sign_in_get_award));
            binding.starSign.setBackgroundResource(R.drawable.bg_oval_ffc45c);
        } else if (signInData.isTodaySignInDone() && !signInData.getIsGetScore()) {//签到了，未领取奖励
            binding.starSign.setText(getString(R.string.sign_in_get_score));
            binding.starSign.setBackgroundResource(R.drawable.bg_oval_ffc45c);
        } else if (signInData.isTodaySignInDone()) {
            setSignDoneState();
        }

        // Only the first list of sign days is shown.
        initSignDays(presenter.getSignInDays().get(0));
        // The streak count is wrapped in big font tags and rendered as HTML.
        binding.signDay.setText(Html.fromHtml(getString(R.string.continuously_clocked_in) + "<font><big>" + signInData.continue_day + "</big></font>" + getString(R.string.unit_tian)));

        //存储box id，判断用
        if (signInData.haveBag() && isNewBag(signInData.getBagId())) {
            //如果有背包开宝箱
            encourageDialog = new EncourageDialog(context, "type_open_box");
            // The box dialog shows once per bag id per user: isNewBag compares with the stored id,
            // and saveBagId stores this one right after showing. Confirm asks the presenter to
            // open the box, whose prizes come back through showOpenTreasureBox.
            encourageDialog.setImageUrl(signInData.getBagPic());
            encourageDialog.setTitleContent("Congratulations！");
            encourageDialog.setCallback(new EncourageDialog.Callback() {
                @Override
                public void onCancel() {
                    encourageDialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    presenter.openTreasureBox();
                    encourageDialog.dismiss();
                }
            });
            encourageDialog.show();
            //存储box id
            saveBagId(signInData.getBagId());
        }
        // The album dialog shows when the album is finished and its id differs from the one stored
        // for this user; showAlbumComplete stores the id, so each album shows once.
        if (presenter.getSignAlbum() != null && "1".equals(presenter.getSignAlbum().is_finish)
                && !presenter.getSignAlbum().album_id.equals(FZPreferenceHelper.getInstance().getSignAlbumCompleteId(FZLoginManager.getInstance().getUser().getStringUid()))) {
            showAlbumComplete(presenter.getSignAlbum());
        }
    }

    //存bag_id
    private void saveBagId(String bagId) {
        // Bag ids live in a private preferences file under save_box plus the user number, one
        // entry per user.
        final int code = FZLoginManager.getInstance().getUser().user_number;
        final SharedPreferences.Editor editor = context.getSharedPreferences("save_box_shared_preferences", Context.MODE_PRIVATE).edit();
        editor.putString("save_box" + code, bagId);
        editor.apply();
    }

    //判断是否新的背包
    private boolean isNewBag(String bagId) {
        // With nothing stored the default is empty, so any non-empty bag id counts as new.
        final int code = FZLoginManager.getInstance().getUser().user_number;
        final SharedPreferences sp = context.getSharedPreferences("save_box_shared_preferences", Context.MODE_PRIVATE);
        final String oldBoxId = sp.getString("save_box" + code, "");
        return !bagId.equals(oldBoxId);
    }

    private void setSignDoneState() {
        binding.starSign.setText(getString(R.string.sign_in_done_today));
        binding.starSign.setBackgroundResource(R.drawable.bg_corner25dp_2cd3d7_2acf6f);
    }

    @Override
    public void showOpenTreasureBox(OpenTreasureBoxEntity openTreasureBoxEntity) {
        // Only one or two prizes get a dialog, and any other count shows nothing. In both dialogs
        // the cancel action opens the bag page when a URL exists, and confirm dismisses.
        if (openTreasureBoxEntity.getPrize().size() == 1) {
            OpenTreasureBoxEntity.PrizeEntity prizeEntity = openTreasureBoxEntity.getPrize().get(0);
            encourageDialog = new EncourageDialog(context, "type_one_encourage");
            encourageDialog.setTitleContent("Congratulations！");
            encourageDialog.setImageUrl(prizeEntity.getPic());
            encourageDialog.setCallback(new EncourageDialog.Callback() {
                @Override
                public void onCancel() {
                    if (!FZUtils.isEmptyString(presenter.getBagUrl())) {
                        FZWebViewActivity.createUrlJump(context, presenter.getBagUrl()).start();
                    }
                }

                @Override
                public void onConfirm() {
                    encourageDialog.dismiss();
                }
            });
            encourageDialog.show();
        } else if (openTreasureBoxEntity.getPrize().size() == 2) {
            OpenTreasureBoxEntity.PrizeEntity first = openTreasureBoxEntity.getPrize().get(0);
            OpenTreasureBoxEntity.PrizeEntity second = openTreasureBoxEntity.getPrize().get(1);

            encourageDialog = new EncourageDialog(context, "type_two_encourage");
            encourageDialog.setTitleContent("Congratulations！");
            encourageDialog.setImageUrl(first.getPic());
            encourageDialog.setSecondImageUrl(second.getPic());
            encourageDialog.setCallback(new EncourageDialog.Callback() {
                @Override
                public void onCancel() {
                    if (!FZUtils.isEmptyString(presenter.getBagUrl())) {
                        FZWebViewActivity.createUrlJump(context, presenter.getBagUrl()).start();
                    }
                }

                @Override
                public void onConfirm() {
                    encourageDialog.dismiss();
                }
            });
            encourageDialog.show();
        }
    }

    @Override
    public void showAdverts(List<FZAdvertBean> adverts) {
        // Shows the banner and fills it with one page per advert.
        binding.adImage.setVisibility(View.VISIBLE);
        CBViewHolderCreator<AdImageHolderView> creator = new CBViewHolderCreator<AdImageHolderView>() {

            @Override
            public AdImageHolderView createHolder() {
                return new AdImageHolderView(context);
            }
        };
        binding.adImage.setPages(creator, adverts);
        // A single advert stays still; more pages turn every 3000 ms.
        if (adverts.size() == 1) {
            binding.adImage.stopTurning();
        } else {
            binding.adImage.startTurning(3000);
        }
        // Logs one impression for each advert each time the list is shown.
        for (FZAdvertBean ad : adverts) {
            AdTrack.trackAdImpression("每日打卡", ad.title, ad.id, -1);
        }
    }

    @Override
    public void showShareDialog(
            int score,
            String scoreText,
            String leftImageUrl,
            String leftImageText,
            String rightImageUrl,
            String rightImageText) {
        // Hides the overlay and both prize slots first, so slots from an earlier reward never
        // linger; each slot reappears only when its URL is non-empty.
        binding.layoutReward.setVisibility(View.GONE);
        binding.layoutRewardRight.setVisibility(View.GONE);
        binding.layoutRewardLeft.setVisibility(View.GONE);
        // A score of zero or less hides the points text and icon.
        if (score <= 0) {
            binding.tvRewardScore.setVisibility(View.GONE);
            binding.imgRewardScore.setVisibility(View.GONE);
        } else {
            binding.tvRewardScore.setVisibility(View.VISIBLE);
            binding.imgRewardScore.setVisibility(View.VISIBLE);
        }
        binding.tvRewardScore.setText(scoreText);
        if (FZUtils.isEmptyString(description)) {
            binding.tvRewardDesc.setVisibility(View.GONE);
        } else {
            binding.tvRewardDesc.setVisibility(View.VISIBLE);
            binding.tvRewardDesc.setText(description);
        }
        if (!FZUtils.isEmptyString(rightImageUrl)) {
            binding.layoutRewardRight.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().display(binding.imgRewardRight, new LoaderOptions().setUrl(rightImageUrl));
            binding.tvRewardRight.setText(rightImageText);
        }

        if (!FZUtils.isEmptyString(leftImageUrl)) {
            binding.layoutRewardLeft.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().display(binding.imgRewardLeft, new LoaderOptions().setUrl(leftImageUrl));
            binding.tvRewardLeft.setText(leftImageText);
        }
        binding.layoutReward.setVisibility(View.VISIBLE);
        // Uses the field set in showTasks, not the score argument.
        binding.tvScore.setText(String.valueOf(this.score));
        // The overlay hides after 1800 ms on the main thread; errors are ignored.
        Single.timer(1800, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Long value) {
                        binding.layoutReward.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    @Override
    public void showTasks(List<TaskEntity> tasks) {
        // An empty first tab switches to tab 2 and hides the first tab's header. For any other tab
        // the list is hidden and the empty view is shown.
        if (tasks.size() == 0) {
            if (tabIndex == 1) {
                tabIndex = 2;
                switchTab();
                binding.layoutTodayTask.setVisibility(View.GONE);
            } else {
                binding.taskRecycler.setVisibility(View.GONE);
                binding.layoutNoTask.setVisibility(View.VISIBLE);
            }
        } else {
            binding.taskRecycler.setVisibility(View.VISIBLE);
            binding.layoutNoTask.setVisibility(View.GONE);
        }

        // A new adapter is built per result; each holder gets the shared disposables for its
        // countdown, and a finished countdown makes the presenter refresh the current tab.
        final CommonRecyclerAdapter<TaskEntity> adapter = new CommonRecyclerAdapter<TaskEntity>(tasks) {
            @Override
            public BaseViewHolder<TaskEntity> createViewHolder(int viewType) {
                return new TaskViewHolder<>(new TaskViewHolder.OnCallBack() {
                    @Override
                    public void onTaskClick(final TaskEntity item) {
                        // Only the start and receive actions do anything. For start, jump codes 1
                        // and 2 open the URL, 3 launches the mini program named in the value's
                        // JSON, 4 shows the value as a dialog message, and 5 opens the app store
                        // and keeps the task for onResume.
                        if ("state_start_complete".equals(item.getAction())) {//去完成处理
                            if ("1".equals(item.getJump())) {//跳转h5
                                FZWebViewActivity.createUrlJump(context, item.getTaskFinish()).start();
                            } else if ("2".equals(item.getJump())) {//跳转go同样是H5不同处理
                                FZWebViewActivity.createUrlJump(context, item.getTaskFinish()).start();
                            } else if ("3".equals(item.getJump())) {//小程序跳转
                                String jsonStr = item.getTaskFinish();
                                // Expects the task value to be JSON with mini_path and mini_id;
                                // Gson throws on malformed JSON.
                                TaskJumpJsonEntity jsonData = new Gson().fromJson(jsonStr, TaskJumpJsonEntity.class);
                                WechatShare wechatShare = new WechatShare();
                                wechatShare.init(context, ShareProxy.getInstance().getConfig());
                                WechatShare.LaunchMiniProgramParams params = new WechatShare.LaunchMiniProgramParams();

                                params.path = jsonData.mini_path;
                                params.userName = jsonData.mini_id;
                                params.miniProgramType = 0;

                                wechatShare.launchMiniProgram(params);
                            } else if ("4".equals(item.getJump())) {//弹窗提示
                                CustomSimpleDialog customSimpleDialog = new CustomSimpleDialog(context, item.getTaskFinish());
                                customSimpleDialog.show();
                            } else if ("5".equals(item.getJump())) {//跳转应用市场
                                pendingTask = item;
                                gotoMarket();
                            }
                            // Tasks that finish on click are completed right away, on top of any
                            // jump above.
                            if (item.clickFinish()) {
                                presenter.completeTask(item, tabIndex);
                            }
                            trackContent = item.getTitle();
                            trackClick("去完成");
                        } else if ("state_receive".equals(item.getAction())) {
                            // Receiving a reward goes to the presenter along with the current tab.
                            presenter.drawTask(item, tabIndex);
                            trackContent = item.getTitle();
                            trackClick("领取");
                        }
                        // Cleared after every click so the title is not sent with later events.
                        trackContent = "";
                    }

                    @Override
                    public void onCountdownEnd() {
                        presenter.refreshData(tabIndex);
                    }
                }, disposables);
            }
        };

        binding.taskRecycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.taskRecycler.setAdapter(adapter);
        // getScore must return a decimal integer, or parseInt throws.
        binding.tvScore.setText(presenter.getScore());
        score = Integer.parseInt(presenter.getScore());
        // The expiry reminder appears when the expiring points are anything but 0; this call never
        // hides it again.
        if (!"0".equals(presenter.getExpireScore())) {
            binding.maturity.setVisibility(View.VISIBLE);
        }
        // Dots: each tab shows one when it has a task reward to receive. A dot never appears on
        // the active tab.
        binding.todayTaskTip.setVisibility(showTabOneTip && presenter.hasTodayTaskReward() ? View.VISIBLE : View.GONE);
        binding.normalTaskTip.setVisibility(showTabTwoTip && presenter.hasNormalTaskReward() ? View.VISIBLE : View.GONE);
        binding.achievementTaskTip.setVisibility(showTabThreeTip && presenter.hasAchievementTaskReward() ? View.VISIBLE : View.GONE);
    }

    private void gotoMarket() {
        // Opens this app's own store page through the market scheme; NEW_TASK is added so it
        // starts as a separate task.
        Uri uri = Uri.parse("market://details?id=" + IShowDubbingApplication.getInstance().getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (Exception e) {
            com.feizhu.publicutils.ToastUtils.showToast(getActivity(), R.string.toast_no_app);
            pendingTask = null;
        }
    }

    @Override
    public void hideAdverts() {
        binding.adImage.setVisibility(View.GONE);
    }

    @Override
    public void showPerson(FZSignInPerson person) {
        // The person count is colored green through HTML.
        binding.sumSignPerson.setText(Html.fromHtml("<font color='#2ACF6F'>" + person.total + "</font>" + getString(R.string.sign_in_person)));
    }

    @Override
    public void showDrawScores(List<DrawScoreEntity> scores) {
        // Adds every score entry into one total and keeps the others as prizes: entries score 5,
        // score 10 and item A give points plus 15 with item A on the left. The first two prizes
        // fill the left and right slots. With no score entries the text stays empty and the score
        // is 0, so the points are hidden. A null or empty list shows nothing.
        binding.layoutReward.setVisibility(View.GONE);
        String leftImageUrl = "";
        String rightImageUrl;
        String leftImageText = "";
        String rightImageText;
        int score = 0;
        String scoreText = "";
        List<DrawScoreEntity> scoreEntities = new ArrayList<>();
        if (FZUtils.isListNotEmpty(scores)) {

            for (int i = 0; i < scores.size(); i++) {
                if ("score".equals(scores.get(i).getType())) {
                    score = score + scores.get(i).getNum();
                    // Rebuilt on each pass, so the final text holds the full total.
                    scoreText = getString(R.string.points_plus) + score;
                } else {
                    scoreEntities.add(scores.get(i));
                }
            }

            if (scoreEntities.size() == 1) {
                leftImageUrl = scoreEntities.get(0).getPic();
                leftImageText = scoreEntities.get(0).getName();
            }

            if (scoreEntities.size() >= 2) {
                leftImageUrl = scoreEntities.get(0).getPic();
                leftImageText = scoreEntities.get(0).getName();
                rightImageUrl = scoreEntities.get(1).getPic();
                rightImageText = scoreEntities.get(1).getName();
            } else {
                rightImageUrl = "";
                rightImageText = "";
            }
            showShareDialog(score, scoreText, leftImageUrl, leftImageText, rightImageUrl, rightImageText);
        }
    }

    @Override
    public void showAutoDrawScore(AutoDrawScoreEntity autoDrawScoreEntity) {
        binding.layoutReward.setVisibility(View.GONE);
        // Unlike a manual draw, the score arrives as one number and prize names come from titles;
        // the overlay shows even when there are no rewards.
        int score = autoDrawScoreEntity.getScore();
        String scoreText = getString(R.string.points_plus) + score;
        String leftImageUrl = "";
        String rightImageUrl = "";
        String leftImageText = "";
        String rightImageText = "";
        List<AutoDrawScoreEntity.RewardEntity> scoreEntities = new ArrayList<>();
        if (FZUtils.isListNotEmpty(autoDrawScoreEntity.getReward())) {

            scoreEntities.addAll(autoDrawScoreEntity.getReward());
            if (scoreEntities.size() == 1) {
                leftImageUrl = scoreEntities.get(0).getPic();
                leftImageText = scoreEntities.get(0).getTitle();
            }

            if (scoreEntities.size() >= 2) {
                leftImageUrl = scoreEntities.get(0).getPic();
                leftImageText = scoreEntities.get(0).getTitle();
                rightImageUrl = scoreEntities.get(1).getPic();
                rightImageText = scoreEntities.get(1).getTitle();
                // Only this branch updates description.
                description = autoDrawScoreEntity.getDesc();
            }

        }
        showShareDialog(score, scoreText, leftImageUrl, leftImageText, rightImageUrl, rightImageText);

    }

    private void showAlbumComplete(final SignInData.SignAlbum signAlbum) {
        // Waits one second, then stores the album id for this user and shows the completion
        // dialog. If the view is destroyed first, the timer is disposed and the id is not stored,
        // so the dialog can show on a later visit.
        Single.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Long value) {
                        FZPreferenceHelper.getInstance().setSignAlbumCompleteId(FZLoginManager.getInstance().getUser().getStringUid(), signAlbum.album_id);
                        SignAlbumCompleteDialog.SignAlbumCompleteData signAlbumCompleteData = new SignAlbumCompleteDialog.SignAlbumCompleteData(signAlbum.pic, signAlbum.album_title, signAlbum.share_en, signAlbum.share_cn, signAlbum.words, signAlbum.subtitle_num);
                        SignAlbumCompleteDialog signAlbumCompleteDialog = new SignAlbumCompleteDialog(activity, signAlbumCompleteData);
                        signAlbumCompleteDialog.show();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

}

/*
 * Lets other modules open screens and read settings in this app through the CompatService
 * interface. Most methods build an Intent or a jump object from their arguments and start it at
 * once. Every dubbing entry point first gets shared fields from createDubbingExtra, then replaces
 * the source label and adds its own mode fields before FZDubbingActivity.createJump(...).jump() or
 * the face-dubbing jump. init stores a Context that a few methods read later instead of taking one
 * from the caller. openPhotoPreview loads album data over the network and opens the pay screen
 * from the reply. The class also listens to audio playback and turns chosen status codes into
 * start or stop calls on fmPlayStatusListener.
 */
package refactor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.LearnRouter;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;
import com.prilavex.peiyin.space.webview.WebViewActivity;

import refactor.business.FZIntentCreator;
import refactor.common.utils.FZChannelUtils;
import refactor.business.FZPreferenceHelper;
import refactor.business.audioPlay.FZAudioHistory;
import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.audioPlay.FZAudioPlaysevice;
import refactor.business.audioPlay.FZIAudio;
import refactor.business.commonPay.base.PayDetail;
import refactor.business.commonPay.coupon.FZCoupon;
import refactor.business.dub.activity.FZDubFaceShowActivity;
import refactor.business.dub.activity.FZShareCourseActivity;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.dub.dubbing.FZDubbingActivity;
import refactor.business.dub.dubbing.FZDubbingActivityExtra;
import refactor.business.dub.dubface.DubFaceActivity;
import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.business.learn.activity.FZFmCourseAudioPlayActivity;
import refactor.business.learn.model.bean.FZFmCourseAudioDetail;
import refactor.business.login.model.FZUser;
import refactor.business.login.noPasswordLogin.NoPasswordLoginActivity;
import refactor.business.main.activity.FZCourseAlbumActivity;
import refactor.business.main.courseFilter.activity.FZCourseFilterActivity;
import refactor.business.main.model.bean.FZBuyAlbumInfo;
import refactor.business.main.model.bean.FZCourseAlbum;
import refactor.business.main.publishingHome.activity.FZPressListActivity;
import refactor.business.main.publishingHome.activity.FZPressTextbookActivity;
import refactor.business.main.seriesList.SeriesListActivity;
import refactor.business.payDetail.album.AlbumPayActivity;
import refactor.business.schoolClass.activity.FZCreateClassActivity;
import refactor.business.schoolClass.model.bean.FZTeacherAuth;
import refactor.business.schoolClass.view.widget.FZTeacherAuthDialogHelper;
import refactor.common.FZH5ActivityUtils;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registered with the router under /serviceCompat/compat, so callers reach it through
 * CompatService rather than by constructing it.
 */
@Route(path = "/serviceCompat/compat")
public class CompatServiceImpl implements CompatService, FZAudioPlaysevice.AudioPlayListener {
    /**
     * Set only by init. openCourseFilter, reportUrl and the buy-intro string in openPhotoPreview
     * read it, so init must run first.
     */
    private Context context;
    /**
     * Receives the start and stop calls made in onStatusChanged; each call checks it for null
     * first, so status changes are dropped while it is unset.
     */
    private FmPlayStatusListener fmPlayStatusListener;
    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void openPressTextbook(Context context, String publisherId, String publisherName, String publisherVolumes, int albumCourseNum) {
        // The grade given to the textbook screen comes from the saved preference, not from any
        // argument.
        Intent intent = FZPressTextbookActivity.createIntent(context,publisherId,publisherName,publisherVolumes,
                FZPreferenceHelper.getInstance().getPressGradeSelected());
        // Adds a fixed source label under the "from" extra.
        intent.putExtra("from","出版社列表");
        context.startActivity(intent);

    }

    @Override
    public void openNativeShare(Activity activity, String type, String title, String shareDescription) {

    }

    @Override
    public void openCourseFilter(String title, String natureId) {
        // Uses the Context stored by init, not one from the caller.
        Intent intent = FZCourseFilterActivity.makeIntent(context,title,natureId);
        // Needed because the stored Context need not be an Activity, and Android refuses
        // startActivity from a non-Activity context unless the new-task flag is set.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void openPersonHome(Context context, String uid) {
        // AptIntent builds the intent from the personHomeActivity method declared on
        // FZIntentCreator.
        context.startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(context, uid));
    }

    @Override
    public void openDubbing(Context context, String courseID, String albumId,
                               String videoUrl, String playProgress, boolean faceDubEnable, String from) {
        // The helper's default source label is replaced by the caller's from. faceDubEnable is
        // added after it, and fields not set here keep FZDubbingActivityExtra's defaults.
        FZDubbingActivityExtra extra = createDubbingExtra(courseID,albumId,videoUrl,playProgress);
        extra.from = from;
        extra.faceDubEnable = faceDubEnable;
        FZDubbingActivity.createJump(context,extra).jump();
    }

    @Override
    public boolean isNotifyNotWifi() {
        return FZPreferenceHelper.getInstance().isNotifyNotWifi();
    }

    @Override
    public void openClassExerciseDubbing(Context context, String courseID, String albumId, String videoUrl, String playProgress, String classGroupId, String classTaskId, String courseIdList, String grade, boolean canFreeGrade, boolean hasWordExercise) {
        // createDubbingExtra stores its fourth argument as playProgress.
        FZDubbingActivityExtra extra = createDubbingExtra(courseID,albumId,videoUrl,playProgress);
        extra.classGroupId = classGroupId;
        extra.classTaskId = classTaskId;
        extra.courseIdListStr = courseIdList;
        extra.grade = grade;
        // The flag travels as the string "1" or "0", not as a boolean.
        extra.hasWordExercise = hasWordExercise?"1":"0";
        extra.isCanFreeGrade = canFreeGrade;
        // Replaces the helper's default source label with the fixed label for this entry point.
        extra.from = "练习作业";
        FZDubbingActivity.createJump(context,extra).jump();
    }

    /**
     * Like openClassExerciseDubbing, but without the course list, grade or word-exercise fields,
     * and with its own fixed source label.
     */
    @Override
    public void openClassTaskDubbing(Context context, String courseID, String albumId, String videoUrl, String playProgress, String classGroupId, String classTaskId, boolean canFreeGrade) {
        FZDubbingActivityExtra extra = createDubbingExtra(courseID,albumId,videoUrl,playProgress);
        extra.classGroupId = classGroupId;
        extra.classTaskId = classTaskId;
        extra.isCanFreeGrade = canFreeGrade;
        extra.from = "班级作业";
        FZDubbingActivity.createJump(context,extra).jump();
    }

    @Override
    public void openLastPlayedAudio(Context context) {
        FZFmCourseAudioDetail detail = new FZFmCourseAudioDetail();
        FZAudioHistory lastPlayAudio = FZAudioPlayManager.getInstance().getLastPlayHistory();
        // With no saved history the method returns and opens nothing; the detail object built
        // above is then discarded.
        if (lastPlayAudio==null){
            return;
        }
        // Restores the album, the track position and the elapsed time, and isNeedSeek is set
        // together with the saved currentDuration.
        detail.fmCourseId = lastPlayAudio.albumId;
        detail.position = lastPlayAudio.position;
        detail.currentDuration = lastPlayAudio.currentDuration;
        detail.isNeedSeek = true;
        FZFmCourseAudioPlayActivity.createJump(context,detail).jump();
    }

    @Override
    public void openTextbookAlbum(Activity activity, String albumId, String from, String textbookFrom, boolean showDialog) {
        Intent courseAlbumIntent = AptIntent.create(FZIntentCreator.class).courseAlbumActivity(activity,
                albumId, 1000);
        // The "from" extra is always this fixed label; textbookFrom and showDialog are passed as
        // separate extras.
        courseAlbumIntent.putExtra("from","学习首页");
        courseAlbumIntent.putExtra("textbook_from",textbookFrom);
        courseAlbumIntent.putExtra("key_is_showdialog",showDialog);
        activity.startActivity(courseAlbumIntent);
    }

    @Override
    public void openGroupTaskDubbing(Context mContext, String course_id, String albumId, String
            videoUrl, String playProgress, String groupId, String groupName, int
                                      groupLevel, String taskId) {
        // albumId becomes album_id and is parsed as a long.
        FZDubbingActivityExtra extra = createDubbingExtra(course_id,albumId,videoUrl,playProgress);
        // Adds the group and task fields on top of the shared dubbing fields, with a fixed source
        // label.
        extra.groupId = groupId;
        extra.groupName = groupName;
        extra.groupLevel = groupLevel;
        extra.taskId = taskId;
        extra.from = "小组任务";
        FZDubbingActivity.createJump(mContext,extra).jump();
    }

    @Override
    public void openShareCourse(Context mContext, String courseId, String cover, String title, String subtitleEn) {
        // Fills a new FZCourseDetail with just the fields the share screen is given here, rather
        // than loading a full course.
        FZCourseDetail wrapper = new FZCourseDetail();
        // Integer.parseInt throws NumberFormatException when courseId is null or not numeric.
        wrapper.id = Integer.parseInt(courseId);
        wrapper.pic = cover;
        wrapper.title = title;
        wrapper.subtitle_en = subtitleEn;

        mContext.startActivity(FZShareCourseActivity.newIntent(mContext,wrapper));
    }

    @Override
    public void openDubFace(Context mContext, String course_id, String albumId, String
            videoUrl, String playProgress, String from) {
        FZDubbingActivityExtra extra = createDubbingExtra(course_id,albumId,videoUrl,playProgress);
        extra.from = from;
        // from is set both on the extra and on the jump itself.
        DubFaceActivity.createOriginJump(mContext,extra).setFrom(from).jump();
    }

    @Override
    public void openFmCourseAudio(Context mContext, String courseId, String fmCourseId, String audioId) {
        FZFmCourseAudioDetail detail = new FZFmCourseAudioDetail();
        detail.courseId = courseId;
        detail.fmCourseId = fmCourseId;
        // audioId must be a numeric string, or parseInt throws.
        detail.audioId = Integer.parseInt(audioId);
        detail.isNeedSeek = true;
        // Goes through createJumpWithBackFlag with true, where openLastPlayedAudio uses plain
        // createJump.
        FZFmCourseAudioPlayActivity.createJumpWithBackFlag(mContext,detail,true).jump();
    }

    @Override
    public void openReport(Activity activity, String url) {
        // The same web-view launch as openSchemeUrl, but started from the caller's Activity.
        activity.startActivity(WebViewActivity.createIntent(activity, url, ""));
    }

    /** Asks for the error in a text box and posts it as course feedback; empty text sends nothing. */
    @Override
    public void openSubtitleFeedback(Activity activity, String courseId, String albumId, String videoUrl, String type, String from) {
        EditText input = new EditText(activity);
        input.setHint(R.string.subtitle_feedback_hint);
        // Cancel has no listener, so it only closes the dialog. The request is sent only from the
        // submit button.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.subtitle_feedback_title)
                .setView(input)
                .setNegativeButton(R.string.subtitle_feedback_cancel, null)
                .setPositiveButton(R.string.subtitle_feedback_submit, (dialog, which) -> {
                    // Trimming makes whitespace-only input count as empty; returning here lets the
                    // dialog close without sending anything.
                    String content = input.getText().toString().trim();
                    if (content.isEmpty()) {
                        return;
                    }
                    // type is parsed inside the click handler, so a non-numeric type throws when
                    // the user submits, not when the dialog opens. Only success shows a toast;
                    // other outcomes are left to the subscriber's base handling.
                    FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi()
                            .submitCourseFeedbackSimple(courseId, content, Integer.parseInt(type)), new FZNetBaseSubscriber<FZResponse>() {
                        @Override
                        public void onSuccess(FZResponse response) {
                            // Calls the base handler first so its usual success handling still
                            // runs before the toast.
                            super.onSuccess(response);
                            ToastUtils.show(activity, R.string.subtitle_feedback_sent);
                        }
                    });
                })
                .show();
    }

    /** The same page list as openSeriesList. */
    @Override
    public void openPage(Activity activity, String id, String title) {
        openSeriesList(activity, id, title);
    }

    @Override
    public void openSeriesList(Activity activity, String seriesId, String title) {
        activity.startActivity(SeriesListActivity.newIntent(activity,seriesId,title));
    }

    @Override
    public String getChannel() {
        // Reads the channel with the application context from FZApplicationCompat, not with the
        // Context stored by init.
        return FZChannelUtils.getChannel(FZApplicationCompat.getContext());
    }

    @Override
    public void openMatchDubbing(Context mContext, String courseId, String albumId, String videoUrl, String playProgress, String contestId, String
            selfMatchGroupId) {
        FZDubbingActivityExtra extra = createDubbingExtra(courseId,albumId,videoUrl,playProgress);
        extra.contestId = contestId;
        // The caller's group id is stored in the field spelled selfMarchGroupId.
        extra.selfMarchGroupId = selfMatchGroupId;
        extra.from = "大赛专区";
        FZDubbingActivity.createJump(mContext,extra).jump();
    }

    @Override
    public void openCooperationDubbing(Context mContext, String courseId, String albumId, String videoUrl, String playProgress, int  role, String learnPlanId, String
            from) {
        // Keeps the caller's from, unlike the class and group entry points, which use fixed
        // labels.
        FZDubbingActivityExtra extra = createDubbingExtra(courseId,albumId,videoUrl,playProgress);
        extra.role = role;
        extra.learnPlanId = learnPlanId;
        extra.from = from;
        FZDubbingActivity.createJump(mContext,extra).jump();
    }

    @Override
    public void openUserPlanDubbing(Context mContext, String courseId, String albumId, String videoUrl, String playProgress, String userPlanId) {
        // Adds only the user plan id and a fixed source label.
        FZDubbingActivityExtra extra = createDubbingExtra(courseId,albumId,videoUrl,playProgress);
        extra.userPlanId = userPlanId;
        extra.from = "学习计划";
        FZDubbingActivity.createJump(mContext,extra).jump();
    }

    @Override
    public void openPhotoPreview(final Context context, String photoType, final boolean canSelect) {
        // The request runs on the IO scheduler and results come back on the Android main thread,
        // so the toast and activity start in the callbacks run on the UI thread.
        FZNetManager.getInstance().getRequestApi().getAlbumDetail(photoType,"0",1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FZResponse<FZCourseAlbum>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any request failure shows a network-error toast and opens no pay screen.
                        ToastUtils.show(context, R.string.network_error);
                    }

                    @Override
                    public void onNext(FZResponse<FZCourseAlbum> course) {
                        FZCourseAlbum album = course.data;
                        // vipPrice starts at the album VIP price, drops to 0 when is_vip is 1 or
                        // more, and is restored when is_vip is 2 and the user is a general VIP.
                        // Example with a VIP price of 30: is_vip 0 gives 30; is_vip 2 for a
                        // general VIP gives 30; is_vip 2 for any other user gives 0.
                        float vipPrice = album.album_vip_price;
                        FZUser user = FZLoginManager.getInstance().getUser();
                        if (album.is_vip>=1){
                            vipPrice = 0;
                        }
                        if (album.is_vip == 2 && user.isGeneralVip()) {
                            vipPrice = album.album_vip_price;
                        }
                        FZBuyAlbumInfo info = new FZBuyAlbumInfo();
                        info.albumId = album.id;
                        info.count = album.course_num;
                        info.price = album.album_price;
                        // info.vipPrice keeps the unadjusted album price; only the local vipPrice
                        // passed to setDiscount carries the is_vip adjustment.
                        info.vipPrice = album.album_vip_price;
                        info.title = album.getTitle();
                        info.validity = album.getMonthValidity();

                        FZCoupon coupon = album.coupon;
                        // With a usable coupon the pay detail also carries the coupon. The other
                        // branch sets the same remaining fields in a different order.
                        if (coupon != null && coupon.isCanUse()) {
                            context.startActivity(AlbumPayActivity.createIntent(context, new PayDetail.Builder
                                    (info.albumId)
                                    .setTitle(info.title)
                                    .setDesc(context.getString(R.string.all_course_num))
                                    .setInstruction(FZUtils.getResourceString(CompatServiceImpl.this.context,
                                            R.string.strategy_buy_intro))
                                    .setAmount(info.price)
                                    .setDiscount(vipPrice)
                                    .setDays(info.getValidity())
                                    .setIsSelectOpenVip(true)
                                    .setCoupon(album.coupon)
                                    .setIsJkAlbum(canSelect)
                                    .setIsTextbook(album.isTextbook())
                                    .build()));
                        } else {
                            context.startActivity(AlbumPayActivity.createIntent(context, new PayDetail.Builder
                                    (info.albumId)
                                    .setTitle(info.title)
                                    .setAmount(info.price)
                                    .setDesc(context.getString(R.string.all_course_num))
                                    .setIsSelectOpenVip(true)
                                    .setInstruction(FZUtils.getResourceString(CompatServiceImpl.this.context,
                                            R.string.strategy_buy_intro))
                                    .setDiscount(vipPrice)
                                    .setDays(info.getValidity())
                                    .setIsTextbook(album.isTextbook())
                                    .setIsJkAlbum(canSelect)
                                    .build()));
                        }
                    }
                });
    }


    @Override
    public void showTeacherAuthDialog(Activity activity, int status) {
        FZTeacherAuthDialogHelper.showDialog(activity, status);
    }

    @Override
    public void openPurchasedCourse(Context mContext) {
        // Navigation goes through LearnRouter, which is not given mContext.
        LearnRouter.navigateToPurchasedCourse();
    }

    @Override
    public void reportUrl(String url) {
        // Unlike openReport, the caller supplies no Activity; the Context stored by init is used
        // instead.
        FZH5ActivityUtils.openSingleUrl(context,url);
    }

    @Override
    public void openCreateClass(Activity activity, String realName, String school, String feedback, String schoolName, String groupId, String groupName, int status, boolean isFromGroup) {
        // Copies the arguments into a new FZTeacherAuth, which is the only data handed to the
        // create-class screen.
        FZTeacherAuth auth = new FZTeacherAuth();
        auth.real_name = realName;
        auth.school = school;
        auth.feedback = feedback;
        auth.school_name = schoolName;
        auth.groupId = groupId;
        auth.groupName = groupName;
        // status is stored as its decimal string, for example 3 becomes "3".
        auth.status = status+"";
        auth.isFromGroup = isFromGroup;

        activity.startActivity(FZCreateClassActivity.createIntent(activity,auth));
    }

    @Override
    public Intent getShowDubIntent(Context context, String showId) {
        // showId must be numeric or parseInt throws. The passed context is not used to build the
        // intent.
        return FZShowDubActivity.getShowIntentWithSlider(Integer.parseInt(showId), 2);
    }

    @Override
    public void openPressList(Context mContext, String from) {
        FZPressListActivity.createJumpWithFrom(mContext,from).jump();
    }

    @Override
    public void openSchemeUrl(Context mContext, String params) {
        // params is passed as the URL the web view loads.
        mContext.startActivity(WebViewActivity.createIntent(mContext, params, ""));
    }

    @Override
    public void openCourseAlbum(Context mContext, String albumId) {
        // Passes album_id as a string here, while createDubbingExtra parses it into a long for the
        // dubbing screens.
        FZCourseAlbumActivity
                .createOriginJump(mContext).putString("album_id", albumId).start();
    }

    @Override
    public void openShowDub(Context mContext, String showId) {
        // An empty or null showId opens nothing. A non-empty, non-numeric showId still throws in
        // parseInt.
        if (!FZUtils.isEmptyString(showId)) {
            mContext.startActivity(FZShowDubActivity.getShowIntentWithSlider(Integer.parseInt(showId), 2));
        }
    }

    @Override
    public OriginJump getDubFaceShowJump(Context context, String showId) {
        // Returns the jump without launching it, leaving that to the caller. showId must be
        // numeric or parseInt throws.
        return FZDubFaceShowActivity.Companion.originJump(context).putInt("extra_show_id", Integer.parseInt(showId));
    }

    @Override
    public void openNoPasswordLogin(Activity activity) {
        activity.startActivity(NoPasswordLoginActivity.createIntent(activity));
    }

    /**
     * Sets the fields that every dubbing entry point shares. An empty or null albumId leaves
     * album_id at its default; "123" becomes 123L, and non-numeric text throws from
     * Long.parseLong. The default source label set here is replaced by each caller in this class.
     */
    private FZDubbingActivityExtra createDubbingExtra(String courseId, String albumId, String videoUrl, String playProgress) {
        FZDubbingActivityExtra extra = new FZDubbingActivityExtra();

        extra.courseId = courseId;
        if (!FZUtils.isEmptyString(albumId)) {
            extra.album_id =Long.parseLong(albumId);
        }
        extra.videoUrl = videoUrl;
        extra.playProgress = playProgress;
        extra.from = "视频页";

        return extra;
    }

    @Override
    public boolean isWifiChangeNotify() {
        return FZPreferenceHelper.getInstance().isWifiChangeNotify();
    }

    @Override
    public void onProgressUpdate(FZIAudio audio, int progress, int duration) {

    }

    @Override
    public void onStatusChanged(FZIAudio audio, int status, String msg) {
        // Status 3 reports a start; 0, 4, 5 and 9 report a stop; any other status, and msg, cause
        // no call.
        switch (status) {
            case 3:
                if (fmPlayStatusListener != null) {
                    fmPlayStatusListener.onStart();
                }
                break;
            case 0:
            case 4:
            case 5:
            case 9:
                if (fmPlayStatusListener != null) {
                    fmPlayStatusListener.onStop();
                }
                break;
        }
    }
}

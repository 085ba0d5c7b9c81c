package refactor.dependence;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.data.CourseTagDependence;
import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.group.shareToGroup.GroupListShareActivity;
import com.qiniu.utils.AbsShowDownloadUtils;

import java.util.HashMap;
import java.util.Map;

import refactor.FZApplicationGlobalData;
import refactor.business.FZIntentCreator;
import refactor.business.FZPreferenceHelper;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.dub.complete.TikTokShareHelper;
import refactor.business.dub.dubbing.FZDubbingActivity;
import refactor.business.dub.dubbing.FZDubbingActivityExtra;
import refactor.business.main.activity.FZRankActivity;
import refactor.business.settings.activity.FZSettingsActivity;
import refactor.business.settings.model.ProtectEyesMode;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.base.FZHtml5UrlRequest;
import refactor.common.login.FZLoginManager;
import refactor.service.FZUpdateUserInfoService;
import refactor.service.ProtectEyesModeService;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * The dub module looks this implementation up by this route path: what it needs of the app (the
 * user, settings, and the app's own screens).
 */
@Route(path = "/dependenceDub/Dub")
public class DubDependenceImpl implements DubDependence {
    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public boolean isVipUser() {
        return FZLoginManager.getInstance().getUser().isVip();
    }

    @Override
    public boolean isTeacher() {
        // school "1": a teacher at a school
        return "1".equals(FZLoginManager.getInstance().getUser().school);
    }

    @Override
    public boolean isLoggedIn() {
        return FZApplicationGlobalData.getInstance().isLoggedIn();
    }

    /**
     * Opens a show (a published dub): showId, 1 when opened from its comments, the play position
     * and the page it was opened from.
     */
    @Override
    public void openShow(Activity activity, String showId, int fromComment, long position, String from) {
        activity.startActivity(FZShowDubActivity.getOtherShowIntent(showId)
                .putExtra(FZShowDubActivity.KEY_FROM, from));
    }

    @Override
    public long getUserId() {
        return FZLoginManager.getInstance().getUser().uid;
    }

    @Override
    public String getUserToken() {
        return FZLoginManager.getInstance().getUser().auth_token;
    }

    @Override
    public void refreshUserInfo() {
        FZUpdateUserInfoService.start(mContext);
    }

    @Override
    public void saveToken(String token) {
        FZLoginManager.getInstance().getUser().auth_token = token;
        FZLoginManager.getInstance().persistUser();
    }

    @Override
    public Application getApplication() {
        return IShowDubbingApplication.getInstance();
    }

    @Override
    public void recordPlayback(String endTime, String courseId, int sourceType) {
        Map<String, Object> map = new HashMap<>();
        map.put("course_id", courseId);
        map.put("end_time", endTime);
        map.put("source_type", sourceType);
        FZSensorsTrack.trackEvent("course_play", map);
    }

    @Override
    public void reportVideoError(String videoUrl) {
        Map<String, Object> map = new HashMap<>();
        map.put("video_url", videoUrl);
        FZSensorsTrack.trackEvent("video_play_error", map);
    }

    /**
     * True while the mobile-network prompt is due today (the original video then waits for the
     * user before playing off Wi-Fi).
     */
    @Override
    public boolean isMobileNetTipDue() {
        return FZPreferenceHelper.getInstance().isUseMobileNetTipExpired();
    }

    /** Teach mode of the original video. */
    @Override
    public void setTeachMode(boolean teachMode) {
        FZPreferenceHelper.getInstance().setTeachMode(teachMode);
    }

    /** Eye-protection mode: on for thirty minutes at a time, as the settings screen starts it. */
    @Override
    public void setEyeProtectionEnabled(boolean enabled) {
        ProtectEyesMode mode = enabled ? ProtectEyesMode.THIRTY_MINUTES : ProtectEyesMode.CLOSE;
        FZPreferenceHelper.getInstance().setProtectEyesMode(mode.ordinal());
        FZPreferenceHelper.getInstance().setSelfOpenProtectEyesMode(enabled);
        mContext.stopService(ProtectEyesModeService.createIntent(mContext, true));
        if (enabled) {
            mContext.startService(ProtectEyesModeService.createIntent(mContext, true));
        }
    }

    @Override
    public CourseTagDependence getCourseTagDependence() {
        return new SimpleCourseTagDependence();
    }

    /** Downloads a face dub's own video (subtitle) for the Douyin share. */
    @Override
    public void shareToTikTok(String showId, int status, String videoUrl, String userVideo, TikTokShareUriCallback callback) {
        new TikTokShareHelper(toDownloadListener(callback)).share(showId, status, userVideo, videoUrl, null, false);
    }

    /** Downloads a show's video and its dub audio, merged, for the Douyin share. */
    @Override
    public void shareShowToTikTok(String showId, int status, String originalVideoUrl, String videoUrl, String audioUrl,
                                  TikTokShareUriCallback callback) {
        new TikTokShareHelper(toDownloadListener(callback)).share(showId, status, originalVideoUrl, videoUrl, audioUrl, false);
    }

    private static AbsShowDownloadUtils.FZDubbingDownloadListener toDownloadListener(TikTokShareUriCallback callback) {
        return new AbsShowDownloadUtils.FZDubbingDownloadListener() {
            @Override
            public void downloadProgress(String tips, int pro) {
                callback.onShareStatus(pro);
            }

            @Override
            public void downComplete(String advPath) {
                callback.onShareSuccess(advPath);
            }

            @Override
            public void downloadError(String tips) {
                callback.onShareError(tips);
            }

            @Override
            public void downloadStart() {
                callback.onShareStatus(0);
            }
        };
    }

    /** Tracks the opening of a course's page. */
    @Override
    public void trackCourseBrowse(String courseId, String albumId, String tag, String type, String createTime, String coverImgUrl,
                                  String enterType, String sceneType) {
        Map<String, Object> map = new HashMap<>();
        map.put("course_id", courseId);
        map.put("album_id", albumId);
        map.put("course_tag", tag);
        map.put("course_type", type);
        map.put("create_time", createTime);
        map.put("enter_type", enterType);
        map.put("scene_type", sceneType);
        FZSensorsTrack.trackEvent("course_browse", map);
    }

    @Override
    public void startDubWorksPage(Context context, String activity, String topic_name, String short_id, String videoPath, String course_id) {
        startMyWorks(context);
    }

    /** A new user's show that the home page points at. */
    @Override
    public void openNewcomerShow(Activity activity, String showId, String from) {
        openShow(activity, showId, 0, 0, from);
    }

    /** Dubbing from a plan's or a single course's page; playProgress is where the page's video stands. */
    @Override
    public void startDub(Activity activity, String courseId, String albumId, String videoUrl, String playProgress, boolean freeGrade,
                         String activityUrl, String planId, String from) {
        FZDubbingActivityExtra extra = dubbingExtra(courseId, albumId, videoUrl, playProgress);
        extra.isCanFreeGrade = freeGrade;
        extra.skip_url = activityUrl;
        extra.learnPlanId = planId;
        extra.from = from;
        FZDubbingActivity.createJump(activity, extra).jump();
    }

    @Override
    public void startSyncPracticeDub(Activity activity, String courseId, String albumId, String videoUrl, String playProgress,
                                     String syncPracticePartId) {
        FZDubbingActivityExtra extra = dubbingExtra(courseId, albumId, videoUrl, playProgress);
        extra.syncPracticePartId = syncPracticePartId;
        FZDubbingActivity.createJump(activity, extra).jump();
    }

    private static FZDubbingActivityExtra dubbingExtra(String courseId, String albumId, String videoUrl, String playProgress) {
        FZDubbingActivityExtra extra = new FZDubbingActivityExtra();
        extra.courseId = courseId;
        if (!FZUtils.isEmptyString(albumId)) {
            extra.album_id = Long.parseLong(albumId);
        }
        extra.videoUrl = videoUrl;
        extra.playProgress = playProgress;
        return extra;
    }

    /** "I will upload too": the page on contributing courses. */
    @Override
    public void openUgcConsult(Context context) {
        FZHtml5UrlRequest.getInstance().fetch(new FZHtml5UrlRequest.Html5UrlRequestListener() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onResult(FZHtml5UrlBean bean, String resultMsg) {
                if (bean != null) {
                    FZWebViewActivity.createUrlJump(context, bean.ugc_consult).start();
                }
            }
        });
    }

    /** Opens a show sliding through the shows of one list (slider type). */
    @Override
    public void openShowInSlider(Activity activity, String showId, int fromVideo, long level, int sliderType, String from) {
        activity.startActivity(FZShowDubActivity.getOtherShowIntent(showId)
                .putExtra(FZShowDubActivity.KEY_SLIDER_TYPE, sliderType)
                .putExtra(FZShowDubActivity.KEY_FROM, from));
    }

    @Override
    public void openMessageCenter(Activity activity) {
        activity.startActivity(AptIntent.create(FZIntentCreator.class)
                .msgCenterActivity(activity, FZLoginManager.getInstance().getUser().getStringUid()));
    }

    @Override
    public void openUrl(Activity activity, String url) {
        FZWebViewActivity.createUrlJump(activity, url).start();
    }

    @Override
    public void openCourseList(Activity context) {
        context.startActivity(AptIntent.create(FZIntentCreator.class).myCourseActivity(context));
    }

    /** The user's own home page. */
    @Override
    public void openUserHome(Activity context) {
        context.startActivity(AptIntent.create(FZIntentCreator.class)
                .personHomeActivity(context, FZLoginManager.getInstance().getUser().getStringUid()));
    }

    /** The home page of the user whose name was tapped. */
    @Override
    public void openPersonHome(Context context, String uid) {
        context.startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(context, uid));
    }

    @Override
    public void openOriginalVideo(Context context, String itemView, String courseId, String imgUrl, String title, boolean isGuess,
                                  String videoPath, String clickSource, String realCourseId) {
        openOriginalVideo(context, courseId, isGuess, clickSource);
    }

    /** The course's page (its original video), to dub it. */
    @Override
    public void openOriginalVideo(Context context, String courseId, boolean isGuess, String from) {
        DubService service = (DubService) Router.getInstance().getService("/serviceDub/dub");
        if (service != null) {
            service.openRecommendOriginalVideo(courseId);
        }
    }

    @Override
    public boolean isDubSwitchOn() {
        return FZPreferenceHelper.getInstance().isDubServiceEnabled();
    }

    /** Hands the app's feedback page to the callback, which opens it. */
    @Override
    public void requestFeedbackUrl(FeedbackCallback callback) {
        FZHtml5UrlRequest.getInstance().fetch(new FZHtml5UrlRequest.Html5UrlRequestListener() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onResult(FZHtml5UrlBean bean, String resultMsg) {
                if (bean != null) {
                    callback.onFeedback(bean.feedback_url);
                }
            }
        });
    }

    /** The user's own shows. */
    @Override
    public void startMyWorks(Context context) {
        context.startActivity(AptIntent.create(FZIntentCreator.class)
                .personHomeActivity(context, FZLoginManager.getInstance().getUser().getStringUid(), 0));
    }

    @Override
    public void openTopicPage(Activity activity, String url) {
        FZWebViewActivity.createUrlJump(activity, url).start();
    }

    @Override
    public void openAccountSettings(Activity activity) {
        activity.startActivity(FZSettingsActivity.newIntent(activity));
    }

    /**
     * The user chose to play on the mobile network: the prompt is done for today
     * (isMobileNetTipDue turns false).
     */
    @Override
    public void markMobileNetTipDone() {
        FZPreferenceHelper.getInstance().setUseMobileNetTip(System.currentTimeMillis());
    }

    /** Shares a show to one of the user's groups. */
    @Override
    public void shareShowToGroup(Activity activity, String showId, String cover, String uid, int showRole, int role, String nickname,
                                 String courseTitle, String cooperateName, String cooperateId, String cooperateUid, String dubbingType) {
        DubbingArt art = new DubbingArt();
        art.id = toInt(showId);
        art.pic = cover;
        art.uid = toInt(uid);
        art.show_role = showRole;
        art.role = role;
        art.nickname = nickname;
        art.course_title = courseTitle;
        art.cooperate_nickname = cooperateName;
        art.cooperate_id = cooperateId;
        art.cooperate_uid = cooperateUid;
        art.dubbing_type = toInt(dubbingType);
        activity.startActivity(GroupListShareActivity.newIntentForArt(activity, art));
    }

    /** The show's ids come as text; one that is not a number gives 0. */
    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void openRankPage(Activity activity) {
        activity.startActivity(new Intent(activity, FZRankActivity.class));
    }

    /** Whether a WeChat share of a show goes as a mini program. */
    @Override
    public boolean isMiniProgramShareEnabled() {
        return !FZPreferenceHelper.getInstance().isNoShareMiniProgram(FZLoginManager.getInstance().getUser().getStringUid());
    }
}

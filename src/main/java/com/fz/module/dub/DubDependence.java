package com.fz.module.dub;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fz.module.dub.data.CourseTagDependence;

/**
 * What the dub module needs from the host app. Because it extends IProvider, the module can obtain
 * an implementation through ARouter instead of referencing host classes.
 */
public interface DubDependence extends IProvider {
    /**
     * 是否为VIP用户
     */
    boolean isVipUser();

    boolean isTeacher();

    boolean isLoggedIn();

    /**
     * Opens a show (a published dub): showId, 1 when opened from its comments, the play position
     * and the page it was opened from.
     */
    void openShow(Activity activity, String showId, int fromComment, long position, String from);

    /**
     * 获取用户id
     */
    long getUserId();

    /**
     * 获取用户token
     */
    String getUserToken();


    /**
     * 刷新用户信息
     */
    void refreshUserInfo();

    /**
     * 保存token
     */
    void saveToken(String token);


    Application getApplication();

    /**
     * The end time is passed as a String, not a number.
     */
    void recordPlayback(String endTime, String courseId, int sourceType);

    /**
     * 上报原视频播放失败的地址
     */
    void reportVideoError(String videoUrl);

    /**
     * 今天是否还需提示正在使用移动网络
     */
    boolean isMobileNetTipDue();


    void setTeachMode(boolean teachMode);

    void setEyeProtectionEnabled(boolean enabled);

    /**
     * 获取课程列表标签实现类
     */
    CourseTagDependence getCourseTagDependence();

    /**
     * TikTok分享视频接口
     */
    void shareToTikTok(String showId, int status, String videoUrl, String userVideo, TikTokShareUriCallback callback);

    /**
     * 下载作品视频与配音合成，用于分享到抖音
     */
    void shareShowToTikTok(String showId, int status, String originalVideoUrl, String videoUrl, String audioUrl,
                           TikTokShareUriCallback callback);

    /**
     * 统计课程页浏览
     */
    void trackCourseBrowse(String courseId, String albumId, String tag, String type, String createTime, String coverImgUrl,
                           String enterType, String sceneType);

    /**
     * 打开我的作品页
     */
    void startDubWorksPage(Context context, String activity, String topic_name, String short_id, String videoPath, String course_id);

    void openNewcomerShow(Activity activity, String showId, String from);

    void openUgcConsult(Context context);

    /**
     * 开始配音（原视频页）
     */
    void startDub(Activity activity, String courseId, String albumId, String videoUrl, String role, boolean freeGrade, String activityUrl, String planId, String from);

    /**
     * 开始同步练习配音
     */
    void startSyncPracticeDub(Activity activity, String courseId, String albumId, String videoUrl, String role, String syncPracticePartId);

    /**
     * 打开作品页，可在同一列表的作品间滑动
     */
    void openShowInSlider(Activity activity, String showId, int fromVideo, long level, int sliderType, String from);

    void openMessageCenter(Activity activity);

    /**
     * 打开网页链接
     */
    void openUrl(Activity activity, String url);

    /**
     * 打开课程列表页
     */
    void openCourseList(Activity context);

    /**
     * 打开用户信息页
     */
    void openUserHome(Activity context);

    /**
     * 打开用户主页
     */
    void openPersonHome(Context context, String uid);

    /**
     * 打开课程原视频页
     */
    void openOriginalVideo(Context context, String itemView, String courseId, String imgUrl, String title, boolean isGuess, String videoPath, String clickSource, String realCourseId);

    /**
     * A shorter overload of openOriginalVideo that has no image, title, video path or click source.
     */
    void openOriginalVideo(Context context, String courseId, boolean isGuess, String from);

    /**
     * Whether the stored "dubbing" flag is on.
     */
    boolean isDubSwitchOn();

    void requestFeedbackUrl(FeedbackCallback callback);

    void startMyWorks(Context context);

    void openTopicPage(Activity activity, String url);

    /**
     * 启动账号设置页面
     */
    void openAccountSettings(Activity activity);

    /**
     * 用户选择使用移动网络播放，今天不再提示
     */
    void markMobileNetTipDone();

    /**
     * Receives the feedback page's URL from the host.
     */
    public interface FeedbackCallback {
        void onFeedback(String feedbackUrl);
    }

    /**
     * Also the callback type for shareShowToTikTok, not only for shareToTikTok.
     */
    public static interface TikTokShareUriCallback {
        void onShareStatus(int progress);
        void onShareSuccess(String path);
        void onShareError(String errorMsg);
    }

    /**
     * Shares a show to one of the user's groups.
     */
    void shareShowToGroup(Activity activity, String showId, String cover, String uid, int showRole, int role, String nickname, String courseTitle, String cooperateName, String cooperateId, String cooperateUid, String dubbingType);

    void openRankPage(Activity activity);

    boolean isMiniProgramShareEnabled();
}

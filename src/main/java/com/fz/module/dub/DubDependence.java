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
     * The score is a long and fromVideo an int, while courseId stays a String. Callers pass the
     * ids in these exact types.
     */
    void openCourseRecord(Activity activity, String fromCourse, int fromVideo, long score, String courseId);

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
     * 是否显示广告
     */
    boolean isAdEnabled();


    void setCommentEnabled(boolean commentEnabled);

    void setNightModeEnabled(boolean enabled);

    /**
     * 获取课程列表标签实现类
     */
    CourseTagDependence getCourseTagDependence();

    /**
     * TikTok分享视频接口
     */
    void shareToTikTok(String localMediaFile, int mediaItemId, String title, String subtitle, TikTokShareUriCallback callback);

    /**
     * 分享视频到微信
     */
    void shareToWechat(String qiDun, int type, String buy, String sid, String path, TikTokShareUriCallback callback);

    /**
     * 上传配音作品
     */
    void uploadDubWork(String path, String runtime, String shortId, String topicId, String topicName, String coverImgUrl, String body,
                       String level);

    /**
     * 打开我的作品页
     */
    void startDubWorksPage(Context context, String activity, String topic_name, String short_id, String videoPath, String course_id);

    void openDubTopic(Activity activity, String runtime, String coverImgUrl);

    void startDubService(Context context);

    /**
     * 开始配音（原视频页）
     */
    void startDub(Activity activity, String courseId, String albumId, String videoUrl, String role, boolean freeGrade, String activityUrl, String planId, String from);

    /**
     * 开始同步练习配音
     */
    void startSyncPracticeDub(Activity activity, String courseId, String albumId, String videoUrl, String role, String syncPracticePartId);

    /**
     * 开始录配音
     */
    void startVideoRecord(Activity activity, String courseId, int fromVideo, long level, int fromCourse, String minDuration);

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
     * Takes any Context despite the parameter name.
     */
    void openOriginalVideo(Context appCompatActivity, String s);

    /**
     * 打开课程详情页
     */
    void startShowDetail(Context context, String itemView, String courseId, String imgUrl, String title, boolean isGuess, String videoPath, String clickSource, String realCourseId);

    /**
     * A shorter overload of startShowDetail that has no image, title, video path or click source.
     */
    void startShowDetail(Context context, String itemView, boolean isGuess, String courseId);

    /**
     * Separate from isDubEnabled; both are declared and are queried independently.
     */
    boolean isDubSwitchOn();

    void registerFeedbackCallback(FeedbackCallback callback);

    void startMyWorks(Context context);

    void openTopicPage(Activity activity, String topicId);

    /**
     * 启动账号设置页面
     */
    void openAccountSettings(Activity activity);

    /**
     * 清除缓存
     */
    void clearCache();

    /**
     * Receives a single String per feedback event from the host.
     */
    public interface FeedbackCallback {
        void onFeedback(String qiDun);
    }

    /**
     * Also the callback type for shareToWechat, not only for the TikTok share.
     */
    public static interface TikTokShareUriCallback {
        void onShareStatus(int mediaItemId);
        void onShareSuccess(String title);
        void onShareError(String errorMsg);
    }

    /**
     * The width and height are ints, and every id and name is a String, in the order given.
     */
    void publishWork(Activity activity, String s, String imgUrl, String name, int w, int h, String path, String gifUrl, String shortId, String courseId, String topicId, String topicName);

    void openRankPage(Activity activity);

    boolean isDubEnabled();
}

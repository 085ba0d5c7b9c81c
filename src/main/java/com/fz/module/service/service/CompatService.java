package com.fz.module.service.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fz.module.service.utils.OriginJump;

/**
 * desc: 兼容老模块的跳转逻辑
 */
public interface CompatService extends IProvider {
    void openNativeShare(Activity activity, String title, String url, String imageUrl);

    void openPage(Activity activity, String id, String title);

    void openWebView(Context context, String url, String title, String traceId, String resourceId);

    void openDeepLink(String deepLink, String traceId);

    /**
     * Trace and resource ids travel alongside the target id; pass them through as received.
     */
    void openAlbum(Context context, String id, String traceId, String traceName, String resourceId, String resourceName, String params);

    void openCourseDetail(Context context, String courseId, String fmCourseId, String audioId);

    void openLessonPage(Context context, String courseId, String lessonId, String traceId, int source);

    void openCourseLesson(Context context, String packageType, String courseId, String title, String articleId, String traceId, String resourceId, boolean fromHome);

    void openCourseGroup(Context context, String courseId, String cover, String title, String albumId, String from);

    void openLiveCourse(Context context, String id, String title, String traceId, String traceName, boolean isPlaying, String params);

    /**
     * requestCode is the code the opened page's result returns under in the given Activity; back
     * is passed through as is.
     */
    void openLiveRoom(Activity activity, String id, String traceId, String traceName, String resourceId, String resourceName, String params, int requestCode, boolean back);

    void openHomePage(Context context);

    /**
     * The login result comes back to the Activity under requestCode.
     */
    void openLoginPage(Activity activity, int requestCode);

    String getChannel();

    void openTopic(Context context, String id);

    /**
     * Resolves a url to an OriginJump without navigating.
     */
    OriginJump getOriginJump(Context context, String url);

    /**
     * Returns an Intent instead of navigating, so the caller starts it.
     */
    Intent getOpenIntent(Context context, String url);

    boolean isInMainTab();

    void openSchemeUrl(Context context, String url);

    void openUserPage(Context context, String uid);

    void openTeacherPage(Context context, String uid);

    void reportUrl(String url);

    void openPaymentResult(Context context, String orderId, String type, String name, String value1, String value2);

    /**
     * Callbacks for FM playback starting and stopping; isFmPlaying gives the current state.
     */
    interface FmPlayStatusListener {
        void onStart();

        void onStop();
    }

    boolean isFmPlaying();

    void openMiniProgram(Context context, String articleId);

    /**
     * requestCode is the code the order result returns under, so context must be able to receive
     * results.
     */
    void openOrderPage(Context context, String courseId, String packageType, String price, String traceId, String traceName, String resourceId, int requestCode, String resourceName);

    void finishPage(Activity activity);

    void openShare(Activity activity, String image, String link, String title, boolean needGuide);

    void openCouponList(Context context);

    void openCoursePlayer(Context context, String lessonId, String cardId, String title, String traceName, String traceId, String resourceId, String image, String resource, boolean trial, boolean entry);

    void openFmPlayer(Context context, String cardId, String playId, String title, String image, int playControl, String resource, String traceId);

    void openPhotoPreview(Context context, String url, boolean showSave);

    void openWebUrl(Activity activity, String url, String title);

    /** Opens the report page at url (the address carries what is reported). */
    void openReport(Activity activity, String url);

    /**
     * Lets the user report an error in a course's subtitles; type is sent as the feedback's object type.
     */
    void openSubtitleFeedback(Activity activity, String courseId, String albumId, String videoUrl, String type, String from);
}

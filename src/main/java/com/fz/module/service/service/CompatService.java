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

    void openShareCourse(Context context, String courseId, String cover, String title, String subtitleEn);

    void openCourseFilter(String title, String natureId);

    /**
     * Opens dubbing for a match; contestId and selfMatchGroupId are passed through as received.
     */
    void openMatchDubbing(Context context, String courseId, String albumId, String videoUrl, String playProgress, String contestId, String selfMatchGroupId);

    void openFmCourseAudio(Context context, String courseId, String fmCourseId, String audioId);

    void openPressTextbook(Context context, String publisherId, String publisherName, String publisherVolumes, int albumCourseNum);

    void openClassTaskDubbing(Context context, String courseId, String albumId, String videoUrl, String playProgress, String classGroupId, String classTaskId, boolean canFreeGrade);

    void openDubFace(Context context, String courseId, String albumId, String videoUrl, String playProgress, String from);

    void openDubbing(Context context, String courseId, String albumId, String videoUrl, String playProgress, boolean faceDubEnable, String from);

    /**
     * Opens the create-class page for a verified teacher; the arguments fill its teacher auth, and
     * status is stored as its decimal string.
     */
    void openCreateClass(Activity activity, String realName, String school, String feedback, String schoolName, String groupId, String groupName, int status, boolean isFromGroup);

    void openPurchasedCourse(Context context);

    /**
     * Asks a teacher who is not verified yet to verify; status is the verification status.
     */
    void showTeacherAuthDialog(Activity activity, int status);

    String getChannel();

    void openShowDub(Context context, String showId);

    /**
     * Returns a jump to the dub face show page of showId without navigating.
     */
    OriginJump getDubFaceShowJump(Context context, String showId);

    /**
     * Returns an Intent for the show of showId instead of navigating, so the caller starts it.
     */
    Intent getShowDubIntent(Context context, String showId);

    boolean isWifiChangeNotify();

    void openSchemeUrl(Context context, String url);

    void openPressList(Context context, String from);

    void openCourseAlbum(Context context, String albumId);

    void reportUrl(String url);

    void openUserPlanDubbing(Context context, String courseId, String albumId, String videoUrl, String playProgress, String userPlanId);

    /**
     * Callbacks for FM playback starting and stopping.
     */
    interface FmPlayStatusListener {
        void onStart();

        void onStop();
    }

    boolean isNotifyNotWifi();

    void openPersonHome(Context context, String uid);

    /**
     * Opens dubbing for a group task; group and task values are passed through as received.
     */
    void openGroupTaskDubbing(Context context, String courseId, String albumId, String videoUrl, String playProgress, String groupId, String groupName, int groupLevel, String taskId);

    void openNoPasswordLogin(Activity activity);

    void openTextbookAlbum(Activity activity, String albumId, String from, String textbookFrom, boolean showDialog);

    void openLastPlayedAudio(Context context);

    void openClassExerciseDubbing(Context context, String courseId, String albumId, String videoUrl, String playProgress, String classGroupId, String classTaskId, String courseIdList, String grade, boolean canFreeGrade, boolean hasWordExercise);

    void openCooperationDubbing(Context context, String courseId, String albumId, String videoUrl, String playProgress, int role, String learnPlanId, String from);

    void openPhotoPreview(Context context, String url, boolean showSave);

    void openSeriesList(Activity activity, String seriesId, String title);

    /** Opens the report page at url (the address carries what is reported). */
    void openReport(Activity activity, String url);

    /**
     * Lets the user report an error in a course's subtitles; type is sent as the feedback's object type.
     */
    void openSubtitleFeedback(Activity activity, String courseId, String albumId, String videoUrl, String type, String from);
}

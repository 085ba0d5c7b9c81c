/*
 * Builds ARouter navigation requests for the dub module's pages and launches them immediately.
 * Each static method names one "/dubRoot/..." path, attaches its arguments as string, int or
 * boolean extras under fixed keys, and calls navigation(). No state is kept, so the methods are
 * independent and can be called in any order. Extra keys do not always match parameter names, so a
 * receiving page has to read the key that is written here, not the Java parameter name.
 */
package com.fz.module.dub;

import com.alibaba.android.arouter.launcher.ARouter;

public class DubRouter {

    /**
     * The id is sent under the key "videoId", the same key every method here uses for the video
     * id, whatever the parameter is called.
     */
    public static void openRecommendOriginalVideo(String originalVideoId) {
        ARouter.getInstance().build("/dubRoot/recommendOriginalVideo")
                .withString("videoId", originalVideoId)
                .navigation();
    }

    /**
     * This path is shared with openSingleOriginalVideoTab, openSingleOriginalVideoInAlbum and the
     * three-argument openSingleOriginalVideo. The calls differ only in the extras they attach.
     */
    public static void openSingleOriginalVideo(String originalVideoId) {
        ARouter.getInstance().build("/dubRoot/singleOriginalVideo")
                .withString("videoId", originalVideoId)
                .navigation();
    }

    /**
     * Sends both ids as string extras, the plan id under "userPlanId".
     */
    public static void openUserPlanOriginalVideo(String originalVideoId,String userPlanId) {
        ARouter.getInstance().build("/dubRoot/userPlanOriginalVideo")
                .withString("videoId",originalVideoId)
                .withString("userPlanId", userPlanId)
                .navigation();
    }

    /**
     * Same page as openSingleOriginalVideo, but the int extra "tab" is fixed at 1.
     */
    public static void openSingleOriginalVideoTab(String originalVideoId) {
        ARouter.getInstance().build("/dubRoot/singleOriginalVideo")
                .withString("videoId", originalVideoId)
                .withInt("tab", 1)
                .navigation();
    }
    /**
     * Same keys as openAlbumOriginalVideo, but this one goes to the singleOriginalVideo path, not
     * albumOriginalVideo.
     */
    public static void openSingleOriginalVideoInAlbum(String originalVideoId,String albumId) {
        ARouter.getInstance().build("/dubRoot/singleOriginalVideo")
                .withString("videoId", originalVideoId)
                .withString("albumId", albumId)
                .navigation();
    }

    public static void openAlbumOriginalVideo(String originalVideoId,String albumId) {
        ARouter.getInstance().build("/dubRoot/albumOriginalVideo")
                .withString("videoId", originalVideoId)
                .withString("albumId", albumId)
                .navigation();
    }

    /**
     * All three arguments travel as string extras, and matchSelfGroupId keeps its own name as the
     * key.
     */
    public static void openMatchOriginalVideoActivity(String originalVideoId, String matchId, String matchSelfGroupId) {
        ARouter.getInstance().build("/dubRoot/matchOriginalVideo")
                .withString("videoId", originalVideoId)
                .withString("matchId", matchId)
                .withString("matchSelfGroupId", matchSelfGroupId)
                .navigation();
    }

    /**
     * partLevel travels as the int extra "groupLevel".
     */
    public static void openGroupTaskOriginalVideoActivity(String videoId, String partGroupId,
                                                   String partGroupName, String taskId, int partLevel) {
        // partGroupId and partGroupName are renamed on the way out, to "groupId" and "groupName".
        ARouter.getInstance().build("/dubRoot/groupTaskOriginalVideo")
                .withString("videoId", videoId)
                .withString("groupId", partGroupId)
                .withString("groupName", partGroupName)
                .withString("taskId", taskId)
                .withInt("groupLevel", partLevel)
                .navigation();
    }

    /**
     * Several values change key here: partGroupId becomes "classId", taskNumber becomes "grade",
     * schoolCourseId becomes "courseIdList" and isDarenPart becomes the boolean "isFreeGrade".
     * Only isHaveWordExercise keeps its own name.
     */
    public static void openClassExerciseTaskOriginalVideo(String videoId, String partGroupId,
                                                   String taskId, String taskNumber,
                                                   String schoolCourseId, boolean isDarenPart,boolean isHaveWordExercise) {
        ARouter.getInstance().build("/dubRoot/classExerciseTaskOriginalVideo")
                .withString("videoId", videoId)
                .withString("classId", partGroupId)
                .withString("taskId", taskId)
                .withString("grade", taskNumber)
                .withString("courseIdList", schoolCourseId)
                .withBoolean("isFreeGrade", isDarenPart)
                .withBoolean("isHaveWordExercise", isHaveWordExercise)
                .navigation();
    }

    /**
     * Uses the same renames as openClassExerciseTaskOriginalVideo: partGroupId goes out as
     * "classId" and isDarenPart as "isFreeGrade".
     */
    public static void openClassTaskOriginalVideoActivity(String videoId, String partGroupId, String taskId, boolean isDarenPart) {
        ARouter.getInstance().build("/dubRoot/classTaskOriginalVideo")
                .withString("videoId", videoId)
                .withString("classId", partGroupId)
                .withString("taskId", taskId)
                .withBoolean("isFreeGrade", isDarenPart)
                .navigation();
    }

    /**
     * challengeId is sent under "syncPracticePartId", so the page sees a part id rather than a
     * challenge id.
     */
    public static void openSyncPracticePage(String videoId, String challengeId) {
        ARouter.getInstance().build("/dubRoot/syncPracticeVideo")
                .withString("syncPracticePartId", challengeId)
                .withString("videoId", videoId)
                .navigation();
    }

    public static void openShowDetailActivity(String showId) {
        ARouter.getInstance().build("/dubRoot/showDetail")
                .withString("showId", showId)
                .navigation();
    }

    public static void openTeachVideoPage(String videoId) {
        ARouter.getInstance().build("/dubRoot/teachVideo")
                .withString("videoId", videoId)
                .navigation();
    }

    /**
     * Both values go out unchanged as string extras, under "from" and "categoryId".
     */
    public static void openShowRankPage(String from, String categoryId) {
        ARouter.getInstance().build("/dubRoot/showRank")
                .withString("from", from)
                .withString("categoryId", categoryId)
                .navigation();
    }

    /**
     * Uses the singleOriginalVideo path shared by the other single-video methods. miniActivityId
     * is sent under the key "activityUrl", and isFreeGrade as a boolean extra.
     */
    public static void openSingleOriginalVideo(String originalVideoId,boolean isFreeGrade, String miniActivityId) {
        ARouter.getInstance().build("/dubRoot/singleOriginalVideo")
                .withString("videoId", originalVideoId)
                .withBoolean("isFreeGrade", isFreeGrade)
                .withString("activityUrl", miniActivityId)
                .navigation();
    }
}

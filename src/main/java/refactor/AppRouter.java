package refactor;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.minivideo.detail.comment.MiniVideoComment;
import com.fz.module.wordbook.learn.NewWord;

import java.util.List;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.commentDetail.CommentType;
import refactor.business.dub.complete.DubCompleteData;
import refactor.business.dub.complete.DubKnowledgePoints;
import refactor.business.dub.dubbing.FZDubbingActivityExtra;
import refactor.business.sign.main.dialog.SignAlbumCompleteDialog;

/**
 * Opens the app's screens by their routes (the "/AppRouter/..." group and a few others), with the
 * extras each screen reads. Objects go as JSON through the router's serialization service.
 */
public class AppRouter {

    private static final String GROUP = "/AppRouter/";

    private AppRouter() {
    }

    public static void openAdvert(FZAdvertBean advert) {
        ARouter.getInstance().build(GROUP + "homeJump").withObject("ad", advert).navigation();
    }

    public static void openAlbum(String albumId, String url) {
        ARouter.getInstance().build("/album/home").withString("album_id", albumId).withString("url", url).navigation();
    }

    public static void openSelectLevel(boolean isShort) {
        ARouter.getInstance().build(GROUP + "select_level_activity").withBoolean("mIsShort", isShort).navigation();
    }

    public static void openSelectClass(double age, boolean isShort) {
        ARouter.getInstance().build(GROUP + "select_class_activity").withDouble("mAge", age)
                .withBoolean("mIsShort", isShort).navigation();
    }

    public static void openSignAlbumShare(SignAlbumCompleteDialog.SignAlbumCompleteData data) {
        ARouter.getInstance().build(GROUP + "signAlbumCompleteShare").withObject("data", data).navigation();
    }

    public static void startDubbing(FZDubbingActivityExtra extra) {
        ARouter.getInstance().build(GROUP + "dub").withObject("extra", extra).navigation();
    }

    public static void startDubComplete(DubCompleteData data) {
        ARouter.getInstance().build(GROUP + "dubComplete").withObject("dubCompleteData", data).navigation();
    }

    public static void startDubCompleteWithKnowledge(DubCompleteData data) {
        ARouter.getInstance().build(GROUP + "dubNewComplete").withObject("dubCompleteData", data).navigation();
    }

    public static void startKnowledgePointReport(List<DubKnowledgePoints.DubKnowledgePoint> kpLists, String showId) {
        ARouter.getInstance().build(GROUP + "dubNewQuestionComplete").withObject("kpLists", kpLists)
                .withString("showId", showId).navigation();
    }

    public static void startWordQuestions(List<NewWord> words, int learnCount, int learnTotal) {
        ARouter.getInstance().build(GROUP + "dubNewKnowledgePoinitsQuestion").withObject("wordList_", words)
                .withInt("learnCount_", learnCount).withInt("learnTotal_", learnTotal).navigation();
    }

    public static void openStudentClassHome() {
        ARouter.getInstance().build(GROUP + "classChooseStudentActivity").navigation();
    }

    public static void openTeacherClassHome() {
        ARouter.getInstance().build(GROUP + "classChooseTeacherActivity").navigation();
    }

    /** After the teacher's details are submitted the teacher goes on to choose a class. */
    public static void routeAfterTeacherAuth() {
        openTeacherClassHome();
    }

    public static void openEvaluationDialog(String from) {
        ARouter.getInstance().build(GROUP + "evaluationDialog").withString("from", from).navigation();
    }

    /** Leaving the evaluation offers to go on with it later. */
    public static void exitEvaluation() {
        ARouter.getInstance().build(GROUP + "evaluation_continue_tip").navigation();
    }

    /** Who may message the user; the choice comes back to activity under requestCode. */
    public static void openSenderSettings(Activity activity, int requestCode, int control) {
        ARouter.getInstance().build(GROUP + "privateMsgControl").withInt("control", control)
                .navigation(activity, requestCode);
    }

    public static void openSyncPracticeEdit() {
        ARouter.getInstance().build(GROUP + "syncBookManage").navigation();
    }

    public static void openTeenagerModifyPassword() {
        ARouter.getInstance().build(GROUP + "teenagerModifyPassword").navigation();
    }

    public static void openChooseSchool() {
        ARouter.getInstance().build(GROUP + "chooseSchoolGrade").withBoolean("isChooseSchool", true).navigation();
    }

    public static void openRecentSeeAlbumList(String moduleName) {
        ARouter.getInstance().build(GROUP + "recentSeeAlbumList").withString("moduleName", moduleName).navigation();
    }

    public static void startSchoolAlbum(String schoolId, String grade, String title) {
        ARouter.getInstance().build(GROUP + "textbookList").withString("schoolId", schoolId)
                .withString("grade", grade).withString("title", title).navigation();
    }

    public static void openWeekChoose(String title, String subtitle, String type) {
        ARouter.getInstance().build(GROUP + "homeHotRank").withString("title", title)
                .withString("subtitle", subtitle).withString("type", type).navigation();
    }

    public static void openMustShow(String title, String subtitle, String desc, String type) {
        ARouter.getInstance().build(GROUP + "homeMustRank").withString("title", title)
                .withString("subtitle", subtitle).withString("desc", desc).withString("type", type).navigation();
    }

    /**
     * The dub just recorded in a light lesson, to preview and hand in: the clip (videoId), the
     * lesson it belongs to, its scores, and the recorded video and audio.
     */
    public static void openLightLessonVideoPreview(String videoId, String courseId, String lessonDetailId, String lessonId,
                                                   int highestScore, int accuracy, int fluency, int integrity,
                                                   String videoUrl, String audioUrl) {
        ARouter.getInstance().build(GROUP + "lightLessonVideoPreview").withString("videoId", videoId)
                .withString("lightLessonCourseId", courseId).withString("lightLessonDetailId", lessonDetailId)
                .withString("lightLessonId", lessonId).withInt("lightLessonHighestScore", highestScore)
                .withInt("accuracy", accuracy).withInt("fluency", fluency).withInt("integrity", integrity)
                .withString("videoUrl", videoUrl).withString("audioUrl", audioUrl).navigation();
    }

    public static void openTaskCenter() {
        ARouter.getInstance().build(GROUP + "sign_and_task").navigation();
    }

    /**
     * The replies of a comment: the object commented on (objectId), where to report it
     * (reportUrl), its author and, for FM courses, the audio.
     */
    public static void openCommentDetail(MiniVideoComment comment, String objectId, String reportUrl,
                                         CommentType commentType, String authorId, String fmId) {
        ARouter.getInstance().build(GROUP + "commentDetail").withObject("miniVideoComment", comment)
                .withString("pid", objectId).withString("reportUrl", reportUrl)
                .withObject("commentType", commentType).withString("authorId", authorId)
                .withString("fmId", fmId).navigation();
    }

    /** Looks up a word tapped in a text and offers to add it to the new-words book. */
    public static void openAddNewWordBook(String word) {
        ARouter.getInstance().build(GROUP + "addNewWordBook").withString("word", word).navigation();
    }
}

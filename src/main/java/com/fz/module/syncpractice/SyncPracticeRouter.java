/*
 * Wraps each ARouter navigation into this module's screens in a static method that builds a route
 * path and attaches its arguments as string, boolean or serializable extras under fixed keys.
 * Screens read these extras by key, so a key renamed here must also change on the receiving side.
 * Four practice and test routes share the private navigateToPractice helper, which sends the same
 * seven book, unit, lesson and part fields. Word and sentence review reuse the follow-up paths
 * with an isReview flag and send no lesson or part.
 */
package com.fz.module.syncpractice;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.syncpractice.followUp.complete.CompleteData;

public class SyncPracticeRouter {

    /**
     * Navigates with the calling activity and a request code, so the result returns to that
     * activity's onActivityResult; it is the only route here started for a result.
     */
    public static void navigateToAddBook(Activity activity, int requestCode) {
        ARouter.getInstance().build("/syncPractice/addBook").navigation(activity, requestCode);
    }

    /**
     * Opens the add-textbook screen with the publisher and grade IDs given as extras.
     */
    public static void navigateToAddTextbook(String publishId, String gradeId) {
        ARouter.getInstance().build("/syncPractice/addTextbook")
                .withString("publishId", publishId)
                .withString("gradeId", gradeId)
                .navigation();
    }

    /**
     * Delegates to navigateToPractice; in the helper the route path is the fifth argument, between
     * partId and bookTitle.
     */
    public static void navigateToBasePractice(String bookId, String unitId, String lessonId,
                                              String partId, String bookTitle, String unitTitle, String lessonTitle) {
        navigateToPractice(bookId, unitId, lessonId, partId,
                "/syncPractice/basePractice", bookTitle, unitTitle, lessonTitle);
    }

    /**
     * Same seven extras as the base practice route, sent to the base test path.
     */
    public static void navigateToBaseTest(String bookId, String unitId, String lessonId,
                                          String partId, String bookTitle, String unitTitle, String lessonTitle) {
        navigateToPractice(bookId, unitId, lessonId, partId,
                "/syncPractice/baseTest", bookTitle, unitTitle, lessonTitle);
    }

    /**
     * Sends the book ID together with the caller's from string.
     */
    public static void navigateToBookDetail(String bookId, String from) {
        ARouter.getInstance().build("/syncPractice/bookDetail")
                .withString("bookId", bookId)
                .withString("from", from)
                .navigation();
    }

    /**
     * Unlike the practice routes, this sends no unit or part, and type is forwarded unchanged as a
     * string.
     */
    public static void navigateToErrorPractice(String bookId, String lessonId, String type,
                                               String bookTitle, String lessonTitle) {
        ARouter.getInstance().build("/syncPractice/errorPractice")
                .withString("bookId", bookId)
                .withString("lessonId", lessonId)
                .withString("type", type)
                .withString("bookTitle", bookTitle)
                .withString("lessonTitle", lessonTitle)
                .navigation();
    }

    /**
     * CompleteData travels as a Serializable extra under completeData, so it has to stay
     * Serializable for this call to compile.
     */
    public static void navigateToFollowUpComplete(CompleteData data) {
        ARouter.getInstance().build("/syncPractice/followUpComplete")
                .withSerializable("completeData", data)
                .navigation();
    }

    /**
     * The parameters start with lessonId, not bookId as in the other lesson routes, and add
     * albumId and albumTitle to the usual seven fields.
     */
    public static void navigateToLessonPractice(String lessonId, String unitId, String bookId,
                                                String partId, String bookTitle, String unitTitle, String lessonTitle,
                                                String albumId, String albumTitle) {
        ARouter.getInstance().build("/syncPractice/lessonPractice")
                .withString("lessonId", lessonId)
                .withString("unitId", unitId)
                .withString("bookId", bookId)
                .withString("partId", partId)
                .withString("bookTitle", bookTitle)
                .withString("unitTitle", unitTitle)
                .withString("lessonTitle", lessonTitle)
                .withString("albumId", albumId)
                .withString("albumTitle", albumTitle)
                .navigation();
    }

    /**
     * Shared by the base and up practice and test routes; router is the path, and the other seven
     * values become extras named after their parameters.
     */
    private static void navigateToPractice(String bookId, String unitId, String lessonId,
                                           String partId, String router, String bookTitle, String unitTitle, String lessonTitle) {
        ARouter.getInstance().build(router)
                .withString("bookId", bookId)
                .withString("unitId", unitId)
                .withString("lessonId", lessonId)
                .withString("partId", partId)
                .withString("bookTitle", bookTitle)
                .withString("unitTitle", unitTitle)
                .withString("lessonTitle", lessonTitle)
                .navigation();
    }

    /**
     * Builds the same seven extras as navigateToPractice, inline, on the sentence follow-up path.
     */
    public static void navigateToSentenceFollowUp(String bookId, String unitId, String lessonId,
                                                  String partId, String bookTitle, String unitTitle, String lessonTitle) {
        ARouter.getInstance().build("/syncPractice/sentenceFollowUp")
                .withString("bookId", bookId)
                .withString("unitId", unitId)
                .withString("lessonId", lessonId)
                .withString("partId", partId)
                .withString("bookTitle", bookTitle)
                .withString("unitTitle", unitTitle)
                .withString("lessonTitle", lessonTitle)
                .navigation();
    }

    /**
     * Reuses the sentence follow-up path with isReview set to true; lessonId and partId are not
     * sent, so only book and unit values reach the screen.
     */
    public static void navigateToSentenceReview(String bookId, String unitId, String bookTitle, String unitTitle) {
        ARouter.getInstance().build("/syncPractice/sentenceFollowUp")
                .withString("bookId", bookId)
                .withString("unitId", unitId)
                .withString("bookTitle", bookTitle)
                .withString("unitTitle", unitTitle)
                .withBoolean("isReview", true)
                .navigation();
    }

    public static void navigateToSyncBookManage() {
        ARouter.getInstance().build("/syncPractice/syncBookManage")
                .navigation();
    }

    public static void navigateToBookListView() {
        ARouter.getInstance().build("/syncPractice/bookListView")
                .navigation();
    }

    /**
     * Opens the book main view with no from extra; navigateToBookMainViewFrom is the variant that
     * adds one.
     */
    public static void navigateToBookMainView() {
        ARouter.getInstance().build("/syncPractice/bookMainView")
                .navigation();
    }

    public static void navigateToBookMainViewFrom(String from) {
        ARouter.getInstance().build("/syncPractice/bookMainView")
                .withString("from", from)
                .navigation();
    }

    /**
     * Arguments pair each ID with its title (bookId, bookTitle, unitId, unitTitle), unlike the
     * ID-first order of the lesson routes.
     */
    public static void navigateToUnitPractice(String bookId, String bookTitle, String unitId, String unitTitle) {
        ARouter.getInstance().build("/syncPractice/unitPractice")
                .withString("bookId", bookId)
                .withString("bookTitle", bookTitle)
                .withString("unitId", unitId)
                .withString("unitTitle", unitTitle)
                .navigation();
    }

    /**
     * Delegates to navigateToPractice with the up-practice path.
     */
    public static void navigateToUpPractice(String bookId, String unitId, String lessonId,
                                            String partId, String bookTitle, String unitTitle, String lessonTitle) {
        navigateToPractice(bookId, unitId, lessonId, partId,
                "/syncPractice/upPractice", bookTitle, unitTitle, lessonTitle);
    }

    /**
     * Delegates to navigateToPractice with the up-test path.
     */
    public static void navigateToUpTest(String bookId, String unitId, String lessonId,
                                        String partId, String bookTitle, String unitTitle, String lessonTitle) {
        navigateToPractice(bookId, unitId, lessonId, partId,
                "/syncPractice/upTest", bookTitle, unitTitle, lessonTitle);
    }

    /**
     * Same seven extras as the sentence follow-up, on the word follow-up path.
     */
    public static void navigateToWordFollowUp(String bookId, String unitId, String lessonId,
                                              String partId, String bookTitle, String unitTitle, String lessonTitle) {
        ARouter.getInstance().build("/syncPractice/wordFollowUp")
                .withString("bookId", bookId)
                .withString("unitId", unitId)
                .withString("lessonId", lessonId)
                .withString("partId", partId)
                .withString("bookTitle", bookTitle)
                .withString("unitTitle", unitTitle)
                .withString("lessonTitle", lessonTitle)
                .navigation();
    }

    /**
     * Reuses the word follow-up path with isReview set to true and sends no lesson or part.
     */
    public static void navigateToWordReview(String bookId, String unitId, String bookTitle, String unitTitle) {
        ARouter.getInstance().build("/syncPractice/wordFollowUp")
                .withString("bookId", bookId)
                .withString("unitId", unitId)
                .withString("bookTitle", bookTitle)
                .withString("unitTitle", unitTitle)
                .withBoolean("isReview", true)
                .navigation();
    }
}

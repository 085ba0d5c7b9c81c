/*
 * Static entry points that open the custom-course pages by ARouter path, passing route ids, video
 * ids, counters and lists as extras. Each method builds the request and navigates at once.
 * Practice and video pages are each reached by two methods that set different extras on the same
 * path.
 */
package com.fz.module.customlearn;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 自定义课程
 */

public class CustomLearnRouter {

    ///////////////////////////////////////////////////////////////////////////
    // Router
    ///////////////////////////////////////////////////////////////////////////
    public static void openIntensifyReview(String routeId) {
        ARouter.getInstance().build("/customLearn/intensifyReview")
                .withString("routeId", routeId)
                .navigation();
    }

    public static void openLearnComplete(String routeId) {
        ARouter.getInstance().build("/customLearn/learnComplete")
                .withString("routeId", routeId)
                .navigation();
    }

    public static void openLearnHome() {
        ARouter.getInstance().build("/customLearn/learnHome")
                .navigation();
    }

    /**
     * Navigating with the activity and a request code starts the plan page for a result, which is
     * delivered to that activity's onActivityResult with the same code; the other methods navigate
     * without a context.
     */
    public static void openLearnPlanForIdentity(Activity activity, String routeId, String identityId, int code) {
        ARouter.getInstance().build("/customLearn/learnPlan")
                .withString("routeId", routeId)
                .withString("identityId", identityId)
                .navigation(activity, code);
    }

    public static void openLearnPlan(String routeId) {
        ARouter.getInstance().build("/customLearn/learnPlan")
                .withString("routeId", routeId)
                .navigation();
    }

    public static void openLearnRoute() {
        ARouter.getInstance().build("/customLearn/learnRoute")
                .navigation();
    }

    /**
     * Uses the same "/customLearn/practice" path as openPracticeReview, but sets no isReview or
     * isDirectReview extras.
     */
    public static void openPractice(String routeId, String videoId) {
        ARouter.getInstance().build("/customLearn/practice")
                .withString("videoId", videoId)
                .withString("routeId", routeId)
                .navigation();
    }

    // 用于回顾
    public static void openReviewComplete(String routeId) {
        ARouter.getInstance().build("/customLearn/reviewComplete")
                .withString("routeId", routeId)
                .navigation();
    }

    // 用于回顾
    public static void openReviewMode(int mode, int totalCount, String routeId, Object videoItems) {
        // withObject hands the list to ARouter, which serializes it through its
        // SerializationService, so one must be registered for this call and the other withObject
        // calls to work.
        ARouter.getInstance().build("/customLearn/reviewMode")
                .withInt("count", mode)
                .withInt("reviewIndex", totalCount)
                .withString("routeId", routeId)
                .withObject("reviewList", videoItems)
                .navigation();
    }

    // 用于回顾
    public static void openPracticeReview(String routeId, String videoId, int reviewCount, int dayIndex, boolean most) {
        // isReview is always true here, while isDirectReview carries the caller's most flag.
        ARouter.getInstance().build("/customLearn/practice")
                .withString("videoId", videoId)
                .withString("routeId", routeId)
                .withInt("reviewIndex", reviewCount)
                .withInt("reviewCount", dayIndex)
                .withBoolean("isDirectReview", most)
                .withBoolean("isReview", true)
                .navigation();
    }

    public static void openTargetVocabulary(String routeId) {
        ARouter.getInstance().build("/customLearn/targetVocabulary")
                .withString("routeId", routeId)
                .navigation();
    }

    public static void openVideo(String routeId, boolean hasComplete, int dayIndex, Object videos, Object videoReviewEntities) {
        // hasComplete is passed under "isNeedReview" and dayIndex under "reviewCount", and both
        // the next list and the review list go as objects.
        ARouter.getInstance().build("/customLearn/video")
                .withString("routeId", routeId)
                .withBoolean("isNeedReview", hasComplete)
                .withInt("reviewCount", dayIndex)
                .withObject("nextList", videos)
                .withObject("reviewList",videoReviewEntities)
                .navigation();
    }

    public static void openVideoContinue(String routeId, Object item) {
        // Shares the video path with openVideo but sets isContinue and only nextList, leaving the
        // review extras unset.
        ARouter.getInstance().build("/customLearn/video")
                .withString("routeId", routeId)
                .withObject("nextList", item)
                .withBoolean("isContinue", true)
                .navigation();
    }

}

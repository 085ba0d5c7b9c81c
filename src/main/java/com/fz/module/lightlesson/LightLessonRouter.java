/*
 * Opens each light-lesson page through ARouter. Every method builds a route from a path string,
 * attaches its arguments as extras under fixed key names, and calls navigation. The path must
 * match a @Route on the target page, and each key must match the name the target reads, so
 * renaming a key here changes what the target receives. Methods that take an Activity and a
 * request code start the page for a result, and the caller gets the outcome in onActivityResult;
 * the rest start it without one. Several paths are shared by two methods that differ only in the
 * extras they send.
 */
package com.fz.module.lightlesson;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.lightlesson.courseIntroduce.CourseIntroduce;

public class LightLessonRouter {
    /**
     * The course and class keys here are mCourseId and mClassId, not the plain courseId and
     * classId used by most routes below. Keys must match what the target reads, so keep each
     * route's spelling as it is.
     */
    public static void openWorkWall(String courseId, String classId, boolean isTeacher){
        ARouter.getInstance().build("/lightLesson/workWall")
                .withString("mCourseId",courseId)
                .withString("mClassId",classId)
                .withBoolean("isTeacher",isTeacher)
                .navigation();
    }

    /**
     * withObject does not put the object straight into the Intent. ARouter converts it through the
     * registered SerializationService, so an implementation of that service must be registered for
     * this call to work.
     */
    public static void openCourseIntroduce(CourseIntroduce introduce){
        ARouter.getInstance().build("/lightLesson/courseIntroduce")
                .withObject("courseIntroduce",introduce)
                .navigation();
    }
    public static void openCourseIntroduceVideo(String videoUrl){
        ARouter.getInstance().build("/lightLesson/courseIntroduceVideo")
                .withString("videoUrl",videoUrl)
                .navigation();
    }

    public static void openReviewLesson(String courseId, String classId){
        ARouter.getInstance().build("/lightLesson/reviewLesson")
                .withString("courseId",courseId)
                .withString("classId",classId)
                .navigation();
    }

    /**
     * navigation(activity, requestCode) starts the page for a result. The activity receives it in
     * onActivityResult with this requestCode, so the code should differ from the caller's other
     * request codes so results can be told apart.
     */
    public static void openKnowledgeExplain(String courseId,String lessonId,String lessonDetailId,boolean isTryListen,
                                            Activity activity,int requestCode){
        ARouter.getInstance().build("/lightLesson/knowledgeExplain")
                .withString("courseId",courseId)
                .withString("lessonId",lessonId)
                .withString("lessonDetailId",lessonDetailId)
                .withBoolean("isTryListen",isTryListen)
                .navigation(activity,requestCode);
    }
    /**
     * The parameter order is courseId, lessonDetailId, lessonId, which is the reverse of
     * openKnowledgeExplain's lessonId, lessonDetailId. Both are Strings, so a swapped call still
     * compiles and sends the wrong ids.
     */
    public static void openLearnResult(String courseId,String lessonDetailId,String lessonId,int level){
        ARouter.getInstance().build("/lightLesson/learnResult")
                .withString("courseId",courseId)
                .withString("lessonDetailId",lessonDetailId)
                .withString("lessonId",lessonId)
                .withInt("level",level)
                .navigation();
    }

    /**
     * Uses the same id order as openLearnResult, adds the lesson title and two flags, and starts
     * without a result even though it follows the exercise pages.
     */
    public static void openLessonAllComplete(String courseId,String lessonDetailId,String lessonId,
                                             boolean isHaveLearnResult,boolean isTodayLesson,String lessonTitle, int level){
        ARouter.getInstance().build("/lightLesson/lessonAllComplete")
                .withString("courseId",courseId)
                .withString("lessonDetailId",lessonDetailId)
                .withString("lessonId",lessonId)
                .withBoolean("isHaveLearnResult",isHaveLearnResult)
                .withBoolean("isTodayLesson",isTodayLesson)
                .withString("lessonTitle",lessonTitle)
                .withInt("level", level)
                .navigation();
    }

    /**
     * Sends lessonDetailId but no lessonId, unlike the exercise pages, plus three independent
     * flags and the int level.
     */
    public static void openLessonDetail(String courseId,String lessonDetailId,boolean isTryListen,boolean isTodayLesson,
                                        boolean isLessonTimes, int level, String from){
        ARouter.getInstance().build("/lightLesson/lessonDetail")
                .withString("courseId",courseId)
                .withString("lessonDetailId",lessonDetailId)
                .withBoolean("isTryListen",isTryListen)
                .withBoolean("isTodayLesson",isTodayLesson)
                .withBoolean("isLessonTimes", isLessonTimes)
                .withInt("level", level)
                .withString("from", from)
                .navigation();
    }

    public static void openLessonExercise(String courseId,String lessonId,String lessonDetailId,boolean isTryListen,Activity activity,int requestCode){
        ARouter.getInstance().build("/lightLesson/lessonExercise")
                .withString("courseId",courseId)
                .withString("lessonId",lessonId)
                .withString("lessonDetailId",lessonDetailId)
                .withBoolean("isTryListen",isTryListen)
                .navigation(activity,requestCode);
    }

    /**
     * Warm-up carries only courseId and lessonId; unlike the other for-result exercise pages, no
     * lessonDetailId is sent.
     */
    public static void openWarmUp(String courseId,String lessonId,boolean isTryListen,Activity activity,int requestCode){
        ARouter.getInstance().build("/lightLesson/warmUp")
                .withString("courseId",courseId)
                .withString("lessonId",lessonId)
                .withBoolean("isTryListen",isTryListen)
                .navigation(activity,requestCode);
    }


    public static void openLetterSpelling(String courseId,String lessonId,String lessonDetailId,boolean isTryListen,Activity activity,int requestCode){
        ARouter.getInstance().build("/lightLesson/letterSpelling")
                .withString("courseId",courseId)
                .withString("lessonId",lessonId)
                .withString("lessonDetailId",lessonDetailId)
                .withBoolean("isTryListen",isTryListen)
                .navigation(activity,requestCode);
    }

    public static void openLessonIntroduce(String lessonCourseId, String from){
        ARouter.getInstance().build("/lightLesson/lessonIntroduce")
                .withString("lessonCourseId",lessonCourseId)
                .withString("from", from)
                .navigation();
    }
    /**
     * Shares the lessonIntroduce path with openLessonIntroduce. It adds isRenewCome as a String
     * rather than a boolean, and the remaining count under the snake_case key surplus_lessons.
     * Pages opened by openLessonIntroduce get neither extra.
     */
    public static void openRenewLessonIntroduce(String lessonCourseId,String isRenewCome,int surplusLessons, String from){
        ARouter.getInstance().build("/lightLesson/lessonIntroduce")
                .withString("lessonCourseId", lessonCourseId)
                .withString("isRenewCome", isRenewCome)
                .withInt("surplus_lessons", surplusLessons)
                .withString("from", from)
                .navigation();
    }

    public static void openMain(String courseId, String from){
        ARouter.getInstance().build("/lightLesson/main")
                .withString("mCourseId",courseId)
                .withString("from", from)
                .navigation();
    }

    /**
     * Same path as openMain. It also sends level and lesson extras, with the level id and name
     * under m-prefixed keys like mCourseId, while lessonId is unprefixed.
     */
    public static void openMainWithLevel(String courseId, String levelId, String levelName, String from, String lessonId){
        ARouter.getInstance().build("/lightLesson/main")
                .withString("mCourseId",courseId)
                .withString("mLevelId",levelId)
                .withString("mLevelName",levelName)
                .withString("lessonId",lessonId)
                .withString("from", from)
                .navigation();
    }

    public static void openMainTryLook(String courseId,String title){
        ARouter.getInstance().build("/lightLesson/mainTryLook")
                .withString("courseId",courseId)
                .withString("title",title)
                .navigation();
    }
    public static void openModifyLevel(String courseId){
        ARouter.getInstance().build("/lightLesson/modifyLevel")
                .withString("courseId",courseId)
                .navigation();
    }
    /**
     * Same page as openModifyLevel; it only adds levelId, which openModifyLevel never sends.
     */
    public static void openModifyLevelById(String courseId,String levelId){
        ARouter.getInstance().build("/lightLesson/modifyLevel")
                .withString("courseId",courseId)
                .withString("levelId",levelId)
                .navigation();
    }
    public static void openMore(String categoryId,String secondCategoryId,String title){
        ARouter.getInstance().build("/lightLesson/more")
                .withString("categoryId",categoryId)
                .withString("secondCategoryId",secondCategoryId)
                .withString("title",title)
                .navigation();
    }
    /**
     * Every key here carries the m prefix, including mFrom, unlike the plain from key used by the
     * other routes.
     */
    public static void openMyCreation(String courseId,boolean unReadMessage, String from){
        ARouter.getInstance().build("/lightLesson/myCreation")
                .withString("mCourseId",courseId)
                .withBoolean("mUnReadMessage",unReadMessage)
                .withString("mFrom",from)
                .navigation();
    }
    /**
     * Routes to the /pay group rather than /lightLesson. Activity is the first parameter here,
     * while in the other for-result methods it comes second to last.
     */
    public static void openLightLessonPay(Activity activity, String courseId, String packageId, int requestCode, String levelId, String levelName, String activityId){
        ARouter.getInstance().build("/pay/lightLesson")
                .withString("courseId",courseId)
                .withString("packageId",packageId)
                .withString("levelId",levelId)
                .withString("levelName",levelName)
                .withString("activityId",activityId)
                .navigation(activity,requestCode);
    }
    /**
     * Takes title first, but sends the id under mLightLessonId and the title under the plain title
     * key.
     */
    public static void openPrepare(String title, String lightLessonId){
        ARouter.getInstance().build("/lightLesson/prepare")
                .withString("mLightLessonId",lightLessonId)
                .withString("title",title)
                .navigation();
    }
    public static void openShowOral(String courseId,String lessonId,String lessonDetailId,boolean isTryListen,Activity activity,int requestCode){
        ARouter.getInstance().build("/lightLesson/showOral")
                .withString("courseId",courseId)
                .withString("lessonId",lessonId)
                .withString("lessonDetailId",lessonDetailId)
                .withBoolean("isTryListen",isTryListen)
                .navigation(activity,requestCode);
    }

    public static void openShowOralDetail(String courseId,String classId,boolean isLookOther,String workId){
        ARouter.getInstance().build("/lightLesson/showOralDetail")
                .withString("courseId",courseId)
                .withString("classId",classId)
                .withBoolean("isLookOther",isLookOther)
                .withString("workId",workId)
                .navigation();
    }

    public static void openStarRule(boolean isReviewLesson){
        ARouter.getInstance().build("/lightLesson/starRule")
                .withBoolean("isReviewLesson", isReviewLesson)
                .navigation();
    }

    /**
     * Same page as openStarRule, but it sends only isLevel0 as true and does not send
     * isReviewLesson at all.
     */
    public static void openStarRuleLevel0(){
        ARouter.getInstance().build("/lightLesson/starRule")
                .withBoolean("isLevel0", true)
                .navigation();
    }


    /**
     * Sends the same four extras and uses the same for-result launch as the knowledge-explain,
     * exercise, letter-spelling and oral pages.
     */
    public static void openVideoStudy(String courseId,String lessonId,String lessonDetailId,
                                      boolean isTryListen,Activity activity, int requestCode){
        ARouter.getInstance().build("/lightLesson/videoStudy")
                .withString("courseId",courseId)
                .withString("lessonId",lessonId)
                .withString("lessonDetailId",lessonDetailId)
                .withBoolean("isTryListen",isTryListen)
                .navigation(activity, requestCode);
    }

}

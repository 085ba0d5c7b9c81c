/*
 * Central list of ARouter navigations for the learn module, each building a route path and
 * attaching string or object extras before navigating. Most paths sit under the "/learnCompat"
 * group, while the more-FM/TV course page uses "/learn". The extra keys must match what the target
 * pages read, so renaming a key here needs the same change on the receiving side.
 */
package com.fz.module.learn;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.learn.home.viewholder.module.LearnModuleSchoolVH;

public class LearnRouter {
    public static void navigateToNiceTalkTeacher() {
        ARouter.getInstance().build("/learnCompat/niceTalkTeacher").navigation();
    }

    public static void navigateToNiceTalkCourse() {
        ARouter.getInstance().build("/learnCompat/niceTalkCourse").navigation();
    }

    public static void navigateToTvSearch() {
        ARouter.getInstance().build("/learnCompat/tvSearch").navigation();
    }

    public static void navigateToFmSearch() {
        ARouter.getInstance().build("/learnCompat/fmSearch").navigation();
    }

    /**
     * The id is sent under the key "tvCourseId", not under the parameter name.
     */
    public static void navigateToTvCourseDetail(String courseId) {
        ARouter.getInstance().build("/learnCompat/tvCourseDetail")
                .withString("tvCourseId", courseId)
                .navigation();
    }

    public static void navigateToFmCourseDetail(String fmCourseId) {
        ARouter.getInstance().build("/learnCompat/fmCourseDetail")
                .withString("fmCourseId", fmCourseId)
                .navigation();
    }

    public static void navigateToMoreExplainCourse() {
        ARouter.getInstance().build("/learnCompat/moreExplainCourse").navigation();
    }

    public static void navigateToMoreFmTvCourse() {
        // Unlike the other routes here, this path is in the "/learn" group rather than
        // "/learnCompat".
        ARouter.getInstance().build("/learn/moreFmTvCourse").navigation();
    }

    public static void navigateToClickRead() {
        ARouter.getInstance().build("/learnCompat/clickRead").navigation();
    }

    public static void navigateToSchoolArea() {
        ARouter.getInstance().build("/learnCompat/schoolArea").navigation();
    }

    /**
     * The plan id goes under "userPlanId"; the toll and exclusive plan routes below use that same
     * key.
     */
    public static void navigateToLearnPlanDetail(String planId, String title) {
        ARouter.getInstance().build("/learnCompat/learnPlanDetail")
                .withString("userPlanId", planId)
                .withString("title", title)
                .navigation();
    }

    /**
     * The task bean is passed with withObject, which ARouter turns into a serialized string, so
     * the target page must read it back as the same Task type.
     */
    public static void navigateToClassTaskDetailTeacher(String taskId, String classId, LearnModuleSchoolVH.LearnModuleSchool.SchoolArea.Task taskInfo) {
        ARouter.getInstance().build("/learnCompat/classTaskDetailTeacher")
                .withString("taskId", taskId)
                .withString("classId", classId)
                .withObject("task", taskInfo)
                .navigation();
    }

    public static void navigateToAddLearnPlan() {
        ARouter.getInstance().build("/learnCompat/addLearnPlan").navigation();
    }

    /**
     * Reuses the "userPlanId" key, as the learn plan detail route does.
     */
    public static void navigateToTollPlanDetail(String planId) {
        ARouter.getInstance().build("/learnCompat/tollPlanDetail").withString("userPlanId", planId).navigation();
    }

    public static void navigateToPurchasedCourse() {
        ARouter.getInstance().build("/learnCompat/purchasedCourse").navigation();
    }

    public static void navigateToPictureBook() {
        ARouter.getInstance().build("/learnCompat/pictureBook").navigation();
    }

    /**
     * The exclusive plan id is also sent as "userPlanId", so all three plan detail pages read the
     * same key.
     */
    public static void navigateToExclusivePlanDetail(String exclusivePlanId) {
        ARouter.getInstance().build("/learnCompat/exclusivePlanDetail").withString("userPlanId", exclusivePlanId).navigation();
    }

    /**
     * The from value lets the textbook page know which entry point opened it.
     */
    public static void navigateToTextbook(String from) {
        ARouter.getInstance().build("/learnCompat/textbook").withString("from", from).navigation();
    }

    /**
     * Every argument is sent as a separate string extra; null values are passed along as they are.
     */
    public static void navigateToClassTaskDetailStudent(String taskId, String classId, String className, String grade, String joinWord) {
        ARouter.getInstance().build("/learnCompat/classTaskDetailStudent")
                .withString("taskId", taskId)
                .withString("classId", classId)
                .withString("className", className)
                .withString("grade", grade)
                .withString("joinWord", joinWord)
                .navigation();
    }

    public static void navigateToAssignmentClassTask() {
        ARouter.getInstance().build("/learnCompat/assignmentClassTask").navigation();
    }
}

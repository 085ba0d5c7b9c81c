/*
 * Singleton wrapper around ARouter that holds the app's route paths. Some methods navigate at once
 * with their extras. Others return a Postcard for the caller to fill and send. navigateByPath and
 * its three aliases serve any path. Router.init must run before the first getInstance, because the
 * constructor takes the ARouter instance.
 */
package com.fz.module.service.router;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * desc: 路由代理类
 */
public class Router {

    private ARouter arouter;
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static Router instance;

    private Router() {
        arouter = ARouter.getInstance();
    }

    public static Router getInstance() {
        if (instance == null) {
            instance = new Router();
        }
        return instance;
    }

    /**
     * Must be called once, before any Router.getInstance, since ARouter.getInstance fails until
     * ARouter is initialised.
     */
    public static void init(Application app) {
        ARouter.init(app);
    }

    /**
     * Postcard getters only build the route; the caller adds extras and calls navigation itself.
     */
    public Postcard getAlbumHome() {
        return arouter.build("/album/home");
    }

    public void openBuyVip() {
        arouter.build("/user/buyVip").navigation();
    }

    public Postcard getCourseDetail() {
        return arouter.build("/master/fm_course_detail");
    }

    public Postcard getWebViewPostcard() {
        return arouter.build("/main/fzwebview");
    }

    public Postcard getCouponPostcard() {
        return arouter.build("/master/fzcoupon_activity");
    }

    public void inject(Object object) {
        arouter.inject(object);
    }

    /**
     * fromDetail is sent under the key bool.
     */
    public void openLearnPlanDetail(String title, String planId, String interestId, boolean fromDetail) {
        arouter.build("/learn/learnPlanDetail")
                .withString("title", title)
                .withString("id", planId)
                .withString("interest_id", interestId)
                .withBoolean("bool", fromDetail)
                .navigation();
    }

    public void openReport(String id, String title) {
        arouter.build("/learn/report")
                .withString("id", id)
                .withString("title", title)
                .navigation();
    }

    /**
     * needInfo is sent under the key isNeedBack.
     */
    public void openLogin(boolean needInfo) {
        arouter.build("/user/login")
                .withBoolean("isNeedBack", needInfo)
                .navigation();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. tabIndex goes as tab and
     * secondIndex as home_tab.
     */
    public void openMain(int tabIndex, int secondIndex) {
        arouter.build("/main/main")
                .withInt("tab", tabIndex)
                .withInt("home_tab", secondIndex)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    public void openMoreLearnPlan(Object interests) {
        arouter.build("/learn/moreLearnPlan")
                .withObject("extra", interests)
                .navigation();
    }

    /**
     * Returns whatever ARouter's navigation yields: the provider instance for an IProvider path, a
     * Fragment for a fragment route, and null after starting an activity.
     */
    public Object navigateByPath(String url) {
        return arouter.build(url)
                .navigation();
    }

    /**
     * Most arguments go under keys that differ from their names: id is sent as amount,
     * currentNumber as desc, classEndTime as levelId and gradeId as type. type2 is passed to
     * navigation as the request code, so the result returns to activity.
     */
    public void openGroupBuy(Activity activity, String type1, int type2, String subject,
                             float id, String endTime, String desc, String id2, String clusterNumber,
                             String clusterFee, String currentNumber, String classEndTime,
                             String gradeName, String gradeId) {
        arouter.build("/pay/groupBuy")
                .withString("pid", type1)
                .withString("title", subject)
                .withFloat("amount", id)
                .withString("days", endTime)
                .withString("initiate_id", desc)
                .withString("cluster_number", id2)
                .withString("cluster_type", clusterNumber)
                .withString("cluster_time", clusterFee)
                .withString("desc", currentNumber)
                .withString("levelId", classEndTime)
                .withString("levelName", gradeName)
                .withString("type", gradeId)
                .navigation(activity, type2);
    }

    /**
     * stage is the request code for activity. cardId is sent as courseId, lessonId as packageId,
     * and subjectId and subjectName as levelId and levelName.
     */
    public void openLightLesson(Activity activity, String cardId, String lessonId,
                                int stage, String subjectId, String subjectName) {
        arouter.build("/pay/lightLesson")
                .withString("courseId", cardId)
                .withString("packageId", lessonId)
                .withString("levelId", subjectId)
                .withString("levelName", subjectName)
                .navigation(activity, stage);
    }

    public void openReLogin() {
        arouter.build("/user/reLogin").navigation();
    }

    public Postcard getTvDetailPostcard() {
        return arouter.build("/master/tv_detail");
    }

    public void openUserHome(String uid) {
        arouter.build("/user/userHome")
                .withString("id", uid)
                .navigation();
    }

    public Postcard getVipAreaMorePostcard() {
        return arouter.build("/viparea/more");
    }


    /**
     * getService, navigation and navigate all forward to navigateByPath; navigate drops the
     * result.
     */
    public Object getService(String path) {
        return navigateByPath(path);
    }

    public Object navigation(String path) {
        return navigateByPath(path);
    }

    public void navigate(String path) {
        navigateByPath(path);
    }
}

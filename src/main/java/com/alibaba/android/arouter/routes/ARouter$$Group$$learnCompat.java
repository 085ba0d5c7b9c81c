/*
 * Fills the map passed to loadInto with 23 Activity routes whose paths begin with "/learnCompat".
 * The method writes only into that map and keeps no state, so running it again just replaces each
 * entry under the same key. Routes differ in two ways. One is which intent extras they declare for
 * autowiring. The other is the last argument: 14 routes pass 1 and 9 pass Integer.MIN_VALUE, and
 * RouteMeta.getExtra() returns that value later.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import refactor.business.classTask.addTask.AddTaskActivity;
import refactor.business.learn.activity.FZFmCourseActivityCompat;
import refactor.business.learn.activity.FZFmCourseDetailActivityCompat;
import refactor.business.learn.activity.FZLearnSearchFmActivity;
import refactor.business.learn.activity.FZLearnSearchTvActivity;
import refactor.business.learn.activity.PictureBookActivity;
import refactor.business.learn.collation.myCollation.FZMyCollationActivity;
import refactor.business.learnPlan.allTollPlan.AllTollPlanActivity;
import refactor.business.learnPlan.home.LearnPlanHomeActivity;
import refactor.business.learnPlan.learnPlanTest.TestStartActivity;
import refactor.business.learnPlan.learnPlanTest.customPlan.CustomPlanActivity;
import refactor.business.learnPlan.learnPlanTest.payLearnPlan.PayLearnPlanActivity;
import refactor.business.learnPlan.learnPlanTest.report.DubTestReportRemoteActivity;
import refactor.business.learnPlan.planDetail.LearnPlanDetailActivityCompat;
import refactor.business.learnPlan.planDetail.eclusivePlan.ExclusivePlanDetailActivityCompat;
import refactor.business.learnPlan.planDetail.tollLearnPlan.TollLearnPlanDetailActivity;
import refactor.business.main.publishingHome.activity.TextbookActivity;
import refactor.business.me.purchasedCourse.PurchasedCourseActivity;
import refactor.business.me.subscribe.activity.FZSubscribeHomeActivity;
import refactor.business.recordCourse.activity.FZTVDetailActivityCompat;
import refactor.business.schoolClass.activity.FZClassActivity;
import refactor.business.schoolClass.activity.FZClassTaskDetailStudentActivityCompat;
import refactor.business.schoolClass.activity.FZClassTaskDetailTeacherActivityCompat;

/**
 * The first segment of every key, "learnCompat", matches this class's name suffix. The group
 * string stored in each RouteMeta is the lowercase "learncompat", and the stored path is the key
 * in lowercase.
 */
public class ARouter$$Group$$learnCompat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This route opens the LearnPlanHomeActivity from refactor.business.learnPlan.home. The
    // "/learn/learnHome" route in the learn group opens a different class with the same simple
    // name; the import decides which one is used. A null map means the route declares no extras
    // for injection.
    atlas.put("/learnCompat/addLearnPlan", RouteMeta.build(RouteType.ACTIVITY, LearnPlanHomeActivity.class, "/learncompat/addlearnplan", "learncompat", null, -1, 1));
    atlas.put("/learnCompat/allTollPlan", RouteMeta.build(RouteType.ACTIVITY, AllTollPlanActivity.class, "/learncompat/alltollplan", "learncompat", null, -1, 1));
    atlas.put("/learnCompat/assignmentClassTask", RouteMeta.build(RouteType.ACTIVITY, AddTaskActivity.class, "/learncompat/assignmentclasstask", "learncompat", null, -1, 1));
    atlas.put("/learnCompat/buyTollPlan", RouteMeta.build(RouteType.ACTIVITY, PayLearnPlanActivity.class, "/learncompat/buytollplan", "learncompat", null, -1, 1));
    // All five extras use code 8, which is String in ARouter's TypeKind order, so each is read as
    // a String. The map is an anonymous HashMap subclass filled by its instance initializer, so
    // every call to loadInto builds a new map for this route.
    atlas.put("/learnCompat/classTaskDetailStudent", RouteMeta.build(RouteType.ACTIVITY, FZClassTaskDetailStudentActivityCompat.class, "/learncompat/classtaskdetailstudent", "learncompat", new HashMap<String, Integer>() {{put("joinWord", 8); put("classId", 8); put("grade", 8); put("className", 8); put("taskId", 8); }}, -1, 1));
    // The teacher route declares only classId and taskId. That is a subset of the five String
    // extras on the student route above.
    atlas.put("/learnCompat/classTaskDetailTeacher", RouteMeta.build(RouteType.ACTIVITY, FZClassTaskDetailTeacherActivityCompat.class, "/learncompat/classtaskdetailteacher", "learncompat", new HashMap<String, Integer>() {{put("classId", 8); put("taskId", 8); }}, -1, 1));
    atlas.put("/learnCompat/clickRead", RouteMeta.build(RouteType.ACTIVITY, FZMyCollationActivity.class, "/learncompat/clickread", "learncompat", null, -1, 1));
    // This route passes Integer.MIN_VALUE as its extras value, not the 1 used by its neighbours.
    // Code that compares getExtra() with 1 therefore sees customLearnPlanReport differently from
    // customPlan on the next line.
    atlas.put("/learnCompat/customLearnPlanReport", RouteMeta.build(RouteType.ACTIVITY, DubTestReportRemoteActivity.class, "/learncompat/customlearnplanreport", "learncompat", null, -1, -2147483648));
    atlas.put("/learnCompat/customPlan", RouteMeta.build(RouteType.ACTIVITY, CustomPlanActivity.class, "/learncompat/customplan", "learncompat", null, -1, 1));
    // exclusivePlanDetail, learnPlanDetail and tollPlanDetail all declare userPlanId as a String.
    // Only learnPlanDetail also declares title. Their extras values differ: MIN_VALUE here, 1 on
    // the other two.
    atlas.put("/learnCompat/exclusivePlanDetail", RouteMeta.build(RouteType.ACTIVITY, ExclusivePlanDetailActivityCompat.class, "/learncompat/exclusiveplandetail", "learncompat", new HashMap<String, Integer>() {{put("userPlanId", 8); }}, -1, -2147483648));
    // fmCourseDetail and tvCourseDetail each take one String id (fmCourseId and tvCourseId). Both
    // keep the extras value Integer.MIN_VALUE.
    atlas.put("/learnCompat/fmCourseDetail", RouteMeta.build(RouteType.ACTIVITY, FZFmCourseDetailActivityCompat.class, "/learncompat/fmcoursedetail", "learncompat", new HashMap<String, Integer>() {{put("fmCourseId", 8); }}, -1, -2147483648));
    atlas.put("/learnCompat/fmSearch", RouteMeta.build(RouteType.ACTIVITY, FZLearnSearchFmActivity.class, "/learncompat/fmsearch", "learncompat", null, -1, -2147483648));
    atlas.put("/learnCompat/learnPlanDetail", RouteMeta.build(RouteType.ACTIVITY, LearnPlanDetailActivityCompat.class, "/learncompat/learnplandetail", "learncompat", new HashMap<String, Integer>() {{put("userPlanId", 8); put("title", 8); }}, -1, 1));
    atlas.put("/learnCompat/learnPlanTest", RouteMeta.build(RouteType.ACTIVITY, TestStartActivity.class, "/learncompat/learnplantest", "learncompat", null, -1, 1));
    atlas.put("/learnCompat/moreExplainCourse", RouteMeta.build(RouteType.ACTIVITY, FZFmCourseActivityCompat.class, "/learncompat/moreexplaincourse", "learncompat", null, -1, -2147483648));
    atlas.put("/learnCompat/pictureBook", RouteMeta.build(RouteType.ACTIVITY, PictureBookActivity.class, "/learncompat/picturebook", "learncompat", null, -1, 1));
    atlas.put("/learnCompat/purchasedCourse", RouteMeta.build(RouteType.ACTIVITY, PurchasedCourseActivity.class, "/learncompat/purchasedcourse", "learncompat", null, -1, 1));
    atlas.put("/learnCompat/schoolArea", RouteMeta.build(RouteType.ACTIVITY, FZClassActivity.class, "/learncompat/schoolarea", "learncompat", null, -1, 1));
    atlas.put("/learnCompat/subscribe", RouteMeta.build(RouteType.ACTIVITY, FZSubscribeHomeActivity.class, "/learncompat/subscribe", "learncompat", null, -1, -2147483648));
    // The only extra declared for textbook is "from", with String code 8.
    atlas.put("/learnCompat/textbook", RouteMeta.build(RouteType.ACTIVITY, TextbookActivity.class, "/learncompat/textbook", "learncompat", new HashMap<String, Integer>() {{put("from", 8); }}, -1, -2147483648));
    atlas.put("/learnCompat/tollPlanDetail", RouteMeta.build(RouteType.ACTIVITY, TollLearnPlanDetailActivity.class, "/learncompat/tollplandetail", "learncompat", new HashMap<String, Integer>() {{put("userPlanId", 8); }}, -1, 1));
    atlas.put("/learnCompat/tvCourseDetail", RouteMeta.build(RouteType.ACTIVITY, FZTVDetailActivityCompat.class, "/learncompat/tvcoursedetail", "learncompat", new HashMap<String, Integer>() {{put("tvCourseId", 8); }}, -1, -2147483648));
    // tvSearch, like fmSearch, declares no extras (null map) and passes Integer.MIN_VALUE.
    atlas.put("/learnCompat/tvSearch", RouteMeta.build(RouteType.ACTIVITY, FZLearnSearchTvActivity.class, "/learncompat/tvsearch", "learncompat", null, -1, -2147483648));
  }
}

/*
 * Registers thirty activity routes of the "approuter" group into a route table that the caller
 * passes in. loadInto only adds to the given map, one put per route, and each put replaces any
 * entry already held under the same key. Each value is a RouteMeta holding the activity class, a
 * lower-cased path, the group name, an optional map from extra names to integer type codes, the
 * priority -1 and an extra int. Every key keeps the mixed-case "/AppRouter/" prefix while the
 * stored path starts with "/approuter/", so the key and the path string of an entry never match
 * each other.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import refactor.business.EvaluationDialogActivity;
import refactor.business.classTask.preview.ligthLessonPreview.LightLessonVideoPreviewActivity;
import refactor.business.commentDetail.AllCommentDetailActivity;
import refactor.business.dub.complete.DubCompleteActivity;
import refactor.business.dub.complete.DubNewCompleteActivity;
import refactor.business.dub.complete.DubNewKnowledgePoinitsQuestionActivity;
import refactor.business.dub.complete.DubNewQuestionCompleteActivity;
import refactor.business.dub.dub.DubActivity;
import refactor.business.dub.dubbing.AddNewWordBookActivity;
import refactor.business.homeGuide.HomeGuideActivity;
import refactor.business.learningCourses.albumList.AlbumListActivity;
import refactor.business.main.activity.PrivateMsgControlActivity;
import refactor.business.main.home.hotRank.HotRankActivity;
import refactor.business.main.home.mustRank.MustRankActivity;
import refactor.business.main.home.textbook.TextbookListActivity;
import refactor.business.main.publishingHome.manage.BookManageActivity;
import refactor.business.main.recentSee.RecentSeeAlbumActivity;
import refactor.business.main.teenagerSetting.TeenagerModifyPasswordActivity;
import refactor.business.main.todaySign.TodayClockInListActivity;
import refactor.business.school.choose.ChooseSchoolGradeActivity;
import refactor.business.schoolClass.activity.ClassChooseStudentActivity;
import refactor.business.schoolClass.activity.ClassChooseTeacherActivity;
import refactor.business.sign.main.SignAndTaskActivity;
import refactor.business.sign.main.share.SignAlbumCompleteShareActivity;
import refactor.business.splash.HomeJumpActivity;
import refactor.common.ExceptionActivity;
import refactor.dependence.EvaluationContinueTipDialogActivity;
import refactor.testReady.SelectBirthdayActivity;
import refactor.testReady.SelectClassActivity;
import refactor.testReady.SelectLevelActivity;

public class ARouter$$Group$$AppRouter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Worked example of the layout: key "/AppRouter/addNewWordBook" stores path
    // "/approuter/addnewwordbook" and group "approuter", and a map lookup must use the key's exact
    // casing. The one parameter "word" has code 8. Integer.MIN_VALUE in the last slot is the extra
    // int that every route here carries except privateMsgControl.
    atlas.put("/AppRouter/addNewWordBook", RouteMeta.build(RouteType.ACTIVITY, AddNewWordBookActivity.class, "/approuter/addnewwordbook", "approuter", new java.util.HashMap<String, Integer>(){{put("word", 8); }}, -1, Integer.MIN_VALUE));
    // The parameter map uses double-brace initialisation: an anonymous HashMap subclass whose
    // initializer puts each name, so its iteration order need not follow the order written.
    // "isChooseSchool" has code 0 while the other three names have 8, so the two kinds are read as
    // different types. When a route is opened from a URI, ARouter uses these names and codes to
    // turn matching query parameters into typed extras.
    atlas.put("/AppRouter/chooseSchoolGrade", RouteMeta.build(RouteType.ACTIVITY, ChooseSchoolGradeActivity.class, "/approuter/chooseschoolgrade", "approuter", new java.util.HashMap<String, Integer>(){{put("isChooseSchool", 0); put("schoolId", 8); put("grade", 8); put("schoolName", 8); }}, -1, Integer.MIN_VALUE));
    // A null parameter map declares no typed extras. The two class-choosing routes differ only in
    // key, path and activity class.
    atlas.put("/AppRouter/classChooseStudentActivity", RouteMeta.build(RouteType.ACTIVITY, ClassChooseStudentActivity.class, "/approuter/classchoosestudentactivity", "approuter", null, -1, Integer.MIN_VALUE));
    atlas.put("/AppRouter/classChooseTeacherActivity", RouteMeta.build(RouteType.ACTIVITY, ClassChooseTeacherActivity.class, "/approuter/classchooseteacheractivity", "approuter", null, -1, Integer.MIN_VALUE));
    // Names and codes must match the extra keys that callers and the activity use. Here fmId, pid,
    // reportUrl and authorId share code 8, while commentType and miniVideoComment share code 10.
    atlas.put("/AppRouter/commentDetail", RouteMeta.build(RouteType.ACTIVITY, AllCommentDetailActivity.class, "/approuter/commentdetail", "approuter", new java.util.HashMap<String, Integer>(){{put("fmId", 8); put("commentType", 10); put("pid", 8); put("miniVideoComment", 10); put("reportUrl", 8); put("authorId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/AppRouter/dub", RouteMeta.build(RouteType.ACTIVITY, DubActivity.class, "/approuter/dub", "approuter", new java.util.HashMap<String, Integer>(){{put("extra", 10); }}, -1, Integer.MIN_VALUE));
    // dubComplete and dubNewComplete on the next line declare the same single name
    // "dubCompleteData" with the same code, so callers build the same extra for both and only the
    // destination class differs.
    atlas.put("/AppRouter/dubComplete", RouteMeta.build(RouteType.ACTIVITY, DubCompleteActivity.class, "/approuter/dubcomplete", "approuter", new java.util.HashMap<String, Integer>(){{put("dubCompleteData", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/AppRouter/dubNewComplete", RouteMeta.build(RouteType.ACTIVITY, DubNewCompleteActivity.class, "/approuter/dubnewcomplete", "approuter", new java.util.HashMap<String, Integer>(){{put("dubCompleteData", 10); }}, -1, Integer.MIN_VALUE));
    // The trailing underscores in "bookId_", "wordList_", "learnCount_" and "learnTotal_" are part
    // of the names. Extras must use them exactly as written, or they will not match these entries.
    atlas.put("/AppRouter/dubNewKnowledgePoinitsQuestion", RouteMeta.build(RouteType.ACTIVITY, DubNewKnowledgePoinitsQuestionActivity.class, "/approuter/dubnewknowledgepoinitsquestion", "approuter", new java.util.HashMap<String, Integer>(){{put("bookId_", 8); put("wordList_", 10); put("learnCount_", 3); put("learnTotal_", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/AppRouter/dubNewQuestionComplete", RouteMeta.build(RouteType.ACTIVITY, DubNewQuestionCompleteActivity.class, "/approuter/dubnewquestioncomplete", "approuter", new java.util.HashMap<String, Integer>(){{put("showId", 8); put("kpLists", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/AppRouter/evaluationDialog", RouteMeta.build(RouteType.ACTIVITY, EvaluationDialogActivity.class, "/approuter/evaluationdialog", "approuter", new java.util.HashMap<String, Integer>(){{put("from", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/AppRouter/evaluation_continue_tip", RouteMeta.build(RouteType.ACTIVITY, EvaluationContinueTipDialogActivity.class, "/approuter/evaluation_continue_tip", "approuter", null, -1, Integer.MIN_VALUE));
    atlas.put("/AppRouter/exceptionView", RouteMeta.build(RouteType.ACTIVITY, ExceptionActivity.class, "/approuter/exceptionview", "approuter", null, -1, Integer.MIN_VALUE));
    atlas.put("/AppRouter/homeGuide", RouteMeta.build(RouteType.ACTIVITY, HomeGuideActivity.class, "/approuter/homeguide", "approuter", null, -1, Integer.MIN_VALUE));
    // homeHotRank's three names, subtitle, title and type, all with code 8, repeat in homeMustRank
    // below, which adds "desc". If a shared name changes, keep both maps in step.
    atlas.put("/AppRouter/homeHotRank", RouteMeta.build(RouteType.ACTIVITY, HotRankActivity.class, "/approuter/homehotrank", "approuter", new java.util.HashMap<String, Integer>(){{put("subtitle", 8); put("title", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/AppRouter/homeJump", RouteMeta.build(RouteType.ACTIVITY, HomeJumpActivity.class, "/approuter/homejump", "approuter", new java.util.HashMap<String, Integer>(){{put("ad", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/AppRouter/homeMustRank", RouteMeta.build(RouteType.ACTIVITY, MustRankActivity.class, "/approuter/homemustrank", "approuter", new java.util.HashMap<String, Integer>(){{put("subtitle", 8); put("title", 8); put("type", 8); put("desc", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/AppRouter/learning_courses_album_list", RouteMeta.build(RouteType.ACTIVITY, AlbumListActivity.class, "/approuter/learning_courses_album_list", "approuter", new java.util.HashMap<String, Integer>(){{put("titleName", 8); }}, -1, Integer.MIN_VALUE));
    // This is the largest parameter map in the group, with ten names. Six have code 8, and
    // integrity, lightLessonHighestScore, accuracy and fluency have code 3.
    atlas.put("/AppRouter/lightLessonVideoPreview", RouteMeta.build(RouteType.ACTIVITY, LightLessonVideoPreviewActivity.class, "/approuter/lightlessonvideopreview", "approuter", new java.util.HashMap<String, Integer>(){{put("lightLessonCourseId", 8); put("audioUrl", 8); put("integrity", 3); put("videoUrl", 8); put("lightLessonHighestScore", 3); put("accuracy", 3); put("fluency", 3); put("videoId", 8); put("lightLessonDetailId", 8); put("lightLessonId", 8); }}, -1, Integer.MIN_VALUE));
    // This is the only route in the group that passes 1 as the extra int instead of
    // Integer.MIN_VALUE. Code that reads the route's extra value can tell it apart by that number.
    atlas.put("/AppRouter/privateMsgControl", RouteMeta.build(RouteType.ACTIVITY, PrivateMsgControlActivity.class, "/approuter/privatemsgcontrol", "approuter", new java.util.HashMap<String, Integer>(){{put("control", 3); }}, -1, 1));
    atlas.put("/AppRouter/recentSeeAlbumList", RouteMeta.build(RouteType.ACTIVITY, RecentSeeAlbumActivity.class, "/approuter/recentseealbumlist", "approuter", new java.util.HashMap<String, Integer>(){{put("moduleName", 8); }}, -1, Integer.MIN_VALUE));
    // All three select_* routes declare "mIsShort" with code 0. select_class_activity also takes
    // "mAge" with code 7, the only use of 7 in this group.
    atlas.put("/AppRouter/select_birthday_activity", RouteMeta.build(RouteType.ACTIVITY, SelectBirthdayActivity.class, "/approuter/select_birthday_activity", "approuter", new java.util.HashMap<String, Integer>(){{put("mIsShort", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/AppRouter/select_class_activity", RouteMeta.build(RouteType.ACTIVITY, SelectClassActivity.class, "/approuter/select_class_activity", "approuter", new java.util.HashMap<String, Integer>(){{put("mAge", 7); put("mIsShort", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/AppRouter/select_level_activity", RouteMeta.build(RouteType.ACTIVITY, SelectLevelActivity.class, "/approuter/select_level_activity", "approuter", new java.util.HashMap<String, Integer>(){{put("mIsShort", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/AppRouter/signAlbumCompleteShare", RouteMeta.build(RouteType.ACTIVITY, SignAlbumCompleteShareActivity.class, "/approuter/signalbumcompleteshare", "approuter", new java.util.HashMap<String, Integer>(){{put("data", 10); }}, -1, Integer.MIN_VALUE));
    // sign_and_task, syncBookManage, teenagerModifyPassword and todayClockIn pass null maps, so
    // none of them declares typed extras.
    atlas.put("/AppRouter/sign_and_task", RouteMeta.build(RouteType.ACTIVITY, SignAndTaskActivity.class, "/approuter/sign_and_task", "approuter", null, -1, Integer.MIN_VALUE));
    atlas.put("/AppRouter/syncBookManage", RouteMeta.build(RouteType.ACTIVITY, BookManageActivity.class, "/approuter/syncbookmanage", "approuter", null, -1, Integer.MIN_VALUE));
    atlas.put("/AppRouter/teenagerModifyPassword", RouteMeta.build(RouteType.ACTIVITY, TeenagerModifyPasswordActivity.class, "/approuter/teenagermodifypassword", "approuter", null, -1, Integer.MIN_VALUE));
    // textbookList reuses "schoolId" and "grade" with code 8, the same names and codes as
    // chooseSchoolGrade.
    atlas.put("/AppRouter/textbookList", RouteMeta.build(RouteType.ACTIVITY, TextbookListActivity.class, "/approuter/textbooklist", "approuter", new java.util.HashMap<String, Integer>(){{put("schoolId", 8); put("grade", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
    // This is the last put. The class keeps no state, so a second loadInto on the same map
    // replaces the same thirty keys with new RouteMeta objects.
    atlas.put("/AppRouter/todayClockIn", RouteMeta.build(RouteType.ACTIVITY, TodayClockInListActivity.class, "/approuter/todayclockin", "approuter", null, -1, Integer.MIN_VALUE));
  }
}

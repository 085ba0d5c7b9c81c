/*
 * Registers sixteen activity routes for the sync practice screens into the caller's route table.
 * Each entry pairs a camel-case key with a RouteMeta holding the lower-case path, the syncpractice
 * group, a map of extra names to integer type codes or null, priority -1 and an extra int. Twelve
 * routes pass 1 as that extra int and four pass Integer.MIN_VALUE. loadInto keeps no state, so
 * calling it again just rewrites the same keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fz.module.syncpractice.addBook.AddBookActivity;
import com.fz.module.syncpractice.addTextbook.AddTextbookActivity;
import com.fz.module.syncpractice.bookMain.TextBookMainActivity;
import com.fz.module.syncpractice.bookManager.BookManageActivity;
import com.fz.module.syncpractice.booklist.TextBookListActivity;
import com.fz.module.syncpractice.followUp.complete.CompleteActivity;
import com.fz.module.syncpractice.followUp.sentence.SentenceFollowUpActivity;
import com.fz.module.syncpractice.followUp.word.WordFollowUpActivity;
import com.fz.module.syncpractice.lessonDetail.LessonDetailActivity;
import com.fz.module.syncpractice.practiceDetail.PracticeDetailActivity;
import com.fz.module.syncpractice.unitPractice.UnitPracticeActivity;
import com.fz.module.syncpractice.unitPractice.practiceTest.BasePracticeActivity;
import com.fz.module.syncpractice.unitPractice.practiceTest.BaseTestActivity;
import com.fz.module.syncpractice.unitPractice.practiceTest.ErrorPracticeActivity;
import com.fz.module.syncpractice.unitPractice.practiceTest.UpPracticeActivity;
import com.fz.module.syncpractice.unitPractice.practiceTest.UpTestActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$syncPractice implements IRouteGroup {
  /**
   * atlas must be non-null; put replaces any existing value under the same key, so the entry
   * loaded last wins for any repeated key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null extras map means the screen declares no extras.
    atlas.put("/syncPractice/addBook", RouteMeta.build(RouteType.ACTIVITY, AddBookActivity.class, "/syncpractice/addbook", "syncpractice", null, -1, 1));
    // gradeId and publishId share type code 8.
    atlas.put("/syncPractice/addTextbook", RouteMeta.build(RouteType.ACTIVITY, AddTextbookActivity.class, "/syncpractice/addtextbook", "syncpractice", new HashMap<String, Integer>() {{put("gradeId", 8); put("publishId", 8); }}, -1, 1));
    atlas.put("/syncPractice/basePractice", RouteMeta.build(RouteType.ACTIVITY, BasePracticeActivity.class, "/syncpractice/basepractice", "syncpractice", null, -1, 1));
    atlas.put("/syncPractice/baseTest", RouteMeta.build(RouteType.ACTIVITY, BaseTestActivity.class, "/syncpractice/basetest", "syncpractice", null, -1, 1));
    atlas.put("/syncPractice/bookDetail", RouteMeta.build(RouteType.ACTIVITY, PracticeDetailActivity.class, "/syncpractice/bookdetail", "syncpractice", new HashMap<String, Integer>() {{put("from", 8); put("bookId", 8); }}, -1, 1));
    // First of the four routes here whose extra int is Integer.MIN_VALUE (-2147483648) instead of
    // 1; bookMainView, lessonPractice and syncBookManage are the others.
    atlas.put("/syncPractice/bookListView", RouteMeta.build(RouteType.ACTIVITY, TextBookListActivity.class, "/syncpractice/booklistview", "syncpractice", null, -1, -2147483648));
    atlas.put("/syncPractice/bookMainView", RouteMeta.build(RouteType.ACTIVITY, TextBookMainActivity.class, "/syncpractice/bookmainview", "syncpractice", new HashMap<String, Integer>() {{put("from", 8); }}, -1, -2147483648));
    atlas.put("/syncPractice/errorPractice", RouteMeta.build(RouteType.ACTIVITY, ErrorPracticeActivity.class, "/syncpractice/errorpractice", "syncpractice", null, -1, 1));
    atlas.put("/syncPractice/followUpComplete", RouteMeta.build(RouteType.ACTIVITY, CompleteActivity.class, "/syncpractice/followupcomplete", "syncpractice", null, -1, 1));
    // Nine extras, all with code 8; unlike sentenceFollowUp and wordFollowUp it also declares
    // albumId and albumTitle and has no isReview.
    atlas.put("/syncPractice/lessonPractice", RouteMeta.build(RouteType.ACTIVITY, LessonDetailActivity.class, "/syncpractice/lessonpractice", "syncpractice", new HashMap<String, Integer>() {{put("lessonTitle", 8); put("partId", 8); put("lessonId", 8); put("unitId", 8); put("albumId", 8); put("albumTitle", 8); put("unitTitle", 8); put("bookId", 8); put("bookTitle", 8); }}, -1, -2147483648));
    // isReview has code 0, the only extra name in this group not coded 8.
    atlas.put("/syncPractice/sentenceFollowUp", RouteMeta.build(RouteType.ACTIVITY, SentenceFollowUpActivity.class, "/syncpractice/sentencefollowup", "syncpractice", new HashMap<String, Integer>() {{put("lessonTitle", 8); put("partId", 8); put("unitId", 8); put("lessonId", 8); put("isReview", 0); put("unitTitle", 8); put("bookId", 8); put("bookTitle", 8); }}, -1, 1));
    atlas.put("/syncPractice/syncBookManage", RouteMeta.build(RouteType.ACTIVITY, BookManageActivity.class, "/syncpractice/syncbookmanage", "syncpractice", null, -1, -2147483648));
    // Its four extras are a subset of lessonPractice's, all coded 8.
    atlas.put("/syncPractice/unitPractice", RouteMeta.build(RouteType.ACTIVITY, UnitPracticeActivity.class, "/syncpractice/unitpractice", "syncpractice", new HashMap<String, Integer>() {{put("unitId", 8); put("unitTitle", 8); put("bookId", 8); put("bookTitle", 8); }}, -1, 1));
    atlas.put("/syncPractice/upPractice", RouteMeta.build(RouteType.ACTIVITY, UpPracticeActivity.class, "/syncpractice/uppractice", "syncpractice", null, -1, 1));
    atlas.put("/syncPractice/upTest", RouteMeta.build(RouteType.ACTIVITY, UpTestActivity.class, "/syncpractice/uptest", "syncpractice", null, -1, 1));
    // Declares the same eight extra names and codes as sentenceFollowUp, listed in the same order.
    atlas.put("/syncPractice/wordFollowUp", RouteMeta.build(RouteType.ACTIVITY, WordFollowUpActivity.class, "/syncpractice/wordfollowup", "syncpractice", new HashMap<String, Integer>() {{put("lessonTitle", 8); put("partId", 8); put("unitId", 8); put("lessonId", 8); put("isReview", 0); put("unitTitle", 8); put("bookId", 8); put("bookTitle", 8); }}, -1, 1));
  }
}

/*
 * Registers the wordbook screens with ARouter. loadInto fills the caller's map, keyed by route
 * path, with a RouteMeta for each screen: the activity class to start, a lower-cased copy of the
 * path, the group "wordbook", the extras it declares with their type codes, a priority of -1 and
 * an extra flag value. Because the router passes in its own map, these entries become the lookups
 * it uses for any "/wordbook/..." path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fz.module.wordbook.book.choose.FirstChooseActivity;
import com.fz.module.wordbook.book.list.BookListActivity;
import com.fz.module.wordbook.complete.learn.LearnCompleteActivity;
import com.fz.module.wordbook.complete.review.ReviewCompleteActivity;
import com.fz.module.wordbook.complete.test.WordTestCompleteActivity;
import com.fz.module.wordbook.feedback.FeedbackActivity;
import com.fz.module.wordbook.home.HomeActivity;
import com.fz.module.wordbook.learn.NewWordLearnActivity;
import com.fz.module.wordbook.learn.NewWordQuestionActivity;
import com.fz.module.wordbook.plan.LearnPlanActivity;
import com.fz.module.wordbook.review.ReviewActivity;
import com.fz.module.wordbook.review.setting.ReviewSettingActivity;
import com.fz.module.wordbook.share.CompleteShareActivity;
import com.fz.module.wordbook.share.PlanCompleteShareActivity;
import com.fz.module.wordbook.test.WordTestActivity;
import com.fz.module.wordbook.test.record.TestRecordActivity;
import com.fz.module.wordbook.test.share.TestCompleteShareActivity;
import com.fz.module.wordbook.vocabulary.VocabularyActivity;
import com.fz.module.wordbook.vocabulary.learn.VocabularyLearnActivity;

import java.util.Map;

/**
 * Holds no state. Each call to loadInto adds the same 19 entries, so a second call replaces them
 * with equal values instead of adding duplicates.
 */
public class ARouter$$Group$$wordbook implements IRouteGroup {
  // Each parameter map links an extra's name to its type code.
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the camel-case path "/wordbook/bookList", while the path stored in RouteMeta
    // is lower-cased to "/wordbook/booklist". Both begin with the segment "wordbook", which is
    // also the group argument. The double-brace HashMap is an anonymous subclass that adds its two
    // extras in an instance initializer.
    atlas.put("/wordbook/bookList", RouteMeta.build(RouteType.ACTIVITY, BookListActivity.class, "/wordbook/booklist", "wordbook", new java.util.HashMap<String, Integer>(){{put("isChange", 0); put("bookCategoryId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/wordbook/completeShare", RouteMeta.build(RouteType.ACTIVITY, CompleteShareActivity.class, "/wordbook/completeshare", "wordbook", new java.util.HashMap<String, Integer>(){{put("completeShareData", 10); }}, -1, Integer.MIN_VALUE));
    // Like the vocabularyLearn route, feedback passes 1 as the last argument where the other
    // routes pass Integer.MIN_VALUE, so anything that reads the extra flag treats these two routes
    // apart from the rest.
    atlas.put("/wordbook/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/wordbook/feedback", "wordbook", new java.util.HashMap<String, Integer>(){{put("wordId", 8); put("bookId", 8); }}, -1, 1));
    atlas.put("/wordbook/firstChooseBook", RouteMeta.build(RouteType.ACTIVITY, FirstChooseActivity.class, "/wordbook/firstchoosebook", "wordbook", new java.util.HashMap<String, Integer>(){{put("bookId", 8); }}, -1, Integer.MIN_VALUE));
    // A null parameter map declares no extras for HomeActivity. The testRecord route does the
    // same.
    atlas.put("/wordbook/home", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/wordbook/home", "wordbook", null, -1, Integer.MIN_VALUE));
    atlas.put("/wordbook/learnComplete", RouteMeta.build(RouteType.ACTIVITY, LearnCompleteActivity.class, "/wordbook/learncomplete", "wordbook", new java.util.HashMap<String, Integer>(){{put("bookId", 8); put("bookTitle", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/wordbook/learnPlan", RouteMeta.build(RouteType.ACTIVITY, LearnPlanActivity.class, "/wordbook/learnplan", "wordbook", new java.util.HashMap<String, Integer>(){{put("bookId", 8); }}, -1, Integer.MIN_VALUE));
    // With six extras this is the largest map. A name keeps the same code on every route where it
    // appears: bookId is 8 and learnCount is 3 here and again on newWordQuestion.
    atlas.put("/wordbook/newWordLearn", RouteMeta.build(RouteType.ACTIVITY, NewWordLearnActivity.class, "/wordbook/newwordlearn", "wordbook", new java.util.HashMap<String, Integer>(){{put("groupCount", 3); put("learnCount", 3); put("isNew", 0); put("learnTotal", 3); put("bookId", 8); put("bookTitle", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/wordbook/newWordQuestion", RouteMeta.build(RouteType.ACTIVITY, NewWordQuestionActivity.class, "/wordbook/newwordquestion", "wordbook", new java.util.HashMap<String, Integer>(){{put("wordList", 10); put("learnCount", 3); put("learnTotal", 3); put("bookId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/wordbook/planCompleteShare", RouteMeta.build(RouteType.ACTIVITY, PlanCompleteShareActivity.class, "/wordbook/plancompleteshare", "wordbook", new java.util.HashMap<String, Integer>(){{put("completeShareData", 10); }}, -1, Integer.MIN_VALUE));
    // Review and reviewComplete both declare learnGroupCount with code 3, and both declare bookId
    // and bookTitle with code 8.
    atlas.put("/wordbook/review", RouteMeta.build(RouteType.ACTIVITY, ReviewActivity.class, "/wordbook/review", "wordbook", new java.util.HashMap<String, Integer>(){{put("reviewCount", 3); put("learnGroupCount", 3); put("isHaveNewWordLearn", 0); put("reviewTotal", 3); put("bookId", 8); put("bookTitle", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/wordbook/reviewComplete", RouteMeta.build(RouteType.ACTIVITY, ReviewCompleteActivity.class, "/wordbook/reviewcomplete", "wordbook", new java.util.HashMap<String, Integer>(){{put("learnGroupCount", 3); put("bookId", 8); put("bookTitle", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/wordbook/testCompleteShare", RouteMeta.build(RouteType.ACTIVITY, TestCompleteShareActivity.class, "/wordbook/testcompleteshare", "wordbook", new java.util.HashMap<String, Integer>(){{put("testCompleteShareData", 10); }}, -1, Integer.MIN_VALUE));
    // Declares no extras, so nothing is listed for injection into TestRecordActivity.
    atlas.put("/wordbook/testRecord", RouteMeta.build(RouteType.ACTIVITY, TestRecordActivity.class, "/wordbook/testrecord", "wordbook", null, -1, Integer.MIN_VALUE));
    atlas.put("/wordbook/vocabulary", RouteMeta.build(RouteType.ACTIVITY, VocabularyActivity.class, "/wordbook/vocabulary", "wordbook", new java.util.HashMap<String, Integer>(){{put("bookId", 8); put("bookTitle", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/wordbook/vocabularyLearn", RouteMeta.build(RouteType.ACTIVITY, VocabularyLearnActivity.class, "/wordbook/vocabularylearn", "wordbook", new java.util.HashMap<String, Integer>(){{put("vocabulary", 10); put("bookId", 8); }}, -1, 1));
    // The path wordSetting leads to ReviewSettingActivity. Callers reach that screen through this
    // path, not through the class name.
    atlas.put("/wordbook/wordSetting", RouteMeta.build(RouteType.ACTIVITY, ReviewSettingActivity.class, "/wordbook/wordsetting", "wordbook", new java.util.HashMap<String, Integer>(){{put("typeList", 10); put("bookId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/wordbook/wordTest", RouteMeta.build(RouteType.ACTIVITY, WordTestActivity.class, "/wordbook/wordtest", "wordbook", new java.util.HashMap<String, Integer>(){{put("bookName", 8); put("bookId", 8); }}, -1, Integer.MIN_VALUE));
    // Has a single extra with code 10, as do completeShareData and testCompleteShareData on the
    // share routes.
    atlas.put("/wordbook/wordTestComplete", RouteMeta.build(RouteType.ACTIVITY, WordTestCompleteActivity.class, "/wordbook/wordtestcomplete", "wordbook", new java.util.HashMap<String, Integer>(){{put("wordTestCompleteData", 10); }}, -1, Integer.MIN_VALUE));
  }
}

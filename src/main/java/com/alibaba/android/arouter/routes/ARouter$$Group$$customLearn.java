/*
 * Registers ten activity routes of the "customlearn" group into the caller's route table, with
 * keys under "/customLearn/" and lower-cased paths under "/customlearn/". Each route is one
 * independent put, and no state is shared between them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fz.module.customlearn.intensifyreview.IntensifyReviewActivity;
import com.fz.module.customlearn.learncomplete.LearnCompleteActivity;
import com.fz.module.customlearn.learnhome.LearnHomeActivity;
import com.fz.module.customlearn.learnplan.LearnPlanActivity;
import com.fz.module.customlearn.learnroute.LearnRouteActivity;
import com.fz.module.customlearn.practice.PracticeActivity;
import com.fz.module.customlearn.review.ReviewActivity;
import com.fz.module.customlearn.reviewComplete.ReviewCompleteActivity;
import com.fz.module.customlearn.targetvocabulary.TargetVocabularyActivity;
import com.fz.module.customlearn.video.VideoHostActivity;

import java.util.Map;

public class ARouter$$Group$$customLearn implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "routeId" with code 8 appears in every route of this group that has a parameter map. A
    // caller moving between these screens passes it under that exact name.
    atlas.put("/customLearn/intensifyReview", RouteMeta.build(RouteType.ACTIVITY, IntensifyReviewActivity.class, "/customlearn/intensifyreview", "customlearn", new java.util.HashMap<String, Integer>(){{put("routeId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/customLearn/learnComplete", RouteMeta.build(RouteType.ACTIVITY, LearnCompleteActivity.class, "/customlearn/learncomplete", "customlearn", new java.util.HashMap<String, Integer>(){{put("routeId", 8); }}, -1, Integer.MIN_VALUE));
    // learnHome and learnRoute pass null maps, so they declare no parameters.
    atlas.put("/customLearn/learnHome", RouteMeta.build(RouteType.ACTIVITY, LearnHomeActivity.class, "/customlearn/learnhome", "customlearn", null, -1, Integer.MIN_VALUE));
    atlas.put("/customLearn/learnPlan", RouteMeta.build(RouteType.ACTIVITY, LearnPlanActivity.class, "/customlearn/learnplan", "customlearn", new java.util.HashMap<String, Integer>(){{put("routeId", 8); put("identityId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/customLearn/learnRoute", RouteMeta.build(RouteType.ACTIVITY, LearnRouteActivity.class, "/customlearn/learnroute", "customlearn", null, -1, Integer.MIN_VALUE));
    // practice mixes codes 8, 3 and 0. Its reviewCount and reviewIndex use code 3, the same code
    // that reviewMode uses for count and reviewIndex.
    atlas.put("/customLearn/practice", RouteMeta.build(RouteType.ACTIVITY, PracticeActivity.class, "/customlearn/practice", "customlearn", new java.util.HashMap<String, Integer>(){{put("routeId", 8); put("reviewCount", 3); put("isReview", 0); put("videoId", 8); put("isDirectReview", 0); put("reviewIndex", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/customLearn/reviewComplete", RouteMeta.build(RouteType.ACTIVITY, ReviewCompleteActivity.class, "/customlearn/reviewcomplete", "customlearn", new java.util.HashMap<String, Integer>(){{put("routeId", 8); }}, -1, Integer.MIN_VALUE));
    // reviewMode and video both declare "reviewList" with code 10. video also adds "nextList" with
    // that code and two code-0 names, isContinue and isNeedReview.
    atlas.put("/customLearn/reviewMode", RouteMeta.build(RouteType.ACTIVITY, ReviewActivity.class, "/customlearn/reviewmode", "customlearn", new java.util.HashMap<String, Integer>(){{put("reviewList", 10); put("routeId", 8); put("count", 3); put("reviewIndex", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/customLearn/targetVocabulary", RouteMeta.build(RouteType.ACTIVITY, TargetVocabularyActivity.class, "/customlearn/targetvocabulary", "customlearn", new java.util.HashMap<String, Integer>(){{put("routeId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/customLearn/video", RouteMeta.build(RouteType.ACTIVITY, VideoHostActivity.class, "/customlearn/video", "customlearn", new java.util.HashMap<String, Integer>(){{put("reviewList", 10); put("routeId", 8); put("nextList", 10); put("reviewCount", 3); put("isContinue", 0); put("isNeedReview", 0); }}, -1, Integer.MIN_VALUE));
  }
}

/*
 * Registers twelve activity routes of the "dubroot" group into the caller's route table, one put
 * per route. Keys use the "/dubRoot/" prefix and the stored paths use "/dubroot/". Most routes
 * declare a "videoId" parameter next to ids for the album, class, group, match or plan that the
 * video is opened from.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fz.module.dub.originalVideo.album.AlbumOriginalVideoActivity;
import com.fz.module.dub.originalVideo.recommend.RecommendOriginalVideoActivity;
import com.fz.module.dub.originalVideo.single.SingleOriginalVideoActivity;
import com.fz.module.dub.originalVideo.single.classExerciseTask.ClassExerciseTaskOriginalVideoActivity;
import com.fz.module.dub.originalVideo.single.classTask.ClassTaskOriginalVideoActivity;
import com.fz.module.dub.originalVideo.single.groupTask.GroupTaskOriginalVideoActivity;
import com.fz.module.dub.originalVideo.single.match.MatchOriginalVideoActivity;
import com.fz.module.dub.originalVideo.single.syncPractice.SyncPracticeOriginalVideoActivity;
import com.fz.module.dub.originalVideo.single.userPlan.UserPlanOriginalVideoActivity;
import com.fz.module.dub.originalVideo.teach.TeachVideoActivity;
import com.fz.module.dub.rank.RankShowActivity;
import com.fz.module.dub.showDetail.ShowDetailActivity;

import java.util.Map;

public class ARouter$$Group$$dubRoot implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "videoId" with code 8 appears in every route here except showDetail and showRank.
    atlas.put("/dubRoot/albumOriginalVideo", RouteMeta.build(RouteType.ACTIVITY, AlbumOriginalVideoActivity.class, "/dubroot/albumoriginalvideo", "dubroot", new java.util.HashMap<String, Integer>(){{put("albumId", 8); put("videoId", 8); }}, -1, Integer.MIN_VALUE));
    // This is the largest map in the group, with seven names. isFreeGrade and isHaveWordExercise
    // have code 0, and the rest have code 8.
    atlas.put("/dubRoot/classExerciseTaskOriginalVideo", RouteMeta.build(RouteType.ACTIVITY, ClassExerciseTaskOriginalVideoActivity.class, "/dubroot/classexercisetaskoriginalvideo", "dubroot", new java.util.HashMap<String, Integer>(){{put("classId", 8); put("isFreeGrade", 0); put("grade", 8); put("videoId", 8); put("isHaveWordExercise", 0); put("courseIdList", 8); put("taskId", 8); }}, -1, Integer.MIN_VALUE));
    // classTaskOriginalVideo's four names are a subset of classExerciseTaskOriginalVideo's seven,
    // with identical codes.
    atlas.put("/dubRoot/classTaskOriginalVideo", RouteMeta.build(RouteType.ACTIVITY, ClassTaskOriginalVideoActivity.class, "/dubroot/classtaskoriginalvideo", "dubroot", new java.util.HashMap<String, Integer>(){{put("classId", 8); put("isFreeGrade", 0); put("videoId", 8); put("taskId", 8); }}, -1, Integer.MIN_VALUE));
    // groupLevel is the only name here with code 3. groupName, groupId, videoId and taskId have
    // code 8.
    atlas.put("/dubRoot/groupTaskOriginalVideo", RouteMeta.build(RouteType.ACTIVITY, GroupTaskOriginalVideoActivity.class, "/dubroot/grouptaskoriginalvideo", "dubroot", new java.util.HashMap<String, Integer>(){{put("groupName", 8); put("groupId", 8); put("videoId", 8); put("groupLevel", 3); put("taskId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/dubRoot/matchOriginalVideo", RouteMeta.build(RouteType.ACTIVITY, MatchOriginalVideoActivity.class, "/dubroot/matchoriginalvideo", "dubroot", new java.util.HashMap<String, Integer>(){{put("matchSelfGroupId", 8); put("videoId", 8); put("matchId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/dubRoot/recommendOriginalVideo", RouteMeta.build(RouteType.ACTIVITY, RecommendOriginalVideoActivity.class, "/dubroot/recommendoriginalvideo", "dubroot", new java.util.HashMap<String, Integer>(){{put("videoId", 8); }}, -1, Integer.MIN_VALUE));
    // selectedTab has code 3. singleOriginalVideo uses the same code under the name "tab", so an
    // extra set under one name does not match the other route.
    atlas.put("/dubRoot/showDetail", RouteMeta.build(RouteType.ACTIVITY, ShowDetailActivity.class, "/dubroot/showdetail", "dubroot", new java.util.HashMap<String, Integer>(){{put("showId", 8); put("selectedTab", 3); }}, -1, Integer.MIN_VALUE));
    // "from" with code 8 also appears on evaluationDialog in the approuter group and on
    // doEvaluation in the evaluation group.
    atlas.put("/dubRoot/showRank", RouteMeta.build(RouteType.ACTIVITY, RankShowActivity.class, "/dubroot/showrank", "dubroot", new java.util.HashMap<String, Integer>(){{put("from", 8); put("categoryId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/dubRoot/singleOriginalVideo", RouteMeta.build(RouteType.ACTIVITY, SingleOriginalVideoActivity.class, "/dubroot/singleoriginalvideo", "dubroot", new java.util.HashMap<String, Integer>(){{put("activityUrl", 8); put("tab", 3); put("isFreeGrade", 0); put("albumId", 8); put("videoId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/dubRoot/syncPracticeVideo", RouteMeta.build(RouteType.ACTIVITY, SyncPracticeOriginalVideoActivity.class, "/dubroot/syncpracticevideo", "dubroot", new java.util.HashMap<String, Integer>(){{put("syncPracticePartId", 8); put("videoId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/dubRoot/teachVideo", RouteMeta.build(RouteType.ACTIVITY, TeachVideoActivity.class, "/dubroot/teachvideo", "dubroot", new java.util.HashMap<String, Integer>(){{put("videoId", 8); }}, -1, Integer.MIN_VALUE));
    // This is the last put. The class holds no state, so a repeated loadInto simply replaces these
    // twelve keys.
    atlas.put("/dubRoot/userPlanOriginalVideo", RouteMeta.build(RouteType.ACTIVITY, UserPlanOriginalVideoActivity.class, "/dubroot/userplanoriginalvideo", "dubroot", new java.util.HashMap<String, Integer>(){{put("userPlanId", 8); put("videoId", 8); }}, -1, Integer.MIN_VALUE));
  }
}

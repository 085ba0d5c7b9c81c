/*
 * Registers the three payment activity routes into the caller's route table, each with the names
 * and integer type codes of the extras its screen declares.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import refactor.business.commonPay.payCollage.PayCollageActivity;
import refactor.business.payDetail.lightLesson.LightLessonPayActivity;
import refactor.business.payDetail.mainCourse.MainCoursePayActivity;

public class ARouter$$Group$$pay implements IRouteGroup {
  /**
   * Only adds entries; nothing is removed, so entries already in atlas stay unless a key here is
   * equal, in which case it is replaced.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Twelve extras; amount is the only one with code 6, the rest share 8.
    atlas.put("/pay/groupBuy", RouteMeta.build(RouteType.ACTIVITY, PayCollageActivity.class, "/pay/groupbuy", "pay", new HashMap<String, Integer>() {{put("cluster_number", 8); put("amount", 6); put("cluster_time", 8); put("levelId", 8); put("days", 8); put("pid", 8); put("levelName", 8); put("cluster_type", 8); put("title", 8); put("type", 8); put("initiate_id", 8); put("desc", 8); }}, -1, -2147483648));
    atlas.put("/pay/lightLesson", RouteMeta.build(RouteType.ACTIVITY, LightLessonPayActivity.class, "/pay/lightlesson", "pay", new HashMap<String, Integer>() {{put("activityId", 8); put("levelId", 8); put("packageId", 8); put("levelName", 8); put("courseId", 8); }}, -1, -2147483648));
    // Shares cluster_number, cluster_time and cluster_type with groupBuy above, declared with the
    // same code 8.
    atlas.put("/pay/mainCourse", RouteMeta.build(RouteType.ACTIVITY, MainCoursePayActivity.class, "/pay/maincourse", "pay", new HashMap<String, Integer>() {{put("cluster_number", 8); put("cluster_time", 8); put("mainCourseId", 8); put("packageId", 8); put("cluster_type", 8); }}, -1, -2147483648));
  }
}

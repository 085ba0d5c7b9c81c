/*
 * Registers five Activity routes for paths beginning with "/learn" into the map handed to
 * loadInto. Each key maps to a RouteMeta holding the target class, the path in lowercase, the
 * group "learn", the intent extras declared for autowiring with their type codes, priority -1 and
 * the extras value Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fz.module.learn.learnPlan.home.LearnPlanHomeActivity;
import com.fz.module.learn.learnPlan.morePlan.MorePlanActivity;
import com.fz.module.learn.learnPlan.planDetail.LearnPlanDetailActivity;
import com.fz.module.learn.learnPlan.report.LearnPlanReportActivity;
import com.fz.module.learn.moreFmTv.MoreFmTvActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$learn implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The table is keyed by the first argument of put, so a caller must use "/learn/learnHome"
    // with this exact casing. The lowercase copy stored in RouteMeta is not the key. "index" has
    // code 3, which is int in ARouter's TypeKind order.
    atlas.put("/learn/learnHome", RouteMeta.build(RouteType.ACTIVITY, LearnPlanHomeActivity.class, "/learn/learnhome", "learn", new HashMap<String, Integer>() {{put("index", 3); }}, -1, -2147483648));
    // "bool" has code 0 (boolean). The other three extras have code 8 (String), so an id sent here
    // is read as text, not as a number.
    atlas.put("/learn/learnPlanDetail", RouteMeta.build(RouteType.ACTIVITY, LearnPlanDetailActivity.class, "/learn/learnplandetail", "learn", new HashMap<String, Integer>() {{put("bool", 0); put("id", 8); put("title", 8); put("interest_id", 8); }}, -1, -2147483648));
    atlas.put("/learn/moreFmTvCourse", RouteMeta.build(RouteType.ACTIVITY, MoreFmTvActivity.class, "/learn/morefmtvcourse", "learn", null, -1, -2147483648));
    atlas.put("/learn/moreLearnPlan", RouteMeta.build(RouteType.ACTIVITY, MorePlanActivity.class, "/learn/morelearnplan", "learn", new HashMap<String, Integer>() {{put("extra", 10); }}, -1, -2147483648));
    atlas.put("/learn/report", RouteMeta.build(RouteType.ACTIVITY, LearnPlanReportActivity.class, "/learn/report", "learn", new HashMap<String, Integer>() {{put("id", 8); put("title", 8); }}, -1, -2147483648));
  }
}

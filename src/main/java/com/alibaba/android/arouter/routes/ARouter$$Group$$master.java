/*
 * Adds the activity routes of the master group to a route table that the caller owns, one
 * RouteMeta per path key. loadInto holds no state of its own, so each call just repeats the same
 * five puts, and a key already in atlas is replaced.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import refactor.business.learn.activity.FZFmCourseDetailActivity;
import refactor.business.me.activity.FZPrivilegeDetailActivity;
import refactor.business.me.coupon.FZCouponActivity;
import refactor.business.me.coupon.FZCouponGetActivty;
import refactor.business.recordCourse.activity.FZTVDetailActivity;

public class ARouter$$Group$$master implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Arguments to RouteMeta.build run: route type, target class, path, group, a map from each
    // extra's name to an integer type code, priority -1, and an extra int of Integer.MIN_VALUE
    // (-2147483648).
    atlas.put("/master/coupon", RouteMeta.build(RouteType.ACTIVITY, FZCouponGetActivty.class, "/master/coupon", "master", new HashMap<String, Integer>() {{put("coupon_id", 8); }}, -1, -2147483648));
    // Null in place of the extras map means this screen declares no extras.
    atlas.put("/master/fm_course_detail", RouteMeta.build(RouteType.ACTIVITY, FZFmCourseDetailActivity.class, "/master/fm_course_detail", "master", null, -1, -2147483648));
    atlas.put("/master/fzcoupon_activity", RouteMeta.build(RouteType.ACTIVITY, FZCouponActivity.class, "/master/fzcoupon_activity", "master", null, -1, -2147483648));
    // Four extras, each with its own code; title shares code 8 with coupon_id above.
    atlas.put("/master/privilege_detail", RouteMeta.build(RouteType.ACTIVITY, FZPrivilegeDetailActivity.class, "/master/privilege_detail", "master", new HashMap<String, Integer>() {{put("is_pay_back", 0); put("privileges", 10); put("index", 3); put("title", 8); }}, -1, -2147483648));
    atlas.put("/master/tv_detail", RouteMeta.build(RouteType.ACTIVITY, FZTVDetailActivity.class, "/master/tv_detail", "master", null, -1, -2147483648));
  }
}

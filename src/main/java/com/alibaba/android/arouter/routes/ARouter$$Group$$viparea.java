/*
 * Registers two activity routes of the viparea group, whose keys are already lower-case and equal
 * their stored paths, into the caller's route table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fz.module.viparea.ui.VipCenterActivity;
import com.fz.module.viparea.ui.VipModuleMoreActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$viparea implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // bool is coded 0 and the two id extras 8.
    atlas.put("/viparea/center", RouteMeta.build(RouteType.ACTIVITY, VipCenterActivity.class, "/viparea/center", "viparea", new HashMap<String, Integer>() {{put("bool", 0); put("user_coupon_id", 8); put("key_package_id", 8); }}, -1, -2147483648));
    // index is the only one of seven extras coded 3; the rest share 8.
    atlas.put("/viparea/more", RouteMeta.build(RouteType.ACTIVITY, VipModuleMoreActivity.class, "/viparea/more", "viparea", new HashMap<String, Integer>() {{put("class_id", 8); put("index", 3); put("category_type", 8); put("nature_id", 8); put("jump_from", 8); put("title", 8); put("type", 8); }}, -1, -2147483648));
  }
}

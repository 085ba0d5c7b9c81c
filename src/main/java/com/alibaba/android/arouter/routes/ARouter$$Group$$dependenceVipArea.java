package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import refactor.dependence.VipAreaDependenceImpl;

import java.util.Map;

/**
 * Routes of the group "dependenceVipArea" (ARouter group table).
 */
public class ARouter$$Group$$dependenceVipArea implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dependenceVipArea/vipArea", RouteMeta.build(RouteType.PROVIDER, VipAreaDependenceImpl.class, "/dependenceVipArea/vipArea", "dependenceVipArea", null, -1, -2147483648));
  }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import refactor.CommonServiceImpl;

import java.util.Map;

/**
 * Routes of the group "commonService" (ARouter group table).
 */
public class ARouter$$Group$$commonService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/commonService/service", RouteMeta.build(RouteType.PROVIDER, CommonServiceImpl.class, "/commonService/service", "commonService", null, -1, -2147483648));
  }
}

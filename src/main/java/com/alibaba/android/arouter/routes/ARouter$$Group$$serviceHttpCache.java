package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import refactor.service.net.VideoCacheServiceImpl;

import java.util.Map;

/**
 * Routes of the group "serviceHttpCache" (ARouter group table).
 */
public class ARouter$$Group$$serviceHttpCache implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/serviceHttpCache/httpCache", RouteMeta.build(RouteType.PROVIDER, VideoCacheServiceImpl.class, "/serviceHttpCache/httpCache", "serviceHttpCache", null, -1, -2147483648));
  }
}

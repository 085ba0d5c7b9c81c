package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import refactor.service.LocationServiceImpl;

import java.util.Map;

/**
 * Routes of the group "serviceLocation" (ARouter group table).
 */
public class ARouter$$Group$$serviceLocation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/serviceLocation/location", RouteMeta.build(RouteType.PROVIDER, LocationServiceImpl.class, "/serviceLocation/location", "serviceLocation", null, -1, -2147483648));
  }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import refactor.CompatServiceImpl;

import java.util.Map;

/**
 * Routes of the group "serviceCompat" (ARouter group table).
 */
public class ARouter$$Group$$serviceCompat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/serviceCompat/compat", RouteMeta.build(RouteType.PROVIDER, CompatServiceImpl.class, "/serviceCompat/compat", "serviceCompat", null, -1, -2147483648));
  }
}

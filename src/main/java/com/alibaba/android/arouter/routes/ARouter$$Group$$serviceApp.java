package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import refactor.business.AppServiceImpl;

import java.util.Map;

/**
 * Routes of the group "serviceApp" (ARouter group table).
 */
public class ARouter$$Group$$serviceApp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/serviceApp/app", RouteMeta.build(RouteType.PROVIDER, AppServiceImpl.class, "/serviceApp/app", "serviceApp", null, -1, -2147483648));
  }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import refactor.business.AppConstantsServiceImpl;

import java.util.Map;

/**
 * Routes of the group "serviceConstants" (ARouter group table).
 */
public class ARouter$$Group$$serviceConstants implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/serviceConstants/constants", RouteMeta.build(RouteType.PROVIDER, AppConstantsServiceImpl.class, "/serviceConstants/constants", "serviceConstants", null, -1, -2147483648));
  }
}

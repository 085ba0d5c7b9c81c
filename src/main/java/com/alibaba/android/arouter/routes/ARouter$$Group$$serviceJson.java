package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fz.module.service.service.JsonServiceImpl;

import java.util.Map;

/**
 * Routes of the group "serviceJson" (ARouter group table).
 */
public class ARouter$$Group$$serviceJson implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/serviceJson/json", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/serviceJson/json", "serviceJson", null, -1, -2147483648));
  }
}

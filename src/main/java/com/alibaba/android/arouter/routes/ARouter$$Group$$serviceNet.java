package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import refactor.service.net.NetServiceImpl;

import java.util.Map;

/**
 * Routes of the group "serviceNet" (ARouter group table).
 */
public class ARouter$$Group$$serviceNet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/serviceNet/net", RouteMeta.build(RouteType.PROVIDER, NetServiceImpl.class, "/serviceNet/net", "serviceNet", null, -1, -2147483648));
  }
}

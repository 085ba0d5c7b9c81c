package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fz.module.dub.DubServiceImpl;

import java.util.Map;

/**
 * Routes of the group "serviceDub" (ARouter group table).
 */
public class ARouter$$Group$$serviceDub implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/serviceDub/dub", RouteMeta.build(RouteType.PROVIDER, DubServiceImpl.class, "/serviceDub/dub", "serviceDub", null, -1, -2147483648));
  }
}

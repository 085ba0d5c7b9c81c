package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fz.module.minivideo.MiniVideoServiceImpl;

import java.util.Map;

/**
 * Routes of the group "serviceMiniVideo" (ARouter group table).
 */
public class ARouter$$Group$$serviceMiniVideo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/serviceMiniVideo/minivideo", RouteMeta.build(RouteType.PROVIDER, MiniVideoServiceImpl.class, "/serviceMiniVideo/minivideo", "serviceMiniVideo", null, -1, -2147483648));
  }
}

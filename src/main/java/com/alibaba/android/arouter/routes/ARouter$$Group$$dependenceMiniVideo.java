package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import refactor.dependence.MiniVideoDependenceImpl;

import java.util.Map;

/**
 * Routes of the group "dependenceMiniVideo" (ARouter group table).
 */
public class ARouter$$Group$$dependenceMiniVideo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dependenceMiniVideo/minivideo", RouteMeta.build(RouteType.PROVIDER, MiniVideoDependenceImpl.class, "/dependenceMiniVideo/minivideo", "dependenceMiniVideo", null, -1, -2147483648));
  }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import refactor.dependence.DubDependenceImpl;

import java.util.Map;

/**
 * Routes of the group "dependenceDub" (ARouter group table).
 */
public class ARouter$$Group$$dependenceDub implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dependenceDub/Dub", RouteMeta.build(RouteType.PROVIDER, DubDependenceImpl.class, "/dependenceDub/Dub", "dependenceDub", null, -1, -2147483648));
  }
}

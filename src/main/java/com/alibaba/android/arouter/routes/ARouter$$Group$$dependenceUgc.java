package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import refactor.dependence.UGCDependenceImpl;

import java.util.Map;

/**
 * Routes of the group "dependenceUgc" (ARouter group table).
 */
public class ARouter$$Group$$dependenceUgc implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dependenceUgc/Ugc", RouteMeta.build(RouteType.PROVIDER, UGCDependenceImpl.class, "/dependenceUgc/Ugc", "dependenceUgc", null, -1, -2147483648));
  }
}

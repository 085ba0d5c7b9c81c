package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import refactor.dependence.CustomLearnDependenceImpl;

import java.util.Map;

/**
 * Routes of the group "dependenceCustomLearn" (ARouter group table).
 */
public class ARouter$$Group$$dependenceCustomLearn implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dependenceCustomLearn/customLearn", RouteMeta.build(RouteType.PROVIDER, CustomLearnDependenceImpl.class, "/dependenceCustomLearn/customLearn", "dependenceCustomLearn", null, -1, -2147483648));
  }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import refactor.dependence.WordBookDependenceImpl;

import java.util.Map;

/**
 * Routes of the group "dependenceWordBook" (ARouter group table).
 */
public class ARouter$$Group$$dependenceWordBook implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dependenceWordBook/wordbook", RouteMeta.build(RouteType.PROVIDER, WordBookDependenceImpl.class, "/dependenceWordBook/wordbook", "dependenceWordBook", null, -1, -2147483648));
  }
}

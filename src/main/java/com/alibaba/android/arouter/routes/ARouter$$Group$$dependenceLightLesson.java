package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import refactor.dependence.LightLessonDependenceImpl;

import java.util.Map;

/**
 * Routes of the group "dependenceLightLesson" (ARouter group table).
 */
public class ARouter$$Group$$dependenceLightLesson implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dependenceLightLesson/lightLesson", RouteMeta.build(RouteType.PROVIDER, LightLessonDependenceImpl.class, "/dependenceLightLesson/lightLesson", "dependenceLightLesson", null, -1, -2147483648));
  }
}

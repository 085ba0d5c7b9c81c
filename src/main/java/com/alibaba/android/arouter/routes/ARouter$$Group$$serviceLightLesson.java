package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fz.module.lightlesson.LightLessonServiceImpl;

import java.util.Map;

/**
 * Routes of the group "serviceLightLesson" (ARouter group table).
 */
public class ARouter$$Group$$serviceLightLesson implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/serviceLightLesson/lightLesson", RouteMeta.build(RouteType.PROVIDER, LightLessonServiceImpl.class, "/serviceLightLesson/lightLesson", "serviceLightLesson", null, -1, -2147483648));
  }
}

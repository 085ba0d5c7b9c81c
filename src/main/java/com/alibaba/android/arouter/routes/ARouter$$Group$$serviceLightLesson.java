package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fz.module.lightlesson.LightLessonServiceImpl;

import java.util.Map;

/**
 * Routes of the group serviceLightLesson: the module's service provider.
 */
public class ARouter$$Group$$serviceLightLesson implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/serviceLightLesson/lightLesson", RouteMeta.build(RouteType.PROVIDER, LightLessonServiceImpl.class, "/servicelightlesson/lightlesson", "servicelightlesson", null, -1, -2147483648));
  }
}

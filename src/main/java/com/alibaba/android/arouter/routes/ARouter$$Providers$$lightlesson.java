package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.fz.module.lightlesson.LightLessonServiceImpl;

import java.util.Map;

/**
 * Services of the module "lightlesson", by the interface they implement.
 */
public class ARouter$$Providers$$lightlesson implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.fz.module.lightlesson.service.LightLessonService", RouteMeta.build(RouteType.PROVIDER, LightLessonServiceImpl.class, "/serviceLightLesson/lightLesson", "serviceLightLesson", null, -1, -2147483648));
  }
}

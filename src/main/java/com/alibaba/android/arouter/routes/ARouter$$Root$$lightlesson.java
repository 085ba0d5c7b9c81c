package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root index of the light-lesson module: each group name to the class holding that group's routes.
 */
public class ARouter$$Root$$lightlesson implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("lightLesson", ARouter$$Group$$lightLesson.class);
    routes.put("serviceLightLesson", ARouter$$Group$$serviceLightLesson.class);
  }
}

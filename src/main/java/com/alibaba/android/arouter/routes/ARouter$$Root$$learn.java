package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root index of the module "learn": its groups, each loaded when a path in it is first used.
 */
public class ARouter$$Root$$learn implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("learn", ARouter$$Group$$learn.class);
    routes.put("serviceLearn", ARouter$$Group$$serviceLearn.class);
  }
}

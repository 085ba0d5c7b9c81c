package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root index of the module "customlearn": its groups, each loaded when a path in it is first used.
 */
public class ARouter$$Root$$customlearn implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("customLearn", ARouter$$Group$$customLearn.class);
    routes.put("serviceCustomLearn", ARouter$$Group$$serviceCustomLearn.class);
  }
}

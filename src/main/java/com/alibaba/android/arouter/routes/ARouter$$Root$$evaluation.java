package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root index of the module "evaluation": its groups, each loaded when a path in it is first used.
 */
public class ARouter$$Root$$evaluation implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("evaluation", ARouter$$Group$$evaluation.class);
    routes.put("serviceEvaluation", ARouter$$Group$$serviceEvaluation.class);
  }
}

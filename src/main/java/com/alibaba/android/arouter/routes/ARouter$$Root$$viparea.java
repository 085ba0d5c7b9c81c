package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root index of the module "viparea": its groups, each loaded when a path in it is first used.
 */
public class ARouter$$Root$$viparea implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("moduleVipArea", ARouter$$Group$$moduleVipArea.class);
    routes.put("viparea", ARouter$$Group$$viparea.class);
    routes.put("serviceVipArea", ARouter$$Group$$serviceVipArea.class);
  }
}

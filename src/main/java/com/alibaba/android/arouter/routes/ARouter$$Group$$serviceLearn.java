package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fz.module.learn.LearnServiceImpl;

import java.util.Map;

/**
 * Routes of the group "serviceLearn" (ARouter group table).
 */
public class ARouter$$Group$$serviceLearn implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/serviceLearn/learn", RouteMeta.build(RouteType.PROVIDER, LearnServiceImpl.class, "/serviceLearn/learn", "serviceLearn", null, -1, -2147483648));
  }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import refactor.service.MiniProgramServiceImpl;

import java.util.Map;

/**
 * Routes of the group "serviceMiniProgram" (ARouter group table).
 */
public class ARouter$$Group$$serviceMiniProgram implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/serviceMiniProgram/miniProgram", RouteMeta.build(RouteType.PROVIDER, MiniProgramServiceImpl.class, "/serviceMiniProgram/miniProgram", "serviceMiniProgram", null, -1, -2147483648));
  }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prilavex.peiyin.util.AdJumpServiceImpl;

import java.util.Map;

/**
 * Routes of the group "serviceAdJump" (ARouter group table).
 */
public class ARouter$$Group$$serviceAdJump implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/serviceAdJump/adJump", RouteMeta.build(RouteType.PROVIDER, AdJumpServiceImpl.class, "/serviceAdJump/adJump", "serviceAdJump", null, -1, -2147483648));
  }
}

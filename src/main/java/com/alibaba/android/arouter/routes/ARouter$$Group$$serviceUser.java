package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import refactor.business.UserServiceImpl;

import java.util.Map;

/**
 * Routes of the group "serviceUser" (ARouter group table).
 */
public class ARouter$$Group$$serviceUser implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/serviceUser/user", RouteMeta.build(RouteType.PROVIDER, UserServiceImpl.class, "/serviceUser/user", "serviceUser", null, -1, -2147483648));
  }
}

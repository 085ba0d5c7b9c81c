package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fz.module.viparea.VipAreaServiceImpl;

import java.util.Map;

/**
 * Routes of the group "serviceVipArea" (ARouter group table).
 */
public class ARouter$$Group$$serviceVipArea implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/serviceVipArea/vipArea", RouteMeta.build(RouteType.PROVIDER, VipAreaServiceImpl.class, "/serviceVipArea/vipArea", "serviceVipArea", null, -1, -2147483648));
  }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import refactor.thirdParty.sensors.TrackServiceImpl;

import java.util.Map;

/**
 * Routes of the group "serviceTrack" (ARouter group table).
 */
public class ARouter$$Group$$serviceTrack implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/serviceTrack/track", RouteMeta.build(RouteType.PROVIDER, TrackServiceImpl.class, "/serviceTrack/track", "serviceTrack", null, -1, -2147483648));
  }
}

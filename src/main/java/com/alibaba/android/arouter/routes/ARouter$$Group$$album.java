package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import refactor.business.main.activity.FZCourseAlbumActivity;

import java.util.Map;

/**
 * Routes of the group "album" (ARouter group table).
 */
public class ARouter$$Group$$album implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/album/home", RouteMeta.build(RouteType.ACTIVITY, FZCourseAlbumActivity.class, "/album/home", "album", null, -1, -2147483648));
  }
}

/*
 * Registers three activity routes of the ugc group into the caller's route table; keys begin with
 * an upper-case segment while the stored paths are all lower-case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fz.ugc.creation.CreationActivity;
import com.fz.ugc.notice.NoticeActivity;
import com.fz.ugc.notice.NoticeDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$ugc implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ugc/Creation", RouteMeta.build(RouteType.ACTIVITY, CreationActivity.class, "/ugc/creation", "ugc", null, -1, -2147483648));
    // Notice and NoticeDetail both declare a single noticeId extra with code 8, each in its own
    // anonymous HashMap.
    atlas.put("/ugc/Notice", RouteMeta.build(RouteType.ACTIVITY, NoticeActivity.class, "/ugc/notice", "ugc", new HashMap<String, Integer>() {{put("noticeId", 8); }}, -1, -2147483648));
    atlas.put("/ugc/NoticeDetail", RouteMeta.build(RouteType.ACTIVITY, NoticeDetailActivity.class, "/ugc/noticedetail", "ugc", new HashMap<String, Integer>() {{put("noticeId", 8); }}, -1, -2147483648));
  }
}

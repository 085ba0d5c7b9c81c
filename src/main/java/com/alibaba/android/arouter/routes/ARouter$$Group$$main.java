/*
 * Registers five Activity routes under "/main": one for FZMainActivity and four for web view
 * Activity classes from three packages. Only "/main/fzqpywebview" declares extras, mUrl and mTitle
 * as Strings; the other four pass null. Every route uses priority -1 and extras value
 * Integer.MIN_VALUE. All keys are already lowercase, so each key equals the path stored in its
 * RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prilavex.peiyin.space.webview.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

import refactor.business.main.activity.FZMainActivity;
import refactor.business.qpywebview.QpyWebViewActivity;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.business.webview.ui.FZWebViewNotHeadActivity;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/fzqpywebview", RouteMeta.build(RouteType.ACTIVITY, QpyWebViewActivity.class, "/main/fzqpywebview", "main", new HashMap<String, Integer>() {{put("mUrl", 8); put("mTitle", 8); }}, -1, -2147483648));
    atlas.put("/main/fzwebview", RouteMeta.build(RouteType.ACTIVITY, FZWebViewActivity.class, "/main/fzwebview", "main", null, -1, -2147483648));
    atlas.put("/main/main", RouteMeta.build(RouteType.ACTIVITY, FZMainActivity.class, "/main/main", "main", null, -1, -2147483648));
    atlas.put("/main/noheadfzwebview", RouteMeta.build(RouteType.ACTIVITY, FZWebViewNotHeadActivity.class, "/main/noheadfzwebview", "main", null, -1, -2147483648));
    // "/main/webview" opens WebViewActivity from the com.prilavex package. This is a separate
    // class from the FZWebViewActivity behind "/main/fzwebview".
    atlas.put("/main/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/main/webview", "main", null, -1, -2147483648));
  }
}

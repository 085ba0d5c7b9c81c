/*
 * Registers five activity routes of the user group, none declaring extras, into the caller's route
 * table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import refactor.business.login.noPasswordLogin.NoPasswordLoginActivity;
import refactor.business.main.activity.FZReLoginDialogActivity;
import refactor.business.me.activity.FZPersonHomeActivity;
import refactor.business.me.activity.FZSVipPayActivity;
import refactor.business.me.activity.FZVipPayActivity;

public class ARouter$$Group$$user implements IRouteGroup {
  /**
   * Every route here passes null for the extras map, priority -1 and Integer.MIN_VALUE as the
   * extra int.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/buySVip", RouteMeta.build(RouteType.ACTIVITY, FZSVipPayActivity.class, "/user/buysvip", "user", null, -1, -2147483648));
    atlas.put("/user/buyVip", RouteMeta.build(RouteType.ACTIVITY, FZVipPayActivity.class, "/user/buyvip", "user", null, -1, -2147483648));
    // The key /user/login is already lower-case, so it equals its stored path; the other keys here
    // differ in case from theirs.
    atlas.put("/user/login", RouteMeta.build(RouteType.ACTIVITY, NoPasswordLoginActivity.class, "/user/login", "user", null, -1, -2147483648));
    atlas.put("/user/reLogin", RouteMeta.build(RouteType.ACTIVITY, FZReLoginDialogActivity.class, "/user/relogin", "user", null, -1, -2147483648));
    atlas.put("/user/userHome", RouteMeta.build(RouteType.ACTIVITY, FZPersonHomeActivity.class, "/user/userhome", "user", null, -1, -2147483648));
  }
}

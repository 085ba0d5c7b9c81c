/*
 * Registers seven activity routes of the moduleVipArea group into the caller's route table. Keys
 * are camel-case while the stored path and group are lower-case. Six routes pass 1 as the final
 * extra int and one, vipAreaHome, passes Integer.MIN_VALUE, so any code reading a RouteMeta's
 * extra sees these two kinds differ.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fz.module.viparea.business.Identity.IdentityDetailsActivity;
import com.fz.module.viparea.buyGiftCard.BuyGiftCardActivity;
import com.fz.module.viparea.giftCardGive.GiftCardGiveActivity;
import com.fz.module.viparea.myGiftCard.MyGiftCardActivity;
import com.fz.module.viparea.myGiftCard.waitGive.GiveOutsideActivity;
import com.fz.module.viparea.ui.VipCenterFromTextbookActivity;
import com.fz.module.viparea.ui.VipHomeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$moduleVipArea implements IRouteGroup {
  /**
   * Each put overwrites an existing entry with the same key; atlas must be non-null or the first
   * put throws NullPointerException.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/moduleVipArea/IdentityDetails", RouteMeta.build(RouteType.ACTIVITY, IdentityDetailsActivity.class, "/moduleviparea/identitydetails", "moduleviparea", null, -1, 1));
    atlas.put("/moduleVipArea/buyGiftCard", RouteMeta.build(RouteType.ACTIVITY, BuyGiftCardActivity.class, "/moduleviparea/buygiftcard", "moduleviparea", null, -1, 1));
    atlas.put("/moduleVipArea/giveGiftCard", RouteMeta.build(RouteType.ACTIVITY, GiftCardGiveActivity.class, "/moduleviparea/givegiftcard", "moduleviparea", new HashMap<String, Integer>() {{put("giftCardId", 8); put("cardCount", 3); }}, -1, 1));
    // Five extras; isVip alone carries code 0, the other four share code 8.
    atlas.put("/moduleVipArea/giveOutside", RouteMeta.build(RouteType.ACTIVITY, GiveOutsideActivity.class, "/moduleviparea/giveoutside", "moduleviparea", new HashMap<String, Integer>() {{put("shareTitle", 8); put("cardMonth", 8); put("cardId", 8); put("shareUrl", 8); put("isVip", 0); }}, -1, 1));
    atlas.put("/moduleVipArea/myGiftCard", RouteMeta.build(RouteType.ACTIVITY, MyGiftCardActivity.class, "/moduleviparea/mygiftcard", "moduleviparea", new HashMap<String, Integer>() {{put("index", 3); }}, -1, 1));
    // The only route here whose extra int is Integer.MIN_VALUE (-2147483648) rather than 1.
    atlas.put("/moduleVipArea/vipAreaHome", RouteMeta.build(RouteType.ACTIVITY, VipHomeActivity.class, "/moduleviparea/vipareahome", "moduleviparea", new HashMap<String, Integer>() {{put("from", 8); }}, -1, -2147483648));
    atlas.put("/moduleVipArea/vipCenter", RouteMeta.build(RouteType.ACTIVITY, VipCenterFromTextbookActivity.class, "/moduleviparea/vipcenter", "moduleviparea", new HashMap<String, Integer>() {{put("from", 8); }}, -1, 1));
  }
}

/*
 * Gathers navigation into this module's screens in static helpers. All of them except
 * createVipHomeIntent build an ARouter path, attach extras and navigate at once.
 * createVipHomeIntent only returns an explicit Intent for VipHomeActivity, which the caller must
 * start. Extra keys differ between screens ("from", "jump_from", "giftCardId" and others), so each
 * target screen must read the same key its helper writes.
 */
package com.fz.module.viparea;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.viparea.ui.VipHomeActivity;

public class VipAreaRouter {

    public static Intent createVipHomeIntent(Context context, String jumpFrom) {
        // Uses the key "from", the same key as openVipAreaHome and openVipCenter.
        Intent intent = new Intent(context, VipHomeActivity.class);
        intent.putExtra("from", jumpFrom);
        return intent;
    }

    public static void openVipAreaHome(String jumpFrom) {
        ARouter.getInstance().build("/moduleVipArea/vipAreaHome").withString("from", jumpFrom).navigation();
    }

    public static void openVipCenter(String jumpFrom) {
        ARouter.getInstance().build("/moduleVipArea/vipCenter").withString("from", jumpFrom).navigation();
    }

    /**
     * "/viparea/center" is shared by three helpers: type 1 here, type 0 in openCenterWithType0,
     * and type 1 plus a "bool" extra in openCenterWithFlag.
     */
    public static void openCenterWithType1(String from) {
        ARouter.getInstance().build("/viparea/center").withString("jump_from", from).withInt("type", 1).navigation();
    }

    public static void openIdentityDetails() {
        ARouter.getInstance().build("/moduleVipArea/IdentityDetails").navigation();
    }

    public static void openGiveGiftCard(String cardId, int cardCount) {
        ARouter.getInstance().build("/moduleVipArea/giveGiftCard")
                .withString("giftCardId", cardId)
                .withInt("cardCount", cardCount)
                .navigation();
    }

    public static void openCenterWithType0(String from) {
        ARouter.getInstance().build("/viparea/center").withString("jump_from", from).withInt("type", 0).navigation();
    }

    /**
     * 购买 礼品码 页面
     */
    public static void openBuyGiftCard() {
        ARouter.getInstance().build("/moduleVipArea/buyGiftCard")
                .navigation();
    }

    public static void openMyGiftCard() {
        ARouter.getInstance().build("/moduleVipArea/myGiftCard")
                .navigation();
    }

    /**
     * Opens the same screen as openMyGiftCard, with an "index" extra of 2.
     */
    public static void openMyGiftCardTab() {
        ARouter.getInstance().build("/moduleVipArea/myGiftCard")
                .withInt("index", 2)
                .navigation();
    }

    /**
     * The argument names differ from the extra keys: cardDate goes under "cardMonth",
     * hasPausePackage under "isVip", and cardBatchId under "cardId".
     */
    public static void openGiveOutside(String shareTitle, String shareUrl, String cardDate, boolean hasPausePackage, String cardBatchId) {
        ARouter.getInstance().build("/moduleVipArea/giveOutside")
                .withString("shareTitle", shareTitle)
                .withString("shareUrl", shareUrl)
                .withString("cardMonth", cardDate)
                .withBoolean("isVip", hasPausePackage)
                .withString("cardId", cardBatchId)
                .navigation();
    }

    public static void openCenterWithFlag(String from, boolean flag) {
        ARouter.getInstance().build("/viparea/center").withString("jump_from", from).withInt("type", 1).withBoolean("bool", flag).navigation();
    }
}

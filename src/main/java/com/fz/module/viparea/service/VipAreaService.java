/*
 * Declares the VIP area operations other modules call through the router's provider mechanism:
 * opening VIP pages, intents, ad, web and detail pages, setting auto-renew, refreshing VIP state
 * and handling VIP exit.
 */
package com.fz.module.viparea.service;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * @describe VIP服务类，decouple成员对外暴露的接口
 */

public interface VipAreaService extends IProvider {
    void startVipActivity(String trackRef);
    Intent buildVipIntent(String trackRef);
    void onVipExit();
    void jumpToVipPage(Context fragment, String ref);
    void openAdPage(String url);
    void setAutoRenew(String authorId, boolean isAutoRenew);
    void openWebPage(String webJump);
    void refreshVipState();
    void openVipDetail(String id);
}

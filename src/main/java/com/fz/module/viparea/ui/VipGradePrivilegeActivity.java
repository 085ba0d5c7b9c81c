/*
 * Hosts VipGradePrivilegeFragment on a white-themed screen titled for level privileges, and on
 * creation logs one page-browse event built from the launch extras. createIntent packs the
 * privilege's level, the user's own level and the privilege remark into a launcher; onCreate reads
 * remark and level back from the intent.
 */
package com.fz.module.viparea.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.fz.lib.base.activity.SimpleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.utils.OriginJump;
import com.fz.module.viparea.provider.ServiceProvider;

import java.util.HashMap;
import java.util.Map;

public class VipGradePrivilegeActivity extends SimpleFragmentActivity<VipGradePrivilegeFragment> {

    public static OriginJump createIntent(Context context, int level, int myLevel, String remark) {
        return new OriginJump(context, VipGradePrivilegeActivity.class)
                .putInt("level", level)
                .putInt("my_level", myLevel)
                .putString("remark",remark);
    }

    @Override
    protected VipGradePrivilegeFragment createFragment() {
        return VipGradePrivilegeFragment.newInstance();
    }
    private TrackService trackService;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0f);
        SystemBarHelper.setStatusBarDarkMode(this);
        toolbar.setLayoutBarBackgroundColor(Color.WHITE);
        setTitle("会员等级特权");

        // Fetched just before the event is sent; no other method here uses it.
        trackService = ServiceProvider.getInstance().getTrackService();
        Intent intent = getIntent();
        String remark = intent.getStringExtra("remark");
        String privilege_type="";
        // Same remark-to-label mapping as the privilege click in VipGradeCenterFragment; an
        // unknown or missing remark gives an empty tab label.
        if ("avatar_frame".equals(remark)){
            privilege_type="等级头像框";
        }else if ("certificate".equals(remark)){
            privilege_type="等级证书";
        }else if ("vip".equals(remark)){
            privilege_type="会员礼品卡";
        }else if ("sign_card".equals(remark)){
            privilege_type="补签卡";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "浏览");
        map.put("page", "会员等级特权详情页");
        map.put("page_tab", privilege_type);
        map.put("page_from","会员等级中心");
        // A missing level extra defaults to 0, giving "LV0"; level 3 gives "LV3".
        map.put("page_module_from","LV"+intent.getIntExtra("level",0));
        trackService.trackEvent("app_page_browse", map);
    }
}

/*
 * Hosts GiftCardShareFragment in a simple fragment activity with a white status bar, dark status
 * icons, a white toolbar and a fixed title. getStartIntent packs the card picture URL, level name
 * and decoration URL under the keys pic, desc and url, and the fragment reads them back from this
 * activity's intent.
 */
package com.fz.module.viparea.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import com.fz.lib.base.activity.SimpleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.utils.OriginJump;

public class GiftCardShareActivity extends SimpleFragmentActivity<GiftCardShareFragment>{


    public static OriginJump getStartIntent(Context context, String cardPic, String vipLevelName, String decorateUrl) {
        return new OriginJump(context, GiftCardShareActivity.class)
                .putString("pic", cardPic)
                .putString("desc", vipLevelName)
                .putString("url", decorateUrl);
    }

    @Override
    protected GiftCardShareFragment createFragment() {
        return new GiftCardShareFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        SystemBarHelper.setStatusBarDarkMode(this);
        toolbar.setLayoutBarBackgroundColor(Color.WHITE);
        setTitle("会员礼品卡");
    }
}

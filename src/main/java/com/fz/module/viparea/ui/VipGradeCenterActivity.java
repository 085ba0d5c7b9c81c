/*
 * Offers a jump builder that carries "from" and "level" extras to this activity, and hosts a
 * VipGradeCenterFragment. Its onCreate finishes the activity straight after the base setup.
 */
package com.fz.module.viparea.ui;

import android.content.Context;
import android.os.Bundle;

import com.fz.lib.base.activity.SimpleFragmentActivity;
import com.fz.module.service.utils.OriginJump;

public class VipGradeCenterActivity extends SimpleFragmentActivity<VipGradeCenterFragment> {

    public static OriginJump createJump(Context context,String from,String level) {
        return new OriginJump(context, VipGradeCenterActivity.class)
                .putString("from",from)
                .putString("level",level);
    }

    @Override
    protected VipGradeCenterFragment createFragment() {
        return VipGradeCenterFragment.newInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity finishes as soon as the base onCreate returns.
        finish();
    }


}

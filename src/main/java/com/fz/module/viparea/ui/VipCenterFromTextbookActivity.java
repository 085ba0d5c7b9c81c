/*
 * Serves the "/moduleVipArea/vipCenter" route as a pass-through. It injects the "from" extra and
 * opens VipCenterActivity with from_textbook set to true. It then finishes, so it never stays on
 * screen.
 */
package com.fz.module.viparea.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.module.service.router.Router;

@Route(path = "/moduleVipArea/vipCenter", extras = 1)
public class VipCenterFromTextbookActivity extends BaseActivity {

    @Autowired String from;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the jump, because the jump reads from.
        Router.getInstance().inject(this);
        VipCenterActivity.createJump(this, 1, from).putBoolean("from_textbook", true).jump();
        // Finishing right after the jump drops this activity, so going back returns past it.
        finish();
    }
}

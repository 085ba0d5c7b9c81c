/*
 * Shows three selectable rows and marks the chosen one with a check image, so after a tap exactly
 * one of the three images is visible. onCreate must find all six views and attach the listener
 * before any tap can be handled. It then shows the image for the logged-in user's dv_type: 0 and 1
 * pick the first two rows, and any other value picks the third. The choice lives only in view
 * visibility and is not saved here.
 */
package com.prilavex.peiyin.setting.dvchange;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fz.peiyin.R;

import refactor.common.base.FZBaseActivity;
import refactor.common.login.FZLoginManager;

public class FZDvChangeActivity extends FZBaseActivity implements View.OnClickListener {
    private ImageView ivDv0,ivDv1,ivDv2;
    private LinearLayout layoutDv0,layoutDv1,layoutDv2;

    @Override
    public void onClick(View view) {

        // Each case shows one image and hides the other two; clicks from any other id are ignored.
        switch (view.getId()){
            case R.id.layout_dv_0:
                ivDv0.setVisibility(View.VISIBLE);
                ivDv1.setVisibility(View.GONE);
                ivDv2.setVisibility(View.GONE);
                break;
            case R.id.layout_dv_1:
                ivDv0.setVisibility(View.GONE);
                ivDv1.setVisibility(View.VISIBLE);
                ivDv2.setVisibility(View.GONE);
                break;
            case R.id.layout_dv_2:
                ivDv0.setVisibility(View.GONE);
                ivDv1.setVisibility(View.GONE);
                ivDv2.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_mine_activity_dvchange);
        layoutDv0= (LinearLayout) findViewById(R.id.layout_dv_0);
        layoutDv1= (LinearLayout) findViewById(R.id.layout_dv_1);
        layoutDv2= (LinearLayout) findViewById(R.id.layout_dv_2);

        ivDv0= (ImageView) findViewById(R.id.iv_0);
        ivDv1= (ImageView) findViewById(R.id.iv_1);
        ivDv2= (ImageView) findViewById(R.id.iv_2);

        layoutDv0.setOnClickListener(this);
        layoutDv1.setOnClickListener(this);
        layoutDv2.setOnClickListener(this);
        // Only the image for the current type is made visible; the other two keep whatever
        // visibility the layout gives them.
        if (FZLoginManager.getInstance().getUser().dv_type == 0) {
            ivDv0.setVisibility(View.VISIBLE);
        }else if (FZLoginManager.getInstance().getUser().dv_type == 1){
            ivDv1.setVisibility(View.VISIBLE);
        }else {
            ivDv2.setVisibility(View.VISIBLE);
        }
    }
}

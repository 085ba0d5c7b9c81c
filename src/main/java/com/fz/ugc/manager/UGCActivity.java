/*
 * Hosts UGCActivityFragment in the container of a screen with a white status bar and dark icons;
 * the iv_back view closes the screen.
 */
package com.fz.ugc.manager;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.ugc.R;

public class UGCActivity extends BaseActivity implements View.OnClickListener {

    UGCActivityFragment activityFragment;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        SystemBarHelper.setStatusBarDarkMode(this);
        setContentView(R.layout.module_ugc_activity);
        findViewById(R.id.iv_back).setOnClickListener(this);
        // replace() with the class name as tag puts this single fragment into R.id.container.
        activityFragment = new UGCActivityFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, activityFragment, UGCActivityFragment.class.getSimpleName()).commit();
    }
}

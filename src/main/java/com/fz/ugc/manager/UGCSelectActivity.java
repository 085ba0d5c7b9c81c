/*
 * Hosts UGCSelectActivityFragment in the same module_ugc_activity layout that UGCActivity uses,
 * with a white status bar and dark icons; iv_back closes the screen. The upload screen opens it
 * for result with request 2000 and reads the chosen campaign's "id" and "title" extras from that
 * result.
 */
package com.fz.ugc.manager;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.ugc.R;

public class UGCSelectActivity extends BaseActivity implements View.OnClickListener {

    UGCSelectActivityFragment selectFragment;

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
        // The fragment replaces whatever is in R.id.container and is tagged with its class name.
        selectFragment = new UGCSelectActivityFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, selectFragment, UGCSelectActivityFragment.class.getSimpleName()).commit();
    }
}

/*
 * Hosts a cover-selection fragment under a dark status bar, with a close button and a next button.
 * The fragment is created and attached in onCreate. The next button asks the fragment to confirm
 * the selection, and activity results are passed to it so it can handle crop results.
 */
package com.fz.ugc.manager;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.ugc.R;

public class CoverSelectActivity extends BaseActivity implements View.OnClickListener {
    VideoCoverSelectFragment fragment;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the fragment, whatever the request code; fragment is set in
        // onCreate, which the lifecycle runs before any result is delivered.
        fragment.handleCropResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            finish();
        }else if(id == R.id.tv_next){
            fragment.confirmSelection();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.tintStatusBar(this, Color.parseColor("#101010"), 0.0F);
        SystemBarHelper.setStatusBarLightMode(this);
        setContentView(R.layout.module_ugc_activity_base_layout3);
        ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(this);
        TextView textView = (TextView) findViewById(R.id.tv_title);
        textView.setText("编辑封面");
        textView.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_save)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_next)).setOnClickListener(this);
        fragment = VideoCoverSelectFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, VideoCoverSelectFragment.class.getSimpleName())
                .commit();
    }
}

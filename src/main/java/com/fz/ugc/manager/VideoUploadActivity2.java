/*
 * Hosts VideoUploadFragment2 and passes its three toolbar buttons on to it: close finishes the
 * activity, save calls saveDraft, and next calls submit. Each click is then reported through the
 * fragment's trackClick. The fragment field is assigned in onCreate, before any click can arrive.
 */
package com.fz.ugc.manager;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.ugc.R;

public class VideoUploadActivity2 extends BaseActivity implements View.OnClickListener {
    VideoUploadFragment2 fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.tintStatusBar(this, Color.parseColor("#101010"), 0.0f);
        // The dark #101010 status bar tint is paired with light mode.
        SystemBarHelper.setStatusBarLightMode(this);
        setContentView(R.layout.module_ugc_activity_base_layout3);
        ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_save)).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_next)).setOnClickListener(this);
        fragment = VideoUploadFragment2.newInstance();
        // The fragment is added under its simple class name as tag, replacing anything already in
        // the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, VideoUploadFragment2.class.getSimpleName()).commit();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            // finish only schedules the close, so the tracking call after it still runs on the
            // live fragment.
            finish();
            fragment.trackClick("关闭");
        } else if (id == R.id.tv_save) {
            // saveDraft and submit can return early on a failed cover save or failed validation,
            // but the click is tracked in every case.
            fragment.saveDraft();
            fragment.trackClick("存草稿");
        } else if (id == R.id.tv_next) {
            fragment.submit();
            fragment.trackClick("提交");
        }
    }
}

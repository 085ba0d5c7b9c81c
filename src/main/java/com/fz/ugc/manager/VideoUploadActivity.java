/*
 * Shows a white screen with a grey back arrow that finishes the activity and a next button
 * relabelled as save-to-draft; onClick acts only on the close button.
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

public class VideoUploadActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 as a colour int is opaque white, and dark mode gives dark status bar icons that stay
        // readable on the white page.
        SystemBarHelper.tintStatusBar(this, -1, 0.0f);
        SystemBarHelper.setStatusBarDarkMode(this);
        setContentView(R.layout.module_ugc_activity_base_layout);
        findViewById(R.id.root).setBackgroundColor(Color.parseColor("#ffffff"));
        ImageView closeView = (ImageView) findViewById(R.id.iv_close);
        closeView.setImageResource(R.drawable.ic_back_grey);
        closeView.setOnClickListener(this);
        TextView nextButton = (TextView) findViewById(R.id.tv_next);
        // The label is set in code, so it replaces whatever text the shared layout gives this
        // button.
        nextButton.setText("保存至草稿");
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            finish();
        }
    }
}

/*
 * Screen that hosts the video preview fragment with a close button and a next button. Close just
 * finishes. Next asks the fragment for its selected path; if there is one, it returns the path to
 * the caller as a RESULT_OK result, and otherwise it shows a toast and stays open.
 */
package com.fz.ugc.videoselect.preview;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.ugc.R;
import com.hjq.toast.ToastUtils;

public class VPreViewActivity extends AppCompatActivity implements View.OnClickListener {

    VPreViewFragment previewFragment;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.tv_next) {

            // A null path means the player reports no media URL, so the screen stays open.
            String path = previewFragment.getSelectedPath();
            if (path == null) {
                ToastUtils.show("未选中视频");
                return;
            }

            Intent intent = new Intent();
            // The caller reads the chosen path back from this extra key.
            intent.putExtra("extra_result_selection_path", path);

            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.tintStatusBar(this, Color.parseColor("#101010"), 0.0F);
        SystemBarHelper.setStatusBarLightMode(this);

        setContentView(R.layout.module_ugc_activity_base_layout);
        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setImageResource(R.mipmap.module_ugc_back);
        ivClose.setOnClickListener(this);
        // The next button starts hidden, but its listener is still wired, so it responds once it
        // is made visible.
        findViewById(R.id.tv_next).setVisibility(View.GONE);
        findViewById(R.id.tv_next).setOnClickListener(this);

        previewFragment = VPreViewFragment.newInstance();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, previewFragment, VPreViewFragment.class.getSimpleName())
                .commit();
    }
}

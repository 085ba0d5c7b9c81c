/*
 * A full-screen host for the short-video publish fragment. onCreate styles the status bar, shows
 * the title, hides the save and next buttons, and puts the upload fragment into the container.
 * Both the close icon and the back key open one confirmation dialog. Confirming finishes the
 * activity and reports a close click through the fragment.
 */
package com.fz.ugc.manager;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.ui.widget.SimpleDialog;
import com.fz.ugc.R;

public class SmallVideoUploadActivity extends BaseActivity implements View.OnClickListener {
    SmallVideoUploadFragment uploadFragment;
    /**
     * Built in onCreate, so showExitDialog must not run before then.
     */
    SimpleDialog exitDialog;

    private void showExitDialog() {
        exitDialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            showExitDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.tintStatusBar(this, Color.parseColor("#101010"), 0);
        SystemBarHelper.setStatusBarLightMode(this);
        setContentView(R.layout.module_ugc_activity_base_layout3);
        ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(this);
        TextView titleTV = (TextView) findViewById(R.id.tv_title);
        titleTV.setVisibility(View.VISIBLE);
        titleTV.setText("发布");
        findViewById(R.id.tv_save).setVisibility(View.GONE);
        findViewById(R.id.tv_next).setVisibility(View.GONE);
        uploadFragment = SmallVideoUploadFragment.newInstance();
        // The fragment is tagged with its simple class name, so it can be looked up later by that
        // tag.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, uploadFragment, SmallVideoUploadFragment.class.getSimpleName()).commit();
        exitDialog = new SimpleDialog(this);
        exitDialog.setMessageText("返回将不保存操作，是否返回");
        exitDialog.setOnDialogClickListener(new SimpleDialog.OnDialogClickListener() {
            @Override
            public void onConfirmClick(View view) {
                finish();
                // The fragment reference is still valid here even though finish was already
                // called, since finish only schedules teardown.
                uploadFragment.trackClick("关闭");
            }

            @Override
            public void onCancelClick(View view) {

            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showExitDialog();
                break;
        }
        // Returning true consumes every key-up, not only back.
        return true;
    }
}

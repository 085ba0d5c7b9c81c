/*
 * Hosts the small-video edit fragment under a close button and a next button. Next records a timed
 * click and asks the fragment to clip the video. Close and the back key open a confirm dialog, and
 * confirming it finishes the activity. Every tracking call goes through the fragment.
 */
package com.fz.ugc.edit;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.ui.widget.SimpleDialog;
import com.fz.ugc.R;

public class FZSmallVideoEditActivity extends BaseActivity implements View.OnClickListener {

    FZSmallVideoEditFragment fragment;
    SimpleDialog exitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SystemBarHelper.tintStatusBar(this, Color.parseColor("#101010"), 0F);
        SystemBarHelper.setStatusBarLightMode(this);

        setContentView(R.layout.module_ugc_activity_base_layout);

        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);

        // The reference is kept because the click handlers and the dialog call into the fragment
        // directly.
        fragment = FZSmallVideoEditFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, FZSmallVideoEditFragment.class.getSimpleName())
                .commit();


        exitDialog = new SimpleDialog(this);
        exitDialog.setMessageText("返回将不保存操作，是否返回");
        exitDialog.setOnDialogClickListener(new SimpleDialog.OnDialogClickListener() {
            @Override
            public void onConfirmClick(View view) {
                // The fragment field is still usable after finish(), since finish only schedules
                // teardown.
                finish();
                fragment.trackClickWithDuration("确定退出", fragment.getDurationSeconds());
            }

            @Override
            public void onCancelClick(View view) {
            }
        });

    }

    private void showExitDialog() {
        exitDialog.show();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.iv_close) {
            showExitDialog();

            fragment.trackClick("关闭");
        } else if (id == R.id.tv_next) {
            fragment.trackClickWithDuration("下一步", fragment.getDurationSeconds());

            fragment.clipVideo();
        }

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The exit dialog opens only when hideInputBox() returns true. Otherwise the back key
            // does nothing here.
            if (fragment.hideInputBox()) {
                showExitDialog();
            }
        }

        // Returning true without calling super consumes every key-up, so the default back handling
        // never finishes the activity.
        return true;
    }
}

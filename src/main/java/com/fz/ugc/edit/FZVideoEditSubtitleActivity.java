/*
 * Hosts the subtitle editing fragment under a dark status bar with close and next buttons. Next
 * hands over to the fragment's goNext and records the current duration. Close and the back key
 * show a save prompt: confirm saves a draft through the fragment, and cancel finishes the activity
 * without saving.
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

/**
 * function:添加字幕
 */
public class FZVideoEditSubtitleActivity extends BaseActivity implements View.OnClickListener {
    FZVideoEditSubtitleFragment subtitleFragment;
    SimpleDialog exitDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.tintStatusBar(this, Color.parseColor("#101010"),0);
        SystemBarHelper.setStatusBarLightMode(this);
        setContentView(R.layout.module_ugc_activity_base_layout2);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
        subtitleFragment = FZVideoEditSubtitleFragment.newInstance();
        // The fragment is added with its class name as the tag.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, subtitleFragment,FZVideoEditSubtitleFragment.class.getSimpleName()).commit();
        exitDialog = new SimpleDialog(this);
        exitDialog.setMessageText("是否保存该创作");
        exitDialog.setOnDialogClickListener(new SimpleDialog.OnDialogClickListener() {
            // Confirm saves the draft and records the event but does not finish the activity here.
            @Override
            public void onConfirmClick(View v) {

                subtitleFragment.saveDraft();
                subtitleFragment.trackDuration("确定退出",subtitleFragment.getCurrentSecondsText());
            }

            @Override
            public void onCancelClick(View v) {
                finish();
            }
        });
    }
    private void showExitDialog(){
        exitDialog.show();
    }
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_close){
            showExitDialog();
            subtitleFragment.trackClick("关闭");
        }else if(v.getId() == R.id.tv_next){
            subtitleFragment.goNext();
            subtitleFragment.trackDuration("下一步",subtitleFragment.getCurrentSecondsText());
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back shows the exit prompt only when hideInputPanel returns true. Every key-up, back or
        // not, is consumed by returning true.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(subtitleFragment.hideInputPanel()){
                showExitDialog();
            }
            return true;
        }
        return true;
    }
}

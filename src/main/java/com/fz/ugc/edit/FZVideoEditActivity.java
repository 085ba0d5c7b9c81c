/*
 * Hosts the video edit fragment with close and next buttons. Next logs a timed click and then asks
 * the fragment to export the clip. Close and back open a confirm dialog, and confirming it
 * finishes the activity and logs the elapsed duration.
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

public class FZVideoEditActivity extends BaseActivity implements View.OnClickListener {
	
	FZVideoEditFragment fragment;
	SimpleDialog exitDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		SystemBarHelper.tintStatusBar(this, Color.parseColor("#101010"), 0F);
		SystemBarHelper.setStatusBarLightMode(this);
		
		setContentView(R.layout.module_ugc_activity_base_layout);
		
		findViewById(R.id.iv_close).setOnClickListener(this);
		findViewById(R.id.tv_next).setOnClickListener(this);

		// The field keeps this instance because the click handlers and the dialog below call into
		// it.
		fragment = FZVideoEditFragment.newInstance();
		getSupportFragmentManager().beginTransaction()
			.replace(R.id.container, fragment, FZVideoEditFragment.class.getSimpleName())
			.commit();

		exitDialog = new SimpleDialog(this);
		exitDialog.setMessageText("是否退出编辑");
		exitDialog.setOnDialogClickListener(new SimpleDialog.OnDialogClickListener() {
			@Override
			public void onConfirmClick(View view) {
				finish();
				// Tracking comes after finish(), which only schedules teardown, so the fragment is
				// still usable here.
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
			fragment.exportClip();
		}
		
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back always opens the dialog. Returning true without calling super skips the default
			// back handling, so only confirm leaves.
			showExitDialog();
		}
		return true;
	}
}

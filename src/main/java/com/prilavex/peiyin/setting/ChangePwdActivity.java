/*
 * Runs the change-password screen: it shows the layout, keeps the three password fields, and on an
 * "ok" click validates them locally before sending a request. isInputValid stops at the first
 * broken rule and shows a toast, and FZAppUtils.validatePassword then checks the new password
 * again. ChangePwdTask sends the old and new password through the network interface and closes the
 * screen when a non-null result comes back. pwdTask keeps the last started request so that
 * TaskUtils.canExecute can decide whether a new one may start.
 */
package com.prilavex.peiyin.setting;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;

import com.feizhu.publicutils.StringUtils;
import com.feizhu.publicutils.TaskUtils;
import com.feizhu.publicutils.ToastUtils;
import com.feizhu.publicutils.ViewUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.baseclass.BaseInitActivity;
import com.prilavex.peiyin.data.bean.ChanagePwd;
import com.prilavex.peiyin.net.task.ProgressTask;
import com.prilavex.peiyin.util.FZAppUtils;

/**
 * 修改密码
 *
 */
public class ChangePwdActivity extends BaseInitActivity {
	/**
	 * Last started request; a new ChangePwdTask is only created when TaskUtils.canExecute accepts
	 * this value.
	 */
	private AsyncTask<?,?,?> pwdTask;
	private EditText oldPasswordEdit;
	private EditText newPasswordEdit;
	private EditText newPasswordAgainEdit;
	/**
	 * Rules are checked in this order: any field empty, the two new entries differing, an illegal
	 * new password or one with emoji, then the length rule. Each failure shows one toast and
	 * returns false, so only the first problem is reported.
	 */
	private boolean isInputValid() {
		if (StringUtils.isEmpty(oldPasswordEdit.getText().toString())
				|| StringUtils.isEmpty(newPasswordEdit.getText().toString())
				|| StringUtils.isEmpty(newPasswordAgainEdit.getText().toString())) {
			ToastUtils.show(this, R.string.toast_change_pwd_input_error);
			return false;
		}
		// Only the two new entries are compared; the old password is never compared with the new
		// one here.
		if (!newPasswordEdit.getText().toString().equals(
				newPasswordAgainEdit.getText().toString())) {
			ToastUtils.show(this, R.string.toast_different_password);
			return false;
		}

		if (FZAppUtils.isIllegalPassword(newPasswordEdit.getText().toString())) {
			ToastUtils.show(this, R.string.toast_psw_input_error);
			return false;
		}
		if(FZAppUtils.containsEmoji(newPasswordEdit.getText().toString())){
			ToastUtils.show(this, R.string.toast_psw_input_error);
			return false;
		}
		// Both bounds are inclusive: 6 and 18 characters pass, while 5 or 19 characters fail with
		// the length toast.
		if (newPasswordEdit.getText().toString().length() < 6 || newPasswordEdit.getText().toString().length() > 18) {
		    ToastUtils.show(this, R.string.toast_psw_input_length_error);
		    return false;
		}
		return true;
	}

	private class ChangePwdTask extends ProgressTask<ChanagePwd> {
		private String oldPwd;
		private String newPwd;

		public ChangePwdTask(Context context, String oldPwd,
				String newPwd) {
			super(context);
			this.oldPwd = oldPwd;
			this.newPwd = newPwd;
		}

		@Override
		protected ChanagePwd loadData() throws Exception {
			// The context comes from ProgressTask, whose result is passed to deliverResult.
			return getNetInterface().changePassword(context, oldPwd, newPwd);
		}

		@Override
		protected void deliverResult(ChanagePwd result) {
			// A null result leaves the screen open and shows no success toast from this method.
			if (result != null) {
				ToastUtils.show(ChangePwdActivity.this,
						R.string.toast_modify_succeed);
				finish();
			}
		}

	}

	@Override
	protected void initScreenData() {
		// findViewById needs the layout set in initViews to be in place, or these fields end up
		// null.
		oldPasswordEdit = (EditText) findViewById(R.id.old_password);
		newPasswordEdit = (EditText) findViewById(R.id.new_password);
		newPasswordAgainEdit = (EditText) findViewById(R.id.new_password_again);
	}

	@Override
	protected void initViews() {
		setContentView(R.layout.change_pwd);
	}

	@Override
	protected void initListeners() {
		titleView.setText(R.string.text_change_pwd);
		FZAppUtils.setActivityClickListenersSelf(new int[]{R.id.ok}, this);
	}

	@Override
	public void onClick(View v) {
		// Quick repeated taps are dropped before any validation or request.
		if (ViewUtils.isFastDoubleClick()) return;
		if (v.getId() == R.id.ok) {
			if (!isInputValid()) {
				return;
			}
			// Runs after the local rules, with the activity as context.
			if(!FZAppUtils.validatePassword(this, newPasswordEdit.getText().toString())){
				return;
			}
			YouMengEvent.trackEventWithValue("me_setting_accountmanagement", "click", "modifypassword_save");
			// While canExecute rejects the previous task, the click sends nothing.
			if (TaskUtils.canExecute(pwdTask)) {
				pwdTask = new ChangePwdTask(self2, oldPasswordEdit
						.getText().toString(), newPasswordEdit.getText().toString())
				.execute();
			}
		}
	}

}

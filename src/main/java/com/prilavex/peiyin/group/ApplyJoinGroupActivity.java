/*
 * Lets the user write and send a request to join a group. AptIntent.bind fills groupId and
 * groupType from the launch extras, isInitEnabled refuses to set up the screen without a group id,
 * and initScreenData prefills the reason and wires the send button. Sending starts a
 * GroupInvitateTask, and its reply, tagged "GroupInvitateTask", shows a success toast and closes
 * the screen.
 */
package com.prilavex.peiyin.group;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.feizhu.publicutils.TaskUtils;
import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.baseclass.BaseInitActivity;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.util.FZAppUtils;

import refactor.common.baseBean.jump.FZOriginJump;

public class ApplyJoinGroupActivity extends BaseInitActivity implements OnLoadFinishListener {
	@BindView(R.id.edit_text)
	EditText etContent;
	@BindView(R.id.apply_clean)
	ImageView clean;

	String groupId;
	int groupType;
	private AsyncTask<?, ?, ?> task;

	public static FZOriginJump createJump(Context context) {
		return new FZOriginJump(context, ApplyJoinGroupActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.simple_input_layout);
		ButterKnife.bind(this);
		// Runs before super.onCreate, so groupId and groupType are already filled from the extras
		// when the superclass's setup runs.
		AptIntent.bind(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

			case R.id.apply_clean:
				etContent.setText(null);
				break;
		}
	}

	@Override
	public void onLoadFinished(String tag, Object result) {
		if (result == null) return;
		if ("GroupInvitateTask".equals(tag)) {
			Result ret = (Result) result;
			if (!Result.CheckResult(ret, self2)) return;
			// groupType 1 picks the toast_apply_success_wait_for_reply_office text; any other
			// value, including the default 0 when no type was passed, picks the plain one.
			ToastUtils.show(self2,
					groupType == 1 ?
							R.string.toast_apply_success_wait_for_reply_office :
							R.string.toast_apply_success_wait_for_reply);
			finish();
		}
	}

	@Override
	protected boolean isInitEnabled() {
		return !TextUtils.isEmpty(groupId);
	}

	@Override
	protected void initScreenData() {
		titleView.setText(R.string.text_apply_for_verification);
		titleRightView.setVisibility(View.VISIBLE);
		titleRightView.setText(R.string.text_send);
		titleRightView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				sendApplication();
			}
		});
		FZAppUtils.setActivityClickListenersSelf(new int[]{R.id.apply_clean}, self2);
		etContent.setHint(R.string.hint_apply_join_group_reason);
		// Caps input at 60 characters, so with the 5-character minimum from the watcher a sendable
		// trimmed reason is between 5 and 60 characters.
		InputFilter[] filters = {new InputFilter.LengthFilter(60)};
		etContent.setFilters(filters);
		etContent.setText(getResources().getString(R.string.text_add_group_msg, getCurrentUser().nickname));
		findViewById(R.id.simple_desc).setVisibility(View.GONE);
		findViewById(R.id.wait_manager_pass).setVisibility(View.VISIBLE);
		clean.setVisibility(View.VISIBLE);
		// The watcher is added after the prefill, so the prefilled text does not set the send
		// button's state; only later edits do.
		etContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The send button needs a reason of at least 5 characters
				if (s != null && s.toString().trim().length() >= 5) {
					titleRightView.setEnabled(true);
				} else {
					titleRightView.setEnabled(false);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}


	private void sendApplication() {
		YouMengEvent.trackEvent("click_apply_join_group_send");
		// A new request starts only when TaskUtils reports the previous one finished; otherwise a
		// please-wait toast is shown, so repeated taps do not send a second application while one
		// is pending.
		if(TaskUtils.isFinished(task)) {
			task = new GroupInvitateTask(self2, this, 1, groupId, "0", etContent.getText().toString()).execute();
		} else {
			ToastUtils.show(self2, R.string.toast_do_requesting_please_waiting);
		}
	}
}

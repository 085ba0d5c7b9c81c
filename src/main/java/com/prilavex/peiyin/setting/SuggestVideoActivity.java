/*
 * Lets the user type a suggestion of up to 120 characters and send it through
 * getNetInterface().postFeedback. The title-bar confirm button stores the trimmed text in content
 * and starts SubmitTask, whose loadData sends that field and whose deliverResult toasts the
 * outcome. A link opens a web page, and the box is prefilled from the "content" extra and keeps
 * focus with the keyboard shown.
 */
package com.prilavex.peiyin.setting;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.feizhu.publicutils.TaskUtils;
import com.feizhu.publicutils.ToastUtils;
import com.feizhu.publicutils.ViewUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseInitActivity;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.task.ProgressTask;
import com.prilavex.peiyin.space.webview.WebViewActivity;
import com.prilavex.peiyin.util.FZAppUtils;

public class SuggestVideoActivity extends BaseInitActivity {
	/**
	 * Set by the confirm handler before SubmitTask starts and read by its loadData.
	 */
	private String content;
	private EditText inputEditText;
	private AsyncTask<?, ?, ?> submitTask;
	private TextView jumpToWebView;
	@Override
	protected void initScreenData() {
		titleView.setText(R.string.text_video_push);
		titleRightView.setVisibility(View.VISIBLE);
		titleRightView.setText(R.string.confirm);
		titleRightView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                if (ViewUtils.isFastClick())return;
				content = inputEditText.getText().toString().trim();
				// Text that is empty after trimming is rejected with a toast.
				if (content.length() == 0) {
					ToastUtils.show(activity, R.string.toast_no_content);
					return;
				}
				// A tap while a submission is still running does nothing.
				if (TaskUtils.isNotRunning(submitTask)) {
					submitTask = new SubmitTask(self2).execute();
				}
			}
		});
		jumpToWebView = (TextView) findViewById(R.id.jump_to_web);
		jumpToWebView.setOnClickListener(this);
		inputEditText = (EditText) findViewById(R.id.edit_text);
		inputEditText.setHint(getResources().getString(R.string.hint_input_source));
		inputEditText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Confirm is enabled only while the box holds any text.
				if(s.length() > 0){
					titleRightView.setEnabled(true);
				} else {
					titleRightView.setEnabled(false);	
				}	
				// Text over 120 characters, such as a 130-character paste, is cut to its first 120
				// and the cursor moved to the end; the setText call runs this watcher again at
				// length 120, so it stops there.
				if(s.length() > 120){
					ToastUtils.show(SuggestVideoActivity.this, R.string.toast_over_max_num);
					inputEditText.setText(s.subSequence(0, 120));
					inputEditText.setSelection(inputEditText.length());
				}
			}
		});
		if (getIntent() != null) {
			// Prefills from the "content" extra and puts the cursor after it.
			inputEditText.setText(getIntent().getStringExtra("content"));
			inputEditText.setSelection(inputEditText.getText().length());
		}
	}

	@Override
	protected void initViews() {
		setContentView(R.layout.simple_input_layout);
	}

	@Override
	public void onClick(View v) {
        if (ViewUtils.isFastClick())return;
		switch (v.getId()) {
		case R.id.jump_to_web:
			Intent intent = WebViewActivity.createIntent(self2,"http://vip.dubbing.example", getString(R.string.qpy_app_name));
			startActivity(intent);
			break;
		}
	}

	@Override
	protected void onResume() {
		// Focuses the box and raises the keyboard every time the screen resumes.
		inputEditText.requestFocus();
		FZAppUtils.showSoftInput(this,inputEditText);
		super.onResume();
	}
	
	@Override
	protected void onStop() {
		FZAppUtils.showSoftInput(this, inputEditText);
		super.onStop();
	}

	/********TASK*********/
	private class SubmitTask extends ProgressTask<Result> {
		protected SubmitTask(Context context) {
			super(context);
		}

		@Override
		protected Result loadData() throws Exception {
			return getNetInterface().postFeedback(content);
		}

		@Override
		protected void deliverResult(Result result) {
			// A null result counts as failure; any non-null result toasts success, but only status
			// 1 closes the screen.
			if (result == null) {
				ToastUtils.show(SuggestVideoActivity.this, R.string.toast_fail);
			} else {
				ToastUtils.show(SuggestVideoActivity.this, R.string.toast_success);
				if (result.status == 1) {
					SuggestVideoActivity.this.finish();
				}
			}
		}
	}
}

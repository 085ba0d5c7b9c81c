/*
 * Lets the user edit their nickname and save it to the server. Saving runs a chain of checks: not
 * empty, not digits only, and only Chinese characters, letters, digits, underscore or hyphen. Then
 * come a local sensitive-word filter and a remote sensitive-word check. Only a nickname that
 * passes every check reaches submitNickname, which runs ModifyUserInfoTask; on success the screen
 * broadcasts a user-data action and finishes. A text watcher caps input at 20 bytes and shows or
 * hides the clear button, and enables or disables save, depending on whether the field is empty.
 */
package com.prilavex.peiyin.setting;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;

import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.ViewUtils;
import com.fz.lib.sensitiveword.SensitiveWordFilter;
import com.fz.lib.sensitiveword.SimplePreFilter;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.baseclass.BaseInitActivity;
import com.prilavex.peiyin.net.task.ModifyUserInfoTask;
import com.prilavex.peiyin.util.FZAppUtils;

import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import refactor.business.login.model.FZUser;
import refactor.common.baseUi.FZToast;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

public class ChangeNicknameActivity extends BaseInitActivity implements ModifyUserInfoTask.IOnSuccess {
	@BindView(R.id.nickname) EditText etNickname;
	@BindView(R.id.cancel) View vClear;
	/**
	 * Text as last seen by onTextChanged, which afterTextChanged compares against its truncated
	 * version.
	 */
	private String lastText;


	@Override
	protected void initViews() {
		setContentView(R.layout.activity_change_nickname);
		ButterKnife.bind(this);
	}

	@Override
	protected void initListeners() {
		titleView.setText(R.string.text_change_nickname);
		
		titleRightView.setVisibility(View.VISIBLE);
		titleRightView.setText(R.string.text_save);
		titleRightView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Ignores rapid repeat taps so the checks and the network request are not started
				// twice.
				if (ViewUtils.isFastClick()) {
					return;
				}
				final String nickname = etNickname.getText().toString();
				if (TextUtils.isEmpty(nickname)) {
					FZToast.show(self, R.string.toast_nickname_noblank);
					return;
				}

				// With matches(), the whole string must be digits; for example, "12345" is
				// rejected, while "abc123" goes on to the next check.
				Pattern numberPattern = Pattern.compile("[0-9]*");
				Matcher numberMatcher = numberPattern.matcher(nickname);
				if (numberMatcher.matches()) {
					FZToast.show(self, R.string.toast_nickname_cannt_number);
					return;
				}
				// Anchored: one or more characters from U+4E00–U+9FA5, underscore, hyphen, ASCII
				// letters or digits; for example, "dub_er-1" passes, while "a b" fails on the
				// space.
				String regEx = "^[\u4e00-\u9fa5_\\-a-zA-Z0-9]+$";
				Pattern p = Pattern.compile(regEx);
				Matcher m = p.matcher(nickname);
				if (!m.matches()) {
					FZToast.show(self, R.string.toast_nickname_limit);
					return;
				}

				// On a local hit, the matched words are highlighted in colour c10 and the cursor
				// is moved to the end; nothing is sent to the server.
				if (SensitiveWordFilter.getInstance().containsSensitiveWord(nickname)) {
					ToastUtils.show("您填写的内容包含敏感词汇，请修改");
					etNickname.setText(SensitiveWordFilter.getInstance().highlight(nickname, () -> new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.c10))));
					etNickname.setSelection(etNickname.length());
				} else if (!TextUtils.isEmpty(nickname)) {
					// Words the server returns are loaded into a fresh filter with
					// SimplePreFilter, used only to highlight them; an empty result list means the
					// nickname is accepted and submitted.
					FZNetBaseSubscription.subscribe(
							FZNetManager.getInstance()
									.getRequestApiForUrl(refactor.service.net.FZNetConfig.apiUrl("http://sensitive-api.example"))
									.checkSensitiveWords(nickname),
							new FZNetBaseSubscriber<FZResponse<List<String>>>() {
								@Override
								public void onSuccess(FZResponse<List<String>> response) {
									super.onSuccess(response);
									List<String> result = response.data;
									if (FZUtils.isNotEmpty(result)) {
										ToastUtils.show("您填写的内容包含敏感词汇，请修改");
										Set<String> set = new ArraySet<>(result);
										SensitiveWordFilter filter = new SensitiveWordFilter();
										filter.updateWords(set);
										filter.setPreFilter(new SimplePreFilter());
										etNickname.setText(filter.highlight(nickname, () -> new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.c10))));
										etNickname.setSelection(etNickname.length());
									} else {
										submitNickname(nickname);
									}
								}
							}
					);
				}
			}
		});

		// Set before the watcher is attached, so this initial text is not truncated and does not
		// change the button states.
		etNickname.setText(getCurrentUser().nickname);
		// 输入长度限制
		etNickname.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				lastText = s.toString();
				if (s.length() == 0) {
					vClear.setVisibility(View.INVISIBLE);
					titleRightView.setEnabled(false);
				} else {
					vClear.setVisibility(View.VISIBLE);
					titleRightView.setEnabled(true);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Cuts the text to at most 20 bytes; if that changes it, the toast shows and the
				// field is rewritten. The setText call re-enters the watcher, which stops once
				// truncation leaves the text unchanged.
				String text = FZAppUtils.truncateByByteLength(s.toString(), 20);
				if (!text.equals(lastText)) {
					FZToast.show(ChangeNicknameActivity.this, R.string.toast_text_limit);
					etNickname.setText(text);
					etNickname.setSelection(text.length());
				}
			}
		});

		// Routes the ok and cancel views to this activity's onClick. Only cancel acts there: it
		// clears the field, and the watcher then hides the clear button and disables save.
		FZAppUtils.setActivityClickListenersSelf(new int[]{ R.id.ok, R.id.cancel }, this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.cancel) {
			etNickname.setText("");
		}
	}
	
	private void submitNickname(String nickname){
		// Only the nickname is set on the user object passed to the task.
		FZUser userData = new FZUser(0);
		userData.nickname = nickname;
		ModifyUserInfoTask task = new ModifyUserInfoTask(self, userData, this);
		task.execute();
	}

	@Override
	public void onSuccess() {
		// Notifies listeners of the user-data action, then closes the screen.
		BroadCastReceiverUtil.sendActionBroadcast(self, "com.fz.peiyin.intent.action.USER_DATA");
		finish();
	}

}

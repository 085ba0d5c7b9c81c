/*
 * Lets the user change their nickname within one group. On confirm, the trimmed input is checked
 * first by the local sensitive-word filter and then by the server's checkSensitiveWords. If either
 * check finds words, they are highlighted in the field; otherwise GroupMyNickNameChangeTask sends
 * the change. The task reports back to onLoadFinished, which updates the local chat-group record,
 * broadcasts the new name with the group id and closes the screen. A text watcher keeps the input
 * within 20 bytes and disables confirm while the trimmed text is empty.
 */
package com.prilavex.peiyin.group.groupEdit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.fz.lib.sensitiveword.SensitiveWordFilter;
import com.fz.lib.sensitiveword.SimplePreFilter;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.database.DataBaseHelper;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.util.FZAppUtils;

import java.util.List;

import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

public class GroupMyNickNameChangeActivity extends BaseActivity implements OnLoadFinishListener {
    private static final String KEY_GROUP_ID = "GroupId";
    private static final String KEY_NICK_NAME = "NickName";
    private String groupId;
    private EditText inputView;
    private ImageView clearButton;
    private String nickName;
    /**
     * The last text seen by onTextChanged; afterTextChanged compares it with the truncated text to
     * detect an over-long input.
     */
    private String currentText;

    private void submitNickName(String nickName) {
        // Passes this activity as the listener, so the result arrives in onLoadFinished.
        new GroupMyNickNameChangeTask(activity, this, groupId, nickName).execute();
    }

    public static Intent createIntent(Context context, String groupId, String mYNickName) {
        Intent i = new Intent(context, GroupMyNickNameChangeActivity.class);
        i.putExtra(KEY_GROUP_ID, groupId);
        i.putExtra(KEY_NICK_NAME, mYNickName);
        return i;
    }

    private void initViews() {
        titleView.setText(R.string.text_my_nickname);
        titleRightView.setVisibility(View.VISIBLE);
        titleRightView.setText(R.string.confirm);
        titleRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed, so whitespace-only input counts as empty and gets the
                // nickname toast.
                final String input = inputView.getText().toString().trim();
                if (input.length() > 0) {
                    // The local filter runs first. On a match, the field gets a highlighted copy
                    // coloured c10, the cursor moves to the end, and no request is sent.
                    if (SensitiveWordFilter.getInstance().containsSensitiveWord(input)) {
                        ToastUtils.show("您填写的内容包含敏感词汇，请修改");
                        inputView.setText(SensitiveWordFilter.getInstance().highlight(input, () -> {
                            return new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.c10));
                        }));
                        inputView.setSelection(inputView.length());
                    } else {
                        if (TextUtils.isEmpty(input)) {
                            return;
                        }
                        // Input that passes locally is checked again by the server, which returns
                        // the list of words it matched.
                        FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApiForUrl(refactor.service.net.FZNetConfig.apiUrl("http://sdapi.dubbing.example"))
                                .checkSensitiveWords(input), new FZNetBaseSubscriber<FZResponse<List<String>>>() {
                            @Override
                            public void onSuccess(FZResponse<List<String>> listFZResponse) {
                                super.onSuccess(listFZResponse);
                                List<String> result = listFZResponse.data;
                                if (!FZUtils.isListEmpty(result)) {
                                    ToastUtils.show("您填写的内容包含敏感词汇，请修改");
                                    // Builds a separate filter from only the returned words, so
                                    // exactly those words are highlighted and the shared instance
                                    // is left unchanged.
                                    SensitiveWordFilter sensitiveWordFilter = new SensitiveWordFilter();
                                    sensitiveWordFilter.updateWords(new ArraySet<>(result));
                                    sensitiveWordFilter.setPreFilter(new SimplePreFilter());
                                    inputView.setText(sensitiveWordFilter.highlight(input, () -> {
                                        return new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.c10));
                                    }));
                                    inputView.setSelection(inputView.length());
                                } else {
                                    // An empty result list means the server found nothing, so the
                                    // trimmed input is submitted.
                                    submitNickName(input);
                                }
                            }
                        });
                    }
                } else {
                    com.feizhu.publicutils.ToastUtils.show(activity, R.string.toast_your_nickname);
                }
            }
        });
        findViewById(R.id.layout_agreement).setVisibility(View.GONE);
        inputView = (EditText) findViewById(R.id.et_input);
        // The initial text is the nickname passed in the intent.
        inputView.setText(nickName);
        clearButton = (ImageView) findViewById(R.id.iv_clean);
        clearButton.setOnClickListener(this);
        inputView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentText = s.toString();
                // Confirm is enabled only when the text has a non-blank character.
                if (s.toString().trim().length() == 0) {
                    titleRightView.setEnabled(false);
                } else {
                    titleRightView.setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cuts the text to 20 bytes with the helper. If the result differs from the
                // current text, the input was too long, so the user gets a toast and the field is
                // rewritten. Rewriting fires the watcher again, but then the text already fits,
                // which ends the loop.
                String newText = FZAppUtils.truncateByByteLength(s.toString(), 20);
                if (!newText.equals(currentText)) {
                    com.feizhu.publicutils.ToastUtils.show(GroupMyNickNameChangeActivity.this, R.string.toast_text_limit);
                    inputView.setText(newText);
                    inputView.setSelection(newText.length());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clean:
                // Clearing the field fires onTextChanged, which disables confirm.
                inputView.setText(null);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_create_activity);
        Intent i = getIntent();
        groupId = i.getStringExtra(KEY_GROUP_ID);
        nickName = i.getStringExtra(KEY_NICK_NAME);
        initViews();
    }

    @Override
    protected void onResume() {
        // Focus and the soft keyboard are requested again on every resume.
        inputView.requestFocus();
        FZAppUtils.showSoftInput(this, inputView);
        super.onResume();
    }

    @Override
    public void onLoadFinished(String tag, Object data) {
        // A null result leaves the screen open with nothing stored or broadcast.
        if (data != null) {
            com.feizhu.publicutils.ToastUtils.show(this, R.string.toast_nickname_modifysucceed);
            // The name is read again from the field and trimmed, so it matches what was submitted
            // unless the field changed in the meantime.
            String newNickName = inputView.getText().toString().trim();
            DataBaseHelper.getInstance().updateChatGroupNickName(groupId, getCurrentUser().uid + "", newNickName);
            // Other screens receive the new nickname and its group id as the extras "NickName" and
            // "groupId".
            BroadCastReceiverUtil.sendBroadcast(this, "com.fz.peiyin.intent.action.CHANGE_NICKNAME_GROUP_SUCCESS", "NickName", newNickName, "groupId", groupId);
            finish();
        }

    }
}

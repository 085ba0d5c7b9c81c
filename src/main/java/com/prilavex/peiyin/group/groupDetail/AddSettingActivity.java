/*
 * Edits a group's join rule: anyone may join (-1), nobody may join (-2), or verified joining with
 * a number from 0 to 1000 typed into a text field. The starting rule comes from the intent. The
 * radio buttons and a text watcher keep joinSetting current as the user changes things. Leaving
 * goes through finish(), which compares joinSetting with the starting value. If it changed,
 * finish() runs GroupEditTask and closes only from the task's callback, which also broadcasts the
 * updated group so the group detail screen can rebind its views.
 */
package com.prilavex.peiyin.group.groupDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.group.groupEdit.GroupEditTask;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.util.FZAppUtils;

public class AddSettingActivity extends BaseActivity {

    private String groupId;
    // -1: anyone may join, -2: joining not allowed, otherwise the value entered for verified joining
    private int joinSetting;
    /**
     * The rule passed in by the intent; finish() compares against it to decide whether a request
     * is needed at all.
     */
    private int originalSetting;
    private EditText workNumInput;
    /**
     * Set only by the edit task's callback, so the finish() that callback makes goes straight to
     * super.finish().
     */
    private boolean saved = false;
    /**
     * Set once a save has been sent, so a later finish() call waits for its reply, which closes the
     * screen, instead of sending the same save again.
     */
    private boolean saving = false;

    /**
     * The extra keys "group_id" and "join_setting" must match the ones onCreate reads.
     */
    public static Intent createIntent(Context context, String groupId, int joinSetting) {
        Intent intent = new Intent(context, AddSettingActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("join_setting", joinSetting);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_group_setting);
        groupId = getIntent().getStringExtra("group_id");
        // With no extra the rule reads as 0, which the screen treats as verified joining with the
        // number 0.
        joinSetting = getIntent().getIntExtra("join_setting", 0);
        originalSetting = joinSetting;
        initViews();
    }

    private void initViews() {
        titleView.setText(R.string.text_add_group_setting);

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        workNumInput = (EditText) findViewById(R.id.et_work_num);

        // The negative codes are not numbers for the field, so the field starts at 0 for them.
        if (joinSetting < 0) {
            workNumInput.setText("0");
        } else {
            workNumInput.setText(String.valueOf(joinSetting));
        }
        workNumInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int before, int start, int count) {

            }

            // Empty text is replaced by "0" and anything above 1000 by "1000"; that setText runs
            // this watcher again, which finds an in-range value and changes nothing, e.g. typing
            // 1500 ends with the field at 1000 and joinSetting 1000.
            @Override public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    workNumInput.setText("0");
                } else {
                    if (Integer.parseInt(s.toString()) > 1000) {
                        workNumInput.setText(String.valueOf(1000));
                    }
                }
                // Moves the cursor to the end, since setText would otherwise leave it at the
                // start.
                workNumInput.setSelection(workNumInput.getText().length());
                joinSetting = Integer.parseInt(workNumInput.getText().toString());
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_allow_all: {
                        workNumInput.setEnabled(false);
                        joinSetting = -1;
                        break;
                    }
                    case R.id.rb_not_allow: {
                        workNumInput.setEnabled(false);
                        joinSetting = -2;
                        break;
                    }
                    // Verified joining takes its number from the field, so switching back to it
                    // restores the last number typed.
                    case R.id.rb_need_verify: {
                        workNumInput.setEnabled(true);
                        workNumInput.setSelection(workNumInput.length());
                        joinSetting = Integer.parseInt(workNumInput.getText().toString());
                        FZAppUtils.showSoftInput(AddSettingActivity.this, workNumInput);
                        break;
                    }
                }
            }
        });

        // The listener is attached first, so when check() changes the selection it also sets the
        // field's enabled state; the value it assigns equals the starting one, so originalSetting
        // still matches.
        if (joinSetting == -2) {
            radioGroup.check(R.id.rb_not_allow);
        } else if (joinSetting == -1) {
            radioGroup.check(R.id.rb_allow_all);
        } else {
            radioGroup.check(R.id.rb_need_verify);
            workNumInput.setText(String.valueOf(joinSetting));
        }
    }

    /**
     * Any way of leaving the screen goes through here. If the rule changed, the screen stays open
     * until the edit task reports back, and that callback calls finish() again. Leaving again
     * meanwhile sends nothing more.
     */
    @Override public void finish() {
        if (saved) {
            super.finish();
        } else if (!saving) {
            // Because only the final value is compared, switching to another option and back again
            // closes without any request.
            if (originalSetting == joinSetting) {
                super.finish();
            } else {
                // Save the changed setting first; the activity closes once the server confirms
                GroupEditTask task = new GroupEditTask(this, groupId, joinSetting, new OnLoadFinishListener() {
                    // The result is cast to GroupImConversation and broadcast under the extra
                    // "ChatGroup", which GroupDetailActivity reads in onReceive; saved is set
                    // first so the finish() below closes the screen.
                    @Override public void onLoadFinished(String tag, Object result) {
                        saved = true;
                        GroupImConversation group = (GroupImConversation) result;
                        BroadCastReceiverUtil.sendBroadcast(AddSettingActivity.this, "com.fz.peiyin.intent.action.CHANGE_GROUP_SUCCESS", "ChatGroup", group);
                        ToastUtils.show(AddSettingActivity.this, R.string.toast_modify_succeed);
                        AddSettingActivity.this.finish();
                    }
                });
                // saving is set before execute() so a second finish() during the request matches
                // neither branch and does nothing.
                saving = true;
                task.execute();
            }
        }
    }

}

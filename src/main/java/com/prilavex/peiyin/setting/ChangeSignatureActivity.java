/*
 * Edits the user's signature and shows how many of 30 characters remain. initListeners sets up the
 * title bar with a save button, fills the field from the current user and attaches a watcher that
 * refreshes the counter on every edit. Saving passes a newly built FZUser to ModifyUserInfoTask,
 * and onSuccess closes the screen when that task reports back.
 */
package com.prilavex.peiyin.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.feizhu.publicutils.ViewUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseInitActivity;
import com.prilavex.peiyin.net.task.ModifyUserInfoTask;

import refactor.business.login.model.FZUser;

public class ChangeSignatureActivity extends BaseInitActivity implements ModifyUserInfoTask.IOnSuccess {

    @BindView(R.id.signature)
    EditText etSignature;

    @BindView(R.id.left_num)
    TextView tvLeftNum;

    @Override
    protected void initListeners() {
        titleView.setText(R.string.text_signature);
        titleRightView.setVisibility(View.VISIBLE);
        titleRightView.setText(R.string.text_save);
        titleRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastDoubleClick()) return;
                // A fresh user object is built instead of changing the current one; only signature
                // is assigned here.
                FZUser user = new FZUser(0);
                user.signature = etSignature.getText().toString();
                new ModifyUserInfoTask(self2, user, ChangeSignatureActivity.this).execute();
            }
        });

        FZUser user = getCurrentUser();
        if (user != null) {
            // A stored signature longer than 30 characters is cut to its first 30 before display.
            // For example, 35 characters become 30 and the counter shows 0.
            if (user.signature != null && user.signature.length() > 30) {
                user.signature = user.signature.substring(0, 30);
                tvLeftNum.setText(("" + ((30 - user.signature.length()))));
            }
            etSignature.setText(user.signature == null ? "" : user.signature);
            // A null signature shows an empty field and a counter of 30.
            tvLeftNum.setText(("" + (30 - (user.signature == null ? 0 : user.signature.length()))));
        }

        etSignature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //最多输入30个字
                tvLeftNum.setText(("" + (30 - charSequence.length())));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and ButterKnife binding come before super.onCreate, so etSignature and
        // tvLeftNum are already bound when the base class's creation runs.
        setContentView(R.layout.activity_change_signature);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * ModifyUserInfoTask calls this through IOnSuccess.
     */
    @Override
    public void onSuccess() {
        finish();
    }
}

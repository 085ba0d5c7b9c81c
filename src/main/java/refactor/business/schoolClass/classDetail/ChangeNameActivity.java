/*
 * Single-field text editor screen that hands the entered text back to the screen that opened it.
 * Its title, hint, starting text and length cap arrive as intent extras and are copied into four
 * package-private fields, as ChangeNameActivity_Binder shows. Because of that, the fields are read
 * only after AptIntent.bind. Tapping the save action in the title bar finishes the screen with
 * RESULT_OK and puts the text under the "data" key.
 */
package refactor.business.schoolClass.classDetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.lib.ui.view.ClearEditText;
import com.fz.peiyin.R;

import refactor.common.base.FZBaseActivity;
import refactor.common.utils.FZViewUtils;

/**
 * 班级属性修改页
 */
public class ChangeNameActivity extends FZBaseActivity {

    String title;
    String hint;
    String defaultName;
    /**
     * Maximum text length. A value of 0 or below disables truncation, and 0 is what the field
     * holds when no "limit" extra is given.
     */
    int limit;

    @BindView(R.id.et_name)
    ClearEditText mEtName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_change_name);
        // Views are bound first and extras second, and both happen before any field is read below.
        ButterKnife.bind(this);
        AptIntent.bind(this);
        titleView.setText(title);
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText(R.string.save);
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if (mEtName.getText() != null) {
                    intent.putExtra("data", mEtName.getText().toString());
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        if (defaultName != null) {
            mEtName.setText(defaultName);
            mEtName.setSelection(defaultName.length());
        }
        mEtName.setHint(hint);
        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // setText below fires this watcher again, and the nested call sees exactly limit
                // characters, so it stops there. Example: with limit 10, a paste that makes 13
                // characters keeps the first 10 and puts the caret at 10.
                if (limit > 0) {
                    int length = editable.length();
                    if (length > limit) {
                        mEtName.setText(editable.subSequence(0, limit));
                        mEtName.setSelection(limit);
                    }
                }
                // Save is disabled whenever an edit leaves the field empty.
                rightTitleView.setEnabled(editable.length() > 0);
            }
        });
        FZViewUtils.showInput(mEtName);
    }
}

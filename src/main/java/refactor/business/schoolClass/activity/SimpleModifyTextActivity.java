/*
 * Lets the user edit one text value named by the launch intent and hands the trimmed result to a
 * static OnSaveButtonClickListener. readIntent reads the field name, the starting value and the
 * maximum length. initViews then builds the action bar with a save button, fills the editor, and
 * installs a watcher and input filters. The save button validates the text before calling the
 * listener and finishing. The back button and onReceive just finish. The static listener is
 * cleared in onDestroy.
 */
package refactor.business.schoolClass.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.fz.peiyin.R;

import com.feizhu.publicutils.ToastUtils;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.util.FZAppUtils;

import refactor.business.schoolClass.view.widget.ActionBarViewHelper;
import refactor.business.schoolClass.view.widget.EmojiInputFilter;
import refactor.business.schoolClass.view.widget.LimitLengthInputFilter;

/**
 * Description: 修改文本界面
 */
public class SimpleModifyTextActivity extends BaseActivity implements ActionBarViewHelper.OnActionBarButtonClick {

    private ActionBarViewHelper actionBarHelper;
    private String fieldName;
    private String defaultValue;
    private String hint;
    /**
     * Defaults to 20 when the intent has no "max_length" extra. A value of zero or less stops
     * initViews from setting up the screen.
     */
    private int maxLength;
    private TextView saveButton;

    @BindView(R.id.text)
    EditText metText;
    @BindView(com.fz.peiyin.R.id.cancel)
    View mvClear;

    public interface OnSaveButtonClickListener {

        void onSave(BaseActivity activity, String key, String newValue);
    }

    /**
     * Static, so every instance shares it, and it is reset to null whenever any instance is
     * destroyed.
     */
    private static OnSaveButtonClickListener saveButtonClickListener;

    private SimpleModifyTextActivity thisActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.fz.peiyin.R.layout.activity_change_text);
        ButterKnife.bind(this);

        readIntent();
        initViews();
    }

    private void readIntent() {
        thisActivity = this;
        Intent intent = getIntent();
        if (intent != null) {
            fieldName = intent.getStringExtra("name");
            defaultValue = intent.getStringExtra("default_value");
            maxLength = intent.getIntExtra("max_length", 20);
        }
    }

    protected void initViews() {
        // Without a field name or a positive limit, the method returns before anything is set up.
        // That leaves saveButton null and the editor with no watcher or filters.
        if (TextUtils.isEmpty(fieldName) || maxLength <= 0) {
            return;
        }

        actionBarHelper = new ActionBarViewHelper(thisActivity, getActionBar(), this, getString(com.fz.peiyin.R.string.modify) + fieldName.trim(),
                com.fz.peiyin.R.drawable.ic_back,0, null, getString(com.fz.peiyin.R.string.save));
        actionBarHelper.show();
        saveButton = actionBarHelper.getRightTextView();

        hint = getString(com.fz.peiyin.R.string.please_input) + fieldName + "(2-20字符)";
        metText.setHint(hint);
        metText.setText(defaultValue);
        // Puts the cursor after the starting text, or at 0 when there is none.
        metText.setSelection(TextUtils.isEmpty(defaultValue) ? 0 : defaultValue.length());
        metText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty editor hides the clear control and disables save; any text shows the
                // control and enables save.
                if (s == null || s.length() == 0) {
                    mvClear.setVisibility(View.INVISIBLE);
                    saveButton.setEnabled(false);
                } else {
                    mvClear.setVisibility(View.VISIBLE);
                    saveButton.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        LimitLengthInputFilter lengthFilter = new LimitLengthInputFilter(maxLength,
                String.format(getString(com.fz.peiyin.R.string.simple_modify_text), fieldName, String.valueOf(maxLength)));
        // setFilters replaces the editor's filter list, so these two are the only filters: the
        // length limit with its message, then the emoji filter.
        metText.setFilters(new InputFilter[] {lengthFilter, new EmojiInputFilter()});

        FZAppUtils.setActivityClickListeners(new int[] {
                com.fz.peiyin.R.id.cancel},
                thisActivity, thisActivity);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.fz.peiyin.R.id.cancel:
                // Clearing the text fires the watcher, which then hides this control and disables
                // save.
                metText.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        saveButtonClickListener = null;
        super.onDestroy();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        finish();
    }

    @Override
    public void onLeftButtonClick() {
        finish();
    }

    @Override
    public void onRightButtonClick() {
        String text = metText.getText().toString().trim();
        // The checks run in order: unchanged, empty, then shorter than 2. For example, with a
        // starting value "abc", input " abc " trims to "abc" and reports not changed, while input
        // "a" fails the length check.
        if (TextUtils.equals(text, defaultValue)) {
            ToastUtils.show(thisActivity, fieldName + getString(com.fz.peiyin.R.string.not_changed));
            return;
        } else if (TextUtils.isEmpty(text)) {
            ToastUtils.show(thisActivity, fieldName + getString(com.fz.peiyin.R.string.not_null));
            return;
        } else if (text.length() < 2) {
            ToastUtils.show(thisActivity, fieldName + "长度不能少于2个字符哦!");
            return;
        }
        if (saveButtonClickListener != null) {
            saveButtonClickListener.onSave(thisActivity, fieldName, text);
        }
        finish();
    }
}

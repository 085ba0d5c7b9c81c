package refactor.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import refactor.common.baseUi.FZToast;

/**
 * Edits a longer text (a description) with a length counter. The toolbar's right button returns
 * the text as "result_value"; leaving with unsaved changes may ask first.
 */
public class FZEditDescActivity extends FZBaseActivity {

    private static final String KEY_MAX = "max_length";
    private static final String KEY_MIN = "min_length";
    private static final String KEY_TEXT = "text";
    private static final String KEY_TITLE = "title";
    private static final String KEY_HINT = "hint";
    private static final String KEY_CONFIRM_QUIT = "confirm_quit";
    private static final String KEY_QUIT_MESSAGE = "quit_message";
    public static final String RESULT_VALUE = "result_value";

    @BindView(R.id.editDesc)
    EditText editDesc;
    @BindView(R.id.textMax)
    TextView textMax;

    private int maxLength;
    private int minLength;
    private String initialText;

    /**
     * @param confirmQuit whether leaving with changed text asks quitMessage first
     */
    public static Intent createIntent(Context context, int maxLength, int minLength, String text, String title,
                                      String hint, boolean confirmQuit, String quitMessage) {
        return new Intent(context, FZEditDescActivity.class)
                .putExtra(KEY_MAX, maxLength)
                .putExtra(KEY_MIN, minLength)
                .putExtra(KEY_TEXT, text)
                .putExtra(KEY_TITLE, title)
                .putExtra(KEY_HINT, hint)
                .putExtra(KEY_CONFIRM_QUIT, confirmQuit)
                .putExtra(KEY_QUIT_MESSAGE, quitMessage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_edit_desc);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        maxLength = intent.getIntExtra(KEY_MAX, 0);
        minLength = intent.getIntExtra(KEY_MIN, 0);
        initialText = intent.getStringExtra(KEY_TEXT) == null ? "" : intent.getStringExtra(KEY_TEXT);
        setToolbarTitle(intent.getStringExtra(KEY_TITLE));
        editDesc.setHint(intent.getStringExtra(KEY_HINT));
        if (maxLength > 0) {
            editDesc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        editDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCount();
            }
        });
        editDesc.setText(initialText);
        editDesc.setSelection(editDesc.length());
        updateCount();
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText(R.string.text_save);
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void updateCount() {
        textMax.setText(maxLength > 0 ? editDesc.length() + "/" + maxLength : String.valueOf(editDesc.length()));
    }

    private void save() {
        String text = editDesc.getText().toString().trim();
        if (text.length() < minLength) {
            FZToast.show(this, getString(R.string.edit_desc_min_length, minLength));
            return;
        }
        // the result code its caller (the contest create form) reads the text under
        setResult(1703210524, new Intent().putExtra(RESULT_VALUE, text));
        finish();
    }

    @Override
    public void onBackPressed() {
        boolean changed = !initialText.equals(editDesc.getText().toString());
        if (changed && getIntent().getBooleanExtra(KEY_CONFIRM_QUIT, false)) {
            new SimpleAlertDialog(this, new OnButtonClick() {
                @Override
                public void onNegative() {
                    finish();
                }

                @Override
                public void onPositive() {
                }
            }, getIntent().getStringExtra(KEY_QUIT_MESSAGE)).show();
            return;
        }
        super.onBackPressed();
    }
}

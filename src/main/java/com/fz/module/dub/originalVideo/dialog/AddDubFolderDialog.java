/*
 * Collects a folder name and a privacy choice, then hands both to the presenter's addCategory.
 * onCreate binds the views and adds a text watcher that keeps a character counter and the clear
 * button in step with the field. show empties the field each time the dialog appears, and onClick
 * routes the clear, cancel and confirm taps. The presenter is given at construction and is the
 * only way a result leaves the dialog.
 */
package com.fz.module.dub.originalVideo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.module.dub.R;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoContract$Presenter;
import com.hjq.toast.ToastUtils;

public class AddDubFolderDialog extends Dialog implements View.OnClickListener{
    EditText etName;
    ImageView clearButton;
    CheckBox privacyCheckBox;
    TextView limitText;
    TextView cancelText;
    TextView sureText;
    /**
     * Supplied by the caller; a confirm tap calls addCategory on it, and it is never replaced.
     */
    BaseOriginalVideoContract$Presenter presenter;

    public AddDubFolderDialog(Context context, BaseOriginalVideoContract$Presenter presenter) {
        super(context, R.style.module_dub_TransparentDialog);
        this.presenter=presenter;
    }

    @Override
    public void onClick(View v) {
        if (v==clearButton){
            etName.setText("");
        }else if (v==cancelText){
            dismiss();
        }else if (v==sureText){
            // A checked box gives privacy 1, so addCategory receives 0; an unchecked box gives 0,
            // so it receives 1.
            int privacy=privacyCheckBox.isChecked()?1:0;
            String name=etName.getText().toString();
            // An empty name stops here with a toast, so addCategory never receives an empty
            // string; a name of only spaces still passes, because TextUtils.isEmpty checks length
            // only.
            if (TextUtils.isEmpty(name)){
                ToastUtils.show("请输入名称");
                return;
            }
            presenter.addCategory(name, 1 - privacy);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_dub_dialog_add_folder);
        etName=findViewById(R.id.et_name);
        clearButton=findViewById(R.id.iv_clear);
        privacyCheckBox=findViewById(R.id.cb_privacy);
        limitText=findViewById(R.id.tv_limit);
        cancelText=findViewById(R.id.tv_cancel);
        sureText=findViewById(R.id.tv_sure);
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length=s.length();
                // The counter shows the current length over 20; typing "abc" shows 3/20. The toast
                // fires on every change while the length is 20 or more.
                limitText.setText(String.format("%d/20",length));
                if (length>=20){
                    ToastUtils.show("限制20字以内");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is hidden while the field is empty, so it only appears when
                // there is text to clear.
                if (s.toString().isEmpty()){
                    clearButton.setVisibility(View.GONE);
                }else {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }
        });
        clearButton.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        sureText.setOnClickListener(this);

    }

    @Override
    public void show() {
        super.show();
        // Clearing after super.show() resets a reused dialog, and the views exist by then because
        // show creates the dialog first. The text change also fires the watcher, which resets the
        // counter to 0/20 and hides the clear button.
        etName.setText("");
    }
}

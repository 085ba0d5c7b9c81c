/*
 * Dialog with a title, a message and two buttons, built from a fixed layout, with chainable
 * setters that return the dialog. Both buttons report to one optional OnDialogClickListener and
 * then close the dialog.
 */
package com.fz.lib.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fz.lib.ui.R;

/**
 * 简单的dialog 继承自dialog
 */
public class SimpleDialog extends Dialog implements View.OnClickListener {
    public TextView titleView, messageView, cancelButton, confirmButton;
    public View dialogView;
    public OnDialogClickListener clickListener;

    public SimpleDialog(Context context) {
        this(context, 0);
    }

    public SimpleDialog(Context context, int themeResId) {
        // A theme id of 0 selects the library's default dialog style.
        super(context, themeResId != 0 ? themeResId : R.style.lib_ui_simpleAlertDialog);
        initView(context);
    }

    private void initView(Context context) {
        // The views are looked up once here, so the public fields are usable right after
        // construction.
        dialogView = LayoutInflater.from(context).inflate(R.layout.lib_ui_dialog_simple, null);
        titleView = dialogView.findViewById(R.id.mTvTitle);
        messageView = dialogView.findViewById(R.id.mTvMessage);
        cancelButton = dialogView.findViewById(R.id.mBtnCancel);
        cancelButton.setOnClickListener(this);
        confirmButton = dialogView.findViewById(R.id.mBtnConfirm);
        confirmButton.setOnClickListener(this);
        dialogView.findViewById(R.id.mDivider);

        setContentView(dialogView);
    }

    public SimpleDialog setCancelText(String text) {
        cancelButton.setText(text);
        return this;
    }

    public SimpleDialog setConfirmText(String text) {
        confirmButton.setText(text);
        return this;
    }

    public SimpleDialog setMessageText(String text) {
        messageView.setText(text);
        return this;
    }

    public SimpleDialog setOnDialogClickListener(OnDialogClickListener listener) {
        clickListener = listener;
        return this;
    }

    public SimpleDialog setTitleText(String text) {
        titleView.setText(text);
        // Setting a title also forces the title view to be visible.
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    @Override
    public void onClick(View v) {
        // The listener is optional. The dialog dismisses after a click on either button whether or
        // not a listener is set.
        if (v == cancelButton) {
            if (clickListener != null) {
                clickListener.onCancelClick(v);
            }
        } else if (v == confirmButton) {
            if (clickListener != null) {
                clickListener.onConfirmClick(v);
            }
        }
        dismiss();
    }

    /**
     * Receives the clicked button view and is called before the dialog dismisses.
     */
    public interface OnDialogClickListener {
        void onCancelClick(View v);

        void onConfirmClick(View v);
    }

    /**
     * Alias of setMessageText.
     */
    public SimpleDialog setMessage(String text) {
        return setMessageText(text);
    }
}

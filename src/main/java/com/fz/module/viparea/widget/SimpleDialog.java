/*
 * Shows a message dialog whose cancel and confirm views are built in the constructor. Chainable
 * setters change the texts and the listener. One onClick handles both buttons: it notifies the
 * listener for the tapped button, then always dismisses the dialog.
 */
package com.fz.module.viparea.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fz.module.viparea.R;

public class SimpleDialog extends Dialog implements View.OnClickListener {

    public View contentView;
    public TextView messageView;
    public TextView cancelButton;
    public TextView confirmButton;
    public OnDialogClickListener listener;

    // 构造方法
    public SimpleDialog(Context context) {
        this(context, 0);
    }

    public SimpleDialog(Context context, int themeResId) {
        // The views exist once the constructor returns, so the setters can be called right after
        // new.
        super(context, R.style.simpleAlertDialog);
        initView(context);
    }

    private void initView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.module_viparea_dialog_simple, null);
        TextView mTvTitle = (TextView) contentView.findViewById(R.id.mTvTitle);
        messageView = (TextView) contentView.findViewById(R.id.mTvMessage);
        cancelButton = (TextView) contentView.findViewById(R.id.mBtnCancel);
        cancelButton.setOnClickListener(this);
        confirmButton = (TextView) contentView.findViewById(R.id.mBtnConfirm);
        confirmButton.setOnClickListener(this);
        setContentView(contentView);
    }

    /**
     * Each setter returns this, e.g. new SimpleDialog(ctx).setMessage(m).setConfirmText(t).show().
     */
    public SimpleDialog setCancelText(String text) {
        cancelButton.setText(text);
        return this;
    }

    public SimpleDialog setConfirmText(String text) {
        confirmButton.setText(text);
        return this;
    }

    public SimpleDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public SimpleDialog setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // The callback runs before dismiss, so the listener still sees the dialog open. With no
        // listener, a tap just closes it.
        if (v == cancelButton) {
            if (listener != null) {
                listener.onCancelClick(v);
            }
        } else if (v == confirmButton) {
            if (listener != null) {
                listener.onConfirmClick(v);
            }
        }
        dismiss();
    }

    public interface OnDialogClickListener {
        void onCancelClick(View v);

        void onConfirmClick(View v);
    }
}

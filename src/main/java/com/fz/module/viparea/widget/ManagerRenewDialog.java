/*
 * Shows a dialog in the module's TransparentDialog style with a fixed layout and two buttons. Each
 * tap first dismisses the dialog, then calls the matching method of the optional listener. The
 * views are public and built in the constructor, and setOnDialogClickListener returns the dialog
 * so the call can be chained.
 */
package com.fz.module.viparea.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fz.module.viparea.R;

public class ManagerRenewDialog extends Dialog {

    public View contentView;
    public TextView cancelButton;
    public TextView confirmButton;
    /**
     * This may stay null, since both handlers check it. It is read at click time, so it can be set
     * or replaced after construction.
     */
    public OnDialogClickListener listener;


    // 构造方法
    public ManagerRenewDialog(Context context) {
        this(context, 0);
    }

    public ManagerRenewDialog(Context context, int themeResId) {
        super(context, R.style.module_viparea_TransparentDialog);
        initView(context);
    }

    private void initView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.module_viparea_dialog_manager_renew, null);
        TextView mTvTitle = (TextView) contentView.findViewById(R.id.mTvTitle);
        TextView mTvMessage = (TextView) contentView.findViewById(R.id.mTvMessage);
        cancelButton = (TextView) contentView.findViewById(R.id.mBtnCancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes before the null check, so the dialog closes even when no
                // listener is set.
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        confirmButton = (TextView) contentView.findViewById(R.id.mBtnConfirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        setContentView(contentView);
    }

    public ManagerRenewDialog setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnDialogClickListener {
        void onCancel();

        void onConfirm();
    }
}

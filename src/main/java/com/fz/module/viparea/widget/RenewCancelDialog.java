/*
 * Shows a dialog in the module's TransparentDialog style whose cancel view dismisses it and then
 * notifies an optional listener.
 */
package com.fz.module.viparea.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fz.module.viparea.R;

public class RenewCancelDialog extends Dialog {

    public View contentView;
    public TextView cancelButton;
    private DialogListener listener;


    // 构造方法
    public RenewCancelDialog(Context context, DialogListener listener) {
        // The listener is stored after the delegated constructor has already wired the click
        // handler. This works because the handler reads the field when clicked, not when created.
        this(context, 0);
        this.listener = listener;
    }

    /**
     * A dialog built through this constructor alone has no listener, so cancel only dismisses it.
     */
    public RenewCancelDialog(Context context, int themeResId) {
        super(context, R.style.module_viparea_TransparentDialog);
        initView(context);
    }

    private void initView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.module_viparea_dialog_renew_cancel, null);
        TextView mTvTitle = (TextView) contentView.findViewById(R.id.mTvTitle);
        TextView mTvMessage = (TextView) contentView.findViewById(R.id.mTvMessage);
        cancelButton = (TextView) contentView.findViewById(R.id.mBtnCancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        setContentView(contentView);
    }

    public interface DialogListener {
        void onCancel();
    }
}

/*
 * Shows a dialog in the module's TransparentDialog style with a fixed layout, whose cancel view
 * only dismisses it. The view and the cancel button are public, so callers can change them after
 * construction.
 */
package com.fz.module.viparea.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fz.module.viparea.R;

public class ChangeNormalDialog extends Dialog {
    public View contentView;
    public TextView cancelButton;

    public ChangeNormalDialog(Context context) {
        this(context, 0);
    }

    /**
     * The content is inflated and set here in the constructor, so the public fields are ready as
     * soon as the constructor returns.
     */
    public ChangeNormalDialog(Context context, int themeResId) {
        super(context, R.style.module_viparea_TransparentDialog);
        initView(context);
    }

    private void initView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.module_viparea_dialog_change_normal, null);
        TextView mTvMessage = (TextView) contentView.findViewById(R.id.mTvMessage);

        cancelButton = (TextView) contentView.findViewById(R.id.mBtnCancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(contentView);
    }

}

/*
 * Shows a two-button confirmation dialog. It reports true for commit or false for cancel to the
 * listener passed at construction, then dismisses itself. Views are bound in onCreate, so the
 * click handlers can only be attached after that binding.
 */
package com.prilavex.peiyin.group.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;

public class FZGroupToClassDialog extends AlertDialog {

    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    private OnConvertListener listener;

    public FZGroupToClassDialog(Context context, OnConvertListener listener) {
        super(context, R.style.HomeAdDialog);
        this.listener = listener;
    }

    /**
     * Each button notifies the listener first and then dismisses. With a null listener, either
     * button simply closes the dialog.
     */
    private void bindClickListeners(){
        mTvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirmChoice(true);
                }
                dismiss();
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirmChoice(false);
                }
                dismiss();
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_group_to_class);
        // The binding must run before bindClickListeners, because mTvCommit and mTvCancel are
        // still null until it does.
        ButterKnife.bind(this);
        // A tap outside the dialog does not close it, so an outside tap never skips the callback.
        setCanceledOnTouchOutside(false);
        bindClickListeners();
    }


    public interface OnConvertListener{
        /**
         * 确认选择后的回调
         * @param isConfirm
         */
        void onConfirmChoice(boolean isConfirm);
    }

}

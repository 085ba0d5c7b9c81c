/*
 * Dialog with a title, a message, a close icon and a confirm button, inflated through view binding
 * and sized to a fraction of the screen width. A click on the close icon or the confirm button
 * notifies the optional Callback and then dismisses the dialog.
 */
package com.fz.lib.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;

import com.fz.lib.ui.R;
import com.fz.lib.ui.databinding.LibUiDialogStyle1Binding;
import com.fz.lib.utils.FZUtils;

public class Style1Dialog extends AppCompatDialog implements View.OnClickListener {
    //布局文件
    public LibUiDialogStyle1Binding binding;

    protected Callback callback;

    public Style1Dialog(Context context) {
        this(context, R.style.lib_ui_simpleAlertDialog);
    }

    /**
     * Defaults to three quarters of the screen width.
     */
    public Style1Dialog(Context context, int themeResId) {
        this(context, themeResId, 0.75f);
    }

    public Style1Dialog(Context context, int themeResId, float widthPrecent) {
        super(context, themeResId);
        // Zero and negative fractions are rejected before any view is built.
        if (widthPrecent <= 0) {
            throw new IllegalArgumentException("widthPrecent必须大于0");
        }

        binding = LibUiDialogStyle1Binding.inflate(LayoutInflater.from(context));
        binding.imgClose.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);

        setContentView(binding.getRoot());
        // Read after setContentView, because the root was inflated without a parent and gets
        // layout params only once it is attached.
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        // Width is a fraction of the screen width. For example, 1080 * 0.75 = 810px.
        params.width = (int) (FZUtils.getScreenWidth(context) * widthPrecent);
        binding.getRoot().setLayoutParams(params);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Writes into the layout's own title view, not the window title.
        binding.tvTitle.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        binding.tvTitle.setText(getContext().getString(titleId));
    }

    public void setMessage(String message) {
        binding.tvMessage.setText(message);
    }

    @Override
    public void onClick(View v) {
        // The close icon maps to onCancel and confirm maps to onConfirm. The callback may be null
        // and runs before the dialog dismisses.
        if (v == binding.imgClose) {
            if(callback != null) {
                callback.onCancel();
            }
            dismiss();
        } else if(v == binding.tvConfirm) {
            if(callback != null) {
                callback.onConfirm();
            }
            dismiss();
        }
    }

    public interface Callback{
        void onConfirm();
        void onCancel();
    }
}

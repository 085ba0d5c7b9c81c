/*
 * Variant of the binding-based dialog with a close icon and two text buttons, sized as a fraction
 * of the screen width. The close icon reports onCancel, tvConfirm reports onConfirm and tvCancel
 * reports onOtherClick, and each click then dismisses the dialog.
 */
package com.fz.lib.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;

import com.fz.lib.ui.R;
import com.fz.lib.ui.databinding.LibUiDialogStyle2Binding;
import com.fz.lib.utils.FZUtils;

public class Style2Dialog extends AppCompatDialog implements View.OnClickListener {
    //布局文件
    public LibUiDialogStyle2Binding binding;

    protected Callback callback;

    public Style2Dialog(Context context) {
        this(context, R.style.lib_ui_simpleAlertDialog);
    }

    public Style2Dialog(Context context, int themeResId) {
        // Defaults to three quarters of the screen width.
        this(context, themeResId, 0.75f);
    }

    public Style2Dialog(Context context, int themeResId, float widthPrecent) {
        super(context, themeResId);
        // Zero and negative fractions are rejected before any view is built.
        if (widthPrecent <= 0) {
            throw new IllegalArgumentException("widthPrecent必须大于0");
        }

        binding = LibUiDialogStyle2Binding.inflate(LayoutInflater.from(context));
        binding.imgClose.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);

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
        // Writes into the layout's title view, not the window title.
        binding.tvTitle.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        binding.tvTitle.setText(getContext().getString(titleId));
    }

    /**
     * Sets the text of tvCancel, the button whose click reports onOtherClick.
     */
    public void setTopText(String topText) {
        binding.tvCancel.setText(topText);
    }
    /**
     * Writes into tvConfirm, the button that reports onConfirm, not into tvMessage.
     */
    public void setMessage(String message) {
        binding.tvConfirm.setText(message);
    }
    /**
     * Writes into tvMessage, which has no click handling.
     */
    public void setBottomText(String bottomText) {
        binding.tvMessage.setText(bottomText);
    }

    @Override
    public void onClick(View v) {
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
        } else if(v == binding.tvCancel) {
            if(callback != null) {
                callback.onOtherClick();
            }
            dismiss();
        }
    }

    /**
     * Each method corresponds to one clickable view, and the callback is optional.
     */
    public interface Callback{
        void onConfirm();
        void onCancel();
        void onOtherClick();
    }
}

/*
 * Wraps an Android Dialog that shows a message, an optional title and confirm/cancel buttons from
 * one layout. Most constructors store their texts and build the view at once; the one taking an
 * onButtonClickDelAttention and a position builds nothing until show(). Setters either write
 * straight into the inflated views or only store values that initDialog applies when it builds
 * later. A button click goes to the OnButtonClick listener if set, otherwise to the
 * position-carrying listener, and then the dialog is dismissed.
 */
package com.prilavex.peiyin.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fz.peiyin.R;

/**
 * Confirm/cancel dialog built from dialog_simple_alert. Either button notifies whichever listener
 * is set, then dismisses the dialog: confirm calls onNegative (where callers put their action),
 * cancel calls onPositive.
 */
public class SimpleAlertDialog implements View.OnClickListener {

    private Dialog dialog;
    private Context context;
    private OnButtonClick listener;
    private onButtonClickDelAttention delAttentionListener;
    private String confirmText;
    private String cancelText;
    private String content;
    private View contentView;
    private String title;
    private int confirmTextColor;
    private int cancelTextColor;

    /**
     * Handed back unchanged to onConfirm of the onButtonClickDelAttention listener.
     */
    private int position;

    public SimpleAlertDialog(Context ctx, OnButtonClick listener, String content) {
        this.context = ctx;
        this.listener = listener;
        this.content = content;
        initDialog();
    }

    public SimpleAlertDialog(Context ctx, OnButtonClick listener, String content, String title) {
        this.context = ctx;
        this.listener = listener;
        this.content = content;
        this.title = title;
        initDialog();
    }

    public SimpleAlertDialog(Context ctx, OnButtonClick listener, String content, String confirmText, String cancelText) {
        this.context = ctx;
        this.listener = listener;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.content = content;
        initDialog();
    }

    public SimpleAlertDialog(Context ctx, OnButtonClick listener, String content, String confirmText, String cancelText, String title) {
        this.context = ctx;
        this.listener = listener;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.content = content;
        this.title = title;
        initDialog();
    }

    /**
     * Leaves dialog and contentView null. Until show() builds them, isShowing returns false,
     * setCancelable does nothing, and setters that reach into contentView would throw.
     */
    public SimpleAlertDialog(Context ctx, onButtonClickDelAttention delAttentionListener, String content, int position) {
        this.context = ctx;
        this.delAttentionListener = delAttentionListener;
        this.content = content;
        this.position = position;
    }

    private void initDialog() {
        dialog = new Dialog(context, R.style.simpleAlertDialog);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_simple_alert, null);
        // Null fields keep the layout's own texts; a colour of 0 means none was set, so
        // transparent black cannot be chosen.
        if (content != null) {
            TextView contentTv = (TextView) contentView.findViewById(R.id.content);
            contentTv.setText(content);
        }
        if (confirmText != null) {
            TextView confirmTv = (TextView) contentView.findViewById(R.id.confirm);
            confirmTv.setText(confirmText);
        }
        // 设置ok的颜色
        if (0 != confirmTextColor) {
            TextView confirmTv = (TextView) contentView.findViewById(R.id.confirm);
            confirmTv.setTextColor(confirmTextColor);
        }
        if (cancelText != null) {
            TextView cancelTv = (TextView) contentView.findViewById(R.id.cancel);
            cancelTv.setText(cancelText);
        }
        // 设置cel的颜色
        if (0 != cancelTextColor) {
            TextView cancelTv = (TextView) contentView.findViewById(R.id.cancel);
            cancelTv.setTextColor(cancelTextColor);
        }
        // The title view becomes visible only when a non-empty title is given; otherwise it keeps
        // the layout's visibility.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = (TextView) contentView.findViewById(R.id.title);
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        contentView.findViewById(R.id.confirm).setOnClickListener(this);
        contentView.findViewById(R.id.cancel).setOnClickListener(this);

        dialog.setContentView(contentView);
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Hides cancel and gives confirm a different background, since it is now the only button; the
     * view must already be built.
     */
    public void hideCancelButton() {
        contentView.findViewById(R.id.cancel).setVisibility(View.GONE);
        contentView.findViewById(R.id.confirm).setBackgroundResource(R.drawable.bg_corner5dp_grey_bottom_slc);
    }

    public void removeTitleIcon() {
        TextView titleTv = (TextView) contentView.findViewById(R.id.title);
        titleTv.setCompoundDrawables(null, null, null, null);
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public void setCancelable(boolean show) {
        if (dialog != null) {
            dialog.setCancelable(show);
        }
    }

    public void setCanceledOnTouchOutside(boolean show) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(show);
        }
    }

    /**
     * A null argument leaves the current text; otherwise the shown view updates at once.
     */
    public void setContent(String content) {
        this.content = content;
        if (content != null) {
            TextView contentTv = (TextView) contentView.findViewById(R.id.content);
            contentTv.setText(content);
        }
    }

    public void setCancelText(String cancelText) {
        // Only stored: the button text changes only if initDialog runs afterwards, which happens
        // only with the constructor that defers building, before its first show().
        this.cancelText = cancelText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        if (confirmText != null) {
            TextView confirmTv = (TextView) contentView.findViewById(R.id.confirm);
            confirmTv.setText(this.confirmText);
        }
    }

    /**
     * 动态更改确认按钮颜色
     *
     * @param color
     */
    public void setConfirmTextColor(int color) {
        this.confirmTextColor = color;
        // If the view is not built yet, the colour is kept and initDialog applies it later.
        if (contentView != null && 0 != color) {
            TextView confirmTv = (TextView) contentView.findViewById(R.id.confirm);
            confirmTv.setTextColor(color);
        }
    }

    /**
     * 动态对齐方式
     *
     * @param gravity
     */
    public void setContentGravity(int gravity) {
        TextView confirmTv = (TextView) contentView.findViewById(R.id.content);
        confirmTv.setGravity(gravity);
    }

    public void show() {
        // Exceptions from building or showing are caught and dropped, so a failed show leaves no
        // trace.
        try {
            if (dialog == null) {
                initDialog();
            }
            dialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The OnButtonClick listener wins when both are set, and the dialog is dismissed even
            // when there is no listener.
            case R.id.confirm:
                if (null != listener) {
                    listener.onNegative();
                } else if (null != delAttentionListener) {
                    delAttentionListener.onConfirm(position);
                }
                dialog.dismiss();
                break;
            case R.id.cancel:
                if (null != listener) {
                    listener.onPositive();
                } else if (null != delAttentionListener) {
                    delAttentionListener.onCancel();
                }
                dialog.dismiss();
                break;
        }
    }
}

/*
 * Shows a confirmation dialog for spending points or download coupons on one item, holding the
 * counts, title and listener passed to the constructor. onCreate inflates the layout, registers
 * the dialog as the click listener and builds the message text. Confirm and cancel each notify the
 * listener and then dismiss; close only dismisses.
 */
package com.prilavex.peiyin.space.dubbingart;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.DialogDownloadConsumeBinding;

import refactor.common.utils.FZScreenUtils;

public class DownloadConsumeDialog extends AlertDialog implements View.OnClickListener {
    private int couponCount;
    private int points;
    private String itemTitle;
    private OnDownloadListener listener;
    private DialogDownloadConsumeBinding binding;

    public DownloadConsumeDialog(Context context, int couponCount, int points, String itemTitle, OnDownloadListener listener) {
        super(context, R.style.lib_ui_MainDialog);
        this.couponCount = couponCount;
        this.points = points;
        this.itemTitle = itemTitle;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // binding is only assigned in onCreate, so this identity check depends on the dialog
        // having been created before any click.
        if (v == binding.tvConfirm) {
            listener.onConfirm();
            dismiss();
        } else if (v == binding.tvCancel) {
            // Cancel calls onAltConfirm instead of just closing, so the listener decides what the
            // alternative action is. Only the close icon dismisses without telling the listener.
            listener.onAltConfirm();
            dismiss();
        } else if (v == binding.ivClose) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogDownloadConsumeBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        FZScreenUtils.adjustDialogWindow(getContext(), getWindow());
        binding.setClickListener(this);
        // Points take precedence over download coupons
        String content = "";
        // For example, points 5 and couponCount 2 gives "积分 5". If both are 0, no cost part is
        // built, but the message is still formatted with the title.
        if (points > 0) {
            content = "积分 " + points;
        } else if (couponCount > 0) {
            content = "作品下载券 " + couponCount + " 张";
        }
        binding.tvContent.setText(getContext().getString(R.string.download_consume_content, content, itemTitle));
    }

    public interface OnDownloadListener {
        void onConfirm();

        void onAltConfirm();
    }
}

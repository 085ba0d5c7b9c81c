/*
 * A small dialog that shows a caller-supplied message with close, cancel and promote actions.
 * Close and cancel only dismiss it. Promote asks the router-resolved MiniVideoDependence to open a
 * report page at a fixed address with an empty extra argument, then dismisses. The layout and text
 * are applied in onCreate, when the dialog is first shown.
 */
package com.fz.module.minivideo.common.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.module.minivideo.MiniVideoDependence;
import com.fz.module.minivideo.R;
import com.fz.module.service.router.Router;

/**
 * 评论相关的提示弹窗
 */
public class CommentToastDialog extends AlertDialog {
    protected MiniVideoDependence dependence;
    private String text;

    public CommentToastDialog(Context context, String text) {
        super(context);
        this.text = text;
        // The dependency is looked up by router path once, at construction, and is only used by
        // the promote action.
        dependence = (MiniVideoDependence) Router.getInstance()
                .navigateByPath("/dependenceMiniVideo/minivideo");
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onPromoteClick(View view) {
        dependence.openReportPage(getContext(), "https://wap.dubbing.example/app/solution/detai/from/1/article/281", "");
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_minivideo_dialog_toast);
        // A transparent window background lets only the layout's own background show.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tvToastTip = findViewById(R.id.tvToastTip);
        ImageView ivClose = findViewById(R.id.ivClose);
        TextView tvClose = findViewById(R.id.tvClose);
        TextView tvPromote = findViewById(R.id.tvPromote);
        // The message given to the constructor is applied here, not in the constructor, because
        // the views exist only after setContentView.
        tvToastTip.setText(text);
        ivClose.setOnClickListener(v -> onCloseClick(v));
        tvClose.setOnClickListener(v -> onCancelClick(v));
        tvPromote.setOnClickListener(v -> onPromoteClick(v));
    }

}

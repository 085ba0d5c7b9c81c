/*
 * Shows a practice prompt for one source, with a close button and a practice button. Both buttons
 * dismiss the dialog. The practice button then opens the practice route through CustomLearnRouter,
 * using the sourceId and sourceName given at construction. The binding and its click listener are
 * only set up in onCreate, so onClick works only once the dialog has been created.
 */
package com.fz.module.customlearn.video;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.CustomLearnRouter;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.databinding.ModuleCustomlearnDialogNeedPracticeBinding;

/**
 * 需要提醒练习弹窗
 */

public class NeedPracticeDialog extends AlertDialog implements View.OnClickListener {
    private ModuleCustomlearnDialogNeedPracticeBinding binding;
    private final String sourceId;
    private final String sourceName;

    protected NeedPracticeDialog(@NonNull Context context, String sourceId, String sourceName) {
        super(context, R.style.lib_ui_HomeAdDialog);

        this.sourceId = sourceId;
        this.sourceName = sourceName;
    }

    @Override
    public void onClick(View v) {
        if (binding.btnClose == v) {
            dismiss();
        } else if (binding.btnPractice == v) {
            dismiss();

            CustomLearnRouter.openPractice(sourceId, sourceName);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ModuleCustomlearnDialogNeedPracticeBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        // getWindow can return null. In that case the width rule is skipped and the style's
        // default size applies.
        if (getWindow() != null) {
            // The width is 0.88 of the screen width, e.g. 1080 px gives 950 px; the
            // height wraps the content.
            int width = (int) (FZUtils.getScreenWidth(getContext()) * 0.88f);
            getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        binding.setListener(this);
    }
}

/*
 * A popup menu with three text entries: eye protection, feedback and learn mode. Each entry
 * forwards its click to the one listener given at construction and then closes the popup. The
 * content is inflated through a view binding in the constructor, sized to wrap its content, and
 * made focusable.
 */
package com.fz.module.dub.originalVideo.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.fz.module.dub.databinding.ModuleDubPopupwindowOriginalVideoMenuBinding;

public class OriginalVideoMenuPopupDialog extends PopupWindow implements View.OnClickListener {

    private ModuleDubPopupwindowOriginalVideoMenuBinding binding;
    private Context context;
    private OriginalVideoMenuPopupDialog.OnClickListener listener;

    public interface OnClickListener {
        void onFeedbackClick();

        void onLearnModeClick();

        void onEyeProtectClick();
    }

    public OriginalVideoMenuPopupDialog(Context context, OriginalVideoMenuPopupDialog.OnClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        initView();
        // Replaces the default popup background with a fully transparent ColorDrawable.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    private void initView() {
        binding = ModuleDubPopupwindowOriginalVideoMenuBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.eyeProtectText.setOnClickListener(this);
        binding.feedbackText.setOnClickListener(this);
        binding.learnModeText.setOnClickListener(this);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.eyeProtectText) {
            listener.onEyeProtectClick();
        } else if (v == binding.feedbackText) {
            listener.onFeedbackClick();
        } else if (v == binding.learnModeText) {
            listener.onLearnModeClick();
        }
        // Dismiss runs after every click that reaches this method, whichever entry it came from.
        dismiss();
    }
}

/*
 * A chat-style input bar built from a data-bound layout inflated into this LinearLayout, with this
 * view acting as the layout's click handler. Clicks switch the bar between two groups of controls:
 * the text group (voice, input field, emoji, send) and the other group (more, recordTouch).
 */
package com.fz.lib.ui.view.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fz.lib.ui.databinding.LibUiInputViewBinding;

public class InputView extends LinearLayout implements View.OnClickListener {
    private LibUiInputViewBinding binding;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        // With attachToRoot set to true, the inflated views become children of this view. The
        // binding is created in the constructor, so it exists before any click arrives.
        binding = LibUiInputViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setClickListener(this);
    }

    /**
     * Only one of the two groups is visible at a time, so any control added here needs the
     * opposite setting in showSecondaryControls.
     */
    private void showPrimaryControls() {
        binding.voiceIcon.setVisibility(VISIBLE);
        binding.inputEditText.setVisibility(VISIBLE);
        binding.emojiIcon.setVisibility(VISIBLE);
        binding.sendButton.setVisibility(VISIBLE);
        binding.moreIcon.setVisibility(GONE);
        binding.recordTouch.setVisibility(GONE);
    }

    private void showSecondaryControls() {
        binding.voiceIcon.setVisibility(GONE);
        binding.inputEditText.setVisibility(GONE);
        binding.emojiIcon.setVisibility(GONE);
        binding.sendButton.setVisibility(GONE);
        binding.moreIcon.setVisibility(VISIBLE);
        binding.recordTouch.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity with the binding fields. moreIcon restores the text group
        // and voiceIcon switches to the other group; the remaining branches leave visibility
        // unchanged.
        if (binding.emojiIcon == v) {

        } else if (binding.moreIcon == v) {
            showPrimaryControls();

        } else if (binding.atIcon == v) {

        } else if (binding.voiceIcon == v) {
            showSecondaryControls();

        } else if (binding.sendButton == v) {
            if (TextUtils.isEmpty(binding.inputEditText.getText())) {

            }
        }
    }
}

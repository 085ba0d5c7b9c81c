/*
 * Chat-style input bar built from a data-binding layout. The view registers itself as the layout's
 * click listener, and onClick switches between two visibility groups. The voice button shows edit
 * mode: more, input, emoji and send are visible, while voice and record text are hidden. The more
 * button shows the reverse. Emoji and add taps have no effect. Send returns at once when the input
 * is empty.
 */
package com.fz.module.common.ui.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fz.module.common.databinding.ModuleCommonInputViewBinding;

public class InputView extends LinearLayout implements View.OnClickListener {
    private ModuleCommonInputViewBinding binding;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context){
        // attachToRoot is true, so the inflated layout becomes this LinearLayout's children.
        binding = ModuleCommonInputViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Clickable views in the layout send their taps to onClick below.
        this.binding.setClickListener(this);
    }

    private void showEditMode(){
        binding.moreButton.setVisibility(VISIBLE);
        binding.inputView.setVisibility(VISIBLE);
        binding.emojiButton.setVisibility(VISIBLE);
        binding.sendButton.setVisibility(VISIBLE);

        binding.voiceButton.setVisibility(GONE);
        binding.recordText.setVisibility(GONE);
    }

    private void showViewMode(){
        binding.moreButton.setVisibility(GONE);
        binding.inputView.setVisibility(GONE);
        binding.emojiButton.setVisibility(GONE);
        binding.sendButton.setVisibility(GONE);

        binding.voiceButton.setVisibility(VISIBLE);
        binding.recordText.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Compares by reference against the bound views to find which button was tapped.
        if(binding.emojiButton == v){

        } else if(binding.voiceButton == v){
            showEditMode();
        } else if(binding.addButton == v){

        } else if(binding.moreButton == v){
            showViewMode();
        } else if(binding.sendButton == v){
            CharSequence text = binding.inputView.getText();
            if(TextUtils.isEmpty(text)){
                return;
            }
        }
    }
}

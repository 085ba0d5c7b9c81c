/*
 * Binds one user attempt row and lets a tap on its audio area toggle playback of that attempt's
 * recording through the host.
 */
package com.fz.module.lightlesson.exercise.makeSentence;

import android.view.View;

import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.databinding.ModuleLightlessonItemMakeSentenceUserBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class UserSentenceVH<D extends MakeSentenceExercise.UserSentence> extends BaseViewHolder<D> implements View.OnClickListener {
    private ModuleLightlessonItemMakeSentenceUserBinding binding;
    private HostListener listener;

    UserSentenceVH(HostListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(D t, int position) {
        binding.setSentence(t);
        binding.setOptions(Injection.createCircleAvatarOptions());
    }

    @Override
    public void findView(View v) {
        binding = ModuleLightlessonItemMakeSentenceUserBinding.bind(v);
        binding.audioBackground.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_make_sentence_user;
    }

    @Override
    public void onClick(View view) {
        if (view == binding.audioBackground) {
            // The playing flag picks the action: when set, onCancel stops playback and the flag is
            // cleared here; otherwise onSubmit starts playback and the flag is set, and the host
            // clears it again when playback completes or fails.
            if (binding.getSentence().isPlaying()) {
                listener.onCancel();
                binding.getSentence().setPlaying(false);
            } else {
                listener.onSubmit(binding.getSentence());
                binding.getSentence().setPlaying(true);
            }
        }
    }
}

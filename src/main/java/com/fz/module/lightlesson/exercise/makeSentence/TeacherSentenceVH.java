/*
 * Binds one teacher sentence row with a circular avatar; a tap on its divider asks the host to
 * play the teacher audio, which the host also uses to stop any recording.
 */
package com.fz.module.lightlesson.exercise.makeSentence;

import android.view.View;

import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.databinding.ModuleLightlessonItemMakeSentenceTeacherBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class TeacherSentenceVH<D extends MakeSentenceExercise.TeacherSentence> extends BaseViewHolder<D> implements View.OnClickListener {
    private ModuleLightlessonItemMakeSentenceTeacherBinding binding;
    private HostListener listener;

    TeacherSentenceVH(HostListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(D t, int position) {
        binding.setTeacherSentence(t);
        binding.setLoaderOptions(Injection.createCircleAvatarOptions());
    }

    @Override
    public void findView(View v) {
        binding = ModuleLightlessonItemMakeSentenceTeacherBinding.bind(v);
        binding.divider.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_make_sentence_teacher;
    }

    /**
     * Only the divider reacts; the row's playing state is driven by the host's player callbacks.
     */
    @Override
    public void onClick(View view) {
        if (view == binding.divider) {
            listener.onPlayAudio(binding.getTeacherSentence().getAudio());
        }
    }
}

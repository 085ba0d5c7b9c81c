/*
 * Binds one Vocabulary row of the error-word list through data binding and passes taps on its icon
 * to a callback that plays the word's audio. Every bound row receives the same checkedState
 * LiveData and lifecycle owner, so all rows observe one shared checked flag.
 */
package com.fz.module.wordbook.vocabulary.learn;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.bean.Vocabulary;
import com.fz.module.wordbook.databinding.ModuleWordbookVhVocabularyErrorWordBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class VocabularyErrorWordVH extends BaseViewHolder<Vocabulary> implements View.OnClickListener {
    private final LifecycleOwner lifecycleOwner;
    private final MutableLiveData<Boolean> checkedState;
    private ModuleWordbookVhVocabularyErrorWordBinding binding;
    private Vocabulary vocabulary;
    private Callback callback;


    public VocabularyErrorWordVH(LifecycleOwner lifecycleOwner, MutableLiveData<Boolean> checkedState, Callback callback) {
        this.lifecycleOwner = lifecycleOwner;
        this.checkedState = checkedState;
        this.callback = callback;
    }

    /**
     * Uses the binding created in findView, so findView must already have run. The item is kept so
     * onClick can read its audio URL.
     */
    @Override
    public void updateView(Vocabulary item, int position) {
        vocabulary = item;
        binding.setVocabulary(item);
        binding.setErrorWordVh(this);
        binding.setData(checkedState);
        // Setting the lifecycle owner lets LiveData values used by the binding, such as
        // checkedState, update the row while the owner is active.
        binding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void findView(View mItemView) {
        binding = ModuleWordbookVhVocabularyErrorWordBinding.bind(mItemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_wordbook_vh_vocabulary_error_word;
    }

    /**
     * Only the icon view starts playback, using the audio URL of the most recently bound item.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.icon) {
            callback.playAudio(vocabulary.getAudio());
        }
    }

    public interface Callback {
        void playAudio(String url);
    }
}

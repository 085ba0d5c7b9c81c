/*
 * Declares the binding for an error-word row with an icon, phonetic, translation and word views,
 * and three variables: a Vocabulary, a VocabularyErrorWordVH and a MutableLiveData<Boolean>. A
 * concrete subclass decides how each variable reaches the views. bind attaches an instance to a
 * view inflated from module_wordbook_vh_vocabulary_error_word.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.bean.Vocabulary;
import com.fz.module.wordbook.vocabulary.learn.VocabularyErrorWordVH;

public abstract class ModuleWordbookVhVocabularyErrorWordBinding extends ViewDataBinding {
    protected Vocabulary vocabulary;
    protected VocabularyErrorWordVH errorWordVh;
    protected MutableLiveData<Boolean> data;
    public final ImageView icon;
    public final TextView phonetic;
    public final TextView translate;
    public final TextView word;

    protected ModuleWordbookVhVocabularyErrorWordBinding(Object component, View root, int localFieldCount, ImageView icon,
            TextView phonetic, TextView translate, TextView word) {
        super(component, root, localFieldCount);
        this.icon = icon;
        this.phonetic = phonetic;
        this.translate = translate;
        this.word = word;
    }

    /**
     * Uses DataBindingUtil's default component and delegates to the two-argument overload below.
     */
    public static ModuleWordbookVhVocabularyErrorWordBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleWordbookVhVocabularyErrorWordBinding bind(View root, Object component) {
        return (ModuleWordbookVhVocabularyErrorWordBinding) ViewDataBinding.bind(component, root,
                R.layout.module_wordbook_vh_vocabulary_error_word);
    }

    public abstract void setVocabulary(Vocabulary vocabulary);

    public abstract void setData(MutableLiveData<Boolean> data);

    public abstract void setErrorWordVh(VocabularyErrorWordVH errorWordVh);
}

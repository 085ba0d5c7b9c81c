/*
 * Binds a Vocabulary, a VocabularyErrorWordVH click target and a LiveData<Boolean> onto an
 * error-word row. Setters set 0x2 for the vocabulary, 0x1 for the data and 0x4 for the handler,
 * and invalidateAll sets 0x8. executeBindings takes and clears the flags under the lock and
 * updates the views whose mask matches: texts and visibilities on 0xa, the icon click on 0xc, and
 * the LiveData value on 0x9. Only the LiveData is observed, at local id 0, so a change inside a
 * Vocabulary shows only after another setVocabulary call.
 */
package com.fz.module.wordbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fz.lib.utils.FZUtils;
import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.CommonBindingAdapter;
import com.fz.module.wordbook.common.bean.Vocabulary;
import com.fz.module.wordbook.vocabulary.learn.VocabularyErrorWordVH;

public class ModuleWordbookVhVocabularyErrorWordBindingImpl extends ModuleWordbookVhVocabularyErrorWordBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * A single wrapper, created lazily and reused across rebinds.
     */
    private OnClickListenerImpl mClickListener;
    /**
     * The constructor's invalidateAll overwrites this starting value with 0x8.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public ModuleWordbookVhVocabularyErrorWordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ModuleWordbookVhVocabularyErrorWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five slots: root 0, word 1, phonetic 2, icon 3, translate 4; the 1 is the single
        // observable, the LiveData.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[1]);
        this.icon.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.phonetic.setTag(null);
        this.translate.setTag(null);
        this.word.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVocabulary(Vocabulary vocabulary) {
        // The vocabulary is not registered as an observable, so only this setter triggers its
        // rebind.
        this.vocabulary = vocabulary;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vocabulary);
        super.requestRebind();
    }

    @Override
    public void setData(MutableLiveData<Boolean> data) {
        // Observes the LiveData at local id 0; its value changes reach onFieldChange once the
        // binding has a lifecycle owner.
        updateLiveDataRegistration(0, data);
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setErrorWordVh(VocabularyErrorWordVH errorWordVh) {
        this.errorWordVh = errorWordVh;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorWordVh);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Vocabulary vocabulary = this.vocabulary;
        LiveData<Boolean> data = this.data;
        VocabularyErrorWordVH errorWordVh = this.errorWordVh;
        boolean dataValue = false;
        // 0xa is the vocabulary bit or a full rebind.
        long dirtyFlagsVocabularyData = dirtyFlags & 0xaL;
        String vocabularyTranslate;
        String vocabularyWord;
        String resourceString;
        int audioImgIconVisible;
        int phoneticVisible;
        if (dirtyFlagsVocabularyData != 0L) {
            String vocabularyPhonetic;
            String vocabularyAudio;
            // A null vocabulary gives all-null strings, which counts as empty and so hides both
            // the phonetic view and the icon.
            if (vocabulary != null) {
                vocabularyTranslate = vocabulary.getTranslate();
                vocabularyPhonetic = vocabulary.getPhonetic();
                vocabularyWord = vocabulary.getWord();
                vocabularyAudio = vocabulary.getAudio();
            } else {
                vocabularyAudio = null;
                vocabularyTranslate = null;
                vocabularyPhonetic = null;
                vocabularyWord = null;
            }
            // For example, an empty phonetic with non-empty audio gives phonetic GONE (8) and icon
            // VISIBLE (0).
            boolean phoneticEmpty = FZUtils.isEmpty(vocabularyPhonetic);
            // The phonetic string is formatted from module_wordbook_phonetic with the phonetic as
            // its argument, even when the view is about to be hidden.
            resourceString = this.phonetic.getResources().getString(R.string.module_wordbook_phonetic, vocabularyPhonetic);
            boolean audioEmpty = FZUtils.isEmpty(vocabularyAudio);
            if (dirtyFlagsVocabularyData != 0L) {
                dirtyFlags |= phoneticEmpty ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= audioEmpty ? 0x20L : 0x10L;
            }
            // The icon is GONE (8) unless the vocabulary has audio.
            audioImgIconVisible = 8;
            phoneticVisible = phoneticEmpty ? 8 : 0;
            if (!audioEmpty) {
                audioImgIconVisible = 0;
            }
        } else {
            resourceString = null;
            audioImgIconVisible = 0;
            vocabularyTranslate = null;
            phoneticVisible = 0;
            vocabularyWord = null;
        }
        long dirtyFlagsOrData = dirtyFlags & 0x9L;
        if (dirtyFlagsOrData != 0L) {
            // safeUnbox turns a missing LiveData or a null value into false.
            dataValue = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
        }
        long dirtyFlagsVocabularyErrorWordVh = dirtyFlags & 0xcL;
        OnClickListenerImpl clickListenerImpl;
        // A null handler leaves clickListenerImpl null, so the icon's click listener is cleared
        // below.
        if (dirtyFlagsVocabularyErrorWordVh != 0L && errorWordVh != null) {
            OnClickListenerImpl listenerImpl = mClickListener;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                mClickListener = listenerImpl;
            }
            clickListenerImpl = listenerImpl.setListener(errorWordVh);
        } else {
            clickListenerImpl = null;
        }
        if (dirtyFlagsVocabularyErrorWordVh != 0L) {
            this.icon.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            this.icon.setVisibility(audioImgIconVisible);
            TextViewBindingAdapter.setText(this.phonetic, resourceString);
            this.phonetic.setVisibility(phoneticVisible);
            TextViewBindingAdapter.setText(this.translate, vocabularyTranslate);
            TextViewBindingAdapter.setText(this.word, vocabularyWord);
        }
        // This runs after the audio-based visibility above, so when both masks match in one pass,
        // such as a full rebind, this call acts last on the icon.
        if (dirtyFlagsOrData != 0L) {
            CommonBindingAdapter.setImageVisibility(this.icon, dataValue);
        }
    }

    /**
     * Setting 0x8 alone is enough, because every mask in executeBindings includes it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.vocabulary == variableId) {
      setVocabulary((Vocabulary) variable);
    }
    else if (BR.data == variableId) {
      setData((MutableLiveData<Boolean>) variable);
    }
    else if (BR.errorWordVh == variableId) {
      setErrorWordVh((VocabularyErrorWordVH) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onDataChanged((MutableLiveData<Boolean>) object, fieldId);
    }

    private boolean onDataChanged(MutableLiveData<Boolean> data, int fieldId) {
        // A LiveData value change is reported as BR._all and sets 0x1, which only the 0x9 work
        // matches.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards icon clicks to the bound VocabularyErrorWordVH; it is kept across rebinds so the
     * icon holds one listener object.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private VocabularyErrorWordVH listener;

        public OnClickListenerImpl setListener(VocabularyErrorWordVH listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}

/*
 * Fills a key vocabulary row from a Vocabulary and a click listener. It shows the word,
 * translation and formatted phonetic, and it hides the audio icon or the phonetic line when that
 * value is empty. setVocabulary sets bit 0x1, setClickListener sets 0x2 and invalidateAll sets
 * 0x4. i() snapshots these bits and applies the text and visibility block under mask 0x5 and the
 * listener block under mask 0x6. One reused OnClickListenerImpl is attached to both the icon and
 * the inner layout.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.BR;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.video.Vocabulary;

public class ModuleCustomlearnItemKeyVocabularyBindingImpl extends ModuleCustomlearnItemKeyVocabularyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvKeyVocabulary is found by id, not by tag, so it takes slot 6, after the root and the
        // five bound views.
        sViewsWithIds.put(R.id.tvKeyVocabulary, 6);
    }
    // views
    private final android.widget.FrameLayout rootLayout3;
    // variables
    private ModuleCustomlearnItemKeyVocabularyBindingImpl.OnClickListenerImpl mClickListenerImpl;

    public ModuleCustomlearnItemKeyVocabularyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root FrameLayout, five bound views and tvKeyVocabulary.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleCustomlearnItemKeyVocabularyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is positional: slot 1 is the inner ConstraintLayout, slot 2 is textWord and
        // slot 5 is textTranslate.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.imageIcon.setTag(null);
        this.rootLayout.setTag(null);
        // Slot 0 is the outermost view, a FrameLayout. It gets its own field because rootLayout
        // already names the inner ConstraintLayout.
        this.rootLayout3 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.textPhonetic.setTag(null);
        this.textTranslate.setTag(null);
        this.textWord.setTag(null);

        setRootTag(root);
        // Leaves only 0x4 set, which both masks include, so the first pass binds the text, the
        // visibility and the listener.
        invalidateAll();
    }
// variables

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is covered only by mask 0x6, so the text block does not run again for a new
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setVocabulary(Vocabulary Vocabulary) {
        this.mVocabulary = Vocabulary;
        synchronized(this) {
            // Bit 0x1 is covered only by mask 0x5, so the listener block does not run again for a
            // new vocabulary.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vocabulary);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.vocabulary == variableId) {
      setVocabulary((Vocabulary) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fz.module.customlearn.video.Vocabulary vocabularyItem = mVocabulary;
        final android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String vocabularyTranslate = null;
        java.lang.String vocabularyWord = null;
        java.lang.String phoneticText = null;
        int iconVisibility = 0;
        int phoneticVisibility = 0;
        ModuleCustomlearnItemKeyVocabularyBindingImpl.OnClickListenerImpl clickListenerImpl = null;

        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String vocabularyAudio = null;
                java.lang.String vocabularyPhonetic = null;

                // A null vocabulary leaves every string null. The visibility then depends only on
                // how FZUtils.isEmptyString treats null.
                if (vocabularyItem != null) {
                    // read Vocabulary.audio
                    vocabularyAudio = vocabularyItem.getAudio();
                    // read Vocabulary.translate
                    vocabularyTranslate = vocabularyItem.getTranslate();
                    // read Vocabulary.phonetic
                    vocabularyPhonetic = vocabularyItem.getPhonetic();
                    // read Vocabulary.word
                    vocabularyWord = vocabularyItem.getWord();
                }

                boolean audioEmpty = com.fz.lib.utils.FZUtils.isEmptyString(vocabularyAudio);
                boolean phoneticEmpty = com.fz.lib.utils.FZUtils.isEmptyString(vocabularyPhonetic);
                // The phonetic is formatted even when it will be hidden. The visibility chosen
                // below decides whether it shows.
                phoneticText = this.textPhonetic.getResources().getString(R.string.module_customlearn_phonetic, vocabularyPhonetic);
            if((dirtyFlags & 0x5L) != 0) {
                if(audioEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(phoneticEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // the icon is hidden without audio, the phonetic line without phonetic
                iconVisibility = audioEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                phoneticVisibility = phoneticEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // With a null listener clickListenerImpl stays null, and both setOnClickListener calls
        // below remove their handlers.
        if ((dirtyFlags & 0x6L) != 0 && clickListener != null) {
            if (mClickListenerImpl == null) {
                mClickListenerImpl = new OnClickListenerImpl();
            }
            clickListenerImpl = mClickListenerImpl.setValue(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon and the inner layout share one wrapper, so the listener has to tell them
            // apart by the view passed to onClick.
            this.imageIcon.setOnClickListener(clickListenerImpl);
            this.rootLayout.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon's visibility is set in the same pass as the texts, so the icon and the
            // phonetic line always match the same vocabulary.
            this.imageIcon.setVisibility(iconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhonetic, phoneticText);
            this.textPhonetic.setVisibility(phoneticVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTranslate, vocabularyTranslate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWord, vocabularyWord);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This is reached only after a non-null listener, because setValue returns null for
            // null and null is then attached instead.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vocabulary
        flag 1 (0x2L): ClickListener
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): audio present
        flag 4 (0x10L): audio empty
        flag 5 (0x20L): phonetic present
        flag 6 (0x40L): phonetic empty
    flag mapping end*/
}

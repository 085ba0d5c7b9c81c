/*
 * Binds the vocabulary dialog layout. Texts and visibilities come from a Vocabulary, two image
 * visibilities come from two boolean LiveData values, and five views share one click listener.
 * Changes are recorded as bits in dirtyFlags. executeBindings takes a snapshot of those bits,
 * computes only the values whose masks match, then applies them to the views. The two LiveData
 * values occupy local field ids 0 and 1, which onFieldChange routes to their own dirty bits.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fz.lib.utils.FZUtils;
import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.CommonBindingAdapter;
import com.fz.module.wordbook.common.bean.Vocabulary;

public class ModuleWordbookDialogVocabularyBindingImpl extends ModuleWordbookDialogVocabularyBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.viewLineLeft, 11);
        viewIdMap.put(R.id.tvExample, 12);
        viewIdMap.put(R.id.viewLineRight, 13);
    }
    private OnClickListenerImpl clickListenerImpl;
    private final ConstraintLayout rootLayout;

    public ModuleWordbookDialogVocabularyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots cover indices 0 to 13. Slots 11 to 13 are found by id through viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private ModuleWordbookDialogVocabularyBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 is the local field count: slot 0 for favoriteState and slot 1 for
        // audioPlayingState. Array indices are passed in the base constructor's parameter order,
        // not in index order.
        super(bindingComponent, root, 2,
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[6],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[2],
                (android.view.View) bindings[11],
                (android.view.View) bindings[13]
                );
        this.ivAudio.setTag(null);
        this.ivClose.setTag(null);
        this.ivSentenceAudio.setTag(null);
        this.ivPlay.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDetail.setTag(null);
        this.tvPhonetic.setTag(null);
        this.tvSentence.setTag(null);
        this.tvSentenceTranslate.setTag(null);
        this.tvTranslate.setTag(null);
        this.tvWord.setTag(null);
        setRootTag(root);
        // Sets only the rebind bit 0x10, which appears in every mask in executeBindings, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit, including rebind-all, is set.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Every variable id is rejected, so setVariable always reports false and changes nothing.
    variableSet = false;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 maps to favoriteState and local field 1 to audioPlayingState; each
        // callback sets its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeFavoriteState((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeAudioPlayingState((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavoriteState(MutableLiveData<Boolean> ViewModelFavoriteState, int fieldId) {
        // A LiveData change arrives with BR._all. Bit 0x1 selects the favoriteState branches (mask
        // 0x11) in the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioPlayingState(MutableLiveData<Boolean> ViewModelAudioPlayingState, int fieldId) {
        // Bit 0x2 selects the audioPlayingState branches (mask 0x12) in the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assignment clears any earlier bits. 0x10 alone is enough because every mask includes
            // it.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set by a change during this
        // pass survive for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Vocabulary vocabulary = this.vocabulary;
        MutableLiveData<java.lang.Boolean> favoriteState = this.favoriteState;
        MutableLiveData<java.lang.Boolean> audioPlayingState = this.audioPlayingState;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int vocabularyPhoneticViewVISIBLEViewGONE = 0;
        java.lang.String vocabularyGetPhoneticTvPhoneticResourcesGetStringCommonRResStringModuleWordbookPhoneticVocabularyGetPhonetic = null;
        java.lang.String vocabularyGetWord = null;
        java.lang.String vocabularyGetTranslate = null;
        java.lang.String vocabularyAudio = null;
        java.lang.String vocabularyGetSentenceTranslate = null;
        java.lang.String vocabularyGetPhonetic = null;
        java.lang.String vocabularySentenceAudio = null;
        java.lang.String vocabularyGetSentence = null;
        int vocabularyAudioIvAudioVISIBLEViewGONE = 0;
        int vocabularySentenceAudioIvSentenceAudioVISIBLEViewINVISIBLE = 0;
        boolean vocabularyPhoneticBoolean = false;
        boolean vocabularyAudioBoolean = false;
        boolean vocabularySentenceAudioBoolean = false;
        OnClickListenerImpl clickListenerAndroidViewViewOnClickListenerNull = null;
        boolean vocabularyAudioPlayingBooleanCastFavoriteStateGetValueBoolean = false;
        boolean vocabularySentenceAudioPlayingBooleanCastFavoriteStateGetValueBoolean = false;

        // 0x14 = vocabulary 0x4 | rebind-all 0x10. A null vocabulary leaves all seven strings null
        // before the checks below.
        if ((dirtyFlags & 0x14L) != 0) {
            if (vocabulary != null) {
                // read vocabulary.translate
                vocabularyGetTranslate = vocabulary.getTranslate();
                // read vocabulary.sentence
                vocabularyGetSentence = vocabulary.getSentence();
                // read vocabulary.phonetic
                vocabularyGetPhonetic = vocabulary.getPhonetic();
                // read vocabulary.sentenceTranslate
                vocabularyGetSentenceTranslate = vocabulary.getSentenceTranslate();
                // read vocabulary.word
                vocabularyGetWord = vocabulary.getWord();
                // read vocabulary.audio
                vocabularyAudio = vocabulary.getAudio();
                // read vocabulary.sentenceAudio
                vocabularySentenceAudio = vocabulary.getSentenceAudio();
            }


                // read FZUtils.isEmptyString(vocabulary.phonetic)
                vocabularyPhoneticBoolean = FZUtils.isEmptyString(vocabularyGetPhonetic);
            // The branch bits are set only in the local copy, after the snapshot. They record
            // which case this pass took and do not schedule another rebind.
            if((dirtyFlags & 0x14L) != 0) {
                // An empty phonetic sets 0x400, otherwise 0x200. The same boolean then chooses
                // GONE or VISIBLE for tvPhonetic.
                if(vocabularyPhoneticBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read FZUtils.isEmptyString(vocabulary.phonetic) ? View.GONE : View.VISIBLE
                vocabularyPhoneticViewVISIBLEViewGONE = vocabularyPhoneticBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
                // read tvPhonetic.getResources().getString(R.string.module_wordbook_phonetic, vocabulary.phonetic)
                vocabularyGetPhoneticTvPhoneticResourcesGetStringCommonRResStringModuleWordbookPhoneticVocabularyGetPhonetic = tvPhonetic.getResources().getString(R.string.module_wordbook_phonetic, vocabularyGetPhonetic);
                // read FZUtils.isEmptyString(vocabulary.audio)
                vocabularyAudioBoolean = FZUtils.isEmptyString(vocabularyAudio);
            // The phonetic format string above is built from the raw value in both cases; when
            // that value is empty, the view is hidden instead. For audio, an empty value sets
            // 0x100 and hides ivAudio with GONE, otherwise 0x80 and VISIBLE.
            if((dirtyFlags & 0x14L) != 0) {
                if(vocabularyAudioBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read FZUtils.isEmptyString(vocabulary.audio) ? View.GONE : View.VISIBLE
                vocabularyAudioIvAudioVISIBLEViewGONE = vocabularyAudioBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
                // read FZUtils.isEmptyString(vocabulary.sentenceAudio)
                vocabularySentenceAudioBoolean = FZUtils.isEmptyString(vocabularySentenceAudio);
            // Sentence audio uses INVISIBLE rather than GONE, so ivSentenceAudio keeps its space
            // in the layout when there is no sentence audio. Bits 0x40 and 0x20 mark the empty and
            // non-empty cases.
            if((dirtyFlags & 0x14L) != 0) {
                if(vocabularySentenceAudioBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read FZUtils.isEmptyString(vocabulary.sentenceAudio) ? View.INVISIBLE : View.VISIBLE
                vocabularySentenceAudioIvSentenceAudioVISIBLEViewINVISIBLE = vocabularySentenceAudioBoolean ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // 0x11 = favoriteState 0x1 | rebind-all 0x10. safeUnbox turns a null LiveData or a null
        // value into false.
        if ((dirtyFlags & 0x11L) != 0) {
            // read ViewDataBinding.safeUnbox(favoriteState.getValue())
            vocabularySentenceAudioPlayingBooleanCastFavoriteStateGetValueBoolean = safeUnbox(favoriteState != null ? favoriteState.getValue() : null);
        }
        // 0x12 = audioPlayingState 0x2 | rebind-all 0x10. Example: a change to audioPlayingState
        // leaves 0x2. Since 0x2 & 0x12 = 0x2, this value and ivAudio's image visibility are
        // refreshed. Since 0x2 & 0x14 = 0, the Vocabulary texts are skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            // read ViewDataBinding.safeUnbox(audioPlayingState.getValue())
            vocabularyAudioPlayingBooleanCastFavoriteStateGetValueBoolean = safeUnbox(audioPlayingState != null ? audioPlayingState.getValue() : null);
        }
        // 0x18 = clickListener 0x8 | rebind-all 0x10. The wrapper is created once and re-pointed
        // at each new listener.
        if ((dirtyFlags & 0x18L) != 0) {
            if (clickListener != null) {
                // read clickListener::onClick
                if (clickListenerImpl == null) {
                    clickListenerImpl = new OnClickListenerImpl();
                }
                clickListenerAndroidViewViewOnClickListenerNull = clickListenerImpl.setValue(clickListener);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All five views share one wrapper, so the listener tells them apart by the view it
            // receives. A null listener clears all five.
            this.ivAudio.setOnClickListener(clickListenerAndroidViewViewOnClickListenerNull);
            this.ivClose.setOnClickListener(clickListenerAndroidViewViewOnClickListenerNull);
            this.ivSentenceAudio.setOnClickListener(clickListenerAndroidViewViewOnClickListenerNull);
            this.ivPlay.setOnClickListener(clickListenerAndroidViewViewOnClickListenerNull);
            this.tvDetail.setOnClickListener(clickListenerAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // ivAudio and ivSentenceAudio also get visibility from the LiveData branches below.
            // When both masks match, as on rebind-all, the LiveData adapter calls run after these
            // lines.
            this.ivAudio.setVisibility(vocabularyAudioIvAudioVISIBLEViewGONE);
            this.ivSentenceAudio.setVisibility(vocabularySentenceAudioIvSentenceAudioVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.tvPhonetic, vocabularyGetPhoneticTvPhoneticResourcesGetStringCommonRResStringModuleWordbookPhoneticVocabularyGetPhonetic);
            this.tvPhonetic.setVisibility(vocabularyPhoneticViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvSentence, vocabularyGetSentence);
            TextViewBindingAdapter.setText(this.tvSentenceTranslate, vocabularyGetSentenceTranslate);
            TextViewBindingAdapter.setText(this.tvTranslate, vocabularyGetTranslate);
            TextViewBindingAdapter.setText(this.tvWord, vocabularyGetWord);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            CommonBindingAdapter.setImageVisibility(this.ivAudio, vocabularyAudioPlayingBooleanCastFavoriteStateGetValueBoolean);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            CommonBindingAdapter.setImageVisibility(this.ivSentenceAudio, vocabularySentenceAudioPlayingBooleanCastFavoriteStateGetValueBoolean);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener, so the views' listeners are cleared rather than
            // pointed at an empty wrapper.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the latest listener stored by setValue.
            this.value.onClick(arg0);
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: favoriteState
        0x2L: audioPlayingState
        0x4L: vocabulary
        0x8L: clickListener
        0x10L: rebind all
        0x20L / 0x40L: vocabulary.sentenceAudio is not empty / empty
        0x80L / 0x100L: vocabulary.audio is not empty / empty
        0x200L / 0x400L: vocabulary.phonetic is not empty / empty
    */
}

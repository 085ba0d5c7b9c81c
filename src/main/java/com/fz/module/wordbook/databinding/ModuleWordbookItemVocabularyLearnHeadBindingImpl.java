/*
 * Binds the vocabulary learning header. Text and visibility come from a VocabularyLearnHead, click
 * handling from one listener shared by seven views, and playing, recording and waveform state from
 * five LiveData fields on a VocabularyBaseViewModel. The setters and the LiveData callbacks only
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings then takes
 * the bits, recomputes only the affected values, re-registers the observers and writes the
 * matching views. Bits 0x1 to 0x10 are LiveData slots 0 to 4, 0x20 is the head, 0x40 the listener,
 * 0x80 the view model and 0x100 a full refresh.
 */
package com.fz.module.wordbook.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.view.WaveformView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.CommonBindingAdapter;
import com.fz.module.wordbook.common.bean.Vocabulary;
import com.fz.module.wordbook.vocabulary.learn.VocabularyBaseViewModel;
import com.fz.module.wordbook.vocabulary.learn.VocabularyLearnHead;

public class ModuleWordbookItemVocabularyLearnHeadBindingImpl extends ModuleWordbookItemVocabularyLearnHeadBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These six views get fixed slots 17 to 22 by id; slots 0 to 16 hold the root and the
        // views that receive bound values.
        sViewsWithIds.put(R.id.layoutWord, 17);
        sViewsWithIds.put(R.id.tvStandard, 18);
        sViewsWithIds.put(R.id.tvMyVoice, 19);
        sViewsWithIds.put(R.id.tvWordStopRecord, 20);
        sViewsWithIds.put(R.id.tvKeySentence, 21);
        sViewsWithIds.put(R.id.layoutKeySentence, 22);
    }
    
    private final ConstraintLayout mboundView0;
    
    private OnClickListenerImpl listenerWrapper;
    
    public ModuleWordbookItemVocabularyLearnHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 23 slots cover indices 0 to 22, all of which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    
    private ModuleWordbookItemVocabularyLearnHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Five is the number of LiveData slots (0 to 4) that executeBindings registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 5, (Group)views[16], (Group)views[10], (Group)views[12], (ImageView)views[8], (ImageView)views[9], (ImageView)views[15], (ImageView)views[6], (ConstraintLayout)views[22], (ConstraintLayout)views[17], (TextView)views[21], (TextView)views[19], (TextView)views[2], (TextView)views[7], (TextView)views[4], (TextView)views[5], (TextView)views[13], (TextView)views[14], (TextView)views[18], (TextView)views[3], (TextView)views[1], (TextView)views[20], (WaveformView)views[11]);
        sentenceGroup.setTag(null);
        recordGroup.setTag(null);
        recordHintGroup.setTag(null);
        wordOriginalPlayIcon.setTag(null);
        myVoicePlayIcon.setTag(null);
        sentenceOriginalPlayIcon.setTag(null);
        recordIcon.setTag(null);
        mboundView0 = (ConstraintLayout)views[0];
        mboundView0.setTag(null);
        phoneticText.setTag(null);
        recordLabel.setTag(null);
        myVoiceLabel.setTag(null);
        wordLabel.setTag(null);
        sentenceText.setTag(null);
        sentenceTranslateText.setTag(null);
        fullTranslateText.setTag(null);
        wordText.setTag(null);
        waveformView.setTag(null);
        setRootTag(root);
        // Forces a complete first pass; the -1L field initializer has already run by this point
        // even though it is declared below.
        invalidateAll();
    }
    
    /**
     * Every read and write holds the object's lock, and executeBindings copies the value and
     * resets it to 0 in one step.
     */
    private long mDirtyFlags = -1L;
    
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, the full-refresh bit, and every mask in executeBindings includes it,
            // so all values are recomputed and all views written.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void setHead(@Nullable VocabularyLearnHead Head) {
        this.mHead = Head;
        synchronized (this) {
            // Bit 0x20 feeds head mask 0x120; the view-model setter (0x80) and the listener setter
            // (0x40) below follow the same pattern.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.head);
        super.requestRebind();
    }
    
    @Override
    public void setViewModel(@Nullable VocabularyBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.head == variableId) {
      setHead((VocabularyLearnHead) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((VocabularyBaseViewModel) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings. A LiveData
        // update arrives here with its slot id, and returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSentenceOriginalPlaying((MutableLiveData) object, fieldId);
            case 1:
                return onChangeWordOriginalPlaying((MutableLiveData) object, fieldId);
            case 2:
                return onChangeWordPlaying((MutableLiveData) object, fieldId);
            case 3:
                return onChangeWordWave((MutableLiveData) object, fieldId);
            case 4:
                return onChangeWordRecording((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSentenceOriginalPlaying(MutableLiveData<Boolean> ViewModelIsSentenceOriginalPlaying, int fieldId) {
        // LiveData changes are reported with BR._all, so only that id marks bit 0x1; any other id
        // is ignored and returns false. The other four handlers do the same for their own bits.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWordOriginalPlaying(MutableLiveData<Boolean> ViewModelIsWordOriginalPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWordPlaying(MutableLiveData<Boolean> ViewModelIsPlayingWordMyVoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWordWave(MutableLiveData<Float> ViewModelWordWave, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWordRecording(MutableLiveData<Boolean> ViewModelIsWordRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The head is read through its Vocabulary supertype; only the getters for full
        // translation, word, sentence, sentence translation and phonetic are used.
        Vocabulary head = mHead;
        View.OnClickListener clickListener = mClickListener;
        VocabularyBaseViewModel viewModel = mViewModel;
        // 0x120 means head changed or full refresh. The view writes for head values use the same
        // mask, so the null defaults in the else branch are never applied.
        long headFlags = dirtyFlags & 0x120L;
        String fullTranslate;
        String word;
        String phoneticString;
        int sentenceVisibility;
        int phoneticVisibility;
        String sentenceTranslate;
        String sentence;
        if (headFlags != 0) {
            String phonetic;
            if (head != null) {
                fullTranslate = head.getFullTranslate();
                word = head.getWord();
                sentenceTranslate = head.getSentenceTranslate();
                sentence = head.getSentence();
                phonetic = head.getPhonetic();
            }
            else {
                phonetic = null;
                fullTranslate = null;
                word = null;
                sentenceTranslate = null;
                sentence = null;
            }
            boolean sentenceEmpty = FZUtils.isEmpty(sentence);
            boolean phoneticEmpty = FZUtils.isEmpty(phonetic);
            // The phonetic string is formatted from the raw phonetic value whether or not it is
            // empty; phoneticVisibility decides whether it is seen.
            phoneticString = phoneticText.getResources().getString(R.string.module_wordbook_phonetic, phonetic);
            if (headFlags != 0) {
                if (sentenceEmpty) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x120L) != 0) {
                if (phoneticEmpty) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // An empty sentence hides the whole sentence group (GONE), but an empty phonetic only
            // makes phoneticText INVISIBLE, so the phonetic keeps its space in the layout.
            sentenceVisibility = sentenceEmpty ? View.GONE : View.VISIBLE;
            phoneticVisibility = phoneticEmpty ? View.INVISIBLE : View.VISIBLE;
        }
        else {
            phoneticString = null;
            fullTranslate = null;
            word = null;
            sentenceTranslate = null;
            sentence = null;
            sentenceVisibility = 0;
            phoneticVisibility = 0;
        }
        OnClickListenerImpl listenerImpl;
        // 0x140 means listener changed or full refresh. The wrapper is made once and reused, and a
        // null listener leaves listenerImpl null, so all seven views lose their click handler.
        if ((dirtyFlags & 0x140L) != 0 && clickListener != null) {
            OnClickListenerImpl wrapper = listenerWrapper;
            if (wrapper == null) {
                wrapper = new OnClickListenerImpl();
                listenerWrapper = wrapper;
            }
            listenerImpl = wrapper.setValue(clickListener);
        }
        else {
            listenerImpl = null;
        }
        float wordWave;
        Drawable recordDrawable;
        int recordHintVisibility;
        boolean myVoicePlaying;
        boolean sentenceOriginalPlaying;
        String recordString;
        int recordVisibility;
        boolean wordOriginalPlaying;
        // 0x19f covers any LiveData bit, the view-model bit or a full refresh. Each inner block
        // checks its own slot bit together with 0x180, so a new view model re-reads and
        // re-registers all five LiveData.
        if ((dirtyFlags & 0x19fL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData isSentenceOriginalPlaying;
                if (viewModel != null) {
                    isSentenceOriginalPlaying = viewModel.isSentenceOriginalPlaying;
                }
                else {
                    isSentenceOriginalPlaying = null;
                }
                // Registration replaces whatever LiveData was in slot 0; passing null when there
                // is no view model drops the old observer, so a previous view model stops driving
                // these views.
                updateLiveDataRegistration(0, isSentenceOriginalPlaying);
                // safeUnbox turns a missing value into false, so until the LiveData holds a value
                // the adapter is told the sentence audio is not playing.
                sentenceOriginalPlaying = ViewDataBinding.safeUnbox(isSentenceOriginalPlaying != null
                        ? (Boolean) isSentenceOriginalPlaying.getValue() : null);
            }
            else {
                // This default is not applied, because the sentence icon is updated only under the
                // same 0x181 mask.
                sentenceOriginalPlaying = false;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData isWordOriginalPlaying;
                if (viewModel != null) {
                    isWordOriginalPlaying = viewModel.isWordOriginalPlaying;
                }
                else {
                    isWordOriginalPlaying = null;
                }
                updateLiveDataRegistration(1, isWordOriginalPlaying);
                wordOriginalPlaying = ViewDataBinding.safeUnbox(isWordOriginalPlaying != null
                        ? (Boolean) isWordOriginalPlaying.getValue() : null);
            }
            else {
                wordOriginalPlaying = false;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData isPlayingWordMyVoice;
                if (viewModel != null) {
                    isPlayingWordMyVoice = viewModel.isPlayingWordMyVoice;
                }
                else {
                    isPlayingWordMyVoice = null;
                }
                updateLiveDataRegistration(2, isPlayingWordMyVoice);
                myVoicePlaying = ViewDataBinding.safeUnbox(isPlayingWordMyVoice != null
                        ? (Boolean) isPlayingWordMyVoice.getValue() : null);
            }
            else {
                myVoicePlaying = false;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData wordWaveData;
                if (viewModel != null) {
                    wordWaveData = viewModel.wordWave;
                }
                else {
                    wordWaveData = null;
                }
                updateLiveDataRegistration(3, wordWaveData);
                // A null Float unboxes to 0.0F, so the waveform receives zero amplitude until a
                // value is posted.
                wordWave = ViewDataBinding.safeUnbox(wordWaveData != null ? (Float) wordWaveData.getValue() : null);
            }
            else {
                wordWave = 0.0F;
            }
            // Worked trace: posting true to isWordRecording sets only 0x10 through
            // onChangeWordRecording. In the next pass 0x19f matches while 0x181, 0x182, 0x184 and
            // 0x188 do not, so only this block reads its LiveData and only the record views under
            // 0x190 are rewritten.
            long recordingFlags = dirtyFlags & 0x190L;
            if (recordingFlags != 0) {
                LiveData isWordRecording;
                if (viewModel != null) {
                    isWordRecording = viewModel.isWordRecording;
                }
                else {
                    isWordRecording = null;
                }
                updateLiveDataRegistration(4, isWordRecording);
                boolean wordRecording = ViewDataBinding.safeUnbox(isWordRecording != null
                        ? (Boolean) isWordRecording.getValue() : null);
                if (recordingFlags != 0) {
                    if (wordRecording) {
                        dirtyFlags |= 0x400L | 0x4000L | 0x10000L | 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x200L | 0x2000L | 0x8000L | 0x20000L;
                    }
                }
                // While recording, the stop icon, the hint group and the module_wordbook_recording
                // text show and the record group becomes INVISIBLE. Otherwise the record icon and
                // the module_wordbook_click_record text show, the record group is VISIBLE and the
                // hint group is GONE.
                recordDrawable = wordRecording ? AppCompatResources.getDrawable(recordIcon.getContext(), R.drawable.module_common_ic_stop_record) : AppCompatResources.getDrawable(recordIcon.getContext(), R.drawable.module_common_ic_record);
                recordHintVisibility = wordRecording ? View.VISIBLE : View.GONE;
                recordVisibility = wordRecording ? View.INVISIBLE : View.VISIBLE;
                recordString = recordLabel.getResources().getString(wordRecording ? R.string.module_wordbook_recording : R.string.module_wordbook_click_record);
            }
            else {
                recordDrawable = null;
                recordVisibility = 0;
                recordHintVisibility = 0;
                recordString = null;
            }
        }
        else {
            // This branch is taken only when no LiveData, view-model or refresh bit is set. None
            // of these defaults reaches a view, because every write that uses them is guarded by a
            // mask inside 0x19f.
            recordString = null;
            recordDrawable = null;
            recordVisibility = 0;
            recordHintVisibility = 0;
            wordOriginalPlaying = false;
            sentenceOriginalPlaying = false;
            myVoicePlaying = false;
            wordWave = 0.0F;
        }

        if ((dirtyFlags & 0x120L) != 0) {
            this.sentenceGroup.setVisibility(sentenceVisibility);
            TextViewBindingAdapter.setText(this.phoneticText, phoneticString);
            this.phoneticText.setVisibility(phoneticVisibility);
            TextViewBindingAdapter.setText(this.sentenceText, sentence);
            // Called after the sentence has been set on sentenceText, with the word passed as the
            // keyword.
            CommonBindingAdapter.highlightKeyword(this.sentenceText, word);
            TextViewBindingAdapter.setText(this.sentenceTranslateText, sentenceTranslate);
            TextViewBindingAdapter.setText(this.fullTranslateText, fullTranslate);
            TextViewBindingAdapter.setText(this.wordText, word);
        }

        if ((dirtyFlags & 0x190L) != 0) {
            this.recordGroup.setVisibility(recordVisibility);
            this.recordHintGroup.setVisibility(recordHintVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.recordIcon, recordDrawable);
            TextViewBindingAdapter.setText(this.recordLabel, recordString);
        }

        if ((dirtyFlags & 0x140L) != 0) {
            // All seven views share one wrapper, so the delegate can tell them apart only by the
            // View passed to onClick.
            this.wordOriginalPlayIcon.setOnClickListener(listenerImpl);
            this.myVoicePlayIcon.setOnClickListener(listenerImpl);
            this.sentenceOriginalPlayIcon.setOnClickListener(listenerImpl);
            this.recordIcon.setOnClickListener(listenerImpl);
            this.myVoiceLabel.setOnClickListener(listenerImpl);
            this.wordLabel.setOnClickListener(listenerImpl);
            this.waveformView.setOnClickListener(listenerImpl);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Each icon and the waveform are updated under their own slot mask, so a change in one
            // LiveData leaves the other views untouched.
            CommonBindingAdapter.setImageVisibility(this.wordOriginalPlayIcon, wordOriginalPlaying);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            CommonBindingAdapter.setImageVisibility(this.myVoicePlayIcon, myVoicePlaying);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            CommonBindingAdapter.setImageVisibility(this.sentenceOriginalPlayIcon, sentenceOriginalPlaying);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            CommonBindingAdapter.setAmplitude(this.waveformView, wordWave);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        /**
         * Returns null for a null delegate so the result can clear a view's listener directly.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to the current delegate; the wrapper is attached only after setValue
            // received a non-null listener.
            this.value.onClick(arg0);
        }
    }
}

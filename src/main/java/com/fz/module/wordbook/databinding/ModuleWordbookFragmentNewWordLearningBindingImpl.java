/*
 * Binds the new-word learning layout to a NewWordLearnViewModel and a click listener, turning
 * changes into view updates through a bit set of dirty flags. Setters and LiveData callbacks only
 * OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, reads the view model's three LiveData fields, and writes text, visibility
 * and listeners only for the groups whose bits are set. The bits are 0x1 isAudioPlaying, 0x2
 * newWord, 0x4 showTranslate, 0x8 click listener, 0x10 view model and 0x20 full refresh, and
 * reading a LiveData registers it under local ids 0 to 2 so its changes come back through
 * onFieldChange.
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
import androidx.lifecycle.MutableLiveData;

import com.fz.lib.utils.FZUtils;
import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.CommonBindingAdapter;
import com.fz.module.wordbook.learn.NewWord;
import com.fz.module.wordbook.learn.NewWordLearnViewModel;

public class ModuleWordbookFragmentNewWordLearningBindingImpl extends ModuleWordbookFragmentNewWordLearningBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression, mapped to their slot in the bindings
     * array; slots 0 to 11 go to the tagged views, so these take 12 and 13.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewWordLine, 12);
        sViewsWithIds.put(R.id.tvWordTitle, 13);
    }
    // listeners
    private OnClickListenerImpl mOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ModuleWordbookFragmentNewWordLearningBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array: slots 0 to 11 for tagged views plus 12 and 13 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ModuleWordbookFragmentNewWordLearningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching the LiveData ids 0, 1 and 2 handled
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[4]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (View) bindings[12]
            );
        // The layout tags that let mapBindings find these views are cleared once the views are in
        // hand.
        this.btnAudioPlay.setTag(null);
        this.ivAction.setTag(null);
        this.groupPronunciation.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvChinese.setTag(null);
        this.tvEnglish.setTag(null);
        this.tvPhoneticSymbol.setTag(null);
        this.tvTranslateTip.setTag(null);
        this.tvSlang.setTag(null);
        this.tvSlangTitle.setTag(null);
        this.tvAction.setTag(null);
        this.tvWord.setTag(null);
        // Stores this binding on the root view so it can be found from the root later.
        setRootTag(root);
        // Schedules the first full pass; the views show no model data until it runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x20 alone selects every group in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the full-refresh bit included, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Lets generic code set variables by BR id; any id other than viewModel and clickListener
        // returns false, so the caller can tell the value was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fz.module.wordbook.learn.NewWordLearnViewModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(NewWordLearnViewModel ViewModel) {
        // Setting 0x10 reruns all three LiveData groups, since masks 0x31, 0x32 and 0x34 each
        // contain it, which also moves the observers onto the new model's LiveData; the listener
        // group (mask 0x28) is not touched.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        // 0x8 belongs only to the listener mask 0x28, so a new listener recomputes no text or
        // visibility.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAudioPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNewWord((androidx.lifecycle.MutableLiveData<com.fz.module.wordbook.learn.NewWord>) object, fieldId);
            case 2 :
                return onChangeViewModelShowTranslate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAudioPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAudioPlaying, int fieldId) {
        // Only BR._all counts as a change; any other fieldId returns false and leaves the flags as
        // they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewWord(androidx.lifecycle.MutableLiveData<com.fz.module.wordbook.learn.NewWord> ViewModelNewWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTranslate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowTranslate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change arriving during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass on one listener and one view model even if a setter replaces
        // the fields meanwhile.
        View.OnClickListener clickListener = this.clickListener;
        NewWordLearnViewModel viewModel = this.viewModel;
        OnClickListenerImpl clickListenerOnClick = null;
        boolean viewModelIsAudioPlayingBooleanPlaying = false;
        int viewModelNewWordIsNotNullViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNewWordGetPhoneticGetResourcesGetString = null;
        int viewModelNewWordGetPhoneticIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelNewWordGetAudioIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelNewWordGetTranslate = null;
        java.lang.String viewModelNewWordGetWord = null;
        int viewModelShowTranslateViewGONEViewVISIBLE = 0;
        int viewModelShowTranslateViewVISIBLEViewGONE = 0;

        // Runs for a new listener or a full refresh; with a null listener clickListenerOnClick
        // stays null, so the views below have their listener removed.
        if ((dirtyFlags & 0x28L) != 0 && clickListener != null) {
            if (mOnClickListener == null) {
                mOnClickListener = new OnClickListenerImpl();
            }
            clickListenerOnClick = mOnClickListener.setValue(clickListener);
        }
        // 0x37 is the union of every bit that feeds a view-model value: the three LiveData bits,
        // the view model and the full refresh.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelIsAudioPlaying = null;
                if (viewModel != null) {
                    // read viewModel.isAudioPlaying
                    viewModelIsAudioPlaying = viewModel.isAudioPlaying;
                }
                // Passing null here drops whatever was observed under id 0 before, for example
                // after the view model is set to null; LiveData updates only reach the binding
                // while it has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelIsAudioPlaying);
                // safeUnbox turns a missing model, LiveData or value into false.
                viewModelIsAudioPlayingBooleanPlaying = ViewDataBinding.safeUnbox(viewModelIsAudioPlaying != null ? viewModelIsAudioPlaying.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<NewWord> viewModelNewWord = null;
                NewWord viewModelNewWordGetValue = null;
                java.lang.String viewModelNewWordGetPhonetic = null;
                java.lang.String viewModelNewWordGetAudio = null;
                if (viewModel != null) {
                    // read viewModel.newWord
                    viewModelNewWord = viewModel.newWord;
                }
                updateLiveDataRegistration(1, viewModelNewWord);
                if (viewModelNewWord != null) {
                    // read viewModel.newWord.getValue()
                    viewModelNewWordGetValue = viewModelNewWord.getValue();
                }
                // A null word hides the whole pronunciation group and leaves the word,
                // translation, phonetic and audio strings null.
                boolean viewModelNewWordIsNotNull = viewModelNewWordGetValue != null;
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelNewWordIsNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if (viewModelNewWordGetValue != null) {
                    // read viewModel.newWord.getTranslate()
                    viewModelNewWordGetTranslate = viewModelNewWordGetValue.getTranslate();
                    // read viewModel.newWord.getWord()
                    viewModelNewWordGetWord = viewModelNewWordGetValue.getWord();
                    // read viewModel.newWord.getPhonetic()
                    viewModelNewWordGetPhonetic = viewModelNewWordGetValue.getPhonetic();
                    // read viewModel.newWord.getAudio()
                    viewModelNewWordGetAudio = viewModelNewWordGetValue.getAudio();
                }
                viewModelNewWordIsNotNullViewVISIBLEViewGONE = viewModelNewWordIsNotNull ? View.VISIBLE : View.GONE;
                boolean viewModelNewWordGetPhoneticIsEmpty = FZUtils.isEmptyString(viewModelNewWordGetPhonetic);
                // The phonetic is formatted into module_wordbook_phonetic on every pass, even when
                // it is null; whether tvPhoneticSymbol is shown depends on the empty check above.
                viewModelNewWordGetPhoneticGetResourcesGetString = tvPhoneticSymbol.getResources().getString(R.string.module_wordbook_phonetic, viewModelNewWordGetPhonetic);
                boolean viewModelNewWordGetAudioIsEmpty = FZUtils.isEmptyString(viewModelNewWordGetAudio);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelNewWordGetPhoneticIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelNewWordGetAudioIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Each piece hides its own view: a word with audio but an empty phonetic keeps
                // btnAudioPlay visible and makes tvPhoneticSymbol GONE.
                viewModelNewWordGetPhoneticIsEmptyViewGONEViewVISIBLE = viewModelNewWordGetPhoneticIsEmpty ? View.GONE : View.VISIBLE;
                viewModelNewWordGetAudioIsEmptyViewGONEViewVISIBLE = viewModelNewWordGetAudioIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelShowTranslate = null;
                if (viewModel != null) {
                    // read viewModel.showTranslate
                    viewModelShowTranslate = viewModel.showTranslate;
                }
                updateLiveDataRegistration(2, viewModelShowTranslate);
                boolean viewModelShowTranslateBoolean = ViewDataBinding.safeUnbox(viewModelShowTranslate != null ? viewModelShowTranslate.getValue() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelShowTranslateBoolean) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // The two visibilities are always opposites: true shows tvSlang and hides
                // tvTranslateTip, while false or a null value shows the tip and hides tvSlang.
                viewModelShowTranslateViewGONEViewVISIBLE = viewModelShowTranslateBoolean ? View.GONE : View.VISIBLE;
                viewModelShowTranslateViewVISIBLEViewGONE = viewModelShowTranslateBoolean ? View.VISIBLE : View.GONE;
            }
        }

        // One forwarding stub serves six views, so the outer listener has to tell them apart by
        // the view it receives.
        if ((dirtyFlags & 0x28L) != 0) {
            this.btnAudioPlay.setOnClickListener(clickListenerOnClick);
            this.ivAction.setOnClickListener(clickListenerOnClick);
            this.tvChinese.setOnClickListener(clickListenerOnClick);
            this.tvEnglish.setOnClickListener(clickListenerOnClick);
            this.tvSlangTitle.setOnClickListener(clickListenerOnClick);
            this.tvAction.setOnClickListener(clickListenerOnClick);
        }
        // Every value written here comes from the same NewWord snapshot read above, so the views
        // never mix fields from two different words.
        if ((dirtyFlags & 0x32L) != 0) {
            this.btnAudioPlay.setVisibility(viewModelNewWordGetAudioIsEmptyViewGONEViewVISIBLE);
            this.groupPronunciation.setVisibility(viewModelNewWordIsNotNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvPhoneticSymbol, viewModelNewWordGetPhoneticGetResourcesGetString);
            this.tvPhoneticSymbol.setVisibility(viewModelNewWordGetPhoneticIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvSlang, viewModelNewWordGetTranslate);
            TextViewBindingAdapter.setText(this.tvWord, viewModelNewWordGetWord);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // btnAudioPlay takes its visibility from the audio check and its playing state from
            // here; both groups also run on a view-model change or full refresh.
            CommonBindingAdapter.setImageVisibility(this.btnAudioPlay, viewModelIsAudioPlayingBooleanPlaying);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.tvTranslateTip.setVisibility(viewModelShowTranslateViewGONEViewVISIBLE);
            this.tvSlang.setVisibility(viewModelShowTranslateViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener this binding was last given; every click is sent to it.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so the views get no listener at all instead of a stub
         * that would have nothing to call.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            this.value.onClick(arg0); 
        }
    }
}

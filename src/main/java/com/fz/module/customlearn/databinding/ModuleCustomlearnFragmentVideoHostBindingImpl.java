/*
 * Binds the video host layout to a VideoHostViewModel and a click listener: a progress bar, a
 * progress label, three count labels and a play mode label. Six LiveData fields of the view model
 * are observed in local slots 0 to 5 (videoCount, targetCount, sentenceCount, nowCount, playMode,
 * wordCount). Each change sets its bit in mDirtyFlags, and executeBindings swaps the flags out
 * under the lock and refreshes only the views that depend on the set bits. targetCount and
 * nowCount are read together because both feed the progress label, while each drives one property
 * of the progress bar.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fz.module.customlearn.BR;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.video.PlayMode;

public class ModuleCustomlearnFragmentVideoHostBindingImpl extends ModuleCustomlearnFragmentVideoHostBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without bound expressions are mapped to slots 9 to 14. The nine views whose tags
        // are cleared below fill slots 0 to 8.
        sViewsWithIds.put(R.id.vpVideo, 9);
        sViewsWithIds.put(R.id.spaceToolbar, 10);
        sViewsWithIds.put(R.id.imgBack, 11);
        sViewsWithIds.put(R.id.viewGesture, 12);
        sViewsWithIds.put(R.id.viewBottomBg, 13);
        sViewsWithIds.put(R.id.groupBottom, 14);
    }
    /**
     * Reused click wrapper, created the first time a non-null listener is bound.
     */
    private OnClickListenerImpl mOnClickListener;

    public ModuleCustomlearnFragmentVideoHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ModuleCustomlearnFragmentVideoHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed LiveData slots, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.fz.lib.ui.widget.GradientTextView) bindings[4]
            , (com.fz.lib.ui.widget.GradientTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.fz.lib.ui.widget.GradientTextView) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (com.fz.module.customlearn.common.ui.VerticalViewPager) bindings[9]
            );
        // Clears the tags that mapBindings used to find the nine bound views.
        this.layoutRoot.setTag(null);
        this.progressBar.setTag(null);
        this.textRewind.setTag(null);
        this.textForward.setTag(null);
        this.textProgress.setTag(null);
        this.textSentenceCount.setTag(null);
        this.textVideoCount.setTag(null);
        this.textPlayMode.setTag(null);
        this.textWordCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is part of every mask in executeBindings, so this bit alone refreshes every
            // view. It replaces any bits already set.
            mDirtyFlags = 0x100L;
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
    // Dispatches by BR id. An unknown id returns false, and a value of the wrong type throws
    // ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.fz.module.customlearn.video.VideoHostViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateLiveDataRegistration calls in executeBindings. targetCount (1)
        // and nowCount (3) keep separate bits even though one block reads both.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTargetCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSentenceCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeNowCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangePlayMode((androidx.lifecycle.MutableLiveData<com.fz.module.customlearn.video.PlayMode>) object, fieldId);
            case 5 :
                return onChangeWordCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVideoCount, int fieldId) {
        // LiveData value changes arrive with BR._all; any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTargetCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSentenceCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSentenceCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNowCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNowCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayMode(androidx.lifecycle.MutableLiveData<com.fz.module.customlearn.video.PlayMode> ViewModelPlayMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWordCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWordCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Bit 0x40 rewires the rewind, forward and play mode views; a null listener clears them on
        // the next pass.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.fz.module.customlearn.video.VideoHostViewModel ViewModel) {
        // Bit 0x80 is in every LiveData mask, so swapping the view model makes all six fields be
        // read again and moves each observer to the new model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed in one locked step, so changes made during the pass set
        // new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;
        com.fz.module.customlearn.video.VideoHostViewModel ViewModel = mViewModel;
        OnClickListenerImpl ClickListenerWrapper = null;
        PlayMode ViewModelPlayModeValue = null;
        java.lang.Integer ViewModelTargetCountValue = null;
        LiveData<java.lang.Integer> ViewModelTargetCount = null;
        java.lang.String VdStringPlayProgressPlan_progress = null;
        LiveData<PlayMode> ViewModelPlayMode = null;
        LiveData<java.lang.Integer> ViewModelSentenceCount = null;
        int ViewModelTargetCountValueToInt1IntZero = 0;
        LiveData<java.lang.Integer> ViewModelWordCount = null;
        LiveData<java.lang.Integer> ViewModelVideoCount = null;
        java.lang.String VdStringPlaySentence_count = null;
        int ViewModelNowCountValueToInt0IntOne = 0;
        java.lang.String VdStringPlayVideo_count = null;
        java.lang.String VdStringPlayWord_count = null;
        LiveData<java.lang.Integer> ViewModelNowCount = null;
        java.lang.Integer ViewModelSentenceCountValue = null;
        java.lang.Integer ViewModelNowCountValue = null;
        java.lang.Integer ViewModelWordCountValue = null;
        java.lang.Integer ViewModelVideoCountValue = null;

        // With a null listener the wrapper stays null, and the three views lose their listeners.
        if ((dirtyFlags & 0x140L) != 0 && ClickListener != null) {
            if (mOnClickListener == null) {
                mOnClickListener = new OnClickListenerImpl();
            }
            ClickListenerWrapper = mOnClickListener.setListener(ClickListener);
        }

        // 0x1bf is all six LiveData bits plus the view model and the catch-all; each inner block
        // narrows it to its own field.
        if ((dirtyFlags & 0x1bfL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                if (ViewModel != null) {
                    // read VideoHostViewModel.videoCount
                    ViewModelVideoCount = ViewModel.videoCount;
                }

                // Points slot 0 at the current videoCount LiveData, or removes the observer when
                // the view model is null.
                updateLiveDataRegistration(0, ViewModelVideoCount);


                if (ViewModelVideoCount != null) {
                    // read VideoHostViewModel.videoCount.value
                    ViewModelVideoCountValue = ViewModelVideoCount.getValue();
                }
                // A null count is passed as is into the format string, and applyBoldSmallSpans
                // then styles the formatted text.
                VdStringPlayVideo_count = this.textVideoCount.getResources().getString(R.string.module_customlearn_video_video_count, ViewModelVideoCountValue);
            }
            // 0x18a fires for targetCount or nowCount. Both are read and registered again
            // together, since the progress label needs both.
            if ((dirtyFlags & 0x18aL) != 0) {

                if (ViewModel != null) {
                    // read VideoHostViewModel.targetCount and VideoHostViewModel.nowCount
                    ViewModelTargetCount = ViewModel.targetCount;
                    ViewModelNowCount = ViewModel.nowCount;
                }

                updateLiveDataRegistration(1, ViewModelTargetCount);
                updateLiveDataRegistration(3, ViewModelNowCount);


                if (ViewModelTargetCount != null) {
                    // read VideoHostViewModel.targetCount.value
                    ViewModelTargetCountValue = ViewModelTargetCount.getValue();
                }
                if (ViewModelNowCount != null) {
                    // read VideoHostViewModel.nowCount.value
                    ViewModelNowCountValue = ViewModelNowCount.getValue();
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    // safeUnbox turns a null Integer into 0, so a missing target gives the bar a
                    // max of 0.
                    ViewModelTargetCountValueToInt1IntZero = ViewDataBinding.safeUnbox(ViewModelTargetCountValue);
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    // In the same way, a missing nowCount gives a progress of 0.
                    ViewModelNowCountValueToInt0IntOne = ViewDataBinding.safeUnbox(ViewModelNowCountValue);
                }
                // The arguments are the now value, then the target value, and either may be null.
                // For example, now 3 and target 10 are formatted as 3 and 10 in that order.
                VdStringPlayProgressPlan_progress = this.textProgress.getResources().getString(R.string.module_customlearn_plan_progress, ViewModelNowCountValue, ViewModelTargetCountValue);
            }

            if ((dirtyFlags & 0x184L) != 0) {

                if (ViewModel != null) {
                    // read VideoHostViewModel.sentenceCount
                    ViewModelSentenceCount = ViewModel.sentenceCount;
                }

                updateLiveDataRegistration(2, ViewModelSentenceCount);


                if (ViewModelSentenceCount != null) {
                    // read VideoHostViewModel.sentenceCount.value
                    ViewModelSentenceCountValue = ViewModelSentenceCount.getValue();
                }
                VdStringPlaySentence_count = this.textSentenceCount.getResources().getString(R.string.module_customlearn_video_sentence_count, ViewModelSentenceCountValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (ViewModel != null) {
                    // read VideoHostViewModel.playMode
                    ViewModelPlayMode = ViewModel.playMode;
                }

                updateLiveDataRegistration(4, ViewModelPlayMode);


                if (ViewModelPlayMode != null) {
                    // read VideoHostViewModel.playMode.value
                    ViewModelPlayModeValue = ViewModelPlayMode.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (ViewModel != null) {
                    // read VideoHostViewModel.wordCount
                    ViewModelWordCount = ViewModel.wordCount;
                }

                updateLiveDataRegistration(5, ViewModelWordCount);


                if (ViewModelWordCount != null) {
                    // read VideoHostViewModel.wordCount.value
                    ViewModelWordCountValue = ViewModelWordCount.getValue();
                }
                VdStringPlayWord_count = this.textWordCount.getResources().getString(R.string.module_customlearn_video_word_count, ViewModelWordCountValue);
            }
        }

        // Max is set before progress because ProgressBar clamps progress to its current max. With
        // an old max of 10, a new target of 20 and now 15, setting progress first would leave it
        // at 10.
        if ((dirtyFlags & 0x182L) != 0) {
            this.progressBar.setMax(ViewModelTargetCountValueToInt1IntZero);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.progressBar.setProgress(ViewModelNowCountValueToInt0IntOne);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.textRewind.setOnClickListener(ClickListenerWrapper);
            this.textForward.setOnClickListener(ClickListenerWrapper);
            this.textPlayMode.setOnClickListener(ClickListenerWrapper);
        }
        if ((dirtyFlags & 0x18aL) != 0) {
            TextViewBindingAdapter.setText(this.textProgress, VdStringPlayProgressPlan_progress);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The three count labels share applyBoldSmallSpans, and each label runs only for its
            // own count bit.
            com.fz.module.customlearn.common.CommonBindingAdapter.applyBoldSmallSpans(this.textSentenceCount, VdStringPlaySentence_count);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            com.fz.module.customlearn.common.CommonBindingAdapter.applyBoldSmallSpans(this.textVideoCount, VdStringPlayVideo_count);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The style comes from the play mode value, which is null when there is no view model
            // or no value yet.
            com.fz.module.customlearn.common.CommonBindingAdapter.applyPlayModeStyle(this.textPlayMode, ViewModelPlayModeValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.fz.module.customlearn.common.CommonBindingAdapter.applyBoldSmallSpans(this.textWordCount, VdStringPlayWord_count);
        }
    }
    // 0x1 videoCount, 0x2 targetCount, 0x4 sentenceCount, 0x8 nowCount, 0x10 playMode,
    // 0x20 wordCount, 0x40 click listener, 0x80 view model, 0x100 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards clicks to the bound listener, which lets one instance be reused across listener
     * changes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener listener;

        public OnClickListenerImpl setListener(View.OnClickListener listener) {
            this.listener = listener;
            // A null listener gives a null result, so passing it to setOnClickListener clears the
            // views' listeners.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            listener.onClick(view);
        }
    }
}

/*
 * Binds the video fragment layout's views to a VideoViewModel, a LoaderOptions and a click
 * listener. setLoaderOptions, setOnClickListener and setViewModel each store a value, set a bit in
 * mDirtyFlags and request a rebind, and the LiveData change callbacks set bits the same way.
 * executeBindings later takes all bits in one locked swap and updates only the views whose inputs
 * changed. The view model's four LiveData fields (subtitle mode, video data, vocabulary list and
 * subtitle line) are observed in local slots 0 to 3. The slot passed to updateLiveDataRegistration
 * must match the case in onFieldChange, or changes would set the wrong bit.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fz.module.customlearn.BR;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.video.Srt;
import com.fz.module.customlearn.video.SrtMode;
import com.fz.module.customlearn.video.VideoData;
import com.fz.module.customlearn.video.Vocabulary;

import java.util.List;

public class ModuleCustomlearnFragmentVideoBindingImpl extends ModuleCustomlearnFragmentVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no bound expression to slots 10 to 15 of the bindings array.
     * The ten views whose tags are cleared in the constructor fill slots 0 to 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 10);
        sViewsWithIds.put(R.id.viewMaskCover, 11);
        sViewsWithIds.put(R.id.vpVocabulary, 12);
        sViewsWithIds.put(R.id.playView, 13);
        sViewsWithIds.put(R.id.viewVideoMask, 14);
        sViewsWithIds.put(R.id.imgPlay, 15);
    }
    /**
     * Single click wrapper, created in executeBindings the first time a non-null listener is bound
     * and reused for every later listener.
     */
    private OnClickListenerImpl mOnClickListenerImpl;

    public ModuleCustomlearnFragmentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has sixteen slots, one for each view the layout exposes, and is filled before
        // the private constructor hands each slot to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ModuleCustomlearnFragmentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one for each LiveData slot 0 to 3 handled
        // in onFieldChange; the base class sizes its observer table from it.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // Clears the tags that mapBindings used to locate these views, now that they are held in
        // fields.
        this.ivBack.setTag(null);
        this.layoutBottom.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTime.setTag(null);
        this.tvDuration.setTag(null);
        this.btnAction.setTag(null);
        this.tvTip.setTag(null);
        this.tvCount.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Schedules a first pass in which every view is written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is part of every mask tested in executeBindings, so this one bit makes each
            // block run. It replaces the other bits rather than adding to them.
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
    // Dispatches by BR id. An unknown id returns false, so the caller can tell this layout has no
    // such variable. A value of the wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.hostViewModel == variableId) {
      setHostViewModel((com.fz.module.customlearn.video.VideoHostViewModel) variable);
    }
    else if (BR.loaderOptions == variableId) {
      setLoaderOptions((com.fz.lib.imageloader.LoaderOptions) variable);
    }
    else if (BR.onClickListener == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.fz.module.customlearn.video.VideoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // srtMode, 1 videoData, 2 vocabulary, 3 srt. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSrtMode((androidx.lifecycle.MutableLiveData<com.fz.module.customlearn.video.SrtMode>) object, fieldId);
            case 1 :
                return onChangeVideoData((androidx.lifecycle.MutableLiveData<com.fz.module.customlearn.video.VideoData>) object, fieldId);
            case 2 :
                return onChangeVocabulary((androidx.lifecycle.MutableLiveData<java.util.List<com.fz.module.customlearn.video.Vocabulary>>) object, fieldId);
            case 3 :
                return onChangeSrt((androidx.lifecycle.MutableLiveData<com.fz.module.customlearn.video.Srt>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSrtMode(androidx.lifecycle.MutableLiveData<com.fz.module.customlearn.video.SrtMode> ViewModelSrtMode, int fieldId) {
        // LiveData value changes are reported with BR._all, which sets this field's bit; returning
        // true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoData(androidx.lifecycle.MutableLiveData<com.fz.module.customlearn.video.VideoData> ViewModelVideoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVocabulary(androidx.lifecycle.MutableLiveData<java.util.List<com.fz.module.customlearn.video.Vocabulary>> ViewModelVocabulary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSrt(androidx.lifecycle.MutableLiveData<com.fz.module.customlearn.video.Srt> ViewModelSrt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHostViewModel(com.fz.module.customlearn.video.VideoHostViewModel HostViewModel) {
    }
    @Override
    public void setLoaderOptions(com.fz.lib.imageloader.LoaderOptions LoaderOptions) {
        // The value is stored before the flag is set, so the next executeBindings reads it. Bit
        // 0x10 reloads the image but does not reformat the title.
        this.mLoaderOptions = LoaderOptions;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loaderOptions);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        // Bit 0x40 rewires the five clickable views; a null listener clears their listeners on the
        // next pass.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.fz.module.customlearn.video.VideoViewModel ViewModel) {
        // Bit 0x80 is in every LiveData mask. A new view model therefore makes all four fields be
        // read again and re-registered, which moves each observer off the previous model's
        // LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed in one locked step. Anything that changes while views
            // are being written sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every block in this pass works from the same
        // values.
        com.fz.lib.imageloader.LoaderOptions LoaderOptions = mLoaderOptions;
        android.view.View.OnClickListener OnClickListener = mOnClickListener;
        com.fz.module.customlearn.video.VideoViewModel ViewModel = mViewModel;
        OnClickListenerImpl OnClickListenerWrapper = null;
        String VideoTitle = null;
        int SrtFirstVisibility = 0;
        int SrtSecondVisibility = 0;
        LiveData<SrtMode> ViewModelSrtMode = null;
        SrtMode ViewModelSrtModeValue = null;
        LiveData<VideoData> ViewModelVideoData = null;
        VideoData ViewModelVideoDataValue = null;
        String ViewModelVideoDataValuePicUrl = null;
        LiveData<List<Vocabulary>> ViewModelVocabulary = null;
        List<Vocabulary> ViewModelVocabularyValue = null;
        LiveData<Srt> ViewModelSrt = null;
        Srt ViewModelSrtValue = null;
        String ViewModelSrtValueFirst = null;
        String ViewModelSrtValueSecond = null;

        // 0x140 is the listener bit plus the catch-all. With a null listener the wrapper stays
        // null, and the views below get their listeners cleared.
        if ((dirtyFlags & 0x140L) != 0 && OnClickListener != null) {
            if (mOnClickListenerImpl == null) {
                mOnClickListenerImpl = new OnClickListenerImpl();
            }
            // setListener returns the reused instance itself, so changing listeners only changes
            // its target.
            OnClickListenerWrapper = mOnClickListenerImpl.setListener(OnClickListener);
        }

        // 0x19f covers the four LiveData bits, loaderOptions, the view model and the catch-all.
        // Each inner block then tests its own narrower mask.
        if ((dirtyFlags & 0x19fL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                if (ViewModel != null) {
                    // read VideoViewModel.srtMode
                    ViewModelSrtMode = ViewModel.srtMode;
                }

                // Points slot 0 at the current srtMode LiveData, or drops the observer when the
                // view model is null, so later value changes reach onChangeSrtMode.
                updateLiveDataRegistration(0, ViewModelSrtMode);

                if (ViewModelSrtMode != null) {
                    // read VideoViewModel.srtMode.value
                    ViewModelSrtModeValue = ViewModelSrtMode.getValue();
                }
                // A null mode counts as neither ALL nor HIDE. For example, with no value yet the
                // first subtitle line is VISIBLE and the second is GONE.
                boolean SrtModeIsAll = ViewModelSrtModeValue == SrtMode.ALL;
                boolean SrtModeIsNotHide = ViewModelSrtModeValue != SrtMode.HIDE;

                if ((dirtyFlags & 0x181L) != 0) {
                    if (SrtModeIsAll) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (SrtModeIsNotHide) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // the second line shows only in ALL mode, the first one in every mode but HIDE
                SrtSecondVisibility = SrtModeIsAll ? View.VISIBLE : View.GONE;
                SrtFirstVisibility = SrtModeIsNotHide ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x192L) != 0) {

                if (ViewModel != null) {
                    // read VideoViewModel.videoData
                    ViewModelVideoData = ViewModel.videoData;
                }

                // Slot 1 is registered here even when only loaderOptions changed, because this
                // block also supplies the picture url for the image load.
                updateLiveDataRegistration(1, ViewModelVideoData);

                if (ViewModelVideoData != null) {
                    ViewModelVideoDataValue = ViewModelVideoData.getValue();
                }

                // The title is formatted only for the videoData, view model or catch-all bits, so
                // a loaderOptions change leaves tvCount alone.
                if ((dirtyFlags & 0x182L) != 0) {
                    String ViewModelVideoDataValueTitle = null;
                    if (ViewModelVideoDataValue != null) {
                        ViewModelVideoDataValueTitle = ViewModelVideoDataValue.getTitle();
                    }
                    // The title, or null when there is no video data, is passed as the format
                    // argument; tvCount is used only to reach the Resources.
                    VideoTitle = this.tvCount.getResources().getString(R.string.module_customlearn_video_title, ViewModelVideoDataValueTitle);
                }

                // Without video data picUrl stays null, and loadImage is then called with a null
                // url.
                if (ViewModelVideoDataValue != null) {
                    ViewModelVideoDataValuePicUrl = ViewModelVideoDataValue.getPicUrl();
                }
            }

            if ((dirtyFlags & 0x184L) != 0) {

                if (ViewModel != null) {
                    // read VideoViewModel.vocabulary
                    ViewModelVocabulary = ViewModel.vocabulary;
                }

                updateLiveDataRegistration(2, ViewModelVocabulary);

                if (ViewModelVocabulary != null) {
                    ViewModelVocabularyValue = ViewModelVocabulary.getValue();
                }
            }

            if ((dirtyFlags & 0x188L) != 0) {

                if (ViewModel != null) {
                    // read VideoViewModel.srt
                    ViewModelSrt = ViewModel.srt;
                }

                // Slot 3 follows the srt LiveData. A null Srt leaves both text and translation
                // null for the two text views.
                updateLiveDataRegistration(3, ViewModelSrt);

                if (ViewModelSrt != null) {
                    ViewModelSrtValue = ViewModelSrt.getValue();
                }

                if (ViewModelSrtValue != null) {
                    ViewModelSrtValueFirst = ViewModelSrtValue.text;
                    ViewModelSrtValueSecond = ViewModelSrtValue.translation;
                }
            }
        }
        // Runs when either the url or the loader options change, since the image depends on both.
        if ((dirtyFlags & 0x192L) != 0) {
            com.fz.lib.imageloader.ImageViewBindingAdapter.loadImage(this.ivBack, ViewModelVideoDataValuePicUrl, LoaderOptions);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.tvTitle.setOnClickListener(OnClickListenerWrapper);
            this.tvSubtitle.setOnClickListener(OnClickListenerWrapper);
            this.tvTime.setOnClickListener(OnClickListenerWrapper);
            this.btnAction.setOnClickListener(OnClickListenerWrapper);
            this.viewDivider.setOnClickListener(OnClickListenerWrapper);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The subtitle text goes to tvDuration and its translation to tvTip, each shown or
            // hidden by the mode block below.
            TextViewBindingAdapter.setText(this.tvDuration, ViewModelSrtValueFirst);
            TextViewBindingAdapter.setText(this.tvTip, ViewModelSrtValueSecond);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.tvDuration.setVisibility(SrtFirstVisibility);
            // The button style is chosen from the same mode value that set the two visibilities,
            // including null.
            com.fz.module.customlearn.common.CommonBindingAdapter.applySrtModeStyle(this.btnAction, ViewModelSrtModeValue);
            this.tvTip.setVisibility(SrtSecondVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // This comes after the srt text is set, so when both bits are dirty in one pass the
            // highlight is applied after tvDuration receives its new text.
            com.fz.module.customlearn.common.CommonBindingAdapter.highlightVocabulary(this.tvDuration, ViewModelVocabularyValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, VideoTitle);
        }
    }
    // 0x1 srtMode, 0x2 videoData, 0x4 vocabulary, 0x8 srt, 0x10 loaderOptions,
    // 0x40 click listener, 0x80 view model, 0x100 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards clicks to the current listener, which lets one instance serve across listener
     * changes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener listener;

        public OnClickListenerImpl setListener(View.OnClickListener listener) {
            this.listener = listener;
            // Returning null for a null listener lets the result go straight to
            // setOnClickListener, where it clears the listener.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // executeBindings calls setListener only with a non-null listener, so an attached
            // wrapper has a target here.
            listener.onClick(view);
        }
    }
}

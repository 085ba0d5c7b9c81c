/*
 * Binds the dubbing screen in three stages. The constructor resolves every view into a slot array
 * and passes the slots to the base class fields. Setters and LiveData callbacks OR bits into
 * mDirtyFlags, and executeBindings then copies and clears those bits and refreshes only the views
 * whose inputs changed. Five LiveData fields of DubViewModel drive the cover image, the visibility
 * of cardDubMode, rvDubbing and layoutChangeDubMode, and two tip texts, while the activity
 * supplies one shared click listener for nine views. Bit meanings follow the flag-mapping table at
 * the end, and mDirtyFlags is only read or written inside synchronized(this).
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.imageloader.ImageViewBindingAdapter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.widget.GradientTextView;
import com.fz.peiyin.R;
import com.google.android.exoplayer2.ui.PlayerView;

import refactor.business.dub.dub.DubActivity;
import refactor.business.dub.dub.DubViewModel;
import refactor.business.dub.dubbing.DubMode;
import refactor.business.dub.dubbing.DubRecyclerView;
import refactor.business.schoolClass.view.widget.WaveformViewGreen;

public class ActivityDubBindingImpl extends ActivityDubBinding {

    /**
     * No included layouts, so mapBindings only has plain views to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 15–46 of the bindings array; these views are found by id. Slots
     * 0–14 hold the views this class writes to, and their tags are cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutContent, 15);
        sViewsWithIds.put(R.id.playerView, 16);
        sViewsWithIds.put(R.id.tv_srt, 17);
        sViewsWithIds.put(R.id.pbVideoLoading, 18);
        sViewsWithIds.put(R.id.imgVideoPlay, 19);
        sViewsWithIds.put(R.id.layoutChangeDubMode, 20);
        sViewsWithIds.put(R.id.tvOpenVip, 21);
        sViewsWithIds.put(R.id.layoutOneDub, 22);
        sViewsWithIds.put(R.id.viewBottomWhite, 23);
        sViewsWithIds.put(R.id.tvRecording, 24);
        sViewsWithIds.put(R.id.tvRecordDuration, 25);
        sViewsWithIds.put(R.id.imgRecordPoint, 26);
        sViewsWithIds.put(R.id.groupRecording, 27);
        sViewsWithIds.put(R.id.rvSrtOneDub, 28);
        sViewsWithIds.put(R.id.spaceMaskTopWhite, 29);
        sViewsWithIds.put(R.id.viewMaskTop, 30);
        sViewsWithIds.put(R.id.viewMaskBottom, 31);
        sViewsWithIds.put(R.id.viewWaitPoint1, 32);
        sViewsWithIds.put(R.id.viewWaitPoint2, 33);
        sViewsWithIds.put(R.id.viewWaitPoint3, 34);
        sViewsWithIds.put(R.id.groupWaitPoint, 35);
        sViewsWithIds.put(R.id.lineBottom, 36);
        sViewsWithIds.put(R.id.tvWord, 37);
        sViewsWithIds.put(R.id.imgGuide, 38);
        sViewsWithIds.put(R.id.tvClickNewWord, 39);
        sViewsWithIds.put(R.id.viewWordBg, 40);
        sViewsWithIds.put(R.id.tvNewWord, 41);
        sViewsWithIds.put(R.id.tvPhonetic, 42);
        sViewsWithIds.put(R.id.tvTranslate, 43);
        sViewsWithIds.put(R.id.viewLine, 44);
        sViewsWithIds.put(R.id.tvAddToBook, 45);
        sViewsWithIds.put(R.id.groupGuide, 46);
    }
    /**
     * One listener instance is reused across binds. It is created on the first bind that sees a
     * non-null activity and is re-pointed at the current activity on each later bind.
     */
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityDubBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 47 slots cover indices 0–46, with slot 0 being the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityDubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves observer slots 0–4, one per LiveData registered in executeBindings and
        // dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (Group) bindings[46]
            , (Group) bindings[27]
            , (Group) bindings[35]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[38]
            , (ImageView) bindings[13]
            , (ImageView) bindings[26]
            , (ImageView) bindings[19]
            , (ConstraintLayout) bindings[20]
            , (LinearLayout) bindings[15]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[0]
            , (CardView) bindings[11]
            , (Guideline) bindings[36]
            , (ProgressBar) bindings[18]
            , (PlayerView) bindings[16]
            , (DubRecyclerView) bindings[10]
            , (RecyclerView) bindings[28]
            , (Space) bindings[29]
            , (TextView) bindings[45]
            , (TextView) bindings[7]
            , (TextView) bindings[39]
            , (GradientTextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[41]
            , (TextView) bindings[21]
            , (TextView) bindings[42]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[17]
            , (TextView) bindings[43]
            , (TextView) bindings[37]
            , (View) bindings[23]
            , (View) bindings[14]
            , (View) bindings[44]
            , (View) bindings[31]
            , (View) bindings[30]
            , (View) bindings[2]
            , (View) bindings[32]
            , (View) bindings[33]
            , (View) bindings[34]
            , (View) bindings[40]
            , (WaveformViewGreen) bindings[12]
            );
        // These fifteen views fill slots 0–14. Their tags are cleared once the views sit in the
        // array.
        this.imgBack.setTag(null);
        this.imgVideoCover.setTag(null);
        this.imgDubModeOne.setTag(null);
        this.imgFreeGrade.setTag(null);
        this.layoutChangeDubMode.setTag(null);
        this.layoutRoot.setTag(null);
        this.cardDubMode.setTag(null);
        this.rvDubbing.setTag(null);
        this.tvModeTip.setTag(null);
        this.tvSrt.setTag(null);
        this.tvFreeGradeTip.setTag(null);
        this.tvAction.setTag(null);
        this.viewMaskTop.setTag(null);
        this.viewMaskBottom.setTag(null);
        this.waveformView.setTag(null);
        // Stores this binding on the root view so the data-binding utilities can find it from the
        // view.
        setRootTag(root);
        // Schedules the first full bind. No view-model data reaches the views until that bind
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. Bit 0x100 alone is enough, because every mask tested in
            // executeBindings includes it, so the next pass re-registers all LiveData and
            // refreshes every bound view.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it came from invalidateAll, a setter or a LiveData
            // callback. Bits are cleared only when executeBindings takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(DubViewModel ViewModel) {
        // Example: a new view model sets 0x80. On the next pass 0x80 & 0x140 is zero, so the click
        // listeners stay as they are. But 0x80 lies in each of the masks 0x1a1, 0x182, 0x184,
        // 0x188 and 0x190, so all five LiveData are re-read and re-observed from the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies this binding's property-change listeners with the variable's id, then requests
        // a rebind, so several setters called together can be applied in one pass.
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setLoaderOptions(LoaderOptions LoaderOptions) {
        this.loaderOptions = LoaderOptions;
        synchronized(this) {
            // 0x20 appears only in the cover mask 0x1a1, so new options reload the cover with the
            // current URL and touch nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setActivity(DubActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x40 appears only in mask 0x140, so changing the activity re-installs the click
            // listeners and nothing else.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type for a
        // known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (com.prilavex.peiyin.BR.viewModel == variableId) {
            setViewModel((DubViewModel) variable);
        }
        else if (com.prilavex.peiyin.BR.loaderOptions == variableId) {
            setLoaderOptions((LoaderOptions) variable);
        }
        else if (com.prilavex.peiyin.BR.activity == variableId) {
            setActivity((DubActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 showCover, 1 dubMode, 2
        // showFreeGrade, 3 modeTip, 4 freeGradeTip. Each handler sets the matching flag bit.
        switch (localFieldId) {
            case 0 :
                return onShowCoverChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onDubModeChanged((MutableLiveData<DubMode>) object, fieldId);
            case 2 :
                return onShowFreeGradeChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onModeTipChanged((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onFreeGradeTipChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onShowCoverChanged(MutableLiveData<String> ViewModelShowCover, int fieldId) {
        // fieldId 0 means the LiveData's value changed, and returning true asks the runtime for a
        // rebind. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDubModeChanged(MutableLiveData<DubMode> ViewModelDubMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0x182, so a new dub mode resets just the
                    // visibility of cardDubMode and rvDubbing.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowFreeGradeChanged(MutableLiveData<Boolean> ViewModelShowFreeGrade, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls only in mask 0x184, which sets the visibility of
                    // layoutChangeDubMode.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onModeTipChanged(MutableLiveData<String> ViewModelModeTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 reaches only mask 0x188, the tvModeTip text. Likewise 0x10 below reaches
                    // only 0x190, the tvFreeGradeTip text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFreeGradeTipChanged(MutableLiveData<String> ViewModelFreeGradeTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass works from one consistent set of
        // values.
        LoaderOptions loaderOptions = this.loaderOptions;
        DubMode viewModelDubModeGetValue = null;
        LiveData<String> viewModelFreeGradeTip = null;
        LiveData<String> viewModelModeTip = null;
        LiveData<String> viewModelShowCover = null;
        String viewModelShowCoverGet = null;
        String viewModelModeTipGet = null;
        boolean viewModelShowFreeGradeGet = false;
        LiveData<Boolean> viewModelShowFreeGrade = null;
        boolean viewModelDubModeIsOneDub = false;
        boolean viewModelDubModeIsNotOneDub = false;
        LiveData<DubMode> viewModelDubMode = null;
        int viewModelDubModeGetValueDubModeONEDUBBooleanViewVISIBLEViewGONE = 0;
        String viewModelFreeGradeTipGet = null;
        DubActivity activity = this.activity;
        DubViewModel viewModel = this.viewModel;
        int viewIsFreeGradeViewVISIBLEViewGONE = 0;
        int viewModelDubModeNotOneDubViewVISIBLEViewGONE = 0;
        OnClickListenerImpl activityOnClickListener = null;

        // 0x140 is the activity bit (0x40) plus the full-refresh bit (0x100).
        if ((dirtyFlags & 0x140L) != 0) {
                if (activity != null) {
                    // read activity::onClick
                    if (mActivityOnClickAndroidViewViewOnClickListener == null) {
                        mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue is called here only with a non-null activity. With a null activity
                    // the local stays null, and the nine views below lose their listener.
                    activityOnClickListener = mActivityOnClickAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // 0x1bf is every input bit except the activity: 0x100 | 0x80 | 0x20 | 0x10 | 0x8 | 0x4 |
        // 0x2 | 0x1.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // 0x1a1 combines full refresh, viewModel, loaderOptions and showCover.
            if ((dirtyFlags & 0x1a1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showCover
                    viewModelShowCover = viewModel.showCover;
                }
                // Moves observer slot 0 to the current LiveData, or drops it when the view model
                // is null. This registration is what later makes onShowCoverChanged fire.
                updateLiveDataRegistration(0, viewModelShowCover);

                if (viewModelShowCover != null) {
                    // read viewModel.showCover.getValue()
                    viewModelShowCoverGet = viewModelShowCover.getValue();
                }
            }

            // 0x182 combines full refresh, viewModel and dubMode.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dubMode
                    viewModelDubMode = viewModel.dubMode;
                }
                updateLiveDataRegistration(1, viewModelDubMode);

                if (viewModelDubMode != null) {
                    // read viewModel.dubMode.getValue()
                    viewModelDubModeGetValue = viewModelDubMode.getValue();
                }

                // read viewModel.dubMode.getValue() == DubMode.ONE_DUB
                viewModelDubModeIsOneDub = viewModelDubModeGetValue == DubMode.ONE_DUB;
                // read viewModel.dubMode.getValue() != DubMode.ONE_DUB
                viewModelDubModeIsNotOneDub = viewModelDubModeGetValue != DubMode.ONE_DUB;
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelDubModeIsOneDub) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelDubModeIsNotOneDub) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.dubMode.getValue() == DubMode.ONE_DUB ? View.VISIBLE : View.GONE
                viewModelDubModeGetValueDubModeONEDUBBooleanViewVISIBLEViewGONE = viewModelDubModeIsOneDub ? View.VISIBLE : View.GONE;
                // read viewModel.dubMode.getValue() != DubMode.ONE_DUB ? View.VISIBLE : View.GONE
                viewModelDubModeNotOneDubViewVISIBLEViewGONE = viewModelDubModeIsNotOneDub ? View.VISIBLE : View.GONE;
            }

            // 0x184 combines full refresh, viewModel and showFreeGrade.
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showFreeGrade
                    viewModelShowFreeGrade = viewModel.showFreeGrade;
                }
                updateLiveDataRegistration(2, viewModelShowFreeGrade);

                if (viewModelShowFreeGrade != null) {
                    // read viewModel.showFreeGrade.getValue()
                    viewModelShowFreeGradeGet = safeUnbox(viewModelShowFreeGrade.getValue());
                }

                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelShowFreeGradeGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.showFreeGrade.getValue() ? View.VISIBLE : View.GONE
                viewIsFreeGradeViewVISIBLEViewGONE = viewModelShowFreeGradeGet ? View.VISIBLE : View.GONE;
            }

            // 0x188 and 0x190 differ only in their tip bit: 0x8 for modeTip and 0x10 for
            // freeGradeTip.
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.modeTip
                    viewModelModeTip = viewModel.modeTip;
                }
                updateLiveDataRegistration(3, viewModelModeTip);

                if (viewModelModeTip != null) {
                    // read viewModel.modeTip.getValue()
                    viewModelModeTipGet = viewModelModeTip.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.freeGradeTip
                    viewModelFreeGradeTip = viewModel.freeGradeTip;
                }
                updateLiveDataRegistration(4, viewModelFreeGradeTip);

                if (viewModelFreeGradeTip != null) {
                    // read viewModel.freeGradeTip.getValue()
                    viewModelFreeGradeTipGet = viewModelFreeGradeTip.getValue();
                }
            }
        }
        // Uses the same mask as the listener lookup above, so all nine views get the same
        // listener, or all get null.
        if ((dirtyFlags & 0x140L) != 0) {
            this.imgBack.setOnClickListener(activityOnClickListener);
            this.imgDubModeOne.setOnClickListener(activityOnClickListener);
            this.imgFreeGrade.setOnClickListener(activityOnClickListener);
            this.layoutChangeDubMode.setOnClickListener(activityOnClickListener);
            this.tvSrt.setOnClickListener(activityOnClickListener);
            this.tvAction.setOnClickListener(activityOnClickListener);
            this.viewMaskTop.setOnClickListener(activityOnClickListener);
            this.viewMaskBottom.setOnClickListener(activityOnClickListener);
            this.waveformView.setOnClickListener(activityOnClickListener);
        }
        if ((dirtyFlags & 0x1a1L) != 0) {
            // A null view model or LiveData leaves viewModelShowCoverGet null, and the call still
            // runs with that null URL.
            ImageViewBindingAdapter.loadImage(this.imgVideoCover, viewModelShowCoverGet, loaderOptions);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The mode-switch bar is shown only while showFreeGrade holds true.
            this.layoutChangeDubMode.setVisibility(viewIsFreeGradeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The two values are complements, so exactly one of the card and the list is visible.
            // ONE_DUB gives VISIBLE and GONE; any other mode, or null, gives GONE and VISIBLE.
            this.cardDubMode.setVisibility(viewModelDubModeGetValueDubModeONEDUBBooleanViewVISIBLEViewGONE);
            this.rvDubbing.setVisibility(viewModelDubModeNotOneDubViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The text is null when the view model, the LiveData or its value is null.
            TextViewBindingAdapter.setText(this.tvModeTip, viewModelModeTipGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.tvFreeGradeTip, viewModelFreeGradeTipGet);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards clicks to DubActivity.onClick. Being a static nested class, it holds only the
     * activity and not the binding.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private DubActivity value;
        public OnClickListenerImpl setValue(DubActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller install no listener at all,
            // instead of one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // value is non-null here, because an instance is only handed out after being set with
            // a non-null activity.
            this.value.onClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showCover
        flag 1 (0x2L): viewModel.dubMode
        flag 2 (0x4L): viewModel.showFreeGrade
        flag 3 (0x8L): viewModel.modeTip
        flag 4 (0x10L): viewModel.freeGradeTip
        flag 5 (0x20L): loaderOptions
        flag 6 (0x40L): activity
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): all (markDirty)
        flag 9 (0x200L): viewModel.dubMode.getValue() != DubMode.ONE_DUB ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.dubMode.getValue() != DubMode.ONE_DUB ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.dubMode.getValue() == DubMode.ONE_DUB ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.dubMode.getValue() == DubMode.ONE_DUB ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.showFreeGrade.getValue() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.showFreeGrade.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

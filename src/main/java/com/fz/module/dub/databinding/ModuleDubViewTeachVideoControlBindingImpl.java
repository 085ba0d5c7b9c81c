/*
 * Drives the teaching-video controls from a TeachVideoViewModel. Three LiveData fields of the
 * model set the language label and icon, the mode label, icon and panel visibility, and which of
 * the play and pause buttons shows, while one click listener is wired to six views. Setters and
 * LiveData change callbacks OR bits into dirtyFlags and request a rebind. executeBindings then
 * takes and clears the flags under the lock, recomputes only the values whose bits are set and
 * writes them to the views. It also re-registers LiveData slots 0–2 against the current model, so
 * onFieldChange routes later changes back to the matching bit.
 */
package com.fz.module.dub.databinding;

import androidx.annotation.Nullable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fz.module.dub.BR;
import com.fz.module.dub.R;
import com.fz.module.dub.originalVideo.teach.TeachLanguage;
import com.fz.module.dub.originalVideo.teach.TeachMode;
import com.fz.module.dub.originalVideo.teach.TeachVideoViewModel;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * Dirty bits: 0x1 teachLanguage, 0x2 teachMode and 0x4 isPlaying (one per LiveData slot), 0x8
 * clickListener, 0x10 viewModel, and 0x20 a full rebind from invalidateAll. Every mask in
 * executeBindings includes 0x20, so a full rebind refreshes every view.
 */
public class ModuleDubViewTeachVideoControlBindingImpl extends ModuleDubViewTeachVideoControlBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Lists only the views without binding expressions, in slots 10–18; slot 0 is the root and
     * slots 1–9 hold the bound views.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.space_top, 10);
        viewIds.put(R.id.view_mask_top, 11);
        viewIds.put(R.id.tv_exit, 12);
        viewIds.put(R.id.view_mask_bottom, 13);
        viewIds.put(R.id.exo_play, 14);
        viewIds.put(R.id.exo_pause, 15);
        viewIds.put(R.id.exo_position, 16);
        viewIds.put(R.id.exo_progress, 17);
        viewIds.put(R.id.exo_duration, 18);
    }

    /**
     * Created lazily on the first bind that has a non-null listener, then reused so that each
     * listener change only swaps its delegate.
     */
    private OnClickListenerImpl clickListenerImpl;
    /**
     * All bits set, so hasPendingBindings is true until the first executeBindings takes the flags.
     */
    private long dirtyFlags = -1L;

    public ModuleDubViewTeachVideoControlBindingImpl(DataBindingComponent bindingComponent,
                                                     View root) {
        // 19 slots: the root at index 0, the bound views at 1–9 and the nine views from viewIds at
        // 10–18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewIds));
    }

    private ModuleDubViewTeachVideoControlBindingImpl(DataBindingComponent bindingComponent, View root,
                                                      Object[] bindings) {
        // Three local fields, one for each LiveData slot (0 language, 1 mode, 2 playing) used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (TextView) bindings[18]
                , (ImageButton) bindings[15]
                , (ImageButton) bindings[14]
                , (TextView) bindings[16]
                , (DefaultTimeBar) bindings[17]
                , (ImageView) bindings[1]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (Space) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (View) bindings[6]
                , (View) bindings[4]
                , (View) bindings[2]
                , (View) bindings[13]
                , (View) bindings[11]
        );
        this.imgExit.setTag(null);
        this.exoPauseButton.setTag(null);
        this.exoPlayButton.setTag(null);
        this.modeLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.languageText.setTag(null);
        this.modeText.setTag(null);
        this.viewFirst.setTag(null);
        this.viewSecond.setTag(null);
        this.viewThird.setTag(null);
        // Attaches this binding to the root view after the bound views' own tags are cleared.
        setRootTag(root);
        // Sets only the 0x20 bit, which every mask in executeBindings includes, so the first pass
        // computes and writes every view.
        invalidateAll();
    }

    /**
     * Only a whole-value notification (BR._all) sets the language bit; returning true tells the
     * base class to schedule a rebind. The mode and playing handlers below follow the same rule
     * with their own bits.
     */
    private boolean onChangeTeachLanguage(MutableLiveData<TeachLanguage> t, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTeachMode(MutableLiveData<TeachMode> t, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsPlaying(MutableLiveData<Boolean> t, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(View.OnClickListener clickListener) {
        // The field is stored before the bit is set, so the pass triggered by requestRebind reads
        // the new listener.
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TeachVideoViewModel viewModel) {
        // Setting the model marks bit 0x10, which every LiveData mask includes, so all three slots
        // are re-registered against the new model on the next pass.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since 0x20 alone already selects every branch.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes arriving during this pass set fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        TeachVideoViewModel viewModel = this.viewModel;
        OnClickListenerImpl clickListenerValue = null;
        int exoPlayButtonAndroidVisibility = 0;
        int modeLayoutAndroidVisibility = 0;
        int exoPauseButtonAndroidVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPlayingGetValue = false;
        LiveData<TeachLanguage> teachLanguage = null;
        TeachMode teachModeGetValue = null;
        boolean teachLanguageGetValueEnumCastTeachLanguageENGLISH = false;
        boolean teachModeGetValueEnumCastTeachModeFULL = false;
        boolean teachModeGetValueEnumCastTeachModeONE = false;
        LiveData<TeachMode> teachMode = null;
        LiveData<Boolean> isPlaying = null;
        TeachLanguage teachLanguageGetValue = null;
        String languageTextAndroidStringJavaLangObjectNull = null;
        Drawable languageTextAndroidDrawableRightJavaLangObjectNull = null;
        String modeTextAndroidStringJavaLangObjectNull = null;
        Drawable modeTextAndroidDrawableLeftJavaLangObjectNull = null;

        // 0x28 means a listener change or a full rebind. With a null listener, clickListenerValue
        // stays null and the six views have their listeners cleared below; for example,
        // setOnClickListener(null) sets 0x8 and every view ends up with a null listener.
        if ((dirtyFlags & 0x28L) != 0 && clickListener != null) {
            // the wrapper is created once and reused for every listener change
            if (clickListenerImpl == null) {
                clickListenerImpl = new OnClickListenerImpl();
            }
            clickListenerValue = clickListenerImpl.setListener(clickListener);
        }
        // 0x37 covers the three LiveData bits, the model bit and the full-rebind bit; a pass
        // triggered only by the listener bit 0x8 skips all of this.
        if ((dirtyFlags & 0x37L) != 0) {

            // 0x31: the language value changed, the model changed, or a full rebind.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    teachLanguage = viewModel.teachLanguage;
                }
                // Registers slot 0 on the current model's LiveData; with no model, null is passed,
                // which drops any registration left from an earlier model.
                updateLiveDataRegistration(0, teachLanguage);
                if (teachLanguage != null) {
                    teachLanguageGetValue = teachLanguage.getValue();
                }

                // A null model or a null value compares unequal to ENGLISH, so the label and icon
                // fall back to the "all" resources.
                teachLanguageGetValueEnumCastTeachLanguageENGLISH = (teachLanguageGetValue) == (TeachLanguage.ENGLISH);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (teachLanguageGetValueEnumCastTeachLanguageENGLISH) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                    }
                }

                // The text and the right-hand icon both follow the same ENGLISH test, so they
                // always agree.
                languageTextAndroidStringJavaLangObjectNull = languageText.getResources().getString(teachLanguageGetValueEnumCastTeachLanguageENGLISH ? R.string.module_dub_language_english : R.string.module_dub_language_all);

                languageTextAndroidDrawableRightJavaLangObjectNull = AppCompatResources.getDrawable(teachLanguageGetValueEnumCastTeachLanguageENGLISH ? languageText.getContext() : languageText.getContext(), teachLanguageGetValueEnumCastTeachLanguageENGLISH ? R.drawable.module_dub_ic_language_english : R.drawable.module_dub_ic_language_all);
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    teachMode = viewModel.teachMode;
                }
                // Slot 1 follows the same re-registration rule as slot 0.
                updateLiveDataRegistration(1, teachMode);
                if (teachMode != null) {
                    teachModeGetValue = teachMode.getValue();
                }

                // FULL and ONE are tested separately. A null or other mode gives the one-sentence
                // label and icon, because it is not FULL, yet keeps the mode panel visible,
                // because it is not ONE.
                teachModeGetValueEnumCastTeachModeFULL = (teachModeGetValue) == (TeachMode.FULL);
                teachModeGetValueEnumCastTeachModeONE = (teachModeGetValue) == (TeachMode.ONE);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (teachModeGetValueEnumCastTeachModeFULL) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (teachModeGetValueEnumCastTeachModeONE) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                modeTextAndroidStringJavaLangObjectNull = modeText.getResources().getString(teachModeGetValueEnumCastTeachModeFULL ? R.string.module_dub_full_video : R.string.module_dub_one_sentence);

                modeTextAndroidDrawableLeftJavaLangObjectNull = AppCompatResources.getDrawable(teachModeGetValueEnumCastTeachModeFULL ? modeText.getContext() : modeText.getContext(), teachModeGetValueEnumCastTeachModeFULL ? R.drawable.module_dub_ic_full_video : R.drawable.module_dub_ic_one_sentence);

                // Only ONE hides the mode panel; FULL, any other value and null all show it.
                modeLayoutAndroidVisibility = teachModeGetValueEnumCastTeachModeONE ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    isPlaying = viewModel.isPlaying;
                }
                // Slot 2 follows the same re-registration rule as slots 0 and 1.
                updateLiveDataRegistration(2, isPlaying);

                // safeUnbox turns a null Boolean into false, so with no model or no value yet the
                // play button shows and pause hides.
                androidxDatabindingViewDataBindingSafeUnboxIsPlayingGetValue = ViewDataBinding.safeUnbox(isPlaying != null ? isPlaying.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxIsPlayingGetValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                    }
                }

                // The two visibilities are opposites, so exactly one of pause and play is visible
                // after this pass.
                exoPauseButtonAndroidVisibility = androidxDatabindingViewDataBindingSafeUnboxIsPlayingGetValue ? View.VISIBLE : View.GONE;
                exoPlayButtonAndroidVisibility = androidxDatabindingViewDataBindingSafeUnboxIsPlayingGetValue ? View.GONE : View.VISIBLE;
            }
        }
        // View writes happen only after all values are computed, and each group reuses the same
        // mask as its computation, so views are touched only for the parts that changed.
        if ((dirtyFlags & 0x28L) != 0) {
            this.imgExit.setOnClickListener(clickListenerValue);
            this.exoPauseButton.setOnClickListener(clickListenerValue);
            this.exoPlayButton.setOnClickListener(clickListenerValue);
            this.viewFirst.setOnClickListener(clickListenerValue);
            this.viewSecond.setOnClickListener(clickListenerValue);
            this.viewThird.setOnClickListener(clickListenerValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.exoPauseButton.setVisibility(exoPauseButtonAndroidVisibility);
            this.exoPlayButton.setVisibility(exoPlayButtonAndroidVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.modeLayout.setVisibility(modeLayoutAndroidVisibility);
            // The drawable is set before the text, both chosen by the FULL test above.
            TextViewBindingAdapter.setDrawableLeft(this.modeText, modeTextAndroidDrawableLeftJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.modeText, modeTextAndroidStringJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The icon goes on the right-hand side of the language label, unlike the left-hand
            // icon on the mode label.
            TextViewBindingAdapter.setDrawableRight(this.languageText, languageTextAndroidDrawableRightJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.languageText, languageTextAndroidStringJavaLangObjectNull);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the indices passed to updateLiveDataRegistration: 0 language, 1 mode,
        // 2 playing; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTeachLanguage((MutableLiveData<TeachLanguage>) object, fieldId);
            case 1:
                return onChangeTeachMode((MutableLiveData<TeachMode>) object, fieldId);
            case 2:
                return onChangeIsPlaying((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Forwards clicks to the current delegate, so swapping the listener does not require creating
     * a new object on the views.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener listener;

        public OnClickListenerImpl setListener(View.OnClickListener listener) {
            this.listener = listener;
            // Returning null for a null listener lets the views receive no listener rather than a
            // wrapper with nothing to forward to.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onClick(arg0);
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true only for the two variables this layout declares; any other id leaves state
    // unchanged and returns false.
    if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((TeachVideoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}

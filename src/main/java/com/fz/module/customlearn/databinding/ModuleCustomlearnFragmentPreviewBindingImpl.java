/*
 * Implements the review-preview binding. It maps the inflated views, sends clicks from four
 * buttons to one listener, and shows or hides each option's button and hint from two
 * LiveData<Boolean> flags on ReviewViewModel. dirtyFlags records what changed: 0x1 the see-video
 * value, 0x2 the practice value, 0x4 the listener, 0x8 the view model and 0x10 a full invalidate.
 * Setters and onFieldChange raise bits and request a rebind. executeBindings copies and clears the
 * bits, reads the model, registers both LiveData objects in observer slots 0 and 1, and writes the
 * results to the views.
 */
package com.fz.module.customlearn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.BR;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.review.ReviewViewModel;

public class ModuleCustomlearnFragmentPreviewBindingImpl extends ModuleCustomlearnFragmentPreviewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps ids of views with no binding expression to slots 7 to 20. Slots 0 to 6 are the root and
   * the views that bindings touch.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 7);
    sViewsWithIds.put(R.id.imgBgInfo, 8);
    sViewsWithIds.put(R.id.tvInfo, 9);
    sViewsWithIds.put(R.id.tvChooseReviewRoute, 10);
    sViewsWithIds.put(R.id.layoutSeeVideoFirst, 11);
    sViewsWithIds.put(R.id.imgSeeVideoFirst, 12);
    sViewsWithIds.put(R.id.tvSeeVideoFirst, 13);
    sViewsWithIds.put(R.id.tvSeeVideoFirstDesc, 14);
    sViewsWithIds.put(R.id.imgEffect, 15);
    sViewsWithIds.put(R.id.layoutPractice, 16);
    sViewsWithIds.put(R.id.imgPractice, 17);
    sViewsWithIds.put(R.id.tvPractice, 18);
    sViewsWithIds.put(R.id.tvPracticeDesc, 19);
    sViewsWithIds.put(R.id.imgEfficiency, 20);
  }

  /**
   * Starts with every bit set, and invalidateAll in the constructor then replaces it with 0x10.
   */
  private long dirtyFlags = -1L;

  /**
   * Holds bindings[0], the root ConstraintLayout, which the superclass does not keep.
   */
  private final ConstraintLayout rootLayout;

  private OnClickListenerImpl listenerWrapper;

  public ModuleCustomlearnFragmentPreviewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 21 slots cover indices 0 through 20.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ModuleCustomlearnFragmentPreviewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Reserves two observer slots, used by updateLiveDataRegistration for the two selection
    // LiveData objects.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.btnBack.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.btnPractice.setTag(null);
    this.tvPracticeHint.setTag(null);
    this.btnSeeVideo.setTag(null);
    this.tvSeeVideoHint.setTag(null);
    this.btnStart.setTag(null);
    setRootTag(root);
    // Runs an initial bind with no view model, where both flags unbox to false. Both option
    // buttons therefore show, both hints hide and btnStart starts disabled.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // 0x10 alone is enough because every mask checked in executeBindings includes it.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only clickListener and viewModel are recognised; any other id returns false.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.fz.module.customlearn.review.ReviewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setViewModel(ReviewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The model bit makes both selection flags be re-read and re-registered against the new
      // model's LiveData objects.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls: slot 0 watches isSelectedSeeVideo
    // and slot 1 watches isSelectedPractice.
    switch (localFieldId) {
      case 0 :
        return onChangeIsSelectedSeeVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeIsSelectedPractice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIsSelectedSeeVideo(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectedSeeVideo,
      int fieldId) {
    // A LiveData change is reported with BR._all; it marks the see-video value dirty. Other field
    // ids return false and cause no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIsSelectedPractice(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectedPractice,
      int fieldId) {
    // Follows the same rule as the see-video handler but raises 0x2, which the masks 0x1a and 0x1b
    // pick up.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a change that arrives during binding sets a
    // fresh bit for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelectedSeeVideo = null;
    android.view.View.OnClickListener clickListener = this.mClickListener;
    com.fz.module.customlearn.review.ReviewViewModel viewModel = this.mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelectedPractice = null;
    android.view.View.OnClickListener androidViewViewOnClickListenerClickListenerAndroidViewViewOnClickListener = null;
    java.lang.Boolean viewModelIsSelectedSeeVideoValue = null;
    java.lang.Boolean viewModelIsSelectedPracticeBoolean = false;
    int viewModelIsSelectedSeeVideoViewVISIBLEViewGONE = 0;
    int viewModelIsSelectedPracticeViewVISIBLEViewGONE = 0;
    boolean viewModelIsSelectedPracticeBooleanValue = false;
    boolean viewModelIsSelectedSeeVideoBooleanValue = false;
    int viewModelIsSelectedSeeVideoViewGONEViewVISIBLE = 0;
    int viewModelIsSelectedPracticeViewGONEViewVISIBLE = 0;

    // 0x14 is set when the listener changed or on a full invalidate.
    if ((dirtyFlags & 0x14L) != 0) {
      if (clickListener != null) {
        if (this.listenerWrapper == null) {
          this.listenerWrapper = new OnClickListenerImpl();
        }
        androidViewViewOnClickListenerClickListenerAndroidViewViewOnClickListener = this.listenerWrapper.setClickListener(clickListener);
      }
    }
    // 0x1b means either selection value, the view model or a full invalidate changed. Inside it,
    // 0x19 limits the see-video work to its own value, the model or an invalidate.
    if ((dirtyFlags & 0x1bL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        viewModelIsSelectedSeeVideo = viewModel != null ? viewModel.isSelectedSeeVideo : null;
        // Re-registering on every pass moves the slot-0 observer to the current model's LiveData,
        // and drops it when the model or LiveData is null.
        updateLiveDataRegistration(0, viewModelIsSelectedSeeVideo);
        viewModelIsSelectedSeeVideoValue = viewModelIsSelectedSeeVideo != null ? viewModelIsSelectedSeeVideo.getValue() : null;
        // safeUnbox turns a null value into false, so an unset LiveData counts as not selected.
        viewModelIsSelectedSeeVideoBooleanValue = ViewDataBinding.safeUnbox(viewModelIsSelectedSeeVideoValue);
        if ((dirtyFlags & 0x19L) != 0) {
          if (viewModelIsSelectedSeeVideoBooleanValue) {
            // Bits above 0x10 exist only in this local copy and record which branch each value
            // took. Of these, only 0x200 is tested later.
            dirtyFlags |= 0x1000L | 0x4000L;
          }
          else {
            dirtyFlags |= 0x800L | 0x2000L;
          }
        }
        viewModelIsSelectedSeeVideoViewVISIBLEViewGONE = viewModelIsSelectedSeeVideoBooleanValue ? View.VISIBLE : View.GONE;
        viewModelIsSelectedSeeVideoViewGONEViewVISIBLE = viewModelIsSelectedSeeVideoBooleanValue ? View.GONE : View.VISIBLE;
      }
      // The practice flag is read whenever any 0x1b bit is set, even if only see-video changed,
      // because btnStart's enabled state depends on both flags.
      if (viewModel != null) {
        viewModelIsSelectedPractice = viewModel.isSelectedPractice;
      }
      updateLiveDataRegistration(1, viewModelIsSelectedPractice);
      viewModelIsSelectedPracticeBoolean = viewModelIsSelectedPractice != null ? viewModelIsSelectedPractice.getValue() : null;
      viewModelIsSelectedPracticeBooleanValue = ViewDataBinding.safeUnbox(viewModelIsSelectedPracticeBoolean);
      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModelIsSelectedPracticeBooleanValue) {
          dirtyFlags |= 0x40L | 0x100L;
        }
        else {
          dirtyFlags |= 0x20L | 0x80L;
        }
      }
      if ((dirtyFlags & 0x1bL) != 0) {
        if (viewModelIsSelectedPracticeBooleanValue) {
          // 0x400 marks practice selected. 0x200 marks it not selected, and that bit forces the
          // see-video value to be read in the next block.
          dirtyFlags |= 0x400L;
        }
        else {
          dirtyFlags |= 0x200L;
        }
      }
      viewModelIsSelectedPracticeViewVISIBLEViewGONE = viewModelIsSelectedPracticeBooleanValue ? View.VISIBLE : View.GONE;
      viewModelIsSelectedPracticeViewGONEViewVISIBLE = viewModelIsSelectedPracticeBooleanValue ? View.GONE : View.VISIBLE;
    }
    // Runs only when practice is not selected. If the 0x19 block already ran, this repeats the
    // same read; if only the practice bit was dirty, it is the first read of see-video in this
    // pass.
    if ((dirtyFlags & 0x200L) != 0) {
      if (viewModel != null) {
        viewModelIsSelectedSeeVideo = viewModel.isSelectedSeeVideo;
      }
      updateLiveDataRegistration(0, viewModelIsSelectedSeeVideo);
      viewModelIsSelectedSeeVideoValue = viewModelIsSelectedSeeVideo != null ? viewModelIsSelectedSeeVideo.getValue() : null;
      viewModelIsSelectedSeeVideoBooleanValue = ViewDataBinding.safeUnbox(viewModelIsSelectedSeeVideoValue);
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModelIsSelectedSeeVideoBooleanValue) {
          dirtyFlags |= 0x1000L | 0x4000L;
        }
        else {
          dirtyFlags |= 0x800L | 0x2000L;
        }
      }
    }
    // Combines the two flags into enabled = practice OR see-video. If practice is true it
    // overwrites with true; otherwise the see-video value read above stays. Example: practice
    // false and see-video true gives true through the 0x200 path, and practice true gives true
    // whatever see-video holds.
    if ((dirtyFlags & 0x1bL) != 0) {
      if (viewModelIsSelectedPracticeBooleanValue) {
        viewModelIsSelectedSeeVideoBooleanValue = viewModelIsSelectedPracticeBooleanValue;
      }
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // A null listener clears the click handling on all four buttons at once.
      this.btnBack.setOnClickListener(androidViewViewOnClickListenerClickListenerAndroidViewViewOnClickListener);
      this.btnPractice.setOnClickListener(androidViewViewOnClickListenerClickListenerAndroidViewViewOnClickListener);
      this.btnSeeVideo.setOnClickListener(androidViewViewOnClickListenerClickListenerAndroidViewViewOnClickListener);
      this.btnStart.setOnClickListener(androidViewViewOnClickListenerClickListenerAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // A selected option hides its button and shows its hint; when it is not selected the reverse
      // happens.
      this.btnPractice.setVisibility(viewModelIsSelectedPracticeViewGONEViewVISIBLE);
      this.tvPracticeHint.setVisibility(viewModelIsSelectedPracticeViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.btnSeeVideo.setVisibility(viewModelIsSelectedSeeVideoViewGONEViewVISIBLE);
      this.tvSeeVideoHint.setVisibility(viewModelIsSelectedSeeVideoViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1bL) != 0) {
      this.btnStart.setEnabled(viewModelIsSelectedSeeVideoBooleanValue);
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {

    private View.OnClickListener clickListener;

    public OnClickListenerImpl setClickListener(View.OnClickListener value) {
      this.clickListener = value;
      // Null input returns null, so the buttons receive no listener rather than a wrapper with no
      // target.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Clicks from all four buttons reach one outer listener, which must switch on the view to
      // tell them apart.
      this.clickListener.onClick(arg0);
    }
  }
}

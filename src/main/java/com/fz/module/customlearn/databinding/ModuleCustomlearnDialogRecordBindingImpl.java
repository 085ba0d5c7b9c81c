/*
 * Binds the record dialog: the constructor resolves the views of the layout into an array, hands
 * the typed ones to the parent, and marks everything dirty so the first pass binds all values.
 * setSrt and setListener store their value, set one dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the lock and reapplies only the matching
 * parts: Srt text goes to tvSrtFirst and tvSrtSecond, and the listener goes to the three action
 * icons and the waveform view. One reusable OnClickListenerImpl is shared by all four clickable
 * views.
 */
package com.fz.module.customlearn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.BR;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.video.Srt;

public class ModuleCustomlearnDialogRecordBindingImpl extends ModuleCustomlearnDialogRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps views that have an id but no binding expression to their slot in the bindings array (7
    // to 17). Slots 1 to 6 hold the views that are bound below, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvScore, 7);
    sViewsWithIds.put(R.id.spaceRecord, 8);
    sViewsWithIds.put(R.id.tvRecord, 9);
    sViewsWithIds.put(R.id.tvMine, 10);
    sViewsWithIds.put(R.id.groupMyVoice, 11);
    sViewsWithIds.put(R.id.tvOriginalAudio, 12);
    sViewsWithIds.put(R.id.groupRecord, 13);
    sViewsWithIds.put(R.id.tvRecording, 14);
    sViewsWithIds.put(R.id.viewPoint, 15);
    sViewsWithIds.put(R.id.tvTimeLimit, 16);
    sViewsWithIds.put(R.id.groupRecording, 17);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Created on the first bind that has a listener and kept afterwards, so later rebinds only
   * change its target instead of allocating a new wrapper.
   */
  private OnClickListenerImpl mListenerClickListener;

  public ModuleCustomlearnDialogRecordBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the size of the bindings array: slot 0 for the root plus indices up to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ModuleCustomlearnDialogRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are tracked. Each cast index must match the slot that
    // mapBindings filled for that view; for example, tvSrtFirst is slot 1 and waveformView is slot
    // 6.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[11]
        , (androidx.constraintlayout.widget.Group) bindings[13]
        , (androidx.constraintlayout.widget.Group) bindings[17]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Space) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[15]
        , (com.fz.lib.ui.view.WaveformView) bindings[6]
        );
    // Clears the tags these bound views carried so that mapBindings could locate them.
    this.ivFirstAction.setTag(null);
    this.ivSecondAction.setTag(null);
    this.ivThirdAction.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvSrtFirst.setTag(null);
    this.tvSrtSecond.setTag(null);
    this.waveformView.setTag(null);
    // Tags the root with this binding so the binding can be found from the view later;
    // invalidateAll then schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is included in both the 0x5 and 0x6 masks in executeBindings, so after this call the
        // text branch and the listener branch both run.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including the 0x4 left by invalidateAll before the first bind
    // has run.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Dispatches on the BR id and returns false for ids this layout does not declare. A value of the
   * wrong type for a known id fails the cast with ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.srt == variableId) {
      setSrt((Srt) variable);
    }
    else if (BR.listener == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSrt(@Nullable Srt Srt) {
    this.mSrt = Srt;
    // Sets only bit 0x1, so the next executeBindings updates the two subtitle views and skips the
    // click listeners, because their mask 0x6 does not include 0x1.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.srt);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Sets only bit 0x2, which matches the listener mask 0x6 but not the text mask 0x5.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step, so a setter that runs during the bind sets
    // bits for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String srtSecondary = null;
    java.lang.String srtFirst = null;
    com.fz.module.customlearn.video.Srt srt = mSrt;
    android.view.View.OnClickListener listener = mListener;
    OnClickListenerImpl listenerClickListener = null;

    // Mask 0x5 means srt changed or a full invalidate happened. A null srt leaves both strings
    // null, so the next step clears both subtitle views.
    if ((dirtyFlags & 0x5L) != 0) {
      if (srt != null) {
        // read Srt.text
        srtFirst = srt.text;
        // read Srt.translation
        srtSecondary = srt.translation;
      }
    }
    // Mask 0x6 means listener changed or a full invalidate happened. A null listener leaves
    // listenerClickListener null, which removes click handling from all four views.
    if ((dirtyFlags & 0x6L) != 0) {
      if (listener != null) {
        // the wrapper is created once and reused on later rebinds
        if (mListenerClickListener == null) {
          mListenerClickListener = new OnClickListenerImpl();
        }
        // setValue returns the wrapper for a non-null listener and null otherwise, so the views
        // are given the wrapper only while a real listener is set.
        listenerClickListener = mListenerClickListener.setValue(listener);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // All four views share one wrapper, so the listener must tell the clicks apart by the View
      // it receives.
      this.ivFirstAction.setOnClickListener(listenerClickListener);
      this.ivSecondAction.setOnClickListener(listenerClickListener);
      this.ivThirdAction.setOnClickListener(listenerClickListener);
      this.waveformView.setOnClickListener(listenerClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSrtFirst, srtFirst);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSrtSecond, srtSecondary);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * Current target. It is replaced in place on each rebind that has a non-null listener.
     */
    private android.view.View.OnClickListener value;
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Dereferences value directly; within this class the wrapper reaches views only after
      // setValue was given a non-null listener.
      this.value.onClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): srt
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
  flag mapping end*/
}

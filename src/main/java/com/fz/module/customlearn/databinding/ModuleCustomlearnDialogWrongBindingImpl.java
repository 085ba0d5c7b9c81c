/*
 * Binds the wrong-answer dialog. The constructor maps 13 tagged slots, passes the views up, clears
 * their tags and schedules a full bind. setInfo and setListener each set one dirty bit.
 * executeBindings reads the WordInfo getters, formats the phonetic, and derives two visibilities
 * from FZUtils.isEmpty. An empty phonetic hides tvPhonetic. An empty hint hides groupSecondary and
 * the whole hint block: tvHint, tvLabel, tvSentence and both dividers. One reusable wrapper
 * forwards clicks from three icons and tvTip.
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
import com.fz.module.customlearn.practice.WordInfo;

public class ModuleCustomlearnDialogWrongBindingImpl extends ModuleCustomlearnDialogWrongBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id-only views: every view in this layout is found through its binding slot, 1 to 12, with
    // the root at 0.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Created once and reused; rebinds only change its target.
   */
  private OnClickListenerImpl mListenerClickListener;

  public ModuleCustomlearnDialogWrongBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots: the root at 0 plus indices up to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ModuleCustomlearnDialogWrongBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Cast indices must line up with the constructor's parameter order; for example, slot 9
    // becomes tvHint and slot 12 becomes tvTip.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        );
    // Clears the tags every bound view carried so that mapBindings could find them.
    this.audioListener.setTag(null);
    this.groupSecondary.setTag(null);
    this.groupTertiary.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvHint.setTag(null);
    this.tvLabel.setTag(null);
    this.tvTip.setTag(null);
    this.tvPhonetic.setTag(null);
    this.tvTranslation.setTag(null);
    this.tvWord.setTag(null);
    this.tvSentence.setTag(null);
    this.dividerTop.setTag(null);
    this.dividerBottom.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is included in the 0x5 and 0x6 masks, so the next executeBindings rebinds both the
        // data and the listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including the initial 0x4, counts as pending.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for BR ids other than info and listener. A mistyped value for a known id fails
   * its cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.info == variableId) {
      setInfo((WordInfo) variable);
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
  public void setInfo(@Nullable WordInfo Info) {
    this.mInfo = Info;
    // Bit 0x1 triggers only the data branch on the next pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x2 triggers only the listener branch on the next pass.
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
    // Takes and clears the flags under the lock, so setters that run during the bind are picked up
    // by the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean infoHintEmptyInfoHint = false;
    java.lang.String infoPhoneticInfoPhoneticAndroidResourcesGetStringRModulCustomlearnPhonetic = null;
    java.lang.String infoTranslation = null;
    java.lang.String infoWord = null;
    java.lang.String infoPhonetic = null;
    int tvHintVisibleTvPhoneticGoneTvPhoneticS = 0;
    int infoHintGoneTvPhoneticVisibilityS = 0;
    java.lang.String infoHint = null;
    int infoHintGoneInfoHintVisibleTvHintGoneTvTip = 0;
    java.lang.String infoSentence = null;
    com.fz.module.customlearn.practice.WordInfo info = mInfo;
    android.view.View.OnClickListener listener = mListener;
    OnClickListenerImpl listenerClickListener = null;
    boolean infoPhoneticEmptyInfoPhonetic = false;

    // Runs for a new info or after invalidateAll. Getters are read only from a non-null info; with
    // null, every string stays null and the checks run on nulls.
    if ((dirtyFlags & 0x5L) != 0) {
      if (info != null) {
        // read Info.getWord()
        infoWord = info.getWord();
        // read Info.getTranslation()
        infoTranslation = info.getTranslation();
        // read Info.getPhonetic()
        infoPhonetic = info.getPhonetic();
        // read Info.getSentence()
        infoSentence = info.getSentence();
        // read Info.getHint()
        infoHint = info.getHint();
      }


      // read FZUtils.isEmpty(Info.getPhonetic())
      infoPhoneticEmptyInfoPhonetic = com.fz.lib.utils.FZUtils.isEmpty(infoPhonetic);
      // read tvPhonetic.getResources().getString(R.string.module_customlearn_phonetic, infoPhonetic)
      infoPhoneticInfoPhoneticAndroidResourcesGetStringRModulCustomlearnPhonetic = tvPhonetic.getResources().getString(R.string.module_customlearn_phonetic, infoPhonetic);
      // read FZUtils.isEmpty(Info.getHint())
      infoHintEmptyInfoHint = com.fz.lib.utils.FZUtils.isEmpty(infoHint);
    if((dirtyFlags & 0x5L) != 0) {
      if(infoPhoneticEmptyInfoPhonetic) {
          dirtyFlags |= 0x40L;
      }
      else {
          dirtyFlags |= 0x20L;
      }
    }
    if((dirtyFlags & 0x5L) != 0) {
      if(infoHintEmptyInfoHint) {
          dirtyFlags |= 0x10L;
      }
      else {
          dirtyFlags |= 0x8L;
      }
    }
        // Hint empty gives GONE, otherwise VISIBLE. This value drives only groupSecondary.
        tvHintVisibleTvPhoneticGoneTvPhoneticS = ((infoHintEmptyInfoHint) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // Phonetic empty hides tvPhonetic, even though its formatted text is still set.
        infoHintGoneTvPhoneticVisibilityS = ((infoPhoneticEmptyInfoPhonetic) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // Same hint test as two lines up, applied to the hint block. Example: with an empty hint
        // and a sentence of "x", tvSentence is set to "x" but stays GONE, together with tvHint,
        // tvLabel and both dividers.
        infoHintGoneInfoHintVisibleTvHintGoneTvTip = ((infoHintEmptyInfoHint) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
    if ((dirtyFlags & 0x6L) != 0) {
      if (listener != null) {
        // the wrapper is created once and reused on later rebinds
        if (mListenerClickListener == null) {
          mListenerClickListener = new OnClickListenerImpl();
        }
        listenerClickListener = mListenerClickListener.setValue(listener);
      }
    }
    // All four views share one wrapper, so the listener must distinguish them by the clicked View.
    // tvTip gets no visibility binding and stays as the layout defines it.
    if ((dirtyFlags & 0x6L) != 0) {
      this.audioListener.setOnClickListener(listenerClickListener);
      this.groupSecondary.setOnClickListener(listenerClickListener);
      this.groupTertiary.setOnClickListener(listenerClickListener);
      this.tvTip.setOnClickListener(listenerClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // groupSecondary is tied to the hint, not to the phonetic.
      this.groupSecondary.setVisibility(tvHintVisibleTvPhoneticGoneTvPhoneticS);
      this.tvHint.setVisibility(infoHintGoneInfoHintVisibleTvHintGoneTvTip);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, infoHint);
      this.tvLabel.setVisibility(infoHintGoneInfoHintVisibleTvHintGoneTvTip);
      this.tvPhonetic.setVisibility(infoHintGoneTvPhoneticVisibilityS);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhonetic, infoPhoneticInfoPhoneticAndroidResourcesGetStringRModulCustomlearnPhonetic);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslation, infoTranslation);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord, infoWord);
      // Sentence visibility follows the hint test, not whether the sentence itself is empty.
      this.tvSentence.setVisibility(infoHintGoneInfoHintVisibleTvHintGoneTvTip);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSentence, infoSentence);
      this.dividerTop.setVisibility(infoHintGoneInfoHintVisibleTvHintGoneTvTip);
      this.dividerBottom.setVisibility(infoHintGoneInfoHintVisibleTvHintGoneTvTip);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * Target of forwarded clicks, replaced in place on each rebind that has a listener.
     */
    private android.view.View.OnClickListener value;
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Dereferences value directly; setValue hands out the wrapper only for a non-null listener.
      this.value.onClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
      flag 3 (0x8L): infoHintEmptyInfoHint ? View.GONE : View.VISIBLE (false)
      flag 4 (0x10L): infoHintEmptyInfoHint ? View.GONE : View.VISIBLE (true)
      flag 5 (0x20L): infoPhoneticEmptyInfoPhonetic ? View.GONE : View.VISIBLE (false)
      flag 6 (0x40L): infoPhoneticEmptyInfoPhonetic ? View.GONE : View.VISIBLE (true)
  flag mapping end*/
}

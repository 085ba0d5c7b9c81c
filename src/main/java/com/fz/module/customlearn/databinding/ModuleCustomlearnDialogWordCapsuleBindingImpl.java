/*
 * Binds the word capsule dialog. The constructor maps 12 view slots, passes the typed views up,
 * clears their lookup tags and schedules a full bind. setVocabulary and setListener each record
 * one dirty bit and request a rebind. executeBindings reads the Vocabulary getters and formats the
 * phonetic through a string resource, then hides audioListener and tvPhonetic when FZUtils.isEmpty
 * reports their source empty. It also routes clicks from audioListener, groupSecondary and
 * groupTertiary through one reusable wrapper.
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
import com.fz.module.customlearn.video.Vocabulary;

public class ModuleCustomlearnDialogWordCapsuleBindingImpl extends ModuleCustomlearnDialogWordCapsuleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with an id but no expression take slots 7 to 11. play_view lands in slot 11, which the
    // constructor casts to PlayerView.
    sViewsWithIds.put(R.id.module_customlearnTextview, 7);
    sViewsWithIds.put(R.id.tv_word_video, 8);
    sViewsWithIds.put(R.id.view_line_left, 9);
    sViewsWithIds.put(R.id.view_line_right, 10);
    sViewsWithIds.put(R.id.play_view, 11);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Created once and reused on later rebinds; only its target changes.
   */
  private OnClickListenerImpl mListenerClickListener;

  public ModuleCustomlearnDialogWordCapsuleBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the root at 0 plus indices up to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ModuleCustomlearnDialogWordCapsuleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Cast indices must match the mapped slots: for example, tvWord is slot 5 and groupSecondary
    // is slot 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        );
    // Clears the tags the bound views carried so that mapBindings could find them.
    this.audioListener.setTag(null);
    this.groupSecondary.setTag(null);
    this.groupTertiary.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvPhonetic.setTag(null);
    this.tvWord.setTag(null);
    this.tvTranslation.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls within both the 0x5 and 0x6 masks, so the next executeBindings runs every
        // branch.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero flag word, including the initial 0x4, counts as pending.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for BR ids outside vocabulary and listener. A mistyped value for a known id
   * fails its cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vocabulary == variableId) {
      setVocabulary((Vocabulary) variable);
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
  public void setVocabulary(@Nullable Vocabulary Vocabulary) {
    this.mVocabulary = Vocabulary;
    // Bit 0x1 triggers only the text and visibility branch on the next pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vocabulary);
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
    // Takes and clears the flags under the lock, so concurrent setters queue for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int audioListenerVisibleTvPhoneticGoneTvPhoneticS = 0;
    java.lang.String vocabularyTranslateStringAndroidxDatabindingNullString = null;
    java.lang.String vocabularyWord = null;
    java.lang.String vocabularyAudioStringAndroidxDatabindingNullString = null;
    java.lang.String vocabularyPhonetic = null;
    java.lang.String vocabularyPhoneticVocabularyPhoneticAndroidResourcesGetStringRModulCustomlearnPhonetic = null;
    boolean vocabularyPhoneticEmptyVocabularyPhonetic = false;
    boolean vocabularyAudioEmptyVocabularyAudio = false;
    int tvPhoneticGoneVisibleTvPhoneticGone = 0;
    com.fz.module.customlearn.video.Vocabulary vocabulary = mVocabulary;
    android.view.View.OnClickListener listener = mListener;
    OnClickListenerImpl listenerClickListener = null;

    // Runs when vocabulary changed or after invalidateAll. Getters are called only on a non-null
    // vocabulary. With null, the emptiness checks and the formatted phonetic are computed from
    // null strings.
    if ((dirtyFlags & 0x5L) != 0) {
      if (vocabulary != null) {
        // read Vocabulary.getWord()
        vocabularyWord = vocabulary.getWord();
        // read Vocabulary.getPhonetic()
        vocabularyPhonetic = vocabulary.getPhonetic();
        // read Vocabulary.getTranslate()
        vocabularyTranslateStringAndroidxDatabindingNullString = vocabulary.getTranslate();
        // read Vocabulary.getAudio()
        vocabularyAudioStringAndroidxDatabindingNullString = vocabulary.getAudio();
      }


      // read FZUtils.isEmpty(Vocabulary.getPhonetic())
      vocabularyPhoneticEmptyVocabularyPhonetic = com.fz.lib.utils.FZUtils.isEmpty(vocabularyPhonetic);
      // read tvPhonetic.getResources().getString(R.string.module_customlearn_phonetic, vocabularyPhonetic)
      vocabularyPhoneticVocabularyPhoneticAndroidResourcesGetStringRModulCustomlearnPhonetic = tvPhonetic.getResources().getString(R.string.module_customlearn_phonetic, vocabularyPhonetic);
      // read FZUtils.isEmpty(Vocabulary.getAudio())
      vocabularyAudioEmptyVocabularyAudio = com.fz.lib.utils.FZUtils.isEmpty(vocabularyAudioStringAndroidxDatabindingNullString);
    if((dirtyFlags & 0x5L) != 0) {
      if(vocabularyPhoneticEmptyVocabularyPhonetic) {
          dirtyFlags |= 0x40L;
      }
      else {
          dirtyFlags |= 0x20L;
      }
    }
    if((dirtyFlags & 0x5L) != 0) {
      if(vocabularyAudioEmptyVocabularyAudio) {
          dirtyFlags |= 0x10L;
      }
      else {
          dirtyFlags |= 0x8L;
      }
    }
        // Example: if FZUtils.isEmpty reports the audio empty, audioListener becomes GONE, so
        // there is no icon to tap; otherwise it becomes VISIBLE.
        audioListenerVisibleTvPhoneticGoneTvPhoneticS = ((vocabularyAudioEmptyVocabularyAudio) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // tvPhonetic follows the same rule for the phonetic. Its formatted text is still computed
        // and set while it is hidden.
        tvPhoneticGoneVisibleTvPhoneticGone = ((vocabularyPhoneticEmptyVocabularyPhonetic) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
    // With a null listener, listenerClickListener stays null and the next block clears the click
    // handlers.
    if ((dirtyFlags & 0x6L) != 0) {
      if (listener != null) {
        // the wrapper is created once and reused on later rebinds
        if (mListenerClickListener == null) {
          mListenerClickListener = new OnClickListenerImpl();
        }
        listenerClickListener = mListenerClickListener.setValue(listener);
      }
    }
    // The three icons share one wrapper, so the listener must tell them apart by the clicked View.
    if ((dirtyFlags & 0x6L) != 0) {
      this.audioListener.setOnClickListener(listenerClickListener);
      this.groupSecondary.setOnClickListener(listenerClickListener);
      this.groupTertiary.setOnClickListener(listenerClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Visibility and text are applied in the same pass, under the same 0x5 mask.
      this.audioListener.setVisibility(audioListenerVisibleTvPhoneticGoneTvPhoneticS);
      this.tvPhonetic.setVisibility(tvPhoneticGoneVisibleTvPhoneticGone);
      // Formats module_customlearn_phonetic with the phonetic, resolved through tvPhonetic's own
      // resources and therefore that context's configuration.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhonetic, vocabularyPhoneticVocabularyPhoneticAndroidResourcesGetStringRModulCustomlearnPhonetic);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord, vocabularyWord);
      // Sets translation text. Its visibility is not bound here.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslation, vocabularyTranslateStringAndroidxDatabindingNullString);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * Target of the forwarded clicks, replaced in place on each rebind that has a listener.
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
      flag 0 (0x1L): vocabulary
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
      flag 3 (0x8L): vocabularyAudioEmptyVocabularyAudio ? View.GONE : View.VISIBLE (false)
      flag 4 (0x10L): vocabularyAudioEmptyVocabularyAudio ? View.GONE : View.VISIBLE (true)
      flag 5 (0x20L): vocabularyPhoneticEmptyVocabularyPhonetic ? View.GONE : View.VISIBLE (false)
      flag 6 (0x40L): vocabularyPhoneticEmptyVocabularyPhonetic ? View.GONE : View.VISIBLE (true)
  flag mapping end*/
}

/*
 * Implements the word subject binding. setSubject and setClickListener store their value, set bit
 * 0x1 or 0x2 and request a rebind; executeBindings then takes and clears the mask under the lock.
 * When the subject bit or invalidate-all is set, it reads the word, translation, phonetic, audio
 * and show-translate values once and applies text and visibility to four views. When the listener
 * bit or invalidate-all is set, it routes clicks on the audio icon through one reused forwarding
 * listener.
 */
package com.fz.module.wordbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.subject.word.WordSubject;

public class ModuleWordbookViewSubjectWordBindingImpl extends ModuleWordbookViewSubjectWordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // viewWordLine has no binding expression, so it is located by id and placed at index 5;
    // nothing below updates it.
    viewIdMap.put(R.id.viewWordLine, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // variables
  @Nullable
  private ModuleWordbookViewSubjectWordBindingImpl.OnClickListenerImpl listenerImpl;

  // dirty flag
  private  long dirtyFlags = -1L;

  public ModuleWordbookViewSubjectWordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: index 0 is the root ConstraintLayout, indices 1 to 4 are the bound views, and
    // index 5 is viewWordLine found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }
  private ModuleWordbookViewSubjectWordBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[5]
        );
    this.ivAudio.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvPhonetic.setTag(null);
    this.tvTranslate.setTag(null);
    this.tvWord.setTag(null);
    setRootTag(root);
    // Sets the mask to 0x4, which matches both the 0x5 and 0x6 checks, so the first pass fills
    // every bound view and the listener.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.subject == variableId) {
      setSubject((WordSubject) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      // The bit order differs from the fill-blank binding: here the listener is 0x2 and the
      // subject 0x1.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setSubject(@Nullable WordSubject Subject) {
    this.subject = Subject;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.subject);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen together under the lock, so a setter running mid-pass sets a bit
      // for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String subjectPhoneticTvPhoneticAndroidStringModuleWordbookPhoneticSubjectPhonetic = null;
    java.lang.String subjectTranslate = null;
    com.fz.module.wordbook.common.subject.word.WordSubject subject = this.subject;
    int ivAudioAndroidViewVisibleIvAudioAndroidViewGONE = 0;
    android.view.View.OnClickListener clickListener = this.clickListener;
    int subjectShowTranslateTvTranslateAndroidViewVisibleTvTranslateAndroidViewGONE = 0;
    java.lang.String subjectWord = null;
    boolean subjectPhoneticJavaLangObjectNull = false;
    java.lang.String subjectAudio = null;
    java.lang.String subjectPhonetic = null;
    boolean subjectIsShowTranslate = false;
    android.view.View.OnClickListener ivAudioAndroidViewViewOnClickListenerNull = null;
    int tvPhoneticAndroidViewVisibleTvPhoneticAndroidViewGONE = 0;

    // 0x5 is the subject bit or invalidate-all. Example: after only setClickListener the mask is
    // 0x2, 0x2 & 0x5 is 0, and no subject getters run.
    if ((dirtyFlags & 0x5L) != 0) {


      // With a null subject all strings stay null and isShowTranslate stays false, so tvTranslate
      // becomes GONE and the word and translation texts are cleared.
      if (subject != null) {
        // read subject.getWord()
        subjectWord = subject.getWord();
        // read subject.isShowTranslate()
        subjectIsShowTranslate = subject.isShowTranslate();
        // read subject.getTranslate()
        subjectTranslate = subject.getTranslate();
        // read subject.getPhonetic()
        subjectPhonetic = subject.getPhonetic();
        // read subject.getAudio()
        subjectAudio = subject.getAudio();
      }
      // These extra bits record which branch each condition took; the later checks use only 0x5
      // and 0x6, so they do not change which views are written.
      if ((dirtyFlags & 0x5L) != 0) {
        if (subjectIsShowTranslate) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      // read subject.isShowTranslate() ? View.VISIBLE : View.GONE
      subjectShowTranslateTvTranslateAndroidViewVisibleTvTranslateAndroidViewGONE = ((subjectIsShowTranslate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

      // read tvPhonetic.getResources().getString(R.string.module_wordbook_phonetic, subject.getPhonetic())
      subjectPhoneticTvPhoneticAndroidStringModuleWordbookPhoneticSubjectPhonetic = tvPhonetic.getResources().getString(R.string.module_wordbook_phonetic, subjectPhonetic);
      // read FZUtils.isEmptyString(subject.getPhonetic())
      subjectPhoneticJavaLangObjectNull = com.fz.lib.utils.FZUtils.isEmptyString(subjectPhonetic);
      // read FZUtils.isEmptyString(subject.getAudio())
      boolean subjectAudioJavaLangObjectNull = false;

      // The phonetic text is formatted through the module_wordbook_phonetic string resource with
      // the phonetic as its argument. The FZUtils.isEmptyString results decide visibility: an
      // empty phonetic hides tvPhonetic and an empty audio value hides ivAudio.
      subjectAudioJavaLangObjectNull = com.fz.lib.utils.FZUtils.isEmptyString(subjectAudio);
      if ((dirtyFlags & 0x5L) != 0) {
        if (subjectPhoneticJavaLangObjectNull) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (subjectAudioJavaLangObjectNull) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }

      // read FZUtils.isEmptyString(subject.getPhonetic()) ? View.GONE : View.VISIBLE
      tvPhoneticAndroidViewVisibleTvPhoneticAndroidViewGONE = ((subjectPhoneticJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      // read FZUtils.isEmptyString(subject.getAudio()) ? View.GONE : View.VISIBLE
      ivAudioAndroidViewVisibleIvAudioAndroidViewGONE = ((subjectAudioJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // 0x6 is the listener bit or invalidate-all; a null listener leaves the local value null and
    // clears the audio icon's click handling.
    if ((dirtyFlags & 0x6L) != 0) {

        // read clickListener != null

        boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            if (this.listenerImpl == null) {
                this.listenerImpl = new ModuleWordbookViewSubjectWordBindingImpl.OnClickListenerImpl();
            }
            // The forwarding object is created once and reused; setListener hands back itself, or
            // null when given null.
            ivAudioAndroidViewViewOnClickListenerNull = this.listenerImpl.setListener(clickListener);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.ivAudio.setOnClickListener(ivAudioAndroidViewViewOnClickListenerNull);
    }
    // Visibility and text are written together, so tvTranslate gets its text even while hidden and
    // shows it as soon as isShowTranslate turns true and the subject is set again.
    if ((dirtyFlags & 0x5L) != 0) {

      this.ivAudio.setVisibility(ivAudioAndroidViewVisibleIvAudioAndroidViewGONE);
      TextViewBindingAdapter.setText(this.tvPhonetic, subjectPhoneticTvPhoneticAndroidStringModuleWordbookPhoneticSubjectPhonetic);
      this.tvPhonetic.setVisibility(tvPhoneticAndroidViewVisibleTvPhoneticAndroidViewGONE);
      this.tvTranslate.setVisibility(subjectShowTranslateTvTranslateAndroidViewVisibleTvTranslateAndroidViewGONE);
      TextViewBindingAdapter.setText(this.tvTranslate, subjectTranslate);
      TextViewBindingAdapter.setText(this.tvWord, subjectWord);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener value;
    public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view straight to the caller's listener, so ivAudio is the argument it
      // receives.
      this.value.onClick(arg0);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): subject
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): invalidate all
      flag 3 (0x8L): FZUtils.isEmptyString(subject.getPhonetic()) is false
      flag 4 (0x10L): FZUtils.isEmptyString(subject.getPhonetic()) is true
      flag 5 (0x20L): FZUtils.isEmptyString(subject.getAudio()) is false
      flag 6 (0x40L): FZUtils.isEmptyString(subject.getAudio()) is true
      flag 7 (0x80L): subject.isShowTranslate() is false
      flag 8 (0x100L): subject.isShowTranslate() is true
  flag mapping end*/
}

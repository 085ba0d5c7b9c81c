/*
 * Binds one vocabulary list row. It copies the word, the translation, a formatted phonetic string
 * and a formatted mastery string from a VocabularyItem into text views, and derives view
 * visibilities from the item's status and phonetic. The setters store the item or the click
 * listener, set a dirty bit under the object lock and request a rebind. executeBindings later
 * takes and clears those bits and writes only the views whose inputs changed. Bit 0x1 marks the
 * item, 0x2 the listener and 0x4 a full refresh, so mask 0x5 means item-or-all and mask 0x6 means
 * listener-or-all.
 */
package com.fz.module.wordbook.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.lib.ui.widget.GradientTextView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.vocabulary.VocabularyItem;
import com.fz.module.wordbook.vocabulary.VocabularyStatus;

public class ModuleWordbookItemVocabularyBindingImpl extends ModuleWordbookItemVocabularyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only viewLine gets an explicit slot here (7); mapBindings fills the other slots of the
        // eight-entry array, and slot 0 holds the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mCallback1;

    public ModuleWordbookItemVocabularyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots match indices 0 through 7 read by the private constructor; a smaller count
        // would make those array reads go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleWordbookItemVocabularyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GradientTextView) bindings[5]
            , (GradientTextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each bound view's tag is reset to null once mapBindings has located it, and setRootTag
        // then links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.practiceText.setTag(null);
        this.testText.setTag(null);
        this.indexText.setTag(null);
        this.statusText.setTag(null);
        this.translateText.setTag(null);
        this.wordText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // variable is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough because masks 0x5 and 0x6 both
                // contain it, so every branch of executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work, including the all-ones
            // starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVocabularyItem(@Nullable VocabularyItem VocabularyItem) {
        this.mVocabularyItem = VocabularyItem;
        synchronized(this) {
            // Bit 0x1 is ORed in under the lock so that an executeBindings clearing the flags at
            // the same time cannot lose it; setClickListener does the same with 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vocabularyItem);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // An unknown variable id returns false so the caller can tell the layout has no such variable;
    // a value of the wrong type for a known id fails its cast with ClassCastException.
    if (BR.vocabularyItem == variableId) {
      setVocabularyItem((VocabularyItem) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count passed to the base constructor is
        // 0), so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step; a setter that runs afterwards
            // sets fresh bits and requests another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VocabularyItem vocabularyItem = mVocabularyItem;
        View.OnClickListener clickListener = mClickListener;
        int learningVisibility = 0;
        long itemFlags = dirtyFlags & 0x5L;
        String word;
        String translate;
        String phoneticString;
        String masteryString;
        int practiceVisibility;
        int testVisibility;
        int phoneticVisibility;
        if (itemFlags != 0) {
            String phonetic;
            int mastery;
            VocabularyStatus status;
            // With a null item every value becomes null and mastery becomes 0. A null status makes
            // both mastered and learning false, so indexText and practiceText are GONE and
            // testText is VISIBLE.
            if (vocabularyItem != null) {
                word = vocabularyItem.getWord();
                translate = vocabularyItem.getTranslate();
                phonetic = vocabularyItem.getPhonetic();
                mastery = vocabularyItem.getMastery();
                status = vocabularyItem.getStatus();
            }
            else {
                status = null;
                word = null;
                translate = null;
                phonetic = null;
                mastery = 0;
            }
            boolean phoneticEmpty = FZUtils.isEmpty(phonetic);
            Resources resources = statusText.getResources();
            // The phonetic string is formatted before the emptiness check is used; when the check
            // reports empty, statusText is set GONE instead of showing it.
            phoneticString = resources.getString(R.string.module_wordbook_phonetic, phonetic);
            masteryString = indexText.getResources().getString(R.string.module_wordbook_mastery, Integer.valueOf(mastery));
            boolean mastered = status == VocabularyStatus.MASTER;
            boolean learning = status == VocabularyStatus.LEARNING;
            if (itemFlags != 0) {
                if (phoneticEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (mastered) {
                        dirtyFlags |= 0x100L | 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (learning) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Worked case: status MASTER with a phonetic gives statusText VISIBLE, practiceText
            // VISIBLE, testText GONE and indexText GONE. Status LEARNING gives practiceText GONE,
            // testText VISIBLE and indexText VISIBLE.
            phoneticVisibility = phoneticEmpty ? View.GONE : View.VISIBLE;
            practiceVisibility = mastered ? View.VISIBLE : View.GONE;
            testVisibility = mastered ? View.GONE : View.VISIBLE;
            learningVisibility = learning ? View.VISIBLE : View.GONE;
        }
        else {
            // These defaults never reach a view, because each view write below that uses them is
            // guarded by mask 0x5, the same condition as itemFlags.
            word = null;
            translate = null;
            phoneticString = null;
            masteryString = null;
            practiceVisibility = 0;
            testVisibility = 0;
            phoneticVisibility = 0;
        }
        long listenerFlags = dirtyFlags & 0x6L;
        OnClickListenerImpl listenerImpl;
        // One OnClickListenerImpl is created lazily and reused across rebinds; with a null
        // listener, listenerImpl stays null and both views lose their click handler.
        if (listenerFlags != 0 && clickListener != null) {
            OnClickListenerImpl callback = mCallback1;
            if (callback == null) {
                callback = new OnClickListenerImpl();
                mCallback1 = callback;
            }
            listenerImpl = callback.setValue(clickListener);
        }
        else {
            listenerImpl = null;
        }
        if (listenerFlags != 0) {
            // practiceText and testText share one wrapper, so the delegate can tell them apart
            // only by the View passed to onClick.
            this.practiceText.setOnClickListener(listenerImpl);
            this.testText.setOnClickListener(listenerImpl);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.practiceText.setVisibility(practiceVisibility);
            this.testText.setVisibility(testVisibility);
            this.indexText.setVisibility(learningVisibility);
            TextViewBindingAdapter.setText(this.indexText, masteryString);
            TextViewBindingAdapter.setText(this.statusText, phoneticString);
            this.statusText.setVisibility(phoneticVisibility);
            TextViewBindingAdapter.setText(this.translateText, translate);
            TextViewBindingAdapter.setText(this.wordText, word);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The wrapper object stays fixed on the views while setValue swaps the listener it
         * forwards to.
         */
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The wrapper is attached to a view only after setValue received a non-null listener,
            // so value is set whenever a click can reach it.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

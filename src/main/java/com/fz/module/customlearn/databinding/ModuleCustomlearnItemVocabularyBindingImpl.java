/*
 * Binds a VocabularyItem and a click listener to a target-vocabulary row. The two setters and
 * invalidateAll record what changed in the shared mDirtyFlags under the object's lock (0x1 item,
 * 0x2 listener, 0x4 everything) and request a rebind. executeBindings then redraws the row's texts
 * and visibilities when 0x1 or 0x4 is set, and reattaches the listener when 0x2 or 0x4 is set. The
 * item's status drives most of the row: MASTER switches the action label, while LEARNING shows the
 * mastery line and allows the tag group, which also needs isIntensify. The listener reaches the
 * view through a reused OnClickListenerImpl wrapper.
 */
package com.fz.module.customlearn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.BR;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.targetvocabulary.VocabularyStatus;

public class ModuleCustomlearnItemVocabularyBindingImpl extends ModuleCustomlearnItemVocabularyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 9 are views found by id; slots 0 to 6 are the root and the views with bound
        // values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 7);
        sViewsWithIds.put(R.id.tvTag, 8);
        sViewsWithIds.put(R.id.imgTagMask, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // reused wrapper around the click listener
    private OnClickListenerImpl mClickListenerImpl;

    public ModuleCustomlearnItemVocabularyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once into a ten-slot array, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModuleCustomlearnItemVocabularyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By the base constructor's order, slot 3 is group, slot 5 phoneticText, slot 6
        // masteryText, slot 2 wordText, slot 4 meaningText, slot 1 tagText and slot 7 divider.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.group.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.masteryText.setTag(null);
        this.phoneticText.setTag(null);
        this.wordText.setTag(null);
        this.meaningText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // The first pass then writes both the row contents and the click listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the 0x5 and 0x6 masks, so every write in
                // executeBindings runs.
                mDirtyFlags = 0x4L;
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

    /**
     * Item bit 0x1 triggers only the content writes, not the listener reattachment.
     */
    @Override
    public void setVocabularyItem(@Nullable com.fz.module.customlearn.targetvocabulary.VocabularyItem VocabularyItem) {
        this.mVocabularyItem = VocabularyItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vocabularyItem);
        super.requestRebind();
    }
    /**
     * Listener bit 0x2 triggers only the setOnClickListener step and leaves the texts untouched.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

  /**
   * Dispatches on the BR id to the matching setter; an unknown id returns false and changes
   * nothing.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.vocabularyItem == variableId) {
      setVocabularyItem((com.fz.module.customlearn.targetvocabulary.VocabularyItem) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so bits set during the view writes survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fz.module.customlearn.targetvocabulary.VocabularyItem vocabularyItem = mVocabularyItem;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String vocabularyItemWord = null;
        java.lang.String vocabularyItemMeaning = null;
        boolean isLearning = false;
        java.lang.String phoneticString = null;
        java.lang.String masteryString = null;
        java.lang.String masterActionString = null;
        int wordTextVisibility = 0;
        int masteryTextVisibility = 0;

        // Runs for an item change or a full rebind. With a null item the status is null, so
        // neither MASTER nor LEARNING holds, and both the mastery line and the tag group end
        // hidden.
        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String vocabularyItemPhonetic = null;
                int vocabularyItemMastery = 0;
                com.fz.module.customlearn.targetvocabulary.VocabularyStatus vocabularyItemStatus = null;

                if (vocabularyItem != null) {
                    // read vocabularyItem.getWord()
                    vocabularyItemWord = vocabularyItem.getWord();
                    // read vocabularyItem.getTranslate()
                    vocabularyItemMeaning = vocabularyItem.getTranslate();
                    // read vocabularyItem.getPhonetic()
                    vocabularyItemPhonetic = vocabularyItem.getPhonetic();
                    // read vocabularyItem.getGrasp()
                    vocabularyItemMastery = vocabularyItem.getGrasp();
                    // read vocabularyItem.getStatus()
                    vocabularyItemStatus = vocabularyItem.getStatus();
                }

                // read com.fz.lib.utils.FZUtils.isEmptyString(vocabularyItem.getPhonetic())
                boolean phoneticEmpty = com.fz.lib.utils.FZUtils.isEmptyString(vocabularyItemPhonetic);
                // Formats the phonetic into a string resource; the result goes to wordText, not
                // phoneticText.
                phoneticString = wordText.getResources().getString(R.string.module_customlearn_phonetic, vocabularyItemPhonetic);
                // The int grasp is boxed to fill the mastery string resource; for example, grasp
                // 60 fills it with 60.
                masteryString = masteryText.getResources().getString(R.string.module_customlearn_mastery, Integer.valueOf(vocabularyItemMastery));
                // Status is compared by reference to the VocabularyStatus constants.
                boolean isMaster = vocabularyItemStatus == VocabularyStatus.MASTER;
                isLearning = vocabularyItemStatus == VocabularyStatus.LEARNING;
            // Local-only bits 0x20 to 0x1000 record the branch choices for this pass.
            if((dirtyFlags & 0x5L) != 0) {
                if(phoneticEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isMaster) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // 0x400 marks that the tag flag of the item has to be read
            if((dirtyFlags & 0x5L) != 0) {
                // Only a LEARNING item gets bit 0x400, so isIntensify is read for that status
                // alone.
                if(isLearning) {
                        dirtyFlags |= 0x100L | 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x200L;
                }
            }
                // wordText carries the phonetic line and is hidden when the phonetic is empty.
                wordTextVisibility = phoneticEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // The action label is cancel_master for a MASTER item and master for any other
                // status, null included.
                if (isMaster) {
                    masterActionString = phoneticText.getResources().getString(R.string.module_customlearn_cancel_master);
                }
                else {
                    masterActionString = phoneticText.getResources().getString(R.string.module_customlearn_master);
                }
                masteryTextVisibility = isLearning ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Stays null when the listener is null, so the later setOnClickListener clears any earlier
        // listener.
        OnClickListenerImpl clickListenerImpl = null;

        if ((dirtyFlags & 0x6L) != 0 && clickListener != null) {
                // The wrapper is created once and given each new listener, so the view keeps the
                // same listener object across rebinds.
                if (mClickListenerImpl == null) {
                    mClickListenerImpl = new OnClickListenerImpl();
                }
                clickListenerImpl = mClickListenerImpl.setValue(clickListener);
        }

        boolean vocabularyItemShowTag = false;

        // Needs both bit 0x400 from a LEARNING status and a non-null item.
        if ((dirtyFlags & 0x400L) != 0 && vocabularyItem != null) {
                // read vocabularyItem.isIntensify()
                vocabularyItemShowTag = vocabularyItem.isIntensify();
        }

        int groupVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // Forces the tag off for any status except LEARNING, so the group shows only for a
                // LEARNING item whose isIntensify is true. For example, LEARNING with isIntensify
                // true gives VISIBLE, while MASTER gives GONE without reading isIntensify.
                if (!isLearning) {
                    vocabularyItemShowTag = false;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(vocabularyItemShowTag) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                groupVisibility = vocabularyItemShowTag ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // All content writes share one guard, so the texts and visibilities come from the same
        // snapshot.
        if ((dirtyFlags & 0x5L) != 0) {
            this.group.setVisibility(groupVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneticText, masterActionString);
            this.masteryText.setVisibility(masteryTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.masteryText, masteryString);
            this.wordText.setVisibility(wordTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordText, phoneticString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meaningText, vocabularyItemMeaning);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, vocabularyItemWord);
        }
        // The click goes to phoneticText, the view that shows the master action label.
        if ((dirtyFlags & 0x6L) != 0) {
            this.phoneticText.setOnClickListener(clickListenerImpl);
        }
    }
    /**
     * Forwards clicks to the listener held in value; each binding keeps one instance in
     * mClickListenerImpl.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so the result can be passed straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls value directly; the wrapper is only attached after setValue received a
            // non-null listener.
            this.value.onClick(view);
        }
    }
    // dirty flag: 0x1 vocabularyItem changed, 0x2 clickListener changed, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

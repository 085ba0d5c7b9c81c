/*
 * Binds a spelling-question screen by mapping the inflated view tree into fields, holding a
 * SpellingSubject and a click listener, and pushing both onto views when the data binding
 * framework runs executeBindings. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the lock, then updates only the views
 * whose bits are set. The subject feeds the title and hint text, and the listener is wrapped once
 * in a reusable OnClickListenerImpl and attached to the back, help and next views.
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

public class ModuleCustomlearnFragmentQuestionSpellBindingImpl extends ModuleCustomlearnFragmentQuestionSpellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit set of pending changes: 0x1 subject, 0x2 click listener, 0x4 full refresh. It starts as
     * -1 (all bits) and the constructor's invalidateAll narrows it to 0x4, so hasPendingBindings
     * is true until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private OnClickListenerImpl mClickListenerImpl;

    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 15 of the bindings array; slots 1 to 5 are found by
        // mapBindings through the layout's binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSubject,6);
        sViewsWithIds.put(R.id.viewWordLine,7);
        sViewsWithIds.put(R.id.groupWord,8);
        sViewsWithIds.put(R.id.rvSpell,9);
        sViewsWithIds.put(R.id.layoutTip,10);
        sViewsWithIds.put(R.id.tvQuestionTip,11);
        sViewsWithIds.put(R.id.layoutKeyboard,12);
        sViewsWithIds.put(R.id.layoutLine1,13);
        sViewsWithIds.put(R.id.layoutLine2,14);
        sViewsWithIds.put(R.id.layoutLine3,15);
    }
    
    public ModuleCustomlearnFragmentQuestionSpellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root, the five tagged views and the ten id-mapped views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ModuleCustomlearnFragmentQuestionSpellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches onFieldChange always
        // returning false. Each cast must match that slot's view type in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // Clears the tags mapBindings used to locate the bound views, so they are free for other
        // use.
        this.imgBack.setTag(null);
        this.imgHelp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        this.tvTitle.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds text and listeners even if no setter is
        // ever called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone already selects both update blocks
                // in executeBindings.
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

    @Override
    public void setSubject(@Nullable com.fz.module.customlearn.practice.subject.spelling.SpellingSubject Subject) {
        this.mSubject = Subject;
        synchronized(this) {
            // Sets only the subject bit, so the next pass rewrites the title and hint but leaves
            // the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subject);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Dispatches by BR id for generic callers. An id this layout does not declare returns false
    // and changes nothing; a value of the wrong type fails on the cast.
    if (BR.subject == variableId) {
      setSubject((com.fz.module.customlearn.practice.subject.spelling.SpellingSubject) variable);
    }
    else if (BR.onClickListener == variableId) {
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
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a setter racing with this pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subjectHint = null;
        java.lang.String subjectText = null;
        com.fz.module.customlearn.practice.subject.spelling.SpellingSubject subject = mSubject;
        android.view.View.OnClickListener onClickListener = mClickListener;
        android.view.View.OnClickListener onClickListenerGetOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl clickListenerImpl = null;

        // 0x5 means subject changed or full refresh. A null subject leaves both strings null,
        // which clears the title and hint.
        if ((dirtyFlags & 0x5L) != 0) {



                if (subject != null) {
                    // read subject.hint
                    subjectHint = subject.getHint();
                    // read subject.text
                    subjectText = subject.getText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read (onClickListener) != null ? onClickListener : null
                onClickListenerGetOnClickAndroidViewViewOnClickListener = ((onClickListener) != null) ? onClickListener : null;


            // With a null listener, clickListenerImpl stays null and the views below lose their
            // click handling.
            if (onClickListenerGetOnClickAndroidViewViewOnClickListener == null) {
                // is null
            } else {
                // is not null
                if (mClickListenerImpl == null) {
                    mClickListenerImpl = new OnClickListenerImpl();
                }
                // setListener returns the wrapper itself because the value is non-null here; this
                // one wrapper serves all three views.
                clickListenerImpl = mClickListenerImpl.setListener(onClickListenerGetOnClickAndroidViewViewOnClickListener);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All three views share one listener, so the callee must tell them apart by the View
            // passed to onClick.
            this.imgBack.setOnClickListener(clickListenerImpl);
            this.imgHelp.setOnClickListener(clickListenerImpl);
            this.tvNext.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, subjectText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, subjectHint);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target that every click is forwarded to; it is replaced in place on each rebind with a
         * non-null listener.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value, so the result can go straight to setOnClickListener
            // and detach the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): subject
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

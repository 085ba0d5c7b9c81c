/*
 * Binds one click listener onto two buttons in a layout whose root is a ConstraintLayout. The
 * setter stores the listener, sets a dirty bit and asks for a rebind, so no view is touched there.
 * Later, executeBindings reads and clears the dirty bits under the object lock. When the listener
 * bit or the rebind-everything bit is set, it wraps the listener in a reused OnClickListenerImpl
 * and puts it on both buttons. The dirty bits are the state shared between the setter side and the
 * binding pass.
 */
package com.fz.module.evaluation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fz.module.evaluation.BR;

public class ModuleEvaluationViewQuestionTestBindingImpl extends ModuleEvaluationViewQuestionTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private OnClickListenerImpl clickListener;
    // bit 0: click listener changed, bit 1: rebind everything
    private  long dirtyFlags = -0x1L;

    public ModuleEvaluationViewQuestionTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots are mapped: index 0 is the root layout, and 1 and 2 are the two buttons
        // handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleEvaluationViewQuestionTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Clearing the tags drops the layout's binding markers from these views once they have
        // been mapped.
        this.audioListener.setTag(null);
        this.groupSecondary.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting with only the rebind-everything bit set makes the first pass install the
        // listener even if the setter was never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0 is set and a rebind requested, so the buttons change only in executeBindings.
        this.clickHandler = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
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
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        android.view.View.OnClickListener clickHandlerJavaLangObjectNull = null;

        // Mask 0x3 covers both the listener bit and the rebind-everything bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if (clickHandler != null) {
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                }
                // With a null handler this block is skipped and both buttons receive null, which
                // removes any earlier click listener.
                clickHandlerJavaLangObjectNull = clickListener.setListener(clickHandler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.audioListener.setOnClickListener(clickHandlerJavaLangObjectNull);
            this.groupSecondary.setOnClickListener(clickHandlerJavaLangObjectNull);
        }
    }

    /**
     * Forwards clicks to the listener given at the last bind; one instance is kept and re-pointed
     * on each pass rather than recreated.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener listener;

        public OnClickListenerImpl setListener(android.view.View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onClick(arg0);
        }
    }
}

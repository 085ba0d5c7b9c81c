/*
 * Binds the vocabulary error screen's layout to a click listener and a view model. The refreshable
 * list follows the view model's loading-state LiveData, and the text view gets the click listener.
 * Setters and the LiveData callback only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, reads the current values and touches only
 * the views whose bits are set. The OnClickListenerImpl wrapper is kept across passes and
 * re-pointed at the newest listener.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.RefreshBindingAdapter;
import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.R;

public class ModuleWordbookActivityVocabularyErrorBindingImpl extends ModuleWordbookActivityVocabularyErrorBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 3 to 5 are filled by id lookup, while
     * slots 0 to 2 come from the layout's binding tags.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.layout_content, 3);
        viewIdMap.put(R.id.view_indicator, 4);
        viewIdMap.put(R.id.viewBgNext, 5);
    }
    private OnClickListenerImpl clickListenerImpl;
    private final RelativeLayout rootLayout;

    public ModuleWordbookActivityVocabularyErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 to 5, matching the indices read by the private constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private ModuleWordbookActivityVocabularyErrorBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the local field count: one LiveData slot, local field id 0, used for
        // viewModel.loadingState.
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[3],
                (com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.view.View) bindings[5],
                (android.view.View) bindings[4]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Binding tags are cleared once the views are mapped, and setRootTag then links the root
        // view back to this binding.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of dirtyFlags with only the rebind-all bit 0x8, so
        // the first executeBindings pass sets every bound view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including rebind-all, means a binding pass is still owed.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // The field is written before the bit is set, so the next pass reads this listener. Bit
        // 0x2 matches only the listener mask 0xa.
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.fz.module.wordbook.vocabulary.learn.VocabularyErrorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd, so a new view model re-registers the LiveData observer
            // and reapplies the loading state. The click listener branch (mask 0xa) is skipped.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true only for the two variable ids handled here. Any other id leaves the state
    // unchanged and returns false.
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.fz.module.wordbook.vocabulary.learn.VocabularyErrorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot registered by updateLiveDataRegistration(0, ...) in
        // executeBindings. The local field count is 1, so no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((MutableLiveData<LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(MutableLiveData<LoadingState> ViewModelLoadingState, int fieldId) {
        // A LiveData value change arrives with BR._all. Marking 0x1 and returning true makes the
        // binding schedule a rebind of the loading state.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR drops any pending individual bits. This is safe because
            // 0x8 is part of both masks used in executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        com.fz.module.wordbook.vocabulary.learn.VocabularyErrorViewModel viewModel = this.mViewModel;
        com.fz.lib.ui.refreshview.LoadingState viewModelLoadingStateGetValue = null;
        OnClickListenerImpl clickListenerAndroidViewViewOnClickListenerNull = null;
        LiveData<com.fz.lib.ui.refreshview.LoadingState> viewModelLoadingState = null;

        // 0xa = clickListener 0x2 | rebind-all 0x8. With a null listener the local stays null, and
        // the text view's listener is removed.
        if ((dirtyFlags & 0xaL) != 0) {
            if (clickListener != null) {
                // read clickListener::onClick
                if (clickListenerImpl == null) {
                    clickListenerImpl = new OnClickListenerImpl();
                }
                // setValue returns the wrapper itself for a non-null listener, so one wrapper
                // instance is reused across passes.
                clickListenerAndroidViewViewOnClickListenerNull = clickListenerImpl.setValue(clickListener);
            }
        }
        // 0xd = loadingState 0x1 | viewModel 0x4 | rebind-all 0x8. Example: after setViewModel,
        // dirtyFlags is 0x4; 0x4 & 0xd = 0x4, so this branch runs, while 0x4 & 0xa = 0 leaves the
        // listener alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.loadingState
                viewModelLoadingState = viewModel.loadingState;
            }
            // Called even with null, so a previous view model's LiveData stops being observed when
            // the view model is cleared.
            updateLiveDataRegistration(0, viewModelLoadingState);


            if (viewModelLoadingState != null) {
                // read viewModel.loadingState.getValue()
                viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or a null LiveData passes a null state to the adapter.
            RefreshBindingAdapter.setLoadingState(this.recyclerView, viewModelLoadingStateGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.textView.setOnClickListener(clickListenerAndroidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so the result can go straight to setOnClickListener
         * and clear it.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to whatever listener the latest setValue stored.
            this.value.onClick(arg0);
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.loadingState
        0x2L: clickListener
        0x4L: viewModel
        0x8L: rebind all
    */
}

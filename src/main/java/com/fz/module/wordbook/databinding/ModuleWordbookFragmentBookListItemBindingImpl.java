/*
 * Binds the book list item layout, whose root view is the SwipeRefreshRecyclerView, to a
 * BookListItemViewModel's loading-state LiveData. setViewModel and the LiveData callback mark bits
 * in dirtyFlags and request a rebind. executeBindings then re-registers the observer and passes
 * the current state to RefreshBindingAdapter.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.RefreshBindingAdapter;
import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.book.list.BookListItemViewModel;

public class ModuleWordbookFragmentBookListItemBindingImpl
		extends ModuleWordbookFragmentBookListItemBinding {

	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	/**
	 * Null because no child is looked up by id; the only bound view is the root itself.
	 */
	private static final android.util.SparseIntArray viewIdMap = null;

	// dirty flag
	private long dirtyFlags = 0xffffffffffffffffL;

	public ModuleWordbookFragmentBookListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts,
				viewIdMap));
	}

	private ModuleWordbookFragmentBookListItemBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// One local field slot is used, for viewModel.loadingState. bindings[0] is the root, so
		// recyclerView and the root view are the same object.
		super(bindingComponent, root, 1,
				(com.fz.lib.ui.refreshview
						.xSwipeRefreshLayout
						.SwipeRefreshRecyclerView) bindings[0]);
		this.recyclerView.setTag(null);
		setRootTag(root);
		// Replaces the all-ones initial flags with the rebind-all bit 0x4.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setViewModel(BookListItemViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// Bit 0x2 lies in mask 0x7, so the next pass re-reads loadingState from the new view
			// model.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((BookListItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeLoadingState((MutableLiveData<LoadingState>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeLoadingState(MutableLiveData<LoadingState> ViewModelLoadingState,
			int fieldId) {
		// LiveData value changes arrive as BR._all. Setting bit 0x1 and returning true causes a
		// rebind.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and cleared under the lock, so changes made meanwhile set bits for
		// the next pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		BookListItemViewModel viewModel = this.viewModel;
		com.fz.lib.ui.refreshview.LoadingState viewModelLoadingStateGetValue = null;
		LiveData<com.fz.lib.ui.refreshview.LoadingState> viewModelLoadingState = null;

		// 0x7 covers all three bits, so any change reaches both the registration and the adapter
		// call.
		if ((dirtyFlags & 0x7L) != 0) {
			if (viewModel != null) {
				// read viewModel.loadingState
				viewModelLoadingState = viewModel.loadingState;
			}
			// Passing null when there is no view model stops observing a previous LiveData.
			updateLiveDataRegistration(0, viewModelLoadingState);


			if (viewModelLoadingState != null) {
				// read viewModel.loadingState.getValue()
				viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {

			// When the view model or its LiveData is null, a null state is passed through to the
			// adapter.
			RefreshBindingAdapter.setLoadingState(this.recyclerView, viewModelLoadingStateGetValue);
		}
	}
	/* flag mapping
		0x1L: viewModel.loadingState
		0x2L: viewModel
		0x4L: rebind all
	*/
}

/*
 * Base data binding for the book list item fragment layout, whose single bound view is a
 * SwipeRefreshRecyclerView driven by a BookListItemViewModel. The static inflate methods create
 * the layout through the data binding runtime and return the concrete binding.
 */
package com.fz.module.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.book.list.BookListItemViewModel;

public abstract class ModuleWordbookFragmentBookListItemBinding extends ViewDataBinding {
	public final SwipeRefreshRecyclerView recyclerView;
	protected BookListItemViewModel viewModel;

	protected ModuleWordbookFragmentBookListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			SwipeRefreshRecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
	}

	public abstract void setViewModel(BookListItemViewModel ViewModel);

	public static ModuleWordbookFragmentBookListItemBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		// Uses the app-wide default DataBindingComponent.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ModuleWordbookFragmentBookListItemBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object component) {
		// inflateInternal inflates this layout id and returns the binding created for it.
		return inflateInternal(inflater, R.layout.module_wordbook_fragment_book_list_item, root, attachToRoot,
				component);
	}
}

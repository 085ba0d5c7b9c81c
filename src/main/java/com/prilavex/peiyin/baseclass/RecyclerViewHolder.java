/*
 * Holds one RecyclerView row, caches child views looked up by id, and forwards clicks to an
 * optional OnItemViewClickListener. BaseRecyclerAdapter builds it with itself as that listener, so
 * any view given this holder as its click listener ends up in the adapter's onViewClick.
 */
package com.prilavex.peiyin.baseclass;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
	private View itemView;
	private SparseArray<View> views;
	private OnItemViewClickListener clickListener;

	public RecyclerViewHolder(View itemView) {
		super(itemView);
		this.itemView = itemView;
		views = new SparseArray<>();
	}

	public RecyclerViewHolder(View itemView, OnItemViewClickListener clickListener) {
		super(itemView);
		this.itemView = itemView;
		views = new SparseArray<>();
		this.clickListener = clickListener;
	}

	public View getItemView() {
		return this.itemView;
	}

	/**
	 * The first lookup of an id searches the row and stores the result in views, so later calls
	 * for that id skip findViewById; the cast is unchecked.
	 */
	public <T extends View> T findView(int viewId) {
		View view = views.get(viewId);
		if (view == null) {
			view = itemView.findViewById(viewId);
			views.put(viewId, view);
		}
		return (T) view;
	}


	public interface OnItemViewClickListener {
		public void onViewClick(View view);
	}

	@Override
	public void onClick(View v) {
		// A holder made with the one-argument constructor has no listener and ignores clicks.
		if (clickListener != null) {
			clickListener.onViewClick(v);
		}
	}
}

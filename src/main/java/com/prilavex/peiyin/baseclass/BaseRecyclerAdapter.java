/*
 * Adapts a list of items to a RecyclerView, optionally framed by a header view at position 0 and a
 * footer view at the last position. getItemCount adds headerCount and footerCount to the list
 * size, and getItemViewType tags the footer as 2, the header as 3 and list rows as 1.
 * onCreateViewHolder switches on that type to reuse the supplied header or footer view or to
 * inflate layoutId. onBindViewHolder shifts positions by headerCount before calling the subclass's
 * bindItemView, then attaches click and long-click listeners that report the bound item.
 */
package com.prilavex.peiyin.baseclass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder>
	implements View.OnClickListener, RecyclerViewHolder.OnItemViewClickListener {

	private LayoutInflater inflater;
	protected List<T> items;
	protected int layoutId;
	protected View headerView;
	protected View footerView;
	/**
	 * Header slots counted into getItemCount; setHeaderView refuses a second header, so this stays
	 * at most 1.
	 */
	protected int headerCount;
	/**
	 * Incremented by each non-null setFooterView call.
	 */
	protected int footerCount;
	private OnItemClickListener onItemClickListener;
	private OnViewClickListener onViewClickListener;
	private OnItemLongClickListener onItemLongClickListener;

	public BaseRecyclerAdapter(Context context, List<T> items, int layoutId) {
		this.items = items;
		this.layoutId = layoutId;
		inflater = LayoutInflater.from(context);
	}

	protected void bindFooter(RecyclerViewHolder holder) {
		// Gives the footer full width and wrapped height each time it is bound; subclasses may
		// override this.
		holder.getItemView().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
			.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	protected void bindHeader(RecyclerViewHolder holder) {
		holder.getItemView().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
			.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	protected abstract void bindItemView(int position, RecyclerViewHolder holder);

	@Override
	public int getItemCount() {
		// A null list yields 0 even when a header or footer is set; otherwise, for example, 5
		// items plus one header and one footer gives 7.
		if (items == null) {
			return 0;
		}
		return items.size() + headerCount + footerCount;
	}

	@Override
	public int getItemViewType(int position) {
		// Type 2 marks the footer, 3 the header and 1 a list row; onCreateViewHolder switches on
		// the same numbers.
		if (isFooterPosition(position)) {
			return 2;
		}
		if (isHeaderPosition(position)) {
			return 3;
		}
		return 1;
	}

	protected boolean isFooterPosition(int position) {
		if (footerView == null) {
			return false;
		}
		// The footer sits at the last adapter position, for example position 6 when getItemCount
		// returns 7.
		return position == (getItemCount() - 1);
	}

	protected boolean isHeaderPosition(int position) {
		if (headerView == null) {
			return false;
		}
		return position == 0;
	}

	@Override
	public void onBindViewHolder(RecyclerViewHolder holder, int position) {

		if (isFooterPosition(position)) {
			bindFooter(holder);
			return;
		}

		if (isHeaderPosition(position)) {
			bindHeader(holder);
		} else {
			// Converts the adapter position to a list index by skipping the header slot, for
			// example position 3 with one header reads items.get(2).
			final int realPosition = position - headerCount;

			// Any position that lands past the data after the header offset gets no binding and no
			// listeners.
			if(realPosition >= items.size()){
				return;
			}

			bindItemView(realPosition, holder);
			// Listeners are set again on every bind because holders are recycled, and the closures
			// capture the item for this position.
			final View itemView = holder.getItemView();
			final T item = items.get(realPosition);
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onItemClickListener != null) {
						onItemClickListener.onItemClick(itemView, item);
					}
				}
			});

			itemView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					if(onItemLongClickListener != null){
						// The listener's return value decides whether the long press is consumed;
						// with no listener it returns false so a normal click can still follow.
						return onItemLongClickListener.onItemLongClick(itemView,item);
					}
					return false;
				}
			});
		}
	}

	@Override
	public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = null;
		switch (viewType) {
			case 2:
				// Header and footer holders wrap the same supplied View instances rather than
				// inflating new ones.
				v = footerView;
				break;
			case 3:
				v = headerView;
				break;
			case 1:
				v = inflater.inflate(layoutId, parent, false);
				break;
			default:
				v = inflater.inflate(layoutId, parent, false);
				break;
		}
		// The adapter is passed as the holder's OnItemViewClickListener, so holder clicks reach
		// onViewClick below.
		return new RecyclerViewHolder(v, this);
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.onItemClickListener = listener;

	}

	@Override
	public void onClick(View v) {
		// Passes the view's default tag to the item-click listener as the item.
		if (onItemClickListener != null) {
			onItemClickListener.onItemClick(v, v.getTag());
		}
	}

	public interface OnItemClickListener<T> {
		public void onItemClick(View view, T t);
	}

	public interface OnItemLongClickListener<T>{
		boolean onItemLongClick(View view,T t);
	}

	@Override
	public void onViewClick(View view) {
		// Reached through RecyclerViewHolder.onClick; the item is read from the tag stored under
		// the R.integer.tag_object key.
		if (onViewClickListener != null) {
			onViewClickListener.onViewClicked(view, view.getTag(R.integer.tag_object));

		}
	}

	public void setFooterView(View view) {

		if (view == null) {
			return;
		}
		footerView = view;
		footerCount++;
	}

	public void setHeaderView(View headerView) {
		// Only the first non-null header is accepted, and the insert notification at 0 shifts
		// existing rows down by one.
		if (this.headerView != null || headerView == null) {
			return;
		}
		this.headerView = headerView;
		headerCount++;
		notifyItemInserted(0);
	}

	public interface OnViewClickListener<T> {

		public void onViewClicked(View view, T t);
	}
}

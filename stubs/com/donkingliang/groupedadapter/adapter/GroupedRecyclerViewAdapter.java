// Stand-in for com.donkingliang.groupedadapter (GroupedRecyclerViewAdapter library, JitPack only):
// a RecyclerView adapter over groups, each shown as an optional header, its children and an
// optional footer. Subclasses give the counts, layouts and bindings; click listeners get the
// group and child position of the row tapped.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int HEADER = 0;
    private static final int FOOTER = 1;
    private static final int CHILD = 2;

    protected Context mContext;
    private OnHeaderClickListener onHeaderClickListener;
    private OnChildClickListener onChildClickListener;
    /** Registered (kind, type) pairs; a RecyclerView view type is an index into this list. */
    private final List<int[]> viewTypes = new ArrayList<>();

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    /**
     * Groups have no footer unless a subclass says so.
     */
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    public abstract int getHeaderLayout(int viewType);

    public int getFooterLayout(int viewType) {
        return 0;
    }

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public int getHeaderViewType(int groupPosition) {
        return 0;
    }

    public int getFooterViewType(int groupPosition) {
        return 0;
    }

    public int getChildViewType(int groupPosition, int childPosition) {
        return 0;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        onHeaderClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        onChildClickListener = listener;
    }

    /**
     * The groups changed: every row is laid out again.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * A group's children were hidden: the count that was shown is no longer known, so every row is
     * laid out again.
     */
    public void notifyChildrenRemoved(int groupPosition) {
        notifyDataChanged();
    }

    /**
     * A group's children were shown: their rows are inserted below the group's header.
     */
    public void notifyChildrenInserted(int groupPosition) {
        int start = 0;
        for (int group = 0; group < groupPosition; group++) {
            start += rowsOf(group);
        }
        notifyItemRangeInserted(start + (hasHeader(groupPosition) ? 1 : 0), getChildrenCount(groupPosition));
    }

    private int rowsOf(int group) {
        return (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            count += rowsOf(group);
        }
        return count;
    }

    /**
     * The row at an adapter position as {kind, group, child}; child is -1 for headers and footers.
     */
    private int[] locate(int position) {
        for (int group = 0; group < getGroupCount(); group++) {
            int rows = rowsOf(group);
            if (position < rows) {
                if (hasHeader(group)) {
                    if (position == 0) {
                        return new int[]{HEADER, group, -1};
                    }
                    position--;
                }
                if (position < getChildrenCount(group)) {
                    return new int[]{CHILD, group, position};
                }
                return new int[]{FOOTER, group, -1};
            }
            position -= rows;
        }
        throw new IndexOutOfBoundsException("no row at this position");
    }

    @Override
    public int getItemViewType(int position) {
        int[] row = locate(position);
        int type;
        if (row[0] == HEADER) {
            type = getHeaderViewType(row[1]);
        } else if (row[0] == FOOTER) {
            type = getFooterViewType(row[1]);
        } else {
            type = getChildViewType(row[1], row[2]);
        }
        for (int i = 0; i < viewTypes.size(); i++) {
            if (viewTypes.get(i)[0] == row[0] && viewTypes.get(i)[1] == type) {
                return i;
            }
        }
        viewTypes.add(new int[]{row[0], type});
        return viewTypes.size() - 1;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int[] kindAndType = viewTypes.get(viewType);
        int layout;
        if (kindAndType[0] == HEADER) {
            layout = getHeaderLayout(kindAndType[1]);
        } else if (kindAndType[0] == FOOTER) {
            layout = getFooterLayout(kindAndType[1]);
        } else {
            layout = getChildLayout(kindAndType[1]);
        }
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int[] row = locate(position);
        if (row[0] == HEADER) {
            onBindHeaderViewHolder(holder, row[1]);
            holder.itemView.setOnClickListener(v -> {
                if (onHeaderClickListener != null) {
                    onHeaderClickListener.onHeaderClick(this, holder, locate(holder.getAdapterPosition())[1]);
                }
            });
        } else if (row[0] == FOOTER) {
            onBindFooterViewHolder(holder, row[1]);
        } else {
            onBindChildViewHolder(holder, row[1], row[2]);
            holder.itemView.setOnClickListener(v -> {
                if (onChildClickListener != null) {
                    int[] at = locate(holder.getAdapterPosition());
                    onChildClickListener.onChildClick(this, holder, at[1], at[2]);
                }
            });
        }
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }
}

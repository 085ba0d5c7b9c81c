package com.pelbelor.commonadapter;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的RecyclerView Adapter
 * Rows are laid out as headers, then the data, then footers. Positions given to getItem,
 * getItemViewType and the click listeners are adapter positions: getItem subtracts the headers and
 * answers null for a header or footer row.
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<CommonRecyclerAdapter.ViewHolder> {
    /** View types of header and footer rows: BASE_HEADER + index, BASE_FOOTER + index. */
    private static final int BASE_HEADER = Integer.MIN_VALUE / 2;
    private static final int BASE_FOOTER = Integer.MIN_VALUE / 4;

    private List<T> mDatas;
    private final List<BaseViewHolder> mHeaders = new ArrayList<>();
    private final List<BaseViewHolder> mFooters = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private long mClickDelay;
    private long mLastClickTime;

    public CommonRecyclerAdapter(List<T> datas) {
        mDatas = datas;
    }

    public CommonRecyclerAdapter() {
    }

    public void setDatas(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void addHeader(BaseViewHolder header) {
        mHeaders.add(header);
        notifyDataSetChanged();
    }

    public void addFooter(BaseViewHolder footer) {
        mFooters.add(footer);
        notifyDataSetChanged();
    }

    public int getHeaderSize() {
        return mHeaders.size();
    }

    public int getFooterSize() {
        return mFooters.size();
    }

    /** Clicks closer together than this many milliseconds are dropped. */
    public void setClickDelay(long clickDelay) {
        mClickDelay = clickDelay;
    }

    /** The index in the data list of an adapter position (headers come first). */
    public int getDataRealPosition(int position) {
        return position - mHeaders.size();
    }

    public T getItem(int position) {
        int index = position - mHeaders.size();
        return mDatas != null && index >= 0 && index < mDatas.size() ? mDatas.get(index) : null;
    }

    private int getDataSize() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + getDataSize() + mFooters.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaders.size()) {
            return BASE_HEADER + position;
        }
        int footer = position - mHeaders.size() - getDataSize();
        if (footer >= 0) {
            return BASE_FOOTER + footer;
        }
        return 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (viewType >= BASE_HEADER && viewType < BASE_HEADER + mHeaders.size()) {
            holder = mHeaders.get(viewType - BASE_HEADER);
        } else if (viewType >= BASE_FOOTER && viewType < BASE_FOOTER + mFooters.size()) {
            holder = mFooters.get(viewType - BASE_FOOTER);
        } else {
            holder = createViewHolder(viewType);
        }
        View itemView = holder.getItemView();
        if (itemView == null) {
            itemView = holder.getDataBindingRoot(parent.getContext(), parent);
            if (itemView == null) {
                itemView = LayoutInflater.from(parent.getContext()).inflate(holder.getLayoutResId(), parent, false);
            }
            holder.bindView(itemView);
        } else if (itemView.getParent() instanceof ViewGroup) {
            ((ViewGroup) itemView.getParent()).removeView(itemView);
        }
        return new ViewHolder(itemView, holder);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final T data = getItem(position);
        if (position < mHeaders.size() || position >= mHeaders.size() + getDataSize()) {
            holder.baseViewHolder.updateView(data, position);
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (mOnItemClickListener == null || (mClickDelay > 0 && now - mLastClickTime < mClickDelay)) {
                    return;
                }
                mLastClickTime = now;
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return mOnItemLongClickListener != null
                        && mOnItemLongClickListener.onItemLongClick(v, holder.getAdapterPosition());
            }
        });
        holder.baseViewHolder.updateView(data, position);
        if (data instanceof AutoExposeItem && !((AutoExposeItem) data).isAutoTracked()) {
            holder.baseViewHolder.onAutoExpose(data, position);
            ((AutoExposeItem) data).setAutoTracked(true);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public abstract BaseViewHolder<T> createViewHolder(int viewType);

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder baseViewHolder;

        public ViewHolder(View itemView, BaseViewHolder baseViewHolder) {
            super(itemView);
            this.baseViewHolder = baseViewHolder;
        }
    }
}

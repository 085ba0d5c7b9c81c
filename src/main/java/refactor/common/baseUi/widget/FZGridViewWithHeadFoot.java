package refactor.common.baseUi.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A GridView with header views above the items and footer views below them, each spanning the
 * whole width. Item click positions count each header as one position, so the first item is at
 * getHeaderViewCount().
 */
public class FZGridViewWithHeadFoot extends GridView {

    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private final List<Boolean> footerSelectable = new ArrayList<>();
    private final WrapperAdapter wrapper = new WrapperAdapter();
    private ListAdapter adapter;
    private boolean headCanClick;

    public FZGridViewWithHeadFoot(Context context) {
        super(context);
    }

    public FZGridViewWithHeadFoot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FZGridViewWithHeadFoot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addHeaderView(View view) {
        headers.add(view);
        wrapper.notifyDataSetChanged();
    }

    public boolean removeHeaderView(View view) {
        boolean removed = headers.remove(view);
        wrapper.notifyDataSetChanged();
        return removed;
    }

    public void addFooterView(View view) {
        addFooterView(view, null, true);
    }

    public void addFooterView(View view, Object data, boolean isSelectable) {
        footers.add(view);
        footerSelectable.add(isSelectable);
        wrapper.notifyDataSetChanged();
    }

    public boolean removeFooterView(View view) {
        int index = footers.indexOf(view);
        if (index < 0) {
            return false;
        }
        footers.remove(index);
        footerSelectable.remove(index);
        wrapper.notifyDataSetChanged();
        return true;
    }

    public int getHeaderViewCount() {
        return headers.size();
    }

    public int getFooterViewCount() {
        return footers.size();
    }

    /** Whether a tap on a header reaches the item click listener. */
    public void setHeadCanClick(boolean headCanClick) {
        this.headCanClick = headCanClick;
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(wrapper.observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(wrapper.observer);
        }
        super.setAdapter(wrapper);
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setOnItemClickListener(final OnItemClickListener listener) {
        if (listener == null) {
            super.setOnItemClickListener(null);
            return;
        }
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int logical = wrapper.logicalPosition(position);
                if (logical >= 0) {
                    listener.onItemClick(parent, view, logical, id);
                }
            }
        });
    }

    private int columns() {
        return Math.max(1, getNumColumns());
    }

    /**
     * Maps the grid's cells to headers, items and footers. Each header and footer takes a whole
     * row (its first cell shows it, the others are blank); the last item row is padded with
     * blank cells.
     */
    private class WrapperAdapter extends BaseAdapter {
        private static final int TYPE_FIXED = -2;

        final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        };

        private int itemCount() {
            return adapter == null ? 0 : adapter.getCount();
        }

        private int paddedItemCount() {
            int cols = columns();
            return (itemCount() + cols - 1) / cols * cols;
        }

        @Override
        public int getCount() {
            return (headers.size() + footers.size()) * columns() + paddedItemCount();
        }

        /** The position callers see: header index, header count + item index, or -1 for a blank. */
        int logicalPosition(int position) {
            int cols = columns();
            int headerCells = headers.size() * cols;
            if (position < headerCells) {
                return position % cols == 0 ? position / cols : -1;
            }
            int item = position - headerCells;
            if (item < itemCount()) {
                return headers.size() + item;
            }
            if (item < paddedItemCount()) {
                return -1;
            }
            int footerCell = item - paddedItemCount();
            return footerCell % cols == 0 ? headers.size() + itemCount() + footerCell / cols : -1;
        }

        @Override
        public Object getItem(int position) {
            int logical = logicalPosition(position);
            int item = logical - headers.size();
            return logical >= headers.size() && item < itemCount() ? adapter.getItem(item) : null;
        }

        @Override
        public long getItemId(int position) {
            int logical = logicalPosition(position);
            int item = logical - headers.size();
            return logical >= headers.size() && item < itemCount() ? adapter.getItemId(item) : -1;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            int logical = logicalPosition(position);
            if (logical < 0) {
                return false;
            }
            if (logical < headers.size()) {
                return headCanClick;
            }
            int item = logical - headers.size();
            if (item < itemCount()) {
                return adapter.isEnabled(item);
            }
            return footerSelectable.get(item - itemCount());
        }

        @Override
        public int getViewTypeCount() {
            return adapter == null ? 1 : adapter.getViewTypeCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            int cols = columns();
            int item = position - headers.size() * cols;
            if (item >= 0 && item < itemCount()) {
                return adapter.getItemViewType(item);
            }
            return IGNORE_ITEM_VIEW_TYPE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int cols = columns();
            int headerCells = headers.size() * cols;
            int item = position - headerCells;
            if (item >= 0 && item < itemCount()) {
                return adapter.getView(item, convertView, parent);
            }
            View fixed;
            int column = position % cols;
            if (position < headerCells) {
                fixed = headers.get(position / cols);
            } else if (item < paddedItemCount()) {
                return blank(parent, null);
            } else {
                fixed = footers.get((item - paddedItemCount()) / cols);
            }
            return column == 0 ? fullWidth(fixed) : blank(parent, fixed);
        }

        private View fullWidth(View fixed) {
            if (fixed.getParent() instanceof FullWidthLayout) {
                return (View) fixed.getParent();
            }
            if (fixed.getParent() instanceof ViewGroup) {
                ((ViewGroup) fixed.getParent()).removeView(fixed);
            }
            FullWidthLayout container = new FullWidthLayout(getContext());
            container.addView(fixed);
            return container;
        }

        private View blank(ViewGroup parent, final View heightOf) {
            View view = new View(parent.getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    int height = heightOf == null || !(heightOf.getParent() instanceof View) ? 0
                            : ((View) heightOf.getParent()).getMeasuredHeight();
                    setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
                }
            };
            view.setVisibility(INVISIBLE);
            return view;
        }
    }

    /** Holds a header or footer at the grid's full inner width. */
    private class FullWidthLayout extends FrameLayout {
        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = FZGridViewWithHeadFoot.this.getMeasuredWidth()
                    - FZGridViewWithHeadFoot.this.getPaddingLeft() - FZGridViewWithHeadFoot.this.getPaddingRight();
            super.onMeasure(MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }
}

// Stand-in for wx WheelView (com.wx.wheelview), not served by Maven Central (JitPack only): a vertical list that
// shows five rows, settles the nearest row in the middle and reports that row as the selected item.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

public class WheelView<T> extends ListView {

    /** Height of one row, in dp. */
    public static final int ITEM_HEIGHT_DP = 40;
    private static final int VISIBLE_ROWS = 5;

    /** Colours (ARGB) and text sizes (sp) of the rows; the selected row has its own. */
    public static class WheelViewStyle {
        public int backgroundColor = Color.TRANSPARENT;
        public int textColor = Color.GRAY;
        public int selectedTextColor = Color.BLACK;
        public int textSize = 16;
        public int selectedTextSize = 18;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private final int itemHeight;
    private ArrayWheelAdapter<T> wheelAdapter;
    private WheelViewStyle style = new WheelViewStyle();
    private OnWheelItemSelectedListener<T> listener;
    private int current;

    private final Runnable applySelection = new Runnable() {
        @Override
        public void run() {
            if (wheelAdapter == null || wheelAdapter.getCount() == 0) {
                return;
            }
            current = Math.max(0, Math.min(current, wheelAdapter.getCount() - 1));
            setSelectionFromTop(current, 0);
            restyleRows();
            report();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) (ITEM_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        // Two rows of padding above and below let the first and last items reach the middle row.
        setPadding(0, itemHeight * (VISIBLE_ROWS / 2), 0, itemHeight * (VISIBLE_ROWS / 2));
        setClipToPadding(false);
        setDividerHeight(0);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    settle();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                restyleRows();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * VISIBLE_ROWS, MeasureSpec.EXACTLY));
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        wheelAdapter = adapter;
        setAdapter(adapter);
    }

    /** Replaces the items; the selected position is kept (or moved to the last item) and reported again. */
    public void setWheelData(List<T> data) {
        if (wheelAdapter == null) {
            throw new IllegalStateException("setWheelAdapter must be called before setWheelData");
        }
        wheelAdapter.setData(data);
        refresh();
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        setBackgroundColor(style.backgroundColor);
        restyleRows();
    }

    /** Moves the wheel to position; the item is reported once the view runs its queued work. */
    @Override
    public void setSelection(int position) {
        current = position;
        refresh();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    private void refresh() {
        removeCallbacks(applySelection);
        post(applySelection);
    }

    private void report() {
        if (listener != null && wheelAdapter != null && current < wheelAdapter.getCount()) {
            listener.onItemSelected(current, wheelAdapter.getItem(current));
        }
    }

    /** The row under the middle of the view, or -1 while no rows are laid out. */
    private int middleRow() {
        int middle = getHeight() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTop() <= middle && middle < child.getBottom()) {
                return getFirstVisiblePosition() + i;
            }
        }
        return -1;
    }

    /** After a fling or drag: brings the nearest row to the middle and reports it if it changed. */
    private void settle() {
        int row = middleRow();
        if (row < 0 || wheelAdapter == null || row >= wheelAdapter.getCount()) {
            return;
        }
        View child = getChildAt(row - getFirstVisiblePosition());
        if (child.getTop() != getPaddingTop()) {
            smoothScrollBy(child.getTop() - getPaddingTop(), 150);
        }
        if (row != current) {
            current = row;
            report();
        }
    }

    private void restyleRows() {
        int middle = middleRow();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                boolean selected = getFirstVisiblePosition() + i == middle;
                TextView text = (TextView) child;
                text.setTextColor(selected ? style.selectedTextColor : style.textColor);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? style.selectedTextSize : style.textSize);
            }
        }
    }
}

/*
 * ListView base class that loads items in the background one page at a time and appends them as
 * the user scrolls to the end. The scroll listener starts a LoadTask whenever the last row is
 * visible and no task is running. LoadTask calls the subclass's loadItems off the main thread, and
 * onDataLoaded appends the result, advances pageIndex and takes nextCursor from the last item. An
 * empty or failed load marks the list finished; after that, an upward drag stretches the footer
 * and footerCollapseHandler shrinks it back on release. reset clears all paging state so loading
 * starts again from the first page.
 */
package com.prilavex.peiyin.search;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.ExceptionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单的分页，带上拉加载
 * 底部视图的高度根据上拉距离伸缩
 *
 */
public abstract class LoadMoreListView2<T> extends ListView {

    /**
     * Loaded rows; only onDataLoaded appends to it and only reset clears it, while the row count
     * shown comes from getListItemCount.
     */
    protected List<T> items = new ArrayList<T>();
    /**
     * Number of non-null loads so far, passed to loadItems as the page number starting at 0.
     */
    private int pageIndex;
    /**
     * Cursor of the last item of the previous page, taken from getItemCursor; 0 before the first
     * load.
     */
    private int nextCursor;
    /**
     * Set by an empty or failed load; it stops further loads and enables pulling the footer.
     */
    private boolean loadFinished;
    private int pageSize = 30; // footer collapse step per tick
    private float pullRatio = 0.5f; // the ratio of finger movement distance to footer height

    private boolean pendingLoad;
    private View footerView;
    private TextView footerTextView;
    private View progressView;
    private View lineView;
    private String errorMessage;
    private AsyncTask<?, ?, ?> loadTask;
    private boolean pulling; // pulling footer
    private int touchStartY;
    protected Context context;
    public LoadMoreListView2<T>.MyAdapter adapter;
    private FristVisibleListener firstVisibleListener;
    private NoDataListener noDataListener;

    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (null != firstVisibleListener) {
                firstVisibleListener.onFirstVisibleItem(firstVisibleItem);
            }

            // totalItemCount includes the footer row. Example: with 10 rows counted and rows 0 to
            // 9 visible, the end is reached. No load starts once loading has finished, and a task
            // that is still pending or running is never duplicated.
            if ((firstVisibleItem + visibleItemCount == totalItemCount) && (totalItemCount != 0)) {
                if (loadFinished) {
                    if (!pendingLoad) {
                        pendingLoad = true;
                    }
                    return;
                }
                if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
                    return;
                }
                loadTask = new LoadTask().execute();
            }
        }

    };

    public LoadMoreListView2(Context context) {
        super(context);
        initView(context);
    }

    public LoadMoreListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadMoreListView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setOnScrollListener(scrollListener);
        // The footer starts at height 0, so it stays invisible until a pull resizes it.
        footerView = LayoutInflater.from(context).inflate(R.layout.footer2, null);
        footerTextView = (TextView) footerView.findViewById(R.id.footerTv);
        progressView = footerView.findViewById(R.id.progress);
        lineView = footerView.findViewById(R.id.line);
        footerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        addFooterView(footerView);

        adapter = new MyAdapter();
        setAdapter(adapter);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The first move after loading has finished records the start point. d grows as
                // the finger moves up: a downward move ends the pull, and otherwise the footer
                // height becomes d times pullRatio, so 100 px of travel gives a 50 px footer.
                if (!pulling && loadFinished) {
                    touchStartY = (int) ev.getY();
                    pulling = true;
                }
                if (pulling) {
                    int d = touchStartY - (int) ev.getY();
                    if (d < 0) {
                        pulling = false;
                    } else {
                        footerView.setLayoutParams(new AbsListView.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, (int) (d * pullRatio)));
                        footerView.invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Releasing the finger starts the collapse; the event still goes to super so the
                // list scrolls normally.
                if (pulling) {
                    footerCollapseHandler.sendEmptyMessage(1);
                    pulling = false;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Shrinks the footer step by step until it is hidden.
     */
    private Handler footerCollapseHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (footerView != null) {
                if (msg.what == 1) {
                    //collapse footer
                    AbsListView.LayoutParams lp = (AbsListView.LayoutParams) footerView.getLayoutParams();
                    // Shrinks the footer by pageSize on each tick, clamped at 0, and posts the
                    // next tick after 1 ms until the footer is hidden. Example: 50 becomes 20,
                    // then 0, which clears any pending messages.
                    lp.height = Math.max(0, lp.height - pageSize);
                    footerView.setLayoutParams(lp);
                    footerView.invalidate();
                    if (lp.height <= 0) {
                        footerCollapseHandler.removeCallbacksAndMessages(null);
                    } else {
                        footerCollapseHandler.sendEmptyMessageDelayed(1, 1);
                    }
                }
            }
        }
    };

    protected abstract int getItemCursor(T item);

    protected abstract int getListItemCount();

    protected abstract View bindItemView(int position, View convertView, ViewGroup parent);

    protected abstract List<T> loadItems(int page, int nextCursor, int listSize) throws Exception;

    private class LoadTask extends AsyncTask<Void, Void, List<T>> {
        @Override
        protected List<T> doInBackground(Void... params) {
            try {
                // listSize is always 10 here. An exception becomes a null result after its message
                // is saved, and onDataLoaded treats that as the end of the list.
                return loadItems(pageIndex, nextCursor, 10);
            } catch (Exception e) {
                errorMessage = ExceptionUtils.getErrorMessage(e);
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(List<T> result) {
            super.onPostExecute(result);
            onDataLoaded(result);
        }
    }

    private void onDataLoaded(List<T> result) {
        // A failed load ends paging and removes the footer entirely.
        if (result == null) {
            loadFinished = true;
            pendingLoad = true;
            removeFooterView(footerView);
            return;
        }

        // pageIndex counts empty pages too, so pageIndex == 1 below means the very first load came
        // back empty.
        pageIndex++;
        if (result.size() > 0) {
            nextCursor = getItemCursor(result.get(result.size() - 1));
            if (null != noDataListener) {
                noDataListener.onNoData(false);
            }

        } else if (result.size() == 0 && null != noDataListener) {
            // On an empty first page, the footer is removed and the listener is told there is no
            // data. Other empty pages, or any empty page when no listener is set, keep the footer,
            // which then shows the no-more text set below.
            if (pageIndex == 1) {
                removeFooterView(footerView);
                noDataListener.onNoData(true);
            }
        }

        if (result.size() == 0) {
            loadFinished = true;
            progressView.setVisibility(View.GONE);
            footerTextView.setText(getResources().getString(R.string.text_no_muchmore));

        }
        items.addAll(result);
        adapter.notifyDataSetChanged();
    }

    public class MyAdapter extends BaseAdapter {

        protected MyAdapter() {
        }

        @Override
        public int getCount() {
            // The row count comes from the subclass rather than from items, and every item id is
            // 0.
            return getListItemCount();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            return bindItemView(i, view, viewGroup);
        }

    }

    public void setFristVisibleListener(FristVisibleListener l) {
        this.firstVisibleListener = l;
    }

    public interface FristVisibleListener {
        public void onFirstVisibleItem(int firstVisibleItem);
    }

    public void setNoDataListener(NoDataListener l) {
        this.noDataListener = l;
    }

    public interface NoDataListener {
        public void onNoData(boolean isNoData);
    }


    public void reset() {
        if (loadTask != null) {
            // cancel(false) lets a running background load finish, but AsyncTask then skips
            // onPostExecute, so its results are not appended after the reset.
            loadTask.cancel(false);
            loadTask = null;
        }
        pulling = false;
        pageIndex = 0;
        nextCursor = 0;
        loadFinished = false;
        pendingLoad = false;
        // Re-adds the footer if it was attached, or if the list has no footers at all, and
        // restores the loading text and spinner.
        if (removeFooterView(footerView) || getFooterViewsCount() == 0) {
            addFooterView(footerView);
            lineView.setVisibility(View.GONE);
            progressView.setVisibility(View.VISIBLE);
            footerTextView.setText(getResources().getString(R.string.text_loading_moreo));
        }
        items.clear();

        // Setting the adapter again makes the list rebind from scratch with no items.
        setAdapter(adapter);
    }
}

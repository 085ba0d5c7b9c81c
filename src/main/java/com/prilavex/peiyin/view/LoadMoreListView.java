/*
 * Abstract ListView that loads items page by page as the user scrolls to the bottom. When the last
 * row (the footer) comes into view, a scroll listener starts a LoadTask, which calls the
 * subclass's fetchItems with the current page index and cursor. onLoadFinished then appends the
 * page to items, advances the paging state and refreshes the adapter. A page shorter than 20
 * items, or a null result, ends paging and removes the footer. Subclasses supply the row views,
 * the item count and the key used as the next cursor, and reset clears everything to start again
 * from page zero.
 */
package com.prilavex.peiyin.view;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.net.task.ProgressTask;

import java.util.ArrayList;
import java.util.List;

public abstract class LoadMoreListView<T> extends ListView
{
    protected Context context;
    protected List<T> items = new ArrayList<T>();
    /**
     * Key of the last item loaded, passed to fetchItems so the next page can start after it; it
     * stays unchanged when a page comes back empty.
     */
    private int nextCursor;
    private int pageIndex;
    private boolean noMoreData;
    private boolean loadPending;
    public MyAdapter adapter;
    private View footerView;
    /**
     * Holds the current or last load. A new load starts only when this is null or finished, so
     * scrolling does not start a second fetch while one is running.
     */
    private AsyncTask<?, ?, ?> loadTask;

    public LoadMoreListView(Context context)
    {
        super(context);
        initView(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void onLoadFinished(List<T> result)
    {
        // A null page ends paging until reset is called.
        if (result == null)
        {
            noMoreData = true;
            loadPending = true;
            removeFooterView(footerView);
            return;
        }
        pageIndex++;
        if (result.size() > 0)
            nextCursor = getItemKey(result.get(result.size() - 1));
        // Pages are requested 20 at a time, so a short page is the last. For example, 20 items
        // move pageIndex from 0 to 1 and keep the footer, while 7 items set noMoreData and remove
        // the footer.
        if (result.size() < 20) {
            noMoreData = true;
            removeFooterView(footerView);
        }
        items.addAll(result);
        adapter.notifyDataSetChanged();
    }

    private void initView(Context context)
    {
        this.context = context;
        this.setOnScrollListener(scrollListener);
        footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
        addFooterView(footerView);
        adapter = new MyAdapter();
        setAdapter(adapter);
    }

    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener()
    {
        public void onScrollStateChanged(AbsListView view, int scrollState)
        {
        }

        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
        {

            // Fires when the last row is on screen, which is the footer while it is attached; the
            // zero check skips a list with no rows at all.
            if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount != 0) {
                if (noMoreData) {
                    if (!loadPending)
                        loadPending = true;
                    return;
                }

                if (loadTask == null || loadTask.getStatus() == AsyncTask.Status.FINISHED)
                    loadTask = new LoadTask(context).execute();
            }
        }
    };

    public class MyAdapter extends BaseAdapter
    {

        @Override
        public int getCount()
        {
            // The count comes from the subclass, not from items.size().
            return getListItemCount();
        }

        @Override
        public Object getItem(int position)
        {
            return items.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            return getItemView(position, convertView, parent);
        }

    }

    protected abstract View getItemView(int position, View convertView, ViewGroup parent);

    /**
     * reset state and items.
     */
    public void reset()
    {
        pageIndex = 0;
        nextCursor = 0;
        noMoreData = false;
        loadPending = false;
        loadTask = null;
        // Puts the footer back whether or not it was still attached, but does not add it when only
        // other footers remain.
        if (this.removeFooterView(footerView) || this.getFooterViewsCount() == 0)
            this.addFooterView(footerView);
        items.clear();
        setAdapter(adapter);
    }

    protected abstract List<T> fetchItems(int pageIndex, int nextCursor, int pageSize) throws Exception;

    protected abstract int getItemKey(T item);

    protected abstract int getListItemCount();

    private class LoadTask extends ProgressTask<List<T>>
    {
        protected LoadTask(Context context)
        {
            super(context, false);
        }

        @Override
        protected List<T> loadData() throws Exception
        {
            return fetchItems(pageIndex, nextCursor, 20);
        }

        @Override
        protected void deliverResult(List<T> result)
        {
            // reset sets loadTask to null, so a page from a task started before the reset is
            // dropped instead of being appended to the cleared list.
            if (loadTask != this)
                return;
            onLoadFinished(result);
        }
    }

}

/*
 * Adds page-by-page loading to an existing ListView, with the data source supplied as an
 * ILoadMore. The constructor attaches a footer, an adapter built from the item view provider, and
 * a scroll listener. Scrolling to the last row runs a LoadTask that calls loader.loadItems with
 * the page index, the last item's key and a page size of 10. onLoadFinished then appends the page,
 * updates the paging state, reports back to the loader and the optional comment listener, and
 * refreshes the adapter. The same scroll callback also drives optional scroll, header-hiding and
 * back-to-top hooks, and reset cancels any running load and starts over.
 */
package com.prilavex.peiyin.view;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.model.CommentWrapper;
import com.prilavex.peiyin.util.ExceptionUtils;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;
import com.prilavex.peiyin.view.adapter.BaseListAdapterWithGetViewInterface;

import java.util.List;

public class LoadMoreListViewHelper<T>
{
    protected ListView listView;
    public List<T> items;
    private BaseListAdapter<T> adapter;
    private View footerView;
    private AsyncTask<?, ?, ?> loadTask;
    /**
     * Key of the last item loaded, taken from loader.getKey and passed as lastId for the next
     * page; it is 0 before the first page.
     */
    private int lastKey;

    protected Context context;

    private boolean noMoreData = false;
    private boolean firstPage = true;
    private boolean loadPending;
    private int pageIndex;
    /**
     * Set on the background thread when loadItems throws, and shown as a toast once the null
     * result reaches onLoadFinished.
     */
    private String errorMessage;
    protected BaseListAdapterWithGetViewInterface.GetCountAndView<T> itemViewProvider;
    private CommentListInterface commentListener;
    private OnScrollListen scrollListener;
    private TextView backToTopView;

    private HideHeadView headHider;
    protected ILoadMore<T> loader;

    public LoadMoreListViewHelper(Context context, BaseListAdapterWithGetViewInterface.GetCountAndView<T> itemViewProvider, ILoadMore<T> loader, ListView listView)
    {
        this.context = context;
        this.listView = listView;
        this.itemViewProvider = itemViewProvider;
        this.loader = loader;
        initView();
    }

    private void onLoadFinished(List<T> result)
    {
        CLog.logInfo("LoadTask", "OnLoadFinished" + result);
        if (result == null) // loading error
        {
            // A failed load stops paging: later scrolls to the bottom do not start a task until
            // reset is called.
            if (errorMessage != null)  ToastUtils.show(context, errorMessage);
            noMoreData = true;
            loadPending = true;
            if(loader != null){
                loader.setNoMoreData(true);
            }
            listView.removeFooterView(footerView);
            return;
        }

        if (result.size() > 0 && commentListener != null) {
            commentListener.onCommentsLoaded((List<CommentWrapper>) result);
        }
        pageIndex++;
        if (result.size() > 0) {
            if (firstPage) {
                firstPage = false;
            }
            lastKey = loader.getKey(result.get(result.size() - 1));
        }
        // With a page size of 10, a short page is the last. For example, 10 items keep the footer
        // for another load, while 4 items remove it.
        if (result.size() < 10) {
            noMoreData = true;
            listView.removeFooterView(footerView);
        }


        items.addAll(result);

        if(loader != null){
            // Tells the loader whether the list is still empty after this page: 0 items on the
            // first page pass true, and any page after a non-empty one passes false.
            loader.setNoMoreData(items.size() == 0);
        }

        adapter.notifyDataSetChanged();
    }

    private void initView()
    {
        footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
        listView.addFooterView(footerView);
        if (itemViewProvider != null) {
            adapter = new BaseListAdapterWithGetViewInterface<T>(itemViewProvider);
        }

        // Loaded pages are appended to this list taken from the adapter, and notifyDataSetChanged
        // then redraws it.
        items = adapter.getList();
        listView.setAdapter(adapter);
        listView.setOnScrollListener(onScrollListener);
    }

    private AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener()
    {
        public void onScrollStateChanged(AbsListView view, int scrollState)
        {
        }

        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
        {
            if (scrollListener != null) {
                scrollListener.onScrollChanged();
            }
            if (headHider != null) {
                headHider.onHeadScrolled(firstVisibleItem);
            }
            if (backToTopView != null) {
                // The back-to-top view shows once the first row has scrolled past the top.
                if (firstVisibleItem >= 1) {
                    backToTopView.setVisibility(View.VISIBLE);
                } else {
                    backToTopView.setVisibility(View.GONE);
                }
            }
            if (firstVisibleItem + visibleItemCount == totalItemCount) {
                if (noMoreData) {
                    if (!loadPending)
                        loadPending = true;
                    return;
                }

                // Only one load runs at a time from this helper: a running task blocks a new one
                // until it finishes.
                if (loadTask == null || loadTask.getStatus() == AsyncTask.Status.FINISHED) {
                    loadTask = new LoadTask().execute();
                }
            }
        }
    };


    public List<T> getItems()
    {
        return items;
    }

    /**
     * reset state and items.
     */
    public void reset()
    {
        if (loadTask != null) {
            // A cancelled AsyncTask does not call onPostExecute, so a page fetched for the old
            // state is never added to the cleared list.
            loadTask.cancel(false);
            loadTask = null;
        }
        pageIndex = 0;
        lastKey = 0;
        noMoreData = false;
        firstPage = true;
        loadPending = false;
        // Re-adds the footer if it was removed by a failed or short page, but not when only other
        // footers are attached.
        if (this.listView.removeFooterView(footerView) || this.listView.getFooterViewsCount() == 0)
            this.listView.addFooterView(footerView);
        items.clear();
        listView.setAdapter(adapter);
    }

    public interface CommentListInterface
    {
        void onCommentsLoaded(List<CommentWrapper> comments);
    }

    private class LoadTask extends AsyncTask<Void, Void, List<T>>
    {

        @Override
        protected List<T> doInBackground(Void... arg0)
        {
            try {
                CLog.logInfo("LoadTask", "doInBackground 1 " + pageIndex + " " + lastKey + " 10");
                // Runs off the UI thread; any exception turns into a null result plus
                // errorMessage.
                return loader.loadItems(pageIndex, lastKey, 10);
            } catch (Exception e) {
                CLog.logInfo("LoadTask", "doInBackground 2 error " + e);
                e.printStackTrace();
                errorMessage = ExceptionUtils.getErrorMessage(e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<T> result)
        {
            super.onPostExecute(result);
            onLoadFinished(result);
        }
    }

    public interface OnScrollListen
    {
        void onScrollChanged();
    }

    public interface HideHeadView
    {
        void onHeadScrolled(int headPosition);
    }

    public interface ILoadMore<T>
    {
        /**
         * lastId receives the int key from getKey, widened to long.
         */
        List<T> loadItems(int pageIndex, long lastId, int pageSize) throws Exception;
        void setNoMoreData(boolean noMore);
        int getKey(T t);
    }
}

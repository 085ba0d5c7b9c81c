/*
 * Paged list presenter that keeps the loaded items, the next offset and the loading flags, and
 * leaves the request itself to loadPage. refresh and loadMore set isRefresh and isLoading, then
 * call loadPage. The subclass must end each request with onLoadSuccess or onLoadError, which clear
 * isLoading and update the list and view; until then loadMore does nothing. After unsubscribe
 * drops the view, late results only reset isLoading.
 */
package com.fz.module.viparea.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fz.module.viparea.R;

import java.util.ArrayList;
import java.util.List;

public abstract class MySimpleListPresenter<D> implements ISimpleListPresenter<D>{

    /**
     * Count of items loaded so far, which is also the offset for the next loadMore. After a
     * refresh with 10 items it is 10, and a further page of 10 moves it to 20.
     */
    protected int offset = 0;
    protected int pageSize = 10;
    protected boolean isRefresh = true;
    protected boolean hasMoreData = true;
    protected boolean isLoading = false;
    protected List<D> dataList = new ArrayList<>();
    protected ISimpleListViewControl viewControl;
    public MySimpleListPresenter(ISimpleListViewControl viewControl) {
        this.viewControl = viewControl;
    }

    protected abstract void loadPage(int offset, int pageSize);

    private boolean isEmpty(List list) {
        return list == null || list.size() == 0;
    }

    @Override
    public boolean hasMore() {
        return hasMoreData;
    }

    @Override
    public void refresh() {
        // refresh ignores isLoading and always requests offset 0; offset itself is reset only when
        // the result arrives in onLoadSuccess.
        isRefresh = true;
        hasMoreData = true;
        isLoading = true;
        loadPage(0, pageSize);
    }

    @Override
    public List<D> getDataList() {
        return dataList;
    }

    @Override
    public void loadMore() {
        if(!hasMore()) {
            return;
        }
        if(isLoading) {
            return;
        }
        isRefresh = false;
        isLoading = true;
        loadPage(offset, pageSize);
    }

    /**
     * Clears isLoading so loadMore can retry, but leaves hasMoreData and the list as they were.
     * The message depends on whether any network is currently active.
     */
    public void onLoadError() {
        isLoading = false;
        if(viewControl == null) {
            return;
        }
        if(isNetworkAvailable(getContext())) {
            viewControl.showError(getContext().getResources().getString(R.string.module_viparea_request_error));
        } else {
            viewControl.showError(getContext().getResources().getString(R.string.module_viparea_network_error));
        }
    }

    public void onLoadSuccess(List<? extends D> data) {
        isLoading = false;
        if(viewControl == null) {
            return;
        }

        // An empty refresh, or an empty page with nothing loaded, shows empty; an empty page after
        // data only ends paging. A short non-empty page leaves hasMoreData true, so the end is seen
        // only on the next, empty page.
        if(isEmpty(data) && (isRefresh || isEmpty(dataList))) {
            dataList.clear();
            offset = 0;
            viewControl.showEmpty();
        } else if(isEmpty(data)) {
            hasMoreData = false;
        } else {
            if(isRefresh) {
                offset = 0;
            }

            offset += data.size();

            if(isRefresh) {
                dataList.clear();
                dataList.addAll(data);
            } else {
                dataList.addAll(data);
            }

            viewControl.showList();
        }
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        } else {
            NetworkInfo netWorkInfo = cm.getActiveNetworkInfo();
            return netWorkInfo != null && netWorkInfo.isAvailable();
        }
    }

    @Override
    public void unsubscribe() {
        viewControl = null;
    }
}

/*
 * Pages a list by offset. refresh resets to offset zero and each loadMore advances by pageSize.
 * Subclasses fetch a page in fetchData and pass the result to handleData, which merges it into the
 * item list and tells the view what to show.
 */
package com.fz.lib.base.mvp;

import java.util.ArrayList;
import java.util.List;

public abstract class ListDataPresenter<V extends ListDataContract$View, D> implements ListDataContract$Presenter<D> {
    protected V view;
    protected List<D> items=new ArrayList<>();
    protected int offset;
    protected int pageSize=10;
    protected boolean hasMore=true;/*能否加载更多*/

    public ListDataPresenter(V v){
        view=v;
        v.setPresenter(this);
    }

    @Override
    public List<D> getData(){
        return items;
    }

    @Override
    public void refresh() {
        offset=0;
        hasMore=true;
        fetchData();
    }

    @Override
    public void subscribe() {
        view.showLoading();
        refresh();
    }

    @Override
    public void loadMore() {
        // With the default pageSize of 10, two loadMore calls after a refresh request offset 20.
        offset+=pageSize;
        fetchData();
    }

    public boolean isFirstPage(){
        return offset==0;
    }

    /***
     * 获取数据
     */
    protected abstract void fetchData();

    /***
     * 处理请求返回的数据
     */
    protected void handleData(List<D> data){
        if(isFirstPage()){
            items.clear();
        }
        if(data!=null&&!data.isEmpty()){
            items.addAll(data);
            hasMore=true;
            view.showList(true);
            return;
        }
        // An empty result with nothing shown yet gives the empty state; otherwise it marks the end
        // of the data.
        if(items.isEmpty()){
            view.showEmpty();
            return;
        }
        hasMore=false;
        view.showList(false);
    }
}

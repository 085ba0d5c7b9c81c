/*
 * Builds a pull-to-refresh list from an inflated layout and loads its data page by page through an
 * IHepler on a background ProgressTask. Each result goes to onDataLoaded, which updates the
 * adapter, the paging cursor, the loading and no-more footers, and whether the empty view or the
 * list is shown. pageIndex, lastId, firstLoad, refreshing and noMoreData carry state between
 * loads, and loadTask serves as the lock against overlapping loads. The caller builds the helper,
 * adds any header or footer views, places getContentView into its layout and calls
 * loadInitialData. After that, scrolling to the bottom loads further pages, and a pull or
 * refresh() resets paging and reloads from the first page.
 */
package com.prilavex.peiyin.view;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.feizhu.publicutils.TaskUtils;
import com.fz.peiyin.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.prilavex.peiyin.group.wrapper.GroupWork;
import com.prilavex.peiyin.net.task.ProgressTask;
import com.prilavex.peiyin.util.IResuleSuccess;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * PullToRefreshListViewLayoutHelper2
 * *new 下拉刷新布局器 相应的xml在listview_pulltorefresh_2.xml
 * 
 *         note 一种类型的数据只对应一个layout实例，所以一个listView只能属于一个类型。
 * 
 */
public class PullToRefreshListViewLayoutHelper2<T> implements AbsListView.OnScrollListener {

	private BaseListAdapter<T> adapter;
	private IHepler<T> dataHelper;
	private View contentView;
	private PullToRefreshListView refreshView;
	private View emptyView;
	private ListView listView;
	private Context context;
	private boolean firstLoad = true;
	/**
	 * Cursor taken from the last item of the newest page via getItemCursor and passed to the next
	 * load; resetPaging sets it back to 0.
	 */
	private int lastId;
	private ProgressBar progressBar;
	/**
	 * A page returning fewer items than this ends paging.
	 */
	private int pageSize = 10;
	/**
	 * 0 means the next result replaces the list; it is incremented after each non-empty page.
	 */
	private int pageIndex;
	private boolean searchMode = false;
	private GetResultData resultData;
	private View tipView;
	private HaveDate haveDataListener;
	private FirstData firstDataListener;
	/**
	 * Set by refresh and startSearch so the next result replaces the adapter contents and the
	 * footers are recomputed.
	 */
	private boolean refreshing;
	private GetResultListener resultListener;
	private int headerCount;
	private View footerView;
	private View noMoreView;
	/**
	 * Each of these is called after every refresh() call.
	 */
	private List<PullToRefreshBase.OnRefreshListener> refreshListeners;
	private IResuleSuccess successCallback;
	/**
	 * Set by showNoResultTip so later empty results keep the custom text instead of the default
	 * one.
	 */
	private boolean noResult;

	/*引入页面首次加载和onScroll()时的数据加载锁 */
	public AsyncTask<?, ?, ?> loadTask; 
	
	/*新数据通知标志*/
	public boolean hasNotified = true;

	/**用于实现该页面的类要帮该页面保存最新的数据*/
	public interface GetResultData {
		public void onData(List data);
	}

	public interface HaveDate {
		public void onHaveData(List<GroupWork> list);
	}

	public interface FirstData {
		public void onFirstData(List data);
	}

	public interface GetResultListener {
		public void onResult(List data, String type);
	}

	private void showProgress() {
		progressBar.setVisibility(View.VISIBLE);
	}

	/**
	 * First-page results reach the first-page listeners even when they are null or empty, and
	 * before the adapter changes.
	 */
	private void onDataLoaded(List<T> data) {
		hideProgress();
		refreshView.onRefreshComplete();
		if (haveDataListener != null && pageIndex == 0) {
			// The cast is unchecked, so this listener fits only a helper whose items are
			// GroupWork.
			haveDataListener.onHaveData((List<GroupWork>) data);
		}
		if (resultListener != null && pageIndex == 0) {
			resultListener.onResult(data, "SelectSchoolActivity");
		}
		if (data != null && data.size() != 0) {
			if (pageIndex == 0) {
				adapter.clearData();
			}
			if(resultData != null){
				resultData.onData(data);
			}

			pageIndex++;
			if(data.size()>0){
				// Example: a 10-item page takes the cursor from item 9, which the next load
				// receives as lastId.
				lastId = dataHelper.getItemCursor(data.get(data.size()-1));
			}

			if (firstLoad) {
				if(firstDataListener != null){
					firstDataListener.onFirstData(data);
				}
				firstLoad = false;
				// Example: with pageSize 10, a first page of 7 items turns paging off, while one
				// of 10 keeps the loading footer.
				if (data.size() >= pageSize) {
					setHasMore(true);
				} else {
					setHasMore(false);
				}
			} else if(refreshing){
				adapter.clearData();
				if(firstDataListener != null){
					firstDataListener.onFirstData(data);
				}
				if (data.size() >= pageSize) {
					setHasMore(true);
				} else {
					setHasMore(false);
				}
				refreshing = false;
			}
			// New items are appended in every non-empty case; the earlier clearData calls decide
			// whether they replace the list.
			adapter.addData(data);
			hasNotified = false;
		} else {
			// Empty or null result: a first load leaves the list empty with paging off; a refresh
			// drops the no-more footer and empties the list; a later page adds the no-more footer
			// as a non-selectable row.
			if (firstLoad) {
				adapter.clearData();
				firstLoad = false;
				setHasMore(false);
			} else if(refreshing) {
				if(data == null || data.size() == 0){
					listView.removeFooterView(noMoreView);
				}
				adapter.clearData();
				refreshing = false;
			}else{
				setHasMore(false);
				listView.addFooterView(noMoreView,null,false);
			}
			if(data != null && firstDataListener != null){
				firstDataListener.onFirstData(data);
			}
		}
		// An empty adapter shows the empty view with the default text unless showNoResultTip set a
		// custom one; otherwise the list is shown.
		if (adapter != null && adapter.getCount() == 0) {
			if (!noResult) {
				setNoResultText(context.getString(R.string.text_no_result));
			}
			onEmptyResult();
		} else {
			showContent();
		}
		if(successCallback != null){
			successCallback.onResult(this);
		}
		// In search mode an empty result swaps in the search-specific text and image.
		if(searchMode && (data == null || data.size() == 0)){
			((TextView)emptyView.findViewById(R.id.tv_has_no)).setText(R.string.dubbing_search_empty);
			((ImageView)emptyView.findViewById(R.id.ico)).setImageResource(R.drawable.search_default_image);
			onEmptyResult();
		}
	}

	private void onEmptyResult() {

	}

	private void initViews() {
		contentView = LayoutInflater.from(context).inflate(
				R.layout.listview_pulltorefresh_2, null);
		footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
		noMoreView = LayoutInflater.from(context).inflate(R.layout.footview_nomoredata, null);
		progressBar = (ProgressBar) contentView.findViewById(R.id.progressbar);
		emptyView = contentView.findViewById(R.id.ll_no_art);
		refreshView = (PullToRefreshListView) contentView
				.findViewById(R.id.list);
		listView = refreshView.getRefreshableView();
		listView.setHeaderDividersEnabled(false);
		listView.setFooterDividersEnabled(false);
		listView.setAdapter(adapter);
		// The helper is the list's scroll listener, so its onScroll is what triggers page loads.
		listView.setOnScrollListener(this);
		refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// A pull gesture goes through the same refresh() as a programmatic call.
				refresh();
			}
		});

	}

	public PullToRefreshListViewLayoutHelper2(Context context,
			BaseListAdapter<T> adapter, IHepler<T> dataHelper) {
		this.context = context;
		this.adapter = adapter;
		this.dataHelper = dataHelper;
		initViews();
	}

	public PullToRefreshListViewLayoutHelper2(Context context,
			BaseListAdapter<T> adapter, IHepler<T> dataHelper, int pageSize) {
		this.context = context;
		this.adapter = adapter;
		this.dataHelper = dataHelper;
		this.pageSize = pageSize;
		initViews();
	}

	/**
	 * Brings the next load back to the first page and an empty cursor.
	 */
	private void resetPaging(){
		pageIndex = 0;
		lastId = 0;
	}
	
	public void disablePullToRefresh(){
		refreshView.setMode(PullToRefreshBase.Mode.DISABLED);
	}
	
	public void showNoResultTip(String tip, int icoResource){
		noResult = true;
		if(tipView != null){
			tipView.setVisibility(View.INVISIBLE);
			tipView = null;
		}
		((TextView)emptyView.findViewById(R.id.tv_has_no)).setText(tip);
		// Passing 0 keeps the current icon and changes only the text.
		if(icoResource != 0){
			((ImageView)emptyView.findViewById(R.id.ico)).setImageResource(icoResource);
		}
		
	}
	
	public void setSuccessCallback(IResuleSuccess callBack){
		successCallback = callBack;
	}


	public void addFootView(View footerView) {
		if (listView == null) {
			return;
		}
		// The adapter is detached and reattached around addFooterView because older Android
		// versions allow adding footers only before an adapter is set.
		listView.setAdapter(null);
		listView.addFooterView(footerView);
		listView.setAdapter(adapter);
	}

	public void addHeaderView(View headerView,int headerViewCount){
		if (listView == null) {
			return;
		}
		headerCount+=headerViewCount;
		listView.setAdapter(null);
		listView.addHeaderView(headerView);
		listView.setAdapter(adapter);
	}
	
	public void addOnRefreshListener(PullToRefreshBase.OnRefreshListener listener){
		if(refreshListeners == null){
			refreshListeners = new ArrayList<PullToRefreshBase.OnRefreshListener>();
		}
		if(listener != null){
			refreshListeners.add(listener);
		}
	}
	
	public ListView getListView() {
		return listView;
	}

	public View getContentView() {
		// The view is tagged with this helper, so code holding only the view can reach it.
		contentView.setTag(this);
		return contentView;
	}

	public void hideNoMoreView(){
		if(noMoreView != null){
			noMoreView.setVisibility(View.GONE);
		}
	}
	
	public void showContent() {
		if(tipView == null){
			emptyView.setVisibility(View.GONE);
		}else{
			tipView.setVisibility(View.GONE);
		}
		refreshView.setVisibility(View.VISIBLE);
	}

	public void hideProgress() {
		progressBar.setVisibility(View.INVISIBLE);
	}

	public void loadInitialData() {
		// Runs only until the first result arrives, and only when no load is in progress.
		if (firstLoad && TaskUtils.isIdle(loadTask)) {
			loadTask = new LoadTask(context).execute();
		}
	}

	public interface IHepler<T> {
		public List<T> load(int pageIndex,int lastId, int pageSize) throws Exception;

		public int getItemCursor(T t);
	}

	private class LoadTask extends ProgressTask<List<T>> {

		protected LoadTask(Context context) {
			super(context, false);
		}

		@Override
		protected List<T> loadData() throws Exception {
			// The current pageIndex, lastId and pageSize are read when the task runs, so paging
			// state must not change while a load is running.
			return dataHelper.load(pageIndex,lastId, pageSize);
		}

		@Override
		protected void deliverResult(List<T> result) {
			onDataLoaded(result);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			onLoadStart();
		}
	}

	public void onLoadStart() {
		// The progress bar is shown only for the very first load; later loads rely on the footer
		// or the pull indicator.
		if (firstLoad) {
			showProgress();
		}
		showContent();
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			 int visibleItemCount, int totalItemCount) {
		// True when the last row is visible; totalItemCount counts headers and footers too.
		if(firstVisibleItem+visibleItemCount==totalItemCount){
			if(noMoreData){
				if (!hasNotified){
					hasNotified = true;
				}
				CLog.logDebug("onScroll","hasNotify="+hasNotified);
				CLog.logDebug("onScroll", "noMoreData==>>"+noMoreData);
				return;
			}
			
			// A new page is requested only when the previous load has finished.
			if ( loadTask==null || loadTask.getStatus() == AsyncTask.Status.FINISHED) {
				CLog.logDebug("onScroll", "task==>>"+(loadTask.getStatus() == AsyncTask.Status.FINISHED));
				loadTask = new LoadTask(context).execute();
			}
		}
	}

	public void startSearch(){
		searchMode = true;
		refreshing = true;
		// Behaves like refresh but keeps the no-more footer; if a load is running it only closes
		// the pull indicator.
		if (TaskUtils.isIdle(loadTask)) {
			resetPaging();
			loadTask = new LoadTask(context).execute();
		}else{
			refreshView.onRefreshComplete();
		}
	}
	
	public void refresh() {
		refreshing = true;
		if(listView != null && adapter != null){
			// Removing the no-more footer and re-setting the adapter lets a refreshed list page
			// again.
			listView.removeFooterView(noMoreView);
			listView.setAdapter(adapter);
		}
		if (TaskUtils.isIdle(loadTask)) {
			resetPaging();
			loadTask = new LoadTask(context).execute();
		}else{
			refreshView.onRefreshComplete();
		}
		if(refreshListeners != null){
			for(PullToRefreshBase.OnRefreshListener listener : refreshListeners){
				listener.onRefresh(refreshView);
			}
		}
		
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}


	public void setResultData(GetResultData resultData) {
		this.resultData = resultData;
	}


	public void setResultListener(GetResultListener resultListener) {
		this.resultListener = resultListener;
	}

	
	public void setNoResultText(String text) {
		((TextView) emptyView.findViewById(R.id.tv_has_no)).setText(text);
	}

	public void setHaveDateListener(HaveDate listener) {
		this.haveDataListener = listener;
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener itemListener) {
		listView.setOnItemClickListener(itemListener);
	}
	
	public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener){
		listView.setOnItemLongClickListener(onItemLongClickListener);
	}

	//唯一调用控制noMoreData的地方
    public boolean noMoreData = true;
    //加载更多列表布局
	public void setHasMore(boolean hasMore) {
		// Ends paging: onScroll stops requesting and the loading footer is removed.
		if (!hasMore) {
			noMoreData = true;
			listView.removeFooterView(footerView);
		} else {
			// The loading footer is re-added and the adapter reset only when at most one footer is
			// attached; example: with none it is added, with two already present it is left alone.
			if (listView.getFooterViewsCount() <= 1) {
				listView.removeFooterView(footerView);
				listView.addFooterView(footerView);
				listView.setAdapter(adapter);
			}
				// Paging is re-enabled even when the footer step was skipped.
				noMoreData=false;
				
		}
	}

	
}

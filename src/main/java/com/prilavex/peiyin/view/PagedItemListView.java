/*
 * A ListView that asks a listener for the next page once the user scrolls to its last row. The
 * paging state is held in currentPage and totalPageNumber. The caller sets the total and turns
 * loading on with setLoadingMoreEnable, which attaches a loading footer. After each page arrives
 * the caller calls setCurrentPage, which clears the in-flight flag so the next request can fire.
 * Once currentPage reaches totalPageNumber, the next scroll callback removes the footer.
 */
package com.prilavex.peiyin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.fz.peiyin.R;

/**
 * 
 * PagedItemListView
 * 分页滚动列表控件
 */
public class PagedItemListView extends ListView implements AbsListView.OnScrollListener{

	/**
	 * Inflated once in initView and then attached or detached by setLoadingMoreEnable and
	 * onScroll; the getParent check there keeps it from being added twice.
	 */
	private View loadingFooter;
	
	/**
	 * Starts at -1 so the first request asks for page 0, because requests pass currentPage + 1.
	 */
	public int currentPage = -1;
	/**
	 * Integer.MAX_VALUE stands for an unknown total, so the footer-removal branch cannot trigger
	 * until the caller sets a real count.
	 */
	private int totalPageNumber = Integer.MAX_VALUE;
	
	
	private LoadMoreListener loadMoreListener;
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// While loading is disabled, scrolling neither requests pages nor touches the footer.
		if(!loadingMoreEnabled){
			return;
		}
		// Example: total 3 and current 3 means every page is loaded, so the footer goes and no
		// request is made.
		if(totalPageNumber <= currentPage && getFooterViewsCount() >=1){
			removeFooterView(loadingFooter);
			return;
		}
		// totalItemCount includes header and footer rows, so with the footer attached this fires
		// when the loading footer itself scrolls into view.
		if(totalPageNumber > currentPage && getLastVisiblePosition() >= (totalItemCount - 1) && !loadingMore){
			// Set before the listener call and cleared only by setCurrentPage, so repeated scroll
			// callbacks while a page is loading do not issue duplicate requests; with no listener
			// it still stays set.
			loadingMore = true;
			if(this.loadMoreListener != null){
				this.loadMoreListener.onLoadMore(currentPage + 1);
			}
		}
		
	}

	public PagedItemListView(Context context) {
		super(context);
		initView(context);
	}
	
	public PagedItemListView(Context context, AttributeSet attrs){
		super(context, attrs);
		initView(context);
	}

	public PagedItemListView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		initView(context);
	}
	
	private void initView(Context context){
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		
		loadingFooter = layoutInflater.inflate(R.layout.loading_item, null);
		this.setFooterDividersEnabled(false);
		// Registers itself through ListView's single scroll-listener slot, so a later
		// setOnScrollListener call on this view would replace it and stop paging.
		super.setOnScrollListener(this);
		
	}
	
	public interface LoadMoreListener {
		public void onLoadMore(int pageToLoad);
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public LoadMoreListener getLoadMoreListener() {
		return loadMoreListener;
	}
	public int getTotalPageNumber() {
		return totalPageNumber;
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
		
	}
	
	/**
	 * Callers must call this after each page is loaded, or loadingMore stays true and no further
	 * page is requested.
	 */
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
		loadingMore = false;
	}
	public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
		this.loadMoreListener = loadMoreListener;
	}
	private boolean loadingMore = false;
	private boolean loadingMoreEnabled = false;
	/**
	 * Enabling attaches the footer only if it has no parent yet; disabling detaches it.
	 */
	public void setLoadingMoreEnable(boolean enable){
		loadingMoreEnabled = enable;
		if(enable  ){
			if(loadingFooter.getParent() == null){
				this.addFooterView(loadingFooter);
			}
		}else{
			this.removeFooterView(loadingFooter);
		}
	}
	public void setTotalPageNumber(int totalPageNumber) {
		this.totalPageNumber = totalPageNumber;
	}

	
}

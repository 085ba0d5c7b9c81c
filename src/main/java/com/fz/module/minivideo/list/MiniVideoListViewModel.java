/*
 * Pages a category's mini videos into LiveData for a list screen, and can load the category list
 * first. fetchCategory loads the categories, marks the first one selected and takes its id. It
 * then starts the first page through refresh, but only if setHaveCategory(true) was called.
 * refresh and its overloads reset the offset to 0 and drop any page request still in flight, while
 * loadMore moves one page ahead. Both end in fetchData, which updates dataList and loadingState on
 * the main thread from the shared mStart, mCategoryId and mSort.
 */
package com.fz.module.minivideo.list;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.minivideo.all.MiniVideoCategory;
import com.fz.module.minivideo.common.BaseViewModel;
import com.fz.module.minivideo.data.entity.MiniVideoCategoryEntity;
import com.fz.module.minivideo.data.entity.MiniVideoEntity;
import com.fz.module.minivideo.data.source.MiniVideoRepository;
import com.fz.module.minivideo.service.MiniVideoSort;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MiniVideoListViewModel extends BaseViewModel {

    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    public final MutableLiveData<List<MiniVideoCategory>> categoryList = new MutableLiveData<>();
    public final MutableLiveData<List<MiniVideoListItem>> dataList = new MutableLiveData<>();

    /**
     * Offset of the first row of the page last requested. It moves in steps of mRows, so with 20
     * rows the pages start at 0, 20, 40 and so on.
     */
    private int mStart = 0;
    private int mRows = 20;
    private String mCategoryId;
    private MiniVideoSort mSort = MiniVideoSort.NEW;
    private boolean mIsHaveCategory;
    /**
     * Holds only page-request subscriptions, so refresh can cancel a stale page without touching
     * the category request, which goes only into mCompositeDisposable.
     */
    private final CompositeDisposable mFetchDisposables = new CompositeDisposable();

    public MiniVideoListViewModel(MiniVideoRepository miniVideoRepository, BaseSchedulerProvider schedulerProvider) {
        super(miniVideoRepository, schedulerProvider);
    }

    /**
     * Requests one page at the current offset, which refresh or loadMore must set before this
     * runs.
     */
    private void fetchData() {
        mRepository.getCourseListByCategory(mCategoryId, mSort.getParam(), mStart, mRows)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<MiniVideoEntity>>>() {
                    @Override
                    public void handleResponse(Response<List<MiniVideoEntity>> response) {
                        List<MiniVideoEntity> entities = response.data;
                        List<MiniVideoListItem> data = null;
                        // Only a later page appends to the shown list. A page at offset 0 starts a
                        // new list, so a refresh replaces the old rows.
                        if (mStart != 0) {
                            data = dataList.getValue();
                        }
                        if (FZUtils.isListEmpty(data)) {
                            data = new ArrayList<>();
                        }
                        // Any non-empty page reports HAVE_MORE, even one shorter than mRows. The
                        // end is found only when a later page comes back empty.
                        if (FZUtils.isListNotEmpty(entities)) {
                            for (MiniVideoEntity entity : entities) {
                                data.add(MiniVideoListItem.fromEntity(entity, false));
                            }
                            loadingState.setValue(LoadingState.HAVE_MORE);
                        } else {
                            // An empty page means NO_MORE when rows are already shown, and EMPTY
                            // when there is nothing at all.
                            if (FZUtils.isListNotEmpty(data)) {
                                loadingState.setValue(LoadingState.NO_MORE);
                            } else {
                                loadingState.setValue(LoadingState.EMPTY);
                            }
                        }
                        dataList.setValue(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Steps the offset back so the next loadMore asks for the same page again.
                        // For example, if loadMore moved from 20 to 40 and the request failed,
                        // mStart returns to 20 and a retry requests 40 once more.
                        if (mStart != 0) {
                            mStart = mStart - mRows;
                        }
                        loadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mFetchDisposables.add(disposable);
                        mCompositeDisposable.add(disposable);
                    }
                });
    }

    public void fetchCategory() {
        loadingState.setValue(LoadingState.LOADING);
        mRepository.getCategories()
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<MiniVideoCategoryEntity>>>() {
                    @Override
                    public void handleResponse(Response<List<MiniVideoCategoryEntity>> response) {
                        List<MiniVideoCategoryEntity> entities = response.data;
                        List<MiniVideoCategory> data = new ArrayList<>();
                        if (FZUtils.isListNotEmpty(entities)) {
                            for (MiniVideoCategoryEntity entity : entities) {
                                data.add(MiniVideoCategory.fromEntity(entity));
                            }
                            // Runs only when at least one category arrived, so index 0 exists. The
                            // first category becomes the selected one, and its id becomes the
                            // filter for the next page.
                            data.get(0).setSelected(true);
                            mCategoryId = data.get(0).getId();
                        }
                        categoryList.setValue(data);
                        // The first page loads here only if setHaveCategory(true) was called
                        // before this response arrived; otherwise the caller must start it.
                        if (mIsHaveCategory) {
                            refresh();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        loadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }
                });
    }

    public MiniVideoSort getSort() {
        return mSort;
    }

    public void loadMore() {
        mStart = mStart + mRows;
        fetchData();
    }

    public void refresh() {
        // Disposing pending page requests stops a late response for the old offset, category or
        // sort from being appended after the reset.
        mFetchDisposables.clear();
        loadingState.setValue(LoadingState.LOADING);
        mStart = 0;
        fetchData();
    }

    public void setHaveCategory(boolean isHaveCategory) {
        mIsHaveCategory = isHaveCategory;
    }

    /**
     * Switches the category and reloads from offset 0.
     */
    public void refresh(String categoryId) {
        mCategoryId = categoryId;
        refresh();
    }

    /**
     * Switches the sort order and reloads from offset 0.
     */
    public void refresh(MiniVideoSort sort) {
        mSort = sort;
        refresh();
    }
}

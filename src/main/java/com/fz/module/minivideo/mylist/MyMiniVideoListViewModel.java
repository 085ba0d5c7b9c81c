/*
 * Pages one member's mini videos into LiveData, sorted by the value held in sort. refresh starts
 * at offset 0 and cancels page requests still in flight, and loadMore moves one page ahead. Both
 * call fetchData, which builds the next list and loading state on the main thread. setMemberId has
 * to be called before the first refresh, since every request reads mMemberId.
 */
package com.fz.module.minivideo.mylist;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.minivideo.common.BaseViewModel;
import com.fz.module.minivideo.data.entity.MiniVideoEntity;
import com.fz.module.minivideo.data.source.MiniVideoRepository;
import com.fz.module.minivideo.list.MiniVideoListItem;
import com.fz.module.minivideo.service.MiniVideoSort;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyMiniVideoListViewModel extends BaseViewModel {
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    public final MutableLiveData<Integer> videoCount = new MutableLiveData<>();
    /**
     * Public so the layout and fragment can read the current order. It is set to NEW in the
     * constructor, which fetchData relies on through requireNonNull.
     */
    public final MutableLiveData<MiniVideoSort> sort = new MutableLiveData<>();
    public final MutableLiveData<List<MiniVideoListItem>> dataList = new MutableLiveData<>();
    private int mStart;
    private int mRows = 20;
    private String mMemberId;
    /**
     * Only page requests go here, so refresh can drop them while the base composite keeps tracking
     * every subscription.
     */
    private final CompositeDisposable mFetchDisposables = new CompositeDisposable();

    public MyMiniVideoListViewModel(MiniVideoRepository miniVideoRepository, BaseSchedulerProvider schedulerProvider) {
        super(miniVideoRepository, schedulerProvider);
        sort.setValue(MiniVideoSort.NEW);
    }

    private void fetchData() {
        mRepository.getCourseList(Objects.requireNonNull(sort.getValue()).getParam(), mStart, mRows, mMemberId)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<MiniVideoEntity>>>() {
                    @Override
                    public void handleResponse(Response<List<MiniVideoEntity>> response) {
                        List<MiniVideoEntity> entities = response.data;
                        // A new list is built on each response, and earlier rows are copied in
                        // only for a later page. As a result, every setValue here hands observers
                        // a new list object.
                        List<MiniVideoListItem> data = new ArrayList<>();
                        if (!FZUtils.isListEmpty(entities)) {
                            if (!FZUtils.isListEmpty(dataList.getValue()) && mStart != 0) {
                                data.addAll(dataList.getValue());
                            }
                            for (MiniVideoEntity entity : entities) {
                                data.add(MiniVideoListItem.fromEntity(entity, true));
                            }
                            loadingState.setValue(LoadingState.HAVE_MORE);
                            // In the other branch the shown list stays as it is unless paging
                            // restarted from offset 0.
                            dataList.setValue(data);
                        } else {
                            // An empty first page, or an empty page with nothing shown, clears the
                            // list and shows EMPTY. An empty later page only reports NO_MORE.
                            if (mStart == 0 || FZUtils.isListEmpty(dataList.getValue())) {
                                dataList.setValue(data);
                                loadingState.setValue(LoadingState.EMPTY);
                            } else {
                                loadingState.setValue(LoadingState.NO_MORE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Undoes the offset step of the failed loadMore so the next loadMore
                        // requests that page again. Offset 0 needs no rollback.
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

    public void loadMore() {
        mStart = mStart + mRows;
        fetchData();
    }

    public void refresh() {
        mFetchDisposables.clear();
        mStart = 0;
        loadingState.setValue(LoadingState.LOADING);
        fetchData();
    }

    public void setMemberId(String memberId) {
        mMemberId = memberId;
    }

    /**
     * The new order is stored first, since fetchData reads it from sort when it builds the
     * request.
     */
    public void refresh(MiniVideoSort sort) {
        this.sort.setValue(sort);
        refresh();
    }

}

/*
 * Loads the collected-video list page by page from the repository and publishes the results
 * through two LiveData fields. dataList holds the items gathered so far, and loadingState tells
 * the refresh view what to show. refresh resets the offset to zero and loadMore moves it forward
 * one page. Both then call fetchData, which runs the request on the io scheduler and handles the
 * reply on the main thread.
 */
package com.fz.module.minivideo.collect;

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

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MiniVideoCollectListViewModel extends BaseViewModel {

    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();

    public final MutableLiveData<List<MiniVideoListItem>> dataList = new MutableLiveData<>();

    /**
     * Page size. mStart is the row offset sent with each request and moves in steps of this value.
     */
    private final int mRows = 20;
    private int mStart;

    public MiniVideoCollectListViewModel(MiniVideoRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    private void fetchData() {
        mRepository.getCollectList(mStart, mRows)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<MiniVideoEntity>>>() {
                    @Override
                    public void handleResponse(Response<List<MiniVideoEntity>> response) {
                        List<MiniVideoEntity> listEntity = response.data;
                        List<MiniVideoListItem> list = new ArrayList<>();
                        if (FZUtils.isListNotEmpty(listEntity)) {
                            // 不为空
                            if (FZUtils.isListNotEmpty(dataList.getValue()) && mStart != 0) {
                                // 加载更多
                                list.addAll(dataList.getValue());
                            }
                            // 转换成列表数据
                            for (MiniVideoEntity entity : listEntity) {
                                MiniVideoListItem item = MiniVideoListItem.fromEntity(entity, false);
                                list.add(item);
                            }
                            // HAVE_MORE is set for any non-empty page, even one shorter than
                            // mRows; the end is only found when a later page comes back empty.
                            loadingState.setValue(LoadingState.HAVE_MORE);
                            dataList.setValue(list);
                        } else {
                            // 为空
                            if (FZUtils.isListEmpty(dataList.getValue())) {
                                // 为空，显示空占位
                                loadingState.setValue(LoadingState.EMPTY);
                            } else {
                                // 不为空，显示没更多了
                                loadingState.setValue(LoadingState.NO_MORE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        // An error changes loadingState and steps a load-more offset back;
                        // dataList stays as it was.
                        if (mStart > 0) {
                            mStart -= mRows;
                        }
                        loadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is added to the base class's composite disposable so it
                        // is held with the view model's other subscriptions.
                        mCompositeDisposable.add(d);
                    }
                });
    }

    public void loadMore() {
        mStart += mRows;
        fetchData();
    }

    public void refresh() {
        loadingState.setValue(LoadingState.LOADING);
        mStart = 0;
        fetchData();
    }
}

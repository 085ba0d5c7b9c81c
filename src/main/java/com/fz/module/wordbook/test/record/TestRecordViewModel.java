/*
 * Pages through the user's test records, 20 per request, into dataList, and publishes loading,
 * more, no-more, empty and error states. refresh and loadMore only move the offset mStart and call
 * fetchData. fetchData captures that offset so the reply can ignore itself once a newer request
 * has changed the offset. A failed load-more steps the offset back so the same page can be
 * requested again.
 */
package com.fz.module.wordbook.test.record;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.wordbook.common.BaseViewModel;
import com.fz.module.wordbook.data.entity.TestRecordEntity;
import com.fz.module.wordbook.data.source.WordBookRepository;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TestRecordViewModel extends BaseViewModel {
    /**
     * Page size, used both as the request row count and as the offset step.
     */
    private final int mRows = 20;
    /**
     * Offset of the newest requested page: 0 after refresh, then 20, 40 and so on.
     */
    private int mStart;

    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    public final MutableLiveData<List<TestRecord>> dataList = new MutableLiveData<>();

    public TestRecordViewModel(WordBookRepository wordBookRepository, BaseSchedulerProvider schedulerProvider) {
        super(wordBookRepository, schedulerProvider);
    }

    private void fetchData () {
        loadingState.setValue(LoadingState.LOADING);
        // The offset this request was made for, compared with mStart when the reply arrives.
        final int start = mStart;
        mRepository.getTestRecords(mStart, mRows)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<TestRecordEntity>>>() {
                    @Override
                    public void handleResponse(Response<List<TestRecordEntity>> response) {
                        // New rows are appended to the list already held. A refresh (mStart 0)
                        // clears it first. A reply for an offset that is no longer current is ignored.
                        if (start != mStart) {
                            return;
                        }
                        // The held list is changed in place and published again with setValue, so
                        // the adapter always receives the full accumulated list.
                        List<TestRecord> value = dataList.getValue();
                        if (value == null) {
                            value = new ArrayList<>();
                        }

                        if (start == 0) {
                            value.clear();
                        }

                        // A non-empty page reports HAVE_MORE. An empty page reports NO_MORE if
                        // rows are already shown, or EMPTY if nothing has been loaded.
                        if (FZUtils.isListNotEmpty(response.data)) {
                            for (TestRecordEntity entity : response.data) {
                                value.add(TestRecord.fromEntity(entity));
                            }
                            dataList.setValue(value);
                            loadingState.setValue(LoadingState.HAVE_MORE);
                        }else if (FZUtils.isListNotEmpty(value)){
                            loadingState.setValue(LoadingState.NO_MORE);
                        }else {
                            loadingState.setValue(LoadingState.EMPTY);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only a current load-more failure rolls the offset back. For example, a
                        // failure at 40 returns mStart to 20, so the next loadMore asks for 40
                        // again. A failed refresh keeps 0.
                        if (start == mStart && start > 0) {
                            mStart = start - mRows;
                        }
                        loadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    public void loadMore() {
        mStart += mRows;
        fetchData();
    }

    public void refresh() {
        mStart = 0;
        fetchData();
    }
}

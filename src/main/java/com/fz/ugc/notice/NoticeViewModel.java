/*
 * Pages through the notice list 20 rows at a time and publishes the rows and a LoadingState
 * through LiveData. refresh resets the offset to 0, and loadMore moves it forward by one page;
 * each then calls fetchNotice, which appends a successful page to the list already held. All
 * requests go into one CompositeSubscription, which is unsubscribed when the view model is
 * cleared.
 */
package com.fz.ugc.notice;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.ugc.model.bean.UGCNoticeBean;
import com.fz.ugc.model.bean.UGCNoticeListBean;
import com.fz.ugc.net.FZNetBaseSubscriber;
import com.fz.ugc.net.FZNetBaseSubscription;
import com.fz.ugc.net.FZNetManager;
import com.fz.ugc.net.FZRequestApi;
import com.fz.ugc.net.FZResponse;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class NoticeViewModel extends ViewModel {
    private FZRequestApi mApi;
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * Offset of the page most recently requested; it moves in steps of mRow.
     */
    private int mStart;

    public MutableLiveData<LoadingState> mLoadingState = new MutableLiveData<>();
    public MutableLiveData<List<UGCNoticeListBean>> UGCNoticeList = new MutableLiveData<>();
    public MutableLiveData<UGCNoticeBean> UGCNoticeData = new MutableLiveData<>();
    private int mRow = 20;

    public NoticeViewModel() {

        mApi = FZNetManager.getInstance().getApi();
    }

    public void fetchNotice() {
        // Captures this request's offset so that a failure rolls back only its own page.
        final int start = mStart;
        mSubscriptions.add(FZNetBaseSubscription.subscribe(mApi.getNoticeList(mStart + "", mRow + ""),
                new FZNetBaseSubscriber<FZResponse<List<UGCNoticeListBean>>>() {

                    @Override
                    public void showError(String errorMsg) {
                        super.showError(errorMsg);
                        // Example: a loadMore from 20 to 40 fails, mStart goes back to 20, and the
                        // next loadMore asks for 40 again. The first page (start 0) is left alone,
                        // and so is a request that a later refresh or loadMore has already
                        // overtaken.
                        if (start > 0 && mStart == start) {
                            mStart = start - mRow;
                        }
                        mLoadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<UGCNoticeListBean>> response) {
                        super.onSuccess(response);
                        List<UGCNoticeListBean> datas = UGCNoticeList.getValue();
                        if (datas == null) {
                            datas = new ArrayList<>();
                        }
                        // Checks the current offset rather than start, so a response that arrives
                        // while the offset is 0 replaces the rows instead of appending to them.
                        if (mStart == 0) {
                            datas.clear();
                        }
                        if (FZUtils.isListNotEmpty(response.data)) {
                            datas.addAll(response.data);
                            UGCNoticeList.setValue(datas);
                            mLoadingState.setValue(LoadingState.HAVE_MORE);
                        } else {
                            // An empty page gives NO_MORE when rows already exist and EMPTY
                            // otherwise, including a refresh that returns nothing; UGCNoticeList
                            // is not updated in either case.
                            if (FZUtils.isListNotEmpty(datas)) {
                                mLoadingState.setValue(LoadingState.NO_MORE);
                            } else {
                                mLoadingState.setValue(LoadingState.EMPTY);
                            }
                        }
                    }

                }));
    }



    public void loadMore() {
        mStart += mRow;
        fetchNotice();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels in-flight requests so their callbacks no longer set LiveData after the screen is
        // gone.
        mSubscriptions.unsubscribe();
    }

    public void refresh() {
        // LOADING is published before the offset reset and the request, so the view shows its
        // loading state first.
        mLoadingState.setValue(LoadingState.LOADING);
        mStart = 0;
        fetchNotice();
    }
}

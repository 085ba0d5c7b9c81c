/*
 * Holds the recycle-bin state as LiveData and talks to the network API. It offers paged fetching
 * of recycled shows, restoring of one or several shows, and prefetching of the VIP advert. All
 * requests share one CompositeSubscription, which is released in onCleared. refresh and loadMore
 * move the page offset, and each response is checked against that offset so late pages are
 * dropped.
 */
package refactor.business.me.recycle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fz.lib.utils.FZUtils;

import java.util.ArrayList;
import java.util.List;

import refactor.business.advert.VipAdHelper;
import refactor.business.advert.model.FZAdvertBean;
import refactor.common.LoadingState;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class RecycleDubViewModel extends ViewModel {
    private MutableLiveData<Boolean> mIsShowOpenVip = new MutableLiveData<>();
    private MutableLiveData<List<RecycleDub>> mRecycleDubList = new MutableLiveData<>();
    private MutableLiveData<Boolean> mIsSelectMode = new MutableLiveData<>(false);
    private MutableLiveData<LoadingState> mLoadingState = new MutableLiveData<>();
    private MutableLiveData<Integer> mSelectedCount = new MutableLiveData<>(0);
    private MutableLiveData<Boolean> mIsRestoreSuccess = new MutableLiveData<>();
    private MutableLiveData<Boolean> mIsNeedRefresh = new MutableLiveData<>();
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * Page size, and the step by which mStart advances; mStart is the offset of the most recently
     * requested page.
     */
    private int mRow = 20;
    private int mStart;
    private FZRequestApi mApi = FZNetManager.getInstance().getRequestApi();

    public MutableLiveData<Boolean> getIsNeedRefresh() {
        return mIsNeedRefresh;
    }

    public MutableLiveData<Boolean> getIsRestoreSuccess() {
        return mIsRestoreSuccess;
    }

    public MutableLiveData<Boolean> getIsSelectMode() {
        return mIsSelectMode;
    }

    public MutableLiveData<Boolean> getIsShowOpenVip() {
        return mIsShowOpenVip;
    }

    public MutableLiveData<LoadingState> getLoadingState() {
        return mLoadingState;
    }

    public MutableLiveData<List<RecycleDub>> getRecycleDubList() {
        return mRecycleDubList;
    }

    public MutableLiveData<Integer> getSelectedCount() {
        return mSelectedCount;
    }

    public void loadMore() {
        // Example: with 40 items loaded, mStart goes from 20 to 40 and rows 40 to 59 are
        // requested.
        mStart += mRow;
        fetchDataList();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels every pending request, so no callback writes LiveData after the view model is
        // gone.
        mSubscriptions.unsubscribe();
    }

    public void refresh() {
        // LOADING also hides the modal wait dialog in the fragment, which ends a restore's modal
        // state.
        mLoadingState.setValue(LoadingState.LOADING);
        mStart = 0;
        fetchDataList();
    }

    public void restore(RecycleDub dub) {
        doRestore(dub.getShowId());
    }

    public void restoreSelected() {
        // Collects the ids of selected items as a comma-separated string with a trailing comma,
        // for example "a,b,". Nothing is sent when no item is selected.
        StringBuilder sb = new StringBuilder();
        List<RecycleDub> dubList = mRecycleDubList.getValue();
        if (!FZUtils.isListEmpty(dubList)) {
            for (RecycleDub dub : dubList) {
                if (dub.isSelected()) {
                    sb.append(dub.getShowId()).append(",");
                }
            }
        }
        if (sb.length() > 0) {
            doRestore(sb.toString());
        }
    }

    private void doRestore(String showIds) {
        // Error responses switch to MODAL_DISMISS. On success, the list reloads from page 0 and
        // the restore-success flag is set.
        mLoadingState.setValue(LoadingState.MODAL_LOADING);
        mSubscriptions.add(FZNetBaseSubscription.subscribe(mApi.recoverRecycledShow(showIds), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String err) {
                super.showErrorToast(err);
                mLoadingState.setValue(LoadingState.MODAL_DISMISS);
            }

            @Override
            public void onSuccess(FZResponse fzResponse) {
                super.onSuccess(fzResponse);
                RecycleDubViewModel.this.refresh();
                mIsRestoreSuccess.setValue(true);
            }
        }));
    }

    private void fetchDataList() {
        // The offset this request was made for, captured so callbacks can tell whether a newer
        // request has replaced it.
        final int start = mStart;
        mSubscriptions.add(FZNetBaseSubscription.subscribe(mApi.getRecycledShows(start, mRow), new FZNetBaseSubscriber<FZResponse<List<RecycleDubEntity>>>() {
            @Override
            public void showErrorToast(String err) {
                super.showErrorToast(err);
                // Rolls back a failed load-more only if no later request moved the offset.
                // Example: a failed page at 40 puts mStart back to 20, so the next load-more asks
                // for 40 again.
                if (start > 0 && mStart == start) {
                    mStart -= mRow;
                }
                mLoadingState.setValue(LoadingState.ERROR);
            }

            @Override
            public void onSuccess(FZResponse<List<RecycleDubEntity>> fzResponse) {
                super.onSuccess(fzResponse);
                // A refresh issued after this load-more has reset mStart to 0, so this older page
                // is dropped.
                if (mStart < start) {
                    return;
                }
                List<RecycleDub> dubList;
                if (mRecycleDubList.getValue() == null) {
                    dubList = new ArrayList<>();
                } else {
                    dubList = mRecycleDubList.getValue();
                }
                // The existing list instance is reused. A first-page response clears it, while
                // later pages append.
                if (start == 0) {
                    dubList.clear();
                }
                if (!FZUtils.isListEmpty(fzResponse.data)) {
                    for (RecycleDubEntity entity : fzResponse.data) {
                        dubList.add(RecycleDub.fromEntity(entity));
                    }
                    mRecycleDubList.setValue(dubList);
                    // Any non-empty page reports HAVE_MORE, even one shorter than mRow. Only an
                    // empty page reports NO_MORE, or EMPTY when nothing is loaded at all.
                    mLoadingState.setValue(LoadingState.HAVE_MORE);
                    mIsShowOpenVip.setValue(false);
                } else if (!FZUtils.isListEmpty(dubList)) {
                    mLoadingState.setValue(LoadingState.NO_MORE);
                } else {
                    mLoadingState.setValue(LoadingState.EMPTY);
                    // 非VIP显示开通会员
                    mIsShowOpenVip.setValue(!FZLoginManager.getInstance().getUser().isVip());
                }
            }
        }));
    }

    public void getAdvert() {
        // The network is hit only while slot 14 has no cached advert, and only the first returned
        // advert is cached.
        if (VipAdHelper.getInstance().getBean(14) == null) {
            FZRequestApi mApi = FZNetManager.getInstance().getRequestApi();
            mSubscriptions.add(FZNetBaseSubscription.subscribe(mApi.getAdvertLists("vip_marketing", 14, 4),
                    new FZNetBaseSubscriber<FZResponse<List<FZAdvertBean>>>() {
                        @Override
                        public void onSuccess(FZResponse<List<FZAdvertBean>> listFZResponse) {
                            super.onSuccess(listFZResponse);
                            if (!FZUtils.isListEmpty(listFZResponse.data)) {
                                VipAdHelper.getInstance().putBean(14, listFZResponse.data.get(0));
                            }
                        }
                    }));
        }
    }
}

/*
 * Loads creation ranking data over the network and publishes it as LiveData for the UI to observe.
 * fetchCreationDate flattens year groups into one date list, selects its first entry, and
 * publishes that entry both as mCurrentRankDate and, through its title, as mDate.
 * fetchCreationRank loads the rankings for one date id, or the default ranking when the id is not
 * positive. Both calls report their outcome through mLoadingState as ERROR, EMPTY or SHOW_CONTENT,
 * and refresh sets LOADING first. Every request joins one CompositeSubscription, which onCleared
 * unsubscribes.
 */
package com.fz.ugc.creation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.ugc.model.bean.UGCCreationDateBean;
import com.fz.ugc.model.bean.UGCCreationRankBean;
import com.fz.ugc.net.FZNetBaseSubscriber;
import com.fz.ugc.net.FZNetBaseSubscription;
import com.fz.ugc.net.FZNetManager;
import com.fz.ugc.net.FZRequestApi;
import com.fz.ugc.net.FZResponse;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class CreationViewModel extends ViewModel {
    /**
     * Collects every request started here so that onCleared can cancel them together; once it is
     * unsubscribed, RxJava also unsubscribes anything added to it afterwards.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    public MutableLiveData<LoadingState> mLoadingState = new MutableLiveData<>();

    public MutableLiveData<List<CreationRankDate>> mCreationDateList = new MutableLiveData<>();
    public MutableLiveData<List<CreationRank>> mCreationRankList = new MutableLiveData<>();
    public MutableLiveData<CreationRankDate> mCurrentRankDate = new MutableLiveData<>();

    /**
     * Holds the title of the selected date; getDate exposes it, and the creation fragment binding
     * shows it in its date text.
     */
    private final MutableLiveData<String> mDate = new MutableLiveData<>();

    private FZRequestApi mApi;

    public CreationViewModel() {
        mApi = FZNetManager.getInstance().getApi();
    }

    public void fetchCreationDate() {
        mSubscriptions.add(FZNetBaseSubscription.subscribe(mApi.getCreationDates(), new FZNetBaseSubscriber<FZResponse<List<UGCCreationDateBean>>>() {
            @Override
            public void showError(String errMsg) {
                super.showError(errMsg);
                mLoadingState.setValue(LoadingState.ERROR);
            }

            @Override
            public void onSuccess(FZResponse<List<UGCCreationDateBean>> data) {
                super.onSuccess(data);
                // Flattens the groups in response order, stamping each entry with its bean's
                // currentYear before conversion. For example, bean A with three entries and bean B
                // with two give five entries, with A's first and B's first flagged showYear.
                List<CreationRankDate> temp = new ArrayList<>();
                if (FZUtils.isListNotEmpty(data.data)) {
                    for (UGCCreationDateBean bean : data.data) {
                        if (FZUtils.isListNotEmpty(bean.getList())) {
                            // Resets for each bean, so an entry gets showYear whenever its year
                            // differs from the previous entry's year in the same bean.
                            String lastDate = "";
                            for (int i = 0; i < bean.getList().size(); i++) {
                                bean.getList().get(i).setYear(String.valueOf(bean.getCurrentYear()));
                                temp.add(CreationRankDate.fromBean(bean.getList().get(i)));
                                if (!lastDate.equals(bean.getList().get(i).getYear())) {
                                    temp.get(temp.size() - 1).setShowYear(true);
                                    lastDate = temp.get(temp.size() - 1).getYear();
                                }
                            }
                        }
                    }
                    // Selects the first entry by default and publishes it as the list's selection,
                    // mDate title and mCurrentRankDate, so all three agree.
                    if (FZUtils.isListNotEmpty(temp)) {
                        temp.get(0).setSelected(true);
                        mDate.setValue(temp.get(0).getTitle());
                        mCreationDateList.setValue(temp);
                        mCurrentRankDate.setValue(temp.get(0));
                        mLoadingState.setValue(LoadingState.SHOW_CONTENT);
                    }
                } else {
                    // A null or empty response list means there is nothing to show.
                    mLoadingState.setValue(LoadingState.EMPTY);
                }
            }
        }));
    }

    public void fetchCreationRank(int date) {
        // A date above zero picks getRankListById; zero or a negative value falls back to
        // getRankList, so refresh(0) loads the default ranking.
        mSubscriptions.add(FZNetBaseSubscription.subscribe(date > 0 ? mApi.getRankListById(date) : mApi.getRankList(), new FZNetBaseSubscriber<FZResponse<List<UGCCreationRankBean>>>() {
            @Override
            public void showError(String errMsg) {
                super.showError(errMsg);
                mLoadingState.setValue(LoadingState.ERROR);
            }

            @Override
            public void onSuccess(FZResponse<List<UGCCreationRankBean>> data) {
                super.onSuccess(data);
                List<CreationRank> temp = new ArrayList<>();
                if (FZUtils.isListNotEmpty(data.data)) {
                    for (UGCCreationRankBean bean : data.data) {
                        temp.add(CreationRank.fromBean(bean));
                    }
                    // Replaces the whole list on each success; earlier results are not merged.
                    mCreationRankList.setValue(temp);
                    mLoadingState.setValue(LoadingState.SHOW_CONTENT);
                } else {
                    mLoadingState.setValue(LoadingState.EMPTY);
                }
            }
        }));
    }

    public MutableLiveData<String> getDate() {
        return mDate;
    }

    public MutableLiveData<List<CreationRankDate>> getCreationDateList() {
        return mCreationDateList;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels pending requests so their callbacks no longer write into this cleared ViewModel,
        // because LiveData setValue is only valid on the main thread of a live screen.
        mSubscriptions.unsubscribe();
    }

    /**
     * The fetch result later overwrites LOADING with SHOW_CONTENT, EMPTY or ERROR.
     */
    public void refresh(int date) {
        mLoadingState.setValue(LoadingState.LOADING);
        fetchCreationRank(date);
    }

    /**
     * Only changes the selection; loading that date's rankings takes a separate refresh or
     * fetchCreationRank call.
     */
    public void setSelectedRankDate(CreationRankDate rankDate) {
        mCurrentRankDate.setValue(rankDate);
        mDate.setValue(rankDate.getTitle());
    }
}

/*
 * Loads the words report for a given type and exposes it as LiveData for the completion page.
 * fetchData marks the state as loading and subscribes to the report request. On success it
 * publishes the word list, then the whole report, then a content state; an error reported through
 * the toast callback sets an error state instead. Subscriptions are collected so that onCleared
 * can cancel them together.
 */
package refactor.business.nwords;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fz.lib.utils.FZUtils;

import java.util.ArrayList;
import java.util.List;

import refactor.business.nwords.model.bean.FZNewWordsCompleteBean;
import refactor.common.LoadingState;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class NewWordsCompleteViewModel extends ViewModel {
    /**
     * Holds every request subscription until the view model is cleared.
     */
    private CompositeSubscription mSubscriptions;
    private MutableLiveData<LoadingState> mLoadingState;
    public MutableLiveData<List<FZNewWordsCompleteBean.WordListBean>> wordListBeans;
    public MutableLiveData<FZNewWordsCompleteBean> newWordsComplete;
    private FZRequestApi mApi;

    public NewWordsCompleteViewModel() {
        mSubscriptions = new CompositeSubscription();
        mLoadingState = new MutableLiveData<>();
        wordListBeans = new MutableLiveData<>();
        newWordsComplete = new MutableLiveData<>();
        mApi = FZNetManager.getInstance().getRequestApi();
    }

    /**
     * Each call adds another request without cancelling earlier ones, so repeated calls can each
     * publish a result.
     */
    public void fetchData(int type) {
        mLoadingState.setValue(LoadingState.LOADING);
        mSubscriptions.add(FZNetBaseSubscription.subscribe(
                mApi.getWordsReport(type),
                new FZNetBaseSubscriber<FZResponse<FZNewWordsCompleteBean>>() {

                    @Override
                    public void showErrorToast(String toast) {
                        super.showErrorToast(toast);
                        mLoadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSuccess(FZResponse<FZNewWordsCompleteBean> response) {
                        super.onSuccess(response);
                        FZNewWordsCompleteBean data = response.data;
                        // A response with null data changes nothing and leaves the state at
                        // LOADING.
                        if (data != null) {
                            // A fresh list is always published, empty when the report has no
                            // words, so observers never receive null from here.
                            List<FZNewWordsCompleteBean.WordListBean> wordList = new ArrayList<>();
                            if (FZUtils.isNotEmpty(data.getWord_list())) {
                                wordList.addAll(data.getWord_list());
                            }
                            // The list is set before the report, so active observers get the list
                            // before the labels are filled.
                            wordListBeans.setValue(wordList);
                            newWordsComplete.setValue(data);
                            mLoadingState.setValue(LoadingState.SHOW_CONTENT);

                        }
                    }
                }));

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels outstanding requests so that no callback writes to the LiveData after the owning
        // screen is gone.
        mSubscriptions.unsubscribe();
    }
}

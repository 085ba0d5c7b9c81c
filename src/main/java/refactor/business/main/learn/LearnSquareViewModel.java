/*
 * Loads in-app notification messages from the network for LearnSquareFragment and publishes them
 * through the mNotifyMessage LiveData. getNotifyMessage requests the first 20 messages of
 * show_type 2. A non-empty result is reversed, one tracking call is made per message, and the list
 * is posted. An empty result publishes nothing. Every request is collected in one subscription
 * group that is unsubscribed in onCleared.
 */
package refactor.business.main.learn;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.notify.NotifyMessageBean;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.dub.presenter.TrackHelper;
import refactor.business.me.myCenter.LoadingState;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class LearnSquareViewModel extends ViewModel {
    /**
     * Collects every request so onCleared can cancel those still running.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    private MutableLiveData<LoadingState> mLoadingState = new MutableLiveData<>();
    private FZRequestApi mApi;
    /**
     * Public and mutable because the fragment both observes it and writes cached or emptied lists
     * back into it.
     */
    public MutableLiveData<List<NotifyMessageBean>> mNotifyMessage = new MutableLiveData<>();

    public LearnSquareViewModel() {
        mApi = FZNetManager.getInstance().getRequestApi();
    }

    public MutableLiveData<LoadingState> getLoadingState() {
        return mLoadingState;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels requests still in flight when the owning activity goes away.
        mSubscriptions.unsubscribe();
    }

    /**
     * Each call starts a separate request, and each successful one publishes its own list.
     */
    public void getNotifyMessage() {
        Map<String, String> map = new HashMap<>();
        // Paging starts at 0 with 20 rows, so at most one page of messages is requested.
        map.put("start", String.valueOf(0));
        map.put("rows", String.valueOf(20));
        map.put("show_type", String.valueOf(2));
        mSubscriptions.add(FZNetBaseSubscription.subscribe(mApi.getSystemMessages(map), new FZNetBaseSubscriber<FZResponse<List<NotifyMessageBean>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<NotifyMessageBean>> response) {
                super.onSuccess(response);
                List<NotifyMessageBean> dataList = response.data;
                // A null or empty result leaves the LiveData as it was, so observers keep the
                // previous value.
                if (FZUtils.isListNotEmpty(dataList)) {
                    // Reversed in place before tracking; the fragment reverses the list again in
                    // place when it receives it.
                    Collections.reverse(dataList);
                    for (NotifyMessageBean bean : dataList) {
                        TrackHelper.trackInAppPush(bean);
                    }
                    mNotifyMessage.setValue(dataList);
                }
            }
        }));
    }
}

/*
 * Loads advert lists by keyword, with an in-memory cache and per-keyword de-duplication of
 * requests, all held by a lazily created singleton. loadAdverts answers from the cache unless the
 * request needs login. If a fetch for the same keyword is already running, the new listener goes
 * to it. Otherwise onStart fires, a subscriber is registered, and the request's flags choose how
 * to fetch. The subscriber drops its pending entry on success or error and caches only non-empty
 * results. filterByVip separately narrows a list by the current user's VIP state.
 */
package refactor.business.advert.model;

import android.content.Context;

import com.prilavex.peiyin.IShowDubbingApplication;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscription2;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class FZAdvertManager {
    private static FZAdvertManager instance;
    /**
     * Maps each keyword to the last non-empty list fetched. Nothing in this class removes an
     * entry, so once cached, a keyword keeps answering requests that don't need login.
     */
    private Map<String, List<FZAdvertBean>> listsByType = new HashMap<>();

    private final String logTag;
    /**
     * Maps each keyword to its in-flight subscriber, from just before subscription until success
     * or error.
     */
    private Map<String, FZAdvertNetSubscriber2> pendingRequests = new HashMap<>();

    /**
     * Collects the disposable of every fetch started by loadAdverts.
     */
    protected CompositeDisposable compositeDisposable;

    private FZAdvertManager() {
        new CompositeSubscription();
        compositeDisposable = new CompositeDisposable();
        logTag = FZAdvertManager.class.getSimpleName();
        IShowDubbingApplication.getInstance().getSharedPreferences(logTag, Context.MODE_PRIVATE);
    }

    //添加vip判断
    public static List<FZAdvertBean> filterByVip(List<FZAdvertBean> list) {

        // Example: a VIP keeps show_type 0 and 1, plus any negative value. A non-VIP keeps 0, 2
        // and 3. An empty input gives an empty list.
        List<FZAdvertBean> filteredList = new ArrayList<>();
        // getUser() is called without a null check, so a user object must exist here.
        boolean isVip = FZLoginManager.getInstance().getUser().isVip();

        // 根据是否会员，展示对应的广告
        for (FZAdvertBean bean : list) {
            //展示给vip时把广告给vip、所有人的广告添加
            if (isVip && bean.show_type <= FZAdvertBean.SHOW_TYPE_VIP) {
                filteredList.add(bean);
            }
            //展示给普通用户时把广告给普通用户、所有人的广告添加
            else if (!isVip && (bean.show_type == 0 || bean.show_type > FZAdvertBean.SHOW_TYPE_VIP)) {
                filteredList.add(bean);
            }
        }
        return filteredList;
    }

    public static FZAdvertManager getInstance() {
        if (instance == null) {
            instance = new FZAdvertManager();
        }
        return instance;
    }

    public void loadAdverts(final FZAdvertRequest request, RxAppCompatActivity activity) {
        // A request needing login skips the cache and fetches again, or joins a pending fetch,
        // even when the keyword is cached. A cache hit passes a null trigger.
        if (listsByType.containsKey(request.getKeyword()) && !request.isNeedLogin()) {
            if (request.getListener() != null) {
                request.getListener().onLoaded(listsByType.get(request.getKeyword()), null);
            }
        } else {
            // 同一类型正在请求时，只追加监听
            if (pendingRequests.containsKey(request.getKeyword())) {
                // The listener is handed to the running subscriber through setListener. No second
                // request is made, and onStart is not fired for this listener.
                pendingRequests.get(request.getKeyword()).setListener(request.getListener());
                return;
            }

            if (request.getListener() != null) {
                request.getListener().onStart();
            }

            FZAdvertNetSubscriber2 subscriber = new FZAdvertNetSubscriber2(request.getListener()) {
                @Override
                public void showError(String msg) {
                    // The pending entry is removed before super handles the error, so the keyword
                    // is free for a new request.
                    pendingRequests.remove(request.getKeyword());
                    super.showError(msg);
                }

                @Override
                public void onSuccess(FZResponse<List<FZAdvertBean>> listFZResponse) {
                    // Removed first, so the keyword is no longer marked pending by the time super
                    // handles the result.
                    pendingRequests.remove(request.getKeyword());
                    super.onSuccess(listFZResponse);

                    // A null or empty list is not cached, so the next request for this keyword
                    // goes to the network again.
                    if (listFZResponse.data != null && listFZResponse.data.size() > 0) {
                        // Stored exactly as received; filterByVip is not applied here.
                        List<FZAdvertBean> filteredList = listFZResponse.data;
                        listsByType.put(request.getKeyword(), filteredList);
                    }
                }
            };

            // Registered before subscribing, so a second call for the same keyword during this
            // fetch joins it instead of starting another.
            pendingRequests.put(request.getKeyword(), subscriber);

            // Cacheable requests fetch with retry. Otherwise a position above 0 fetches a page, a
            // count above 0 becomes a timeout, and anything else is a plain fetch. For example,
            // position 0 with count 5 takes the timeout path.
            if (request.isCacheable()) {
                compositeDisposable.add(FZNetBaseSubscription2.subscribeWithRetry(new FZAdvertModel().fetchAdvertListRx(request.getKeyword()), subscriber, activity));
            } else {
                if (request.getPosition() > 0) {
                    compositeDisposable.add(FZNetBaseSubscription2.subscribe(new FZAdvertModel().fetchAdvertListPaged(request.getKeyword(), request.getPosition()),
                            subscriber, activity));
                } else if (request.getCount() > 0) {
                    compositeDisposable.add(FZNetBaseSubscription2.subscribeWithTimeout(new FZAdvertModel().fetchAdvertListRx(request.getKeyword()), subscriber, activity, request.getCount()));
                } else {
                    compositeDisposable.add(FZNetBaseSubscription2.subscribe(new FZAdvertModel().fetchAdvertListRx(request.getKeyword()), subscriber, activity));
                }
            }
        }
    }

    /**
     * onStart fires before a network fetch. On a cache hit, onLoaded receives the cached list with
     * a null trigger; fetched results reach it through FZAdvertNetSubscriber2.
     */
    public interface AdvertListener {
        void onLoaded(List<FZAdvertBean> adverts, String trigger);

        void onStart();
    }

}

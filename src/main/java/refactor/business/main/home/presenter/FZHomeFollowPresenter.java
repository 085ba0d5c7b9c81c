/*
 * Loads the home follow feed page by page for its view. loadData fetches follows at the current
 * offset; on the first page it zips in a friend request and posts the friends to the view on the
 * main thread. Each follow becomes a list item, with audio feeds converted to a dub-explain item
 * and show feeds reported for exposure tracking, before onLoadSuccess. After a first page it
 * requests follow-list adverts unless a request is under way, while later non-empty pages rerun
 * the advert step with the list already loaded. It also likes shows and reports advert views.
 */
package refactor.business.main.home.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fz.lib.utils.FZUtils;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.advert.model.FZAdvertManager;
import refactor.business.advert.model.FZAdvertModel;
import refactor.business.advert.model.FZAdvertRequest;
import refactor.business.contact.model.bean.FZFriendInfo;
import refactor.business.main.home.contract.FZHomeFollowContract;
import refactor.business.main.home.model.FZHomeModel;
import refactor.business.main.home.model.bean.FZHomeFollow;
import refactor.business.main.home.view.FZHomeFragment;
import refactor.business.main.home.view.viewholder.FZHomeFollowDubExplainVH;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;

public class FZHomeFollowPresenter extends FZListDataPresenter<FZHomeFollowContract.IView, FZHomeModel, Object> implements FZHomeFollowContract.IPresenter {

    /**
     * Adverts from the last load, picked by page index; adLoading is true while an advert request
     * is in flight.
     */
    private List<FZAdvertBean> adList;
    private boolean adLoading;


    public FZHomeFollowPresenter(FZHomeFollowContract.IView view) {
        super(view, new FZHomeModel());
    }

    @Override
    public void subscribe() {

    }

    private void attachAd() {
        applyAd(items, new AdListener() {
            @Override
            public void onComplete() {
            }
        });
    }

    private void applyAd(List<Object> list, AdListener listener) {
        try {
            if (list != null && list.size() > 0) {
                // With offset 40 and pageSize 20 the index is 2, which picks the third advert when
                // adList holds three or more.
                int index = offset / pageSize;
                if (adList != null && adList.size() > index) {
                    FZAdvertBean bean = adList.get(index);
                    // An advert with no son_type is marked as app.
                    if (TextUtils.isEmpty(bean.son_type))
                        bean.son_type = "app";
                    listener.onComplete();
                } else {
                    listener.onComplete();
                }
            } else {
                listener.onComplete();
            }
        } catch (Exception e) {
            FZLog.logTaggedDebugMessage(getClass().getSimpleName(), "getAD-error: " + e.getMessage());
        }
    }

    private void requestAd() {
        // Set before the request, so a first page that loads meanwhile does not start a second
        // request.
        adLoading = true;
        FZAdvertRequest request = new FZAdvertRequest.Builder()
                .setNeedLogin(true)
                .setCacheable(false)
                .setKeyword("follow_list")
                .setListener(new FZAdvertManager.AdvertListener() {
                    @Override
                    public void onLoaded(List<FZAdvertBean> adList, String s) {
                        adLoading = false;
                        // The qualified this is needed because the callback parameter shadows the
                        // field.
                        FZHomeFollowPresenter.this.adList = adList;
                        attachAd();
                    }

                    @Override
                    public void onStart() {

                    }
                })
                .build();
        Activity activity = IShowDubbingApplication.getInstance().getTopActivity();
        // The advert manager needs a live RxAppCompatActivity; without one the flag is reset so
        // that a later first page can try again.
        if (activity != null && !activity.isDestroyed() && activity instanceof RxAppCompatActivity) {
            FZAdvertManager.getInstance().loadAdverts(request, (RxAppCompatActivity) activity);
        } else {
            adLoading = false;
        }
    }

    public interface AdListener {
        void onComplete();
    }

    @Override
    protected void loadData() {
        Observable<FZResponse<List<FZHomeFollow>>> ob;
        if (isFirstPage()) {
            // The first page also loads the friend list and hands it to the view
            ob = Observable.zip(new FZHomeModel().getFriends(9, 2), model.getFollows(offset, pageSize),
                (friendResponse, followResponse) -> {
                    // A non-empty friend list gets one blank FZFriendInfo appended as a trailing
                    // entry; an empty or null list is left as it is.
                    if (friendResponse.data != null && friendResponse.data.size() > 0) {
                        friendResponse.data.add(new FZFriendInfo());
                    }
                    // The zip function may run off the main thread, so showing friends is posted
                    // to the main looper; only the follow response goes downstream.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            view.showFriends(friendResponse.data);
                        }
                    });
                    return followResponse;
                });
        } else {
            ob = model.getFollows(offset, pageSize);
        }

        subscriptions.add(FZNetBaseSubscription.subscribe(ob, new FZNetBaseSubscriber<FZResponse<List<FZHomeFollow>>>() {
            @Override
            public void showErrorToast(String msg) {
                onLoadFailed(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZHomeFollow>> data) {
                List<Object> mList = new ArrayList<>();
                // A null data list is treated as empty, so onLoadSuccess still receives an empty
                // list.
                for (FZHomeFollow item : data.data != null ? data.data : new ArrayList<FZHomeFollow>()) {
                    // An audio feed that cannot be converted is dropped; every other type is added
                    // unchanged.
                    if ("audio".equals(item.feeds.type)) {
                        FZHomeFollowDubExplainVH.HomeFollowDubExplain dubExplain = FZHomeFollowDubExplainVH.HomeFollowDubExplain.fromDynamicBean(item.feeds);
                        if (dubExplain != null) {
                            mList.add(dubExplain);
                        }
                    } else {
                        mList.add(item);
                    }

                    if ("show".equals(item.feeds.type)) {
                        trackShowExposure(item);
                    }
                }
                onLoadSuccess(mList);
                if (isFirstPage() && !adLoading) {
                    requestAd();
                } else if (data.data != null && data.data.size() > 0) {
                    attachAd();
                }
            }
        }));
    }

    @Override
    public void refresh() {
        // Resetting offset and hasMore makes loadData take the first-page path, including the
        // friend request.
        offset = 0;
        hasMore = true;
        loadData();
    }

    @Override
    public void reload() {
        view.hideLoading();
        refresh();
    }

    @Override
    public void likeShow(FZHomeFollow item) {
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.likeShow(item.feeds.info.show_id + "", item.feeds.uid), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.hideProgress();
                view.onLikeFail();
            }

            @Override
            public void onSuccess(FZResponse data) {
                super.onSuccess(data);
                view.hideProgress();
                // The item is marked as liked and its count raised only after the server call
                // succeeds; on failure the item is left unchanged.
                item.feeds.info.setSupport(true);
                item.feeds.info.supports++;
                view.onLikeSuccess();
            }
        }));
    }

    @Override
    public void reportAdvertView(FZAdvertBean bean, String type) {
        try {
            // Both request errors and exceptions thrown while building the request are ignored, so
            // a failed view report never reaches the user.
            subscriptions.add(FZNetBaseSubscription.subscribe(new FZAdvertModel()
                    .reportAdvertView(bean.id + "", type), new FZNetBaseSubscriber<FZResponse>() {
                @Override
                public void showErrorToast(String msg) {
                }
            }));
        } catch (Exception e) {
        }
    }

    @Override
    public void loadFollowData(Context context) {

    }

    private void trackShowExposure(FZHomeFollow item) {
        if (item == null || item.feeds == null || item.feeds.info == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The page source falls back to a fixed label when FZHomeFragment.pageFrom is empty.
        if (FZUtils.isEmptyString(FZHomeFragment.pageFrom)) {
            params.put("page_from", "关注tab点击");
        } else {
            params.put("page_from", FZHomeFragment.pageFrom);
        }
        params.put("nterbehavior", "曝光");
        params.put("qpy_user_id", item.feeds.uid);
        params.put("show_id", item.feeds.info.show_id);
        params.put("show_title", item.feeds.info.title);
        FZSensorsTrack.trackEvent("home_page_follow_show", params);
    }
}

/*
 * Drives a paged feed list whose kind is chosen by feedType, and reacts to follow and avatar taps
 * from its rows. requestData asks the model for a page at the current offset and either replaces
 * or extends dynamicBeans, which is passed to the adapter; it then advances offset and turns
 * load-more on or off. A follow tap changes is_following on every loaded entry by the same author
 * once the server confirms it. The refreshing flag and offset are shared between calls, so each
 * callback reads the state left by the latest request.
 */
package refactor.business.main.dynamic.presenter;

import aptintent.lib.AptIntent;

import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.YouMengEvent;

import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.main.dynamic.contract.FZDynamicContract$IPresenter;
import refactor.business.main.dynamic.contract.FZDynamicContract$IView;
import refactor.business.main.dynamic.model.FZDynamicModel;
import refactor.business.main.dynamic.model.bean.FZDynamicBean;
import refactor.business.main.dynamic.view.viewholder.FZDynamicVH;
import refactor.common.base.FZBasePresenter;
import refactor.common.baseUi.FZIListDataView;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

/**
 * Presenter:动态页， 关注页
 */

public class FZDynamicPresenter extends FZBasePresenter implements FZDynamicContract$IPresenter, FZDynamicVH.FZDynamicVHListener {

    private FZDynamicContract$IView view;
    private FZIListDataView listView;
    private FZDynamicModel model;

    /**
     * Number of entries already loaded, which is where the next page starts.
     */
    private int offset;
    private int pageSize = 10;
    private double latitude, longitude;
    /**
     * Set on every requestData call and cleared after a successful response; callbacks read this
     * field, not the call's argument.
     */
    private boolean refreshing;
    private int feedType;
    private List<FZDynamicBean> dynamicBeans;

    public FZDynamicPresenter(FZDynamicContract$IView view, FZIListDataView listUi) {
        this.view = view;
        this.listView = listUi;
        model = new FZDynamicModel();
    }

    @Override
    public void setPageType(int type) {
        this.feedType = type;
    }

    @Override
    public int getPageType() {
        return feedType;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public void onFollowClick(FZDynamicBean bean) {
        if (bean == null) return;

        final String uid = bean.uid;
        // Only unfollowed authors can be followed here, so the request below is always a follow,
        // never an unfollow.
        if (bean.is_following == 1) {
            return;
        }
        // 未登陆
        if (FZLoginManager.getInstance().redirectIfGuest()) return;

        subscriptions.add(FZNetBaseSubscription.subscribe(model.followUser(bean.is_following==1?false:true, bean.uid),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse data) {
                        // Flips 0 and 1 for every entry with the same uid, so all of that author's
                        // posts show the new state.
                        for (int i= 0; i < dynamicBeans.size(); i++) {
                            FZDynamicBean bean = dynamicBeans.get(i);
                            if (uid.equals(bean.uid)) {
                                bean.is_following = 1 - bean.is_following;
                            }
                        }
                        if (view != null) {
                            view.getAdapter().notifyDataSetChanged();
                        }
                    }
                }));
        YouMengEvent.trackEventWithValue("home_new_dubbing_more", "Tap", "follow");
    }

    @Override
    public void requestData(final boolean loadMore, boolean refresh) {
        refreshing = refresh;

        // 附近页没有定位时不请求
        if (refresh && feedType==1 && latitude<=0) {
            // Latitude zero or below counts as no location, so a nearby refresh only hides the
            // loading view and sends nothing.
            listView.hideLoading();
            return;
        }
        // A refresh drops earlier subscriptions through unsubscribe before the new request is
        // added.
        if (refresh) {
            unsubscribe();
            listView.hideLoading();
        }

        // A request that is not a load-more starts again from the first entry.
        if (!loadMore) offset = 0;

        subscriptions.add(FZNetBaseSubscription.subscribe(model.loadDynamics(feedType, offset, pageSize, latitude, longitude),
                new FZNetBaseSubscriber<FZResponse<List<FZDynamicBean>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        // A refresh error shows the loading view instead of a toast; other errors
                        // show a toast and keep load-more enabled only when the failed request was
                        // itself a load-more.
                        if (refreshing) {
                            listView.showLoading();
                        } else {
                            super.showErrorToast(msg);
                            if (loadMore) {
                                listView.setLoadMoreEnabled(true);
                            } else {
                                listView.setLoadMoreEnabled(false);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZDynamicBean>> data) {

                        if (data.data != null && data.data.size() > 0) {
                            List<FZDynamicBean> newData = data.data;

                            // A full page means more may follow: with pageSize 10, a page of 10
                            // moves offset by 10 and keeps load-more on, while a page of 7 moves
                            // it by 7 and turns load-more off.
                            offset+=newData.size();
                            listView.setLoadMoreEnabled(newData.size() >= pageSize);

                            if (loadMore) {
                                dynamicBeans.addAll(newData);
                                view.getAdapter().notifyDataSetChanged();
                            } else {
                                dynamicBeans = newData;
                                view.getAdapter().setDatas(dynamicBeans);
                            }
                        } else if (refreshing) {
                            // An empty refresh on type 2 shows an error view asking the user to
                            // tap to refresh; other types show the empty view. An empty load-more
                            // just turns load-more off.
                            if (feedType == 2) {
                                view.showError("没有数据,点击刷新");
                            } else {
                                listView.showEmpty();
                            }
                        } else {

                            listView.setLoadMoreEnabled(false);
                        }
                        refreshing = false;
                    }
                }));
    }

    @Override
    public void onAvatarClick(FZDynamicBean bean) {

        if (bean == null) return;

        // Opens the author's home page from the top activity, then logs an event: type 2 has its
        // own avatar event, while the other types share one event tagged userprofile.
        IShowDubbingApplication.getInstance().getTopActivity()
                .startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(IShowDubbingApplication.getInstance().getTopActivity(),bean.uid));

        // 关注头像
        if (feedType == 2) {
            YouMengEvent.trackEvent("home_my_follow_avatar");
        } else {
            // 全部和附近都加统计
            YouMengEvent.trackEventWithValue("home_new_dubbing_more", "Tap", "userprofile");
        }
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }
}

/*
 * Holds the data behind the personal center screen and loads it as one chained RxJava request per
 * refresh. fetchMyCenterData picks the request by login state: guests fetch only the module list,
 * while logged-in users fetch member space, integral, a vip_center advert and then the modules in
 * sequence, storing each step's result in fields. While the invite advert list is empty it zips
 * that advert request in as well. On success it builds a list with a header object first and one
 * MyCenterModule per wrapper, and publishes it through LiveData along with a loading state. All
 * requests share one CompositeSubscription that is unsubscribed in onCleared.
 */
package refactor.business.me.myCenter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.notify.NotifyMessageBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.FZApplicationGlobalData;
import refactor.business.FZRedPointManager;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.dub.presenter.TrackHelper;
import refactor.business.me.model.bean.FZMycenterWrapper;
import refactor.business.me.model.bean.FZPersonSpace;
import refactor.business.me.model.bean.FZUgcInfo;
import refactor.business.sign.main.data.TaskNetEntity;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class MyCenterViewModel extends ViewModel {

    private FZRequestApi mApi;
    private MutableLiveData<List<Object>> mDataList;
    private MutableLiveData<FZPersonSpace> mPersonSpace;
    /**
     * Set in the first step of the logged-in chain and read later in onSuccess; the guest path
     * never writes it.
     */
    private FZPersonSpace mFZPersonSpace;
    private MutableLiveData<Integer> mMsgCount;
    private MutableLiveData<Boolean> mIsShowMsgCount;
    private CompositeSubscription mSubscriptions;
    private MutableLiveData<LoadingState> mLoadingState;
    /**
     * These three advert fields change only when the vip_center advert response has items;
     * otherwise they keep their earlier values.
     */
    private String mVipAdMsg;
    private String mAdUrl;
    private int integral;
    private String mAdId;
    /**
     * Filled at most once per view model: the zip below runs only while this list is empty.
     */
    private List<FZAdvertBean> inviteAdList = new ArrayList<>();

    private String shopUrl;

    /**
     * Written with postValue, so the Rx chain may update it from any thread.
     */
    public MutableLiveData<TaskNetEntity.TaskEntity.TaskStatusEntity> mLevelData = new MutableLiveData<>();

    /**
     * Stays null until fetchUgcInfo succeeds with data; a failure or a null payload leaves the
     * previous value in place.
     */
    private FZUgcInfo mUgcInfo; // 学习记录

    public MyCenterViewModel() {
        mSubscriptions = new CompositeSubscription();
        mDataList = new MutableLiveData<>();
        mPersonSpace = new MutableLiveData<>();
        mMsgCount = new MutableLiveData<>();
        mIsShowMsgCount = new MutableLiveData<>();

        mLoadingState = new MutableLiveData<>();

        mApi = FZNetManager.getInstance().getRequestApi();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels every pending request so no callback writes LiveData after the screen's owner is
        // gone.
        mSubscriptions.unsubscribe();
    }

    public String getShopUrl() {
        return shopUrl;
    }

    private void fetchUgcInfo() {

        // Any error is kept quiet by the empty showErrorToast override, and a null payload does
        // not overwrite the stored info.
        mSubscriptions.add(FZNetBaseSubscription.subscribe(mApi.getUgcInfo(), new FZNetBaseSubscriber<FZResponse<FZUgcInfo>>() {
            @Override
            public void onSuccess(FZResponse<FZUgcInfo> response) {
                super.onSuccess(response);
                if (response.data != null) {
                    mUgcInfo = response.data;
                }
            }

            @Override
            public void showErrorToast(String msg) {
            }
        }));
    }

    public FZUgcInfo getUgcInfo() {
        return mUgcInfo;
    }

    /**
     * 更新会员页面数据
     */
    public void fetchMyCenterData() {
        // Refreshes the message badge from the red point counts before starting the network work.
        updateMsgPoint();
        // RELOADING is set when nothing has been shown yet and LOADING when a list already exists,
        // so observers can tell a first load from a refresh.
        if (FZUtils.isListEmpty(mDataList.getValue())) {
            mLoadingState.setValue(LoadingState.RELOADING);
        } else {
            mLoadingState.setValue(LoadingState.LOADING);
        }
        Observable<FZResponse<List<FZMycenterWrapper>>> observable;

        if (FZLoginManager.getInstance().isGuest()) {
            observable = mApi.getUserModules();
        } else {
            // 将获取静态资源和获取数据放到一起
            observable = mApi.getMemberSpace(FZLoginManager.getInstance().getUser().getStringUid())
                    .flatMap(response -> {
                        // A failure in the member-space or integral step ends the whole chain, so
                        // the subscriber's error path runs and the state becomes ERROR.
                        mFZPersonSpace = response.data;
                        return mApi.getUserIntegral();
                    })
                    .flatMap(response -> {
                        integral = response.data.getTotal();
                        shopUrl = response.data.getShopUrl();
                        mLevelData.postValue(response.data);
                        // The install-day count is sent as a string; errors in this advert call
                        // become an empty response, so the chain goes on to fetch the modules.
                        return mApi.getAdvertsByInstallDay("vip_center", String.valueOf(FZApplicationGlobalData.getInstance().getDaysSinceStart())).onErrorReturn(throwable -> new FZResponse<>()); // 忽略报错
                    })
                    .flatMap(response -> {
                        // Only the first advert is used.
                        if (response.data != null && response.data.size() > 0) {
                            mVipAdMsg = response.data.get(0).title;
                            mAdUrl = response.data.get(0).url;
                            mAdId = response.data.get(0).id;
                        }
                        return mApi.getUserModules();
                    });
        }
        // Runs while inviteAdList is still empty. The combiner replaces its contents
        // with the new adverts and passes the module response through unchanged.
        if (FZUtils.isListEmpty(inviteAdList)) {
            // zip waits for both requests; an advert error becomes an empty response, but a
            // module-request error still fails the whole load.
            observable = Observable.zip(mApi.getAdverts("my_invite_politely").onErrorReturn(throwable -> new FZResponse<>()), observable, (response1, response2) -> {
                inviteAdList.clear();
                if (response1.data != null) {
                    inviteAdList.addAll(response1.data);
                }
                return response2;
            });
        }
        mSubscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse<List<FZMycenterWrapper>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                mLoadingState.setValue(LoadingState.ERROR);
            }

            @Override
            public void onSuccess(FZResponse<List<FZMycenterWrapper>> response) {
                super.onSuccess(response);
                List<Object> list = new ArrayList<>();

                // 初始化头部
                if (!FZLoginManager.getInstance().isGuest() && mFZPersonSpace != null) {
                    // The full header is built only for a logged-in user whose member space has
                    // loaded; otherwise a plain MyCenterHead(0) takes its place.
                    list.add(MyCenterHead.fromPersonSpace(mFZPersonSpace, mAdId, mVipAdMsg, mAdUrl, inviteAdList));
                } else {
                    list.add(new MyCenterHead(0));
                }

                for (FZMycenterWrapper wrapper : response.data) {


                    List<MyCenterModuleItem> itemList = new ArrayList<>();
                    for (FZMycenterWrapper.MyCenterModuleBean bean : wrapper.data) {
                        // Only the listed types become items, and any other type is dropped
                        // silently; "model", "collage" and "custom" are kept even though tapping
                        // them in MyCenterModuleVH only sends the analytics event.
                        switch (bean.type) {
                            case "buy": // 已购
                            case "model": // 动态模块
                            case "subtitle": // 配音记录
                            case "words": // 生词本
                            case "set": // 设置
                            case "support": // 去评分
                            case "click":
                            case "message": // 消息中心
                            case "abctime_book": // abctime
                            case "leap":
                            case "match": // 配音赛事
                            case "my_coupon": // 优惠券
                            case "redeem": // 兑换码激活
                            case "activity": // 我参与的活动
                            case "plan": // 计划
                            case "wallet": // 钱包
                            case "invite": // 跳 h5
                            case "scheme": // 原生schema跳转
                            case "h5entrance": // H5跳转
                            case "study_report": // 学习报告
                            case "recommend_preference": // 精准推荐
                            case "birthday_gift": // 生日礼物
                            case "my_album": // 我的专辑
                            case "collage":
                            case "fun_reading": // 趣味阅读
                            case "custom": // 即将开放
                            case "evaluate":
                                itemList.add(MyCenterModuleItem.fromBean(bean));
                                break;
                            default:
                                break;
                        }

                    }
                    // A module is added even when none of its beans passed the type filter, giving
                    // an empty item list.
                    list.add(MyCenterModule.fromWrapper(wrapper, itemList));
                }

                // Published only when member space has been loaded in this or an earlier fetch.
                if (mFZPersonSpace != null) {
                    // 更新头像
                    mPersonSpace.setValue(mFZPersonSpace);
                }

                // The list is set before SHOW_CONTENT so an observer reacting to the state already
                // finds the new data.
                mDataList.setValue(list);
                mLoadingState.setValue(LoadingState.SHOW_CONTENT);
            }
        }));

        // Started after the main request is subscribed, so the UGC info loads in parallel and may
        // arrive before or after the page data.
        fetchUgcInfo();
    }


    public MutableLiveData<List<Object>> getDataList() {
        return mDataList;
    }

    public MutableLiveData<FZPersonSpace> getPersonSpace() {
        return mPersonSpace;
    }

    public MutableLiveData<Integer> getMsgCount() {
        return mMsgCount;
    }

    public MutableLiveData<Boolean> getIsShowMsgCount() {
        return mIsShowMsgCount;
    }

    public MutableLiveData<LoadingState> getLoadingState() {
        return mLoadingState;
    }

    public int getIntegral() {
        return integral;
    }

    /**
     * The count always mirrors the total, but the badge shows only when the tab count is above
     * zero and the total is also above zero; for example, a tab count of 0 with a total of 5 hides
     * it.
     */
    public void updateMsgPoint() {
        mMsgCount.setValue(FZRedPointManager.getInstance().getTotalCount());
        if (FZRedPointManager.getInstance().getTabCount() > 0) {
            mIsShowMsgCount.setValue(FZRedPointManager.getInstance().getTotalCount() > 0);
        } else {
            mIsShowMsgCount.setValue(false);
        }
    }

    public MutableLiveData<List<NotifyMessageBean>> mNotifyMessage = new MutableLiveData<>();
    /**
     * Requests the first 20 system messages (start 0) with show_type 2.
     */
    public void getNotifyMessage() {
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(0));
        params.put("rows", String.valueOf(20));
        params.put("show_type", String.valueOf(2));
        mSubscriptions.add(FZNetBaseSubscription.subscribe(mApi.getSystemMessages(params), new FZNetBaseSubscriber<FZResponse<List<NotifyMessageBean>>>() {
            @Override
            public void showErrorToast(String s) {
                super.showErrorToast(s);

            }

            @Override
            public void onSuccess(FZResponse<List<NotifyMessageBean>> rootData) {
                super.onSuccess(rootData);
                List<NotifyMessageBean> notifyMessageList = rootData.data;
                if (FZUtils.isListNotEmpty(notifyMessageList)) {
                    //反转数组
                    Collections.reverse(notifyMessageList);
                    for (NotifyMessageBean bean : notifyMessageList) {
                        TrackHelper.trackInAppPush(bean);
                    }
                    mNotifyMessage.setValue(notifyMessageList);
                }
            }
        }));
    }
}

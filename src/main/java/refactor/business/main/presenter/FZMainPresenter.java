package refactor.business.main.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.fz.lib.logger.FZLogger;
import com.fz.module.common.utils.prefer.PreferProcessFactory;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.im.ImManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.FZAppConstants;
import refactor.business.FZPreferenceHelper;
import refactor.business.FZRedPointManager;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.advert.model.FZAdvertModel;
import refactor.business.advert.model.FZAdvertOnOff;
import refactor.business.dub.dubbing.AiCorrectionHelper;
import refactor.business.dub.model.FZDubModel;
import refactor.business.dub.model.bean.EvaluateUserInfoEntity;
import refactor.business.dub.model.bean.FZExplain;
import refactor.business.event.FZEventSubcribeNews;
import refactor.business.event.FZEventUpdateMsg;
import refactor.business.group.model.FZGroupModel;
import refactor.business.login.model.FZLoginModel;
import refactor.business.main.contract.FZMainContract$Presenter;
import refactor.business.main.contract.FZMainContract$View;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZInviteInfo;
import refactor.common.base.AbTestEntity;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZTimeUtils;
import refactor.common.utils.FZUtils;
import refactor.sdkinit.SDKInit;
import refactor.service.net.FZDefaultSubscriber;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZMainPresenter extends FZBasePresenter implements FZMainContract$Presenter, BroadCastReceiverUtil.OnReceiveBroadcast {

    private FZMainContract$View view;
    private FZMainModel model;
    private FZRedPointManager redPointManager = FZRedPointManager.getInstance();
    private BroadcastReceiver receiver;

    /**
     * The EventBus and broadcast registrations made here are released only in unsubscribe. Both
     * must stay paired, or events and broadcasts keep reaching a discarded presenter.
     */
    public FZMainPresenter(FZMainContract$View view, FZMainModel model, FZGroupModel groupModel) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.view.setPresenter(this);
        EventBus.getDefault().register(this);

        //消息刷新
        receiver = BroadCastReceiverUtil.registerReceiver(IShowDubbingApplication.getInstance(),
                new String[]{
                        "com.prilavex.peiyin.services.message.ACTION_RECV_GROUP_MESSAGE_SHOW",
                        "com.prilavex.peiyin.services.message.ACTION_RECV_USER_MESSAGE_SHOW",
                        "com.prilavex.peiyin.services.message.SYSTEM_NOTIFICATION",}
                ,this);
    }

    //缓存Ai音标.
    private void loadPhonetics() {
        subscriptions.add(FZNetBaseSubscription.subscribeInBackground(
                new FZDubModel().getExplain().delay(6, TimeUnit.SECONDS),
                new FZNetBaseSubscriber<FZResponse<FZExplain>>() {
                    @Override
                    public void showErrorToast(String msg) { //缓存失败不需要任何处理
                    }

                    @Override
                    public void onSuccess(FZResponse<FZExplain> dto) {
                        if (dto.data == null || !com.fz.lib.utils.FZUtils.isNotEmpty(dto.data.explains)) {
                            return;
                        }

                        Map<String, FZExplain.Phonetic> dictMap = new HashMap<>();

                        // Entries are keyed by ssound_dict, so a later entry with the same key
                        // replaces an earlier one.
                        for (FZExplain.Phonetic phonetic : dto.data.explains) {
                            dictMap.put(phonetic.ssound_dict, phonetic);
                        }

                        AiCorrectionHelper.getInstance().setPhonetics(dictMap);
                    }
                }
        ));
    }

    private void loadRecommendLevel() {
        subscriptions.add(FZNetBaseSubscription.subscribeInBackground(
                new FZLoginModel().getEvaluateUserInfo(),
                new FZNetBaseSubscriber<FZResponse<EvaluateUserInfoEntity>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        FZLogger.log("SDKInit", "getRecommendLevel-error : " + msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<EvaluateUserInfoEntity> dto) {
                        super.onSuccess(dto);
                        EvaluateUserInfoEntity evaluateInfo = dto.data;
                        // The recommended level is stored only after at least one finished
                        // evaluation. The current level and the evaluation flag are always stored.
                        if (evaluateInfo.getEvaluateFinish() == 1) {//完成过一次测评
                            FZPreferenceHelper.getInstance().setRecommendEvaluateLevel(evaluateInfo.getLevel());
                        }
                        FZPreferenceHelper.getInstance().setEvaluateLevel(evaluateInfo.getLevel());
                        FZPreferenceHelper.getInstance().setIsEvaluate(evaluateInfo.getIsEvaluate());
                        FZLogger.log("SDKInit", "getRecommendLevel-success");
                    }
                }
        ));
    }

    @Override
    public void loadSplashAdvert() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getAdverts("wait_ten"),
                new FZNetBaseSubscriber<FZResponse<List<FZAdvertBean>>>() {
                    @Override
                    public void onSuccess(FZResponse<List<FZAdvertBean>> dto) {
                        super.onSuccess(dto);
                        // The key joins today's date string and the user's uid, so the splash ad
                        // shows at most once per user per day.
                        String time = FZTimeUtils.getCurrentDateChinese() + FZLoginManager.getInstance().getUser().getStringUid();
                        if (!FZPreferenceHelper.getInstance().isTimeWithUid(time)) {
                            // The key is marked even when the list is empty, so the ad is not
                            // fetched and tried again that day.
                            FZPreferenceHelper.getInstance().markTimeWithUid(time);
                            if (dto.data.size() > 0) {
                                view.showSplashAdvert(dto.data.get(0));
                            }
                        }
                    }

                    @Override
                    public void showErrorToast(String msg) {

                    }
                }));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(context == null || intent == null){
            return;
        }
        String action = intent.getAction();
        if(action == null){
            return;
        }
        switch (action){
            case "com.prilavex.peiyin.services.message.ACTION_RECV_USER_MESSAGE_SHOW":
            case "com.prilavex.peiyin.services.message.ACTION_RECV_GROUP_MESSAGE_SHOW":
            case "com.prilavex.peiyin.services.message.SYSTEM_NOTIFICATION":
                view.refreshUnreadCount();
                break;
        }
    }

    @Override
    public void getUnReadCount() {
        subscriptions.add(FZNetBaseSubscription.subscribe(
                FZRedPointManager.getInstance().refreshCounts().delay(4, TimeUnit.SECONDS),
                new FZDefaultSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean isChange) {
                        super.onNext(isChange);
                        // The badge shows whenever any red-point counter is above 0.
                        view.setNotifyBadge(redPointManager.getTotalCount() > 0);
                    }
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventUpdateMsg event) {
        view.setNotifyBadge(redPointManager.getTotalCount() > 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeEvent(FZEventSubcribeNews event) {
        if (event != null) {
            // The learn badge is shown only when the event carries news. A null event changes
            // nothing.
            view.setLearnBadge(event.news != null);
        }
    }

    @Override
    public void subscribe() {
        super.subscribe();

        //RC token 初始化
        SDKInit.runOnInitThread(new SDKInit.IInitThread() {
            @Override
            public void run() {
                //初始化IM
                ImManager.getIm().connect(IShowDubbingApplication.getInstance(), FZLoginManager.getInstance().getUser().rong_token);
            }

            @Override
            public void onError(String msg) {
            }
        });

        getUnReadCount();
        loadPhonetics();
        loadAbTest();
        loadAdvertSwitches();
        loadRecommendLevel();
    }

    //加载abtest
    public void loadAbTest() {
        subscriptions.add(FZNetBaseSubscription.subscribeInBackground(
                new FZAdvertModel().fetchAbTests().delay(2, TimeUnit.SECONDS),
                new FZNetBaseSubscriber<FZResponse<List<AbTestEntity>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        FZLogger.log("SDKInit", "openAbTest-error : " + msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<AbTestEntity>> dto) {
                        super.onSuccess(dto);
                        for(AbTestEntity entity : dto.data){
                            if("homeShow".equals(entity.getIndex())) {
                                FZPreferenceHelper.getInstance().setAbTestShowHome(entity.getType());
                            }else if("evaluate".equals(entity.getIndex())) {
                                // The evaluate test is skipped for guests. Each non-guest load
                                // stores its type and increments the show count.
                                if(FZLoginManager.getInstance().isGuest()) {
                                    continue;
                                }
                                FZPreferenceHelper.getInstance().setAbTestShowEvaluate(entity.getType());
                                FZPreferenceHelper.getInstance().incrementAbTestShowEvaluateCount();
                            }else if ("showShare".equals(entity.getIndex())) {
                                // The share flag is stored per uid, so different users keep
                                // separate values.
                                PreferProcessFactory.getProcess("module_main").putForUser(FZLoginManager.getInstance().getUser
                                                ().uid,
                                        "PREFER_KEY_SHOW_SHARE", entity.getType());
                            }
                        }
                        FZLogger.log("SDKInit", "openAbTest-success");
                    }
                }
        ));
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        EventBus.getDefault().unregister(this);
        BroadCastReceiverUtil.unregisterReceiver(IShowDubbingApplication.getInstance(),receiver);
    }

    @Override
    public void checkInviteInfo() {
        // Guests are never asked about invites.
        if (FZLoginManager.getInstance().isGuest()) return;
        String checkRecord = FZPreferenceHelper.getInstance().getInviteRemind();
        String uid = "" + FZLoginManager.getInstance().getUser().uid;
        // 弹出邀请
        if (!FZPreferenceHelper.getInstance().getLastUid().equals(uid)
                || TextUtils.isEmpty(checkRecord)) {
            FZMainModel model = new FZMainModel();
            subscriptions.add(FZNetBaseSubscription.subscribe(model.getInviteInfo(uid), new FZNetBaseSubscriber<FZResponse<FZInviteInfo>>() {
                @Override
                public void onSuccess(FZResponse<FZInviteInfo> dto) {
                    super.onSuccess(dto);
                    view.showInviteDialog(dto.data);
                }
            }));
        }
    }

    //获取广告开关
    public void loadAdvertSwitches() {
        subscriptions.add(FZNetBaseSubscription.subscribeInBackground(
                new FZAdvertModel().fetchAdvertOnOff(),
                new FZNetBaseSubscriber<FZResponse<FZAdvertOnOff>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        FZLogger.log("SDKInit", "getAdvertOnOff-error : " + msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<FZAdvertOnOff> dto) {
                        super.onSuccess(dto);
                        // Every switch is on only when its value is exactly 1, and any other value
                        // turns it off. The admob switch is driven by the admoblie field.
                        FZPreferenceHelper.getInstance().setThirdAdvertSdkInited("mobileSdk", dto.data.mobileSdk == 1);
                        if (dto.data.yokmob == 1) {
                            FZPreferenceHelper.getInstance().setThirdAdvertSdkInited("yokmob", true);
                        } else {
                            FZPreferenceHelper.getInstance().setThirdAdvertSdkInited("yokmob", false);
                        }
                        if (dto.data.admoblie == 1) { //admoblie独立开关
                            FZPreferenceHelper.getInstance().setThirdAdvertSdkInited("admob", true);
                        } else {
                            FZPreferenceHelper.getInstance().setThirdAdvertSdkInited("admob", false);
                        }
                        if (dto.data.vipOvertimeCard == 1) {
                            FZPreferenceHelper.getInstance().setVipOvertimeCard(true);
                        } else {
                            FZPreferenceHelper.getInstance().setVipOvertimeCard(false);
                        }
                        FZPreferenceHelper.getInstance().setAlbumVideoAdDialog(dto.data.activityPop == 1);  //1 : 活动弹框
                        FZAppConstants.isShowDubbing = dto.data.dubbing_explain == 1;             //1 : 打开解析
                        FZPreferenceHelper.getInstance().setCheckedMonthPay(dto.data.isCheckedMonthPay());      //月度支付开关

                        //自动打节奏开关
                        PreferProcessFactory.getProcess("module_main").put("PREFER_KEY_AUTORHYTHM", dto.data.autorhythm);
                        FZLogger.log("SDKInit", "getAdvertOnOff-success ");
                    }
                }));
    }

    @Override
    public void recordEvent(String eventName, String info) {

    }
}

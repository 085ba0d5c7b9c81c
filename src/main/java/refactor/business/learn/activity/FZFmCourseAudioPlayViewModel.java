/*
 * Loads an FM course's detail and its lesson list for the audio player screen, hands both to the
 * notification manager and the shared audio player, and signals the view through
 * loadingStateLiveData. fetchData and reloadData both request the detail first and then, inside a
 * flatMap, the lesson list. They store the results in the shared audioDetail object, which every
 * other method reads, so audioDetail must be set before any call. collect adds the course to
 * collections or removes it, then reports the result through collectLiveData and an event bus
 * post. The subtitle mode is kept in preferences as an enum ordinal.
 */
package refactor.business.learn.activity;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fz.module.common.CommonData;
import com.fz.module.common.utils.CommonUtil;
import com.fz.module.common.utils.prefer.PreferProcessFactory;
import com.prilavex.peiyin.util.FZFmAudioPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.business.event.FZEventFmCollect;
import refactor.business.learn.FmNotifyManager;
import refactor.business.learn.model.FZLearnModel;
import refactor.business.learn.model.bean.FZCollection;
import refactor.business.learn.model.bean.FZFmCourseAudioDetail;
import refactor.business.learn.model.bean.FZFmCourseContent;
import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.business.learn.view.FmSrtLanguage;
import refactor.business.login.model.FZUser;
import refactor.common.LoadingState;
import refactor.common.base.FZBaseMvvmViewModel;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;
import rx.functions.Func1;

public class FZFmCourseAudioPlayViewModel extends FZBaseMvvmViewModel{

    /**
     * One model instance serves both the collection requests and the lesson-list requests.
     */
    protected FZLearnModel mModel = new FZLearnModel();
    /**
     * Receives the requested collect state only after a successful add or delete; postValue lets
     * the network callback deliver it from any thread.
     */
    protected MutableLiveData<Boolean> collectLiveData = new MutableLiveData<>();
    /**
     * Holds the course id, learn plan id, cached detail and lesson list. The caller must assign it
     * before fetchData, and the callbacks below change it in place.
     */
    public FZFmCourseAudioDetail audioDetail;

    /**
     * Adding sends the course id and removing sends the stored collect_id. The method returns
     * early while no detail is loaded, so it does nothing before fetchData succeeds.
     */
    public void collect(boolean isCollect) {
        final FZFmCourseDetail fmCourseDetail = audioDetail.fmCourseDetail;
        if (fmCourseDetail == null) return;
        Observable observable;
        if (isCollect) {
            observable = mModel.addAudioCollection(fmCourseDetail.id);
        } else {
            observable = mModel.deleteCollection(fmCourseDetail.collect_id);
        }

        // Final copy so that the anonymous subscriber can read the requested state.
        final boolean collect = isCollect;
        mSubscriptions.add(FZNetBaseSubscription
                .subscribe(observable, new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);

                    }

                    @Override
                    public void onSuccess(FZResponse response) {
                        super.onSuccess(response);
                        // On add, the server's collection id replaces collect_id. On delete it is
                        // reset to "0", which isCollect reads as not collected.
                        if (collect) {
                            FZCollection fzCollection = (FZCollection) response
                                    .data;
                            audioDetail.fmCourseDetail.collect_id = fzCollection.collect_id;
                        } else {
                            audioDetail.fmCourseDetail.collect_id = "0";
                        }

                        // Posts the new collect_id for other listeners first, then the requested
                        // state for this view, then an analytics event keyed by the course id.
                        EventBus.getDefault().post(new FZEventFmCollect(audioDetail.fmCourseDetail.collect_id));
                        collectLiveData.postValue(collect);
                        Map<String, Object> trackMap = new HashMap<>();
                        trackMap.put("collection_type", "FM");
                        trackMap.put("collection_id", audioDetail.fmCourseDetail.id);
                        FZSensorsTrack.trackEvent("collection", trackMap);
                    }
                }));
    }


    public void fetchData(){
        // With no cached detail, two chained requests run. Otherwise the cached detail and list
        // are reused without any network call.
        if (audioDetail.fmCourseDetail == null) {
            mSubscriptions.add(
                    FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi()
                                    .getAudioDetail(audioDetail.fmCourseId, CommonUtil.getSignatureKey(CommonData.application))
                                    .flatMap(new Func1<FZResponse<FZFmCourseDetail>, Observable<FZResponse<List<FZFmCourseContent>>>>() {
                                        @Override
                                        public Observable<FZResponse<List<FZFmCourseContent>>> call(FZResponse<FZFmCourseDetail> fmCourseDetailFZResponse) {
                                            // The detail is stored before the lesson request
                                            // starts, so it is already set when onSuccess stamps
                                            // the lessons.
                                            audioDetail.fmCourseDetail = fmCourseDetailFZResponse.data;
                                            // The lesson list for the same course id is requested
                                            // only after the detail has arrived.
                                            return mModel.getCourseContents(audioDetail.fmCourseId, 0);
                                        }
                                    }),
                            new FZNetBaseSubscriber<FZResponse<List<FZFmCourseContent>>>() {
                                @Override
                                public void onSuccess(FZResponse<List<FZFmCourseContent>> fzResponse) {
                                    super.onSuccess(fzResponse);
                                    // Copies the response list into a new ArrayList, and the
                                    // stamping below edits this copy.
                                    audioDetail.fmCourseContentList = new ArrayList<>(fzResponse.data);
                                    // Each lesson gets the course-level fields and its index. For
                                    // example, three lessons receive positions 0, 1 and 2 in
                                    // response order.
                                    int index=0;
                                    for (FZFmCourseContent fmCourseContent : audioDetail.fmCourseContentList) {
                                        fmCourseContent.teacherId = audioDetail.fmCourseDetail.tch_id;
                                        fmCourseContent.position = index++;
                                        fmCourseContent.teacherName = audioDetail.fmCourseDetail.tch_name;
                                        fmCourseContent.courseName = audioDetail.fmCourseDetail.title;
                                        fmCourseContent.learnPlanId = audioDetail.learnPlanId;
                                        // canUse is checked for each lesson but reads only the
                                        // course detail, so this loop marks either every lesson as
                                        // obtained or none of them.
                                        if (audioDetail.fmCourseDetail.canUse()) {
                                            fmCourseContent.setHasObtain(true);
                                        }
                                    }
                                    // The notification manager gets the whole detail before the
                                    // player gets the list. SHOW_CONTENT is posted last, after
                                    // both hold the data.
                                    FmNotifyManager.getInstance().setAudioDetail(audioDetail);
                                    FZFmAudioPlayer.getInstance().setCourseList(audioDetail.fmCourseContentList);
                                    loadingStateLiveData.postValue(LoadingState.SHOW_CONTENT);
                                }
                            }));
        } else {
            // Cached path: the same three hand-offs as after a fetch, in the same order.
            FmNotifyManager.getInstance().setAudioDetail(audioDetail);
            FZFmAudioPlayer.getInstance().setCourseList(audioDetail.fmCourseContentList);
            loadingStateLiveData.postValue(LoadingState.SHOW_CONTENT);
        }
    }



    /**
     * True when the price is above zero or is_vip is 1 or 2, and false with no detail. For
     * example, price 0 with is_vip 0 gives false.
     */
    protected boolean isNeedBuyOrVip() {
        final FZFmCourseDetail fmCourseDetail = audioDetail.fmCourseDetail;
        if (fmCourseDetail == null) return false;
        return fmCourseDetail.audio_price > 0 || fmCourseDetail.is_vip == 1 || fmCourseDetail.is_vip == 2;
    }


    /**
     * 已经支付购买
     */
    protected void setHasPay() {
        // Returns early without a detail. The lesson list must be non-null here, because it is
        // iterated directly.
        final FZFmCourseDetail fmCourseDetail = audioDetail.fmCourseDetail;
        if (fmCourseDetail == null) return;
        // canUse in the loop below is evaluated after this flag is set.
        fmCourseDetail.setIsBuy(true);

        // Restamps the course fields but leaves position as it is, keeping the indexes assigned
        // when the list was loaded.
        for (FZFmCourseContent fzFmCourseContent : audioDetail.fmCourseContentList) {
            fzFmCourseContent.teacherId = fmCourseDetail.tch_id;
            fzFmCourseContent.teacherName = fmCourseDetail.tch_name;
            fzFmCourseContent.courseName = fmCourseDetail.title;
            fzFmCourseContent.learnPlanId = audioDetail.learnPlanId;
            if (fmCourseDetail.canUse()) {
                fzFmCourseContent.setHasObtain(true);
            }
        }
        FZFmAudioPlayer.getInstance().setCourseList(audioDetail.fmCourseContentList);
        loadingStateLiveData.postValue(LoadingState.SHOW_CONTENT);
    }

    /**
     * Always refetches both the detail and the lessons, replacing whatever is cached.
     */
    public void reloadData(final boolean hasPaied) {
        mSubscriptions.add(
                FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi()
                                .getAudioDetail(audioDetail.fmCourseId, CommonUtil.getSignatureKey(CommonData.application))
                                .flatMap(new Func1<FZResponse<FZFmCourseDetail>, Observable<FZResponse<List<FZFmCourseContent>>>>() {
                                    @Override
                                    public Observable<FZResponse<List<FZFmCourseContent>>> call(FZResponse<FZFmCourseDetail> fmCourseDetailFZResponse) {
                                        audioDetail.fmCourseDetail = fmCourseDetailFZResponse.data;
                                        return mModel.getCourseContents(audioDetail.fmCourseId, 0);
                                    }
                                }),
                        new FZNetBaseSubscriber<FZResponse<List<FZFmCourseContent>>>() {
                            @Override
                            public void onSuccess(FZResponse<List<FZFmCourseContent>> fzResponse) {
                                super.onSuccess(fzResponse);
                                audioDetail.fmCourseContentList = new ArrayList<>(fzResponse.data);
                                int index=0;
                                for (FZFmCourseContent fmCourseContent : audioDetail.fmCourseContentList) {
                                    fmCourseContent.teacherId = audioDetail.fmCourseDetail.tch_id;
                                    fmCourseContent.position = index++;
                                    fmCourseContent.teacherName = audioDetail.fmCourseDetail.tch_name;
                                    fmCourseContent.courseName = audioDetail.fmCourseDetail.title;
                                    fmCourseContent.learnPlanId = audioDetail.learnPlanId;
                                    if (audioDetail.fmCourseDetail.canUse()) {
                                        fmCourseContent.setHasObtain(true);
                                    }
                                }

                                // With hasPaied, setHasPay marks the fresh detail as bought and
                                // restamps the lessons before the detail goes to the notification
                                // manager below.
                                if (hasPaied) {
                                    setHasPay();
                                }

                                FmNotifyManager.getInstance().setAudioDetail(audioDetail);
                                FZFmAudioPlayer.getInstance().setCourseList(audioDetail.fmCourseContentList);
                                loadingStateLiveData.postValue(LoadingState.SHOW_CONTENT);
                            }
                        }));
    }
    /**
     * 是否可以跟读配音
     */
    protected boolean isFollowFmCanDub(FZUser fzUser) {
        // fzUser is dereferenced without a check, so the caller must pass one. Returns true for an
        // SVip user or when is_buy is 1, and false with no detail.
        final FZFmCourseDetail fmCourseDetail = audioDetail.fmCourseDetail;
        if (fmCourseDetail == null) return false;
        return fzUser.isSVip()||fmCourseDetail.is_buy == 1;
    }

    protected boolean isCollect() {
        final FZFmCourseDetail fmCourseDetail = audioDetail.fmCourseDetail;
        if (fmCourseDetail == null) return false;
        // Both an empty id and "0" mean not collected. For example, "0" gives false and "15" gives
        // true.
        return !TextUtils.isEmpty(fmCourseDetail.collect_id) && !"0".equals(audioDetail.fmCourseDetail.collect_id);
    }
    /**
     * 字幕展示模式
     */
    protected FmSrtLanguage getFmSrtLanguage() {
        // The stored int must be a valid FmSrtLanguage ordinal, as written by saveSrtMode. The
        // default 0 selects the first constant.
        int language = PreferProcessFactory.getProcess("module_main")
                .getInt("fm_srt_language_mode", 0);
        return FmSrtLanguage.values()[language];
    }

    /**
     * Saves the ordinal, so reordering the enum constants changes what already stored values mean.
     */
    protected void saveSrtMode(FmSrtLanguage fmSrtLanguage) {
        PreferProcessFactory.getProcess("module_main")
                .putInt("fm_srt_language_mode", fmSrtLanguage.ordinal());
    }
}

/*
 * Backs the dubbing-complete screen: the UI observes the public LiveData fields, and each method
 * fills them from an FZRequestApi request. Every request is added to one CompositeSubscription,
 * which onCleared cancels. Most methods read mDubCompleteData, so setDubCompleteData must be
 * called first, as the hosting activity does. Some results (show result, phonetic map, words
 * setting) are kept in fields and read through getters instead of LiveData. fetchShowDetail swaps
 * in a fresh DubbingArt but keeps the local audio, and it reaches the network only until one fetch
 * has succeeded.
 */
package refactor.business.dub.complete;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.utils.CommonUtil;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.advert.VipAdHelper;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.dub.model.bean.FZExplain;
import refactor.business.dub.model.bean.FZNewWordNumber;
import refactor.business.dub.model.bean.FZOCourseRelated;
import refactor.business.dub.model.bean.FZShowResult;
import refactor.business.nwords.model.bean.FZNewWordsSettingBean;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Describe:配音作品完成页VM
 */
public class DubCompleteViewModel extends ViewModel {

    /**
     * Only set when the merged list of courses and ad is non-empty, so an empty result leaves the
     * previous value in place.
     */
    public final MutableLiveData<List<GuessYouLikeVH$GuessYouLikeCourse>> courseList = new MutableLiveData<>();
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    public final MutableLiveData<String> toast = new MutableLiveData<>();
    /**
     * Emits 1 when the caller asked for the audio to be downloaded and 0 otherwise, once the show
     * detail is available.
     */
    public final MutableLiveData<Integer> downloadFlag = new MutableLiveData<>();
    public final MutableLiveData<Integer> nWords = new MutableLiveData<>();//生词数量
    public final MutableLiveData<Boolean> nWordsConfig = new MutableLiveData<>();//生词配置
    public final MutableLiveData<List<UnKnowWord>> unKnowWordList = new MutableLiveData<>();//生词列表

    //知识点完成度和知识点
    public final MutableLiveData<DubKnowledgePoints> knowledgePoints = new MutableLiveData<>();
    //知识点对应的题目
    public final MutableLiveData<List<DubNewKnowledgePoinitsQuestion>> knowledgePointsQuestions = new MutableLiveData<>();

    /**
     * Collects every request started here so onCleared can cancel all of them together.
     */
    private final CompositeSubscription mSubscriptions;
    private final FZRequestApi mApi;
    /**
     * Null until setDubCompleteData runs; the request methods dereference it without a check.
     */
    private DubCompleteData mDubCompleteData;
    /**
     * Becomes true only after a successful fetch, so a failed fetch is retried on the next call.
     */
    private boolean mIsFetchedShowDetail;
    private FZNewWordsSettingBean settingBean;
    private FZShowResult mShowResult;//成绩结果接口返回的值
    /**
     * Rebuilt on each getExplains call; stays null until the first explain response arrives.
     */
    private Map<String, FZExplain.Phonetic> mSupportPhoneticMap;//音标解释，按ssound_dict索引

    public DubCompleteViewModel() {
        mSubscriptions = new CompositeSubscription();
        mApi = FZNetManager.getInstance().getRequestApi();
    }

    /**
     * 重新获取作品详情并保留本地音频，只请求一次
     */
    public void fetchShowDetail(String showId, boolean isDownloadAudio) {
        // Already fetched: only the download flag is re-emitted and no request is made.
        if (mIsFetchedShowDetail) {
            downloadFlag.setValue(isDownloadAudio ? 1 : 0);

        } else {
            // The modal stays up until either the error or the success callback dismisses it.
            loadingState.setValue(LoadingState.MODAL_LOADING);
            mSubscriptions.add(FZNetBaseSubscription.subscribe(mApi.getShowDetail(showId, null,
                    4, CommonUtil.getSignatureKey(IShowDubbingApplication.getInstance())),
                    new FZNetBaseSubscriber<FZResponse<DubbingArt>>() {

                        @Override
                        public void showErrorToast(String msg) {
                            super.showErrorToast(msg);
                            loadingState.setValue(LoadingState.MODAL_DISMISS);
                            toast.setValue(msg);
                        }

                        @Override
                        public void onSuccess(FZResponse<DubbingArt> fzResponse) {
                            super.onSuccess(fzResponse);
                            loadingState.setValue(LoadingState.MODAL_DISMISS);

                            DubbingArt artTemp = fzResponse.data;
                            // The fetched DubbingArt takes the audio value of the current one
                            // before replacing it, so the local recording reference survives the
                            // refresh.
                            artTemp.audio = mDubCompleteData.getDubbingArt().audio;
                            mDubCompleteData.setDubbingArt(artTemp);
                            downloadFlag.setValue(isDownloadAudio ? 1 : 0);

                            // Set only after the data has been replaced, so an earlier failure
                            // never marks the detail as fetched.
                            mIsFetchedShowDetail = true;
                        }
                    }));
        }
    }

    public DubCompleteData getDubCompleteData() {
        return mDubCompleteData;
    }

    public DubKnowledgePoints getDubKnowledgePoints() {
        // Can be null until getKnowledgePoints has stored a server result, unless the passed-in
        // data already carried points.
        return mDubCompleteData.mDubKnowledgePoints;
    }

    /**
     * Chains two requests: the phonetic explain list fills mSupportPhoneticMap, then the stored
     * grade result is sent to get the show result. Only success is handled here; on failure
     * mShowResult keeps its old value.
     */
    public void getExplains() {
        mSubscriptions.add(FZNetBaseSubscription.subscribe(mApi.getPhoneticExplainDetail()
                            .flatMap(fzResponse -> {
                                // A fresh map each time; when two entries share a ssound_dict key,
                                // the later one wins.
                                mSupportPhoneticMap = new HashMap<>();
                                FZExplain explain = fzResponse.data;
                                for (FZExplain.Phonetic phonetic : explain.explains) {
                                    mSupportPhoneticMap.put(phonetic.ssound_dict, phonetic);
                                }

                                Map<String, String> parameters = new HashMap<>();
                                // The raw grade result string from the completion data is sent
                                // as-is under this parameter name.
                                parameters.put("evalue_original_json", mDubCompleteData.getGradeResult());
                                return mApi.getShowGradeResult(parameters);
                            }),
                new FZNetBaseSubscriber<FZResponse<FZShowResult>>() {
                    @Override
                    public void onSuccess(FZResponse<FZShowResult> showResultFZResponse) {
                        super.onSuccess(showResultFZResponse);
                        mShowResult = showResultFZResponse.data;
                    }
                }));
    }

    /**
     * zip waits for both the ad list and the related courses, then merges them into one list for
     * courseList.
     */
    public void getGuessYouLikeCourseList() {
        mSubscriptions.add(FZNetBaseSubscription.subscribe(Observable.zip(
                mApi.getAdvertLists("complete_dubbing", 3, 4),
                mApi.getRelatedCourses(0, 20, mDubCompleteData.getCourseId(), mDubCompleteData.getAlbumId(), 0,
                        FZLoginManager.getInstance().getUser().getStudyStageGrade(), "show_add"),
                (advertListResponse, listFZResponse) -> {
                    FZResponse<List<GuessYouLikeVH$GuessYouLikeCourse>> response = new FZResponse<>();
                    List<FZOCourseRelated> courseRelateds = listFZResponse.data;//需要展示的课程
                    List<FZAdvertBean> adverts = advertListResponse.data;//需要展示的广告
                    // Only the first ad is used; an empty or null ad list means no ad entry.
                    FZAdvertBean advertBean = FZUtils.isListNotEmpty(adverts) ? adverts.get(0) : null;
                    List<GuessYouLikeVH$GuessYouLikeCourse> courseList1 = new ArrayList<>();
                    if (FZUtils.isListNotEmpty(courseRelateds)) {
                        GuessYouLikeVH$GuessYouLikeCourse course;
                        for (int i = 0; i < courseRelateds.size(); i++) {
                            FZOCourseRelated courseRelated = courseRelateds.get(i);
                            course = new GuessYouLikeVH$GuessYouLikeCourse(courseRelated.id + "", courseRelated.pic,
                                    courseRelated.title, null, false, courseRelated.views, courseRelated.shows, courseRelated.sub_title, courseRelated.duration);
                            courseList1.add(course);
                        }
                        if (advertBean != null) {
                            // With two or more courses the ad goes into the second slot. For
                            // courses A, B, C the list becomes A, ad, B, C; with only A it becomes
                            // A, ad.
                            if (courseList1.size() >= 2) {
                                courseList1.add(1, new GuessYouLikeVH$GuessYouLikeCourse(advertBean.id, advertBean.pic, advertBean.title, advertBean, true, 0, 0, advertBean.sub_title, 0));
                            } else {
                                courseList1.add(new GuessYouLikeVH$GuessYouLikeCourse(advertBean.id, advertBean.pic, advertBean.title, advertBean, true, 0, 0, advertBean.sub_title, 0));
                            }
                        }

                    } else {
                        //没有课程则只加载广告
                        if (advertBean != null) {
                            // With no courses the list holds just the ad, or stays empty when
                            // there is no ad either.
                            courseList1.add(new GuessYouLikeVH$GuessYouLikeCourse(advertBean.id, advertBean.pic, advertBean.title, advertBean, true, 0, 0, advertBean.sub_title, 0));
                        }
                    }
                    response.data = courseList1;
                    // The merged response takes the course request's status, so the subscriber
                    // judges success by the course request.
                    response.status = (listFZResponse.status);

                    return response;
                }), new FZNetBaseSubscriber<FZResponse<List<GuessYouLikeVH$GuessYouLikeCourse>>>() {

            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<GuessYouLikeVH$GuessYouLikeCourse>> listFZResponse) {
                super.onSuccess(listFZResponse);
                // An empty merged list does not update courseList.
                if (FZUtils.isListNotEmpty(listFZResponse.data)) {
                    courseList.setValue(listFZResponse.data);
                }
            }
        }));
    }

    /**
     * Sends the knowledge point ids as a JSON string array; ids 12 and 7 become ["12","7"].
     * Requires mDubKnowledgePoints to be non-null, for example after getKnowledgePoints has
     * succeeded.
     */
    public void getKnowledgePointQuestions() {
        String dubKps[] = new String[mDubCompleteData.mDubKnowledgePoints.kpLists.size()];
        int index = 0;
        for (DubKnowledgePoints.DubKnowledgePoint knowledgePoint : mDubCompleteData.mDubKnowledgePoints.kpLists) {
            dubKps[index] = knowledgePoint.id + "";
            index++;
        }

        mSubscriptions.add(FZNetBaseSubscription.subscribe(mApi.getDubQuestionList(new Gson().toJson(dubKps)),
                new FZNetBaseSubscriber<FZResponse<List<DubNewKnowledgePoinitsQuestion>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<DubNewKnowledgePoinitsQuestion>> listFZResponse) {
                        super.onSuccess(listFZResponse);
                        knowledgePointsQuestions.setValue(listFZResponse.data);
                    }
                }));
    }

    public void getKnowledgePoints() {
        // Points that are already cached are re-emitted without a request.
        if (mDubCompleteData.mDubKnowledgePoints != null) {
            knowledgePoints.setValue(mDubCompleteData.mDubKnowledgePoints);
            return;
        }

        mSubscriptions.add(FZNetBaseSubscription.subscribe(mApi.getDubbingReport(mDubCompleteData.getShowId()),
                new FZNetBaseSubscriber<FZResponse<DubKnowledgePoints>>() {

                    // Overridden without calling super, so no error toast is shown; posting null
                    // lets the observer handle the missing report.
                    @Override
                    public void showErrorToast(String msg) {
                        //不显示错误提示
                        knowledgePoints.setValue(null);
                    }

                    @Override
                    public void onSuccess(FZResponse<DubKnowledgePoints> dubKnowledgePointsFZResponse) {
                        super.onSuccess(dubKnowledgePointsFZResponse);
                        knowledgePoints.setValue(dubKnowledgePointsFZResponse.data);
                        // Cached in the completion data, so later calls and getDubKnowledgePoints
                        // reuse it without another request.
                        mDubCompleteData.mDubKnowledgePoints = dubKnowledgePointsFZResponse.data;
                    }
                }));
    }

    /**
     * Adds the new words for this upload, then posts their count to nWords and the words
     * themselves to unKnowWordList.
     */
    public void getNewWordNumber(String waterMarkId) {
        mSubscriptions.add(FZNetBaseSubscription.subscribe(mApi.addWordWithUpload(2, waterMarkId),
                new FZNetBaseSubscriber<FZResponse<FZNewWordNumber>>() {

                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        // On error the count becomes 0 and the word list is left unchanged.
                        nWords.setValue(0);
                    }

                    @Override
                    public void onSuccess(FZResponse<FZNewWordNumber> fzNewWordNumberFZResponse) {
                        super.onSuccess(fzNewWordNumberFZResponse);
                        if (fzNewWordNumberFZResponse.data != null) {
                            nWords.setValue(fzNewWordNumberFZResponse.data.new_words);
                            // An empty add_words still posts an empty list, so observers are
                            // cleared.
                            List<UnKnowWord> unKnowWords = new ArrayList<>();
                            if (FZUtils.isListNotEmpty(fzNewWordNumberFZResponse.data.add_words)) {
                                for (FZNewWordNumber.Word word : fzNewWordNumberFZResponse.data.add_words) {
                                    unKnowWords.add(new UnKnowWord(word.word, word.id));
                                }
                            }
                            unKnowWordList.setValue(unKnowWords);
                        } else {
                            // A null body sets the count to 0 but does not touch unKnowWordList.
                            nWords.setValue(0);
                        }
                    }
                }));
    }

    /**
     * 获取后台生词配置
     */
    public void getNewWordsConfig() {
        // nWordsConfig is true only when a non-null setting arrives; that setting is kept for
        // getSettingBean.
        mSubscriptions.add(FZNetBaseSubscription.subscribe(mApi.getWordsConfig(), new FZNetBaseSubscriber<FZResponse<FZNewWordsSettingBean>>() {
            @Override
            public void showErrorToast(String msg) {
                // Shows the message directly through ToastUtils and does not call super.
                ToastUtils.show(msg);
                nWordsConfig.setValue(false);
            }

            @Override
            public void onSuccess(FZResponse<FZNewWordsSettingBean> fzNewWordsSettingBeanFZResponse) {
                if (fzNewWordsSettingBeanFZResponse.data != null) {
                    settingBean = fzNewWordsSettingBeanFZResponse.data;
                    nWordsConfig.setValue(true);
                } else {
                    nWordsConfig.setValue(false);
                }
            }
        }));
    }

    /**
     * Null until getNewWordsConfig has received a non-null setting.
     */
    public FZNewWordsSettingBean getSettingBean() {
        return settingBean;
    }

    /**
     * Null until both requests chained in getExplains have succeeded.
     */
    public FZShowResult getShowResult() {
        return mShowResult;
    }

    public Map<String, FZExplain.Phonetic> getSupportPhoneticMap() {
        return mSupportPhoneticMap;
    }

    /**
     * Requests the VIP marketing ad only when VipAdHelper has nothing stored under key 3. The
     * first ad returned is stored there, so later calls skip the request.
     */
    public void loadReportAd() {
        if (VipAdHelper.getInstance().getBean(3) == null) {
            mSubscriptions.add(FZNetBaseSubscription.subscribe(mApi.getAdvertLists("vip_marketing", 3, 4),
                    new FZNetBaseSubscriber<FZResponse<List<FZAdvertBean>>>() {

                        @Override
                        public void onSuccess(FZResponse<List<FZAdvertBean>> listFZResponse) {
                            super.onSuccess(listFZResponse);
                            if (FZUtils.isListNotEmpty(listFZResponse.data)) {
                                VipAdHelper.getInstance().putBean(3, listFZResponse.data.get(0));
                            }
                        }
                    }));
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels pending requests so their callbacks no longer set LiveData after the ViewModel
        // is gone.
        mSubscriptions.unsubscribe();
    }

    /**
     * 移除后台生词
     */
    public void removeUnKnowWord(UnKnowWord word) {
        // Deletes the word on the server by its text; the response is ignored and unKnowWordList
        // is not changed here.
        mSubscriptions.add(FZNetBaseSubscription.subscribe(mApi.deleteWord(word.getWord(), "0"), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void onSuccess(FZResponse fzResponse) {
                super.onSuccess(fzResponse);
            }
        }));
    }


    public void setDubCompleteData(DubCompleteData dubCompleteData) {
        mDubCompleteData = dubCompleteData;
    }

    /**
     * 推荐当前作品到高手秀场
     */
    public void showRecommend(String mShowId) {
        // Both the error and the success path dismiss the modal and post a toast message.
        loadingState.setValue(LoadingState.MODAL_LOADING);
        mSubscriptions.add(FZNetBaseSubscription.subscribe(mApi.recommendShow(mShowId), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                loadingState.setValue(LoadingState.MODAL_DISMISS);
                toast.setValue(msg);
            }

            @Override
            public void onSuccess(FZResponse fzResponse) {
                super.onSuccess(fzResponse);
                loadingState.setValue(LoadingState.MODAL_DISMISS);
                toast.setValue("已成功为当前作品推荐到高手秀场");
            }
        }));
    }
}

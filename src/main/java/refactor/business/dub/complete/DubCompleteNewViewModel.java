/*
 * Holds the state behind the dubbing-complete screen and runs its network calls. Each request is
 * added to mSubscriptions and reports back through public LiveData fields. fetchShowDetail loads
 * the full show once; later calls only re-publish the download choice. getExplains chains the
 * phonetic explanations into a grade-result request and keeps both results for the getters. The
 * new-word calls publish a count, a word list and a settings flag. Loading and error messages flow
 * through loadingState and toast.
 */
package refactor.business.dub.complete;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.utils.CommonUtil;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.dub.model.bean.FZExplain;
import refactor.business.dub.model.bean.FZNewWordNumber;
import refactor.business.dub.model.bean.FZShowResult;
import refactor.business.nwords.model.bean.FZNewWordsSettingBean;
import refactor.common.base.FZBaseMvvmViewModel;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

public class DubCompleteNewViewModel extends FZBaseMvvmViewModel {
    /**
     * Becomes true only when the words config arrives with data, which is kept in settingBean. It
     * becomes false on error or when the data is empty.
     */
    public final MutableLiveData<Boolean> nWordsConfig = new MutableLiveData<>();
    public final MutableLiveData<Integer> nWords = new MutableLiveData<>();
    public final MutableLiveData<List<UnKnowWord>> unKnowWordList = new MutableLiveData<>();
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    public final MutableLiveData<String> toast = new MutableLiveData<>();
    /**
     * Receives DOWNLOAD_FLAG_TIKTOK or DOWNLOAD_FLAG_NORMAL once the show detail is available,
     * mirroring the tiktok argument of fetchShowDetail.
     */
    public final MutableLiveData<Integer> downloadFlag = new MutableLiveData<>();

    public static final int DOWNLOAD_FLAG_NORMAL = 0;
    public static final int DOWNLOAD_FLAG_TIKTOK = 1;

    private final FZRequestApi mApi = FZNetManager.getInstance().getRequestApi();
    /**
     * Stays null until getExplains receives the grade result, so getShowResult can return null
     * before then.
     */
    private FZShowResult mShowResult;
    /**
     * Filled once the first getExplains response arrives, before the grade request is sent. It is
     * therefore set even if that second request fails.
     */
    private Map<String, FZExplain.Phonetic> mSupportPhoneticMap;
    private FZNewWordsSettingBean settingBean;

    /**
     * Read without null checks by getExplains and by fetchShowDetail's success path, so it must be
     * assigned before those run.
     */
    protected DubCompleteData dubCompleteData;
    /**
     * Set only after a successful fetch, so a failed request leaves later calls free to try again.
     * Two calls made before the first response both send a request.
     */
    private boolean mIsFetchedShowDetail;

    public void fetchShowDetail(String showId, final boolean tiktok) {
        // For example, fetchShowDetail(id, true) after a successful fetch publishes 1 right away,
        // with no loading dialog.
        if (mIsFetchedShowDetail) {
            downloadFlag.setValue(tiktok ? DOWNLOAD_FLAG_TIKTOK : DOWNLOAD_FLAG_NORMAL);
            return;
        }
        loadingState.setValue(LoadingState.MODAL_LOADING);
        mSubscriptions.add(FZNetBaseSubscription.subscribe(
                mApi.getShowDetail(showId, null, 4,
                        CommonUtil.getSignatureKey(IShowDubbingApplication.getInstance())),
                new FZNetBaseSubscriber<FZResponse<DubbingArt>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                        toast.setValue(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<DubbingArt> response) {
                        super.onSuccess(response);
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                        DubbingArt dubbingArt = response.data;
                        // Keep the local audio of the current dubbing art
                        dubbingArt.audio = dubCompleteData.getDubbingArt().audio;
                        // From here on, getDubbingArt returns the server's version of the work,
                        // carrying the local audio.
                        dubCompleteData.setDubbingArt(dubbingArt);
                        downloadFlag.setValue(tiktok ? DOWNLOAD_FLAG_TIKTOK : DOWNLOAD_FLAG_NORMAL);
                        mIsFetchedShowDetail = true;
                    }
                }));

    }

    public void getExplains() {
        mSubscriptions.add(FZNetBaseSubscription.subscribe(mApi.getPhoneticExplainDetail()//请求音标和音标讲解
                .flatMap(response -> {
                    // The map is rebuilt from scratch on every call.
                    Map<String, FZExplain.Phonetic> map = mSupportPhoneticMap = new HashMap<>();
                    for (FZExplain.Phonetic phonetic : response.data.explains) {
                        // Phonetics that share a ssound_dict key overwrite each other, so the last
                        // one in the list wins.
                        map.put(phonetic.ssound_dict, phonetic);
                    }
                    Map<String, String> params = new HashMap<>();
                    // The stored raw grade result is sent under the key evalue_original_json.
                    params.put("evalue_original_json", dubCompleteData.getGradeResult());
                    return mApi.getShowGradeResult(params);
                }), new FZNetBaseSubscriber<FZResponse<FZShowResult>>() {
            @Override
            public void onSuccess(FZResponse<FZShowResult> response) {
                super.onSuccess(response);
                mShowResult = response.data;
            }
        }));
    }

    /**
     * nWords is always published: it is set to 0 on error or when data is missing. unKnowWordList
     * is published only when data is present, and it is an empty list when add_words is empty.
     */
    public void getNewWordNumber(String id) {
        mSubscriptions.add(FZNetBaseSubscription.subscribe(mApi.addWordWithUpload(2, id),
                new FZNetBaseSubscriber<FZResponse<FZNewWordNumber>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        nWords.setValue(0);
                    }

                    @Override
                    public void onSuccess(FZResponse<FZNewWordNumber> response) {
                        super.onSuccess(response);
                        if (response.data != null) {
                            nWords.setValue(response.data.new_words);
                            List<UnKnowWord> showList = new ArrayList<>();
                            if (FZUtils.isListNotEmpty(response.data.add_words)) {
                                for (FZNewWordNumber.Word word : response.data.add_words) {
                                    // Each returned word becomes an UnKnowWord with its text and
                                    // id, in server order.
                                    UnKnowWord unKnowWord = new UnKnowWord(word.word, word.id);
                                    showList.add(unKnowWord);
                                }
                            }
                            unKnowWordList.setValue(showList);
                        } else {
                            nWords.setValue(0);
                        }
                    }
                }));
    }

    public void getNewWordsConfig() {
        mSubscriptions.add(FZNetBaseSubscription.subscribe(mApi.getWordsConfig(),
                new FZNetBaseSubscriber<FZResponse<FZNewWordsSettingBean>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        // Unlike the other error handlers, this one skips super.showErrorToast and
                        // shows the message directly with ToastUtils.
                        ToastUtils.show(msg);
                        nWordsConfig.setValue(false);
                    }

                    @Override
                    public void onSuccess(FZResponse<FZNewWordsSettingBean> response) {
                        if (response.data != null) {
                            settingBean = response.data;
                            nWordsConfig.setValue(true);
                        } else {
                            nWordsConfig.setValue(false);
                        }
                    }
                }));
    }

    public FZNewWordsSettingBean getSettingBean() {
        return settingBean;
    }

    public FZShowResult getShowResult() {
        return mShowResult;
    }

    public Map<String, FZExplain.Phonetic> getSupportPhoneticMap() {
        return mSupportPhoneticMap;
    }

    /**
     * Shows a modal loader, then dismisses it on either outcome. toast then receives either the
     * error message or a fixed success text.
     */
    public void showRecommend(String id) {
        loadingState.setValue(LoadingState.MODAL_LOADING);
        mSubscriptions.add(FZNetBaseSubscription.subscribe(mApi.recommendShow(id),
                new FZNetBaseSubscriber<FZResponse>() {

                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                        toast.setValue(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse response) {
                        super.onSuccess(response);
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                        toast.setValue("已成功为当前作品推荐到高手秀场");
                    }
                }));
    }
}

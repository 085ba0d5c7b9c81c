/*
 * Holds the subtitle lines for one audio lesson and the display mode that cycles between both
 * languages, EN and ZH. It also saves a looked-up word to the user's word book. downloadSrt fills
 * srtList from a downloaded subtitle file. changeFmSrtLanguage and setFmSrtLanguage rewrite the
 * highlighted and dubbable flags on every entry in place, then post SHOW_CONTENT so the view
 * redraws from the same list. addWordBook checks the local database first and only calls the
 * network when the word is new.
 */
package refactor.business.learn.view;

import android.text.TextUtils;

import com.fz.lib.trans.download3.DownloadListener;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.Room.Srt;
import com.prilavex.peiyin.database.DataBaseHelper;
import com.prilavex.peiyin.database.word.Word;
import com.prilavex.peiyin.util.OtherUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import refactor.business.learn.FmSrtDownloadManager;
import refactor.business.learn.view.viewholder.FmAudioSrtVH;
import refactor.common.LoadingState;
import refactor.common.base.FZBaseMvvmViewModel;
import refactor.common.login.FZLoginManager;
import refactor.common.translate.FZMyTranslateBean;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

public class FZFmCourseAudioPlaySrtViewModel extends FZBaseMvvmViewModel {

    /**
     * Shared by the download callback and both language setters; entries are mutated in place
     * rather than rebuilt when the mode changes.
     */
    protected List<FmAudioSrtVH.FmAudioSrt> srtList = new ArrayList<>();
    /**
     * Starting at ALL means a freshly parsed list gets both flags true.
     */
    private FmSrtLanguage fmSrtLanguage = FmSrtLanguage.ALL;

    public void addWordBook(FZMyTranslateBean word) {

        // The lookup is keyed by the current user's uid, as a string, together with the word text.
        List<Word> words = DataBaseHelper.getInstance().findAllWordListByWordName(FZLoginManager.getInstance().getUser().uid + "", word.word);
        if (words == null || words.size() == 0) {
            Word w = new Word();
            w.word = word.word;
            w.uid = FZLoginManager.getInstance().getUser().uid;
            w.meaning = word.meaning;
            w.usphonetic = word.usphonetic;

            // The word is saved locally before the request is sent, so a later call for the same
            // word finds it and takes the "already added" branch.
            DataBaseHelper.getInstance().saveOrUpdateWord(w);

            List<Word> wordList = new ArrayList<>();
            wordList.add(w);

            // Builds the JSON array text by hand; with the single word this gives "[" + json +
            // "]". If getWordJson throws, the element is skipped but the closing bracket is still
            // appended.
            StringBuffer wordStringBuffer = new StringBuffer();
            wordStringBuffer.append("[");
            for (int i = 0; i < wordList.size(); i++) {
                try {
                    wordStringBuffer.append(wordList.get(i).getWordJson());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (i == wordList.size() - 1) {
                    wordStringBuffer.append("]");
                } else {
                    wordStringBuffer.append(",");
                }
            }
            String wordRequest = wordStringBuffer.toString();
            // Only success is handled here, so the success toast and broadcast appear only after
            // the server accepts the word.
            mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getApi().addWord(wordRequest), new FZNetBaseSubscriber<FZResponse>(){
                @Override
                public void onSuccess(FZResponse objectFZResponse) {
                    super.onSuccess(objectFZResponse);
                    showAddWordSuccess(false);
                }
            }));

        }else {
            showAddWordSuccess(true);
        }
    }

    /**
     * true shows the "already added" toast; false shows the success toast and broadcasts a count
     * of 1 under the new-word key through the top activity.
     */
    private void showAddWordSuccess(boolean exist) {
        if (exist) {
            ToastUtils.show(R.string.added);
        }else {
            ToastUtils.show(R.string.toast_add_succeed);
            OtherUtils.sendNumChangeBroadcast(IShowDubbingApplication.getInstance().getTopActivity(), "key_new_word_add", 1);
        }
    }

    /**
     * Cycles ALL to EN to ZH and back to ALL, then returns the new mode. Example: from EN it
     * becomes ZH, so every entry gets highlighted false and dubbable true.
     */
    public FmSrtLanguage changeFmSrtLanguage() {
        switch (fmSrtLanguage) {
            case ALL:
                fmSrtLanguage = FmSrtLanguage.EN;
                break;
            case EN:
                fmSrtLanguage = FmSrtLanguage.ZH;
                break;
            default:
                fmSrtLanguage = FmSrtLanguage.ALL;
        }
        // With an empty list the mode still changes, but no state is posted.
        if (FZUtils.isListNotEmpty(srtList)) {
            for (FmAudioSrtVH.FmAudioSrt srt : srtList) {
                srt.setHighlighted(fmSrtLanguage != FmSrtLanguage.ZH);
                srt.setDubbable(fmSrtLanguage != FmSrtLanguage.EN);
            }
            loadingStateLiveData.postValue(LoadingState.SHOW_CONTENT);
        }
        return fmSrtLanguage;
    }

    /**
     * Same flag rewrite as changeFmSrtLanguage, but the mode is set directly instead of cycled.
     */
    protected void setFmSrtLanguage(FmSrtLanguage fmSrtLanguage) {
        this.fmSrtLanguage = fmSrtLanguage;
        if (FZUtils.isListNotEmpty(srtList)) {
            for (FmAudioSrtVH.FmAudioSrt srt : srtList) {
                srt.setHighlighted(fmSrtLanguage != FmSrtLanguage.ZH);
                srt.setDubbable(fmSrtLanguage != FmSrtLanguage.EN);
            }
            loadingStateLiveData.postValue(LoadingState.SHOW_CONTENT);
        }
    }

    protected void downloadSrt(final String url) {

        // A null or empty url clears the list and posts an error without starting a download.
        if (TextUtils.isEmpty(url)) {
            srtList.clear();
            loadingStateLiveData.postValue(LoadingState.ERROR.setMsg("暂无字幕"));
            return;
        }

        FmSrtDownloadManager.downloadSrt(url, new DownloadListener() {
            @Override
            public void onConnectIng() {
                loadingStateLiveData.postValue(LoadingState.LOADING.setMsg("字幕下载中..."));
            }

            @Override
            public void onGetSize(long l) {

            }

            @Override
            public void onDownloadIng(float v, int i) {

            }

            @Override
            public void onDone(String s) {
                List<Srt> srts = new ArrayList<>();
                OtherUtils.loadSrtFile(s, srts);
                // The list is cleared before the parse check, so a failed parse leaves it empty
                // alongside the error state.
                srtList.clear();

                if (FZUtils.isListEmpty(srts)) {
                    loadingStateLiveData.postValue(LoadingState.ERROR.setMsg("字幕解析错误"));
                    return;
                }

                for (Srt srt : srts) {
                    // The first body line goes to cn and the second to en; later lines are
                    // ignored. Example: "你好\nHello" gives cn "你好" and en "Hello", while a one-line
                    // body leaves en as "".
                    String[] strings = srt.getSrtBody().split("\n");
                    String cn = "";
                    String en = "";
                    int size = strings.length;
                    if (size >= 1) {
                        cn = strings[0];
                    }
                    if (strings.length >= 2) {
                        en = strings[1];
                    }
                    // The first argument is true only for the entry that indexOf finds at position
                    // 0. Both flags come from the mode current at parse time.
                    srtList.add(new FmAudioSrtVH.FmAudioSrt(srts.indexOf(srt)==0, cn, en, srt.getBeginTime(), srt.getEndTime(), fmSrtLanguage != FmSrtLanguage.ZH, fmSrtLanguage!=FmSrtLanguage.EN));
                }

                loadingStateLiveData.postValue(LoadingState.SHOW_CONTENT);
            }

            @Override
            public void onError(String s) {
                // The downloader's error text is shown as-is.
                loadingStateLiveData.postValue(LoadingState.ERROR.setMsg(s));
            }

            @Override
            public void onRepeatTask() {

            }

            @Override
            public void onCancel() {

            }
        });

    }
}

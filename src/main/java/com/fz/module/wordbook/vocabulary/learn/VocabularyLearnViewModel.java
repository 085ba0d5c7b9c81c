/*
 * Holds the state for the vocabulary learning screen. init supplies the players, dub service,
 * grade engine and root path, and it must come before refresh. refresh seeds dataList with a
 * header entry, resets paging and fetches the first page, while loadMore moves on by 10 rows. Each
 * subtitle not seen before becomes a VocabularyLearnVideo appended to the list, and its srt file
 * is downloaded. When the download completes, the file is parsed and the line matching the video's
 * English text sets its start and end times; srtOk fires if that video is the current one.
 * onCleared deletes the root path and pauses downloads.
 */
package com.fz.module.wordbook.vocabulary.learn;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.wordbook.WordBookConfig;
import com.fz.module.wordbook.WordBookDependence;
import com.fz.module.wordbook.common.bean.Vocabulary;
import com.fz.module.wordbook.data.entity.VideoSubtitleEntity;
import com.fz.module.wordbook.data.source.WordBookRepository;
import com.fz.module.wordbook.utils.WordBookUtils;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;

import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * As the VocabularyVideoProvider, it hands every card holder the same mVideoPlayer.
 */
public class VocabularyLearnViewModel extends VocabularyBaseViewModel implements VocabularyVideoProvider {
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isSentenceRecording = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isPlayingSentenceMyVoice = new MutableLiveData<>();
    public final MutableLiveData<List<Object>> dataList = new MutableLiveData<>();
    public final MutableLiveData<VocabularyLearnVideo> currentVideo = new MutableLiveData<>();
    public final MutableLiveData<Boolean> srtOk = new MutableLiveData<>();
    private SimpleExoPlayer mWordPlayer;
    private SimpleExoPlayer mSentencePlayer;
    private SimpleExoPlayer mVideoPlayer;
    private DubService mDubService;
    private WordBookDependence mWordBookDependence;
    private String mBookId;
    private Vocabulary mVocabulary;
    /**
     * Page size for searchSubtitles; mStart is the offset of the page being requested.
     */
    private final int mRows = 10;
    private int mStart;
    private GradeEngine mGradeEngine;
    private String mRootPath;
    private static final String TAG = "VocabularyLearnViewModel";
    /**
     * English sentences already added, used to drop duplicates across pages; refresh clears it.
     */
    private List<String> mSrtList = new ArrayList<>();
    /**
     * Videos whose srt download is in progress, so the same video is not downloaded twice at once.
     */
    private List<VocabularyLearnVideo> mDownloadingList = new ArrayList<>();

    public VocabularyLearnViewModel(WordBookRepository rep, BaseSchedulerProvider p) {
        super(rep, p);
    }

    private void fetchData() {
        mRepository.searchSubtitles(mVocabulary.getWord(), mStart, mRows,
                mWordBookDependence.getStudyStage(), WordBookConfig.difLevel)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<VideoSubtitleEntity>>>() {
                    @Override
                    public void handleResponse(Response<List<VideoSubtitleEntity>> response) {
                        List<Object> list = dataList.getValue();
                        // A response is ignored when dataList has no value, which is the case
                        // until refresh has run.
                        if (list == null) return;
                        List<VideoSubtitleEntity> videoSubtitleEntityList = response.data;
                        list.size();
                        if (FZUtils.isEmpty(videoSubtitleEntityList)) {
                            loadingState.setValue(LoadingState.NO_MORE);
                        } else {
                            for (VideoSubtitleEntity subtitle : videoSubtitleEntityList) {
                                // Duplicates are matched by English text, so a sentence that
                                // returns on a later page is skipped.
                                if (!mSrtList.contains(subtitle.srt.include.en)) {
                                    mSrtList.add(subtitle.srt.include.en);
                                    VocabularyLearnVideo video = VocabularyLearnVideo.create(subtitle,
                                            mVocabulary.getWord(), mRootPath, list.size());
                                    list.add(video);
                                    downloadSrt(video);
                                }
                            }
                            if (FZUtils.isNotEmpty(list)) {
                                // Setting the same list instance again notifies observers of the
                                // appended items.
                                dataList.setValue(list);
                                loadingState.setValue(LoadingState.HAVE_MORE);
                            } else {
                                loadingState.setValue(LoadingState.NO_MORE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Rolls the offset back so the next loadMore asks for the same page again.
                        // For example, a failure at 20 goes back to 10, and the next loadMore
                        // requests 20. A failure on the first page leaves it at 0.
                        if (mStart > 0) {
                            mStart -= mRows;
                        }
                        loadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    /**
     * Tries UTF-8, then "Unicode", then "ASCII", moving on only when the previous attempt parsed
     * nothing, and reopens the file each time. On an IOException it logs and returns whatever was
     * parsed.
     */
    private List<VideoSrt> readSrt(String path) {
        List<VideoSrt> list = new ArrayList<>();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(new FileInputStream(new File(path)), "UTF-8"));
            WordBookUtils.parseSrt(br, list);
            if (list.size() == 0) {
                br.close();
                br = new BufferedReader(new InputStreamReader(new FileInputStream(new File(path)), "Unicode"));
                WordBookUtils.parseSrt(br, list);
                if (list.size() == 0) {
                    br.close();
                    br = new BufferedReader(new InputStreamReader(new FileInputStream(new File(path)), "ASCII"));
                    WordBookUtils.parseSrt(br, list);
                }
            }
            br.close();
        } catch (IOException e) {
            FZLogger.error(FZLogger.tag(TAG), "解析字幕出错");
        }
        return list;
    }

    public void downloadSrt(final VocabularyLearnVideo video) {
        if (mDownloadingList.contains(video)) return;
        FZLogger.info(FZLogger.tag(TAG), "downloadSrt " + video.getId());
        mDownloadingList.add(video);
        // Deletes any earlier file at the target path so the new download starts fresh.
        FZUtils.deleteFile(video.getSrtName());
        FileDownloader.getImpl().create(video.getSrt())
                .setPath(video.getSrtName())
                .setListener(new FileDownloadLargeFileListener() {
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        FZLogger.info(FZLogger.tag(TAG), "downloadSrt completed" + video.getId());
                        List<VideoSrt> srts = readSrt(video.getSrtName());
                        VideoSrt matchedSrt = null;
                        if (FZUtils.isNotEmpty(srts)) {
                            for (VideoSrt srt : srts) {
                                // Both sides are trimmed and lower-cased, and carriage returns are
                                // removed from the srt text, so "Hello there.\r" matches "hello
                                // there.". The first match wins.
                                if (srt.getText().replace("\r", "").trim().toLowerCase()
                                        .equals(video.getEn().trim().toLowerCase())) {
                                    matchedSrt = srt;
                                    break;
                                }
                            }
                        }
                        if (matchedSrt != null) {
                            video.setStartTime(matchedSrt.getStartTime());
                            video.setEndTime(matchedSrt.getEndTime());
                            // Compares by identity, so only this exact object being current
                            // triggers srtOk.
                            if (currentVideo.getValue() == video) srtOk.setValue(true);
                        } else {
                            FZLogger.warn(FZLogger.tag(TAG), "未匹配到字幕：" + video.getEn() + " url=" + video.getSrt());
                        }
                        // Removed on both completion and error, so a later call can try this video
                        // again.
                        mDownloadingList.remove(video);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        FZLogger.warn(FZLogger.tag(TAG), "下载字幕失败" + e.getMessage());
                        mDownloadingList.remove(video);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }
                }).start();
    }

    public String getBookId() {
        return mBookId;
    }

    public DubService getDubService() {
        return mDubService;
    }

    public GradeEngine getGradeEngine() {
        return mGradeEngine;
    }

    public SimpleExoPlayer getSentencePlayer() {
        return mSentencePlayer;
    }

    @Override
    public SimpleExoPlayer getVideoPlayer() {
        return mVideoPlayer;
    }

    public Vocabulary getVocabulary() {
        return mVocabulary;
    }

    public SimpleExoPlayer getWordPlayer() {
        return mWordPlayer;
    }

    /**
     * Must be called before refresh, loadMore or fetchData, which read mVocabulary,
     * mWordBookDependence and mRootPath.
     */
    public void init(String bookId, Vocabulary vocabulary, SimpleExoPlayer wordPlayer,
                     SimpleExoPlayer sentencePlayer, SimpleExoPlayer videoPlayer,
                     DubService dubService, WordBookDependence wordBookDependence,
                     GradeEngine gradeEngine, String rootPath) {
        mWordPlayer = wordPlayer;
        mSentencePlayer = sentencePlayer;
        mVideoPlayer = videoPlayer;
        mDubService = dubService;
        mBookId = bookId;
        mVocabulary = vocabulary;
        mWordBookDependence = wordBookDependence;
        mGradeEngine = gradeEngine;
        mRootPath = rootPath;
    }

    public void loadMore() {
        // Moves to the next page before fetching; onError undoes the step if the request fails.
        mStart += mRows;
        fetchData();
    }

    @Override
    protected void onCleared() {
        // Deletes the whole root path and pauses every task of the shared FileDownloader instance,
        // not only srt downloads.
        super.onCleared();
        FZUtils.deleteFile(mRootPath);
        FileDownloader.getImpl().pauseAll();
    }

    /**
     * Builds a new list with the header entry, then resets the offset and the seen-sentence list
     * before fetching page 0.
     */
    public void refresh() {
        List<Object> list = new ArrayList<>();
        list.add(new VocabularyLearnHead(mVocabulary.getWordId(), mVocabulary.getWord(),
                mVocabulary.getTranslate(), mVocabulary.getFullTranslate(), mVocabulary.getPhonetic(), mVocabulary.getAudio(),
                mVocabulary.getSentence(), mVocabulary.getSentenceTranslate(), mVocabulary.getSentenceAudio()));
        dataList.setValue(list);
        loadingState.setValue(LoadingState.HAVE_MORE);
        mStart = 0;
        mSrtList.clear();
        fetchData();
    }

    /**
     * Sends the study time for mBookId; the response is ignored.
     */
    public void reportLearnDuration(int duration) {
        mRepository.uploadStudyTime(mBookId, duration)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<Object>>() {
                    @Override
                    public void handleResponse(Response<Object> response) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Records one open event and logs success at debug level.
     */
    public void reportOpenTime() {
        mRepository.recordOpenTimes()
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void handleResponse(Response response) {
                        FZLogger.debug(TAG, "开口次数上报成功");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}

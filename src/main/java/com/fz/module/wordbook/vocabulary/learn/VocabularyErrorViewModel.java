/*
 * Loads example video clips for one vocabulary word page by page and builds the mixed row list
 * that dataList publishes: the word, the clips, an expand/collapse toggle and a word header. Each
 * clip's subtitle file is then downloaded to find the cue matching the clip's English sentence and
 * store its start and end times. init must run first, because it stores the word, players,
 * services and cache path that fetchData and downloadSrt read. refresh resets paging and the list,
 * while loadMore advances the offset; both end in fetchData. expandList and shrinkList later
 * rewrite the clips' selected flags and flip the toggle row.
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

public class VocabularyErrorViewModel extends VocabularyBaseViewModel implements VocabularyVideoProvider {
    private final static String TAG = "VocabularyErrorViewModel";
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    // 是否正在录音
    public final MutableLiveData<Boolean> isSentenceRecording = new MutableLiveData<>();
    // 句子是否在播放我的声音
    public final MutableLiveData<Boolean> isPlayingSentenceMyVoice = new MutableLiveData<>();
    // 数据列表
    public final MutableLiveData<List<Object>> dataList = new MutableLiveData<>();
    // 当前视频
    public final MutableLiveData<VocabularyLearnVideo> currentVideo = new MutableLiveData<>();
    // 当前视频的字幕下载成功
    public final MutableLiveData<Boolean> srtOk = new MutableLiveData<>();
    // 是否当前展开了列表
    private boolean isListExpand;
    /**
     * These players, services and settings are set only by init and are read by the getters,
     * fetchData and downloadSrt.
     */
    private SimpleExoPlayer mWordPlayer;
    private SimpleExoPlayer mSentencePlayer;
    private SimpleExoPlayer mVideoPlayer;
    private Vocabulary mVocabulary;
    private DubService mDubService;
    private String mBookId;
    private WordBookDependence mWordBookDependence;
    /**
     * The offset sent to searchSubtitles. refresh resets it to 0 and loadMore adds mRows, giving
     * 0, 10, 20 and so on.
     */
    private int mStart;
    private final int mRows = 10;
    // 最多的请求到的视频数量
    private final int mShowMaxVideoSize = 4;
    private GradeEngine mGradeEngine;
    // 缓存目录
    private String mRootPath;
    // 缓存字幕文本，因为有的字幕会相同，这里用作去重
    private List<String> mSrtList = new ArrayList<>();
    // 列表
    private List<Object> listData = new ArrayList<>();
    // 缓存下载中的
    private List<VocabularyLearnVideo> mDownloadingList = new ArrayList<>();

    public VocabularyErrorViewModel(WordBookRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    /**
     * Requests one page of subtitle matches for the word at offset mStart, using the study stage
     * and the configured difficulty level. Results are observed on the main scheduler, where rows
     * are appended to listData and the list is republished.
     */
    private void fetchData() {
        mRepository.searchSubtitles(mVocabulary.getWord()
                , mStart, mRows, mWordBookDependence.getStudyStage(), WordBookConfig.difLevel)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<VideoSubtitleEntity>>>() {
                    @Override
                    public void handleResponse(Response<List<VideoSubtitleEntity>> response) {
                        if (listData == null) return;
                        List<VideoSubtitleEntity> data = response.data;
                        // An empty page ends paging with NO_MORE and leaves listData and dataList
                        // unchanged.
                        boolean emptyData = FZUtils.isListEmpty(data);
                        if (emptyData) {
                            loadingState.setValue(LoadingState.NO_MORE);
                            return;
                        }
                        // Only the first mShowMaxVideoSize entries are looked at, and a skipped
                        // duplicate still uses up one slot. For example, four entries with one
                        // repeat yield three clips.
                        for (int i = 0; i < data.size() && i < mShowMaxVideoSize; i++) {
                            VideoSubtitleEntity entity = data.get(i);
                            // Clips whose English line equals one already shown are dropped.
                            // mSrtList is cleared only by refresh, so this check spans all loaded
                            // pages.
                            if (mSrtList.contains(entity.srt.include.en)) {
                                // 已有相同的，这里就不展示了
                                continue;
                            } else {
                                mSrtList.add(entity.srt.include.en);
                            }
                            // The position argument is listData's current size. For example, the
                            // first clip after the word row at index 0 gets 1.
                            VocabularyLearnVideo video = VocabularyLearnVideo.create(entity
                                    , mVocabulary.getWord()
                                    , mRootPath
                                    , listData.size());
                            // Only a clip added while listData holds just the word row gets false.
                            // Every later clip gets true, including every clip from a loadMore
                            // page, which is the same pattern shrinkList restores.
                            video.selected = listData.size() > 1;
                            listData.add(video);
                            // 下载字幕
                            downloadSrt(video);
                        }
                        // The toggle row is added when the page had more than one entry, counting
                        // duplicates, and it shows min(4, page size); for example, 10 entries show
                        // 4.
                        if (data.size() > 1) {
                            VocabularyExpandShrink vocabularyExpandShrink = new VocabularyExpandShrink();
                            vocabularyExpandShrink.shrinkCount = Math.min(mShowMaxVideoSize, data.size());
                            listData.add(vocabularyExpandShrink);
                        }
                        // A header row with the word's translations, phonetic, example sentence
                        // and audio URLs follows the clips of every page, so each loadMore page
                        // appends another one.
                        listData.add(new VocabularyLearnHead(mVocabulary.getWordId()
                                , mVocabulary.getWord()
                                , mVocabulary.getTranslate()
                                , mVocabulary.getFullTranslate()
                                , mVocabulary.getPhonetic()
                                , mVocabulary.getAudio()
                                , mVocabulary.getSentence()
                                , mVocabulary.getSentenceTranslate()
                                , mVocabulary.getSentenceAudio()));
                        // dataList receives the same listData object each time, so observers also
                        // see its later in-place changes.
                        if (!FZUtils.isListEmpty(listData)) {
                            dataList.setValue(listData);
                            loadingState.setValue(LoadingState.HAVE_MORE);
                        } else {
                            loadingState.setValue(LoadingState.NO_MORE);
                        }
                    }

                    // A failure only sets ERROR, and listData keeps whatever earlier pages added.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingState.setValue(LoadingState.ERROR);
                    }

                    // Registering the disposable lets onCleared cancel a request that is still in
                    // flight.
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    /**
     * Parses the subtitle file into cues. Whenever an attempt produces no cues, the file is
     * reopened and parsed again with the "Unicode" charset and then the "ASCII" charset.
     */
    private List<VideoSrt> readSrt(String path) {
        List<VideoSrt> list = new ArrayList<>();
        BufferedReader reader;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(path)), "UTF-8"));
            WordBookUtils.parseSrt(reader, list);
            if (list.size() == 0) {//utf-8失败
                reader.close();
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(path)), "Unicode"));
                WordBookUtils.parseSrt(reader, list);
                if (list.size() == 0) {//unicode失败
                    reader.close();
                    reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(path)), "ASCII"));
                    WordBookUtils.parseSrt(reader, list);
                }
            }
            reader.close();
        } catch (IOException e) {
            // Any open or read failure ends up here, and the method returns the list as it stands,
            // possibly empty; completed then treats that like finding no matching cue.
            FZLogger.e(FZLogger.formatTag(TAG), "解析字幕出错");
        }
        return list;
    }

    /**
     * Downloads the clip's subtitle to its local file name and, on completion, stores the timing
     * of the cue whose text matches the clip's English sentence.
     */
    public void downloadSrt(VocabularyLearnVideo video) {
        // A clip already in mDownloadingList (compared by equals) is not queued twice. Only
        // completed and error remove the entry, which then allows a later download of the same
        // clip.
        if (mDownloadingList.contains(video)) return;
        FZLogger.info(FZLogger.formatTag(TAG), "downloadSrt " + video.getId());
        mDownloadingList.add(video);
        // Any file already at the target path is deleted before the download writes there.
        FZUtils.deleteFile(video.getSrtName());
        FileDownloader.getImpl().create(video.getSrt())
                .setPath(video.getSrtName())
                .setListener(new FileDownloadLargeFileListener() {

                    // The warn, paused, pending and progress callbacks do nothing.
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

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        FZLogger.info(FZLogger.formatTag(TAG), "downloadSrt completed" + video.getId());
                        List<VideoSrt> list = readSrt(video.getSrtName());
                        VideoSrt recordingSrt = null;
                        if (!FZUtils.isListEmpty(list)) {
                            for (VideoSrt videoSrt : list) {
                                // The comparison ignores carriage returns, surrounding whitespace
                                // and case, so "Hello there!\r" matches "hello there!". The first
                                // equal cue wins.
                                String text = videoSrt.getText()//字幕内容
                                        .replace("\r", "")
                                        .trim()
                                        .toLowerCase();
                                String original = video.getEn()
                                        .trim()
                                        .toLowerCase();
                                if (text.equals(original)) {
                                    recordingSrt = videoSrt;
                                    break;
                                }
                            }
                        }
                        // Without a match, the clip keeps its current times and srtOk is not
                        // touched.
                        if (recordingSrt != null) {
                            video.setStartTime(recordingSrt.getStartTime());
                            video.setEndTime(recordingSrt.getEndTime());
                            // srtOk is raised only when this exact object is the clip held in
                            // currentVideo, so a late download for a different clip does not
                            // signal.
                            if (currentVideo.getValue() == video)
                                srtOk.setValue(true);
                        } else {
                            // 哪个单词的视频
                            FZLogger.warn(FZLogger.formatTag(TAG), "未匹配到字幕：" + video.getEn() + " url=" + video.getSrt());
                        }
                        mDownloadingList.remove(video);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        FZLogger.warn(FZLogger.formatTag(TAG), "下载字幕失败" + e.getMessage());
                        mDownloadingList.remove(video);
                    }
                }).start();
    }

    /**
     * Switches the list to its expanded form: every toggle row flips state and every clip's
     * selected flag is cleared. The same list is then republished with NO_MORE.
     */
    protected void expandList() {
        isListExpand = true;
        for (int i = 0; i < listData.size(); i++) {
            Object obj = listData.get(i);
            // changeState toggles rather than sets, so expandList and shrinkList must alternate
            // for the toggle's title and icon to stay correct.
            if (obj instanceof VocabularyExpandShrink) {
                ((VocabularyExpandShrink) obj).changeState();
            }
        }
        for (Object obj : listData) {
            if (obj instanceof VocabularyLearnVideo) {
                ((VocabularyLearnVideo) obj).selected = false;
            }
        }
        dataList.setValue(listData);
        loadingState.setValue(LoadingState.NO_MORE);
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

    /**
     * Returns the live listData field itself, so changes made by a caller show up in the next
     * dataList publish.
     */
    protected List<Object> getListData() {
        return listData;
    }

    public SimpleExoPlayer getSentencePlayer() {
        return mSentencePlayer;
    }

    /**
     * Satisfies VocabularyVideoProvider with the video player that init stored.
     */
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
     * Must run before refresh or loadMore. It puts the word as the first row of listData, and
     * fetchData relies on that row when it picks the first clip's selected flag. Calling init
     * twice adds the word row twice.
     */
    protected void init(Vocabulary vocabulary, String bookId, SimpleExoPlayer wordPlayer, SimpleExoPlayer sentencePlayer, SimpleExoPlayer videoPlayer, DubService dubService, WordBookDependence wordBookDependence, GradeEngine gradeEngine, String rootPath) {
        mVocabulary = vocabulary;
        listData.add(vocabulary);
        mBookId = bookId;
        mWordPlayer = wordPlayer;
        mSentencePlayer = sentencePlayer;
        mVideoPlayer = videoPlayer;
        mDubService = dubService;
        mWordBookDependence = wordBookDependence;
        mGradeEngine = gradeEngine;
        mRootPath = rootPath;
    }

    /**
     * Advances by one page of 10 before fetching, for example from 0 to 10. Without an earlier
     * refresh, the first loadMore asks for offset 10 and skips the first page.
     */
    public void loadMore() {
        mStart += mRows;
        fetchData();
    }

    /**
     * Cancels the tracked requests, deletes the whole cache directory given to init, and pauses
     * every FileDownloader task, not only this model's subtitle downloads.
     */
    @Override
    protected void onCleared() {
        mCompositeDisposable.clear();
        FZUtils.deleteFile(mRootPath);
        FileDownloader.getImpl().pauseAll();
        super.onCleared();
    }

    /**
     * Swaps in a new list holding only the word, publishes it, clears the subtitle de-duplication
     * and resets the offset before fetching page 0. mDownloadingList is kept as it is.
     */
    public void refresh() {
        List<Object> list = new ArrayList<>();
        list.add(mVocabulary);
        listData = list;
        mSrtList.clear();
        dataList.setValue(list);
        loadingState.setValue(LoadingState.HAVE_MORE);
        mStart = 0;
        fetchData();
    }

    /**
     * Uploads the seconds studied for this book. The response is ignored, and the subscription is
     * not added to mCompositeDisposable, so onCleared does not cancel it.
     */
    public void reportLearnDuration(int second) {
        mRepository.uploadStudyTime(mBookId, second)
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
     * Records one open event and only logs when it succeeds. Like reportLearnDuration, its
     * subscription is not tracked.
     */
    public void reportOpenTime() {
        mRepository.recordOpenTimes()
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void handleResponse(Response response) {
                        FZLogger.debug(TAG, "开口次数上报成功");
                    }
                });
    }

    /**
     * Returns the list to its collapsed form: toggle rows flip and clips are counted in list
     * order, so the first clip gets selected false and all others true. For example, three clips
     * become false, true, true.
     */
    protected void shrinkList() {
        isListExpand = false;
        for (int i = 0; i < listData.size(); i++) {
            Object obj = listData.get(i);
            if (obj instanceof VocabularyExpandShrink) {
                ((VocabularyExpandShrink) obj).changeState();
            }
        }
        int index = 0;
        for (Object obj : listData) {
            if (obj instanceof VocabularyLearnVideo) {
                ((VocabularyLearnVideo) obj).selected = index != 0;
                index++;
            }
        }
        dataList.setValue(listData);
        loadingState.setValue(LoadingState.NO_MORE);
    }

}

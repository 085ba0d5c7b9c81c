/*
 * Drives a word-learning screen. It pages a word list through the inner Data pager, records the
 * learner's voice into a WAV file, and feeds that audio to a grade engine whose results land in
 * records by list index. It also posts mark and upload requests for words. subscribe must run
 * before startRecording, because it creates the engine and sets originalDir. A recording flows
 * from a delay timer through the microphone stream: chunks are written on the io thread, counted
 * on the main thread, and finished by onRecordEnd. The pipeline, closeRecordFile and onGradeResult
 * share recordFile, recording, recordIndex and gradeStarted.
 */
package refactor.business.nwords.presenter;

import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeStartConfig;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import refactor.business.FZAppConstants;
import refactor.business.FZPreferenceHelper;
import refactor.business.dub.dubbing.DubbingSrt;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.videoSubtitle.VideoSubtitleContract;
import refactor.business.main.videoSubtitle.VideoSubtitlePresenter;
import refactor.business.nwords.WordsLearnFragment;
import refactor.business.nwords.model.FZNewWordsModel;
import refactor.business.nwords.model.bean.FZNewWordsBean;
import refactor.business.nwords.model.bean.ListRecordBean;
import refactor.common.media.FZAudioData;
import refactor.common.media.FZMediaHelper;
import refactor.common.media.FZMergerHelper;
import refactor.common.utils.GradeEngineHelper;
import refactor.service.net.FZDefaultSubscriber;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FZWordsLearnPresenter extends VideoSubtitlePresenter {

    /**
     * Offset-based pager. Each successful page advances offset by pageSize. A page loaded while
     * refreshing replaces items instead of appending. A short or empty page ends paging.
     * Subclasses build the request from the current type, offset and pageSize.
     */
    abstract class Data<D> {
        protected ArrayList<D> items = new ArrayList<>();
        protected int offset;
        protected int pageSize = 20;
        protected boolean refreshing = false;
        protected boolean hasMore = true;
        boolean loading;
        int type;
        protected boolean started;

        public Data(int type) {
            this.type = type;
        }

        protected void showError(String msg) {
            ToastUtils.show(msg);
        }

        public boolean isRefreshing() {
            return refreshing;
        }

        protected abstract Observable<FZResponse<List<D>>> buildRequest();

        /**
         * loading and refreshing are cleared only in onCompleted or onError, which run after
         * onSuccess. So onPageLoaded still sees refreshing as true and can clear the old items
         * first.
         */
        public void requestPage() {
            loading = true;
            subscriptions.add(FZNetBaseSubscription.subscribe(buildRequest(),
                    new FZNetBaseSubscriber<FZResponse<List<D>>>() {
                        @Override
                        public void showErrorToast(String msg) {
                            showError(msg);
                        }

                        @Override
                        public void onSuccess(FZResponse<List<D>> response) {
                            super.onSuccess(response);
                            // The offset moves before the page is handled: with offset 0 and
                            // pageSize 20, the next request asks from 20.
                            offset += pageSize;
                            onPageLoaded(response.data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            loading = false;
                            refreshing = false;
                            super.onError(e);
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            loading = false;
                            refreshing = false;
                        }
                    }));
        }

        /**
         * This check skips the call while a request is in flight or once a short page has ended
         * paging.
         */
        public void loadMore() {
            if (hasMore && !loading)
                requestPage();
        }

        /**
         * Only a second refresh is rejected here. Offset and hasMore reset, so the reply is
         * treated as page one and replaces items.
         */
        public void refresh() {
            if (refreshing)
                return;
            offset = 0;
            hasMore = true;
            refreshing = true;
            requestPage();
        }

        /**
         * With pageSize 20, a page of 7 appends 7 items and sets hasMore false. A null or empty
         * page adds nothing and also ends paging. During a refresh the list is cleared either way.
         */
        protected void onPageLoaded(List<D> list) {
            if (isRefreshing()) {
                items.clear();
            }
            if (list != null && !list.isEmpty()) {
                items.addAll(list);
                if (list.size() < pageSize) {
                    hasMore = false;
                }
                // notifyOnLoad is set only by the second constructor, so only that pager reports
                // its first page to the view.
                if (notifyOnLoad && refreshing) {
                    ((VideoSubtitleContract.View) view).onFirstPageLoaded();
                }
            } else {
                hasMore = false;
            }
        }
    }

    @Autowired(name = "/serviceUser/user")
    public UserService mUserService;

    /**
     * Open output WAV. While recording it sits past the 44-byte header, and it is null once
     * closed.
     */
    private RandomAccessFile recordFile;
    private Subscription recordSubscription;
    /**
     * recording and recordIndex together let isRecording mark only the row being recorded.
     */
    private boolean recording;
    public int completedCount;
    public int bestScore;
    private int recordIndex;
    /**
     * Keyed by list index. The result for index -1 is the only one that can raise bestScore.
     */
    public HashMap<Integer, ListRecordBean> records = new HashMap<>();
    private String originalDir;
    /**
     * Set by startGrade and read on the io thread. Audio goes to the engine only while this is
     * true.
     */
    private boolean gradeStarted;
    private int gradeEngineType;
    private GradeEngine gradeEngine;
    private boolean notifyOnLoad;
    /**
     * Set when a non-VIP user has used up today's free graded attempts. The grade is then skipped,
     * but the audio is still recorded.
     */
    private boolean vipRequired;

    /**
     * Switches the data type between 0 and 2 (type 1 stays) and resets the paging state.
     */
    public void resetData() {
        // Type 1 returns before any paging field changes. Otherwise 0 and 2 swap, and -1 (the
        // second constructor's type) becomes 0. The paging flags are reset, but items are kept
        // until the next refresh replaces them.
        if (listData.type == 1) {
            return;
        } else {
            listData.type = listData.type == 0 ? 2 : 0;
        }
        listData.offset = 0;
        listData.started = true;
        listData.refreshing = false;
        listData.hasMore = true;
        listData.loading = false;
    }

    public void refreshData() {
        listData.refresh();
    }

    public ListRecordBean getRecord(int index) {
        return records.get(index);
    }

    public String getRecordPath(int index) {
        ListRecordBean record = records.get(index);
        return record != null ? record.filePath : null;
    }

    public ArrayList<FZNewWordsBean> getWords() {
        return listData.items;
    }

    /**
     * Only the row whose index matches the last startRecording call can report true, and only
     * while the flag is set.
     */
    public boolean isRecording(int index) {
        return index == recordIndex ? recording : false;
    }

    Data<FZNewWordsBean> listData;
    FZNewWordsModel model4;

    /**
     * The pager sends dataType as its type and starts at startOffset. Because type is read on
     * every request, a later resetData changes what the next page fetches. Router injection fills
     * mUserService.
     */
    public FZWordsLearnPresenter(VideoSubtitleContract.View view, FZMainModel model, int startOffset,
            int dataType) {
        super(view, model);
        Router.getInstance().inject(this);
        model4 = new FZNewWordsModel();
        listData = new Data<FZNewWordsBean>(dataType) {
            @Override
            protected Observable<FZResponse<List<FZNewWordsBean>>> buildRequest() {
                return model4.fetchWords(type, null, offset, pageSize);
            }
        };
        listData.offset = startOffset;
    }

    /**
     * The pager's own type is -1, but requests branch on the captured dataType. For 1, they fetch
     * type 0 with no second argument. For any other value, they fetch type -1 with dataType as the
     * second argument.
     */
    public FZWordsLearnPresenter(VideoSubtitleContract.View view, FZMainModel model, int dataType) {
        super(view, model);
        Router.getInstance().inject(this);
        notifyOnLoad = true;
        model4 = new FZNewWordsModel();
        listData = new Data<FZNewWordsBean>(-1) {
            @Override
            protected Observable<FZResponse<List<FZNewWordsBean>>> buildRequest() {
                if (dataType == 1) {
                    return model4.fetchWords(0, null, offset, pageSize);
                } else {
                    return model4.fetchWords(-1, dataType, offset, pageSize);
                }
            }
        };
        listData.offset = 0;
    }

    public void loadMoreWords() {
        listData.loadMore();
    }

    public boolean isVipRequired() {
        return vipRequired;
    }

    public void startRecording(int index, String word) {
        stopMedia();
        stopRecording();
        // A still-open file means an earlier pipeline is live. It is unsubscribed, and its file is
        // closed, which writes the header, before the file is reopened below.
        if (recordSubscription != null && recordFile != null) {
            recordSubscription.unsubscribe();
            closeRecordFile();
        }

        ListRecordBean record = records.get(index);
        if (record == null) {
            record = new ListRecordBean();
            records.put(index, record);
        }
        // Reset so that a skipped or failed start leaves the engine unfed for this take.
        gradeStarted = false;
        if (gradeEngine != null) {
            if (((WordsLearnFragment) view).isNetworkConnected()) {
                if (word != null) {
                    String uid = mUserService.getUid();
                    long time = FZPreferenceHelper.getInstance().getNewWordsRecordTime(uid);
                    boolean sameDay = FZUtils.isSameDay(time, System.currentTimeMillis());
                    int numbert = 0;
                    if (sameDay) {
                        numbert = FZPreferenceHelper.getInstance().getNewWordsRecordNumber(uid);
                    }
                    // The daily count is read only when the stored time is today. Counts 0 and 1
                    // pass, so a non-VIP user gets two graded takes per day, and the third is
                    // blocked. Time and count are updated on every take that reaches here, graded
                    // or not.
                    boolean isFirst = numbert < 2;
                    FZPreferenceHelper.getInstance().setNewWordsRecordTime(uid, System.currentTimeMillis());
                    FZPreferenceHelper.getInstance().incrementNewWordsRecordNumber(uid);
                    if (mUserService.isVip() || isFirst ) {
                        vipRequired = false;
                        startGrade(gradeEngine, word, index);
                        if (!gradeStarted) {
                            ToastUtils.show("评分引擎启动失败");
                        }
                    } else {
                        vipRequired = true;
                    }
                } else {
                    FZLogger.warn(FZLogger.formatTag(tag), "englishStr is null");
                }
            } else {
                gradeStarted = false;
                ToastUtils.show("网络不可用！");
            }
        } else {
            gradeStarted = false;
        }
        try {
            // Every index uses the same file name, so a new take replaces the audio that any
            // earlier record's filePath points to.
            String fullName = originalDir + "0.wav";
            record.filePath = fullName;
            FZUtils.makeDirs(fullName);

            recordFile = new RandomAccessFile(fullName, "rw");
            // The header is filled in later by writeHeader, once the data length is known.
            recordFile.seek(44); // do not override wave header

            record.recordLength = 0;
            recording = true;
            recordIndex = index;

            // The start delay comes from preferences, and onRecordTick may raise it for later
            // takes.
            int delay = FZPreferenceHelper.getInstance().getDubbingRecordDelay();
            long startTime = System.currentTimeMillis();
            final ListRecordBean currentRecord = record;

            // Pipeline steps: wait delay ms, stream the microphone, write audio on io, count bytes
            // on the main thread, then last() waits for the stream to end and passes only the
            // final chunk size to onRecordEnd on io. In RxJava 1, a stream that ends with no
            // chunks makes last() emit an error rather than complete.
            subscriptions.add(recordSubscription = FZNetBaseSubscription.subscribe(Observable.timer(delay, TimeUnit.MILLISECONDS)
                    .flatMap(l -> createRecordSource(l))
                    .observeOn(Schedulers.io())
                    .flatMap(data -> onAudioData(currentRecord, data))
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(length -> onRecordTick(currentRecord, startTime, length))
                    .last()
                    .observeOn(Schedulers.io())
                    .flatMap(len -> onRecordEnd(currentRecord, len)),
                    new FZDefaultSubscriber<Integer>() {
                        void resetRecordingState() {recording = false;}

                        @Override
                        public void onNext(Integer integer) {
                            super.onNext(integer);
                        }

                        @Override
                        public void onCompleted() {
                            // Only a clean finish counts toward completedCount and refreshes the
                            // list so the row leaves its recording state.
                            FZLogger.info(tag, "record onCompleted");
                            resetRecordingState();
                            completedCount++;
                            ((WordsLearnFragment) view).refreshList();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The file is closed on failure too, so its header still matches the
                            // bytes written.
                            FZLogger.e(tag, e.getMessage());
                            resetRecordingState();
                            closeRecordFile();
                        }
                    }));

        } catch (Exception e) {
            FZLogger.e(FZLogger.formatTag(tag), Log.getStackTraceString(e));
        }
    }

    public void stopMedia() {
        FZMediaHelper.stopPlaying();
    }

    /**
     * The helper is asked to stop only while a take is active. The flag is cleared either way.
     */
    public void stopRecording() {
        if (recording)
            FZMediaHelper.stopRecording();
        recording = false;
    }

    /**
     * The engine and draft directory are created here. startRecording relies on both.
     */
    @Override
    public void subscribe() {
        super.subscribe();
        setupGradeEngine();
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        if (gradeEngine != null) {
            gradeEngine.destroy();
        }
    }

    ////////
    ////////  Audio grade
    ////////

    private void setupGradeEngine() {
        // Null results are dropped. Others go to onGradeResult, keyed by the index given in the
        // start config.
        gradeEngine = createGradeEngine();
        gradeEngine.setResultListener(new GradeEngine.ResultListener() {
            @Override
            public void onError(int i, String s, int i1) {
                FZLogger.e(FZLogger.formatTag(tag), i + s);
            }

            @Override
            public void onResult(GradeResult gradeResult, int index) {
                if (gradeResult != null) {
                    onGradeResult(gradeResult, index);
                }
            }
        });

        prepareOriginalDir();
    }

    private GradeEngine createGradeEngine() {
        FZLogger.info(FZLogger.formatTag(tag), "initGradeEngine");
        // The engine type is cached so that startGrade can pick its branch to match the engine
        // built here.
        gradeEngineType = FZPreferenceHelper.getInstance().getDubGradeType();
        return GradeEngineHelper.createGradeEngine(((WordsLearnFragment) view).getContext(),
                gradeEngineType);
    }

    private void prepareOriginalDir() {
        // Takes are stored under the draft box directory in nword/original/.
        originalDir = FZAppConstants.draftBoxDir + "nword" + File.separator + "original" + File.separator;
        FZUtils.isFileEmpty(originalDir);
    }

    private static Observable<FZAudioData> createRecordSource(Long l) {
        // The microphone stream is captured at 44100 Hz. Up to 100 chunks are buffered when the io
        // writer lags, and overflowing that buffer errors the stream in RxJava 1.
        return FZMediaHelper.streamRecording(44100, 16, 2).onBackpressureBuffer(100L);
    }

    private void writeHeader(RandomAccessFile file, int targetSampleRate) {
        writeHeaderWithChannels(file, targetSampleRate, 1);
    }

    /**
     * The header sizes come from the real file length. For example, a 32,044-byte file gives a
     * data length of 32,000 and a RIFF size of 32,036.
     */
    private void writeHeaderWithChannels(
            RandomAccessFile file, int targetSampleRate, int targetChannel) {
        if (file != null) {
            try {
                file.seek(0);
                long fileLength = file.getChannel().size();
                long dataLength = fileLength - 44;
                byte[] waveHeader = FZMergerHelper.writeWavHeader(
                        dataLength, dataLength + 36, targetSampleRate, targetChannel, 32000L);
                file.write(waveHeader);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private Observable<Integer> onAudioData(ListRecordBean record, FZAudioData data) {
        // Chunks are discarded until recordLength, as summed by onRecordTick, reaches 5120. With
        // 4096-byte chunks, the first two are skipped and writing starts at the third. Written
        // audio is downsampled from 44100 to 16000 Hz.
        if (record.recordLength >= 5120) {
            final byte[] resampled =
                    FZMergerHelper.resample(data.data, 44100, 16000);
            // save recorded audio.
            try {
                recordFile.write(resampled);
            } catch (IOException e) {
                FZLogger.e(FZLogger.formatTag(tag), Log.getStackTraceString(e));
            }

            // if gradeStarted, write audio to gradeEngine.
            if (gradeStarted && gradeEngine != null) {
                gradeEngine.writeAudio(resampled, resampled.length);
            }
        }

        // Maps volume to a wave height. Volume 60 gives (60-50)*2 = 20, so 0.2. Volume 80 gives
        // 30*4 = 120, so 1.2. Anything under 50 goes negative.
        double log = (data.volume - 50.0) * (data.volume < 70 ? 2 : 4);
        ((WordsLearnFragment) view).setWaveAmplitude((float) (log * 1.0 / 100));
        return Observable.just(data.size);
    }

    /**
     * Runs on the main thread. It keeps a running byte total per record and passes each chunk size
     * on unchanged.
     */
    private static Observable<Integer> onRecordTick(
            ListRecordBean record, long startTime, Integer audioLength) {
        if (record.recordLength == 0) {
            long spent = System.currentTimeMillis() - startTime;
            // If the first chunk arrives less than 280 ms after the take began, the stored delay
            // grows by the shortfall. For example, delay 100 and spent 150 store 230.
            if (spent < 280) {
                int delay = FZPreferenceHelper.getInstance().getDubbingRecordDelay();
                FZPreferenceHelper.getInstance().setDubbingRecordDelay((int) (delay + 280 - spent));
            }
        }
        record.recordLength += audioLength;
        return Observable.just(audioLength);
    }

    /**
     * The header is written as 16 kHz mono before closing. Nulling the field makes later calls
     * from onError, onRecordEnd or startRecording return early.
     */
    private void closeRecordFile() {
        if (recordFile == null) {
            return;
        }
        writeHeader(recordFile, 16000);
        try {
            recordFile.close();
        } catch (IOException e) {
            FZLogger.e(FZLogger.formatTag(tag), Log.getStackTraceString(e));
        }
        recordFile = null;
    }

    /**
     * The file is closed first so the engine reads a finished WAV. Stopping the engine then leads
     * to a result through the listener.
     */
    private Observable<Integer> onRecordEnd(ListRecordBean record, Integer audioLength) {
        closeRecordFile();

        if (gradeStarted && gradeEngine != null) {
            gradeEngine.writeAudio(record.filePath);
            gradeEngine.stop();
        }

        return Observable.just(audioLength);
    }

    /**
     * Returns whether a grade started, as gradeStarted also records. Success means a result other
     * than 888 for engine type 1, or exactly 1 for types 2 and 3. Any other engine type leaves the
     * flag false.
     */
    private boolean startGrade(GradeEngine gradeEngine, String text, int index) {
        int gradeType = gradeEngineType;//当前的具体打分引擎
        FZLogger.info(FZLogger.formatTag(tag), "startGradeEngine " + gradeType);
        if (1 == gradeType) {
            if (FZUtils.isEmptyString(text)) {
                FZLogger.warn(FZLogger.formatTag(tag), "englishStr is null");
                return false;
            }
            // For engine type 1, mixed text uses the custom word and phonics. Otherwise only score
            // type "3" starts a phonetic grade, and other score types leave the flag false.
            if (DubbingSrt.isBlend(text)) {
                GradeStartConfig gradeStartConfig = new GradeStartConfig.Builder().setIndex(index).create();
                gradeStarted = gradeEngine.startCustomSentence(
                        DubbingSrt.getCustomWord(text),
                        DubbingSrt.getCustomPhonics(text),
                        gradeStartConfig) != 888;
            } else {
                String scoreString = DubbingSrt.getScoreBody(text);
                String scoreType = DubbingSrt.getScoreType(scoreString);
                if ("3".equals(scoreType)) {
                    gradeStarted = gradeEngine.startPhonetic(DubbingSrt.getPhonicsToString(scoreString),
                            new GradeStartConfig.Builder().setIndex(index).setChiYinPhonics(true).create()) != 888;
                }
            }
        } else if (2 == gradeType || 3 == gradeType) {
            String extra = DubbingSrt.getScoreBody(text);
            if (FZUtils.isEmptyString(extra)) {
                FZLogger.warn(FZLogger.formatTag(tag), "englishStr is null");
                return false;
            }
            GradeStartConfig gradeStartConfig =
                    new GradeStartConfig.Builder().setIndex(index).setOpenSymbol(false).create();
            if ("1".equals(DubbingSrt.getScoreType(extra))) { //整句
                gradeStarted = gradeEngine.startSentence(extra, gradeStartConfig) == 1;
            } else if ("2".equals(DubbingSrt.getScoreType(extra))) { //单词
                gradeStarted = gradeEngine.startWord(extra, gradeStartConfig) == 1;
            } else if ("3".equals(DubbingSrt.getScoreType(extra))) { //音标
                String scoreString = extra;
                // Commas become spaces before phonetic grading, so "a,b" is sent as "a b".
                if (extra.contains(",")) {
                    scoreString = extra.replaceAll(",", " ");
                    FZLogger.debug(tag, "phonetic == " + scoreString);
                }
                gradeStarted = gradeEngine.startPhonetic(scoreString, gradeStartConfig) == 1;
            } else if ("4".equals(DubbingSrt.getScoreType(extra))
                    || "5".equals(DubbingSrt.getScoreType(extra))) {
                // Score types 4 and 5 go through word grading with a "reftext:" prefix.
                gradeStarted = gradeEngine.startWord("reftext:" + extra, gradeStartConfig) == 1;
            } else {
                gradeStarted = gradeEngine.startSentence(extra, gradeStartConfig) == 1;
            }
            FZLogger.debug(tag, "打分词汇:" + extra
                    + ", 宽松度为：默认宽松度"
                    + ",打分类型:" + DubbingSrt.getScoreType(extra));
        }
        FZLogger.info(FZLogger.formatTag(tag), "startGradeEngine " + gradeStarted);

        return gradeStarted;
    }

    /**
     * The parsed result is stored and waitingResult cleared when a record exists. The list is
     * refreshed even when it does not.
     */
    private void onGradeResult(GradeResult gradeResult, int index) {
        ListRecordBean record = records.get(index);
        if (record != null) {
            record.waitingResult = false;
            record.gradeResult = gradeEngine.parseCommonResult(gradeResult.getOriginalResult());
        }
        if (bestScore < gradeResult.getTotalScore() && index == -1) {
            bestScore = gradeResult.getTotalScore();
        }
        ((WordsLearnFragment) view).refreshList();
    }

    /**
     * On success the same index is passed to the view to update that row's mastered icon. Failures
     * only show a toast.
     */
    public void submitWord(final int index, String wordId) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model4.markWord(index,wordId), new FZNetBaseSubscriber<FZResponse>() {

            @Override
            public void showErrorToast(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(FZResponse data) {
                ((WordsLearnFragment)view).updateGraspIcon(index);
            }
        }));
    }

    /**
     * Success is ignored here, and failures only show the error message as a toast.
     */
    public void submitWordInfo(String word, String address, String phonetic, String chinese) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model4.uploadWords(word,address,phonetic,chinese), new FZNetBaseSubscriber<FZResponse>() {

            @Override
            public void showErrorToast(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(FZResponse data) {
            }
        }));
    }
}

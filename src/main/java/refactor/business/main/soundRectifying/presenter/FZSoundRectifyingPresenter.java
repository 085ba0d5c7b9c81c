/*
 * Drives a pronunciation-correction screen: it loads scripted prompts and per-sound explanations,
 * records the learner, scores each take with a grading engine and picks the prompt the view shows
 * next. subscribe fetches the explanation data into leftBeans and creates the engine.
 * setRectifyStatus then opens a WAV file, starts the engine for a word, sentence or single sound,
 * and streams microphone audio resampled to 16 kHz into both. setPlaying stops recording and asks
 * the engine to grade. The engine's result listener reads the shared counters and either ends the
 * session through finishWithScore or hands a weak sound to submitRectify; prompt beans in
 * leftBeans are changed in place before they reach the view.
 */
package refactor.business.main.soundRectifying.presenter;

import android.Manifest;
import android.text.TextUtils;

import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradePhonogram;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeStartConfig;
import com.fz.lib.lib_grade.GradeUtils;
import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.prilavex.peiyin.IShowDubbingApplication;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import refactor.business.FZAppConstants;
import refactor.business.FZPreferenceHelper;
import refactor.business.main.soundRectifying.contract.FZSoundRectifyingContract$Presenter;
import refactor.business.main.soundRectifying.contract.FZSoundRectifyingContract$View;
import refactor.business.main.soundRectifying.model.FZSoundRectifyingModel;
import refactor.business.main.soundRectifying.model.bean.FZPhoneticExplains;
import refactor.business.main.soundRectifying.model.bean.FZSoundRecLeftBean;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.common.media.FZAudioData;
import refactor.common.media.FZMediaHelper;
import refactor.common.media.FZMergerHelper;
import refactor.common.utils.GradeEngineHelper;
import refactor.service.net.FZDefaultSubscriber;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.FZLog;

import rx.Observable;
import rx.functions.Func1;

/**
 * Presenter half of the sound-rectifying contract; it registers itself with the view in the
 * constructor, and subscribe must run before any recording so that leftBeans and gradeEngine
 * exist.
 */
public class FZSoundRectifyingPresenter extends FZBasePresenter implements FZSoundRectifyingContract$Presenter {
    FZSoundRectifyingContract$View view;
    FZSoundRectifyingModel model;

    private FZPhoneticExplains phoneticExplains;

    /**
     * Holds both kinds of prompt: scripted lines under "speechcraft" plus their scenelist number
     * (for example "speechcraft3"), and sound explanations under their ssound_dict key; subscribe
     * clears and refills it.
     */
    private HashMap<String, FZSoundRecLeftBean> leftBeans = new HashMap<>();
    /**
     * Phonogram table keyed the same way as the failing phones from a grade result; onResult uses
     * its en field to locate a phone in the view's text.
     */
    private final Map<String, GradePhonogram> phonograms;
    private final DubService dubService;
    private String audioPath;
    private RandomAccessFile audioFile;
    /**
     * True only when the last start call on the engine returned 1; audio chunks are forwarded to
     * the engine only while this is set.
     */
    private boolean engineStarted;
    private boolean phoneticMode;
    private boolean recording;
    private String currentText;
    private int recordType;
    private GradeEngine gradeEngine;
    private String currentWord;
    private int failCount = 0;
    /**
     * Starts true and is set false only when a failing phone is handed to submitRectify; nothing
     * shown sets it back to true.
     */
    private boolean allPassed = true;
    String statusText = "引入";
    /**
     * Running take counter that setRectifyStatus stores into wordAttempts before incrementing;
     * onResult resets it to 0 when it moves to a single sound, so that sound's takes are numbered
     * 0, 1, 2.
     */
    private int attemptCount;
    /**
     * Counts graded word or sentence takes that scored below 60; the second such take ends the
     * session and switches the round label.
     */
    private int resultCount;
    /**
     * Guards the stop sequence in setPlaying so recording and engine are stopped once per take;
     * setRectifyStatus and setPlaying(true) clear it.
     */
    private boolean stopped;

    /**
     * Maps the text of each take to the attemptCount value it had when the take began; the
     * single-sound branch of onResult picks its feedback from this value.
     */
    Map<String, Integer> wordAttempts = new HashMap();

    public FZSoundRectifyingPresenter(FZSoundRectifyingContract$View view, FZSoundRectifyingModel model) {
        this.view = view;
        this.model = model;

        FZLoginManager.getInstance().getUser();

        // The dub service is created and stopped at once, so nothing it may hold keeps running
        // while this screen records.
        dubService = DubService.Factory.getInstance().createService();
        dubService.stop();
        this.view.setPresenter(this);

        // Loaded once from the application context because the phonogram table does not depend on
        // the view.
        phonograms = GradeUtils.getGradePhonograms(IShowDubbingApplication.getInstance());
    }

    @Override
    public String getStatusText() {
        return statusText;
    }

    @Override
    public void setPlaying(boolean playing) {
        // Does nothing unless the network is connected; callers get showNetworkError instead.
        if (!view.isNetworkConnected()) {
            // Grading needs the network, so without it the take is neither started nor stopped
            // here.
            view.showNetworkError();
            return;
        }
        // Starting again is needed when setRectifyStatus ran while the engine failed to start or
        // the device was offline.
        if (playing) {
            stopped = false;
            if (!engineStarted) {
                boolean start = false;
                switch (recordType) {
                    case 0:
                        //单词
                        start = gradeEngine.startWord(currentText, new GradeStartConfig.Builder().create()) == 1;
                        break;
                    case 1:
                        //句子
                        start = gradeEngine.startSentence(currentText, new GradeStartConfig.Builder().create()) == 1;
                        break;
                    case 3:
                        //音标
                        start = gradeEngine.startPhonetic(currentText, new GradeStartConfig.Builder().create()) == 1;
                        break;
                }
                // Types other than 0, 1 and 3 leave start false, so the engine is treated as not
                // started.
                engineStarted = start;
            }
        }
        // Runs on the first call after a take begins, whatever the argument: it ends the
        // microphone stream (which fires onCompleted and writes the WAV header) and tells the
        // engine to finish, which later delivers onResult or onError.
        if (!stopped) {
            stopped = true;
            FZMediaHelper.stopRecording();
            if (gradeEngine != null) {
                gradeEngine.writeAudio(audioPath);
                gradeEngine.stop();
            }
        }
    }

    @Override
    public String getDetectRoundText() {
        // resultCount reaches 2 only after two failing graded takes, so the label switches to the
        // second round then.
        return resultCount >= 2 ? "第二次检测" : "第一次检测";
    }

    @Override
    public int getFailCount() {
        return failCount;
    }

    /**
     * A score of 60 or more shows the closing prompt stored as speechcraft11, anything lower shows
     * speechcraft12; either way the prompt is stripped of picture, video and phonetic text and
     * marked finished, and statusText becomes the end label.
     */
    private void finishWithScore(int score) {
        if (score >= 60) {
            if (leftBeans == null) return;
            if (leftBeans.get("speechcraft11") != null) {
                leftBeans.get("speechcraft11").isshowPronunVideo = false;
                leftBeans.get("speechcraft11").isShowPronunPic = false;
                leftBeans.get("speechcraft11").mPhoneTic = "";
                leftBeans.get("speechcraft11").isFinish = true;
                statusText = "结束";
                view.showLeftBean(leftBeans.get("speechcraft11"));
            }
        } else {
            if (leftBeans.get("speechcraft12") != null) {
                leftBeans.get("speechcraft12").isshowPronunVideo = false;
                leftBeans.get("speechcraft12").isShowPronunPic = false;
                leftBeans.get("speechcraft12").mPhoneTic = "";
                leftBeans.get("speechcraft12").isFinish = true;
                statusText = "结束";
                view.showLeftBean(leftBeans.get("speechcraft12"));
            }
        }
    }


    @Override
    public void submitRectify(String ipa, boolean isAudio) {
        if (!view.isNetworkConnected()) {
            view.showNetworkError();
            return;
        }
        // Both durations are parsed first, so this needs entries for speechcraft3 and for ipa with
        // numeric durations; otherwise it throws before anything is shown.
        int explainAudioDuration = Integer.parseInt(leftBeans.get("speechcraft3").audio_duration);
        int ipaAudioDuration = Integer.parseInt(leftBeans.get(ipa).audio_duration);

        // isAudio changes only statusText; in both cases the sound's bean gets its ipa88 symbol,
        // the speechcraft3 audio key, and the speechcraft3 text placed before its own text.
        if (isAudio) {
            statusText = "音频讲解";
            if (leftBeans.get(ipa) != null) {
                leftBeans.get(ipa).mPhoneTic = leftBeans.get(ipa).ipa88;
                leftBeans.get(ipa).wordGradeAudioKey = leftBeans.get("speechcraft3").audio_key;
                leftBeans.get(ipa).content = leftBeans.get("speechcraft3").content + leftBeans.get(ipa).content;
                // Two seconds of padding separate the two clips: durations 5 and 7 become "14".
                // Because the bean is changed in place, another call for the same ipa prefixes the
                // text again and adds to the already summed duration.
                leftBeans.get(ipa).audio_duration = "" + (explainAudioDuration + ipaAudioDuration + 2);
                leftBeans.get(ipa).isNeedPlayAll = true;
                view.showRectifyResult(leftBeans.get(ipa), true, ipa);
            }
        } else {
            if (leftBeans.get(ipa) != null) {
                leftBeans.get(ipa).mPhoneTic = leftBeans.get(ipa).ipa88;
                leftBeans.get(ipa).wordGradeAudioKey = leftBeans.get("speechcraft3").audio_key;
                leftBeans.get(ipa).content = leftBeans.get("speechcraft3").content + leftBeans.get(ipa).content;
                leftBeans.get(ipa).audio_duration = "" + (explainAudioDuration + ipaAudioDuration + 2);
                leftBeans.get(ipa).isNeedPlayAll = true;
                view.showRectifyResult(leftBeans.get(ipa), true, ipa);
            }
        }
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // The explanation request is asynchronous; the engine below is created without waiting for
        // it.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getPhoneticExplains(),
                new FZNetBaseSubscriber<FZResponse<FZPhoneticExplains>>() {
                    @Override
                    public void onSuccess(FZResponse<FZPhoneticExplains> response) {
                        super.onSuccess(response);
                        phoneticExplains = response.data;

                        // Clearing first keeps entries from an earlier load out of the map;
                        // duplicate keys in one response keep the last bean.
                        leftBeans.clear();
                        for (FZPhoneticExplains.SpeechcraftBean speechcraftBean : response.data.speechcraft) {
                            FZSoundRecLeftBean bean = new FZSoundRecLeftBean();
                            bean.content = speechcraftBean.content;
                            bean.audio_key = speechcraftBean.audio_key;
                            bean.audio_duration = "" + speechcraftBean.audio_key_duration;
                            leftBeans.put("speechcraft"+ speechcraftBean.scenelist, bean);
                        }

                        for (FZPhoneticExplains.ExplainsBean sound : response.data.explains) {
                            FZSoundRecLeftBean bean = new FZSoundRecLeftBean();
                            bean.audio_key = sound.audio_key;
                            bean.content = sound.content;
                            bean.pronun_pic = sound.pronun_pic;
                            bean.pronun_video = sound.pronun_video;
                            bean.ipa_audio_file = sound.ipa_audio_file;
                            bean.brief_content = sound.brief_content;
                            bean.ipa88 = sound.ipa88;
                            // The explanation and the sound's own clip play together with one
                            // second between them: 4 and 3 give "8".
                            bean.audio_duration = "" + (sound.audio_key_duration + sound.ipa_audio_duration + 1);
                            leftBeans.put(sound.ssound_dict, bean);
                        }
                        // The view receives the same map instance that later handlers change.
                        view.showExplains(response.data, leftBeans);
                    }
                }));

        initGradeEngine();
    }

    /**
     * Returns 0 when no single sound is active or the sound has no stored take, so callers never
     * see null.
     */
    private int getAttemptCount(){
        if (TextUtils.isEmpty(currentWord)) {
            return 0;
        }
        Integer integer = wordAttempts.get(currentWord);
        return integer != null ? integer : 0;
    }

    @Override
    public void setRectifyStatus(final String phone, int type) {
        try {
            currentText = phone;
            recordType = type;
            // Stores the value before the increment, so after onResult resets attemptCount the
            // first take of a sound records 0 and the second records 1.
            wordAttempts.put(phone, attemptCount);
            attemptCount++;
            stopped = false;
            // Only type 3 grades a single sound; currentWord keeps the last such sound even while
            // words or sentences are being recorded.
            phoneticMode = type == 3;
            if (phoneticMode) {
                currentWord = phone;
            }
            // Each take of a text in a given round reuses one file name, so truncating to zero
            // discards the previous take of that text and round.
            audioPath = FZAppConstants.draftBoxDir + phone + view.getRound() + ".wav";
            audioFile = new RandomAccessFile(audioPath, "rw");
            audioFile.getChannel().truncate(0);

            if (gradeEngine != null) {
                // Offline the engine is marked not started, so chunks are only written to the file
                // and setPlaying tries to start the engine again later.
                if (view.isNetworkConnected()) {
                    boolean start = false;
                    switch (recordType) {
                        case 0:
                            //单词
                            start = gradeEngine.startWord(phone, new GradeStartConfig.Builder().create()) == 1;
                            break;
                        case 1:
                            //句子
                            start = gradeEngine.startSentence(phone, new GradeStartConfig.Builder().create()) == 1;
                            break;
                        case 3:
                            //音标
                            start = gradeEngine.startPhonetic(phone, new GradeStartConfig.Builder().create()) == 1;
                            break;
                        default:
                            start = false;
                            break;
                    }
                    engineStarted = start;
                    if (!start) {
                        view.setIndex(8);
                    }
                } else {
                    engineStarted = false;
                    view.setIndex(9);
                }
            }

            // Recording begins only after both storage and microphone permission are granted; any
            // exception above, such as failing to open the file, is caught at the end and skips
            // the permission request and recording.
            final List<FZPermissionItem> permissions = new ArrayList<FZPermissionItem>();
            permissions.add(new FZPermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE));
            permissions.add(new FZPermissionItem(Manifest.permission.RECORD_AUDIO));

            FZPermissionUtils.getInstance().requestPermissions(view.getContext(), permissions, new FZSimplePermissionListener() {
                @Override
                public void onGranted() {
                    // Waits 280 ms before opening the microphone, then handles every captured
                    // chunk in order: level meter, resampling, file write and engine feed.
                    subscriptions.add(FZNetBaseSubscription.subscribe(
                            Observable.timer(280, TimeUnit.MILLISECONDS)
                                    .flatMap(new Func1<Long, Observable<FZAudioData>>() {
                                        @Override
                                        public Observable<FZAudioData> call(Long aLong) {
                                            return FZMediaHelper.streamRecording(44100, 16, 2);
                                        }
                                    })
                                    .flatMap(new Func1<FZAudioData, Observable<Integer>>() {
                                                @Override
                                                public Observable<Integer> call(FZAudioData data) {
                                                    // Maps the chunk volume to a progress value: 75
                                                    // gives 25 times 4 = 100, 60 gives 10 times 2 = 20,
                                                    // and anything below 50 turns negative.
                                                    double volume = data.volume - 50;
                                                    double mul = volume >= 20 ? 4 : 2;
                                                    volume *= mul;
                                                    view.setProgress(volume);
                                                    // The file header and the engine both use 16 kHz
                                                    // samples, so each 44.1 kHz chunk is converted
                                                    // before either sees it.
                                                    byte[] resampled = resample(data.data, 44100, 16000);
                                                    try {
                                                        // A failed write is only printed, so the take goes
                                                        // on with a gap in the file.
                                                        audioFile.write(resampled);
                                                    } catch (IOException e) {
                                                        e.printStackTrace();
                                                    }
                                                    // The engine gets the same bytes as the file, so the
                                                    // saved WAV matches what is scored.
                                                    if (engineStarted && gradeEngine != null) {
                                                        gradeEngine.writeAudio(resampled, resampled.length);
                                                    }
                                                    try {
                                                        return FZMergerHelper.mixRecording(data, new FileOutputStream(""), audioFile, audioFile, false);
                                                    } catch (FileNotFoundException e) {
                                                        e.printStackTrace();
                                                    }
                                                    return null;
                                                }
                                            }
                                    ),
                            new FZDefaultSubscriber<Integer>() {
                                @Override
                                public void onNext(Integer integer) {
                                    super.onNext(integer);
                                }

                                // Clears the recording flag and releases the file; nulling
                                // audioFile makes a later writeWavHeader call do nothing.
                                void closeAudioFile() {
                                    recording = false;
                                    try {
                                        if (audioFile != null) {
                                            audioFile.close();
                                            audioFile = null;
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onCompleted() {
                                    FZLog.logInfoMessage("record onCompleted");
                                    // The header needs the open file and its final size, so it is
                                    // written before the file is closed.
                                    writeWavHeader();
                                    closeAudioFile();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    FZLog.logDebugMessage(e.getMessage());
                                    // On error the file is closed without a header.
                                    closeAudioFile();
                                }
                            }));
                }

                @Override
                public void onDenied() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void writeWavHeader() {
        try {
            if (audioFile != null) {
                // The header is written over the file's first 44 bytes, and the data size counts
                // everything after them.
                audioFile.seek(0);
                //文件尺寸需要减去wav头部文件大小
                long dataSize = audioFile.getChannel().size() - 44;
                long size = dataSize + 36;
                // RIFF size is data size plus 36; with a file of 32044 bytes the data size is
                // 32000 and RIFF size 32036, one second of 16 kHz mono 16-bit audio at 32000 bytes
                // per second.
                byte[] hdr = FZMergerHelper.writeWavHeader(dataSize, size, 16000, 1, 2 * 16000);
                audioFile.write(hdr);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 重采样
     *
     * @param recorded   原音频数据
     * @param inputRate  原音频数据采样率
     * @param outputRate 输出音频数据采样率
     */
    private byte[] resample(byte[] recorded, int inputRate, int outputRate) {
        // Treats the input as 16-bit samples stored as byte pairs and picks the nearest input
        // sample for each output sample, copying its two bytes unchanged.
        int recorededLength = recorded.length;
        int newLength = (int) (recorededLength * 1.0 * outputRate / inputRate);
        // Rounding down to an even count keeps whole samples: 882 bytes at 44100 to 16000 give 320
        // bytes, 160 samples.
        newLength = newLength / 2 * 2;
        byte[] resampled = new byte[newLength];
        // Both counts are last sample indexes (440 and 159 in the example), so positions run from
        // 0 to 1 inclusive on each side; an empty input gives an empty output and the loop never
        // runs.
        int recordedSamples = recorededLength / 2 - 1;
        int resampledSamples = newLength / 2 - 1;

        int m = 0;
        double k = 0.0;
        // Output position k/159 is matched to the input interval m/440 to (m+1)/440; since k only
        // grows, m only moves forward and the search is one pass overall.
        for (int i = 0; i <= resampledSamples; i++) {
            while (m <= recordedSamples - 1 && !(k * 1.0 / resampledSamples >= m * 1.0 / recordedSamples &&
                    k * 1.0 / resampledSamples < (m + 1) * 1.0 / recordedSamples)) {
                m += 1;
            }

            // Past the interval's midpoint the next input sample is nearer. For the last output
            // sample the scan stops with m at 440, the midpoint test fails, and the final input
            // bytes 880 and 881 are used.
            if (k * 1.0 / resampledSamples >= (2 * m + 1) * 1.0 / 2.0 / recordedSamples) {
                resampled[2 * i] = recorded[2 * m + 2];
                resampled[2 * i + 1] = recorded[2 * m + 3];
            } else {
                resampled[2 * i] = recorded[2 * m];
                resampled[2 * i + 1] = recorded[2 * m + 1];
            }
            k += 1;
        }
        return resampled;
    }

    /**
     * The engine replaces any earlier one, and its listener below does all the grading feedback
     * for both modes.
     */
    private void initGradeEngine() {
        FZPreferenceHelper preferenceHelper = FZPreferenceHelper.getInstance();
        preferenceHelper.getDubGradeType();
        gradeEngine = GradeEngineHelper.createDefaultGradeEngine(view.getContext());
        gradeEngine.setResultListener(new GradeEngine.ResultListener() {
            @Override
            public void onResult(GradeResult result, int index) {
                // Word and sentence takes use the word result at the given index; single-sound
                // takes branch on how many times the sound has been tried.
                if (!phoneticMode) {
                    GradeResult.WordResult res = result.getWordResultList().get(index);
                    List<GradeResult.WordPhoneResult> phones = res.getPhoneResults();
                    List<String> failPhones = new ArrayList<>();
                    // A passing total ends the session at once, before any phone is examined or
                    // resultCount changes.
                    if (result.getTotalScore() >= 60) {
                        finishWithScore(result.getTotalScore());
                        return;
                    }
                    for (GradeResult.WordPhoneResult phone : phones) {
                        if (phone.getScore() < 60) {
                            failPhones.add(phone.getPhone());
                        }
                    }
                    // A total of 45 with phone scores 80, 50 and 40 collects the last two phones;
                    // on the first failing take resultCount becomes 1 and the loop below runs, on
                    // the second it becomes 2 and the session ends.
                    resultCount++;
                    if (resultCount == 2 || result.getTotalScore() >= 60) {
                        finishWithScore(result.getTotalScore());
                    } else {
                        // Each failing phone that has a bean gets its phonetic symbol set, even if
                        // it is not the one chosen.
                        for (int i = 0; i < failPhones.size(); i++) {
                            String phoneTic = failPhones.get(i);
                            if (leftBeans.get(phoneTic) != null) {
                                leftBeans.get(phoneTic).mPhoneTic = leftBeans.get(phoneTic).ipa88;
                                String phone = phonograms.get(phoneTic).en;
                                int indexOf = view.getPhone().indexOf(phone);
                                int currentIndex = view.getEnPosition();
                                // Picks the first failing phone that was never recorded on its own
                                // and whose text position differs from the view's current
                                // position; resetting attemptCount makes its takes start at 0.
                                if (!wordAttempts.containsKey(phoneTic) && indexOf != currentIndex) {
                                    failCount++;
                                    allPassed = false;
                                    attemptCount = 0;
                                    submitRectify(phoneTic, false);
                                    break;
                                }
                            }
                        }

                        // When no phone qualified the take ends the session with its low score.
                        if (allPassed) {
                            finishWithScore(result.getTotalScore());
                        }
                    }
                } else {//单独检测音标
                    // First take of the single sound: a fail shows a fresh copy of the
                    // speechcraft5 prompt with this sound's symbol, audio and picture, leaving the
                    // stored prompt unchanged; a pass shows speechcraft6.
                    if (wordAttempts.get(currentWord) == 0) {
                        if (result.getTotalScore() < 60) {
                            statusText = "舌位图";
                            failCount++;
                            if (leftBeans.get("speechcraft5") != null) {
                                FZSoundRecLeftBean fzSoundRecLeftBean1 = new FZSoundRecLeftBean();
                                fzSoundRecLeftBean1.audio_key = leftBeans.get("speechcraft5").audio_key;
                                fzSoundRecLeftBean1.content = leftBeans.get("speechcraft5").content;
                                fzSoundRecLeftBean1.mPhoneTic = leftBeans.get(currentWord).ipa88;
                                fzSoundRecLeftBean1.audio_duration = leftBeans.get("speechcraft5").audio_duration;
                                fzSoundRecLeftBean1.ipa_audio_file = leftBeans.get(currentWord).ipa_audio_file;
                                fzSoundRecLeftBean1.pronun_pic =  leftBeans.get(currentWord).pronun_pic;
                                fzSoundRecLeftBean1.isShowPronunPic = true;
                                view.showRectifyResult(fzSoundRecLeftBean1, true, currentWord);
                            }
                        } else {
                            if(leftBeans.get("speechcraft6") != null){
                                leftBeans.get("speechcraft6").isShowPronunPic = false;
                                view.showRectifyResult(leftBeans.get("speechcraft6"), false, currentWord);
                            }
                        }
                    } else if (wordAttempts.get(currentWord) == 1) {
                        // Second take: a fail shows speechcraft7 changed in place to carry this
                        // sound's picture, video and audio; a pass shows speechcraft6 stripped of
                        // media. Takes numbered 2 or higher match neither branch and show nothing.
                        if(result.getTotalScore() < 60){
                            failCount++;
                            if (leftBeans.get("speechcraft7") != null) {
                                leftBeans.get("speechcraft7").mPhoneTic = "";
                                leftBeans.get("speechcraft7").isShowPronunPic = true;
                                leftBeans.get("speechcraft7").isshowPronunVideo = true;
                                leftBeans.get("speechcraft7").pronun_pic = leftBeans.get(currentWord).pronun_pic;
                                leftBeans.get("speechcraft7").pronun_video = leftBeans.get(currentWord).pronun_video;
                                leftBeans.get("speechcraft7").ipa_audio_file = leftBeans.get(currentWord).ipa_audio_file;
                                statusText = "视频讲解";
                                view.showRectifyResult(leftBeans.get("speechcraft7"), false, currentWord);
                            }

                        }else{
                            if (result.getTotalScore() >= 60) {
                                if (leftBeans.get("speechcraft6") != null) {
                                    leftBeans.get("speechcraft6").isshowPronunVideo = false;
                                    leftBeans.get("speechcraft6").isShowPronunPic = false;
                                    leftBeans.get("speechcraft6").mPhoneTic = "";
                                    view.showRectifyResult(leftBeans.get("speechcraft6"), false, currentWord);
                                }
                            }
                        }

                    }
                }

            }

            @Override
            public void onError(int type, String errorTip, int code) {
                // A grading error lowers the stored take number of the current sound by one, never
                // below zero, so 1 becomes 0 and a later result for that sound is handled as its
                // first take.
                view.showNetworkError();
                int count = getAttemptCount();
                if (count >= 1) {
                    wordAttempts.put(currentWord, count - 1);
                }
            }
        });
    }

}

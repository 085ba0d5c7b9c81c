package refactor.business.dub.dub;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.AudioFormat;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.fz.lib.dub.AudioData;
import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.CommonGradeResult;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeEngineFactory;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeStartConfig;
import com.fz.lib.lib_grade.feizhuscoring.FZscoringGradeEngine;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonData;
import com.fz.module.common.ExceptionType;
import com.fz.module.common.crash.CrashManager;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.utils.CommonUtil;
import com.fz.module.common.utils.fileprovider.FileFactory;
import com.fz.module.common.utils.prefer.PreferProcessFactory;
import com.fz.module.dub.DubGlobalData;
import com.fz.module.dub.service.OriginalVideoData;
import com.fz.peiyin.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.database.DataBaseHelper;
import com.prilavex.peiyin.database.course.Course;
import com.prilavex.peiyin.database.coursedraftbox.DraftBoxCourse;
import com.prilavex.peiyin.database.word.Word;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.util.FZAppUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.surina.soundtouch.SoundTouch;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import refactor.AppException;
import refactor.FZApplicationGlobalData;
import refactor.business.FZAppConstants;
import refactor.business.FZPreferenceHelper;
import refactor.business.advert.VipAdHelper;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.data.javabean.ScoringMode;
import refactor.business.dub.dub.downloader.BgAudioConfig;
import refactor.business.dub.dub.downloader.BgAudioResourseDownloader;
import refactor.business.dub.dub.downloader.CooperationAudioConfig;
import refactor.business.dub.dub.downloader.CooperationAudioResourseDownloader;
import refactor.business.dub.dub.downloader.DownloaderCacheManager;
import refactor.business.dub.dub.downloader.OriginAudioConfig;
import refactor.business.dub.dub.downloader.OriginAudioResourseDownloader;
import refactor.business.dub.dub.downloader.SrtConfig;
import refactor.business.dub.dub.downloader.SrtResourseDownloader;
import refactor.business.dub.dubPreview.DubPreview;
import refactor.business.dub.dubbing.DubMode;
import refactor.business.dub.dubbing.DubbingSrt;
import refactor.business.dub.dubbing.FZDubbingActivityExtra;
import refactor.business.dub.dubbing.IsMoonUser;
import refactor.business.dub.dubbing.SaveCloudDraftDialogFragment;
import refactor.business.dub.model.CourseFrom;
import refactor.business.dub.model.bean.DayFreeGradeCount;
import refactor.business.dub.model.bean.ExplainEvaluateResult;
import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.business.dub.model.bean.FZDubScoreResult;
import refactor.business.dub.model.bean.FZGradeResult;
import refactor.business.event.FZEventUpdateLocalDraftList;
import refactor.business.log.ExceptionLogHelper;
import refactor.business.login.model.FZUser;
import refactor.business.schoolClass.model.bean.FZUploadSentence;
import refactor.business.settings.helper.GradeModeHelper;
import refactor.common.login.FZLoginManager;
import refactor.common.media.FZAudioData;
import refactor.common.media.FZMergerHelper;
import refactor.common.translate.FZMyTranslateBean;
import refactor.common.utils.FZStringUtils;
import refactor.common.utils.FZZipUtil;
import refactor.service.db.bean.FreeDubRecord;
import refactor.service.db.dao.FreeDubRecordDao;
import refactor.service.file.FZFileManager;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * Holds every path, flag and LiveData of the dubbing screen; public methods are meant to be called
 * from the main thread, since many of them call setValue on LiveData, which the Android framework
 * only permits there.
 */
public class DubViewModel extends ViewModel {
    private static final String TAG = DubViewModel.class.getSimpleName();

    /**
     * Size of the canonical PCM WAV header; each wav written here starts its data at this offset
     * and addWavHeader fills the header in last, once the data length is known.
     */
    private static final int WAV_HEADER_SIZE = 44;
    /**
     * Used two ways: startRecord discards captured bytes until the take has at least this many,
     * and preview uses it as its copy buffer size. At 44100 Hz, 16-bit, two channels (176400 bytes
     * per second) 5120 bytes is about 29 ms.
     */
    private static final int RECORD_SKIP_SIZE = 5 * 1024;

    // activity
    private Activity mActivity;

    // service
    private DubService mDubService;
    /**
     * Must be set through setGradeEngine before fetchCourseDetail reaches initGradeEngine, which
     * registers the result listener; startRecord and refreshGradeResult call it only when grading
     * is allowed.
     */
    private GradeEngine mGradeEngine;
    private SoundTouch mSoundTouch;
    private SerializationService mSerializationService;

    // api
    private final FZRequestApi mApi = FZNetManager.getInstance().getRequestApi();

    /**
     * Every subscription that should end with the screen is added here; onCleared disposes it,
     * which cancels pending requests, decoding, recording and playback streams.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * The 3-second grade timer started by waitGradeTimeOut; both grade callbacks dispose it, so a
     * result that arrives in time prevents the sentence being marked as timed out.
     */
    private Disposable mWaitGradeDisposable;
    /**
     * Auto-stop timer for the current take, started when the first recorded chunk arrives and
     * disposed by _stopRecord or replaced by the next startRecord.
     */
    private Disposable mRecordTimeOut;

    // data
    private int mDubActivityMode;
    /**
     * initRole maps 1 to the course's rolea and 2 to roleb; any other value leaves no chosen role.
     * createDraftBoxCourse stores 0 for 0 and 4 for any other value.
     */
    private int mRole;//角色,0为无角色；1为角色A，2为角色B
    /**
     * Starts from the user's count in the constructor; checkFreeDubCountNotReport then subtracts
     * the counts that are still waiting to be reported to the server.
     */
    private int mMaxFreeDubCount;//用户的免费打分次数
    /**
     * Free grades used in this session by recordFreeDub; checkHaveFreeGradeCount allows grading
     * while it is below mMaxFreeDubCount.
     */
    private int mFreeDubCount;
    private int mCurrentSrt;//当前条目
    /**
     * Background length in milliseconds from getAudioTimeLen; it is the divisor of every
     * time-to-byte offset conversion, so rxDecodeBgAudioMp3 fails the download chain when it is
     * not positive.
     */
    private int mAudioTimeLen;//背景音频长度
    private String mRootDir;//配音根目录
    private String mRootDirExternal;
    private String mSrtPath;
    private String mAudioOutPath;//配音输出文件(直接输出)
    private String mOneDubOutPath;//一条配混音输出
    private String mOneDubOriginalPath;//一条配原始录音
    private String mAACPath;//配音aac文件
    private String mOriginalRecordDir;//用户配音的源文件目录
    private String mNoBgRecordDir;//去掉背景音的录音目录
    private String mDecodeTempDir;//录音解码的临时目录
    private String mBgAudioPath;//背景音,下载下来的文件
    private String mBgDecodedPath;//背景音(直接输出)
    private String mAudioWavPath;//配音wav(直接输出)
    private String mBgWavPath;//背景音wav(直接输出)
    private String mVideoPath;
    private String mCooperationAudioPath;//合作者音频路径
    private String mCooperationDecodedPath;//合作者音频解码路径
    private String mOriginAudioPath;//原声配音路径
    private String mOriginDecodedPath;//原生解码路径
    /**
     * mRafMix, mRafBg and mRafOneDub are opened by startOneDubRecord and closed by
     * closeOneDubFiles, both when a new one-take recording starts and in onCleared.
     */
    private RandomAccessFile mRafMix;
    private RandomAccessFile mRafBg;
    private RandomAccessFile mRafOneDub;
    /**
     * Zero means the current timing span is not running; the first startRecord sets it, and
     * preview folds the elapsed time into mDubDuration and resets it to zero.
     */
    private long mStartDubTime;//开始配音时间
    private long mDubDuration;//配音时长
    /**
     * Duration restored from the local or cloud draft, added to the session duration whenever a
     * draft or preview is built.
     */
    private int mLastDubDuration;//上次带出草稿箱时的配音时长
    private boolean mIsSaveToCloud;
    private boolean mIsAutoPlayOriginal;
    /**
     * Shared analytics properties filled by addTrackParams; callers copy it into a new map before
     * adding event-specific keys.
     */
    private final Map<String, Object> mTrackParams = new HashMap<>();
    private final List<String> mErrorWordList = new ArrayList<>();//有问题的单词
    private final List<FZUploadSentence> mUploadSentenceList = new ArrayList<>();//句子分数
    /**
     * One entry per sentence index, null where the sentence has no grade, so handleSrtList can
     * hand entry i to sentence i.
     */
    private List<GradeResult> mGradeResultList = new ArrayList<>();//草稿箱打分结果
    /**
     * Retake count per sentence index from the draft; its size also decides how many cloud-draft
     * recordings the decodeRecord step in download tries to decode.
     */
    private List<Integer> mDubCount = new ArrayList<>();//草稿箱重配次数
    private FZCourseDetail mCourse;
    private FZDubbingActivityExtra mExtra;
    private SaveCloudDraftDialogFragment.CloudDraft mCloudDraft;
    private String mCloudDraftDir;//云端草稿所在目录
    private String mCloudDraftPath;//云端草稿路径
    private boolean mIsFromDraftBox;
    private boolean mIsFinishOneDub;//是否已经完成一条配
    private boolean mIsCooperation;
    private boolean mIsCooperationNew;
    private boolean mIsWithOrigin;//是否和原声配音
    private String mCooperationId;
    private String mCooperationUid;
    private String mCooperationAudio;
    private String mCooperationName;
    /**
     * Non-null only when mRole picks a course role; handleSrtList then marks that role's sentences
     * for recording and the other role's sentences as not recorded.
     */
    private Course.Role mChooseRole;//跟随模式时的角色
    /**
     * Consecutive takes of the same sentence; startRecord resets it to 1 when the sentence changes
     * and shows the explanation tip once it passes the course threshold.
     */
    private int mRecordCount;
    private int mTotalRecordCount;
    /**
     * Sentence index of the previous take, compared by startRecord to decide whether mRecordCount
     * keeps counting.
     */
    private int mLastRecordPosition;//上次录音的句子索引
    /**
     * Pause flag for the one-take mode: while false, incoming audio chunks are still read but
     * neither stored nor mixed.
     */
    private boolean mIsOneDubRecording;
    private boolean mIsStartedOneDub;
    private StringBuilder recordLogBuilder;
    /**
     * Set by checkGradeCard when the user holds the grade privilege, or by useGradeCard; it counts
     * as a grading right in checkUserCanGrade and checkCanGrade.
     */
    private boolean mIsConsumeCard;
    private boolean mIsMoonUser;//是否是月度会员
    private boolean mIsCanCooperate;
    /**
     * True from the moment startRecord starts the stream until its first chunk arrives; stopRecord
     * waits while it is set so a stop cannot land before the recorder has produced data.
     */
    private boolean mIsWatiRecord;
    /**
     * Starts true so the double-click guard in startRecord does not block the first take;
     * startRecord clears it and _stopRecord sets it, after which chunk processing ignores further
     * data.
     */
    private boolean mIsStopRecord = true;
    /**
     * Filled asynchronously by fetchScoringMode; until that answer arrives it stays false, so
     * level-score conversion depends only on GradeModeHelper.
     */
    public boolean mUseScoringMode;

    /*view-------------------------------------------*/
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    public final MutableLiveData<DubError> dubError = new MutableLiveData<>();
    /**
     * Filled when the subtitle downloader parses the srt file; most methods call getValue() on it
     * without a null check and so need download to have passed the subtitle step.
     */
    public final MutableLiveData<List<Srt>> srtList = new MutableLiveData<>();
    public final MutableLiveData<DubMode> dubMode = new MutableLiveData<>();

    //tip
    public final MutableLiveData<String> modeTip = new MutableLiveData<>("");
    public final MutableLiveData<String> freeGradeTip = new MutableLiveData<>("");

    public final MutableLiveData<String> showCover = new MutableLiveData<>();
    public final MutableLiveData<String> videoPath = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showFreeGrade = new MutableLiveData<>();//是否展示免费打分
    public final MutableLiveData<Boolean> finish = new MutableLiveData<>();
    public final MutableLiveData<Boolean> initOk = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isPlayingMyVoice = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isPlayingOriginal = new MutableLiveData<>();//是否正在播放原声
    public final MutableLiveData<Boolean> isRecording = new MutableLiveData<>();
    /**
     * Starts as true and is posted true again when the first chunk of a take arrives.
     */
    public final MutableLiveData<Boolean> isRecordPrepared = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> isAutoNext = new MutableLiveData<>();//是否自动到下一句
    public final MutableLiveData<Boolean> isAutoPlayRecord = new MutableLiveData<>();//是否跟读自动播放录音
    public final MutableLiveData<Boolean> isCooperateMode = new MutableLiveData<>();//是否跟读他人
    public final MutableLiveData<Boolean> isRoman = new MutableLiveData<>();//是否临时罗马音模式
    public final MutableLiveData<Integer> isOpenGrade = new MutableLiveData<>();//是否开启了打分
    public final MutableLiveData<Boolean> isHideTranslation = new MutableLiveData<>();//是否隐藏汉语
    public final MutableLiveData<Boolean> showScoreTipDialog = new MutableLiveData<>();//是否显示打分提示
    public final MutableLiveData<ExplainEvaluateResult> showExplainFeedbackDialog = new MutableLiveData<>();//显示点评反馈弹窗
    /**
     * Receives the scaled volume of each recorded chunk; see the worked numbers in startRecord.
     */
    public final MutableLiveData<Float> waveValue = new MutableLiveData<>();//音波值
    /**
     * Carries a sentence index whose list row should be redrawn after a grade, a timeout or an
     * explanation vote.
     */
    public final MutableLiveData<Integer> refreshPosition = new MutableLiveData<>();//刷新某个录音对应的rv位置
    public final MutableLiveData<DraftBoxCourse> cloudDraft = new MutableLiveData<>();
    public final MutableLiveData<DubPreview> showDubPreview = new MutableLiveData<>();//页面跳转预览
    public final MutableLiveData<Boolean> showConsumeCard = new MutableLiveData<>();//是否显示可以消耗打分卡的对话框
    public final MutableLiveData<FZCourseDetail> courseDetail = new MutableLiveData<>();//课程详情
    public final MutableLiveData<Boolean> userGradeInterests = new MutableLiveData<>();//用户是否有打分权益
    public final MutableLiveData<Boolean> faceDubVisibile = new MutableLiveData<>();//是否展示faceDub入口

    /*view-------------------------------------------*/

    public DubViewModel() {
        // Starting free-grade budget taken from the logged-in user object at construction time.
        mMaxFreeDubCount = FZLoginManager.getInstance().getUser().getFreeDubCount();
    }

    /**
     * Stores the activity and sets both tip texts; setValue requires the main thread.
     */
    protected void setActivity(Activity activity) {
        mActivity = activity;

        modeTip.setValue(CommonData.getString(R.string.mode_can_be_selected_in_settings));
        freeGradeTip.setValue(CommonData.getString(R.string.free_video_ratings_for_a_limited_time_members_enjoy_unlimited_ratings));
    }

    public void setDubService(DubService dubService) {
        mDubService = dubService;
    }

    public void setSoundTouch(SoundTouch soundTouch) {
        mSoundTouch = soundTouch;
    }

    public void setSerializationService(SerializationService serializationService) {
        mSerializationService = serializationService;
    }

    /**
     * Must run before fetchData: nearly every later step reads mExtra, starting with the course id
     * used for all file paths.
     */
    public void setExtra(FZDubbingActivityExtra extra, int dubActivityMode) {
        mExtra = extra;
        mDubActivityMode = dubActivityMode;
        faceDubVisibile.setValue(extra.faceDubEnable);
    }

    public void setGradeEngine(GradeEngine gradeEngine) {
        mGradeEngine = gradeEngine;
    }

    /**
     * Registers the one result listener of the grade engine. The index the engine reports back is
     * the position passed through createGradeStartConfig, so results land on the sentence that was
     * recorded, even when the user has moved on.
     */
    private void initGradeEngine() {
        // Engine name is only used for the log line below.
        String engineName = mGradeEngine instanceof FZscoringGradeEngine ? "FZscoringGradeEngine" :
                mGradeEngine.getClass().getSimpleName();
        FZLogger.debug(FZLogger.tag(TAG), "初始化打分引擎:" + engineName + "," + "type:" + FZPreferenceHelper.getInstance().getDubGradeType());
        // The listener is set once per course load; setting it again would simply replace this
        // one.
        mGradeEngine.setResultListener(new GradeEngine.ResultListener() {
            @Override
            public void onError(int errno, String errmsg, int index) {
                FZLogger.error(FZLogger.tag(TAG), "打分失败 " + errno + errmsg);
                // Cancelling the timer here means a failed grade never marks the sentence as timed
                // out; the user sees only the toast.
                if (mWaitGradeDisposable != null)
                    mWaitGradeDisposable.dispose();
                ToastUtils.show("打分失败(" + errno + ")");

                ExceptionLogHelper.getInstance().reportLog(
                        ExceptionType.GRADE.ordinal(),
                        "配音页打分失败：" + errno + errmsg + FZPreferenceHelper.getInstance().getDubGradeType()
                );
            }

            @Override
            public void onResult(GradeResult result, int index) {
                if (mWaitGradeDisposable != null)
                    mWaitGradeDisposable.dispose();
                // Results for a sentence whose isNew() is true are dropped, since startRecord
                // rolls such a take back through deleteCurrentRecord.
                if (!srtList.getValue().get(index).isNew()) {
                    FZLogger.debug(FZLogger.tag(TAG), "打分成功:" + result.toString());
                    Srt srt = srtList.getValue().get(index);
                    int score = result.getTotalScore();
                    // The engine-neutral form is preferred when the engine can produce it;
                    // otherwise the raw result is stored on the sentence.
                    CommonGradeResult common = mGradeEngine.parseCommonResult(result.getOriginalResult());
                    // Worked numbers for the raise: 72 becomes 87, 85 becomes 95, 93 becomes 100,
                    // and 45 stays 45. The same score is written into both result objects so
                    // whichever is stored agrees.
                    if (!FZUtils.isEmpty(mExtra.lightLessonCourseId)) {
                        // 轻课分数上调：50-80加15分，80-90加10分，90以上记100分
                        if (score >= 50 && score < 80)
                            score += 15;
                        else if (score >= 80 && score < 90)
                            score += 10;
                        else if (score >= 90)
                            score = 100;
                        result.setTotalScore(score);
                        if (common != null)
                            common.setTotalScore(score);
                    } else if (GradeModeHelper.getGradeMode() == 1 ||
                            mUseScoringMode) {//转化成等级打分
                        // Level conversion replaces the numeric total when the global grade mode
                        // is 1 or the server switched on scoring mode; light-lesson courses take
                        // the branch above instead and are never converted.
                        score = GradeModeHelper.toLevelScore(score);
                        result.setTotalScore(score);
                        if (common != null) {
                            common.setTotalScore(score);
                        }
                    }
                    // Clearing the trimmed and flagged marks removes any timeout state left by
                    // waitGradeTimeOut.
                    srt.setGradeResult(common != null ? common : result);
                    srt.setTrimmed(false);
                    srt.setFlagged(false);
                    // The tip follows the score only while the explanation has not been forced on
                    // by repeated takes: a score of 55 shows it, 75 hides it.
                    if (srt.getExplain() != null && !srt.getExplain().isOverTime()) {
                        srt.getExplain().setShowTip(score < 60);
                    }
                    // postValue lets the update come from whichever thread the engine calls back
                    // on.
                    refreshPosition.postValue(index);
                    // Silent save of the new grade; for a cloud draft saveToDraft returns at once
                    // because cover is true.
                    saveToDraft(true);
                }
            }
        });
    }

    /**
     * 计算主要的路径
     */
    private void initFilePath() {
        // Derives every per-course path from mExtra.courseId: with course id 123 and no cloud
        // draft, mRootDir is draftBoxDir + "123/", the one-take mix is "123_one.pcm" and the final
        // audio "123.aac" in it. Downloaded resources go to a separate cache folder,
        // mRootDirExternal.
        String tempDir = FZAppConstants.draftBoxDir + mExtra.courseId + File.separator;
        mRootDir = tempDir;
        mRootDirExternal = DownloaderCacheManager.cacheDir + File.separator + mExtra.courseId + File.separator;
        // When editing a cloud draft, takes and outputs live in the unzipped cloud folder set by
        // downloadDraftFile, so that folder must already be set.
        if (mCloudDraft != null)//云端草稿编辑
            mRootDir = mCloudDraftDir;
        mOneDubOutPath = mRootDir + mExtra.courseId + "_one.pcm";
        mOneDubOriginalPath = mRootDir + mExtra.courseId + "_one_original.pcm";
        mAudioOutPath = mRootDir + mExtra.courseId + "_out.pcm";
        mAACPath = mRootDir + mExtra.courseId + ".aac";
        mOriginalRecordDir = mRootDir + "original" + File.separator;
        mNoBgRecordDir = mRootDir + "nobg" + File.separator;
        mDecodeTempDir = mRootDir + "decodeTemp" + File.separator;
        mAudioWavPath = mRootDir + mExtra.courseId + "_all.wav";
        mBgWavPath = mRootDir + mExtra.courseId + "_bg.wav";
        // Creating the record folders here is required because startRecord and decodeRecord open
        // files in them without creating parents.
        FZUtils.makeDirs(mCloudDraftDir);//云端草稿所在目录
        FZUtils.makeDirs(mOriginalRecordDir);
        FZUtils.makeDirs(mNoBgRecordDir);
    }

    /**
     * Entry point once all setters have run. With no cloud draft URL it goes straight to the
     * course details; otherwise the draft zip is fetched first and the course request follows
     * whatever the outcome.
     */
    public void fetchData() {
        loadingState.setValue(LoadingState.LOADING);
        getVipAdvert();
        checkFreeDubCountNotReport();
        // Rewrites the guest free-grade flag with its current value combined with guest status, so
        // a user who is now logged in has it stored as false.
        FZPreferenceHelper.getInstance().setNoLoginFreeGrade(checkNoLoginFreeGrade());
        if (FZUtils.isEmpty(mExtra.cloudDraftFile))
            fetchCourseDetail();
        else
            downloadDraftFile();
        // Runs in parallel with the course request; see mUseScoringMode for the window before it
        // answers.
        fetchScoringMode();
    }

    /**
     * Fills the two advertising slots only when either one is still empty; both requests run
     * together through Single.zip and any failure is ignored, leaving the slots as they were.
     */
    private void getVipAdvert() {
        if (VipAdHelper.getInstance().getBean(2) == null || VipAdHelper.getInstance().getBean(1) == null) {
            // The first item of each list is kept for its slot; an empty list leaves that slot
            // unset.
            Single.zip(mApi.getAdvertListsSingle("vip_marketing", 1), mApi.getAdvertListsSingle("vip_marketing", 2),
                    (first, second) -> {
                        if (FZUtils.isNotEmptyList((List) first.data)) {
                            VipAdHelper.getInstance().putBean(1, (FZAdvertBean) ((List) first.data).get(0));
                        }
                        if (FZUtils.isNotEmptyList((List) second.data)) {
                            VipAdHelper.getInstance().putBean(2, (FZAdvertBean) ((List) second.data).get(0));
                        }
                        return Boolean.TRUE;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onSuccess(Boolean value) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }

    /**
     * Fetches the cloud draft zip with FileDownloader into a course-specific "_cloud" folder; a
     * download error falls back to a normal course load, so the screen still opens without the
     * draft.
     */
    private void downloadDraftFile() {//下载云端草稿文件
        FZLogger.info(FZLogger.tag(TAG), "downloadDraftFile");
        mCloudDraftDir = FZAppConstants.draftBoxDir + mExtra.courseId + "_cloud" + File.separator;
        FZUtils.makeDirs(mCloudDraftDir);
        mCloudDraftPath = mCloudDraftDir + "draft.zip";
        // Only error and completed act; the progress callbacks are required by the listener type
        // and left empty.
        FileDownloader.getImpl().create(mExtra.cloudDraftFile)
                .setPath(mCloudDraftPath)
                .setListener(new FileDownloadLargeFileListener() {
                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }

                    @Override
                    protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        FZLogger.error(FZLogger.tag(TAG), "云端草稿下载失败 " + e.getMessage());
                        fetchCourseDetail();
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        FZLogger.info(FZLogger.tag(TAG), "云端草稿下载成功");
                        // Unpacking and reading happen next, off the main thread.
                        fetchDataFromCloudDraft();
                    }
                }).start();
    }

    /**
     * 获取云端草稿相关信息
     */
    private void fetchDataFromCloudDraft() {
        // Unzips the cloud draft on an io thread, deletes the zip and reads "<courseId>.json" into
        // mCloudDraft with Gson. Success and failure both continue with fetchCourseDetail, so a
        // broken draft only means mCloudDraft stays null and the course opens as a fresh dub.
        Single.create((SingleOnSubscribe<Boolean>) emitter -> {
            FZLogger.info(FZLogger.tag(TAG), "开始解压云端草稿");
            //解压文件
            FZZipUtil.unzip(mCloudDraftPath, mCloudDraftDir);
            FZUtils.deleteFile(mCloudDraftPath);
            FZLogger.info(FZLogger.tag(TAG), "开始读取json文件");
            // The json file is deleted after reading, so a second pass over the same folder would
            // find no draft description.
            String cloudDraftPath = mCloudDraftDir + mExtra.courseId + ".json";
            try {
                try (FileReader reader = new FileReader(cloudDraftPath)) {
                    mCloudDraft = new Gson().fromJson(reader,
                            SaveCloudDraftDialogFragment.CloudDraft.class);
                }
                FZUtils.deleteFile(cloudDraftPath);
                emitter.onSuccess(true);
            } catch (IOException e) {
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(Boolean value) {
                        fetchCourseDetail();
                    }

                    @Override
                    public void onError(Throwable e) {
                        FZLogger.error(FZLogger.tag(TAG), e.getMessage());
                        fetchCourseDetail();
                    }
                });
    }

    private void getDataFromDraftBox() {
        FZLogger.info(FZLogger.tag(TAG), "getDataFromDraftBox");
        //保存的打分结果和重配次数
        if (mCloudDraft != null) {//读取云端草稿数据
            // From here on the session counts as a resumed draft.
            mIsFromDraftBox = true;
            mLastDubDuration = mCloudDraft.getDubDuration();
            if (FZUtils.isNotEmptyList(mCloudDraft.getGradeResultList())) {
                for (SaveCloudDraftDialogFragment.CloudDraft.GradeResult gradeResult : mCloudDraft.getGradeResultList()) {
                    // An empty stored result becomes a null entry so the list stays aligned with
                    // sentence indexes.
                    if (FZUtils.isEmpty(gradeResult.getGradeResult())) {
                        mGradeResultList.add(null);
                    } else {
                        // Engine type 100 is deserialized straight into CommonGradeResult; any
                        // other type is parsed by a fresh engine of that type, so the stored
                        // string must match the engine that wrote it.
                        if (mCloudDraft.getGradeEngineType() == 100)
                            mGradeResultList.add(mSerializationService.parseObject(
                                    gradeResult.getGradeResult(), CommonGradeResult.class));
                        else {
                            mGradeResultList.add(GradeEngineFactory.createGradeEngine(mCloudDraft.getGradeEngineType())
                                    .parseCommonResult(gradeResult.getGradeResult()));
                        }
                    }
                    mDubCount.add(gradeResult.getDubCount());
                }
            }
        } else {
            // Local drafts are looked up by course id in the database; no row means nothing to
            // restore and both lists keep their empty defaults.
            final DraftBoxCourse draftBoxCourse = DataBaseHelper.getInstance()
                    .findDraftBoxCourseByCourseId(mExtra.courseId);
            //以srtList为主，草稿箱成绩为辅
            if (draftBoxCourse != null) {
                mIsFromDraftBox = true;
                // The stored score list is one FZGradeResult per sentence, written by
                // createDraftBoxCourse; null entries stay null.
                List<FZGradeResult> fzGradeResultList = mSerializationService.parseObject(
                        draftBoxCourse.getScoreList(), new TypeToken<List<FZGradeResult>>() {
                        }.getType());
                if (FZUtils.isNotEmptyList(fzGradeResultList)) {
                    mGradeResultList = new ArrayList<>();
                    for (FZGradeResult fzResult : fzGradeResultList) {
                        if (fzResult == null || FZUtils.isEmpty(fzResult.getOriginalResult())) {
                            mGradeResultList.add(null);
                        } else {
                            // First tries the original engine payload; if that cannot be
                            // converted, the stored score fields are converted using the engine
                            // type saved with the draft.
                            CommonGradeResult retGrade = CommonGradeResult.change(fzResult.getOriginalResult());
                            if (retGrade == null) {
                                retGrade = CommonGradeResult.change(fzResult, draftBoxCourse.gradeEngineType);
                            }
                            mGradeResultList.add(retGrade);
                        }
                    }
                }
                mLastDubDuration = draftBoxCourse.getDubDuration();
                // Replaces mDubCount with the saved counts, which handleSrtList then copies onto
                // each sentence.
                mDubCount = mSerializationService.parseObject(
                        draftBoxCourse.getDubCountList(), new TypeToken<List<Integer>>() {
                        }.getType());
            }
        }
    }

    /**
     * Reads role and partner information from the cloud draft when there is one, otherwise from
     * the launch extra, and derives the three mode flags that download and handleSrtList use.
     * Requires mCourse, since the chosen role is taken from the course.
     */
    private void initRole() {
        // The cloud draft also overwrites several extra fields so later steps and the saved draft
        // see the partner data of the draft rather than the launch intent.
        if (mCloudDraft != null) {//云端草稿中的角色和合作信息
            mRole = mCloudDraft.getRole();
            mCooperationAudio = mCloudDraft.getCooperationAudio();
            mCooperationId = mCloudDraft.getCooperationId();
            mCooperationUid = mCloudDraft.getCooperationUid();
            mCooperationName = mCloudDraft.getCooperationName();
            mExtra.cooperationSentence = mCloudDraft.getCooperationSentence();
            mExtra.cooperationAvatar = mCloudDraft.getCooperationAvatar();
            mExtra.isCooperationOriginal = mCloudDraft.isCooperationOriginal();
            mExtra.contestId = mCloudDraft.getContestId();
            mExtra.groupId = mCloudDraft.getGroupId();
        } else {
            mRole = mExtra.role;
            mCooperationAudio = mExtra.cooperationAudio;
            mCooperationId = mExtra.cooperationId;
            mCooperationUid = mExtra.cooperationUid;
            mCooperationName = mExtra.cooperationName;
        }
        if (mRole == 1) {
            mChooseRole = mCourse.rolea;
        } else if (mRole == 2) {
            mChooseRole = mCourse.roleb;
        } else {
            mChooseRole = null;
        }
        // Role mode is on exactly when a course role was chosen.
        mIsCooperation = mChooseRole != null;
        // Dubbing "with origin" means there is no real partner take: no partner uid, a uid of "0",
        // or no partner id. In that case download fetches the original audio instead of a partner
        // recording.
        mIsWithOrigin = mCooperationUid == null || Integer.parseInt(mCooperationUid) == 0 || mCooperationId == null;
        // A non-empty partner sentence list switches on the newer cooperation mode, handled
        // separately in handleSrtList and download.
        if (!FZUtils.isEmpty(mExtra.cooperationSentence)) {
            mIsCooperationNew = true;
        }
    }

    /**
     * Mono variant of the header writer.
     */
    private void addWavHeader(RandomAccessFile raf, int sampleRate) {
        addWavHeader(raf, sampleRate, 1);
    }

    /**
     * Writes the header over the first 44 bytes once the data is in place. Example: a file of 44 +
     * 32000 bytes gets an audio length of 32000 and a RIFF data length of 32036. A null file is
     * ignored, and an IO error is printed and swallowed.
     */
    private void addWavHeader(RandomAccessFile raf, int sampleRate, int channelCount) {
        if (raf == null) return;
        try {
            raf.seek(0);
            final long totalAudioLen = raf.getChannel().size() - WAV_HEADER_SIZE;
            final long totalDataLen = totalAudioLen + 36;
            // The remaining header field is passed as the constant 32000 for every file, whatever
            // its rate and channel count.
            raf.write(FZMergerHelper.createWavHeader(totalAudioLen, totalDataLen, sampleRate, channelCount, 32000));
        } catch (IOException pE1) {
            pE1.printStackTrace();
        }
    }

    /**
     * Reads the background file's duration through MediaMetadataRetriever; a value of "183000"
     * becomes 183000 ms. When the key is missing the previous mAudioTimeLen stays, and the result
     * is false unless the length is positive.
     */
    private boolean getAudioTimeLen() {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        //传入音频路径
        mmr.setDataSource(mBgAudioPath);
        //获取音频的持续时间，获取到的是string类型的毫秒数
        String duration_str = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        FZLogger.info(FZLogger.tag(TAG), "audio duration = " + duration_str);
        //回收
        try {
            mmr.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The metadata value is a millisecond count in text form.
        if (!FZStringUtils.isEmpty(duration_str))
            mAudioTimeLen = Integer.parseInt(duration_str);
        return mAudioTimeLen > 0;
    }

    /**
     * Guests are skipped. For each saved record the server report is sent and the count is
     * subtracted at once, before the server answers: a budget of 10 with pending records of 2 and
     * 3 becomes 5, which is stored on the user and persisted.
     */
    private void checkFreeDubCountNotReport() {//检查是否有未上报的免费打分次数
        if (FZLoginManager.getInstance().isGuest()) return;
        FZUser user = FZLoginManager.getInstance().getUser();
        List<FreeDubRecord> freeDubRecordList = FreeDubRecordDao.getInstance().findByUid(user.getStringUid());
        if (freeDubRecordList != null) {
            // A successful report deletes the record in reportFreeDubCount, so it is not reported
            // again on the next visit.
            for (FreeDubRecord bean : freeDubRecordList) {
                reportFreeDubCount(user.getStringUid(), bean.courseId, bean.dubCount);
                mMaxFreeDubCount = mMaxFreeDubCount - bean.dubCount;
            }
            user.score_times = mMaxFreeDubCount;
            FZLoginManager.getInstance().persistUser();
        }
    }

    /**
     * Server switch for level scoring; only the string "1" turns it on.
     */
    private void fetchScoringMode() {
        mApi.getScoringMode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response<ScoringMode>>() {
                    @Override
                    public void handleResponse(Response<ScoringMode> rsp) {
                        mUseScoringMode = "1".equals(rsp.data.use);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    /**
     * Asks whether the user is a monthly member and then loads the course details; a failed
     * membership call is replaced by an empty response so the course request still goes out. A
     * null course is routed to onError, which reports FETCH_COURSE.
     */
    private void fetchCourseDetail() {
        FZLogger.info(FZLogger.tag(TAG), "fetchCourseDetail");
        // The membership flag is written from the io thread inside flatMap, before the course
        // request is made.
        mApi.isMonthlyUser().onErrorReturn(throwable -> new Response<IsMoonUser>(0))
                .flatMap(rsp -> {
                    if (rsp.data != null)
                        mIsMoonUser = rsp.data.getIsMonthly();
                    return mApi.getCourseDetail(mExtra.courseId,
                            CommonUtil.getSignatureKey(CommonData.application));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response<FZCourseDetail>>(true) {
                    @Override
                    public void handleResponse(Response<FZCourseDetail> response) {
                        // The steps below run on the main thread in a fixed order: draft data
                        // before paths, paths before roles, and all three before download, whose
                        // subtitle handling reads grades, counts, paths and the chosen role.
                        mCourse = response.data;
                        if (mCourse != null) {
                            FZLogger.info(FZLogger.tag(TAG), "course = " + mCourse.title
                                    + " id = " + mCourse.id);
                            // A positive album id from the extra overrides the one from the
                            // server.
                            if (mExtra.album_id > 0)
                                mCourse.album_id = (int) mExtra.album_id;
                            showCover.setValue(mCourse.pic);

                            // Must precede handleSrtList, which copies mGradeResultList and
                            // mDubCount onto sentences.
                            getDataFromDraftBox();//得到草稿箱数据
                            // Needs mCloudDraftDir, which getDataFromDraftBox does not set but
                            // downloadDraftFile does.
                            initFilePath();//得到文件路径
                            initRole();
                            // Starts the download chain; content is shown right away and initOk
                            // follows when the chain completes.
                            download();
                            //上报统计
                            if (mDubActivityMode == 0) {
                                // Grade rights, analytics, grade cards, the free-grade banner and
                                // the grade engine are only set up for activity mode 0.
                                checkUserGradeInterests();//获取是否有打分权益
                                addTrackParams();
                                trackStartDub();
                                checkGradeCard();
                                checkShowFreeGrade();//检查是否展示免费打分
                                // Registered before any take can start, since recording waits for
                                // initOk from download.
                                initGradeEngine();
                            }
                            // The course detail LiveData is published after the mode-0 checks so
                            // observers already see their results.
                            loadingState.setValue(LoadingState.SHOW_CONTENT);
                            courseDetail.setValue(mCourse);
                        } else onError(new Throwable("empty"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dubError.setValue(DubError.FETCH_COURSE);
                        loadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    //判断用户是否有打分权益
    private void checkUserGradeInterests() {
        // Any one source of grading rights is enough: account rights, session free count, local
        // free count or the daily free quota.
        boolean isCanGrade = checkUserCanGrade()
                || checkHaveFreeGradeCount()
                || checkHaveLocalFreeGradeCount()
                || checkHaveDayFreeGradeCount();
        userGradeInterests.postValue(isCanGrade);
    }

    /**
     * A guest with free grading enabled always qualifies; otherwise a time-limited free course,
     * VIP status, the launch flag or a consumed grade card each grant the right.
     */
    private boolean checkUserCanGrade() {
        //未登录有免费打分额度，则直接返回true
        if (checkNoLoginFreeGrade()) {
            return true;
        }
        return mCourse.free_eval_time > 0
                || FZLoginManager.getInstance().getUser().isVip()
                || mExtra.isCanFreeGrade
                || mIsConsumeCard;
    }

    //本句录音是否进行打分
    private boolean checkCanGrade() {
        // No course yet means no grading.
        if (mCourse == null) {
            return false;
        }
        // Pronunciation 5 courses depend on the daily free quota of checkJapanCourseFreeGrade or a
        // consumed card; every other course uses the four general sources. Both cases also need
        // the course to be gradable and the user's grading switch on.
        if (mCourse.pronunciation == 5) {
            return (checkJapanCourseFreeGrade() || mIsConsumeCard) && checkCourseCanGrade() && getUserOpenScore();
        }
        return (checkUserCanGrade() || checkHaveFreeGradeCount() || checkHaveLocalFreeGradeCount()
                || checkHaveDayFreeGradeCount()) && checkCourseCanGrade() && getUserOpenScore();
    }

    private boolean getUserOpenScore() {
        return FZPreferenceHelper.getInstance().isOpenScore();
    }

    /**
     * Free grades remain while the session's used count is below the budget: budget 3 with 2 used
     * still allows one.
     */
    private boolean checkHaveFreeGradeCount() {
        return mMaxFreeDubCount > mFreeDubCount;
    }

    /**
     * Per-user counter kept in preferences, decremented by recordFreeDub.
     */
    private boolean checkHaveLocalFreeGradeCount() {
        FZUser user = FZLoginManager.getInstance().getUser();
        int localFreeCount = FZPreferenceHelper.getInstance()
                .getFreeDubCounnt(user.getStringUid());
        return localFreeCount > 0;
    }

    /**
     * 每日免费打分课程数限制
     */
    private boolean checkHaveDayFreeGradeCount() {
        // Caps how many different courses a user can grade for free per day; a limit of zero or
        // less disables the quota.
        FZUser user = FZLoginManager.getInstance().getUser();
        int maxDayFreeGradeCount = FZPreferenceHelper.getInstance()
                .getDayFreeDubCount(user.getStringUid());
        if (maxDayFreeGradeCount <= 0) {
            return false;
        }
        // No stored record means nothing has been used today, so the method returns true at the
        // end.
        DayFreeGradeCount count = FZPreferenceHelper.getInstance()
                .getDayFreeGrade(user.getStringUid());
        if (count != null) {
            List<String> courseIdList = count.courseIdList;
            // When the record is from today the course is allowed if the limit is not reached or
            // this course was already counted: with limit 1 and course A counted, course A is
            // allowed and course B is not.
            boolean isOverTimeDate = FZUtils.isSameDay(count.time, System.currentTimeMillis());
            if (isOverTimeDate) {
                return count.gradeCourseCount < maxDayFreeGradeCount
                        || (FZUtils.isNotEmptyList(courseIdList) && courseIdList.contains(
                        mExtra.courseId));
            }
            // A record from another day is cleared and the quota counts as fresh.
            FZPreferenceHelper.getInstance().setDayFreeGrade(user.getStringUid(), null);
        }
        return true;
    }

    /**
     * Requires mCourse; callers invoke it only after the course has loaded.
     */
    public boolean checkCourseCanGrade() {
        return mCourse.isCanScore();
    }

    /**
     * 检查是否使用或提示消耗打分卡
     */
    private void checkGradeCard() {
        // Only applies when the course is gradable and the user's grading switch is on. For
        // courses where isJapan() is true the card is checked even if the user has other rights;
        // elsewhere only when checkUserCanGrade fails.
        FZCourseDetail.GradeCard gradeCard = mCourse.mark_card_info;
        if (mCourse.isJapan()) {
            if (gradeCard != null && getUserOpenScore() && checkCourseCanGrade()) {//打分卡弹窗
                // A privilege value of 1 consumes the card silently; otherwise the screen asks
                // before using one of the user's cards.
                if (gradeCard.has_mark_privilege == 1) {
                    mIsConsumeCard = true;
                } else if (gradeCard.mark_card_num > 0) {//用户有打分卡
                    showConsumeCard.setValue(true);
                }
            }
        } else if (gradeCard != null && !checkUserCanGrade()
                && getUserOpenScore() && checkCourseCanGrade()) {//打分卡弹窗
            // Same decision as above for the other courses.
            if (gradeCard.has_mark_privilege == 1) {
                mIsConsumeCard = true;
            } else if (gradeCard.mark_card_num > 0) {//用户有打分卡
                showConsumeCard.setValue(true);
            }
        }
    }

    /**
     * 是否没有登录使用免费打分次数
     */
    private boolean checkNoLoginFreeGrade() {
        // True only for guests whose stored flag allows free grading.
        return FZLoginManager.getInstance().isGuest() && FZPreferenceHelper.getInstance().isNoLoginFreeGrade();
    }

    private boolean checkJapanCourseFreeGrade() {
        // Daily free quota for pronunciation 5 courses, stored per user in preferences; any other
        // course gets false. Note the call also resets the stored config when its date is not
        // today.
        FZUser user = FZLoginManager.getInstance().getUser();
        if (mCourse.pronunciation != 5) {
            return false;
        }
        FreeGradeConfig config = FZPreferenceHelper.getInstance()
                .getFreeGradeJapanConfig(user.getStringUid());

        // The saved time of the last free grade is compared with now by calendar day.
        boolean isOverTimeDate = FZUtils.isSameDay(
                FZPreferenceHelper.getInstance().getFreeGradeJapanCourseTime(user.getStringUid()),
                System.currentTimeMillis());
        // On a new day the counter and course list are cleared and written back before the checks
        // below.
        if (!isOverTimeDate) {//如果日期过期了
            config.setFreeCount(0);
            config.setFreeGradeCourseList(null);
            FZPreferenceHelper.getInstance().setFreeGradeJapanConfig(user.getStringUid(), config);
        }

        // A course already in the list is still free unless it has been published; a new course is
        // free only while the count is below the maximum, e.g. max 2 with count 2 refuses a third
        // course.
        List<FreeGradeConfig.FreeGradeCourse> courseList = config.getFreeGradeCourseList();
        boolean isFreeGrade = false;
        if (FZUtils.isNotEmptyList(courseList)) {
            FreeGradeConfig.FreeGradeCourse freeCourse = null;
            for (FreeGradeConfig.FreeGradeCourse course : courseList) {
                if (course.getId().equals(mExtra.courseId)) {
                    freeCourse = course;
                    break;
                }
            }
            if (freeCourse != null) {
                return !freeCourse.isPublish();
            } else {
                if (config.getFreeCount() >= config.getFreeMax()) {
                    return false;
                } else {
                    isFreeGrade = true;
                }
            }
        } else {
            if (config.getFreeCount() >= config.getFreeMax()) {
                return false;
            } else {
                isFreeGrade = true;
            }
        }
        return isFreeGrade;
    }

    /**
     * 检查是否展示免费打分
     */
    private void checkShowFreeGrade() {
        // VIP users, ungradable courses, pronunciation 5 courses and a global switch of 0 all hide
        // the free-grade banner.
        if (FZLoginManager.getInstance().getUser().isVip()
                || !checkCourseCanGrade() || mCourse.pronunciation == 5
                || FZApplicationGlobalData.getInstance().getFreeGradeSwitch() == 0) {
            showFreeGrade.setValue(false);
        } else if (mCourse.free_eval_time > 0) {//优先判断限时免费打分
            // A time-limited free course wins over the daily quota and keeps the default tip text.
            showFreeGrade.setValue(true);
        } else if (checkHaveDayFreeGradeCount()) {
            // The daily quota uses its own tip text.
            showFreeGrade.setValue(true);
            freeGradeTip.setValue(CommonData.getString(R.string.the_first_dubbing_work_of_the_day_will_be_scored));
        } else
            showFreeGrade.setValue(false);
    }

    /**
     * Builds download and decode paths, creates one Single per resource and runs them one after
     * another with Single.concat, in an order that depends on the dubbing mode. Each step emits a
     * DubError that the subscriber publishes; the first failure stops the chain and sets the error
     * state, and completion sets initOk and the video path.
     */
    private void download() {//通过 rxJava 串联多个请求
        // Marks the course's cache folder as in use so the cache trim at the end can keep it.
        DownloaderCacheManager.getInstance().markVisit(mRootDirExternal);
        mSrtPath = mRootDirExternal + FileFactory.getFileName(mCourse.getSrt());
        mBgAudioPath = mRootDirExternal + String.format("bg_%s", FileFactory.getFileName(mCourse.getAudio()));
        // Example: "bg_a.mp3" decodes to "bg_a.pcm" in the same folder.
        mBgDecodedPath = mBgAudioPath.replace(".mp3", ".pcm");
        // Example: a partner file "p.aac" is stored as "decode__cooperation_p.aac" and decoded to
        // "decode__cooperation_p.pcm".
        mCooperationAudioPath = mRootDirExternal + String.format("decode_" + "_cooperation"
                + "_%s", FileFactory.getFileName(mCooperationAudio));
        mCooperationDecodedPath = mCooperationAudioPath.replace(".mp3", ".pcm")
                .replace(".aac", ".pcm");
        String originalAudioName = FileFactory.getFileName(mCourse.original_audio);
        // The original audio is stored under its name up to the first dot: "abc.mp3" becomes
        // "origin_abc.aac", decoded to "origin_abc.pcm".
        mOriginAudioPath = mRootDirExternal + String.format("origin_%s.aac",
                originalAudioName.substring(0, originalAudioName.indexOf(".")));
        mOriginDecodedPath = mOriginAudioPath.replace(".aac", ".pcm");
        // The video is streamed through the proxy cache rather than downloaded; the video_tch
        // address is preferred when the course has one.
        if (FZUtils.isEmpty(mCourse.video_tch))
            mVideoPath = IShowDubbingApplication.getProxyCacheServer(null).getProxyUrl(mCourse.video, true);
        else mVideoPath = IShowDubbingApplication.getProxyCacheServer(null).getProxyUrl(mCourse.video_tch, true);

        // Placeholder step so the video success code still appears at its place in the sequence.
        Single<DubError> video = Single.just(DubError.DOWNLOAD_VIDEO_SUCCESS);
        // The srt downloader receives the srtList LiveData; once parsing ends, onSrtParsed keeps a
        // copy of the file in the draft folder and prepares every sentence.
        Single<DubError> srt = new SrtResourseDownloader(
                new SrtConfig(mCourse.getSrt(), mSrtPath, srtList) {
                    @Override
                    public void onSrtParsed(List<Srt> srtList) {
                        //copy srt to download dir
                        final String path = mRootDir + mExtra.courseId + ".srt";
                        FZFileManager.copyFile(mSrtPath, path);
                        handleSrtList(srtList);
                    }
                }).download();
        // After the background file is present, rxDecodeBgAudioMp3 measures it, decodes it to PCM
        // and builds the background wav.
        Single<DubError> bg = new BgAudioResourseDownloader(
                new BgAudioConfig(mCourse.getAudio(), mBgAudioPath) {
                    @Override
                    public SingleSource<DubError> afterDownload(DubError value) {
                        return rxDecodeBgAudioMp3(value);
                    }
                }).download();
        // Only used for cloud drafts. For each index up to the size of mDubCount it looks for
        // "<i>.aac" in the cloud folder, decodes it and rebuilds the same per-sentence files
        // startRecord writes: a 16 kHz wav, the background mix and, for drafts recorded on iOS,
        // the raw PCM. flatMap lets these decodes overlap.
        Single<DubError> decodeRecord = Observable.range(0, mDubCount.size())
                .flatMap((Function<Integer, ObservableSource<Boolean>>) i -> {
                    final String src = mCloudDraftDir + i + ".aac";
                    // Sentences without a saved take simply emit true.
                    if (FZUtils.fileExists(src)) {
                        final File file = new File(src);
                        // A file this small is deleted and skipped, so it is never decoded.
                        if (file.length() <= 7) {//只有aac的header是不正常的
                            FZUtils.deleteFile(src);
                            return Observable.just(true);
                        }
                        // Needs srtList, so this step must run after the subtitle step; download
                        // arranges that by appending it after the whole chain.
                        final Srt srtItem = srtList.getValue().get(i);
                        FileOutputStream nobgPcmOutputStream =
                                new FileOutputStream(srtItem.getRecordPath());
                        FileOutputStream nobgWavPcmOutputStream =
                                new FileOutputStream(srtItem.getAudioFile());
                        RandomAccessFile bgRaf =
                                new RandomAccessFile(mBgDecodedPath, "rw");

                        // The 16 kHz copy is written after a 44-byte gap and gets its header when
                        // the loop ends.
                        RandomAccessFile wavRaf = new RandomAccessFile(srtItem.getStagePath(), "rw");
                        wavRaf.seek(WAV_HEADER_SIZE);

                        // Byte offset of the sentence in the background PCM, multiplied before
                        // dividing to avoid truncation and rounded down to 16 bytes. Example:
                        // start 2000 ms, background of 10,584,000 bytes lasting 60000 ms gives
                        // 2000 × 10584000 / 60000 = 352800, already a multiple of 16.
                        bgRaf.seek(srtList.getValue().get(i).getStartTime() * bgRaf.length() / mAudioTimeLen / 16 * 16);

                        // Decoded takes from other drafts go straight to the no-background folder;
                        // drafts recorded on iOS decode into a temporary folder instead, because
                        // their PCM is converted before being stored.
                        String dest = mNoBgRecordDir + i + ".pcm";
                        if (mCloudDraft.isIos()) {//ios录音解码结果不一样，需要在pcm和aac之间增加一个转换
                            if (!FZUtils.fileExists(mDecodeTempDir)) {
                                FZUtils.makeDirs(mDecodeTempDir);
                            }
                            dest = mDecodeTempDir + i + ".pcm";
                        }
                        FZLogger.info(FZLogger.tag(TAG), "开始解码aac " + src);
                        // decodeToPcm emits the decoded path, which the map step reads back in
                        // chunks.
                        return mDubService.decodeToPcm(src, dest)
                                .map(mp3Dst -> {
                                    // The source aac is removed once decoded, so the step cannot
                                    // run twice on the same take.
                                    FZUtils.deleteFile(src);
                                    byte[] srcBuffer = new byte[4096];
                                    byte[] dstBuffer = new byte[2048];
                                    FileInputStream fileInputStream = new FileInputStream(mp3Dst);
                                    int n;
                                    while ((n = fileInputStream.read(srcBuffer)) != -1) {
                                        FZAudioData data = FZAudioData.obtain();
                                        int size;
                                        // iOS chunks go through convertIosPcm into the smaller
                                        // buffer; the returned size is what is used from then on.
                                        if (mCloudDraft.isIos()) {
                                            size = FZMergerHelper.convertIosPcm(srcBuffer, n, dstBuffer);
                                            data.setData(dstBuffer);
                                            data.setSize(size);
                                        } else {
                                            data.setData(srcBuffer);
                                            data.setSize(n);
                                        }
                                        // Resamples to 16 kHz for the grading copy.
                                        byte[] bos_srt = FZMergerHelper.resample(data.data, 44100, 16000);
                                        // Only iOS drafts write the raw record file here.
                                        if (mCloudDraft.isIos())
                                            nobgPcmOutputStream.write(data.data);
                                        wavRaf.write(bos_srt);
                                        // Mixes the chunk with the background bytes at the current
                                        // bgRaf position into the sentence's audio file; bgRaf
                                        // started at the sentence offset and advances in step with
                                        // the take.
                                        FZMergerHelper.mixToStream(data.data, data.size,
                                                nobgWavPcmOutputStream, bgRaf);
                                    }
                                    fileInputStream.close();
                                    // Header last, once the 16 kHz data length is final.
                                    addWavHeader(wavRaf, 16000);
                                    nobgPcmOutputStream.close();
                                    nobgWavPcmOutputStream.close();
                                    bgRaf.close();
                                    wavRaf.close();
                                    return true;
                                });
                    }
                    return Observable.just(true);
                })
                .lastElement()
                .toSingle()
                .map(o -> DubError.DECODE_AAC_RECORD_SUCCESS);

        // Downloads the partner take. If a decoded PCM already exists nothing else is done;
        // otherwise the file is decoded to PCM and then encoded back to AAC at the download path
        // at 44100 Hz, 128000 bit/s, two channels.
        Single<DubError> cooperation = new CooperationAudioResourseDownloader(
                new CooperationAudioConfig(mCooperationAudio, mCooperationAudioPath) {
                    @SuppressLint("CheckResult")
                    @Override
                    public SingleSource<DubError> afterDownload() {
                        if (FZUtils.fileExists(mCooperationDecodedPath))
                            return Single.just(DubError.DOWNLOAD_COOPERATION_SUCCESS);

                        long startTime = System.currentTimeMillis();

                        return mDubService.decodeToPcm(mCooperationAudioPath, mCooperationDecodedPath)
                                .flatMap(this::decodeCooperationAudio)
                                .lastElement()
                                .toSingle()
                                .map(v -> {
                                    long end = System.currentTimeMillis();
                                    FZLogger.debug(TAG, "解码耗时:" + (end - startTime));
                                    return DubError.DOWNLOAD_COOPERATION_SUCCESS;
                                });
                    }

                    // The re-encode reads the decoded PCM and overwrites the downloaded file.
                    private ObservableSource decodeCooperationAudio(String s) throws Exception {
                        return mDubService.encodePcmToAac(
                                mCooperationDecodedPath,
                                mCooperationAudioPath,
                                44100, 128000, 2);
                    }
                }).download();
        // Assumed true until the original-audio download reports an error.
        mIsCanCooperate = true;
        // Downloads the original voice track and decodes it to PCM unless the decoded file already
        // exists.
        Single<DubError> originAudio = new OriginAudioResourseDownloader(
                new OriginAudioConfig(mCourse.original_audio, mOriginAudioPath) {
                    @Override
                    public void onDownloadError() {
                        // Cooperating with the original voice is turned off when this download
                        // fails.
                        mIsCanCooperate = false;
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public SingleSource<DubError> afterDownload() {
                        if (FZUtils.fileExists(mOriginDecodedPath))
                            return Single.just(DubError.DOWNLOAD_COOPERATION_ORIGINAL_SUCCESS);

                        long startTime = System.currentTimeMillis();

                        return mDubService.decodeToPcm(mOriginAudioPath, mOriginDecodedPath)
                                .lastElement()
                                .toSingle()
                                .map(v -> {
                                    long end = System.currentTimeMillis();
                                    FZLogger.debug(TAG, "解码耗时:" + (end - startTime));
                                    return DubError.DOWNLOAD_COOPERATION_ORIGINAL_SUCCESS;
                                });
                    }
                }).download();

        // Role mode downloads subtitles first, then the placeholder video step and background,
        // then either the original or partner audio; the other modes start with video and
        // background. Every order keeps background before any step that needs mAudioTimeLen.
        Flowable<DubError> ret;
        if (mIsCooperation) {//角色模式需要下载合作音频
            if (mIsWithOrigin)
                ret = Single.concat(srt, video, bg, originAudio);//当是跟随原声时,下载原声而不是合作配
            else
                ret = Single.concat(srt, video, bg, cooperation);
        } else if (mIsCooperationNew) {
            // New cooperation always needs the partner's recording.
            ret = Single.concat(video, bg, srt, cooperation);
        } else {
            ret = Single.concat(video, bg, srt, originAudio);
        }
        // Decoding draft takes needs the background PCM, its length and the sentence list, so it
        // is chained after the last download step rather than concatenated.
        if (mCloudDraft != null)//云端草稿还需解码草稿中的录音
            ret = ret.lastElement()
                    .flatMapSingle(value -> decodeRecord)
                    .toFlowable();

        // The subscriber publishes each step's DubError, success codes included, and logs its
        // message.
        mCompositeDisposable.add(ret.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dubError -> {
                            // Observers receive a value per finished step, e.g.
                            // DOWNLOAD_BG_SUCCESS followed by the subtitle result.
                            this.dubError.setValue(dubError);
                            FZLogger.error(FZLogger.tag(TAG), dubError.getMsg());
                        },
                        throwable -> {
                            // A failure publishes null as the error, switches to the error state
                            // and reports the stack trace.
                            FZLogger.error(FZLogger.tag(TAG), throwable.getMessage());
                            this.dubError.setValue(null);
                            this.loadingState.setValue(LoadingState.ERROR);

                            ExceptionLogHelper.getInstance().reportLog(
                                    ExceptionType.MEDIA.ordinal(),
                                    "配音页下载失败：" + Log.getStackTraceString(throwable));
                        },
                        () -> {
                            // Completion trims the download cache, with the current course's
                            // folder passed in, then unlocks recording and saving through initOk.
                            DownloaderCacheManager.getInstance().trimCache(new File(mRootDirExternal).getAbsolutePath());
                            initOk.setValue(true);
                            videoPath.setValue(mVideoPath);
                        }));
    }

    /**
     * Turns a finished background download into decoded PCM plus a 44.1 kHz stereo wav. A missing
     * or zero duration fails the chain, because every sentence offset divides by it.
     */
    private SingleSource<DubError> rxDecodeBgAudioMp3(DubError value) {
        if (getAudioTimeLen()) {
            // An existing PCM from an earlier visit is reused; only the wav is rebuilt, and a
            // failure there is printed without stopping the chain.
            if (FZFileManager.isFileExists(mBgDecodedPath)) {
                try {
                    createBgWav();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Single.just(value);
            } else {
                // Fresh decode, then the wav; this path reports DOWNLOAD_BG_SUCCESS instead of the
                // value passed in.
                return mDubService.decodeToPcm(mBgAudioPath, mBgDecodedPath)
                        .map(pcmPath -> {
                            createBgWav();
                            return DubError.DOWNLOAD_BG_SUCCESS;
                        })
                        .lastElement()
                        .toSingle();
            }
        } else {
            FZLogger.error(FZLogger.tag(TAG), "获取背景音频时长出错");
            return Single.error(new Throwable(DubError.DOWNLOAD_BG.getMsg()));
        }
    }

    /**
     * Prepares each parsed sentence: partner and role flags, saved grades and retake counts, the
     * four file paths, explanation data and Japanese spans.
     */
    private void handleSrtList(List<Srt> srtList) {
        List<FZCourseDetail.Explain> explainItems = mCourse.explain;
        // Explanations are keyed by their 1-based sort value minus one, so sort 1 belongs to
        // sentence index 0.
        SparseArray<FZCourseDetail.Explain> explainItemMap = new SparseArray<>();
        if (FZUtils.isNotEmptyList(explainItems))
            for (FZCourseDetail.Explain item : explainItems) {
                explainItemMap.put(item.sort - 1, item);
            }
        // The partner sentence list holds 1-based numbers separated by commas, e.g. "1,3".
        List<String> list = null;
        if (!FZUtils.isEmpty(mExtra.cooperationSentence)) {
            list = Arrays.asList(mExtra.cooperationSentence.split(","));
        }
        FZUser user = FZLoginManager.getInstance().getUser();
        for (Srt s : srtList) {
            int index = srtList.indexOf(s);
            // Every sentence starts as one the user records; the partner and role branches below
            // may switch it off.
            s.setRecorded(true);
            if (mIsCooperationNew && FZUtils.isNotEmptyList(list)) {
                // With list "1,3" and isCooperationOriginal set, sentences 2 and 4 are the user's;
                // without the flag, sentences 1 and 3 are.
                if (mExtra.isCooperationOriginal) {
                    s.setSelf(!list.contains(String.valueOf(index + 1)));
                } else {
                    s.setSelf(list.contains(String.valueOf(index + 1)));
                }
                // Only the user's own sentences are recorded.
                s.setRecorded(s.isSelf());
                if (s.isSelf()) {
                    // The audio and original path fields are filled with the display name and
                    // avatar of whoever speaks this sentence.
                    s.setAudioPath(user.nickname);
                    s.setOriginalPath(user.avatar);
                } else {
                    s.setAudioPath(mExtra.cooperationName);
                    s.setOriginalPath(mExtra.cooperationAvatar);
                }
            }
            //srt的唯一键
            s.setSrtKey(mExtra.courseId + ":" + s.getIndex());
            // show_slider is copied onto every sentence.
            s.setTranscript(mCourse.show_slider);
            //草稿箱读出来的分数放到了srtList
            if (mGradeResultList != null && mGradeResultList.size() > index
                    && s.isRecorded()) {
                // Saved grades are only applied to sentences the user records.
                s.setGradeResult(mGradeResultList.get(index));
            }
            // Every sentence gets the same mode flags.
            s.setCooperation(mIsCooperation);
            s.setPending(mIsCooperationNew);
            //草稿箱读出来的次数
            if (mDubCount != null && mDubCount.size() > index) {
                // Saved retake counts restore the counter that startRecord increments.
                s.setDubCount(mDubCount.get(index));
            }
            // For index 2: "2.pcm" in the root holds the take mixed with background,
            // "original/2.wav" the raw capture, "nobg/2.pcm" the take without background and
            // "nobg/2.wav" the 16 kHz grading copy.
            s.setAudioFile(mRootDir + index + ".pcm");
            s.setWavPath(mOriginalRecordDir + index + ".wav");
            s.setRecordPath(mNoBgRecordDir + index + ".pcm");
            s.setStagePath(mNoBgRecordDir + index + ".wav");
            // Roman text is enabled only for users with no grading right and no consumed card.
            s.setRomanEnabled(!checkUserCanGrade() && !mIsConsumeCard);
            // Pronunciation 5 courses also get roman and kana spans.
            if (mCourse.pronunciation == 5) {
                handleJapanSrt(s, mCourse.roman, mCourse.kana);
            }

            // The sparse array returns null for sentences without an explanation.
            FZCourseDetail.Explain explainItem = explainItemMap.get(srtList.indexOf(s));
            //增加讲解
            if (explainItem != null) {
                // Without a teacher, the teacher fields of the explanation are left as empty
                // strings.
                if (explainItem.teacher == null)
                    s.setExplain(new Srt.Explain(
                            explainItem.id, "", "",
                            "", explainItem.explain_content,
                            explainItem.explain_audio,
                            explainItem.explain_audio_duration,
                            explainItem.isPraise(),
                            explainItem.isStepOn()));
                else
                    s.setExplain(new Srt.Explain(
                            explainItem.id, explainItem.teacher.avatar, explainItem.teacher.name,
                            explainItem.teacher.description, explainItem.explain_content,
                            explainItem.explain_audio, explainItem.explain_audio_duration,
                            explainItem.isPraise(), explainItem.isStepOn()));
            }
            // Explanation limits come from the course configuration and apply to every sentence.
            if (mCourse.explain_config != null) {
                FZCourseDetail.ExplainConfig config = mCourse.explain_config;
                s.setTimeLimited(config.isNeedSvipShowExplain());
                s.setMaxAttempts(config.not_svip_free_times);
            }

            // Paid flag from the course's album, copied onto every sentence.
            s.setPaid(mCourse.albumIsBuy());
            s.setChecked(mCourse.pronunciation == 5);
        }

        // Role mode: the chosen role's sentences are recorded and labelled with that role's name
        // and the sex value stored as offset.
        if (mChooseRole != null) {//如果是跟读配音,是有要跟读的角色的
            // Role sentence lists use 1-based numbers separated by commas.
            String[] split1 = mChooseRole.srt.split(",");
            for (String each : split1) {
                int index = Integer.parseInt(each) - 1;//手动序号从1开始
                Srt srt = srtList.get(index);
                srt.setRecorded(true);
                srt.setAudioPath(mChooseRole.name);
                srt.setOffset(mChooseRole.sex);
            }
            //另外一个角色为用户不跟读
            Course.Role other = mChooseRole == mCourse.rolea ?
                    mCourse.roleb : mCourse.rolea;
            // The other role's sentences are labelled with that role and taken out of recording.
            String[] split2 = other.srt.split(",");
            for (String each : split2) {
                int index = Integer.parseInt(each) - 1;//手动序号从1开始
                if (index >= srtList.size()) continue;//索引可能超过srt集合大小
                Srt srt = srtList.get(index);
                srt.setRecorded(false);
                srt.setAudioPath(other.name);
                srt.setOffset(other.sex);
            }
        }
    }

    /**
     * Attaches two fresh span lists to the sentence before filling them, so a sentence with no
     * roman or kana data still carries empty lists.
     */
    private void handleJapanSrt(Srt srt, List<FZCourseDetail.KeyValue> romanList,
                                List<FZCourseDetail.KeyValue> kanaList) {
        ArrayList<Srt.JapanSrt> newJapanECMap = new ArrayList<>();
        ArrayList<Srt.JapanSrt> newJapanKCMap = new ArrayList<>();
        // The lists are filled after being attached, so the sentence sees the spans added below.
        srt.setRomanSpans(newJapanECMap);
        srt.setKanaSpans(newJapanKCMap);
        if (FZUtils.isNotEmptyList(romanList)) {
            addJapanSrt(newJapanECMap, romanList, srt.getContent());
        }
        if (FZUtils.isNotEmptyList(kanaList)) {
            addJapanSrt(newJapanKCMap, kanaList, srt.getContent());
        }
    }

    /**
     * Places each entry's kv.k text at its first occurrence in the sentence and keeps the kv.v
     * value with it. A new span that shares a start or an end with an existing span replaces it
     * when it is at least as long; otherwise the new span is dropped.
     */
    private void addJapanSrt(List<Srt.JapanSrt> japanSrtList, List<FZCourseDetail.KeyValue> kvList,
                             String content) {
        for (FZCourseDetail.KeyValue kv : kvList) {
            // Only the first occurrence is used; text that does not appear is skipped.
            int start = content.indexOf(kv.k);
            if (start >= 0) {
                boolean canAdd = true;
                Iterator<Srt.JapanSrt> it = japanSrtList.iterator();
                while (it.hasNext()) {
                    Srt.JapanSrt srtJapan = it.next();
                    // Example: an existing span [0,2) and a new 3-character match at 0 replaces it
                    // with [0,3); an existing [0,4) blocks the new one.
                    if (start == srtJapan.start) {
                        if (srtJapan.getLength() <= kv.k.length()) {
                            it.remove();
                            // A removed span needs no end check.
                            continue;
                        } else {
                            canAdd = false;
                        }
                    }
                    // Same rule for spans ending at the same position.
                    if (kv.k.length() + start == srtJapan.end) {
                        if (srtJapan.getLength() <= kv.k.length()) {
                            it.remove();
                        } else {
                            canAdd = false;
                        }
                    }
                }
                // Span end is start plus the length of the matched text.
                if (canAdd) {
                    japanSrtList.add(new Srt.JapanSrt(start, start + kv.k.length(), kv.v, kv.k));
                }
            }
        }
    }

    /**
     * Records one take of the current sentence. It backs up the previous take in NEW mode, opens
     * the four output files, positions the background at the sentence offset, then streams
     * captured chunks into a raw 44.1 kHz wav and a 16 kHz wav (also fed to the grade engine).
     * When the stream ends it fixes headers, optionally changes tempo, mixes the take into the
     * background, and either grades, rolls back or saves.
     */
    @SuppressLint("CheckResult")
    public void startRecord() {
        // A fast repeated tap is ignored only while a take is running.
        if (FZUtils.isFastDoubleClick() && !mIsStopRecord) {
            FZLogger.info(FZLogger.tag(TAG), "startRecord return by fastDoubleClick");
            return;
        }
        // The log text is collected across the whole take and written once in onRecordDone.
        recordLogBuilder = new StringBuilder();
        recordLogBuilder.append(String.format("开始录音,第%s句,模式:%s, %s",
                mCurrentSrt + 1, dubMode.getValue().getMsg(),
                FZUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd hh:mm:ss:SSS")));
        // Cleared before anything else so the chunk handler stores data.
        mIsStopRecord = false;
        Srt srt = srtList.getValue().get(mCurrentSrt);
        // Retake count rises here; deleteCurrentRecord lowers it again when a take is rolled back.
        srt.setDubCount(srt.getDubCount() + 1);
        srt.setRepeatCount(0);
        srt.setRecordedSize(0);

        // The event receives a copy so the shared parameters stay unchanged.
        FZSensorsTrack.track("record", new HashMap<>(mTrackParams));
        trackClick(srt, "录音");

        // Playback of an earlier take is stopped before recording starts.
        stopPlayMyVoice();

        //统计录音次数，同一句连续录音超过次数时提示讲解
        mTotalRecordCount++;
        // Example: with continuous_dubbing_times 2, the third take in a row of the same sentence
        // forces the explanation tip.
        if (mLastRecordPosition == mCurrentSrt) {
            mRecordCount++;
        } else mRecordCount = 1;
        mLastRecordPosition = mCurrentSrt;
        // Sentences with an explanation rely on the course having explain_config.
        if (srt.getExplain() != null && mRecordCount > mCourse.explain_config.continuous_dubbing_times) {
            srt.getExplain().setShowTip(true);
            srt.getExplain().setOverTime(true);
        }

        // Starts the timing span only if none is running.
        if (mStartDubTime == 0) mStartDubTime = System.currentTimeMillis();

        // Captured once so the whole take, including the end-of-stream step, uses one grading
        // decision even if rights change meanwhile.
        final boolean canGrade = checkCanGrade();
        if (canGrade) {
            // The engine receives the sentence text and the sentence index before any audio, so
            // its callback can find the sentence.
            if (mCourse.isJapan()) {
                mGradeEngine.startJapanSentence(srt.getContent(),
                        createGradeStartConfig(mCurrentSrt));
            } else {
                mGradeEngine.startSentence(DubbingSrt.getFormatEnglish(srt.getContent()),
                        createGradeStartConfig(mCurrentSrt));
                // Only the non-Japanese branch spends a general free grade.
                recordFreeDub();
            }
            // Spends the daily free quota: a course not yet in the list is added and counted, and
            // the time is stamped today so checkJapanCourseFreeGrade keeps the count.
            if (checkJapanCourseFreeGrade() && !mIsConsumeCard) {
                FZUser user = FZLoginManager.getInstance().getUser();
                FreeGradeConfig config = FZPreferenceHelper.getInstance()
                        .getFreeGradeJapanConfig(user.getStringUid());
                List<FreeGradeConfig.FreeGradeCourse> courseList = config.getFreeGradeCourseList();
                // An empty or missing list is replaced by a new one attached to the config.
                if (FZUtils.isEmptyList(courseList)) {
                    courseList = new ArrayList<>();
                    config.setFreeGradeCourseList(courseList);
                }
                boolean haveCourse = false;
                for (FreeGradeConfig.FreeGradeCourse course : courseList) {
                    haveCourse = course.getId().equals(mExtra.courseId);
                    if (haveCourse) break;
                }
                // Re-recording a listed course costs nothing more.
                if (!haveCourse) {
                    FreeGradeConfig.FreeGradeCourse course = new FreeGradeConfig.FreeGradeCourse(mExtra.courseId);
                    courseList.add(course);
                    config.setFreeCount(config.getFreeCount() + 1);
                }
                FZPreferenceHelper.getInstance().setFreeGradeJapanConfig(user.getStringUid(), config);
                FZPreferenceHelper.getInstance().setFreeGradeJapanCourseTime(user.getStringUid(), System.currentTimeMillis());
            }
        }

        try {
            //新模式下备份上次的录音
            if (dubMode.getValue() == DubMode.NEW) {
                // The three backups let deleteCurrentRecord restore the previous take when this
                // one is discarded.
                if (FZUtils.fileExists(srt.getAudioFile())) {
                    FZFileManager.copyFile(srt.getAudioFile(), srt.getAudioTempPath());
                }
                if (FZUtils.fileExists(srt.getRecordPath())) {
                    FZFileManager.copyFile(srt.getRecordPath(), srt.getRecordTempPath());
                }
                if (FZUtils.fileExists(srt.getStagePath())) {
                    FZFileManager.copyFile(srt.getStagePath(), srt.getStageTempPath());
                }
            }
            // RandomAccessFile in "rw" mode does not shorten an existing file, so the old wav
            // files are deleted to keep a shorter take from leaving old bytes at the end.
            FZUtils.deleteFile(srt.getStagePath());
            FZUtils.deleteFile(srt.getWavPath());
            // Opened on the background PCM and used for reading during mixing.
            final RandomAccessFile raf_total = new RandomAccessFile(mBgDecodedPath, "rw");
            final RandomAccessFile nobg_90_raf = new RandomAccessFile(srt.getStagePath(), "rw");
            final RandomAccessFile tempRaf = new RandomAccessFile(srt.getWavPath(), "rw");
            // FileOutputStream truncates both files, so these two need no deletion.
            final FileOutputStream bos_nobg =
                    new FileOutputStream(srt.getAudioFile());
            final FileOutputStream bos_temp =
                    new FileOutputStream(srt.getRecordPath());

            //当前句在背景音中的偏移量
            long start = srtList.getValue().get(mCurrentSrt).getStartTime() *
                    raf_total.length() / mAudioTimeLen / 16 * 16;
            recordLogBuilder.append(String.format("\n录音偏移量 offset = %s", start));
            // Offset example: start 2000 ms with 10,584,000 background bytes over 60000 ms gives
            // 352800; the sentence's mix reads background from there.
            raf_total.seek(start);
            // Both wav outputs reserve room for the header written at the end.
            tempRaf.seek(WAV_HEADER_SIZE);
            nobg_90_raf.seek(WAV_HEADER_SIZE);
            final int recordPrepareTime;
            // NEW mode starts capturing at once; other modes wait 280 ms first.
            if (dubMode.getValue() == DubMode.NEW) {
                recordPrepareTime = 0;
            }
            else {
                recordPrepareTime = 280;
            }
            long startTime = System.currentTimeMillis();
            // The auto-stop limit is the sentence length in CLASSIC mode and twice that otherwise:
            // 3000 ms becomes 3000 or 6000.
            int duration = srt.getDuration();
            final int slowTime = dubMode.getValue() == DubMode.CLASSIC ?
                    duration : (2 * duration);
            // Removing the old timer from the CompositeDisposable also disposes it.
            if (mRecordTimeOut != null)
                mCompositeDisposable.remove(mRecordTimeOut);
            isRecording.setValue(true);
            // Stays set until the first chunk arrives; stopRecord checks it.
            mIsWatiRecord = true;
            // Delay, then the recorder stream, buffered up to 128 chunks, with each chunk handled
            // in order by concatMap on the io thread.
            Single<Boolean> single = Observable.
                    timer(recordPrepareTime, TimeUnit.MILLISECONDS)
                    .flatMap((Function<Long, ObservableSource<AudioData>>) aLong ->
                            mDubService.recordAudio(44100, 16, 2))
                    .toFlowable(BackpressureStrategy.BUFFER)
                    .onBackpressureBuffer(128)
                    .concatMap(data -> {
                        FZLogger.info(TAG, "录音中...");
                        // The first chunk means the recorder is running, so stopRecord may now
                        // stop directly.
                        mIsWatiRecord = false;
                        if (!mIsStopRecord) {
                            // Chunks are kept only once at least 5120 bytes came before them. With
                            // 4096-byte chunks the first two are dropped (0 and 4096 before them)
                            // and the third, with 8192 before it, is the first written.
                            if (srt.getRecordedSize() >= RECORD_SKIP_SIZE) {
                                // The 16 kHz copy goes to the grading wav and, when grading, to
                                // the engine; the raw chunk goes to the 44.1 kHz wav.
                                byte[] bos_srt = FZMergerHelper.resample(data.getData(), 44100, 16000);
                                nobg_90_raf.write(bos_srt);
                                tempRaf.write(data.getData(), 0, data.getLength());
                                if (canGrade)
                                    mGradeEngine.writeAudio(bos_srt, bos_srt.length);
                            }
                            // The first chunk starts the auto-stop timer, so the limit is measured
                            // from when audio really flows.
                            if (srt.getRecordedSize() == 0) {//预备时间结束,开始真正录音
                                recordLogBuilder.append(String.format("\n录音文件开始写入，%s",
                                        FZUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd hh:mm:ss:SSS")));
                                isRecordPrepared.postValue(true);
                                // The timer calls stopRecord on the main thread once the limit
                                // passes.
                                mRecordTimeOut = Flowable.timer(slowTime, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnComplete(this::stopRecord)
                                        .subscribe();
                            }
                            // The recorded size keeps growing for dropped chunks too, which is
                            // what lets the skip above end.
                            srt.setRecordedSize(srt.getRecordedSize() + data.getLength());
                            // The chunk's getTimestamp() value drives the wave: 80 gives 30 × 4 =
                            // 120, shown as 1.2; 60 gives 10 × 2 = 20, shown as 0.2; values below
                            // 50 come out negative.
                            double vol = data.getTimestamp() - 50;
                            //对波形进行放大
                            vol *= vol >= 20 ? 4 : 2;
                            waveValue.postValue((float) (vol * 1.0 / 100));
                            // The chunk is recycled after use but still passed on so lastElement
                            // can tell when the stream ends.
                            data.recycle();
                        }
                        return Flowable.just(data);
                    })
                    .lastElement()
                    .toSingle()
                    .map(data -> {
                                // Headers are written after the stream ends, when both data
                                // lengths are known; the raw wav is 44.1 kHz mono by header.
                                addWavHeader(nobg_90_raf, 16000);
                                addWavHeader(tempRaf, 44100);
                                tempRaf.close();
                                nobg_90_raf.close();
                                // The engine also receives the file path after the streamed bytes.
                                // waitGradeTimeOut gives the result 3 seconds; it starts first, so a
                                // result that comes at once still stops it.
                                if (canGrade) {
                                    waitGradeTimeOut(srt);
                                    mGradeEngine.writeAudio(srt.getStagePath());
                                    mGradeEngine.stop();
                                } else if (checkCourseCanGrade()) {//可以打分但是用户没权益，直接写入不打分
                                    // Gradable course without a grading right: any previous grade
                                    // is cleared, and the sentence is muted when the user's
                                    // grading switch is on.
                                    srt.setGradeResult(null);
                                    srt.setMuted(getUserOpenScore());
                                }
                                // Actual speaking time, without the start delay.
                                long duration2 = System.currentTimeMillis() - startTime - recordPrepareTime;
                                recordLogBuilder.append(String.format("\n录音时长：%s ms", duration2));
                                // A take longer than the sentence needs its tempo changed.
                                boolean needChange = duration2 > srt.getDuration();
                                if (srt.isSlowed() && dubMode.getValue() == DubMode.CLASSIC && needChange) {
                                    recordLogBuilder.append("\nstart slow");
                                    // CLASSIC mode with a slowed sentence: tempo is the
                                    // actual-to-expected ratio, capped by the sentence's speed
                                    // factor. Example: 4000 ms for a 3000 ms sentence with factor
                                    // 1.5 gives 1.333.
                                    float ratio = Math.min(srt.getSpeedFactor(), duration2 * 1.0f / srt.getDuration());
                                    mSoundTouch.setTempo(ratio);//变速
                                    mSoundTouch.processFile(srt.getWavPath(), srt.getSlowWavPath());
                                    FZUtils.deleteFile(srt.getWavPath());
                                    FZFileManager.copyFile(srt.getSlowWavPath(), srt.getWavPath());
                                    FZUtils.deleteFile(srt.getSlowWavPath());
                                    recordLogBuilder.append("\nend slow");
                                } else if (dubMode.getValue() == DubMode.NEW) {
                                    // NEW mode caps the ratio at 2 and locks the sentence only
                                    // when the tempo was changed.
                                    srt.setLocked(false);
                                    if (needChange) {
                                        recordLogBuilder.append("\nstart slow");
                                        float ratio = Math.min(2f, duration2 * 1.0f / srt.getDuration());
                                        mSoundTouch.setTempo(ratio);//变速
                                        mSoundTouch.processFile(srt.getWavPath(), srt.getSlowWavPath());
                                        FZUtils.deleteFile(srt.getWavPath());
                                        FZFileManager.copyFile(srt.getSlowWavPath(), srt.getWavPath());
                                        FZUtils.deleteFile(srt.getSlowWavPath());
                                        srt.setLocked(true);
                                        recordLogBuilder.append("\nend slow");
                                    }
                                }

                                // Copies the final wav data into the raw record file and mixes it
                                // with the background into the sentence's audio file.
                                int n;
                                byte[] readBuffer = new byte[4096];
                                RandomAccessFile raf =
                                        new RandomAccessFile(srt.getWavPath(), "rw");
                                // Tempo-changed files are read from 16 bytes further in.
                                if (needChange || srt.isSlowed()) {
                                    //变速生成的wav需跳过60字节
                                    raf.seek(WAV_HEADER_SIZE + 16);
                                } else
                                    raf.seek(WAV_HEADER_SIZE);

                                // Keeps the largest wav size seen for this sentence.
                                if (raf.length() > srt.getMaxRecordSize()) {
                                    srt.setMaxRecordSize((int) raf.length());
                                }

                                // The background file keeps advancing from the sentence offset as
                                // the take is mixed.
                                while ((n = raf.read(readBuffer)) != -1) {
                                    bos_temp.write(readBuffer, 0, n);
                                    FZMergerHelper.mixToStream(readBuffer,
                                            n, bos_nobg, raf_total);
                                }
                                raf.close();
                                bos_nobg.close();
                                bos_temp.close();
                                raf_total.close();
                                // The raw 44.1 kHz wav is temporary and removed once copied.
                                FZUtils.deleteFile(srt.getWavPath());

                                // A sentence marked new has this take rolled back at once;
                                // otherwise the backups are no longer needed.
                                if (srt.isNew()) {
                                    deleteCurrentRecord(srt);
                                } else {
                                    FZUtils.deleteFile(srt.getAudioTempPath());
                                    FZUtils.deleteFile(srt.getRecordTempPath());
                                    FZUtils.deleteFile(srt.getStageTempPath());
                                }

                                // Graded takes are saved by the grade listener; ungraded ones are
                                // saved here.
                                if (!canGrade) {
                                    saveToDraft(true);
                                }
                                return true;
                            }
                    );
            // Subscribe on io and observe on the main thread; success and failure both end in
            // onRecordDone.
            single.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onSuccess(Boolean value) {
                            recordLogBuilder.append(String.format("\n文件路径：%s, 大小：%s",
                                    srt.getAudioFile(), new File(srt.getAudioFile()).length()));
                            recordLogBuilder.append("\n录音完成");
                            onRecordDone();
                        }

                        @Override
                        public void onError(Throwable e) {
                            recordLogBuilder.append(String.format("\n文件路径：%s, 大小：%s",
                                    srt.getAudioFile(), new File(srt.getAudioFile()).length()));
                            recordLogBuilder.append(String.format("\n录音异常：%s", e.getMessage()));
                            onRecordDone();
                        }

                        // Writes the collected log, clears the recording flag and reports the
                        // growth task for VIP users.
                        private void onRecordDone() {
                            FZLogger.info(FZLogger.tag(TAG), recordLogBuilder.toString());
                            isRecording.setValue(false);
                            reportFinishTask();
                        }
                    });
        } catch (IOException e) {
            // A failure opening the files is logged and the take does not start.
            FZLogger.error(FZLogger.tag(TAG), e.getMessage());
        }
    }

    /**
     * Spends one free grade only for users without grading rights or a consumed card, in a fixed
     * priority: daily quota first, then the local counter, then the session counter.
     */
    private void recordFreeDub() {
        FZUser user = FZLoginManager.getInstance().getUser();
        if (!checkUserCanGrade() && !mIsConsumeCard) {
            if (checkHaveDayFreeGradeCount()) {
                addDayFreeGradeCourse();
            } else if (checkHaveLocalFreeGradeCount()) {
                // Local counter example: 3 becomes 2.
                int localFreeCount = FZPreferenceHelper.getInstance()
                        .getFreeDubCounnt(user.getStringUid());
                FZPreferenceHelper.getInstance().setFreeDubCounnt(user.getStringUid(), localFreeCount - 1);
            } else {
                // The session count is saved per course and user so checkFreeDubCountNotReport can
                // report it on a later visit if this one never reaches the server.
                mFreeDubCount = mFreeDubCount + 1;
                FreeDubRecordDao.getInstance().saveOrUpdate(new FreeDubRecord(
                        mExtra.courseId, user.getStringUid(), mFreeDubCount));
                FZLogger.info(FZLogger.tag(TAG), "recordFreeDub = " + mFreeDubCount);
            }
        }
    }

    /**
     * Counts this course against today's free quota; a course already in the list is not counted
     * twice.
     */
    private void addDayFreeGradeCourse() {
        FZUser user = FZLoginManager.getInstance().getUser();
        int maxDayFreeGradeCount = FZPreferenceHelper.getInstance()
                .getDayFreeDubCount(user.getStringUid());
        if (maxDayFreeGradeCount > 0) {
            DayFreeGradeCount count = FZPreferenceHelper.getInstance()
                    .getDayFreeGrade(user.getStringUid());
            // First free grade of the day: the list starts with this course and count 1.
            if (count == null) {
                count = new DayFreeGradeCount();
                List<String> courseIdList = new ArrayList<>();
                courseIdList.add(mExtra.courseId);
                count.courseIdList = courseIdList;
                count.time = System.currentTimeMillis();
                count.gradeCourseCount = 1;
            } else {
                List<String> courseIdList = count.courseIdList;
                if (!courseIdList.contains(mExtra.courseId)) {
                    courseIdList.add(mExtra.courseId);
                    count.gradeCourseCount = count.gradeCourseCount + 1;
                }
            }
            // Written back so checkHaveDayFreeGradeCount sees the change.
            FZPreferenceHelper.getInstance().setDayFreeGrade(user.getStringUid(), count);
        }
    }

    /**
     * Reports used free grades for one course; the local record is deleted only on success, so a
     * failure leaves it for the next visit.
     */
    private void reportFreeDubCount(String uid, String courseId, int dubCount) {
        FZLogger.debug(FZLogger.tag(TAG), "uid=" + uid + " courseId=" + courseId + " dubCount=" + dubCount);
        mApi.useScoreTimes(dubCount, courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response<Object>>() {
                    @Override
                    public void handleResponse(Response<Object> rsp) {
                        FreeDubRecordDao.getInstance().deleteRecord(courseId, uid);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failures are also forwarded as a crash report.
                        CrashManager.reportException(new AppException(e.getMessage()));
                    }
                });
    }

    //不一定要到结束才会调用
    public void saveToDraft(boolean cover) {
        // Nothing is saved before the course and all downloads are ready.
        if (mCourse == null || !checkBoolean(initOk)) return;
        // Silent saves are skipped for cloud drafts, so grade updates do not copy the cloud folder
        // after every take.
        if (cover && mCloudDraft != null)
            return;
        // The database row is written first; for a cloud draft the files follow below.
        DataBaseHelper.getInstance().saveOrUpdateDraftBoxCourse(
                createDraftBoxCourse());
        // A cloud draft's files are copied into the local draft folder of the course, replacing
        // whatever was there.
        if (mCloudDraft != null) {//云端草稿数据需要放到本地草稿箱
            final String dstDir = FZAppConstants.draftBoxDir
                    + mExtra.courseId + File.separator;
            FZUtils.deleteFile(dstDir);
            FZUtils.makeDirs(dstDir);

            FZFileManager.copyDirectory(mRootDir, dstDir);
            // The cloud folder is kept only while a cloud save is in progress.
            if (!mIsSaveToCloud)
                FZUtils.deleteFile(mRootDir);
        }
        // Only explicit saves show a toast and ask the draft list to refresh.
        if (!cover) {
            ToastUtils.show(R.string.toast_save_draftbox_success);
            EventBus.getDefault().post(new FZEventUpdateLocalDraftList());
        }
    }

    /**
     * Builds the draft row from the current sentences: one grade entry and one retake count per
     * sentence, with null grades kept so getDataFromDraftBox can read them back by index. An
     * existing row for the course is updated rather than duplicated.
     */
    private DraftBoxCourse createDraftBoxCourse() {
        List<FZGradeResult> fzResultList = new ArrayList<>();
        List<Integer> dubCountList = new ArrayList<>();
        // Requires the sentence list; callers pass the initOk gate first.
        for (Srt s : srtList.getValue()) {
            GradeResult result = s.getGradeResult();
            dubCountList.add(s.getDubCount());
            FZGradeResult fzResult = null;
            if (result != null) {
                fzResult = new FZGradeResult();
                fzResult.totalScore = result.getTotalScore();
                fzResult.accuracyScore = result.getAccuracyScore();
                fzResult.integrityScore = result.getIntegrityScore();
                fzResult.fluencyScore = result.getFluencyScore();
                fzResult.setWordResultList(result.getWordResultList());
                fzResult.gradeResult = result.getOriginalResult();
                fzResult.tokenId = result.getTokenId();
                fzResult.audioUrl = result.getAudioUrl();
            }
            fzResultList.add(fzResult);
        }

        DraftBoxCourse draftBoxCourse = DataBaseHelper.getInstance()
                .findDraftBoxCourseByCourseId(mExtra.courseId);
        if (draftBoxCourse == null) {
            draftBoxCourse = new DraftBoxCourse();
        }

        draftBoxCourse.album_id = mCourse.album_id;
        draftBoxCourse.id = mExtra.courseId;
        draftBoxCourse.contestId = mExtra.contestId;
        draftBoxCourse.contestGroupId = mExtra.groupId;
        draftBoxCourse.title = mCourse.title;
        // Completed sentences are those both dubbed and recorded by the user.
        draftBoxCourse.complete_srt = getDubbedCount();
        int successCount = 0;
        List<Srt> list = srtList.getValue();
        for (Srt s :
                list) {
            if (s.isRecorded())
                successCount++;

        }
        // The total is the number of sentences the user records, never below 1, so a draft with
        // none recorded stores 1.
        draftBoxCourse.max_srt = Math.max(successCount, 1);
        draftBoxCourse.add_time = Calendar.getInstance().getTimeInMillis();

        draftBoxCourse.pic = mCourse.getPic();
        draftBoxCourse.scoreList = mSerializationService.object2Json(fzResultList);
        draftBoxCourse.cooperationId = mCooperationId;
        draftBoxCourse.cooperationUid = mCooperationUid;
        draftBoxCourse.cooperationAudio = mCooperationAudio;
        draftBoxCourse.cooperationName = mCooperationName;
        draftBoxCourse.cooperationAvatar = mExtra.cooperationAvatar;
        draftBoxCourse.isCooperationOriginal = mExtra.isCooperationOriginal ? 1 : 0;
        draftBoxCourse.cooperationSentence = mExtra.cooperationSentence;
        draftBoxCourse.role = mRole == 0 ? 0 : 4;//0->0,1->4,2->4
        draftBoxCourse.show_role = mRole;
        // Example: a span that started 60 s ago, 30000 ms banked and 120000 ms from the draft give
        // 210000 ms.
        if (mStartDubTime == 0)
            draftBoxCourse.dubDuration = (int) (mDubDuration + mLastDubDuration);
        else
            draftBoxCourse.dubDuration = (int) (System.currentTimeMillis()
                    - mStartDubTime + mDubDuration + mLastDubDuration);
        // Retake counts are stored as json alongside the scores.
        draftBoxCourse.dubCount = mSerializationService.object2Json(dubCountList);
        // Version 2 when at least one sentence has a no-background take on disk, otherwise 0.
        draftBoxCourse.version = isHaveNoBgRecord() ? 2 : 0;
        // The engine type is saved so grades can be parsed back with the right engine.
        draftBoxCourse.gradeEngineType = FZPreferenceHelper.getInstance().getDubGradeType();
        return draftBoxCourse;
    }

    /**
     * A null LiveData value counts as false.
     */
    public boolean checkBoolean(MutableLiveData<Boolean> liveData) {
        return liveData.getValue() != null && liveData.getValue();
    }

    private void addTrackParams() {
        mTrackParams.put("is_album", mCourse.isalbum == 1);
        mTrackParams.put("video_title", mCourse.title);
        mTrackParams.put("video_id", mCourse.id);
        mTrackParams.put("video_difficulty", (int) mCourse.dif_level);
        mTrackParams.put("video_classify", mCourse.category);
        mTrackParams.put("event_attribute", mCourse.nature);
    }

    /**
     * Sends the start-of-dub event with course properties plus mode and progress data.
     */
    private void trackStartDub() {
        Map<String, Object> paramsDecode = getCourseParams();
        paramsDecode.put("video_difficulty", "" + (int) Math.floor(
                mCourse.dif_level));
        // A decimal comma is replaced before parsing, so "0,5" becomes 0.5.
        mExtra.playProgress = mExtra.playProgress.replace(",", ".");
        paramsDecode.put("video_play_rate", Float.parseFloat(mExtra.playProgress));
        paramsDecode.put("is_explain", FZUtils.isNotEmptyList(mCourse.explain));
        paramsDecode.put("is_ktv_mode", dubMode.getValue() == DubMode.ONE_DUB);
        paramsDecode.put("is_score_free", mCourse.free_eval_time > 0);
        paramsDecode.put("dub_model", dubMode.getValue() == DubMode.NEW ?
                "new" : "classic");
        paramsDecode.put("course_id", mCourse.id);
        paramsDecode.put("album_type", FZAppUtils.getCourseVipType(mCourse));
        paramsDecode.put("album_page_source", getAlbumPageSource());
        FZSensorsTrack.track("start_dub_new", paramsDecode);
    }

    /**
     * Returns a new map on each call, so callers can add keys without affecting each other.
     */
    public Map<String, Object> getCourseParams() {
        final Map<String, Object> paramsDecode = new HashMap<>();
        paramsDecode.put("browse_video_source", CourseFrom.browseVideoSource);
        paramsDecode.put("home_page_source", CourseFrom.homePageSource);
        paramsDecode.put("course_list_source", CourseFrom.courseListSource);
        paramsDecode.put("album_page_source", CourseFrom.albumPageSource);
        paramsDecode.put("textbook_list_from", CourseFrom.textbookListFrom);
        paramsDecode.put("video_id", mCourse.getId());
        paramsDecode.put("video_title", mCourse.getTitle());
        paramsDecode.put("is_cooperate", mCourse.isCooperation() || mIsCooperationNew);
        paramsDecode.put("is_vip", mCourse.isVipCourse());
        paramsDecode.put("is_free", mCourse.isFreeCourse());
        paramsDecode.put("video_classify", mCourse.category);
        paramsDecode.put("is_teaching_materials", mCourse.isClassic());
        paramsDecode.put("event_attribute", mCourse.nature);
        paramsDecode.put("is_seconds", false);
        // Paid courses take precedence over VIP, and anything else is tagged as ordinary.
        final String priceType = mCourse.isNeedBuy() ? "付费" : mCourse.isVipCourse() ? "VIP" :
                "普通";
        paramsDecode.put("is_album", mCourse.isAlbum());
        paramsDecode.put("album_id", "" + mCourse.album_id);
        paramsDecode.put("album_title", mCourse.album_title);
        paramsDecode.put("album_type", priceType);
        paramsDecode.put("album_classify", mCourse.category_name);
        paramsDecode.put("album_tag", mCourse.album_tag);
        paramsDecode.put("series_name", mCourse.series_name);
        paramsDecode.put("teaching_material_press", mCourse.publish_name);
        paramsDecode.put("teaching_material_grade", mCourse.dif_volume);
        paramsDecode.put("from", mExtra.from);
        paramsDecode.put("language", mCourse.getLanguage());
        return paramsDecode;
    }

    /**
     * Same course properties as the start event, plus the time spent dubbing in seconds.
     */
    private void trackClickPreview(long dubDurationTime) {
        final Map<String, Object> paramsDecode = getCourseParams();
        paramsDecode.put("dub_time", dubDurationTime);
        paramsDecode.put("video_difficulty", "" + (int) Math.floor(
                mCourse.dif_level));
        paramsDecode.put("is_score_free", mCourse.free_eval_time > 0);
        paramsDecode.put("dub_model", dubMode.getValue() == DubMode.NEW ?
                "new" : "classic");
        paramsDecode.put("course_id", mCourse.id);
        paramsDecode.put("album_type", FZAppUtils.getCourseVipType(mCourse));
        paramsDecode.put("album_page_source", getAlbumPageSource());
        FZSensorsTrack.track("preview", paramsDecode);
    }

    /**
     * The album page source from global data wins over the one passed in the extra; neither gives
     * an empty string.
     */
    private String getAlbumPageSource() {
        final OriginalVideoData data = DubGlobalData.getInstance().getOriginalVideoData();
        if (data != null) {
            return data.getAlbumPageSource();
        } else if (!TextUtils.isEmpty(mExtra.album_page_source)) {
            return mExtra.album_page_source;
        }else{
            return "";
        }
    }

    /**
     * Click event for one sentence, with its 1-based number and the total sentence count.
     */
    private void trackClick(Srt srt, String click_location) {
        Map<String, Object> map1 = getCourseParams();
        map1.put("video_difficulty", mCourse.dif_level);
        map1.put("record_num", srt.getIndex() + 1);//录音序号
        map1.put("total_num", srtList.getValue().size());
        map1.put("is_score_free", mCourse.free_eval_time > 0);
        map1.put("dub_model", dubMode.getValue().getMsg());
        map1.put("click_location", click_location);
        FZSensorsTrack.track("record_new", map1);
    }

    /**
     * Moves the one-take mix and background files to the current sentence's offset, so later
     * chunks are mixed at that point; only valid after startOneDubRecord has opened them. Example:
     * 2000 ms into 60000 ms of 10,584,000 bytes gives 352800.
     */
    public void changeOneDubCurrent() {
        try {
            long start = srtList.getValue().get(mCurrentSrt).getStartTime() * mRafBg.length()
                    / mAudioTimeLen / 16 * 16;
            mRafMix.seek(start);
            mRafBg.seek(start);
        } catch (IOException e) {
            FZLogger.error(FZLogger.tag(TAG), Log.getStackTraceString(e));
        }
    }

    /**
     * One-take mode: copies the background PCM to the one-take output and mixes every captured
     * chunk into that copy in place, while the raw capture goes to its own file. The pause flag
     * decides whether chunks are stored, and the stream runs until stopRecord resets the service.
     */
    @SuppressLint("CheckResult")
    public void startOneDubRecord() {
        FZLogger.info(FZLogger.tag(TAG), "startOneDubRecord");
        // Marks the session as one-take, which later disables going back from preview and sets the
        // ktv model name.
        mIsStartedOneDub = true;
        mIsOneDubRecording = true;
        mIsFinishOneDub = false;
        try {
            // Any files from an earlier one-take run are closed before the output is replaced.
            closeOneDubFiles();
            FZUtils.deleteFile(mOneDubOutPath);
            // The mix starts as a full copy of the background, so unrecorded parts keep the
            // background.
            FZFileManager.copyFile(mBgDecodedPath, mOneDubOutPath);
            mRafBg = new RandomAccessFile(mBgDecodedPath, "rw");
            mRafMix = new RandomAccessFile(mOneDubOutPath, "rw");
            mRafOneDub = new RandomAccessFile(mOneDubOriginalPath, "rw");
            // Chunks are written on the io thread; the main thread only updates the wave level.
            mDubService.recordAudio(44100, 16, 2)
                    .map(data -> {
                        if (mIsOneDubRecording) {
                            mRafOneDub.write(data.getData(), 0, data.getLength());
                            // mixToFile reads background bytes from mRafBg and writes the mix into
                            // mRafMix at the same position.
                            FZMergerHelper.mixToFile(data.getData(), data.getLength(), mRafMix, mRafBg);
                        }
                        return data;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AudioData>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(AudioData audioData) {
                            // Same scaling as in startRecord: 80 becomes 1.2.
                            double vol = audioData.getTimestamp() - 50;
                            //对波形进行放大
                            vol *= vol >= 20 ? 4 : 2;
                            audioData.recycle();
                            waveValue.setValue((float) (vol * 1.0 / 100));
                        }

                        @Override
                        public void onError(Throwable e) {
                            FZLogger.error(FZLogger.tag(TAG), Log.getStackTraceString(e));
                        }

                        @Override
                        public void onComplete() {
                            FZLogger.info(FZLogger.tag(TAG), "startOneDubRecord onCompleted");
                        }
                    });
        } catch (IOException ex) {
            FZLogger.error(FZLogger.tag(TAG), Log.getStackTraceString(ex));
        }
    }

    /**
     * Resumes storing chunks; the recorder itself keeps running while paused.
     */
    public void resumeOneDub() {
        mIsOneDubRecording = true;
    }

    public void pauseOneDub() {
        mIsOneDubRecording = false;
    }

    /**
     * Closes the three one-take files, ignoring errors.
     */
    private void closeOneDubFiles() {
        FZUtils.closeQuietly(mRafBg);
        FZUtils.closeQuietly(mRafMix);
        FZUtils.closeQuietly(mRafOneDub);
    }

    /**
     * Copies the decoded background PCM into a wav after a 44-byte gap, 5120 bytes at a time, and
     * writes a 44.1 kHz two-channel header.
     */
    private void createBgWav() throws Exception {
        RandomAccessFile raf = new RandomAccessFile(mBgWavPath, "rw");
        raf.seek(WAV_HEADER_SIZE);
        FileInputStream fis = new FileInputStream(mBgDecodedPath);
        byte[] buffer = new byte[5120];
        int n;
        while ((n = fis.read(buffer)) != -1) {
            raf.write(buffer, 0, n);
        }
        fis.close();
        addWavHeader(raf, 44100, 2);
        raf.close();
    }

    /**
     * Stops the current take. If no chunk has arrived yet it checks twice at 200 ms intervals and
     * stops as soon as the recorder has started; if the first chunk still has not arrived by the
     * second check, this call stops nothing.
     */
    public void stopRecord() {
        if (mIsWatiRecord) {//录音还未真正开始时，稍后再停止
            // Observable.interval runs on RxJava's computation scheduler, so the deferred stop is
            // made off the main thread.
            Observable.interval(200, TimeUnit.MILLISECONDS)
                    .take(2)
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Long value) {
                            if (!mIsWatiRecord) {
                                _stopRecord();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            _stopRecord();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else _stopRecord();
    }

    private void _stopRecord() {
        FZLogger.info(FZLogger.tag(TAG), "stop record");
        // Setting this first makes the chunk handler ignore any chunks still in flight.
        mIsStopRecord = true;
        if (mRecordTimeOut != null)
            mRecordTimeOut.dispose();
        // The dub service reset is what ends the recording stream, letting the take's
        // end-of-stream step run.
        mDubService.reset();
    }

    /**
     * Adds a word to the user's word book unless a word with that text already exists for the
     * user; a new word is saved locally first and then uploaded in the background.
     */
    public void addWordBook(FZMyTranslateBean wordPhrase) {
        Map<String, Object> trackParams = new HashMap<>(mTrackParams);
        trackParams.put("word", wordPhrase.word);
        trackParams.put("adding_source", "配音过程");
        FZSensorsTrack.track("join_word", trackParams);
        List<Word> existingWords = DataBaseHelper.getInstance()
                .findAllWordListByWordName(
                        String.valueOf(FZLoginManager.getInstance().getUser().uid), wordPhrase.word);
        // An existing word only shows the "added" toast.
        if (existingWords == null || existingWords.size() == 0) {

            Word word = new Word();
            word.word = wordPhrase.word;
            word.uid = FZLoginManager.getInstance().getUser().uid;
            word.meaning = wordPhrase.meaning;
            word.usphonetic = wordPhrase.usphonetic;

            DataBaseHelper.getInstance().saveOrUpdateWord(word);

            List<Word> wordList = new ArrayList<>();
            wordList.add(word);

            // The upload call blocks, so it runs on an io thread; failures are ignored.
            Single.create((SingleOnSubscribe<Result>) emitter -> {
                Result result = NetInterface.getInstance().uploadWords(
                        IShowDubbingApplication.getInstance().getAppContext(),
                        wordList, true, mExtra.userPlanId);

                emitter.onSuccess(result);
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Result>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onSuccess(Result value) {
                            ToastUtils.show(R.string.toast_add_succeed);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        } else {
            ToastUtils.show(R.string.added);
        }
    }

    /**
     * The index set here comes back in the grade listener's callback. Automatic rhythm is switched
     * on when the shared preference key holds 1.
     */
    private GradeStartConfig createGradeStartConfig(int position) {
        GradeStartConfig.Builder builder = new GradeStartConfig.Builder()
                .setIndex(position);
        int autoChoose = PreferProcessFactory.getPreferences("module_main").getInt("PREFER_KEY_AUTORHYTHM", 0);
        if (autoChoose == 1) {
            builder.setIsAutorhythm(true);
        }
        return builder.create();
    }

    /**
     * Gives the grade engine 3 seconds; if no callback has disposed the timer by then, the
     * sentence is marked trimmed and its row refreshed. A new call replaces the previous timer, so
     * only the latest sentence is watched.
     */
    private void waitGradeTimeOut(final Srt srt) {
        FZLogger.info(FZLogger.tag(TAG), "waitGradeTimeOut " + srt.getIndex());
        // Removing from the CompositeDisposable also disposes the old timer.
        if (mWaitGradeDisposable != null) {
            mCompositeDisposable.remove(mWaitGradeDisposable);
        }
        Single.timer(3000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so the grade callbacks can cancel it.
                        mWaitGradeDisposable = d;
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(Long value) {
                        srt.setTrimmed(true);
                        srt.setFlagged(false);
                        refreshPosition.setValue(srt.getIndex());
                    }

                    @Override
                    public void onError(Throwable e) {
                        FZLogger.warn(FZLogger.tag(TAG), "waitGradeTimeOut error");
                    }
                });
    }

    /**
     * Discards the current take: deletes its files, restores the backups made by startRecord in
     * NEW mode when they exist, and resets the sentence's take state, lowering the retake count
     * that startRecord raised.
     */
    public void deleteCurrentRecord(Srt srt) {
        FZUtils.deleteFile(srt.getWavPath());
        FZUtils.deleteFile(srt.getStagePath());
        FZUtils.deleteFile(srt.getAudioFile());
        FZUtils.deleteFile(srt.getRecordPath());
        FZUtils.deleteFile(srt.getSlowWavPath());
        // Each backup is copied back and then removed, so a later rollback cannot restore it
        // twice.
        if (FZUtils.fileExists(srt.getAudioTempPath())) {
            FZFileManager.copyFile(srt.getAudioTempPath(), srt.getAudioFile());
            FZUtils.deleteFile(srt.getAudioTempPath());
        }
        if (FZUtils.fileExists(srt.getRecordTempPath())) {
            FZFileManager.copyFile(srt.getRecordTempPath(), srt.getRecordPath());
            FZUtils.deleteFile(srt.getRecordTempPath());
        }
        if (FZUtils.fileExists(srt.getStageTempPath())) {
            FZFileManager.copyFile(srt.getStageTempPath(), srt.getStagePath());
            FZUtils.deleteFile(srt.getStageTempPath());
        }
        srt.setRecordedSize(0);
        srt.setRepeatCount(0);
        srt.setLocked(false);
        srt.setMaxRecordSize(0);
        srt.setTrimmed(false);
        srt.setDubCount(srt.getDubCount() - 1);
        srt.setGradeResult(null);
        srt.setMuted(false);
    }

    /**
     * Counts sentences that are both dubbed and recorded by the user; requires the sentence list.
     */
    private int getDubbedCount() {
        List<Srt> srtList = this.srtList.getValue();
        assert srtList != null;
        int count = 0;
        for (Srt srt : srtList) {
            if (srt.isDubbed() && srt.isRecorded()) count++;
        }
        return count;
    }

    /**
     * Plays the current sentence's mixed take as 44.1 kHz stereo 16-bit PCM; nothing happens when
     * the file does not exist. The playing flag is cleared when playback ends or fails.
     */
    public void startPlayMyVoice() {
        Srt srt = srtList.getValue().get(mCurrentSrt);
        if (!FZUtils.fileExists(srt.getAudioFile())) return;
        FZLogger.info(FZLogger.tag(TAG), "startPlayMyVoice");
        trackClick(srt, "播放用户配音");
        isPlayingMyVoice.setValue(true);
        mDubService.playPcmFile(srt.getAudioFile(), 44100,
                AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AudioData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(AudioData audioData) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        FZLogger.info(FZLogger.tag(TAG), "play my voice error " + e.getMessage());
                        resetPlaying();
                    }

                    @Override
                    public void onComplete() {
                        FZLogger.info(FZLogger.tag(TAG), "play my voice complete");
                        resetPlaying();
                    }

                    private void resetPlaying() {
                        isPlayingMyVoice.setValue(false);
                    }
                });
    }

    /**
     * Stops playback by releasing the dub service.
     */
    public void stopPlayMyVoice() {
        mDubService.release();
    }

    /**
     * Wipes every take before a mode change and resets the per-sentence state; returns false when
     * there are no sentences. Only the first sentence is left marked as passed and the current
     * sentence returns to 0.
     */
    public boolean changeModeClear() {
        boolean changeMode = !FZUtils.isEmptyList(srtList.getValue());
        if (!changeMode) return false;

        for (Srt srt : srtList.getValue()) {
            FZUtils.deleteFile(srt.getAudioFile());
            FZUtils.deleteFile(srt.getStagePath());
            FZUtils.deleteFile(srt.getSlowWavPath());
            FZUtils.deleteFile(srt.getRecordPath());
            FZUtils.deleteFile(srt.getWavPath());
            srt.setPassed(srtList.getValue().indexOf(srt) == 0);
            srt.setDubCount(0);
            srt.setGradeResult(null);
            srt.setRepeatCount(0);
            srt.setRecordedSize(0);
            srt.setLocked(false);
            srt.setTrimmed(false);
            srt.setFlagged(false);
            srt.setPlayed(false);
            if (srt.getExplain() != null) {
                srt.getExplain().setShowTip(false);
                srt.getExplain().setOverTime(false);
            }
        }
        mCurrentSrt = 0;
        return true;
    }

    /**
     * Stops recording and playback, pauses downloads and deletes the draft folder. Before initOk
     * the screen just finishes; afterwards a local draft row is deleted, while a cloud draft is
     * also removed on the server and the screen finishes whatever the server answers.
     */
    public void clear() {
        stopRecord();
        stopPlayMyVoice();
        if (mDubService != null) {
            mDubService.reset();
        }
        FZLogger.info(FZLogger.tag(TAG), "清空草稿");
        // Downloads are paused before the folder they write into is deleted.
        FileDownloader.getImpl().pauseAll();
        FZFileManager.deleteFile(mRootDir);
        if (checkBoolean(initOk)) {
            // The local row is only deleted for local drafts.
            if (mCloudDraft == null) {
                DataBaseHelper.getInstance().deleteDraftBoxCourseByCourseId(mExtra.courseId);
                EventBus.getDefault().post(new FZEventUpdateLocalDraftList());
                finish.setValue(true);
            } else {
                loadingState.setValue(LoadingState.MODAL_LOADING);
                mApi.removeDraft(mExtra.courseId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResponseObserver<Response<Object>>() {
                            @Override
                            public void handleResponse(Response<Object> response) {
                                EventBus.getDefault().post(new FZEventUpdateLocalDraftList());
                                loadingState.setValue(LoadingState.MODAL_DISMISS);
                                finish.setValue(true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                loadingState.setValue(LoadingState.MODAL_DISMISS);
                                finish.setValue(true);
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                mCompositeDisposable.add(d);
                            }
                        });
            }
        } else {
            finish.setValue(true);
        }
    }

    /**
     * 是否所有句子都完成
     */
    public boolean isAllRecorded() {
        List<Srt> srtList = this.srtList.getValue();
        // With no sentences the result is true.
        if (FZUtils.isNotEmptyList(srtList)) {
            for (Srt srt : srtList) {
                if (!FZUtils.fileExists(srt.getAudioFile())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * True as soon as one sentence has a no-background take on disk; no sentences gives false.
     */
    public boolean isHaveNoBgRecord() {
        List<Srt> srtList = this.srtList.getValue();
        boolean isExist = false;
        if (FZUtils.isNotEmptyList(srtList)) {
            for (int i = 0; i < srtList.size(); i++) {
                isExist = FZUtils.fileExists(srtList.get(i).getRecordPath());
                if (isExist) break;
            }
        } else {
            return isExist;
        }
        return isExist;
    }

    /**
     * True when any sentence has a mixed take on disk.
     */
    public boolean isHaveRecord() {
        List<Srt> srtList = this.srtList.getValue();
        if (FZUtils.isNotEmptyList(srtList)) {
            for (Srt srt : srtList) {
                if (FZUtils.fileExists(srt.getAudioFile())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Ends one-take recording once: stops the recorder, encodes the one-take mix to AAC at 44100
     * Hz, 128000 bit/s, two channels, and opens the preview with no grade json.
     */
    public void finishOneDubRecord() {
        // A second call is ignored while the first result is in place; startOneDubRecord clears
        // the guard.
        if (mIsFinishOneDub) return;
        FZLogger.info(FZLogger.tag(TAG), "finishOneDubRecord");
        mIsFinishOneDub = true;
        stopRecord();
        mDubService.encodePcmToAac(mOneDubOutPath, mAACPath,
                44100, 128000, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        FZLogger.error(FZLogger.tag(TAG), e.getMessage());
                        ToastUtils.show(CommonData.getString(R.string.synthesis_in_one_go_failed));
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                    }

                    @Override
                    public void onComplete() {
                        // Cleared only after encoding succeeds.
                        mIsOneDubRecording = false;
                        onMergeSuccess("");
                    }
                });
    }

    /**
     * Match type 1 or any contest id counts as a game.
     */
    public boolean isGame() {
        return mExtra.matchType == 1 || !FZUtils.isEmpty(mExtra.contestId);
    }

    public boolean isOneDubRecording() {
        return mIsOneDubRecording;
    }

    public boolean isCooperation() {
        return mIsCooperation;
    }

    public boolean isCooperationNew() {
        return mIsCooperationNew;
    }

    public boolean isTask() {
        return !FZUtils.isEmpty(mExtra.taskId);
    }

    public boolean isHomeWork() {
        return !FZUtils.isEmpty(mExtra.classTaskId);
    }

    public boolean isLightLessonCourse() {
        return !FZUtils.isEmpty(mExtra.lightLessonCourseId);
    }

    public String getBgAudioPath() {
        return mBgAudioPath;
    }

    public SaveCloudDraftDialogFragment.CloudDraft getCloudDraft() {
        return mCloudDraft;
    }

    public String getCooperationAudioPath() {
        return mCooperationAudioPath;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    public DubService getDubService() {
        return mDubService;
    }

    public int getCurrentSrt() {
        return mCurrentSrt;
    }

    public void setCurrentSrt(int currentSrt) {
        mCurrentSrt = currentSrt;
    }

    /**
     * Builds the final audio: starts from a base track, writes each recorded sentence's mixed take
     * over its time range, pads short takes with background, builds a 16 kHz-style wav from the
     * raw takes, encodes the result to AAC and serializes per-sentence grades to json for the
     * preview page.
     */
    public void preview() {

        FZLogger.info(FZLogger.tag(TAG), "start preview");

        // The running timing span is banked; the preview event gets whole seconds.
        if (mStartDubTime != 0) {
            mDubDuration += System.currentTimeMillis() - mStartDubTime;
        }
        mStartDubTime = 0;
        trackClickPreview(mDubDuration / 1000);

        final String src;
        // Base track choice: with every sentence recorded the background alone; in role mode the
        // original or partner track; in new cooperation the partner track; otherwise the original
        // track when isCooperateMode is on, else the background.
        if (isAllRecorded()) {
            src = mBgDecodedPath;
        } else if (mIsCooperation) {
            if (mIsWithOrigin) src = mOriginDecodedPath;
            else src = mCooperationDecodedPath;
        } else if (mIsCooperationNew) {
            src = mCooperationDecodedPath;
        } else {
            if (checkBoolean(isCooperateMode)) {
                src = mOriginDecodedPath;
            } else src = mBgDecodedPath;
        }
        FZUtils.deleteFile(mAudioWavPath);
        // The output starts as a full copy of the base track, so unrecorded sentences keep its
        // audio.
        FZFileManager.copyFile(src, mAudioOutPath);
        try {
            RandomAccessFile raf_bg = new RandomAccessFile(mBgDecodedPath, "rw");
            RandomAccessFile raf_dst = new RandomAccessFile(mAudioOutPath, "rw");
            RandomAccessFile raf_dst_wav = new RandomAccessFile(mAudioWavPath, "rw");

            FZLogger.info(FZLogger.tag(TAG), "mix size = " + raf_dst.length());
            FZLogger.info(FZLogger.tag(TAG), "bg size = " + raf_bg.length());
            // Sentences are processed one at a time in list order on the io thread.
            Flowable.fromIterable(srtList.getValue())
                    .map(srt -> {
                        long total = raf_bg.length();
                        // Start and end byte offsets use the same formula as recording: 2000 ms
                        // and 4000 ms of a 60000 ms, 10,584,000-byte background give 352800 and
                        // 705600.
                        long start = srt.getStartTime() * total / mAudioTimeLen / 16 * 16;
                        long end = srt.getEndTime() * total / mAudioTimeLen / 16 * 16;
                        // Only sentences the user records and has a take for are written.
                        if (FZUtils.fileExists(srt.getAudioFile()) && srt.isRecorded()) {
                            raf_dst.seek(start);
                            int n;
                            FileInputStream is_nobg = new FileInputStream(srt.getAudioFile());
                            long size = is_nobg.getChannel().size();
                            // Remaining gap when the take is shorter than the sentence: a
                            // 352800-byte range with a 300000-byte take leaves 52800.
                            int offset = (int) (end - start - size);
                            FZLogger.info(FZLogger.tag(TAG), "preview diff = " + offset);
                            byte[] buff = new byte[RECORD_SKIP_SIZE];

                            while ((n = is_nobg.read(buff)) != -1) {
                                raf_dst.write(buff, 0, n);
                            }

                            is_nobg.close();

                            if (offset > 0) {
                                raf_bg.seek(start + size);
                                // The gap is filled from background in 5120-byte blocks: 52800
                                // gives 10 full blocks and 1600 bytes; a gap under 5120 bytes is
                                // copied in one read.
                                n = offset / RECORD_SKIP_SIZE;
                                int other = offset % RECORD_SKIP_SIZE;
                                if (n == 0) {
                                    raf_bg.read(buff, 0, offset);
                                    raf_dst.write(buff, 0, offset);
                                } else {
                                    for (int i = 0; i < n; i++) {
                                        raf_bg.read(buff);
                                        raf_dst.write(buff);
                                    }
                                    if (other != 0) {
                                        raf_bg.read(buff, 0, other);
                                        raf_dst.write(buff, 0, other);
                                    }
                                }
                            }
                        }
                        if (FZUtils.fileExists(srt.getRecordPath())) {
                            // The wav target is half the size of the background PCM (see the
                            // padding below), so offsets are halved: a start of 352800 is written
                            // at 44 + 176400.
                            raf_dst_wav.seek(WAV_HEADER_SIZE + start / 2);
                            int n;
                            FileInputStream is_90 = new FileInputStream(srt.getRecordPath());
                            byte[] buff = new byte[RECORD_SKIP_SIZE];

                            while ((n = is_90.read(buff)) != -1) {
                                raf_dst_wav.write(buff);
                            }
                            is_90.close();
                        }
                        return true;
                    })
                    .lastElement()
                    .toObservable()
                    .flatMap(integer -> {
                        // The wav is zero-padded up to half the background size, so its length
                        // matches the whole course even when the last sentences have no take.
                        long wav_size_std = raf_bg.length() / 2;
                        if (raf_dst_wav.length() < wav_size_std) {
                            byte[] buff = new byte[RECORD_SKIP_SIZE];
                            int diff = (int) (wav_size_std - raf_dst_wav.length());
                            int n = 0;
                            while (n < diff) {
                                int left = diff - n;
                                if (left <= RECORD_SKIP_SIZE) {
                                    raf_dst_wav.write(buff, 0, left);
                                } else {
                                    raf_dst_wav.write(buff);
                                }
                                n += buff.length;
                            }
                        }
                        // All three files are closed before encoding reads the output.
                        raf_dst.close();
                        raf_dst_wav.close();
                        raf_bg.close();
                        // Encodes the merged PCM at 44100 Hz, 128000 bit/s, two channels.
                        return mDubService.encodePcmToAac(mAudioOutPath, mAACPath,
                                44100, 128000, 2);
                    })
                    .lastElement()
                    .toSingle()
                    .map(o -> {
                        // One json object per sentence with index, retake count and text; each
                        // gradeResult is serialized from the sentence's GradeResult, or is an
                        // empty string when it has none.
                        final JSONArray jsonArray = new JSONArray();
                        for (Srt srt : srtList.getValue()) {
                            final JSONObject json = new JSONObject();
                            json.put("index", srt.getIndex());
                            json.put("dubCount", srt.getDubCount());
                            json.put("evalueType", 100);
                            json.put("gradeResult",
                                    srt.getGradeResult() != null ? mSerializationService.object2Json(srt.getGradeResult()) : "");
                            json.put("caption", srt.getContent());
                            json.put("captionZh", srt.getTranslation());
                            jsonArray.put(json);
                        }
                        return jsonArray.toString();
                    })
                    .map(jsonStr -> {
                        // The wav header is written last, as a 44.1 kHz mono header over the
                        // padded data.
                        RandomAccessFile wavRaf = new RandomAccessFile(mAudioWavPath, "rw");
                        addWavHeader(wavRaf, 44100);
                        wavRaf.close();

                        FZLogger.info(FZLogger.tag(TAG), "mix size out = " + new File(mAACPath).length());
                        return jsonStr;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onSuccess(String result) {
                            onMergeSuccess(result);
                        }

                        @Override
                        public void onError(Throwable e) {
                            FZLogger.error(FZLogger.tag(TAG), e.getMessage());
                            ToastUtils.show(DubError.MERGE.getMsg());
                            loadingState.setValue(LoadingState.MODAL_DISMISS);
                        }
                    });
        } catch (IOException e) {
            FZLogger.error(FZLogger.tag(TAG), e.getMessage());
        }
    }

    /**
     * Builds the preview descriptor. Light-lesson courses use a short factory form; other courses
     * get paths, partner data, scores, error words, sentence scores, subtitles and the mode name.
     */
    private void onMergeSuccess(String gradeResults) {
        FZLogger.info(FZLogger.tag(TAG), "merge onCompleted");
        final DubPreview preview;
        if (!FZUtils.isEmpty(mExtra.lightLessonCourseId)) {
            preview = DubPreview.lightLessonDubPreview(mExtra.courseId,
                    mVideoPath, mAACPath, mCourse.pic, mCourse.title,
                    createDubScoreResult(), mExtra.lightLessonCourseId,
                    mExtra.lightLessonDetailId, mExtra.lightLessonId, mExtra.lightLessonHighestScore,
                    (int) mDubDuration + mLastDubDuration,
                    false, FZPreferenceHelper.getInstance().getDubGradeType(), gradeResults);
        } else {
            // The one-take paths are always included; the preview page can use them when the
            // one-take mode was used.
            preview = new DubPreview();
            preview.mixPcmPath = mOneDubOutPath;
            preview.bgTime = mAudioTimeLen;
            preview.bgPcmPath = mBgDecodedPath;
            preview.oneDubPcmPath = mOneDubOriginalPath;
            preview.isConsumeCard = mIsConsumeCard;
            preview.videoPath = mVideoPath;
            preview.audioPath = mAACPath;
            preview.audioWavPath = mAudioWavPath;
            preview.cooperationId = mCooperationId;
            preview.cooperationUid = mCooperationUid;
            preview.cooperationName = mCooperationName;

            // Cooperation output: the original-voice mode with unrecorded sentences left, or the
            // new cooperation mode, and never in one-take mode.
            boolean isCooperation = (checkBoolean(isCooperateMode) && !isAllRecorded()
                    || mIsCooperationNew)
                    && dubMode.getValue() != DubMode.ONE_DUB;//一条配时无合作

            // The role is only passed on when the output is not a cooperation.
            if (!isCooperation) preview.role = mRole;

            preview.isCooperation = mIsCooperation;
            preview.isCooperationNew = isCooperation;
            // Example: takes for sentences 1, 2 and 5 give "1,2,5".
            if (isCooperation) {//记录已配音的句子序号
                StringBuilder stringBuilder = new StringBuilder();
                for (Srt srt : srtList.getValue()) {
                    if (FZUtils.fileExists(srt.getAudioFile()) && srt.isRecorded()) {
                        stringBuilder
                                .append(srtList.getValue().indexOf(srt) + 1)
                                .append(",");
                    }
                }
                if (stringBuilder.length() > 0)
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                preview.cooperationSentence = stringBuilder.toString();
            }
            preview.courseId = mExtra.courseId;
            preview.courseTitle = mCourse.title;
            preview.cover = mCourse.pic;
            preview.course = mCourse;
            preview.scoreResult = createDubScoreResult();
            preview.mMatchSelfGroupId = mExtra.selfMarchGroupId;
            preview.userPlanId = mExtra.userPlanId;
            preview.groupId = mExtra.groupId;
            preview.groupName = mExtra.groupName;
            preview.skip_url = mExtra.skip_url;
            preview.taskId = mExtra.taskId;
            preview.learnPlanId = mExtra.learnPlanId;
            preview.groupLevel = mExtra.groupLevel;
            preview.matchType = mExtra.matchType;
            preview.dubDuration = (int) mDubDuration + mLastDubDuration;
            // Grade type: 100 when any sentence has a grade, 0 when the course is gradable but
            // nothing was graded, -1 otherwise.
            preview.gradeType = isHaveGraded() ? 100 : -1;
            if (preview.gradeType == -1)
                preview.gradeType = mCourse.isCanScore() ? 0 : -1;
            preview.gradeResult = gradeResults;
            preview.originalRecordDir = mOriginalRecordDir;
            preview.rootDir = mRootDir;
            preview.bgWavPath = mBgWavPath;
            preview.classGroupId = mExtra.classGroupId;
            preview.classTaskId = mExtra.classTaskId;
            preview.grade = mExtra.grade;
            preview.subtitle_en = mCourse.subtitle_en;
            preview.videoUrl = mExtra.videoUrl;
            preview.if_subtitle = mCourse.if_subtitle;
            preview.hasWordExercise = mExtra.hasWordExercise;
            preview.courseIdListStr = mExtra.courseIdListStr;
            preview.contestId = mExtra.contestId;
            //上传错误单词
            preview.words = getErrorWords();
            //上传句子分数
            preview.sentences = getUploadSentence();
            preview.from = mExtra.from;
            preview.syncPracticePartId = mExtra.syncPracticePartId;
            preview.isFromCloudDraft = mCloudDraft != null;
            // After one-take recording the preview cannot return to this screen.
            preview.isCanBack = !isStartedOneDub();
            preview.mini_id = mCourse.mini_id;
            preview.mini_path = mCourse.mini_path;
            preview.totalRecordCount = mTotalRecordCount;
            preview.album_page_source = getAlbumPageSource();
            preview.shareTitle = mCourse.share_title;
            preview.sharePic = mCourse.share_pic;

            // Subtitles are passed only when the course has the video_tch version.
            preview.showSrt = !FZUtils.isEmpty(mCourse.video_tch);
            if (preview.showSrt) {
                int i = 0;
                for (Srt srt : srtList.getValue()) {
                    preview.srts.add(new com.fz.lib.media.data.Srt(
                            i++, srt.getStartTime(), srt.getEndTime(), srt.getContent(),srt.getTranslation()));
                }
            }
            // One-take sessions are labelled "ktv" regardless of the selected mode.
            if (isStartedOneDub()) {
                preview.dubModel = "ktv";
            } else {
                preview.dubModel = dubMode.getValue() == DubMode.NEW ?
                        "new" : "classic";
            }

            preview.dubMode = dubMode.getValue();
        }
        showDubPreview.setValue(preview);
    }

    /**
     * True when at least one sentence holds a grade.
     */
    private boolean isHaveGraded() {
        List<Srt> srtList = this.srtList.getValue();
        assert srtList != null;
        boolean isGraded = false;
        for (Srt srt : srtList) {
            GradeResult result = srt.getGradeResult();
            if (result != null) {
                isGraded = true;
                break;
            }
        }
        return isGraded;
    }

    /**
     * Averages sentence grades over all sentences, graded or not, and counts words scored below
     * 60. Example: three sentences graded 80, 90 and none give a total of 170 / 3 = 56. One-take
     * mode or no grades at all produce an ungraded result.
     */
    private FZDubScoreResult createDubScoreResult() {
        FZDubScoreResult dubScoreResult = new FZDubScoreResult();

        if (!isHaveGraded() || dubMode.getValue() == DubMode.ONE_DUB) {
            dubScoreResult.isGraded = false;
        } else {
            int totalScore = 0;
            int accuracy = 0;
            int integrity = 0;
            int fluency = 0;
            int count = 0;

            List<Srt> srtList = this.srtList.getValue();
            assert srtList != null;
            int size = srtList.size();

            // Word results below 60 are also appended to mErrorWordList, which getErrorWords later
            // clears and rebuilds.
            for (Srt srt : this.srtList.getValue()) {
                GradeResult result = srt.getGradeResult();
                if (result != null) {
                    totalScore += result.getTotalScore();
                    accuracy += result.getAccuracyScore();
                    fluency += result.getFluencyScore();
                    integrity += result.getIntegrityScore();
                    if (result.getWordResultList() == null) continue;
                    for (GradeResult.WordResult wordResult : result.getWordResultList()) {
                        if (wordResult.getScore() < 60) {
                            mErrorWordList.add(wordResult.getWord());
                            count++;
                        }
                    }
                }
            }

            // Integer division rounds each average down.
            if (size != 0) {
                dubScoreResult.errorWordCount = count;
                totalScore = totalScore / size;
                dubScoreResult.totalScore = totalScore;
                accuracy = accuracy / size;
                dubScoreResult.accuracy = accuracy;
                fluency = fluency / size;
                dubScoreResult.fluency = fluency;
                integrity = integrity / size;
                dubScoreResult.integrity = integrity;
                // Only the three sub-scores are converted here; sentence totals were already
                // converted when each grade arrived.
                if (GradeModeHelper.getGradeMode() == 1 ||
                        mUseScoringMode)//转化成等级打分
                {
                    dubScoreResult.accuracy = GradeModeHelper.toLevelScore(accuracy);
                    dubScoreResult.fluency = GradeModeHelper.toLevelScore(fluency);
                    dubScoreResult.integrity = GradeModeHelper.toLevelScore(integrity);
                }
                dubScoreResult.isOnlyTotalScore = false;
            }
            dubScoreResult.isGraded = true;
        }
        // Core type 2 hides accuracy by setting it to -1, graded or not.
        if (mCourse.getCoreType() == 2) {
            dubScoreResult.accuracy = -1;
        }
        return dubScoreResult;
    }

    public boolean isAutoPlayOriginal() {
        return mIsAutoPlayOriginal;
    }

    public void setAutoPlayOriginal(boolean autoPlayOriginal) {
        mIsAutoPlayOriginal = autoPlayOriginal;
    }

    /**
     * Collects every word scored below 60 across all graded sentences, in sentence order,
     * duplicates included.
     */
    private List<String> getErrorWords() {
        mErrorWordList.clear();
        for (int i = 0; i < srtList.getValue().size(); i++) {
            GradeResult result = srtList.getValue().get(i).getGradeResult();
            if (result != null && result.getWordResultList() != null) {
                for (GradeResult.WordResult wordResult : result.getWordResultList()) {
                    if (wordResult.getScore() < 60) {
                        mErrorWordList.add(wordResult.getWord());
                    }
                }
            }
        }
        return mErrorWordList;
    }

    /**
     * One entry per graded sentence, with the 0-based sentence index as id and the total score as
     * text.
     */
    private List<FZUploadSentence> getUploadSentence() {
        mUploadSentenceList.clear();
        for (int i = 0; i < srtList.getValue().size(); i++) {
            GradeResult result = srtList.getValue().get(i).getGradeResult();
            if (result != null) {
                FZUploadSentence uploadSentence = new FZUploadSentence();
                uploadSentence.id = i;
                uploadSentence.sentence = result.getText();
                uploadSentence.score = result.getTotalScore() + "";
                mUploadSentenceList.add(uploadSentence);
            }
        }
        return mUploadSentenceList;
    }

    public boolean isCanCooperate() {
        return mIsCanCooperate;
    }

    /**
     * Marks the card as used at once, so grading is allowed for later takes even before the server
     * answers; the response is ignored and failures are only logged.
     */
    public void useGradeCard() {
        mIsConsumeCard = true;
        mApi.useCardCouponWithPronunciation(4, mExtra.courseId, mCourse.pronunciation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                }, throwable -> FZLogger.error(FZLogger.tag(TAG), throwable.getMessage()));
    }

    /**
     * Pauses downloads, disposes every subscription, closes the one-take files and clears the
     * dubbing flag in preferences.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        FileDownloader.getImpl().pauseAll();
        mCompositeDisposable.dispose();
        closeOneDubFiles();
        FZPreferenceHelper.getInstance().setDubbing(false);
    }

    /**
     * Only VIP users report the grading growth task, after each finished take.
     */
    private void reportFinishTask() {
        if (FZLoginManager.getInstance().getUser().isVip()) {
            mApi.finishGrowTask("score")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<Response>() {
                        @Override
                        public void handleResponse(Response rsp) {
                            FZLogger.info(FZLogger.tag(TAG), "reportFinishTask success");
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }
                    });
        }
    }

    /**
     * Reports that the explanation of the current sentence was used.
     */
    public void reportDubExplain() {
        mApi.useDubExplain(mExtra.courseId, String.valueOf(mCourse.album_id),
                mCurrentSrt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response<Object>>() {
                    @Override
                    public void handleResponse(Response<Object> response) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    public Map<String, Object> getTrackParams() {
        return mTrackParams;
    }

    /**
     * Requires initOk. Sets the cloud-save flag first so saveToDraft keeps the cloud folder, saves
     * locally when the course has no local row or this is not a cloud draft, then publishes a
     * fresh draft row for the cloud upload.
     */
    public void saveToCloudDraft() {
        if (!checkBoolean(initOk)) return;
        mIsSaveToCloud = true;
        if (DataBaseHelper.getInstance().findDraftBoxCourseByCourseId(mExtra.courseId) == null
                || mCloudDraft == null)
            saveToDraft(false);
        DraftBoxCourse draftBoxCourse = createDraftBoxCourse();
        cloudDraft.setValue(draftBoxCourse);
    }

    public boolean isStartedOneDub() {
        return mIsStartedOneDub;
    }

    /**
     * Votes on an explanation and mirrors the vote locally: type 1 is praise and any other type is
     * a step-on; value 1 sets the vote and any other value cancels it. Setting one vote clears the
     * other.
     */
    public void explainEvaluate(String id, int type, int value, int position) {
        loadingState.setValue(LoadingState.MODAL_LOADING);
        mApi.voteExplain(id, mExtra.courseId, type, value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response<ExplainEvaluateResult>>() {
                    @Override
                    public void handleResponse(Response<ExplainEvaluateResult> response) {
                        String per = "赞";
                        final Srt currentSrt = srtList.getValue().get(position);
                        final Srt.Explain explain = currentSrt.getExplain();
                        if (type == 1) {//赞表述
                            if (value == 1) {//赞
                                explain.setPraise(true);
                                explain.setStepOn(false);
                            } else {//取消赞
                                explain.setPraise(false);
                            }
                        } else {
                            if (value == 1) {//踩
                                explain.setPraise(false);
                                explain.setStepOn(true);
                            } else {//取消踩
                                explain.setStepOn(false);
                            }
                            per = "踩";
                        }

                        final ExplainEvaluateResult evaluateResult = response.data;
                        evaluateResult.userAction = per;
                        // The first step-on opens the feedback dialog; any other vote is only
                        // tracked as an analytics event.
                        if (evaluateResult.isFirst() && "踩".equals(per))
                            showExplainFeedbackDialog.setValue(evaluateResult);//第一次踩，显示反馈框
                        else {
                            Map<String, Object> data = new HashMap<>();
                            data.put("click_location", per);
                            data.put("is_feedback", false);
                            FZSensorsTrack.track("explain_feedback_click", data);
                        }

                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                        // The row is redrawn to show the new vote.
                        refreshPosition.setValue(position);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                    }
                });
    }

    public FZCourseDetail getCourse() {
        return mCourse;
    }

    /**
     * Sends explanation feedback; with an audio file it is uploaded first under a key made of the
     * current yyyy-MM-dd folder, the millisecond time and the user id, and the feedback then
     * carries that key.
     */
    public void publishEvaluation(String id, String tip, String fileAudioPath) {
        FZUser user = FZLoginManager.getInstance().getUser();

        if (!FZUtils.isEmpty(fileAudioPath)) {//如果更新了音频
            final String format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    .format(new Date());
            final String key = format + File.separator + System.currentTimeMillis() + user.getStringUid();


            // Upload errors and progress are not handled, so only the feedback request affects the
            // loading state.
            FZNetManager.getInstance().upload(fileAudioPath, user.upload_token, key, new FZNetManager.UploadCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    mApi.submitExplainVoteFeedback(id, tip, key)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResponseObserver<Response<Object>>() {
                                @Override
                                public void handleResponse(Response<Object> response) {
                                    loadingState.setValue(LoadingState.MODAL_DISMISS);
                                    ToastUtils.show(CommonData.getString(R.string.publish_evaluation_success));
                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                    mCompositeDisposable.add(d);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    loadingState.setValue(LoadingState.MODAL_DISMISS);
                                }
                            });
                }

                @Override
                public void onError(String msg) {

                }

                @Override
                public void onProgress(double percent) {

                }
            });
        } else {
            // Without audio, the feedback is sent directly with the path as given.
            mApi.submitExplainVoteFeedback(id, tip, fileAudioPath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<Response<Object>>() {
                        @Override
                        public void handleResponse(Response<Object> response) {
                            loadingState.setValue(LoadingState.MODAL_DISMISS);
                            ToastUtils.show(CommonData.getString(R.string.publish_evaluation_success));
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            loadingState.setValue(LoadingState.MODAL_DISMISS);
                        }
                    });
        }
    }

    /**
     * Grades the current sentence again from its saved 16 kHz wav: starts the engine, skips the
     * header, streams the data on an io thread, starts the timeout and stops the engine.
     */
    public void refreshGradeResult() {

        final Srt srt = srtList.getValue().get(mCurrentSrt);
        // Uses the same sentence text formatting as startRecord so the engine scores the same
        // text.
        if (mCourse.isJapan()) {
            mGradeEngine.startJapanSentence(srt.getContent(),
                    createGradeStartConfig(mCurrentSrt));
        } else {
            mGradeEngine.startSentence(DubbingSrt.getFormatEnglish(srt.getContent()),
                    createGradeStartConfig(mCurrentSrt));
        }


        try {

            // Opening the file on the calling thread means a missing grading copy is logged here
            // and nothing is sent.
            final FileInputStream inputStream = new FileInputStream(srt.getStagePath());
            // Skips the 44-byte header so only PCM data reaches the engine.
            inputStream.skip(44);
            Single.create((SingleOnSubscribe<Boolean>) emitter -> {

                int len = 1024 * 10;//缓冲区
                byte[] bytes = new byte[len];
                int read;
                while ((read = inputStream.read(bytes)) != -1) {
                    mGradeEngine.writeAudio(bytes, read);
                }
                inputStream.close();
                // The timeout starts before the engine is stopped, as in startRecord.
                waitGradeTimeOut(srt);
                mGradeEngine.writeAudio(srt.getStagePath());
                mGradeEngine.stop();

                emitter.onSuccess(true);
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onSuccess(Boolean value) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            FZLogger.error(FZLogger.tag(TAG), e.getMessage());
                        }
                    });

        } catch (IOException e) {
            FZLogger.error(FZLogger.tag(TAG), e.getMessage());
        }
    }
}

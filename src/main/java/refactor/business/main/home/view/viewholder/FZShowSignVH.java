/*
 * Drives one home-feed card where the user records a single subtitle line over a looping clip,
 * optionally has it scored, hears it mixed with background audio and publishes it. updateView
 * binds an item, fetches its subtitle and background audio into a per-item cache folder, and
 * attaches a video view. A tap on the start button asks for microphone permission and runs
 * startRecord, which streams microphone chunks into a 44.1 kHz WAV and, when grading is allowed,
 * into a resampled 16 kHz WAV that also feeds the grading engine. A timer or a tap calls
 * stopRecord; then WAV headers are written, FFmpeg mixes the result, and MediaPlayer plays it next
 * to the video. publishWork zips and uploads the raw take, uploads the mix, submits the work and
 * plays a success animation, while resetState and resetViews clear the shared per-recording fields
 * on rebind or refresh.
 */
package refactor.business.main.home.view.viewholder;

import android.Manifest;
import android.animation.Animator;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fz.lib.dub.AudioData;
import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeStartConfig;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.ToastShareCallback;
import com.fz.lib.media.impl.VideoCommonListener;
import com.fz.lib.media.utils.FZMediaUtils;
import com.fz.lib.media.video.BaseVideoViewBuilder;
import com.fz.lib.media.video.SimpleExoVideoView;
import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.lib.trans.download3.DownloadListener;
import com.fz.lib.trans.download3.DownloadListenerDefaults;
import com.fz.lib.trans.download3.FZFileDownloader;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.ExceptionType;
import com.fz.module.common.crash.CrashManager;
import com.fz.module.common.utils.fileprovider.FileFactory;
import com.fz.module.common.utils.prefer.PreferProcessFactory;
import com.fz.module.dub.data.eventbus.EventRefreshHomeFollow;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.service.VipAreaService;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.Constants;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.databinding.VhShowSignBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.reactivestreams.Publisher;

import refactor.AppException;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.dub.dub.Srt;
import refactor.business.dub.dub.downloader.DownloaderCacheManager;
import refactor.business.dub.dubbing.DubbingSrt;
import refactor.business.dub.model.FZDubModel;
import refactor.business.dub.model.bean.FZHomeShowSign;
import refactor.business.dub.model.bean.FZUploadDubRet;
import refactor.business.log.ExceptionLogHelper;
import refactor.business.login.model.FZUser;
import refactor.business.ocrtask.data.OcrSrt;
import refactor.business.plan.helper.GlideLimitRoundTransform;
import refactor.common.login.FZLoginManager;
import refactor.common.media.FZMergerHelper;
import refactor.common.utils.FZFileUtils;
import refactor.common.utils.FZZipUtil;
import refactor.common.utils.GradeEngineHelper;
import refactor.common.utils.SrtHelper;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * 配音打卡列表项
 */
public class FZShowSignVH extends BaseViewHolder<Object> implements View.OnClickListener {

    /**
     * Item currently bound; updateView compares by reference, so binding the same object again
     * does nothing.
     */
    private FZHomeShowSign showSign;

    /**
     * Set in findView; nearly every method dereferences it, so findView must run before any
     * binding or click.
     */
    protected VhShowSignBinding binding;

    /**
     * Created by attachVideoView and set back to null by releaseVideo; null means no player is
     * attached to the card.
     */
    private SimpleExoVideoView videoView;

    /**
     * Created on the first updateView only; the two sound ids stay 0 if loading throws, and
     * startRecord and stopRecord skip the chime while an id is 0.
     */
    private SoundPool soundPool;
    private int beginSoundId;
    private int endSoundId;

    /**
     * Receives onRefresh when the user asks for another item or one more take.
     */
    private Callback callback;

    /**
     * 16 kHz WAV written only when grading is allowed that day; its first 44 bytes are left for a
     * header written after recording ends.
     */
    private File gradeRecordFile;

    /**
     * 44.1 kHz WAV of the raw take, with audio written from an offset derived from the line's
     * start time; it is also zipped and uploaded on publish.
     */
    private File signRecordFile;

    /**
     * FFmpeg mix of the background audio and the raw take; publishWork uploads this file under the
     * .aac name.
     */
    private File mixFile;

    /**
     * Background track for the item; when it is missing at mix time, the raw take is played
     * instead.
     */
    private File bgAudioFile;

    /**
     * File MediaPlayer plays alongside the video; null means there is no take to play back.
     */
    private File playbackFile;

    /**
     * Set by stopRecord; from then on writeAudioChunk passes chunks through without writing them,
     * so the stream can drain.
     */
    private boolean recordStopped;

    /**
     * Last result from the engine listener; while null, buildScoreString sends a placeholder.
     */
    protected GradeResult gradeResult;

    /**
     * Built in the constructor and destroyed and nulled in destroyHolder.
     */
    private GradeEngine gradeEngine;

    /**
     * Path of the zipped raw take; publishWork sets it and uploadZipResult reads it.
     */
    private String zipPath;

    /**
     * Message from the most recent failed upload; uploadRecord copies it into the publish status
     * after a zip upload failure.
     */
    private String uploadErrorMsg;

    /**
     * Submit response from a successful publish; share clicks are ignored until it is set.
     */
    private FZUploadDubRet uploadRet;

    /**
     * Holds the countdown and recording subscriptions; it is disposed only in destroyHolder, after
     * which any subscription added to it is disposed at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Id of the published work, used to open its detail page.
     */
    private int showId;

    /**
     * Timer that calls stopRecord once the line's duration has passed; writeAudioChunk creates it
     * on the first chunk, and startRecord disposes and clears it.
     */
    private Disposable recordDisposable;

    private DubService dubService;

    /**
     * Parsed subtitles, of which only the first entry is used; while null or empty, the start
     * button does nothing.
     */
    private List<Srt> srtList;

    /**
     * Set by a refresh so that the next updateView starts the video without waiting for a tap.
     */
    private boolean pendingPlay;

    /**
     * Plays playbackFile in step with the video; created by playRecording and released by several
     * paths.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Volume level of each captured chunk, posted from the recording thread and drawn by waveView
     * through the observer in bindView.
     */
    public MutableLiveData<Float> progress = new MutableLiveData<>();

    /**
     * Adapter position from the last updateView.
     */
    public int position;

    private FZDubModel dubModel = new FZDubModel();

    /**
     * Blocks a second publishWork while one is running; cleared on success, on an error toast and
     * by resetState.
     */
    private boolean uploading;

    /**
     * Read at publish time; its upload tokens and uid are used for the file names and uploads.
     */
    private FZUser user;

    /**
     * True while the video should be playing; onResume restarts the video only when this is set.
     */
    public boolean playing;

    /**
     * Tag of the last subtitle download; downloadAudio reuses it, and destroyHolder cancels by it.
     */
    private String downloadTag;

    /**
     * Each holder owns its own dub service and grading engine; destroyHolder releases both.
     */
    public FZShowSignVH(Callback callback) {
        this.callback = callback;
        dubService = DubService.Factory.getInstance().createService();
        dubService.stop();
        initGradeEngine();
    }

    /**
     * Creates the engine and registers the listener that receives scores for graded takes.
     */
    private void initGradeEngine() {
        FZLogger.debug(FZLogger.getTag("FZShowSignVH"), "初始化打分引擎");
        gradeEngine = GradeEngineHelper.createDefaultGradeEngine(IShowDubbingApplication.getInstance());
        gradeEngine.setResultListener(new GradeEngine.ResultListener() {
            @Override
            public void onResult(final GradeResult result, int level) {
                // Stored before the visibility check, so publishWork sends real scores even when
                // the score badge was never drawn.
                gradeResult = result;
                int score = result.getTotalScore();
                FZLogger.debug(FZLogger.getTag("FZShowSignVH"), "打分成功:" + score);

                // The publish button becomes visible only in the recording's finish step, so the
                // badge is drawn only once that step has run; posting to the root view moves the
                // UI work onto the main thread.
                if (binding.tvPublish.getVisibility() == View.VISIBLE) {
                    binding.getRoot().post(new Runnable() {
                        @Override
                        public void run() {
                            showScore(result);
                        }
                    });
                }

                // Non-VIP users get one graded item per day, stored under their uid as
                // "dayOfYear#itemId"; for example, day 45 and item 123 store "45#123", which
                // canGradeToday reads back.
                if (!FZLoginManager.getInstance().getUser().isVip()) {
                    PreferProcessFactory.getProcess("module_main").putString(FZLoginManager.getInstance().getUser().uid, "FZShowSignVH_key_is_free_grade_today", Calendar.getInstance().get(Calendar.DAY_OF_YEAR) + "#" + showSign.id);
                }
            }

            @Override
            public void onError(int gradeEngineError, String msg, int stage) {
                FZLogger.error(FZLogger.getTag("FZShowSignVH"), "打分失败 " + gradeEngineError + msg);
                ToastUtils.show("打分失败(" + gradeEngineError + ")");
            }
        });
    }

    /**
     * Returns true for VIP users, when nothing is stored, when the stored day differs from today,
     * or when today's graded item is this one. With "45#123" stored on day 45, item 123 gives true
     * and item 124 gives false. A value that fails to parse also gives false.
     */
    private boolean canGradeToday() {
        if (FZLoginManager.getInstance().getUser().isVip()) {
            // 只有VIP用户才能每日不限次数打分
            return true;
        }
        String freeGradeIds = PreferProcessFactory.getProcess("module_main").getStringByUid(FZLoginManager.getInstance().getUser().uid, "FZShowSignVH_key_is_free_grade_today", null);
        if (TextUtils.isEmpty(freeGradeIds)) {
            return true;
        }
        try {
            int id = Integer.parseInt(freeGradeIds.split("#")[0]);
            String ids = freeGradeIds.split("#")[1];
            return id != Calendar.getInstance().get(Calendar.DAY_OF_YEAR) || ids.equals(showSign.id);
        } catch (Exception e) {
            e.printStackTrace();
            FZLogger.error(FZLogger.getTag("FZShowSignVH"), "isSupportGrade时出错: " + e.getMessage());
            return false;
        }
    }

    /**
     * Carries the zip-stage status into the submit step, because each flatMap passes on only the
     * previous upload's result.
     */
    private static class PublishData {
        public String status;
    }

    /**
     * On successful compression, uploads the zip with the user's evaluation token and retries
     * once, then turns any remaining error into "上传失败". On failure, it reports the exception and
     * emits "压缩失败". uploadRecord matches on these exact strings.
     */
    private Observable<String> uploadZipResult(String zipName, Boolean ret) {
        if (ret) {
            return uploadAsync(zipPath, user.upload_evaluetoken, zipName, false).retry(1L).onErrorResumeNext(Observable.just("上传失败"));
        } else {
            CrashManager.reportException(new AppException("压缩失败"));
            return Observable.just("压缩失败");
        }
    }

    /**
     * Turns the zip-stage outcome into the status sent with the work: a successful upload result
     * falls to the default and becomes zipName, an upload failure becomes the stored error
     * message, and other known strings pass through. It then uploads the mix with isAac set, so
     * the progress bar follows that upload.
     */
    private Observable<String> uploadRecord(PublishData publishData, String zipName, String aacName, String zipResult) {
        switch (zipResult) {
            case "不需要上传":
                publishData.status = "不需要上传";
                break;
            default:
                publishData.status = zipName;
                break;
            case "上传失败":
                publishData.status = uploadErrorMsg;
                break;
            case "压缩失败":
                publishData.status = zipResult;
                break;
        }
        return uploadAsync(mixFile.getAbsolutePath(), user.upload_token, aacName, true);
    }

    /**
     * Joins five scores from the latest grading result with commas, in a fixed order; when no
     * result exists, for example because grading was not allowed, it returns the fixed
     * placeholder.
     */
    private String buildScoreString() {
        if (gradeResult == null) {
            return "-1,-1,-1,-1,0";
        }
        return String.format("%s,%s,%s,%s,%s",
                gradeResult.getTotalScore(),
                gradeResult.getAccuracyScore(),
                gradeResult.getFluencyScore(),
                gradeResult.getFluencyScore(),
                gradeResult.getIntegrityScore());
    }

    /**
     * Runs the publish chain: compress the raw take, upload the zip, upload the mix, then submit
     * the work with the mix upload's result. The success callback switches the card to its
     * published state.
     */
    private void publishWork() {
        if (uploading) {
            return;
        }
        // Set before the asynchronous chain starts; only the subscriber's success or error-toast
        // path clears it, so the button stays inert in between.
        uploading = true;
        binding.tvPublish.setText(R.string.uploading);
        user = FZLoginManager.getInstance().getUser();
        Date now = new Date();
        // Remote key for the mix, in the form "<yyyy-MM-dd>/<millis><uid>"; appending ".aac" gives
        // the upload name.
        String key = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now)
                + File.separator + System.currentTimeMillis() + user.uid;

        final String zipName = "et_evalue_" + System.currentTimeMillis() + user.uid + ".zip";
        final String aacName = key + ".aac";

        final PublishData publishData = new PublishData();

        // Puts the zip beside the raw take by swapping its .wav extension, which relies on
        // signRecordFile keeping that extension.
        zipPath = signRecordFile.getAbsolutePath().replace(".wav", ".zip");
        FZNetBaseSubscription.subscribe(compressAsync(signRecordFile.getAbsolutePath(), zipPath)
                        .flatMap(ret -> uploadZipResult(zipName, ret))
                        .flatMap(status -> uploadRecord(publishData, zipName, aacName, status))
                        .observeOn(rx.schedulers.Schedulers.io())
                        .flatMap(new Func1<String, Observable<FZResponse<FZUploadDubRet>>>() {
                            @Override
                            public Observable<FZResponse<FZUploadDubRet>> call(String data) {
                                // Submits the album and item ids, the mix upload's result, the
                                // first subtitle's duration, the zip-stage status and the score
                                // string; it reads srtList, which must still hold the recorded
                                // line.
                                return dubModel.submitDubSimple(String.valueOf(showSign.album_id),
                                        showSign.id, data, 1, srtList.get(0).getDuration(),
                                        publishData.status, "", 1, buildScoreString());
                            }
                        })
                , new FZNetBaseSubscriber<FZResponse<FZUploadDubRet>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        uploading = false;
                    }

                    @Override
                    public void onSuccess(FZResponse<FZUploadDubRet> data) {
                        // Clearing the flag first lets the user publish again later, after a
                        // refresh resets the card.
                        uploading = false;
                        uploadRet = data.data;
                        showId = data.data.show_id;
                        binding.progressBar.setVisibility(View.GONE);
                        binding.tvScore.setVisibility(View.GONE);
                        binding.tvPublish.setVisibility(View.GONE);
                        // Removes earlier listeners so that a second publish on a reused holder
                        // does not fire the end actions twice.
                        binding.lottieView.removeAllAnimatorListeners();
                        binding.lottieView.addAnimatorListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                // 播放动画结束后刷新列表
                                EventBus.getDefault().post(new EventRefreshHomeFollow());
                                // A 500 ms pause after the animation ends before the share row and
                                // detail link replace the success views, then a browse event is
                                // logged for the share icons.
                                binding.lottieView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.tvPublishSuc.setVisibility(View.GONE);
                                        binding.lottieView.setVisibility(View.GONE);
                                        binding.groupOneMore.setVisibility(View.VISIBLE);
                                        binding.viewShowDetail.setVisibility(View.VISIBLE);
                                        // 埋点上报
                                        Map<String, Object> properties = new HashMap<>();
                                        properties.put("event_type", "浏览");
                                        properties.put("page", "首页");
                                        properties.put("elements_type", "图标");
                                        properties.put("elements_content", "微信好友&朋友圈");
                                        properties.put("elements_relational_content", FZShowSignVH.this.showSign.id);
                                        FZSensorsTrack.trackEvent("app_page_browse", properties);
                                    }
                                }, 500);
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });
                        binding.tvPublishSuc.setVisibility(View.VISIBLE);
                        binding.lottieView.setVisibility(View.VISIBLE);
                        // Plays the bundled animation once, since the repeat count is 0; the end
                        // listener above takes over afterwards.
                        binding.lottieView.setImageAssetsFolder("lottie/showsign/images");
                        binding.lottieView.setAnimation("lottie/showsign/data.json");
                        binding.lottieView.setRepeatCount(0);
                        binding.lottieView.playAnimation();
                    }

                    @Override
                    public void showMiniToast(FZResponse<FZUploadDubRet> fzFZResponse) {

                    }
                });
    }

    /**
     * Clears per-recording fields without touching views; with srtList null, the start button is
     * ignored until new subtitles are parsed.
     */
    private void resetState() {
        uploading = false;
        playing = false;
        playbackFile = null;
        srtList = null;
    }

    /**
     * Releases the playback player and the video view, and returns every control to the state
     * before recording, with the subtitle showing its loading text.
     */
    private void resetViews() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        releaseVideo();
        binding.tvScore.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.tvPublish.setText(R.string.publish_right_now);
        binding.tvPublish.setVisibility(View.GONE);
        binding.lottieView.setVisibility(View.GONE);
        binding.tvPublishSuc.setVisibility(View.GONE);
        binding.imgStartDub.setVisibility(View.VISIBLE);
        binding.groupOneMore.setVisibility(View.GONE);
        binding.viewShowDetail.setVisibility(View.GONE);
        binding.tvRetry.setVisibility(View.GONE);
        binding.tvSrtCn.setText(R.string.text_loading);
        binding.tvSrtEn.setText("");
    }

    /**
     * Clamps the total score to 0..100 and picks a badge by band: below 60 shows no number and an
     * encouragement badge, 60–70, 71–84 and 85 and up each get their own color and badge. For
     * example, 130 becomes 100 and falls in the top band. It also removes the click handler that
     * the hidden-score badge uses.
     */
    private void showScore(GradeResult result) {
        if (result == null) {
            return;
        }
        // 埋点上报
        Map<String, Object> properties = new HashMap<>();
        properties.put("event_type", "浏览");
        properties.put("page", "首页");
        properties.put("elements_type", "图标");
        properties.put("elements_content", "分数显示");
        properties.put("elements_relational_content", showSign.id);
        FZSensorsTrack.trackEvent("app_page_browse", properties);

        binding.tvScore.setVisibility(View.VISIBLE);
        int score = result.getTotalScore();
        if (score > 100) {
            score = 100;
        }
        if (score < 0) {
            score = 0;
        }
        binding.tvScore.setText(String.valueOf(score));
        binding.tvScore.setOnClickListener(null);
        if (score < 60) {
            binding.tvScore.setText("");
            binding.tvScore.setBackgroundResource(R.drawable.img_score_fighting);
        } else if (score <= 70) {
            binding.tvScore.setTextColor(ContextCompat.getColor(mContext, R.color.module_common_dub_score_good));
            binding.tvScore.setBackgroundResource(R.drawable.img_score_en_great);
        } else if (score <= 84) {
            binding.tvScore.setTextColor(ContextCompat.getColor(mContext, R.color.module_common_dub_score_great));
            binding.tvScore.setBackgroundResource(R.drawable.img_score_en_excellent);
        } else {
            binding.tvScore.setTextColor(ContextCompat.getColor(mContext, R.color.module_common_dub_score_excellent));
            binding.tvScore.setBackgroundResource(R.drawable.img_score_en_super);
        }
        if (result.getWordResultList() != null) {
            // The cast works because showSubtitles set this text with BufferType.SPANNABLE.
            Spannable spannable = (Spannable) binding.tvSrtEn.getText();
            int pos = 0;
            for (GradeResult.WordResult wordResult : result.getWordResultList()) {
                if (TextUtils.isEmpty(wordResult.getWord())) {
                    continue;
                }
                int start = binding.tvSrtEn.getText().toString().toLowerCase().indexOf(wordResult.getWord().toLowerCase(), pos);
                int end = start + wordResult.getWord().length();
                // A word that is not found gives start -1; pos stays put, so the next word
                // searches from the same place, and no span is added.
                pos = start < 0 ? pos : end;
                int color;
                if (wordResult.getScore() < 60) {
                    color = Color.parseColor("#FF554C");
                } else if (wordResult.getScore() >= 80) {
                    color = Color.parseColor("#2ACF6F");
                } else {
                    color = Color.parseColor("#333333");
                }
                if (start >= 0 && end <= spannable.length()) {
                    spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            binding.tvSrtEn.setText(spannable);
        }
    }

    /**
     * Used when grading was not allowed: shows a locked badge whose click, handled in onClick,
     * opens the VIP page.
     */
    private void showHiddenScore() {
        binding.tvScore.setVisibility(View.VISIBLE);
        binding.tvScore.setText("");
        binding.tvScore.setBackgroundResource(R.drawable.img_score_hide);
        binding.tvScore.setOnClickListener(this);
        // 埋点上报
        Map<String, Object> properties = new HashMap<>();
        properties.put("event_type", "浏览");
        properties.put("page", "首页");
        properties.put("elements_type", "图标");
        properties.put("elements_content", "分数隐藏");
        properties.put("elements_relational_content", showSign.id);
        FZSensorsTrack.trackEvent("app_page_browse", properties);
    }

    /**
     * Fetches the background track into bgAudioFile and only logs success; a failed or unfinished
     * download simply means the mix step plays the raw take instead.
     */
    private void downloadAudio() {
        FZFileDownloader.getInstance().newTask().setUrl(showSign.audio).setSavePath(bgAudioFile.getAbsolutePath()).setTag(downloadTag).setListener(new DownloadListener() {
            @Override
            public void onConnectIng() {

            }

            @Override
            public void onDownloadIng(float progress, int speed) {

            }

            @Override
            public void onGetSize(long totalSize) {

            }

            @Override
            public void onRepeatTask() {

            }

            @Override
            public void onDone(boolean aBoolean, String savePath) {
                DownloadListenerDefaults.onDone(this, aBoolean, savePath);
            }

            @Override
            public void onDone(String savePath) {
                FZLogger.debug("FZShowSignVH", "音频文件下载成功:" + savePath);
            }

            @Override
            public void onError(String errorMsg) {
            }

            @Override
            public void onCancel() {

            }
        }).build().start();
    }

    /**
     * Stores the list even when empty and shows only the first line. The English text has its
     * markers stripped and is set as spannable so that showScore can color words in place.
     */
    private void showSubtitles(List<Srt> srts) {
        this.srtList = srts;
        if (!FZUtils.isEmpty(srts)) {
            binding.groupSrt.setVisibility(View.VISIBLE);
            Srt srt = srts.get(0);
            binding.tvSrtEn.setText(OcrSrt.stripMarkers(srt.getContent()), TextView.BufferType.SPANNABLE);
            binding.tvSrtCn.setText(srt.getTranslation());
        }
    }

    /**
     * Reuses or creates the player, prepares it synchronously, and on prepare seeks to the video's
     * current position, so the take lines up with the looping clip. A failed seek is ignored and
     * playback starts from the beginning.
     */
    private void playRecording() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                try {
                    mediaPlayer.seekTo(videoView.getCurDuration());
                } catch (Exception e) {
                }
                mediaPlayer.start();
            }
        });
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(playbackFile.getAbsolutePath());
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts one take. It stops any playback, plays the start chime, mutes the video and seeks it
     * to the line's start, opens both WAV writers, starts the engine when grading is allowed,
     * shows a countdown, and subscribes to the microphone pipeline. Any exception thrown while
     * setting up is caught and only printed.
     */
    private void startRecord() {
        if (FZUtils.isFastDoubleClick()) {
            FZLogger.info(FZLogger.getTag("FZShowSignVH"), "startRecord return by fastDoubleClick");
            return;
        }

        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
                playbackFile = null;
            }
            if (beginSoundId != 0) {
                soundPool.play(beginSoundId, 1, 1, 0, 0, 1);
            }
            recordStopped = false;
            final Srt srt = srtList.get(0);
            // sortOrder is reset because writeAudioChunk uses it as the running count of captured
            // bytes.
            srt.setPosition(srt.getPosition() + 1);
            srt.setRepeatCount(0);
            srt.setSortOrder(0);

            videoView.setMute(true);
            videoView.seekTo(srt.getStartTime());
            videoView.start();

            if (recordDisposable != null) {
                recordDisposable.dispose();
                recordDisposable = null;
            }

            final int duration = srt.getDuration();
            // Rounds the line up to whole seconds for the countdown; for example, 3200 ms gives
            // 4000, and the four ticks show 3000, 2000, 1000 and 0.
            final int totalMs = (int) (Math.ceil(srt.getDuration() / 1000.0)) * 1000;

            FZUtils.createFile(signRecordFile.getAbsolutePath());
            final RandomAccessFile writer = new RandomAccessFile(signRecordFile, "rw");
            // 按 44100Hz、16 位计算起始时间对应的字节偏移
            long temp = (long) (srt.getStartTime() / 1000f * 44100f) * 16L / 8L;
            long temp2 = temp % 16L;
            long skip = temp + temp2;
            FZLogger.debug("FZShowSignVH", "offset == " + skip);
            writer.seek(skip);

            FZUtils.createFile(gradeRecordFile.getAbsolutePath());
            final RandomAccessFile gradeWriter;
            // When the grading file cannot be opened, the raw writer is closed before rethrowing,
            // and the outer catch ends the attempt.
            try {
                gradeWriter = new RandomAccessFile(gradeRecordFile, "rw");
            } catch (IOException e) {
                FZUtils.closeQuietly(writer);
                throw e;
            }
            // Skips the 44 bytes of a standard WAV header; finishRecording fills them in.
            gradeWriter.seek(44);

            // Decided once per take, so the write path and the finish step agree on whether
            // grading data exists.
            final boolean canGrade = canGradeToday();
            if (canGrade) {
                gradeEngine.startSentence(DubbingSrt.getFormatEnglish(srt.getContent()), createGradeConfig(0));
            }

            binding.tvVideoDuration.setText(FZMediaUtils.formatDuration(totalMs));
            binding.waveView.setVisibility(View.VISIBLE);
            binding.layoutRecording.setVisibility(View.VISIBLE);

            binding.imgStartDub.setVisibility(View.GONE);

            // Countdown only; it runs independently of the recording and ends after totalMs / 1000
            // ticks.
            disposables.add(io.reactivex.Observable.interval(1, TimeUnit.SECONDS)
                    .take(totalMs / 1000)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            binding.tvVideoDuration.setText(FZMediaUtils.formatDuration(totalMs - (aLong + 1) * 1000));
                        }
                    }));
            // After a 300 ms delay, opens the microphone and writes chunks one at a time in order.
            // lastElement then waits for the stream to end before the headers are written. Up to
            // 100 chunks are buffered; beyond that the stream errors and onError closes the
            // writers. An empty stream also ends in onError through toSingle.
            io.reactivex.Observable.timer(300, TimeUnit.MILLISECONDS)
                    .flatMap(aLong -> openAudioSource(aLong))
                    .toFlowable(BackpressureStrategy.BUFFER)
                    .onBackpressureBuffer(100)
                    .concatMap(audioData -> writeAudioChunk(srt, writer, canGrade, gradeWriter, duration, audioData))
                    .lastElement()
                    .toSingle()
                    .map(data -> finishRecording(writer, canGrade, gradeWriter, data))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Boolean>() {

                        // Switches the card to the finished state, with retry, publish and a full
                        // progress bar, or to a hidden score when grading was off. It then builds
                        // the playback file on an io thread.
                        private void finish() {
                            FZLogger.info(FZLogger.getTag("FZShowSignVH"), "配音结束，文件地址 = " + signRecordFile.getAbsolutePath());
                            FZLogger.info(FZLogger.getTag("FZShowSignVH"), "配音结束，length = " + signRecordFile.length());
                            binding.waveView.setVisibility(View.GONE);
                            binding.layoutRecording.setVisibility(View.GONE);
                            binding.tvRetry.setVisibility(View.VISIBLE);

                            binding.tvPublish.setVisibility(View.VISIBLE);

                            binding.progressBar.setVisibility(View.VISIBLE);
                            binding.progressBar.setProgress(100);

                            if (!canGrade) {
                                showHiddenScore();
                            }
                            // 合并混音文件
                            Single.create(new SingleOnSubscribe<File>() {
                                @Override
                                public void subscribe(SingleEmitter<File> emitter) throws Exception {
                                    if (bgAudioFile.exists()) {
                                        // 音频混音操作
                                        int ffmpegRet = FFmpeg.execute(String.format("-y -i %s -i %s -filter_complex amix=inputs=2:duration=first:dropout_transition=1000 %s", bgAudioFile.getAbsolutePath(), signRecordFile, mixFile));
                                        if (ffmpegRet == 0) {
                                            FZLogger.info(FZLogger.getTag("FZShowSignVH"), "音频合并成功");
                                            // 播放混音文件
                                            emitter.onSuccess(mixFile);
                                        } else {
                                            //播放原始录音文件
                                            emitter.onSuccess(signRecordFile);
                                        }
                                    } else {
                                        //播放原始录音文件
                                        emitter.onSuccess(signRecordFile);
                                    }
                                }
                            }).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SingleObserver<File>() {

                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            FZLogger.info(FZLogger.getTag("FZShowSignVH"), "得到视频同步播放文件:" + file.getAbsolutePath());
                                            // The video restarts from 0 and is still muted from
                                            // startRecord; playRecording is triggered by the video
                                            // listener's type 3 event and seeks the player to the
                                            // video's position.
                                            playbackFile = file;
                                            videoView.seekTo(0);
                                            videoView.start();
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }
                                    });
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Added to the composite so that destroyHolder disposes an unfinished
                            // recording.
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            FZLogger.info(FZLogger.getTag("FZShowSignVH"), "record onCompleted");
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            FZLogger.warn(FZLogger.getTag("FZShowSignVH"), e.getMessage());
                            // finishRecording did not run on this path, so the writers are closed
                            // here before the card is switched over.
                            FZUtils.closeQuietly(writer);
                            FZUtils.closeQuietly(gradeWriter);
                            finish();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores the timer value; each subscription opens a new microphone stream at 44100 Hz with 16
     * bits.
     */
    private ObservableSource<AudioData> openAudioSource(Long aLong) throws Exception {
        return dubService.recordAudio(44100, 16, 2);
    }

    /**
     * Writes one chunk to the raw file and, when grading, resamples it to 16 kHz for both the
     * grading file and the engine. After stopRecord, chunks pass through unwritten. Bytes are
     * counted from the first chunk, but nothing is saved until 5120 bytes have been counted.
     */
    private Publisher<AudioData> writeAudioChunk(Srt srt, RandomAccessFile writer, boolean canGrade, RandomAccessFile gradeWriter, int duration, AudioData audioData) throws Exception {
        if (recordStopped) {
            return Flowable.just(audioData);
        }
        int position = srt.getSortOrder();

        if (position >= 5120) {
            //保存录音
            writer.write(audioData.getData(), 0, audioData.getLength());
            if (canGrade) {
                //保存打分文件
                byte[] trans = FZMergerHelper.resample(audioData.getData(), 44100, 16000);
                gradeWriter.write(trans);
                gradeEngine.writeAudio(trans, trans.length);
            }
        }

        // The stop timer starts with the first chunk rather than at the tap, so the line's
        // duration is measured from when audio starts arriving.
        if (recordDisposable == null) {
            recordDisposable = Flowable.timer(duration, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(this::stopRecord).subscribe();
        }

        // Advanced after the write check, so the chunk that crosses 5120 bytes is itself not
        // saved.
        srt.setSortOrder(position + audioData.getLength());

        // Level for the wave view: subtract 50, double below 20 and quadruple otherwise, then
        // divide by 100. For example, 65 gives 15 × 2 = 30, so 0.3, and 80 gives 30 × 4 = 120, so
        // 1.2.
        double power = audioData.getTimestamp() - 50.0;
        if (power < 20) {
            power *= 2;
        } else {
            power *= 4;
        }
        progress.postValue((float) (power * 1.0 / 100.0));
        // The chunk is recycled here; downstream only needs it to mark that the stream has ended.
        audioData.recycle();
        return Flowable.just(audioData);
    }

    /**
     * Runs once the stream has ended: fills in each header from the final file size and closes the
     * file. When grading, it hands the engine the grading file and calls stop, and the final score
     * then arrives through the listener in initGradeEngine.
     */
    private Boolean finishRecording(RandomAccessFile writer, boolean canGrade, RandomAccessFile gradeWriter, AudioData audioData) throws Exception {
        writeWavHeader(writer, 44100);
        writer.close();
        if (canGrade) {
            writeWavHeader(gradeWriter, 16000);
            gradeWriter.close();
            //认为数据已经写完
            gradeEngine.writeAudio(gradeRecordFile.getAbsolutePath());
            //出最后分数
            gradeEngine.stop();
        }
        return true;
    }

    /**
     * Bridges the upload callbacks to an rx Subscriber: success emits the response JSON and
     * completes, and failure records the message, reports it and errors. Only the mix upload moves
     * the progress bar.
     */
    private void uploadFile(String path, String zipPath, String token, boolean isAac, Subscriber subscriber) {
        FZNetManager.getInstance().uploadFile(path, zipPath, token, new FZNetManager.UploadCallback() {
            @Override
            public void onSuccess(JSONObject obj) {
                subscriber.onNext(obj.toString());
                subscriber.onCompleted();
            }

            @Override
            public void onError(String msg) {
                uploadErrorMsg = msg;
                FZLogger.log(msg);
                CrashManager.reportException(new AppException(msg));
                subscriber.onError(new Throwable(msg));
                ExceptionLogHelper.getInstance().reportLog(ExceptionType.UPLOAD.ordinal(), "预览页上传失败：" + msg);
            }

            @Override
            public void onProgress(double percent) {
                if (isAac) {
                    binding.progressBar.setProgress((int) (percent * 100));
                }
            }
        });
    }

    /**
     * Each subscription starts a new upload, which is why retry(1) in uploadZipResult uploads the
     * zip a second time.
     */
    private Observable<String> uploadAsync(String path, String zipPath, String token, boolean isAac) {
        return Observable.create(subscriber -> uploadFile(path, zipPath, token, isAac, subscriber));
    }

    /**
     * Copies the take into the temp directory, then zips it; failure is emitted as FALSE rather
     * than as an error, so uploadZipResult can report "压缩失败".
     */
    private static void compressFiles(String filePath, String zipFilePath, Subscriber subscriber) {
        try {
            FZFileUtils.copyFileToDir(filePath, Constants.DUB_TEMP_DIR);
            FZZipUtil.zip(filePath, zipFilePath, true);
            subscriber.onNext(Boolean.TRUE);
        } catch (Exception e) {
            e.printStackTrace();
            subscriber.onNext(Boolean.FALSE);
        }
    }

    private Observable<Boolean> compressAsync(String filePath, String zipFilePath) {
        return Observable.create(subscriber -> compressFiles(filePath, zipFilePath, subscriber));
    }

    /**
     * Click event for this module; the related content is added only when relation is non-null.
     */
    private void trackClick(String content, String relation) {
        try {
            Map<String, Object> properties = new HashMap<>();
            properties.put("event_type", "点击");
            properties.put("page", "首页");
            properties.put("page_module", "配音打卡");
            properties.put("elements_type", "按钮");
            properties.put("elements_content", content);
            if (relation != null) {
                properties.put("elements_relational_content", relation);
            }
            FZSensorsTrack.trackEvent("app_page_click", properties);
        } catch (Exception e) {
        }
    }

    private void trackWorkClick() {
        try {
            Map<String, Object> properties = new HashMap<>();
            properties.put("event_type", "点击");
            properties.put("page", "首页");
            properties.put("page_module", "配音打卡");
            properties.put("elements_type", "查看作品");
            properties.put("elements_content", "作品视频");
            properties.put("elements_relational_content", showSign.title);
            FZSensorsTrack.trackEvent("app_page_click", properties);
        } catch (Exception e) {
        }
    }

    /**
     * Exposure event, sent on every updateView that binds a new item.
     */
    private void trackExpose() {
        try {
            Map<String, Object> properties = new HashMap<>();
            properties.put("event_type", "曝光");
            properties.put("page", "首页");
            properties.put("page_module", "配音打卡");
            properties.put("course_id", showSign.id);
            properties.put("course_title", showSign.title);
            FZSensorsTrack.trackEvent("home_page_course_album", properties);
        } catch (Exception e) {
        }
    }

    /**
     * Mono form of writeWavHeaderFull, used for both the 44.1 kHz and 16 kHz files.
     */
    public static void writeWavHeader(RandomAccessFile writer, int sampleRate) {
        writeWavHeaderFull(writer, sampleRate, 1);
    }

    /**
     * Overwrites the first 44 bytes: data length is file size minus 44, the chunk size is that
     * plus 36, and the byte rate is rate × channels × 2 for 16-bit audio. For a mono 88244-byte
     * file at 44100 Hz, that gives data 88200, chunk 88236 and byte rate 88200. A null writer is
     * ignored, and IO errors are only printed.
     */
    public static void writeWavHeaderFull(RandomAccessFile writer, int sampleRate, int channelCount) {
        if (writer == null) {
            return;
        }
        try {
            writer.seek(0);
            FileChannel channel = writer.getChannel();
            long totalAudioLen = channel.size() - 44L;
            byte[] header = FZMergerHelper.createWavHeader(totalAudioLen, totalAudioLen + 36, sampleRate, channelCount, (long) sampleRate * channelCount * 2L);
            writer.write(header);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the video and take playback; pauseVideo also clears playing.
     */
    public void onPause() {
        pauseVideo();
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Restarts the clip only while playing is set and a video view exists.
     */
    public void onResume() {
        if (videoView != null && playing) {
            playVideo();
        }
    }

    /**
     * Does nothing when a view is already attached; otherwise builds a looping clip without
     * controls, with autoplay off and center crop, and puts it in the media container. The
     * listener's error types drive take playback: 1 and 2 stop the player and 3 starts
     * playRecording, each only when a playback file exists.
     */
    private void attachVideoView() {
        if (videoView != null) {
            return;
        }
        videoView = new SimpleExoVideoView(mContext);
        // A new core view may already have a parent, so it is removed from its root before the
        // builder adds it again.
        if (videoView.getCoreView().getParent() != null) {
            FZLogger.debug("FZShowSignVH", "attachVideoView, viewParent != null");
            ((ViewGroup) videoView.getCoreView().getRootView()).removeView(videoView.getCoreView());
        }
        videoView = (SimpleExoVideoView) new BaseVideoViewBuilder<>()
                .setShowController(false)
                .setLooping(true)
                .setVideoCommonListener(new VideoCommonListener() {
                    @Override
                    public void onSizeChanged(int width, int height) {
                    }

                    @Override
                    public void onBrightnessChanged(float percent) {
                        Log.d("FZShowSignVH", "倍数成功切换为:" + percent);
                    }

                    @Override
                    public void onError(int type, String errorMsg) {
                        switch (type) {
                            case 1:
                            case 2:
                                if (playbackFile == null || !playbackFile.exists()) {
                                    return;
                                }
                                if (mediaPlayer != null) {
                                    try {
                                        mediaPlayer.stop();
                                    } catch (Exception e) {
                                    }
                                }
                                break;
                            case 3:
                                if (playbackFile == null || !playbackFile.exists()) {
                                    return;
                                }
                                playRecording();
                                break;
                        }
                    }
                })
                .setAutoPlay(false)
                .setShowLoading(false)
                .setCenterCrop(true)
                .build(mContext, videoView);
        binding.layoutMediaVideo.removeAllViews();
        binding.layoutMediaVideo.addView(videoView);
        videoView.setRadius(FZUtils.dp2px(mContext, 6));
        videoView.setMute(false);
    }

    /**
     * Only the sentence index is set; startRecord passes 0.
     */
    private GradeStartConfig createGradeConfig(int cardId) {
        return new GradeStartConfig.Builder().setIndex(cardId).create();
    }

    @Override
    public void bindView(View itemView) {
        super.bindView(itemView);
        // The context must be an AppCompatActivity, which serves as the lifecycle owner, so wave
        // updates stop when that activity is destroyed.
        progress.observe((AppCompatActivity) mContext, new Observer<Float>() {
            @Override
            public void onChanged(Float percent) {
                binding.waveView.setVolume(percent);
            }
        });
    }

    @Override
    public void findView(View convertView) {
        binding = VhShowSignBinding.bind(convertView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_show_sign;
    }

    /**
     * Rounds only the two corners passed as true, with a 6 dp radius, for the cover image.
     */
    protected GlideLimitRoundTransform createRoundTransform() {
        GlideLimitRoundTransform transform = new GlideLimitRoundTransform(mContext, FZUtils.dp2px(mContext, 6));
        transform.setCorners(false, false, true, true);
        return transform;
    }

    /**
     * Stops and releases the player, shows the cover again, and sets the field to null so that
     * attachVideoView builds a new one.
     */
    private void releaseVideo() {
        if (videoView != null) {
            videoView.stop();
            videoView.release();
            binding.layoutMediaVideo.removeAllViews();
            binding.layoutMediaVideo.setVisibility(View.INVISIBLE);
            binding.imgMediaCover.setVisibility(View.VISIBLE);
            videoView = null;
        }
    }

    /**
     * A new item resets the old one's state and views, then derives per-item files, loads the
     * cover, wires the clicks, loads subtitles from cache or downloads them, fetches missing
     * background audio, and attaches video, starting it if a refresh asked for that.
     */
    @Override
    public void updateView(Object item, int position) {
        if (showSign != null && showSign == item) {
            return;
        }
        if (showSign != null) {
            resetState();
            resetViews();
        }
        showSign = (FZHomeShowSign) item;
        trackExpose();
        this.position = position;
        if (soundPool == null) {
            // Created once per holder; if loading throws, the sound ids stay 0 and the chimes are
            // skipped.
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 10);
            try {
                beginSoundId = soundPool.load(mContext, R.raw.begin, 0);
                endSoundId = soundPool.load(mContext, R.raw.end, 0);
            } catch (Exception e) {
                FZLogger.error("FZShowSignVH", "编译又出问题了:" + e.getMessage());
            }
        }
        gradeRecordFile = new File(getRecordDir() + "grade_record.wav");
        signRecordFile = new File(getRecordDir() + "sign_record.wav");
        mixFile = new File(getRecordDir() + "sign_mix.aac");
        // Named after the remote file, so a different audio URL gets its own cached file.
        bgAudioFile = new File(getRecordDir() + String.format("bg_%s", FileFactory.getFileName(showSign.audio)));
        Glide.with(mContext).load(showSign.pic).asBitmap().placeholder(R.color.c7).error(R.drawable.module_common_ic_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).transform(createRoundTransform()).into(binding.imgMediaCover);
        binding.imgStartDub.setOnClickListener(this);
        binding.waveView.setOnClickListener(this);
        binding.layoutRecording.setOnClickListener(this);
        binding.tvRetry.setOnClickListener(this);
        binding.tvPublish.setOnClickListener(this);
        binding.tvOneMore.setOnClickListener(this);
        binding.tvRefresh.setOnClickListener(this);
        binding.viewShowDetail.setOnClickListener(this);
        binding.tvScore.setOnClickListener(this);
        binding.imgWechat.setOnClickListener(this);
        binding.imgCircle.setOnClickListener(this);

        String subtitlePath = getRecordDir() + FileFactory.getFileName(showSign.subtitle_en);
        if (FZUtils.fileExists(subtitlePath)) {
            // A cached subtitle file is parsed synchronously; otherwise it is downloaded and
            // parsed in onDone.
            showSubtitles(SrtHelper.parseSrtFile(subtitlePath));
        } else {
            // The timestamp makes each tag different, so destroyHolder cancels the latest task.
            downloadTag = "srt_download_" + System.currentTimeMillis();
            FZFileDownloader.getInstance().newTask().setUrl(showSign.subtitle_en).setSavePath(subtitlePath).setTag(downloadTag).setListener(new DownloadListener() {
                @Override
                public void onConnectIng() {

                }

                @Override
                public void onDownloadIng(float progress, int speed) {

                }

                @Override
                public void onGetSize(long totalSize) {

                }

                @Override
                public void onRepeatTask() {

                }

                @Override
                public void onDone(boolean aBoolean, String savePath) {
                    DownloadListenerDefaults.onDone(this, aBoolean, savePath);
                }

                @Override
                public void onDone(String savePath) {
                    showSubtitles(SrtHelper.parseSrtFile(savePath));
                }

                @Override
                public void onError(String errorMsg) {
                    FZLogger.error("FZShowSignVH", "字幕下载错误:" + errorMsg);
                }

                @Override
                public void onCancel() {
                }
            }).build().start();
        }
        if (!bgAudioFile.exists()) {
            downloadAudio();
        }
        attachVideoView();
        if (pendingPlay) {
            pendingPlay = false;
            playVideo();
        }
    }

    /**
     * Releases everything this holder owns: the level LiveData, the dub service, sounds, the
     * player, the engine and the video view. It also disposes the subscriptions and cancels the
     * tagged download.
     */
    public void destroyHolder() {
        this.progress = null;
        if (dubService != null) {
            dubService.reset();
        }
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (gradeEngine != null) {
            gradeEngine.destroy();
            gradeEngine = null;
        }
        releaseVideo();
        disposables.dispose();
        FZFileDownloader.getInstance().cancel(downloadTag);
    }

    /**
     * Sets the URL and prepares again on every call, so playback starts from the beginning; when
     * there is no item or no video URL, it drops the view and returns false.
     */
    public boolean playVideo() {
        if (videoView != null) {
            playing = true;
            binding.layoutMediaVideo.setVisibility(View.VISIBLE);
            binding.imgMediaCover.setVisibility(View.GONE);
            if (showSign != null && !TextUtils.isEmpty(showSign.video)) {
                videoView.setVideoUrl(showSign.video);
                videoView.prepare();
                videoView.start();
                return true;
            } else {
                releaseVideo();
            }
        }
        return false;
    }

    /**
     * Hides the player behind the cover and stops both the clip and the take playback.
     */
    public void pauseVideo() {
        if (videoView != null) {
            playing = false;
            binding.layoutMediaVideo.setVisibility(View.INVISIBLE);
            binding.imgMediaCover.setVisibility(View.VISIBLE);
            videoView.stop();
        }
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called by the duration timer or by a tap on the wave. It plays the end chime, sets the flag
     * that stops writes, disposes the timer and resets the dub service; the pipeline then finishes
     * through finishRecording or onError.
     */
    public void stopRecord() {
        FZLogger.info(FZLogger.getTag("FZShowSignVH"), "stop record");
        if (endSoundId != 0) {
            soundPool.play(endSoundId, 1, 1, 0, 0, 1);
        }
        recordStopped = true;
        if (recordDisposable != null) {
            recordDisposable.dispose();
        }

        dubService.reset();
    }

    /**
     * Per-item cache folder ending with a separator, so file names can be appended to it directly.
     */
    private String getRecordDir() {
        return DownloaderCacheManager.cacheDir + File.separator + showSign.id + File.separator;
    }

    @Override
    public void onClick(View view) {
        if (view == binding.imgWechat || view == binding.imgCircle) {
            // Sharing needs the submit response for its share URL, so it does nothing until a
            // publish has succeeded.
            if (uploadRet == null) {
                return;
            }
            ShareEntity entity = new ShareEntity();
            entity.imageUrl = showSign.pic;
            entity.title = "我每天都在用英语趣配音，口语越来越流利啦";
            entity.summary = showSign.title;
            entity.url = uploadRet.share_url;

            // 3：微信好友，4：朋友圈
            int type = view == binding.imgWechat ? 3 : 4;
            ShareProxy.getInstance().share(mContext, type, entity, new ToastShareCallback(mContext));

            // 埋点上报
            Map<String, Object> properties = new HashMap<>();
            properties.put("event_type", "点击");
            properties.put("page", "首页");
            properties.put("elements_type", "图标");
            properties.put("elements_content", view == binding.imgWechat ? "微信好友" : "朋友圈");
            properties.put("elements_relational_content", showSign.id);
            FZSensorsTrack.trackEvent("app_page_click", properties);
        } else if (view == binding.tvScore) {
            // Reached only while the hidden-score badge is shown, since showScore removes this
            // listener.
            VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
            if (service != null) {
                service.openAdPage("极速配音");
                // 埋点上报
                Map<String, Object> properties = new HashMap<>();
                properties.put("event_type", "点击");
                properties.put("page", "首页");
                properties.put("elements_type", "图标");
                properties.put("elements_content", "分数隐藏");
                properties.put("elements_relational_content", showSign.id);
                FZSensorsTrack.trackEvent("app_page_click", properties);
            }
        } else if (view == binding.imgStartDub) {
            // No subtitles means no line to record, so the tap is ignored until parsing finishes.
            if (FZUtils.isEmpty(srtList)) {
                return;
            }
            List<FZPermissionItem> items = new ArrayList<>();
            items.add(new FZPermissionItem(Manifest.permission.RECORD_AUDIO));
            FZPermissionUtils.getInstance().requestPermissions(mContext, items, new FZSimplePermissionListener() {
                @Override
                public void onGranted() {
                    trackClick("录音", showSign.title);
                    startRecord();
                }

                @Override
                public void onDenied() {
                }
            });
        } else if (view == binding.waveView || view == binding.layoutRecording) {
            stopRecord();
        } else if (view == binding.tvRetry) {
            trackClick("重录", showSign.title);
            // Returns to the pre-record state, drops the take, unmutes the clip and restarts it
            // from 0.
            binding.tvPublish.setText(R.string.publish_right_now);
            binding.tvPublish.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            binding.tvRetry.setVisibility(View.GONE);
            binding.imgStartDub.setVisibility(View.VISIBLE);
            binding.tvScore.setVisibility(View.GONE);
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            playbackFile = null;
            videoView.seekTo(0);
            videoView.setMute(false);
            videoView.start();
        } else if (view == binding.tvPublish) {
            // redirectIfGuestWithContext returns true when it redirects a guest, so publishing
            // needs a logged-in user and a visible button.
            if (binding.tvPublish.getVisibility() == View.VISIBLE && !FZLoginManager.getInstance().redirectIfGuestWithContext(mContext)) {
                trackClick("发布作品", showSign.title);
                publishWork();
                binding.tvRetry.setVisibility(View.GONE);
            }
        } else if (view == binding.tvOneMore || view == binding.tvRefresh) {
            // Ignored while a take is recording, so a refresh cannot reset the card halfway
            // through a take.
            if (binding.layoutRecording.getVisibility() == View.VISIBLE) {
                return;
            }
            if (view == binding.tvRefresh) {
                trackClick("换一个", null);
            } else {
                trackClick("再配一个", showSign.title);
            }
            resetState();
            resetViews();
            // The next updateView sees this flag and starts the new item's video; the spinner is
            // swapped back after 500 ms whether or not a new item has arrived.
            pendingPlay = true;
            binding.pbRefresh.setVisibility(View.VISIBLE);
            binding.tvRefresh.setVisibility(View.GONE);
            binding.tvOneMore.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.pbRefresh.setVisibility(View.GONE);
                    binding.tvRefresh.setVisibility(View.VISIBLE);
                }
            }, 500);
            callback.onRefresh();
        } else if (view == binding.viewShowDetail) {
            trackWorkClick();
            mContext.startActivity(FZShowDubActivity.createIntent(showId));
        }
    }

    /**
     * Implemented by the list's owner to supply a new item, which arrives through updateView.
     */
    public interface Callback {
        void onRefresh();
    }
}

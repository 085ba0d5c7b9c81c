/*
 * Runs a face-on dubbing screen: the course video plays while the camera records the user in
 * sections, with subtitles and a remaining-time countdown driven by a Handler loop. A click on
 * tvBack shows a CountdownFragment, then startRecording opens a recorder section and plays the
 * video; a second click pauses and closes that section. The recordState field (init, record,
 * pause, stopping) is shared by the click handler, the Handler ticks, the player callbacks and the
 * back dialog, and decides what each of them does. When the player reports code 5 or imgClose is
 * clicked, the sections are joined and DubFacePreviewActivity opens with the result; an album
 * video can instead be picked, clipped by the view model and previewed the same way. The recorder,
 * player, handler and EventBus registration are released in onDestroy.
 */
package refactor.business.dub.dubface;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.media.impl.VideoCommonListener;
import com.fz.lib.media.video.BaseVideoViewBuilder;
import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.ui.widget.Style3Dialog;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZSystemBarUtils;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.uitls.Utils;
import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.databinding.ActivityDubFaceBinding;
import com.prilavex.peiyin.util.VideoParams;
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import refactor.FZApplicationGlobalData;
import refactor.business.data.eventbus.DubFacePublishSuc;
import refactor.business.dub.dub.Srt;
import refactor.business.dub.dubbing.DubbingSrt;
import refactor.business.dub.dubbing.FZDubbingActivityExtra;
import refactor.business.dub.dubbing.QuitFaceDubDialog;
import refactor.business.dub.dubfacePreview.DubFacePreview;
import refactor.business.dub.dubfacePreview.DubFacePreviewActivity;
import refactor.common.LoadingState;
import refactor.common.base.FZBaseMvvmActivity;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * Screen for one course; onClick tells the buttons apart by comparing the clicked view with the
 * views held in binding.
 */
public class DubFaceActivity extends FZBaseMvvmActivity<DubFaceViewModel> implements View.OnClickListener {

    ActivityDubFaceBinding binding;
    /**
     * Read from the intent under the key "extra" in initParams; its courseId and album_id go into
     * every preview and click event.
     */
    FZDubbingActivityExtra extra;
    /**
     * Built on the first back press outside the init state and reused after that.
     */
    QuitFaceDubDialog quitDialog;
    private PLShortVideoRecorder recorder;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Accumulates 100 ms ticks only while recording; pausing freezes it and clearRecordState sets
     * it back to 0.
     */
    private long countdownMillis; //录制的进度,单位为ms
    private WaitDialog waitDialog;
    /**
     * Null until the first subtitle position is resolved during playback; the tick compares
     * against it so the lyric view is only rebuilt when the position changes.
     */
    private Integer srtPosition;
    private int recordState = RECORD_STATE_INIT; //当前的录制状态;
    private CountdownFragment countdownFragment;
    private VideoPickHelper videoPickHelper;
    /**
     * Loaded lazily by startRecordAnim and reused for every later recording.
     */
    private Animation recordAnim;

    /**
     * Runs two self-rescheduling loops on the main thread: MSG_PROGRESS_RECORD every 100 ms while
     * recording, and MSG_SHOW_SRT every 20 ms while the video plays.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS_RECORD:
                    // After 30 ticks (3000 ms of recording across all sections) the submit button
                    // appears and this loop is not posted again.
                    countdownMillis += 100;
                    if (countdownMillis >= 3000) {
                        showSubmitButton();
                    } else {
                        handler.sendEmptyMessageDelayed(MSG_PROGRESS_RECORD, 100);
                    }
                    break;
                case MSG_SHOW_SRT:

                    // The remaining time is total duration minus played position, in seconds; e.g.
                    // 60000 ms total and 45000 ms played shows 15 seconds.
                    if (recordState != RECORD_STATE_INIT && recordState != RECORD_STATE_STOPPING) {
                        binding.tvCountDown.setVisibility(View.VISIBLE);
                        binding.tvCountDown.setText(Utils.formatDuration((binding.exoVideoView.getDuration() - binding.exoVideoView.getCurDuration()) / 1000));
                    } else {
                        binding.tvCountDown.setVisibility(View.GONE);
                    }

                    // Returning here without posting the next message ends the subtitle loop; the
                    // player's code 3 callback starts it again.
                    if (recordState == RECORD_STATE_PAUSE || recordState == RECORD_STATE_STOPPING) return false;

                    // The values -2 and -1 skip all subtitle work for this tick, but the loop
                    // below still posts the next tick.
                    int tempSrtPosition = viewModel.getSrtPosition(binding.exoVideoView.getCurDuration());

                    if (tempSrtPosition != -2) {

                        if (tempSrtPosition != -1) {

                            int[] resIds = viewModel.getCountDownResourceIds(srtPosition, binding.exoVideoView.getCurDuration());
                            if (null == resIds) {
                                binding.groupCountdownPoint.setVisibility(View.GONE);
                            } else {
                                // This tick runs every 20 ms, but the dot backgrounds are
                                // refreshed at most once per 100 ms, so about one tick in five
                                // changes them.
                                if (!shouldSkipTick()) {
                                    binding.groupCountdownPoint.setVisibility(View.VISIBLE);
                                    binding.viewCountdownPointOne.setBackgroundResource(resIds[0]);
                                    binding.viewCountdownPointThree.setBackgroundResource(resIds[1]);
                                    binding.viewCountdownPointTwo.setBackgroundResource(resIds[2]);
                                }
                            }

                            if (srtPosition == null || srtPosition != tempSrtPosition) {
                                srtPosition = tempSrtPosition;
                                updateSrtView(srtPosition);
                            }

                            // The lyric progress is measured from the start of the current
                            // subtitle, e.g. 12500 ms played in a line starting at 12000 ms gives
                            // 500.
                            Srt srt = viewModel.srtList.getValue().get(srtPosition);
                            int element = binding.exoVideoView.getCurDuration() - srt.getStartTime();
                            binding.lyricLayout.setProgress(element);

                        }
                    }

                    handler.sendEmptyMessageDelayed(MSG_SHOW_SRT, 20);

                    break;
            }
            return false;
        }
    });

    private long lastCheckTime;

    /**
     * Returns false and stamps the time when at least 100 ms have passed since the last stamp;
     * lastCheckTime starts at 0, so the first call never skips.
     */
    private boolean shouldSkipTick() {
        long interval = 100;
        if (System.currentTimeMillis() - lastCheckTime < interval) {
            return true;
        }
        lastCheckTime = System.currentTimeMillis();
        return false;
    }

    private static final int MSG_PROGRESS_RECORD = 100;
    private static final int MSG_SHOW_SRT = 101;
    /**
     * Only RECORD_STATE_INIT lets the back press leave without the quit dialog.
     */
    private final static int RECORD_STATE_INIT = 0; //录制初始状态;
    public final static int RECORD_STATE_RECORD = 1; //录制状态;
    public final static int RECORD_STATE_STOPPING = 3; //录制结束体用户进行拼接中;
    public final static int RECORD_STATE_PAUSE = 2; //暂停状态;

    private void stopRecordAnim() {
        if (recordAnim != null) {
            binding.viewRecordBg.clearAnimation();
            recordAnim.cancel();
        }
    }

    /**
     * While recording, tvBack shows the pause icon and imgPlay and tvSrtCur are hidden; the else
     * branch does not show them again, so they stay hidden until resetViews runs.
     */
    private void updateRecordButtons() {
        if (recordState == RECORD_STATE_RECORD) {
            binding.tvBack.setBackgroundResource(R.drawable.ic_btn_camera_record_pause);
            binding.imgPlay.setVisibility(View.GONE);
            binding.tvSrtCur.setVisibility(View.GONE);

            binding.imgRecord.setVisibility(View.GONE);
            binding.viewRecordBg.setVisibility(View.VISIBLE);
            binding.circleProgress.setVisibility(View.VISIBLE);
        } else {
            binding.tvBack.setBackgroundResource(R.drawable.ic_btn_camera_record);
            binding.imgRecord.setVisibility(View.VISIBLE);
            // The record background and progress ring stay visible in the pause and stopping
            // states so the recorded progress is still shown.
            binding.viewRecordBg.setVisibility(recordState == RECORD_STATE_INIT ? View.GONE : View.VISIBLE);
            binding.circleProgress.setVisibility(recordState == RECORD_STATE_INIT ? View.GONE : View.VISIBLE);
        }
    }

    private void concatRecordedSections() {
        // Drops the pending one-second timer from the player callback, so a click on imgClose and
        // the automatic end do not both start a concat.
        disposables.clear();

        // Closes the open section first, so the part recorded up to now is included in the joined
        // file.
        if (recordState == RECORD_STATE_RECORD) {
            pauseRecording();
        }
        recorder.concatSections(new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(final String s) {
                FZLogger.debug(tag, "onSaveVideoSuccess, path == " + s);

                DubFacePreview preview = new DubFacePreview(
                        viewModel.mCourse,
                        viewModel.mVideoPath,
                        s,
                        extra.courseId,
                        String.valueOf(extra.album_id)
                );
                openPreview(preview);
            }

            @Override
            public void onSaveVideoFailed(int i) {
                FZLogger.debug(tag, "onSaveVideoFailed, i == " + i);
                ToastUtils.show(getString(R.string.sorry_video_fetch_failed));
            }

            @Override
            public void onSaveVideoCanceled() {
                FZLogger.debug(tag, "onSaveVideoCanceled");
            }

            @Override
            public void onProgressUpdate(float v) {
                FZLogger.debug(tag, "onProgressUpdate, v == " + v);
            }
        });
    }

    /**
     * Brings the screen back to the init state: drops every recorded section, clears the progress
     * counter and restores the start layout.
     */
    private void resetRecording() {
        clearRecordState();
        resetViews();
    }

    private void clearRecordState() {
        srtPosition = null;
        recordState = RECORD_STATE_INIT;
        // Discards all sections held by the recorder, so a later concat only joins what is
        // recorded after this reset.
        recorder.deleteAllSections();
        countdownMillis = 0;
    }

    private void openPreview(DubFacePreview preview) {
        // The global topic string is split on "#" into the topic array; a string with no "#" gives
        // one element.
        preview.topics = FZApplicationGlobalData.getInstance().getTopicString().split("#");
        preview.altName = viewModel.mCourse.editor;
        DubFacePreviewActivity.buildJump(this, preview)
                .setFrom(getIntent().getStringExtra("from"))
                .jump();
    }

    /**
     * Sends an app_page_click event for this page, naming the pressed button and the current
     * course.
     */
    private final void trackClick(String element) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", "露脸演绎页");
        map.put("elements_type", "按钮");
        map.put("elements_content", element);
        map.put("elements_relational_content", extra.courseId);
        FZSensorsTrack.track("app_page_click", map);
    }

    /**
     * Sets up the course video player with no bars, speed control or progress, starting playback
     * by itself; its callbacks drive the subtitle loop and the end of recording.
     */
    private void initVideoPlayer(String videoUrl, String cover) {
        new BaseVideoViewBuilder<>()
                .setShowTopBar(false)
                .setAutoPlay(true)
                .setVideoCommonListener(new VideoCommonListener() {
                    @Override
                    public void onSizeChanged(int maxProgress, int progress) {
                        //只在录制的时候更新下面的进度条;
                        if (recordState == RECORD_STATE_RECORD) {
                            binding.circleProgress.setMax(maxProgress);
                            binding.circleProgress.setProgress(progress);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        FZLogger.debug(tag, "videoStatus == " + code);
                        switch (code) {
                            // Codes 1 and 2 stop the subtitle loop, code 3 starts it, and code 5
                            // ends the recording; other codes are only logged.
                            case 1:
                            case 2:
                                handler.removeMessages(MSG_SHOW_SRT);
                                break;
                            case 3:
                                handler.sendEmptyMessage(MSG_SHOW_SRT);
                                break;
                            case 5:
                                handler.removeMessages(MSG_SHOW_SRT);
                                // The recorder section is closed at once, and the concat waits
                                // 1000 ms on the timer before joining sections.
                                stopRecording();

                                disposables.add(Single.timer(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        concatRecordedSections();
                                    }
                                }));
                                break;
                        }
                    }

                    @Override
                    public void onBrightnessChanged(float mBrightness) {
                        FZLogger.debug(tag, "倍数成功切换为:" + mBrightness);
                    }
                })
                .setFullScreenEnabled(false)
                .setSpeedEnabled(false)
                .setShowProgress(false)
                .build(this, binding.exoVideoView);

        binding.exoVideoView.setVideoSource(videoUrl, cover, null);
        binding.exoVideoView.setBackVisible(false);
        binding.exoVideoView.setFullScreenVisible(false);
        binding.exoVideoView.hideSpeed();
        binding.exoVideoView.setProgressVisible(false);
        binding.exoVideoView.setSimpleMode(true);
    }

    @Override
    public void initData() {
        // A new subtitle list always resets the lyric view to the first line, even if a later line
        // was showing.
        viewModel.srtList.observe(this, new Observer<List<Srt>>() {
            @Override
            public void onChanged(List<Srt> srts) {
                updateSrtView(0);
            }
        });

        // Follows the album clip job: a wait dialog while it loads, a toast on error, and on
        // success the message carries the clipped video path for the preview.
        viewModel.clipAlbumLiveData.observe(this, new Observer<LoadingState>() {
            @Override
            public void onChanged(LoadingState loadingState) {

                switch (loadingState) {
                    case LOADING:
                        waitDialog.setMessage(getString(R.string.video_processing));
                        waitDialog.show();
                        break;
                    case ERROR:
                        waitDialog.dismiss();
                        ToastUtils.show(loadingState.getMsg());
                        break;
                    case SHOW_CONTENT:
                        waitDialog.dismiss();
                        DubFacePreview preview = new DubFacePreview(
                                viewModel.mCourse,
                                viewModel.mVideoPath,
                                loadingState.getMsg(),
                                extra.courseId,
                                String.valueOf(extra.album_id)
                        );
                        openPreview(preview);
                        break;
                }

            }
        });

    }

    /**
     * Shows the line at position in the lyric view, sized from its end minus start time, and puts
     * the next line's text below it; e.g. with 3 lines and position 2 the last line shows and the
     * next text is empty.
     */
    private void updateSrtView(int position) {
        List<Srt> srts = viewModel.srtList.getValue();
        // With no subtitles loaded the view is left unchanged.
        if (FZUtils.isEmpty(srts)) return;
        if (position < srts.size()) {
            Srt srt = srts.get(position);
            FZLogger.debug(tag, "updateSrtView, curPosition : " + position + ", srt == " + srt.getContent());
            binding.lyricLayout.setTextSize(22);
            binding.lyricLayout.setLyric(DubbingSrt.getFormatEnglish(srt.getContent()), srt.getEndTime() - srt.getStartTime(), binding.lyricLayout.getWidth());
        }

        int nextPosition = position + 1;
        if (nextPosition < srts.size()) {
            Srt nextSrt = srts.get(nextPosition);
            binding.tvSrtNext.setText(DubbingSrt.getFormatEnglish(nextSrt.getContent()));
        } else {
            binding.tvSrtNext.setText("");
        }

    }

    /**
     * Restores the start layout and seeks the course video to 0, so a new take begins with the
     * first subtitle.
     */
    private void resetViews() {
        stopRecordAnim();
        updateSrtView(0);
        binding.imgRecord.setVisibility(View.VISIBLE);
        binding.imgPlay.setVisibility(View.VISIBLE);
        binding.exoVideoView.seekTo(0);
        binding.tvBack.setBackgroundResource(R.drawable.ic_btn_camera_record);
        binding.viewRecordBg.setVisibility(View.GONE);
        binding.circleProgress.setVisibility(View.GONE);
        binding.tvSrtCur.setVisibility(View.VISIBLE);
        binding.imgClose.setVisibility(View.GONE);
    }

    /**
     * The state is set before the section begins so the player and Handler callbacks already see
     * the recording state.
     */
    private void startRecording() {
        recordState = RECORD_STATE_RECORD;
        recorder.beginSection();
        binding.exoVideoView.start();
        // Removing pending ticks first keeps a single progress loop running when recording resumes
        // after a pause.
        handler.removeMessages(MSG_PROGRESS_RECORD);
        handler.sendEmptyMessageDelayed(MSG_PROGRESS_RECORD, 100);
        updateRecordButtons();
        // Keeps the screen awake during recording; pauseRecording and onPause clear the flag
        // again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        startRecordAnim();
    }

    private void startRecordAnim() {
        if (recordAnim == null) {
            recordAnim = AnimationUtils.loadAnimation(this, R.anim.dub_face_record_anim);
        }
        binding.viewRecordBg.startAnimation(recordAnim);
    }

    private void showSubmitButton() {
        binding.imgClose.setVisibility(View.VISIBLE);
    }

    /**
     * Used when the course video ends: the state goes to stopping, the last section is closed, and
     * tvBack then asks whether to reshoot.
     */
    private void stopRecording() {
        recordState = RECORD_STATE_STOPPING;
        recorder.endSection();
        updateRecordButtons();
        stopRecordAnim();
    }

    /**
     * Closing the section before changing state matches the stopping path; removing the progress
     * ticks freezes countdownMillis at its current value.
     */
    private void pauseRecording() {
        recorder.endSection();
        recordState = RECORD_STATE_PAUSE;

        binding.exoVideoView.stop();
        handler.removeMessages(MSG_PROGRESS_RECORD);
        updateRecordButtons();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        stopRecordAnim();
    }

    /**
     * Builds the jump to this screen; the extra is stored under "extra", the key initParams reads
     * back.
     */
    public static OriginJump createOriginJump(Context context, FZDubbingActivityExtra extra) {
        return new OriginJump(context, DubFaceActivity.class).putExtra("extra", extra);
    }

    /**
     * Asks for camera and microphone access; the course detail is fetched only if both are
     * granted, and a refusal closes the screen.
     */
    @Override
    public void initParams() {
        extra = (FZDubbingActivityExtra) getIntent().getSerializableExtra("extra");
        viewModel = new ViewModelProvider(this).get(tag, DubFaceViewModel.class);
        viewModel.setExtra(extra);
        ArrayList<FZPermissionItem> permissionItems = new ArrayList<>();
        permissionItems.add(new FZPermissionItem(Manifest.permission.CAMERA));
        permissionItems.add(new FZPermissionItem(Manifest.permission.RECORD_AUDIO));
        FZPermissionUtils.getInstance().requestPermissions(permissionItems, new FZSimplePermissionListener() {
            @Override
            public void onGranted() {
                viewModel.fetchCourseDetail();
            }

            @Override
            public void onDenied() {
                finish();
            }
        });
    }

    /**
     * The player is built only once the content is shown, because it needs the video path and
     * cover from the loaded course.
     */
    @Override
    public void onLoadingStateChanged(LoadingState state) {
        super.onLoadingStateChanged(state);

        if (state == LoadingState.LOADING) {
            binding.exoVideoView.setVisibility(View.INVISIBLE);
        } else if (state == LoadingState.SHOW_CONTENT) {
            binding.exoVideoView.setVisibility(View.VISIBLE);
            initVideoPlayer(viewModel.mVideoPath, viewModel.mCourse.pic);
        }

    }

    @Override
    public void finish() {
        FZUtils.makeDirs(viewModel.recordVideoCacheDir());
        super.finish();
    }

    // Shrinks the bottom area until the remaining screen height fits minHeight
    private float computeFitScale(float currentScale, int minHeight) {
        // The value is screen height minus status bar minus 25/16 of screen width times the scale.
        // For example, with height 1920, status bar 60, width 1080 and minHeight 100, it needs
        // 1687.5 × scale ≤ 1760, so the full scale fits. The recursion always ends
        // because the subtracted term shrinks as the scale drops, and becomes negative below zero.
        int mViewHeight = (int) (FZUtils.getScreenHeight(this) - FZSystemBarUtils.getStatusBarHeight(this) - 25f / 16f * FZUtils.getScreenWidth(this) * currentScale);
        // If the remaining height already fits, the scale is returned unchanged.
        if (mViewHeight >= minHeight) {
            return currentScale;
        }
        // Each step lowers the scale by 0.05; with height 1280, status bar 48, width 720 and
        // minHeight 340 it tries 1.0 (107), 0.95 (163), 0.9 (219), 0.85 (275), 0.8 (332) and
        // returns about 0.75 (388).
        return computeFitScale(currentScale - 0.05f, minHeight);
    }

    @Override
    public View createContainerView() {
        // The binding must exist before initView, since every later method reaches views through
        // it.
        binding = ActivityDubFaceBinding.inflate(LayoutInflater.from(this));
        binding.setActivity(this);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        binding.circleProgress.setPaintColor(Color.WHITE);
        // The progress ring is drawn in white with a 5 dp stroke.
        binding.circleProgress.setStrokeWidth(FZUtils.dip2px(this, 5));

        waitDialog = new WaitDialog(this);

        // The recorder is prepared here so it is ready before any record click; onClick returns
        // early while it is still null.
        initRecorder();


        // The bottom area needs at least 170 dp; its percent height is only changed when the full
        // scale does not fit.
        float leftScale = computeFitScale(1.0f, FZUtils.dip2px(this, 170));
        if (leftScale != 1.0f) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.layoutBottom.getLayoutParams();
            layoutParams.matchConstraintPercentHeight = leftScale;
            binding.layoutBottom.setLayoutParams(layoutParams);
        }


    }

    @Override
    public void onBackPressed() {
        // Only the init state leaves right away; during or after a recording the quit dialog asks
        // whether to continue, quit or reshoot.
        if (!(recordState == RECORD_STATE_RECORD || recordState == RECORD_STATE_STOPPING || recordState == RECORD_STATE_PAUSE)) {
            super.onBackPressed();
        } else {
            if (quitDialog == null) {
                quitDialog = new QuitFaceDubDialog(this, new QuitFaceDubDialog.OnQuitDubListener() {
                    @Override
                    public void onSave(String activity) {
                        // Continue only records the choice and leaves the recording state as it
                        // is.
                        final Map<String, Object> map = new HashMap<>();
                        map.put("comment_type", "演绎作品");
                        map.put("click_location", "继续拍摄");
                        FZSensorsTrack.track("dubbing_page_exit_click", map);
                    }

                    @Override
                    public void onQuit(String position) {
                        final Map<String, Object> map = new HashMap<>();
                        map.put("comment_type", "演绎作品");
                        map.put("click_location", "退出");
                        FZSensorsTrack.track("dubbing_page_exit_click", map);
                        finish();
                    }

                    @Override
                    public void onReset(String position) {
                        final Map<String, Object> map = new HashMap<>();
                        map.put("comment_type", "演绎作品");
                        map.put("click_location", "重新拍摄");
                        FZSensorsTrack.track("dubbing_page_exit_click", map);
                        // Reshooting discards all sections and brings the screen back to the init
                        // state.
                        resetRecording();
                    }
                });
            }
            if (!quitDialog.isShowing()) {
                quitDialog.show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvBack) {
            // Fast repeated clicks are ignored, so a double tap cannot start and pause in one go.
            if (FZUtils.isFastDoubleClick()) return;
            if (this.recorder == null) {
                return;
            }
            // In the stopping state recording cannot go on, so the user is offered a reshoot
            // instead.
            if (recordState == RECORD_STATE_STOPPING) {
                Style3Dialog needCompleteDialog = new Style3Dialog(this);
                needCompleteDialog.binding.tvMessage.setVisibility(View.GONE);
                needCompleteDialog.binding.tvCancelTwo.setVisibility(View.GONE);
                needCompleteDialog.binding.tvCancel.setIsHaveBg(true);
                needCompleteDialog.binding.tvCancel.setHeight(FZUtils.dip2px(this, 44));
                needCompleteDialog.binding.tvCancel.setTextSize(2, 16);
                needCompleteDialog.setTitle(getString(R.string.shooting_is_complete_do_you_want_to_reshoot));
                needCompleteDialog.setMessage(getString(R.string.reshoot));
                needCompleteDialog.setTopText(getString(R.string.cancel));
                needCompleteDialog.setCancelable(false);
                needCompleteDialog.setCallback(new Style3Dialog.Callback() {
                    @Override
                    public void onConfirm() {
                        //点击重新按钮
                        resetRecording();
                        // After the reset the state is init, so this repeated click opens the
                        // countdown and starts a fresh take.
                        binding.tvBack.performClick();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onOtherClick() {
                    }

                    @Override
                    public void onExtraClick() {
                    }
                });
                needCompleteDialog.show();
            } else {
                // Both init and pause start through the countdown; a paused take resumes as a new
                // section after it.
                if (recordState != RECORD_STATE_RECORD) {
                    if (countdownFragment == null) {
                        countdownFragment = CountdownFragment.newInstance();
                        countdownFragment.setCallback(new CountdownFragment.Callback() {
                            @Override
                            public void onCountdownFinished() {
                                startRecording();
                            }
                        });
                    }
                    countdownFragment.show(getSupportFragmentManager(), tag);
                    trackClick("录制");
                } else {
                    pauseRecording();
                    trackClick("暂停");
                }

            }
        } else if (v == binding.imgRecord) {
            // imgRecord is handled as a back press, so it opens the quit dialog whenever a
            // recording exists.
            onBackPressed();

        } else if (v == binding.imgPlay) {
            //切换摄像头;
            if (this.recorder == null) {
                return;
            }
            // The saved id indexes the facing enum; front and back swap, and any other value is
            // passed on unchanged.
            PLCameraSetting.CAMERA_FACING_ID facingId = PLCameraSetting.CAMERA_FACING_ID.values()[viewModel.getCameraId()];
            if (facingId == PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT) {
                facingId = PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
            } else if (facingId == PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK) {
                facingId = PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
            }
            recorder.switchCamera(facingId);
            // The chosen facing is stored so the next initRecorder opens the same camera.
            viewModel.saveCameraId(facingId);

            trackClick("切换摄像头");
        } else if (v == binding.imgClose) {
            // Submits what has been recorded so far; if still recording, the open section is
            // closed first.
            concatRecordedSections();
            trackClick("提交");


        } else if (v == binding.tvSrtCur) {
            trackClick("相册");
            ArrayList<FZPermissionItem> permissionItems = new ArrayList<>();
            permissionItems.add(new FZPermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE));
            FZPermissionUtils.getInstance().requestPermissions(permissionItems, new FZSimplePermissionListener() {
                @Override
                public void onGranted() {
                    videoPickHelper.pickVideo(DubFaceActivity.this, new VideoPickHelper.PickCallback() {
                        @Override
                        public void onVideoPicked(String path) {
                            FZLogger.debug(tag, "onPickSuc, path == " + path);
                            VideoParams videoParams = VideoParams.fromPath(path);
                            // Accepted videos last at least 3000 ms and less than 600000 ms; e.g.
                            // 2500 ms and 600000 ms are both rejected, 599999 ms is accepted.
                            if (videoParams.duration < 3 * 1000) {
                                ToastUtils.show(getString(R.string.sorry_please_select_a_video_of_s, getString(R.string.more_than_three_seconds)));
                            } else if (videoParams.duration >= 10 * 60 * 1000) {
                                ToastUtils.show(getString(R.string.sorry_please_select_a_video_of_s, getString(R.string.within_ten_minutes)));
                            } else {
                                // The course video length is needed to clip the picked video, so
                                // the player must have read its duration first.
                                if (binding.exoVideoView.getDuration() <= 0) {
                                    ToastUtils.show(getString(R.string.error_reading_original_video_please_try_again));
                                } else {
                                    // The clip result comes back through clipAlbumLiveData, which
                                    // opens the preview.
                                    viewModel.clipAlbumSingle(path, videoParams, binding.exoVideoView.getDuration());

                                }
                            }
                        }

                        @Override
                        public void onPickFailed(String reason) {
                            ToastUtils.show(getString(R.string.sorry_video_fetch_failed));
                            FZLogger.error(tag, "抱歉，视频获取失败");

                        }
                    });
                }

                @Override
                public void onDenied() {

                }
            });


        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBaseLayout();
        SystemBarHelper.tintStatusBar(this, Color.BLACK, 1f);
        // Registration is paired with the unregister in onDestroy; a DubFacePublishSuc event
        // closes this screen.
        EventBus.getDefault().register(this);
        videoPickHelper = new VideoPickHelper();
        final Map<String, Object> map = new HashMap<>();
        map.put("comment_type", "演绎作品");
        FZSensorsTrack.track("start_dub_new", map);

    }

    @Override
    protected void onDestroy() {
        stopRecordAnim();
        // Disposing rather than clearing also refuses any work added after this point.
        disposables.dispose();
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
        super.onDestroy();
        if (recorder != null) {
            recorder.destroy();
        }
        if (quitDialog != null && quitDialog.isShowing()) {
            quitDialog.dismiss();
        }

        binding.exoVideoView.release();

        if (handler != null) {
            // Removing all messages stops both loops, so no tick touches views after release.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        EventBus.getDefault().unregister(this);

    }

    /**
     * Closes this screen when a face dubbing publish succeeds elsewhere.
     */
    @Subscribe
    public void onEventBus(DubFacePublishSuc suc) {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (recorder != null) {
            // The camera preview is paused and the video stopped; a running take is paused so its
            // section is closed before leaving.
            recorder.pause();
        }
        binding.exoVideoView.stop();
        if (recordState == RECORD_STATE_RECORD) {
            pauseRecording();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (recorder != null) {
            recorder.resume();
        }
    }

    /**
     * Builds and prepares the recorder on the GL surface; viewModel must already be assigned,
     * since the camera id and both cache paths come from it.
     */
    private void initRecorder() {
        // 录制状态变化的回调
        recorder = new PLShortVideoRecorder();
        // The state listener only logs; progress and state changes are tracked by the Handler and
        // recordState instead.
        recorder.setRecordStateListener(new PLRecordStateListener() {
            @Override
            public void onReady() {
                FZLogger.debug(tag, "onReady");
            }

            @Override
            public void onDurationTooShort() {
                FZLogger.debug(tag, "onDurationTooShort");
            }

            @Override
            public void onRecordStarted() {
                FZLogger.debug(tag, "onRecordStarted");
            }

            @Override
            public void onSectionDecreased(long l, long l1, int i) {
                FZLogger.debug(tag, "onSectionDecreased");
            }

            @Override
            public void onSectionIncreased(long l, long l1, int i) {
                FZLogger.debug(tag, "onSectionIncreased");
            }

            @Override
            public void onSectionRecording(long l, long l1, int i) {

            }

            @Override
            public void onRecordStopped() {
                FZLogger.debug(tag, "onRecordStopped");
            }

            @Override
            public void onRecordCompleted() {
                FZLogger.debug(tag, "onRecordCompleted");
            }

            @Override
            public void onError(int i) {
                FZLogger.debug(tag, "onError");
            }
        }); // 摄像头参数
        PLCameraSetting cameraSetting = new PLCameraSetting();
        cameraSetting.setCameraId(PLCameraSetting.CAMERA_FACING_ID.values()[viewModel.getCameraId()]);
        cameraSetting.setCameraPreviewSizeRatio(PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_4_3);
        // The preview uses a 4:3 ratio at the 480P level.
        cameraSetting.setCameraPreviewSizeLevel(PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_480P);

        // 麦克风参数
        PLMicrophoneSetting microphoneSetting = new PLMicrophoneSetting();

        // 视频编码参数
        PLVideoEncodeSetting videoEncodeSetting = new PLVideoEncodeSetting(this);
        videoEncodeSetting.setEncodingSizeLevel(PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_360P_1);
        // Encodes at 1000 × 1024 = 1,024,000 bits per second and 25 fps, with hardware encoding
        // on.
        videoEncodeSetting.setEncodingBitrate(1000 * 1024);
        videoEncodeSetting.setEncodingFps(25);
        videoEncodeSetting.setHWCodecEnabled(true);

        // 音频编码参数
        PLAudioEncodeSetting audioEncodeSetting = new PLAudioEncodeSetting();
        audioEncodeSetting.setHWCodecEnabled(true);

        // 美颜参数，用于设置美颜效果;
        PLFaceBeautySetting faceBeautySetting = new PLFaceBeautySetting(1.0f, 0.5f, 0.5f);

        // 录制参数
        PLRecordSetting recordSetting = new PLRecordSetting();
        // 600000 ms caps a recording at ten minutes, the same bound the album picker allows.
        recordSetting.setMaxRecordDuration(600000l);
        FZLogger.debug(tag, "露脸配音录像文件路径:" + viewModel.recordVideoCacheDir());
        recordSetting.setVideoCacheDir(viewModel.recordVideoCacheDir());
        // Sections are written under the cache directory, and the joined output path is the one
        // passed to onSaveVideoSuccess.
        recordSetting.setVideoFilepath(viewModel.recordVideoFilepath());

        recorder.prepare(binding.glSurfaceView,
                cameraSetting,
                microphoneSetting,
                videoEncodeSetting,
                audioEncodeSetting,
                faceBeautySetting,
                recordSetting);
    }

}

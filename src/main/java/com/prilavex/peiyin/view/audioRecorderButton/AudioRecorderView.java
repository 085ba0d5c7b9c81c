/*
 * Turns a button into a press-and-hold voice recorder. Pressing checks permissions, silences other
 * players, shows a status dialog and starts recording through the shared AudioFileManager on a
 * background task; sliding past the top or left edge marks the take as cancelled, and releasing
 * stops it. Amplitude and time-tick callbacks from the recorder are posted through a handler that
 * redraws the dialog's level image and a countdown, and the countdown ends the take at its limit.
 * Each stop runs on a background task, then either hands a non-empty file of at least one second
 * to the send listener or deletes it. The starting, stopping, valid and outOfTime flags are shared
 * by the touch handlers and the tasks.
 */
package com.prilavex.peiyin.view.audioRecorderButton;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.feizhu.publicutils.DateFormatUtil;
import com.feizhu.publicutils.FilePathUtils;
import com.feizhu.publicutils.TaskUtils;
import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.peiyin.R;
import com.prilavex.peiyin.hotRank.commont.AudioFileManager;
import com.prilavex.peiyin.hotRank.commont.IAudioAmplitudeCallback;
import com.prilavex.peiyin.hotRank.commont.IAudioMesageCallback;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.FZFmAudioPlayer;
import com.prilavex.peiyin.util.OtherUtils;
import com.prilavex.peiyin.util.WeakHandler;
import com.prilavex.peiyin.view.CLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;

import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;

/** 
 * 录音按钮
 */
public class AudioRecorderView extends AppCompatButton {

    /**
     * True while the finger is inside the button during a take; the callbacks below post updates
     * only while it holds, and a release clears it.
     */
    private boolean valid = false;
    private boolean starting = false;
    private boolean stopping = false;
    /**
     * The value of valid after the last redraw of the dialog, compared with valid to detect when
     * the finger crosses the edge.
     */
    private boolean lastValid = false;
    /**
     * Set when the countdown reaches its limit and the take has already been stopped and saved, so
     * the later release does nothing.
     */
    private boolean outOfTime = false;

    private AudioFileManager audioFileManager;
    private boolean imEnabled = false;
    private boolean customImage = false;

    /**
     * Length of a take in countdown ticks; a tick parameter equal to this stops and saves the
     * recording.
     */
    private static final int RECORD_NUM = 10;
    /**
     * Image level shown in the dialog while the countdown text is displayed.
     */
    private static final int RECORDING_SHOW_COUNTDOWN = 2;
    private static final int WHAT_UPDATE_AMPLITUDE = 11111;//波动的振幅
    private static final int WHAT_UPDATE_COUNTDOWN = 11112;//录音倒计时

    private boolean initialized = false;
    private Dialog recordDialog;
    private TextView statusText;
    private ImageView statusImage;
    private IAudioRecorderListener recorderListener;

    private String recordPath;
    private AsyncTask<Void, Void, Boolean> recordTask;

    private void showInvalidView() {
        CLog.debug("AudioRecorderView", "showInvalidView \u624b\u6307\u677e\u5f00,\u53d6\u6d88\u53d1\u9001");
        // Level 9 is the cancelled state; level 1 is the too-short state and level 2 is recording,
        // and amplitude levels start from 1.
        statusImage.setImageLevel(9);
        statusText.setText(R.string.text_recording_cancel);
        this.setText(R.string.text_press_to_speak);
    }

    private void showRecordShortView() {
        CLog.debug("AudioRecorderView", "showRecordShortView \u8bf4\u8bdd\u65f6\u95f4\u592a\u77ed");
        statusImage.setImageLevel(1);
        statusText.setText(R.string.text_speak_time_short);
        this.setText(R.string.text_press_to_speak);
    }

    private void showRecordUpView() {
        CLog.debug("AudioRecorderView", "showRecordUpView");
        this.setText(R.string.text_press_to_speak);
        if (recordDialog != null) {
            recordDialog.dismiss();
        }
    }

    private void showValidView() {
        CLog.debug("AudioRecorderView", "showValidView \u6b63\u5728\u5f55\u97f3,\u677e\u5f00\u53d1\u9001");
        statusImage.setImageLevel(2);
        statusText.setTextColor(getResources().getColor(R.color.c3));
        statusText.setText(R.string.text_recording_now);
        this.setText(R.string.text_recording_now2);
        // Both flags are set together, so isStateChanged reports no change until a move event sees
        // the finger leave.
        valid = true;
        lastValid = true;
    }

    private void startRecord() {
        // Only one start task runs at a time; an unfinished earlier one is cancelled before the
        // new one replaces it.
        if (!TaskUtils.isTaskFinished(recordTask)) {
            TaskUtils.cancelTask(recordTask);
        }
        recordTask = new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                CLog.info("AudioRecorderView", "startRecord doInBackground ");
                if (audioFileManager == null) {
                    CLog.info("AudioRecorderView", "startRecord audioFileManager == null");
                    return Boolean.FALSE;
                }
                FZUser user = FZLoginManager.getInstance().getUser();
                if (user == null) {
                    CLog.info("AudioRecorderView", "startRecord user == null");
                    return Boolean.FALSE;
                }
                long time = Calendar.getInstance().getTimeInMillis();
                // The name joins the formatted timestamp, the user's uid and the raw millisecond
                // time; the millisecond part keeps two takes by the same user distinct.
                String fileName = DateFormatUtil.formatTimestamp(time) + "_" + user.uid + "_" + time;
                CLog.verbose("AudioRecorderView", "startRecord fileName:". concat(fileName));
                // recordPath is written here on the background thread and read later by stopRecord
                // on the main thread.
                recordPath = OtherUtils.getChatFilePath(fileName, ".amr");
                if (recordPath == null || recordPath.isEmpty()) {
                    CLog.info("AudioRecorderView", "startRecord mRecordPath == null");
                    return Boolean.FALSE;
                }
                // Callbacks are attached again on every start because clearCallbacks may have
                // detached them from the shared manager.
                audioFileManager.setAmplitudeCallback(amplitudeCallback);
                audioFileManager.setMessageCallback(messageCallback);
                if (!audioFileManager.startRecord(recordPath, imEnabled)) {
                    CLog.info("AudioRecorderView", "startRecord startRecordAudioFile fail");
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }

            @Override
            protected void onPostExecute(Boolean result) {
                CLog.info("AudioRecorderView", "startRecord onPostExecute result " + result);
                super.onPostExecute(result);
                // The start event is sent only for a successful start; a failed start still clears
                // starting so the next press can try again.
                if (result && recorderListener != null) {
                    recorderListener.onRecordEvent(IAudioRecorderListener.AUDIO_RECORD_START);
                }
                starting = false;
            }

            @Override
            protected void onCancelled() {
                starting = false;
                super.onCancelled();
            }

            @Override
            protected void onPreExecute() {
                CLog.info("AudioRecorderView", "startRecord onPreExecute");
                super.onPreExecute();
                // onPreExecute runs during executeOnExecutor, so starting is already true when
                // startRecord returns.
                starting = true;
            }
        };
        recordTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * save decides whether a long enough take is sent or deleted; takes shorter than one second
     * are always deleted.
     */
    private void stopRecord(final boolean save) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                CLog.info("AudioRecorderView", "stopRecord doInBackground ");
                if (audioFileManager != null) {
                    audioFileManager.stopRecord();
                }
                return Boolean.TRUE;
            }

            @Override
            protected void onPostExecute(Boolean result) {
                CLog.info("AudioRecorderView", "stopRecord onPostExecute result " + result);
                // The dialog is dismissed and the button text reset before the outcome is decided.
                showRecordUpView();
                // Whole elapsed seconds are read after the recorder has stopped; for example 0
                // seconds deletes the file even when save is true.
                if (audioFileManager.getElapsedSeconds() >= 1 && save) {
                    File f = new File(recordPath);
                    // A missing or zero-length file counts as a failed recording: a toast is shown
                    // and any leftover file is deleted off the main thread.
                    if (!f.exists() || f.length() < 1L) {
                        ToastUtils.showText(getContext(), "录音失败，请重试");
                        Executors.newCachedThreadPool().execute(new Runnable() {
                            @Override
                            public void run() {
                                FilePathUtils.deleteFile(recordPath);//删除文件
                            }
                        });
                    } else if (sendListener != null) {
                        sendListener.onSendAudio(recordPath, audioFileManager.getElapsedSeconds());
                    }
                } else {
                    CLog.debug("AudioRecorderView", "stopRecord \u5f55\u97f3\u6210\u529f\u65f6,\u5f55\u97f3\u65f6\u95f4\u5c0f\u4e8e1\u79d2......");
                    Executors.newCachedThreadPool().execute(new Runnable() {
                        @Override
                        public void run() {
                            FilePathUtils.deleteFile(recordPath);//删除文件
                        }
                    });
                }
                // stopping is cleared and the stop event sent on every path, including discarded
                // and reset takes.
                stopping = false;
                if (recorderListener != null) {
                    recorderListener.onRecordEvent(IAudioRecorderListener.AUDIO_RECORD_STOP);
                }
            }

            @Override
            protected void onPreExecute() {
                CLog.info("AudioRecorderView", "stopRecord onPreExecute");
                stopping = true;
                // Runs on the main thread before the background stop, so a take under one second
                // shows the too-short view right away.
                if (audioFileManager.getElapsedSeconds() < 1) {
                    showRecordShortView();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Caches the two status views that every show method and update writes to; it must run before
     * any of them, which init ensures through ensureDialog.
     */
    private View createDialogView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_audio_record, null);
        statusImage = (ImageView) v.findViewById(R.id.iv_record_status);
        statusText = (TextView) v.findViewById(R.id.tv_record_status);

        return v;
    }

    public AudioRecorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public AudioRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AudioRecorderView(Context context) {
        super(context);
        init();
    }

    private void updateAmplitude(int amplitude) {
        if (!valid) {
            return;
        }
        // The level follows the amplitude with an offset of one; for example amplitude 3 shows
        // level 4.
        statusImage.setImageLevel(1 + amplitude);
    }

    private IAudioAmplitudeCallback amplitudeCallback = new IAudioAmplitudeCallback() {
        @Override
        public void onAmplitude(int amplitude) {
            // Amplitude is ignored once the finger has left or the take has ended, so a cancelled
            // take keeps its cancel image.
            if (valid) {
                postMessage(WHAT_UPDATE_AMPLITUDE, amplitude);
            }
        }
    };

    private IAudioMesageCallback messageCallback = new IAudioMesageCallback() {
        @Override
        public void onTimeTick(int audioMessageType, int param) {
            CLog.debug("AudioRecorderView", "onAudioMesageCallback param:" + param);
            // The view is not changed inside the callback; the value is posted to the handler,
            // which applies it.
            if (valid) {
                postMessage(WHAT_UPDATE_COUNTDOWN, param);
            }
        }
    };

    private ISendAudioBtnClickListener sendListener;
    private WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_UPDATE_AMPLITUDE:
                    updateAmplitude(msg.arg1);
                    break;
                case WHAT_UPDATE_COUNTDOWN:
                    updateCountdown(msg.arg1);
                    break;
                default:
                    break;
            }
            // Returning false lets the message go on to any default handling after the view
            // update.
            return false;
        }
    });

    private void handleRecordBtnDown(MotionEvent event) {
        // When the permission helper returns true, the press is ignored and no recording starts.
        if (requestRecordPermissions(getContext())) {
            return;
        }
        // Other audio is paused or stopped first so it does not play during the recording.
        FZAudioPlayManager.getInstance().pause();
        FZFmAudioPlayer.getInstance().stop();

        if (AudioFileManager.getInstance().playing) {
            AudioFileManager.getInstance().stopPlay();
        }
        this.outOfTime = false;
        showValidView();
        recordDialog.show();
        // A start task still running from an earlier press is not started again.
        if (!starting) {
            startRecord();
        }
        setPressed(true);// 按下设置背景为按下状态
        if (customImage) {
            setBackgroundResource(R.drawable.ic_light_lesson_record);
        } else {
            setBackgroundResource(R.drawable.btn_bg_corner5dp_grey_normal);
        }
    }

    private void handleRecordMove(MotionEvent event) {
        // Runs only if valid and lastValid disagree on entry; the button keeps the pressed look
        // and the touch position is not rechecked.
        if (valid != lastValid) {
            setPressed(true);
            setBackgroundResource(R.drawable.btn_bg_c7_normal);
            return;
        }

        // Moving above the top edge or left of the left edge gives a negative coordinate and marks
        // the take as cancelled; moving back inside makes it valid again.
        valid = isTouchInside(event);

        if (isStateChanged()) {
            if (valid) {
                showValidView();
            } else {
                showInvalidView();
            }
            // lastValid follows valid only after a redraw, so each crossing redraws the dialog
            // once.
            lastValid = valid;
        }
        setPressed(true);
        if (customImage) {
            setBackgroundResource(R.drawable.ic_light_lesson_record);
        } else {
            setBackgroundResource(R.drawable.btn_bg_corner5dp_grey_normal);
        }
    }

    /**
     * The valid parameter hides the field and means the gesture was cancelled: ACTION_CANCEL
     * passes true, ACTION_UP passes false.
     */
    private void handleRecordBtnUp(MotionEvent event, boolean valid) {
        // Read before the cancel below clears the field, so a release during the start is seen.
        boolean starting = this.starting;
        if (recordTask != null) {
            // Cancelling a task that has already finished has no effect, so this is safe to call
            // on every release.
            recordTask.cancel(true);
            this.starting = false;
        }
        if (outOfTime) {
            // A take ended by the time limit was already stopped and saved by updateCountdown.
            return;
        }
        boolean sign = true;
        CLog.debug("AudioRecorderView", "handleRecordBtnUp " + starting);
        // A release while the start is still running is treated as too short and its file is not
        // kept.
        if (starting) {
            CLog.debug("AudioRecorderView", "handleRecordBtnUp \u5f00\u59cb\u5f55\u97f3\u4e2d......");
            showRecordShortView();
            stopRecord(false);
        } else {
            CLog.debug("AudioRecorderView", "handleRecordBtnUp \u5f55\u97f3\u5b8c\u540e......");
            // The take is sent only for a normal release with the finger inside the button; a
            // cancelled gesture or a release outside discards it.
            if (!isTouchInside(event) || valid) {
                sign = false;
            }

            // A stop already in progress is not started a second time.
            if (!stopping) {
                stopRecord(sign);
            }
        }
        // Clearing valid stops the callbacks from posting more updates for this take.
        this.valid = false;
        if (customImage) {
            setBackgroundResource(R.drawable.ic_light_lesson_record);
        } else {
            setBackgroundResource(R.drawable.btn_bg_c7_normal);
        }
        setPressed(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CLog.debug("AudioRecorderView", "onTouchEvent " + event.getAction());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleRecordBtnDown(event);
                break;

            case MotionEvent.ACTION_MOVE:
                handleRecordMove(event);
                break;

            case MotionEvent.ACTION_CANCEL:
                handleRecordBtnUp(event, true);
                break;

            case MotionEvent.ACTION_UP:
                handleRecordBtnUp(event, false);
                break;

            default:
                break;
        }
        // Every event is consumed so the view keeps receiving the move and release events of the
        // gesture.
        return true;
    }

    private void updateCountdown(int countdown) {
        // For example, with RECORD_NUM 10 a tick of 7 shows "3s", and a tick of 10 stops and saves
        // the take and sets outOfTime so the later release is ignored.
        if (countdown == RECORD_NUM) {
            stopRecord(true);
            this.valid = false;
            setPressed(false);
            setBackgroundResource(R.drawable.btn_bg_c7_normal);
            outOfTime = true;
            ToastUtils.show(getContext(), R.string.text_talk_out_time);
        }
        // Each tick sets the countdown image, replacing any amplitude level shown before it.
        statusImage.setImageLevel(RECORDING_SHOW_COUNTDOWN);
        statusText.setText((RECORD_NUM - countdown) + "s");
    }

    private void ensureDialog() {
        if (recordDialog == null) {
            // Built once and reused for every take; a touch outside does not close it, and only
            // showRecordUpView dismisses it.
            recordDialog = new Dialog(getContext(), R.style.MyDialogStyle);
            recordDialog.setCanceledOnTouchOutside(false);
            recordDialog.setContentView(createDialogView());
            WindowManager.LayoutParams attributes = recordDialog.getWindow().getAttributes();
            // The width is fixed at 145 dp converted to pixels, while the height follows the
            // content.
            attributes.width = FZAppUtils.dpToPx(145);
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            recordDialog.getWindow().setAttributes(attributes);
        }
    }

    private boolean isStateChanged() {
        return valid != lastValid;
    }

    private boolean isTouchInside(MotionEvent motionEvent) {
        if (motionEvent == null) {
            return false;
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // Counts a point as inside when both coordinates are positive; there is no check against
        // the right or bottom edge, and a null event counts as outside.
        return x > 0 && y > 0;
    }

    private void init() {
        // All three constructors call this, and the flag keeps the setup to a single run.
        if (initialized) {
            return;
        }

        initialized = true;

        audioFileManager = AudioFileManager.getInstance();

        ensureDialog();
    }

    /**
     * 录音音频权限
     */
    public boolean requestRecordPermissions(Context context) {
        List<FZPermissionItem> permissionItems = new ArrayList<>();
        // Asks for microphone and storage access together; both listener methods are empty, so
        // granting does not start a recording and the user must press again.
        permissionItems.add(new FZPermissionItem(Manifest.permission.RECORD_AUDIO));
        permissionItems.add(new FZPermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        return FZPermissionUtils.getInstance().requestPermissions(context, permissionItems, new FZSimplePermissionListener() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied() {

            }
        });
    }

    protected void postMessage(final int what, final int arg1) {
        // Posting through the handler keeps recorder callbacks from touching the views directly.
        if (handler == null) {
            return;
        }
        Message msg = new Message();
        msg.what = what;
        msg.arg1 = arg1;
        handler.sendMessage(msg);
    }

    /** Stops a recording in progress without keeping it and shows the idle button. */
    public void reset() {
        stopRecord(false);
    }

    public void setAudioRecorderListener(IAudioRecorderListener listener) {
        this.recorderListener = listener;
    }

    public void setCustomImage(boolean isCustomImage) {
        this.customImage = isCustomImage;
    }

    public void setIm(boolean isUseIm) {
        this.imEnabled = isUseIm;
    }

    public interface IAudioRecorderListener {
        /**
         * START is sent only after a successful start, and STOP after every finished stop task,
         * including discarded takes.
         */
        int AUDIO_RECORD_START = 11113;
        int AUDIO_RECORD_STOP = 11114;

        void onRecordEvent(int event);
    }

    public void setSendAudioBtnClickListener(ISendAudioBtnClickListener l) {
        this.sendListener = l;
    }

    public interface ISendAudioBtnClickListener {
        /**
         * Receives the file path and the whole seconds recorded, which is at least 1.
         */
        void onSendAudio(String afterSaveRecordFile, int recordTime);
    }

    /**
     * Detaches this view's callbacks from the shared manager; the next startRecord attaches them
     * again.
     */
    public void clearCallbacks() {
        if (audioFileManager != null) {
            audioFileManager.setMessageCallback(null);
            audioFileManager.setAmplitudeCallback(null);
        }
    }
}

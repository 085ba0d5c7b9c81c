/*
 * A press-and-hold button that records a voice clip. Pressing down checks permissions, shows a
 * status dialog and starts recording on an AsyncTask through the shared AudioFileManager. Dragging
 * outside the button switches the dialog to a cancel prompt. Lifting the finger stops recording
 * and either passes the file path and seconds to the send listener or deletes the file. The
 * manager's amplitude and timer callbacks are posted through a Handler to update the dialog. The
 * flags mRecording, mStopping, pressed, wasPressed and timeOut are shared by the touch handlers,
 * the tasks and the countdown.
 */
package com.fz.module.minivideo.common.ui;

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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.common.AudioFileManager;
import com.fz.module.minivideo.common.IAudioAmplitudeCallback;
import com.fz.module.minivideo.common.IAudioMesageCallback;
import com.fz.module.minivideo.utils.MiniVideoUtils;
import com.fz.module.service.service.UserService;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * 语音录音的View
 */
public class AudioRecorderView extends AppCompatButton {
    /**
     * Receives STATE_RECORD_STARTED only when the start task's recording call succeeds, and
     * STATE_RECORD_STOPPED at the end of every stop task, whatever that task decided.
     */
    public interface IAudioRecorderListener {
        void onRecorderStateChanged(int state);
    }

    /**
     * Called only by a stop that was asked to upload, when at least one second was recorded and
     * the file exists with a non-zero length. The duration is the manager's getRecordSeconds().
     */
    public interface ISendAudioBtnClickListener {
        void onSendAudio(String audioPath, int duration);
    }

    /**
     * Notified at the very start of startRecord, before any earlier task is cancelled or a new one
     * is launched.
     */
    public interface RecordListener {
        void onRecordStart();
    }

    //音量变化消息
    private static final int MSG_AUDIO_AMPLITUDE = 11111;
    //录音计时消息
    private static final int MSG_AUDIO_TIME = 11112;
    //录音成功开始
    private static final int STATE_RECORD_STARTED = 11113;
    //录音已停止
    private static final int STATE_RECORD_STOPPED = 11114;

    //是否在录制
    private boolean mRecording = false;
    //是否正在停止录制
    private boolean mStopping = false;
    /**
     * 上一次的按下状态
     */
    private boolean wasPressed = false;
    /**
     * 手指当前是否按下
     */
    private boolean pressed = false;
    //手指当前是否超时按下
    private boolean timeOut = false;
    //是否为IM录音
    private boolean mIsFromIM = false;
    //Dialog,用于提示录音
    private Dialog mRecordDialog;
    private AudioFileManager mAudioFileManager; //音频管理器
    /**
     * The most recent start task. startRecord cancels it if it has not finished, and onPressUp
     * cancels it on every lift.
     */
    private AsyncTask mRecordTask; //task
    //录音监听
    private IAudioRecorderListener mRecorderListener;
    private RecordListener mRecordListener;
    /**
     * Written on the background thread by each start task. Each stop task later reads it to find,
     * send or delete the file, so it always refers to the latest start.
     */
    private String mRecordPath;
    //标识是否已经初始化了
    private boolean mInitialized = false;
    //按钮监听
    private ISendAudioBtnClickListener mSendBtnListener;
    private ImageView imgRecordStatus;
    private TextView tvRecordStatus;
    private UserService userService;
    /**
     * Both callbacks are registered on the manager each time recording starts. release() clears
     * them so the shared manager stops calling into this view.
     */
    private IAudioAmplitudeCallback amplitudeCallback = amplitude -> onAmplitudeChanged(amplitude);
    private IAudioMesageCallback messageCallback = (responseCode, amplitude) -> onAudioMessage(responseCode, amplitude);
    /**
     * A Handler built without a Looper uses the looper of the thread that constructs the view. UI
     * updates from the callbacks therefore run on that thread.
     */
    private Handler handler = new Handler(msg -> handleMessage(msg));

    public AudioRecorderView(Context context) {
        super(context);
        init();
    }

    public AudioRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AudioRecorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    //音量改变
    private void onAmplitudeChanged(final int amplitude) {
        // While the finger is outside the button or lifted, amplitude updates are dropped so the
        // dialog keeps its cancel or short-time image.
        if (!pressed) {
            return;
        }

        sendUiMessage(MSG_AUDIO_AMPLITUDE, amplitude);
    }

    //计时消息
    private void onAudioMessage(final int responseCode, final int amplitude) {
        if (!pressed) {
            return;
        }
        // The value passed as amplitude is forwarded as the countdown tick, and responseCode is
        // not used.
        sendUiMessage(MSG_AUDIO_TIME, amplitude);
    }

    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_AUDIO_AMPLITUDE:
                updateLevel(msg.arg1);
                break;
            case MSG_AUDIO_TIME:
                onCountdown(msg.arg1);
                break;
        }
        return false;
    }

    //显示取消录音
    private void showCancelState() {
        // Image levels used by this view: 9 for cancel, 1 for too short, 2 for recording and
        // countdown, and amplitude + 1 while the volume changes.
        imgRecordStatus.setImageLevel(9);
        tvRecordStatus.setText(R.string.module_minivideo_recording_cancel);
        setText(R.string.module_minivideo_press_to_speak);
    }

    //显示录音时间太短
    private void showShortState() {
        imgRecordStatus.setImageLevel(1);
        tvRecordStatus.setText(R.string.module_minivideo_speak_time_short);
        setText(R.string.module_minivideo_press_to_speak);
    }

    //重置按钮文字并隐藏录音dialog
    private void resetState() {
        setText(R.string.module_minivideo_press_to_speak);
        if (this.mRecordDialog != null) {
            this.mRecordDialog.dismiss();
        }
    }

    //显示正在录制
    private void showRecordingState() {
        imgRecordStatus.setImageLevel(2);
        tvRecordStatus.setTextColor(getResources().getColor(R.color.c3));
        tvRecordStatus.setText(R.string.module_minivideo_recording_now);
        setText(R.string.module_minivideo_recording_now2);
        // Setting both flags to true means onPressMove sees no change until the finger actually
        // leaves the button.
        pressed = true;
        wasPressed = true;
    }

    //开始录音
    private void startRecord() {
        if (mRecordListener != null) {
            mRecordListener.onRecordStart();
        }
        //在录音之前，先停止之前录音的task
        if (!MiniVideoUtils.isTaskFinished(mRecordTask)) {
            MiniVideoUtils.cancelTask(mRecordTask);
        }
        mRecordTask = new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // mRecording stays true from here until onPostExecute or onCancelled. onPressUp
                // reads it to tell a lift that came while recording was still starting.
                mRecording = true;
            }

            @Override
            protected Boolean doInBackground(Void... voids) {
                // Returning false skips the started notification but still clears mRecording in
                // onPostExecute.
                if (mAudioFileManager == null) {
                    return false;
                }

                // 获取保存录音的路径
                Calendar cal = Calendar.getInstance();
                long timeStamp = cal.getTimeInMillis();
                StringBuilder builder = new StringBuilder();
                // Builds a name like formatDate(ts)_uid_ts.amr from one timestamp. userService
                // must already be set through setUserService.
                builder.append(MiniVideoUtils.formatDate(timeStamp))
                        .append("_")
                        .append(userService.getUid())
                        .append("_").append(timeStamp)
                        .append(".amr");

                mRecordPath = MiniVideoUtils.getCachePath(getContext()) + "/" + builder.toString();

                if (mRecordPath == null || mRecordPath.isEmpty()) { //如果mRecordPath是空的话，是不能进行录制的
                    FZLogger.e("AudioRecorderView", "startRecord mRecordPath == null");
                    return false;
                }

                mAudioFileManager.setAmplitudeCallback(amplitudeCallback);
                mAudioFileManager.setMessageCallback(messageCallback);

                // The IM flag set by setIm is passed to the manager here.
                if (!mAudioFileManager.startRecording(mRecordPath, mIsFromIM)) { //开启录音
                    //如果录音不成功，则返回false
                    return false;
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                if (aBoolean) {
                    if (mRecorderListener != null) {
                        mRecorderListener.onRecorderStateChanged(STATE_RECORD_STARTED);//成功进行录音
                    }
                }
                // Cleared whatever the result, so a failed start does not block the next press.
                mRecording = false;
            }

            @Override
            protected void onCancelled() {
                mRecording = false;
                super.onCancelled();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The manager is stopped on a background thread. onPreExecute and onPostExecute decide on the
     * UI side what happens to the file. When upload is false, the file is always discarded.
     */
    private void stopRecord(final boolean upload) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected void onPreExecute() {
                FZLogger.e("AudioRecorderView", "stopRecord onPreExecute");
                mStopping = true; //结束录制
                // The length is checked before stopping so the too-short prompt shows while the
                // stop runs. It is checked again after the stop to choose the outcome.
                if (mAudioFileManager.getRecordSeconds() < 1) { //小于录制的时间
                    showShortState(); //显示时间太短
                }
            }

            @Override
            protected Boolean doInBackground(Void... voids) {
                FZLogger.e("AudioRecorderView", "stopRecord doInBackground ");
                if (mAudioFileManager != null) {
                    mAudioFileManager.stopRecording();
                }
                return true;
            }

            //录音结束，通过mRecordPath得到录音文件
            @Override
            protected void onPostExecute(Boolean aBoolean) {
                FZLogger.e("AudioRecorderView", "stopRecord onPostExecute result " + aBoolean);
                resetState();
                // Example: 0 recorded seconds, or upload false, deletes the file. 3 seconds with
                // upload true and a non-empty file calls onSendAudio(path, 3).
                if (mAudioFileManager.getRecordSeconds() < 1 || !upload) {
                    FZLogger.info("AudioRecorderView", "stopRecord 录音成功时,录音时间小于1秒......");
                    deleteRecordFile();
                } else {
                    File file = new File(mRecordPath);
                    // A missing or zero-byte file is treated as a failed recording: a toast is
                    // shown and the file is removed instead of sent.
                    if (!file.exists() || file.length() < 1) {
                        ToastUtils.show("录音失败，请重试");
                        deleteRecordFileOnError();
                    } else {
                        if (mSendBtnListener != null) {
                            mSendBtnListener.onSendAudio(mRecordPath, mAudioFileManager.getRecordSeconds());
                        }
                    }
                }
                // Reached on every path, so mStopping is always released and listeners always
                // learn that recording stopped.
                mStopping = false;
                if (mRecorderListener != null) {
                    mRecorderListener.onRecorderStateChanged(STATE_RECORD_STOPPED);
                }
            }

            private void deleteRecordFile() {
                // The delete runs on its own executor thread so file I/O stays off the thread
                // running onPostExecute.
                Executors.newCachedThreadPool().execute(() -> {
                    new File(mRecordPath).delete();
                });
            }

            private void deleteRecordFileOnError() {
                Executors.newCachedThreadPool().execute(() -> {
                    new File(mRecordPath).delete();
                });
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private View createDialogView() {
        // Stores the dialog's image and text views. Every show*State method, updateLevel and
        // onCountdown use them, so the dialog must be built first, as init does.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_minivideo_dialog_audio_record, null);
        imgRecordStatus = (ImageView) view.findViewById(R.id.imgRecordStatus);
        tvRecordStatus = (TextView) view.findViewById(R.id.tvRecordStatus);
        return view;
    }

    private void updateLevel(int level) {
        if (!pressed) {
            return;
        }
        // The amplitude is shifted by one, so an amplitude of 0 shows level 1.
        imgRecordStatus.setImageLevel(level + 1);//更新声音
    }

    //-----------------触摸事件 开始-----------------

    private void onPressDown(MotionEvent event) {

        //检测权限
        if (checkPermissions(getContext())) { //true 不能录制
            // Returning here leaves the state, the dialog and the recording untouched. After
            // granting, the user has to press again.
            return;
        }

        //先终止播放
        if (AudioFileManager.getInstance().playing) {
            // Playback through the same singleton manager is stopped before recording begins.
            AudioFileManager.getInstance().stopPlaying();
        }

        timeOut = false;
        // Setting pressed before startRecord means the first amplitude and timer callbacks are not
        // dropped. Clearing timeOut lets a new press be handled after an earlier timeout.
        showRecordingState();
        mRecordDialog.show();
        // If an earlier start task is still running, it is reused instead of starting another.
        if (!mRecording) {
            startRecord();//开始录音
        }
        setPressed(true);
    }

    private void onPressMove(MotionEvent event) {
        // The flags differ here after onCountdown has cleared pressed. Further moves in that
        // gesture only keep the pressed look and no longer switch between recording and cancel
        // states.
        if (pressed != wasPressed) {
            setPressed(true);
            setBackgroundResource(R.drawable.module_minivideo_btn_bg_c7_normal);
            return;
        }

        pressed = isInsideView(event);
        // The dialog changes only on a transition, for example inside→outside shows cancel once,
        // not on every move event.
        if (isStateChanged()) {
            if (pressed) {
                showRecordingState(); //显示正在录制
            } else {
                showCancelState(); //显示取消录制
            }
            wasPressed = pressed;
        }
        setPressed(true);
    }

    //cancel 为 true 时取消发送
    private void onPressUp(MotionEvent event, boolean cancel) {
        // Saved before it is cleared so we still know whether the start task was unfinished when
        // the finger lifted.
        boolean starting = mRecording;
        if (mRecordTask != null) { //取消正在启动录音的task
            // cancel(true) triggers onCancelled only for a task that has not finished yet.
            // mRecording is forced false here in any case.
            mRecordTask.cancel(true);
            mRecording = false;
        }

        if (timeOut) { //如果已经超时，不再继续
            // A timeout has already stopped and sent the clip through onCountdown, so the lift
            // does nothing more.
            return;
        }

        //先看是否可以取消发送
        if (starting) {
            // A lift while recording is still starting counts as too short and is stopped without
            // sending.
            showShortState();
            stopRecord(false);
        } else {
            // Lifts are ignored while an earlier stop task is still running.
            if (!mStopping) {
                // ACTION_CANCEL, or a lift outside the button, discards the clip. A lift inside
                // the button sends it.
                if (!isInsideView(event) || cancel) {
                    stopRecord(false);
                } else {
                    stopRecord(true);
                }
            }
        }

        pressed = false;
        setPressed(false);
    }

    //录制超时
    private void onCountdown(int tick) {
        // The timer ticks up and the dialog shows 10 - tick, for example tick 7 shows "3s". Tick
        // 10 stops and sends as if the finger had lifted, then sets timeOut so the real lift is
        // ignored.
        if (tick == 10) {
            stopRecord(true);
            pressed = false;
            setPressed(false);
            setBackgroundResource(R.drawable.module_minivideo_btn_bg_c7_normal);
            timeOut = true;
            ToastUtils.show(R.string.module_minivideo_talk_out_time);
        }
        // Runs on every tick, including tick 10, so the dialog ends on "0s".
        imgRecordStatus.setImageLevel(2);
        tvRecordStatus.setText((10 - tick) + "s");
    }

    /**
     * 基本的初始化方式 1.获得AudioManager 2.初始化dialog
     */
    private void init() {
        // Each constructor calls init. The guard keeps the manager lookup and dialog creation to a
        // single run.
        if (mInitialized) {
            return;
        }
        mInitialized = true;
        //获得语音播放管理器
        mAudioFileManager = AudioFileManager.getInstance();
        ensureDialog();
    }

    private void ensureDialog() {
        // The dialog is created only once and is reused for every press. Touches outside it do not
        // close it.
        if (mRecordDialog == null) { //创建录音的dialog
            mRecordDialog = new Dialog(getContext(), R.style.module_minivideo_RecordDialogStyle);
            mRecordDialog.setCanceledOnTouchOutside(false);
            mRecordDialog.setContentView(createDialogView()); //dialog中的状态
            Window dialogWindow = mRecordDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The window is 145dp wide, converted to pixels for this display, and its height wraps
            // the content.
            lp.width = FZUtils.dip2px(getContext(), 145);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mRecordDialog.getWindow().setAttributes(lp);
        }
    }

    /**
     * 判断按下状态是否发生了变化
     *
     * @return true, false
     */
    private boolean isStateChanged() {
        return pressed != wasPressed;
    }

    private boolean isInsideView(MotionEvent event) {
        if (event == null) {
            return false;
        }
        // A point on any edge of the view, or beyond it, counts as outside.
        return event.getX() > 0 && event.getY() > 0
                && event.getX() < getWidth() && event.getY() < getHeight();
    }

    /**
     * Only detaches the callbacks from the shared manager. It does not stop a recording or dismiss
     * the dialog.
     */
    public void release() {
        if (mAudioFileManager != null) {
            mAudioFileManager.setMessageCallback(null);
            mAudioFileManager.setAmplitudeCallback(null);
        }
    }

    //------权限相关
    public boolean checkPermissions(Context context) {
        // Asks for both microphone and external-storage permission. The listener bodies are empty,
        // so a grant does not start recording by itself.
        List<FZPermissionItem> permissions = new ArrayList<>();
        permissions.add(new FZPermissionItem(Manifest.permission.RECORD_AUDIO));
        permissions.add(new FZPermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE));

        return FZPermissionUtils.getInstance().requestPermissions(context, permissions, new FZSimplePermissionListener() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied() {

            }
        });
    }

    //--------------消息------------

    protected void sendUiMessage(int what, int value) {
        if (handler == null) {
            return;
        }
        // arg1 carries the amplitude or tick to handleMessage, which reads it back by msg.what.
        Message uiMessage = new Message();
        uiMessage.what = what;
        uiMessage.arg1 = value;
        handler.sendMessage(uiMessage);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onPressDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onPressMove(event);
                break;
            case MotionEvent.ACTION_UP:
                onPressUp(event, false); //false 结束录制
                break;
            case MotionEvent.ACTION_CANCEL:
                onPressUp(event, true); //true 录制取消发送
                break;
        }
        // Every event is consumed. Otherwise, after ACTION_DOWN the view would not receive the
        // MOVE, UP and CANCEL events that drive recording.
        return true;
    }

    public void setAudioRecorderListener(IAudioRecorderListener audioRecorderListener) {
        mRecorderListener = audioRecorderListener;
    }

    /**
     * Read by the next start task when it calls startRecording.
     */
    public void setIm(boolean im) {
        mIsFromIM = im;
    }

    public void setRecordListener(RecordListener recordListener) {
        mRecordListener = recordListener;
    }

    public void setSendAudioBtnClickListener(ISendAudioBtnClickListener listener) {
        this.mSendBtnListener = listener;
    }

    /**
     * Must be called before the first press, because the start task puts this service's uid into
     * the file name.
     */
    public void setUserService(UserService userService) {
        this.userService = userService;
    }


}

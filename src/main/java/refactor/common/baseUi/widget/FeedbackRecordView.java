/*
 * Hold-to-record widget that captures 16 kHz mono 16-bit PCM from dubService into recordPath while
 * the finger is down, with a 200 ms timer that counts elapsedMs, reports a random wave level and
 * stops capture at 60 s. Releasing inside the view after more than 1000 ms swaps the record prompt
 * for play, close, duration and progress views and disables touch. Close swaps the views back and
 * re-enables touch. setDependencies must run before any touch or click, since it supplies the
 * listener, dubService and compositeDisposable and injects mTrackService. The owner calls release
 * to stop capture and free dubService.
 */
package refactor.common.baseUi.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.dub.AudioData;
import com.fz.lib.dub.DubService;
import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.module.dub.DataInjection;
import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class FeedbackRecordView extends FrameLayout implements View.OnClickListener {
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    private FeedbackRecordListener listener;
    private DubService dubService;
    private CompositeDisposable compositeDisposable;
    private TextView recordText;
    private ImageView playImage;
    private ImageView closeImage;
    private View pointView;
    private ProgressBar progressBar;
    private TextView durationText;
    private FileOutputStream outputStream;
    private Disposable timerDisposable;
    /**
     * Grows by 200 per timer tick rather than from wall time, and is reset to 0 at each start;
     * playback divides by it, so 2500 ms into a 5000 ms clip gives progress 50.
     */
    private int elapsedMs; // 已录时长
    /**
     * Set true on ACTION_DOWN and updated on ACTION_MOVE, so onWaveChanged receives false for
     * drawing until the finger leaves the view.
     */
    private boolean touchInside; // 手指是否在View内
    /**
     * Fixed file in the disk cache dir; each new recording truncates and overwrites it, and it
     * stays null in edit mode.
     */
    private String recordPath;
    /**
     * Turns elapsedMs, wrapped as a Date, into the minutes:seconds label shown after a recording.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss", Locale.CHINESE);
    /**
     * Set on play and cleared only in the playback stream's onError or onComplete, so a second
     * click while playing only calls dubService.release().
     */
    private boolean playing; // 正在播放录音

    public FeedbackRecordView(Context context) {
        super(context);
        initView(context);
    }

    public FeedbackRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FeedbackRecordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    @Override
    public void onClick(View v) {
        if (playImage == v) {
            if (playing) {
                dubService.release();
            } else {
                playing = true;
                playImage.setImageResource(R.drawable.ic_suggest_record_pause);
                BaseSchedulerProvider schedulerProvider = DataInjection.provideSchedulerProvider();
                final long startTime = System.currentTimeMillis();
                // Plays back with the same 16000 Hz, mono, 16-bit format that recordAudio uses,
                // reading on the io scheduler and updating views on the ui scheduler.
                dubService.playPcmFile(recordPath, 16000, AudioFormat.CHANNEL_OUT_MONO,
                        AudioFormat.ENCODING_PCM_16BIT)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(new Observer<AudioData>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Kept so that whoever owns compositeDisposable can end playback
                                // by clearing it.
                                compositeDisposable.add(d);
                            }

                            @Override
                            public void onNext(AudioData audioData) {
                                // Progress comes from wall time since the click divided by the
                                // recorded duration, not from bytes played; the multiply by 100
                                // happens in long arithmetic before the division.
                                int percent = (int) (100 * (System.currentTimeMillis() - startTime) /
                                        elapsedMs);
                                progressBar.setProgress(percent);
                            }

                            @Override
                            public void onError(Throwable e) {
                                playing = false;
                                playImage.setImageResource(R.drawable.ic_suggest_record_play);
                                progressBar.setProgress(0);
                            }

                            @Override
                            public void onComplete() {
                                playing = false;
                                playImage.setImageResource(R.drawable.ic_suggest_record_play);
                                progressBar.setProgress(0);
                            }
                        });
            }
        } else if (closeImage == v) {
            // Stops any playback and returns to record mode; the file at recordPath stays in place
            // until the next recording overwrites it.
            dubService.release();
            closeImage.setVisibility(GONE);
            playImage.setVisibility(GONE);
            durationText.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            pointView.setVisibility(GONE);
            recordText.setVisibility(VISIBLE);
            // Re-enables touch, which ACTION_UP turned off when it showed the playback controls.
            setEnabled(true);
            listener.onRecordReset();
        }

    }

    /**
     * Works in screen coordinates from getLocationOnScreen so the result can be compared with
     * getRawX/getRawY; points on the edges count as inside, and a null view is never inside.
     */
    private boolean isPointInView(View v, int x, int y) {
        if (v == null) {
            return false;
        } else {
            int[] l = new int[2];
            v.getLocationOnScreen(l);
            int left = l[0];
            int top = l[1];
            int right = left + v.getMeasuredWidth();
            int bottom = top + v.getMeasuredHeight();
            return x >= left && x <= right && y >= top && y <= bottom;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While disabled, which is the playback mode, every touch is consumed and ignored, so a
        // finished clip can't be recorded over until close.
        if (!isEnabled()) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                touchInside = true;
                listener.onRecordStart();
                // Initial wave level: nextInt(6)+2 yields a value from 2 to 7, reported at time 0.
                listener.onWaveChanged(false, new Random().nextInt(6) + 2, 0);
                startRecording();
                recordText.setText(R.string.release_stop_record);
                break;
            case MotionEvent.ACTION_MOVE:
                // Only updates touchInside; each timer tick then passes it on to the listener.
                touchInside = isPointInView(FeedbackRecordView.this, (int) event.getRawX(),
                        (int) event.getRawY());
                break;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                // Stops the timer before elapsedMs is read below, so no further tick can change
                // it.
                stopRecording();
                boolean inside = isPointInView(FeedbackRecordView.this, (int) event.getRawX(),
                        (int) event.getRawY());
                // Called on every release, including short or outside releases that leave the view
                // in record mode.
                listener.onRecordSaved(recordPath);
                recordText.setText(R.string.press_record_feedback);
                // Example: a release inside the view after 1200 ms shows the playback controls;
                // after 800 ms, or outside the view, the record prompt stays.
                if (inside && elapsedMs > 1000) {
                    recordText.setVisibility(GONE);
                    playImage.setVisibility(VISIBLE);
                    closeImage.setVisibility(VISIBLE);
                    pointView.setVisibility(VISIBLE);
                    durationText.setVisibility(VISIBLE);
                    durationText.setText(timeFormat.format(new Date(elapsedMs)));
                    progressBar.setVisibility(VISIBLE);
                    // Disabling makes onTouchEvent ignore touches until close calls
                    // setEnabled(true).
                    setEnabled(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture stops and saves but never switches to playback mode.
                setPressed(false);
                stopRecording();
                listener.onRecordSaved(recordPath);
                recordText.setText(R.string.press_record_feedback);
                break;
        }
        return true;
    }

    /**
     * Runs on the ui scheduler for each interval tick; the first tick fires at once, so the first
     * report already carries elapsedMs 200.
     */
    private void onTimerTick(Long aLong) throws Exception {
        elapsedMs += 200;
        listener.onWaveChanged(!touchInside, new Random().nextInt(6) + 2, elapsedMs);
        // At 60000 ms, the 300th tick, recording stops by itself; the view stays in record mode
        // and the later ACTION_UP still runs its usual handling.
        if (elapsedMs >= 60_000) {
            stopRecording();
            setPressed(false);
            listener.onRecordSaved(recordPath);
        }
    }

    /**
     * Asks for record-audio and external-storage write permissions; both callbacks are empty, and
     * startRecording aborts whenever this returns true.
     */
    private boolean requestPermissions(Context context) {
        List<FZPermissionItem> permissionItems = new ArrayList<>();
        FZPermissionItem recordPermission = new FZPermissionItem("android.permission.RECORD_AUDIO");
        FZPermissionItem writePermission = new FZPermissionItem("android.permission.WRITE_EXTERNAL_STORAGE");
        permissionItems.add(recordPermission);
        permissionItems.add(writePermission);
        return FZPermissionUtils.getInstance().requestPermissionList(permissionItems, new FZSimplePermissionListener() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied() {

            }
        });
    }

    private void startRecording() {
        if (requestPermissions(getContext())) {
            return;
        }
        // Reset before the file opens, so if opening fails elapsedMs is left at 0 and no timer
        // starts.
        elapsedMs = 0;
        BaseSchedulerProvider schedulerProvider = DataInjection.provideSchedulerProvider();
        try {
            // Opening the stream truncates any previous recording at recordPath.
            outputStream = new FileOutputStream(recordPath);
        } catch (FileNotFoundException e) {
            mTrackService.reportError(e);
            return;
        }
        // The subscription from this capture is not kept; stopRecording relies on
        // dubService.reset() rather than a disposable to end it.
        dubService.recordAudio(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new Observer<AudioData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AudioData audioData) {
                        try {
                            // Chunks arrive on the ui scheduler and are appended raw, giving a
                            // headerless PCM file that playPcmFile later reads back.
                            outputStream.write(audioData.getData(), 0, audioData.getLength());
                        } catch (IOException e) {
                            mTrackService.reportError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mTrackService.reportError(e);
                        // On capture failure the timer is stopped so elapsedMs stops growing, and
                        // elapsedMs is then reset to 0.
                        if (timerDisposable != null && !timerDisposable.isDisposed()) {
                            timerDisposable.dispose();
                            elapsedMs = 0;
                        }
                        try {
                            outputStream.close();
                        } catch (IOException error) {
                            mTrackService.reportError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            mTrackService.reportError(e);
                        }
                    }
                });
        // Ticks every 200 ms starting at 0; onBackpressureDrop discards ticks the ui side can't
        // keep up with, so elapsedMs counts handled ticks rather than real time.
        timerDisposable = Flowable.interval(0L, 200L, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui())
                .doOnNext(this::onTimerTick)
                .subscribe();
    }

    private void stopRecording() {
        // Null only until the first timer has been created.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        dubService.reset();
    }

    public void release() {
        // Teardown path: stops the timer and capture before releasing dubService.
        stopRecording();
        dubService.release();
    }

    public void initView(Context mContext) {
        // Skipped in layout preview, where recordPath stays null.
        if (!isInEditMode()) {
            recordPath = FZAppUtils.getDiskCacheDirPath(mContext) + "/feedback.pcm";
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_feedback_record, this, false);
        // -1, -1 is MATCH_PARENT for both width and height.
        addView(view, -1, -1);
        recordText = view.findViewById(R.id.tv_record);
        playImage = view.findViewById(R.id.img_record_play);
        closeImage = view.findViewById(R.id.img_record_close);
        pointView = view.findViewById(R.id.view_record_point);
        progressBar = view.findViewById(R.id.pb_record);
        durationText = view.findViewById(R.id.tv_record_duration);
        playImage.setOnClickListener(this);
        closeImage.setOnClickListener(this);
    }

    public void setDependencies(FeedbackRecordListener listener, DubService dubService,
                                CompositeDisposable compositeDisposable) {
        this.listener = listener;
        this.dubService = dubService;
        this.compositeDisposable = compositeDisposable;
        // Fills mTrackService, which startRecording needs to report errors, so this call must come
        // before the first touch.
        Router.getInstance().inject(this);
    }

    /**
     * Callbacks come from the touch and click handlers, and from timer ticks and stream events
     * observed on schedulerProvider.ui().
     */
    public interface FeedbackRecordListener {
        /**
         * 录音开始
         */
        void onRecordStart();

        /**
         * 录音音量变化
         *
         * @param drawing   手指是否已移出View
         * @param amplitude 音量
         * @param timeMs    开始录到现在的时长
         */
        void onWaveChanged(boolean drawing, int amplitude, int timeMs);

        /**
         * 录音保存
         */
        void onRecordSaved(String path);

        /**
         * 重新录音
         */
        void onRecordReset();
    }
}

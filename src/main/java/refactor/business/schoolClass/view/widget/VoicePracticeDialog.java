/*
 * Lets a learner practise a list of words one horizontal page at a time. setWords builds one
 * practice item per word and requests a translation for each; the translations arrive in
 * onTranslated and are appended to the adapter. The adapter's record callbacks start and stop a
 * FZRecorder take around a grade engine word session, and the engine's result becomes the score of
 * the item whose take was submitted. The adapter's play callbacks drive one lazily created
 * MediaPlayer, and an Rx timer pauses it after a requested duration. Every dismissal destroys the
 * engine, cancels the timer and releases the player.
 */
package refactor.business.schoolClass.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeStartConfig;
import com.fz.lib.logger.FZLogger;
import com.fz.peiyin.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import refactor.business.FZPreferenceHelper;
import refactor.business.learn.report.AudioPlayListener;
import refactor.business.learn.report.AudioStopListener;
import refactor.business.login.model.FZUser;
import refactor.business.schoolClass.model.bean.FZStudentTaskDetailBean;
import refactor.business.schoolClass.model.bean.FZVoicePracticeBean;
import refactor.business.schoolClass.utils.FZFilePathHelper;
import refactor.business.schoolClass.view.adapter.FZVoicePractceAdapter;
import refactor.common.translate.FZMyTranslateBean;
import refactor.common.translate.FZMyTranslateRequest;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.GradeEngineHelper;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Bottom sheet that pages horizontally through practice words, one item at a time. For each word
 * it records the voice and has the grade engine score it, and it plays audio through one shared
 * MediaPlayer. It registers itself as the translation callback so that lookups started in setWords
 * arrive in onTranslated.
 */
public class VoicePracticeDialog extends Dialog implements FZMyTranslateRequest.FZTranslateRequestCallBack {
    /**
     * Index of the item whose record button was last pressed. Volume updates and onStopRecord work
     * on this item.
     */
    private int position;
    /**
     * Set just before a file is handed to writeAudio and read when a result arrives, so a score
     * lands on the submitted item even if position has moved on.
     */
    private int gradePosition;//送评录音对应的位置
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper;
    private FZVoicePractceAdapter adapter;
    /**
     * The list handed to the adapter by setWords, which clears and refills it on each call.
     */
    private List<FZVoicePracticeBean> voiceBeans = new ArrayList<>();
    /**
     * Collects every translation received, in arrival order, across all setWords calls, and is
     * passed whole to the adapter each time.
     */
    private List<FZMyTranslateBean> translateBeans = new ArrayList<>();
    private RelativeLayout rootLayout;
    private FZRecorder recorder;
    private GradeEngine gradeEngine;
    private MediaPlayer mediaPlayer;
    /**
     * A request for the same path skips reset and prepare and only seeks and starts.
     */
    private String currentAudioPath;  //当前播放音频路径
    private Subscription progressSubscription;//音视频播放计时
    /**
     * Belongs to the most recent playAudio call; it is told when that playback pauses, completes,
     * fails or is replaced.
     */
    private AudioStopListener stopListener;//音视频暂停监听
    /**
     * Also read by the ten-second timer to check that the take it was started for is still the
     * current one.
     */
    private String recordPath;//录音存储路径
    private Activity activity;
    private AudioPlayListener playListener;

    public VoicePracticeDialog(Activity context) {
        super(context, R.style.BottomDialog);
        setContentView(R.layout.dialog_recycler);
        activity = context;
        // The window gets full width and full screen height, anchored at the bottom.
        final Window window = getWindow();
        final WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = FZScreenUtils.getScreenHeight(getContext());
        window.setAttributes(attr);
        window.setGravity(Gravity.BOTTOM);
        onWindowAttributesChanged(attr);
        setCanceledOnTouchOutside(true);
        FZMyTranslateRequest.getInstance().setCallBack(this);
        // initViews must run before bindListeners, because the listeners attach to the adapter,
        // recorder and grade engine that it creates.
        initViews();
        bindListeners();
        // releaseEngine runs on every dismissal, whether from the root tap, the finish callback or
        // a touch outside.
        setOnDismissListener(this::releaseEngine);
    }

    private void bindListeners() {
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        adapter.setRecordListener(new FZVoicePractceAdapter.OnRecordListener() {
            @Override
            public void onStartRecord(String word, int pos) {
                // The item is flagged as recording and the file is named by the current time in
                // the audio directory. A grade session is opened for the word before recording
                // starts. The byte callback is empty, so the audio reaches the engine only when
                // writeAudio submits the finished file.
                position = pos;
                adapter.practiceBeans.get(position).isRecording = true;
                adapter.notifyItemChanged(position);
                recordPath = FZFilePathHelper.getAudioDir() + "/" + System.currentTimeMillis() + ".wav";
                gradeEngine.startWord(word, new GradeStartConfig());
                recorder.startRecord(recordPath, new FZRecorder.Callback() {
                    @Override
                    public void run(byte[] bytes, int len) {
                    }
                });
                // Ten-second cap. The isRecording and path checks let only one of this take's
                // timer and a manual stop stop the recorder and submit the file.
                final String takePath = recordPath;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(recorder.isRecording() && takePath.equals(recordPath)) {
                            recorder.stopRecord();
                            gradePosition = position;
                            gradeEngine.writeAudio(recordPath);
                        }
                    }
                }, 10000);//超过10秒停止录音
            }

            @Override
            public void onStopRecord(int view_pos) {
                // view_pos is ignored and the stored position is used. The flag is cleared in
                // every case, but the file is submitted only while the recorder is still running,
                // so a stop after the timer has fired does not submit it twice.
                adapter.practiceBeans.get(position).isRecording = false;
                adapter.notifyItemChanged(position);
                if(recorder.isRecording()) {
                    recorder.stopRecord();
                    gradePosition = position;
                    gradeEngine.writeAudio(recordPath);
                }
            }

            @Override
            public void onFinishPractice() {
                dismiss();
            }
        });
        recorder.setVolumeChangeListener(new FZRecorder.OnVolumeChangeListener() {//音量大小
            @Override
            public void onVolumeChanged(double DBValue) {
                // A value of 45 becomes a wave volume of 0.45. The bean fields are written on the
                // calling thread, and only the notify is posted to the UI thread.
                FZVoicePracticeBean practiceBean = adapter.practiceBeans.get(position);
                practiceBean.showWaveView = true;
                practiceBean.volumeValue = (float) (DBValue * 1.0 / 100);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyItemChanged(position);
                    }
                });
            }
        });
        // onError does nothing, so an item whose grading fails keeps its previous score.
        gradeEngine.setResultListener(new GradeEngine.ResultListener() {
                        @Override
                        public void onResult(GradeResult gradeResult, int i) {
                            // The score is stored as text, so 87 becomes "87". It goes to
                            // the item whose take was submitted for grading.
                            final int gradedPos = gradePosition;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.practiceBeans.get(gradedPos).score = gradeResult.getTotalScore() + "";
                                    adapter.notifyItemChanged(gradedPos);
                                }
                            });
                        }

                        @Override
                        public void onError(int i, String s, int i1) {

                        }
                    });

        playListener = new AudioPlayListener() {
            @Override
            public void playAudio(String path, final int start, final int duration, final AudioStopListener stopListener) {
                // The player is created on first use. If something is already playing, it is
                // paused, the previous listener is told, and that listener's timer is cancelled
                // before the new request is handled.
                if(mediaPlayer == null) mediaPlayer = new MediaPlayer();
                if(mediaPlayer.isPlaying()){
                    mediaPlayer.pause();//需要先停止当前播放的路径
                    if(VoicePracticeDialog.this.stopListener != null){
                        VoicePracticeDialog.this.stopListener.onAudioStop();
                    }
                    if(progressSubscription != null)
                        progressSubscription.unsubscribe();
                }
                VoicePracticeDialog.this.stopListener = stopListener;
                // A new path is loaded synchronously with prepare and the completion listener is
                // installed; the same path goes straight to seeking and playing.
                if(currentAudioPath == null || !currentAudioPath.equals(path)){
                    currentAudioPath = path;
                    mediaPlayer.reset();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    try {
                        mediaPlayer.setDataSource(path);
                        mediaPlayer.prepare();
                        // This completion listener reports to the stopListener of the latest
                        // call, even when later calls replay the same path.
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                VoicePracticeDialog.this.stopListener.onAudioStop();
                            }
                        });
                        VoicePracticeDialog.this.playAudio(start, duration, stopListener);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Clearing the path makes the next request for this file retry the load
                        // instead of playing from a player that failed to prepare.
                        currentAudioPath = null;
                        stopListener.onAudioStop();
                    }
                }else {
                    VoicePracticeDialog.this.playAudio(start, duration, stopListener);
                }
            }

            @Override
            public void onPlayFinished() {
                if(mediaPlayer != null){
                    // This only pauses, so the loaded source stays prepared and a replay of the
                    // same path just seeks.
                    mediaPlayer.pause();
                }
            }
        };
        adapter.setAudioPlayListener(playListener);
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.voice_recycler);
        rootLayout = (RelativeLayout) findViewById(R.id.layout_root);
        adapter = new FZVoicePractceAdapter();
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        recorder = new FZRecorder();
        // The kind of grade engine comes from the stored dubbing grade preference.
        gradeEngine = GradeEngineHelper.createGradeEngine(activity, FZPreferenceHelper.getInstance().getDubGradeType());
    }

    private void releaseEngine(DialogInterface dialogInterface) {
        if (null != gradeEngine) gradeEngine.destroy();
        if (progressSubscription != null) progressSubscription.unsubscribe();
        // The player and path are cleared together, so a later play request builds a fresh player
        // and reloads its file.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            currentAudioPath = null;
        }
    }

    /**
     * Seeks to start in milliseconds and plays. With a positive duration, one value is emitted
     * after that delay, off the main thread, and handled on the main thread, where onCompleted
     * pauses playback and notifies the listener. For example, start 1200 with duration 800 plays
     * roughly 1.2 s to 2.0 s. A duration of zero or less plays to the end and relies on the
     * completion listener.
     */
    private void playAudio(int start, int duration, AudioStopListener stopListener) {
        mediaPlayer.seekTo(start);
        mediaPlayer.start();
        if(duration > 0) {
            progressSubscription = Observable.just(1).delay(duration, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<Integer>() {
                @Override
                public void onCompleted() {
                    // If the player has already been released, neither the pause nor the stop
                    // notice happens.
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()){
                            try {
                                mediaPlayer.pause();
                            }catch (IllegalStateException e){
                                e.printStackTrace();
                            }
                        }
                        stopListener.onAudioStop();
                    }
                }

                @Override
                public void onNext(Integer time) {

                }

                @Override
                public void onError(Throwable e) {

                }
            });
        }
    }

    @Override
    public void onTranslated(FZMyTranslateBean translation, String key) {
        FZLogger.e("查单词", translation.toString());
        translateBeans.add(translation);
        adapter.setTranslations(translateBeans);
        adapter.notifyDataSetChanged();
    }

    public void setWords(List<String> words) {
        // The old items are cleared and the view is refreshed first. Each word then gets a bean
        // holding only its text, and a dictionary lookup whose answer comes back through
        // onTranslated. An empty list clears the pages and skips the scroll.
        voiceBeans.clear();
        adapter.notifyDataSetChanged();
        FZVoicePracticeBean practiceBean;
        for (int i = 0; i < words.size(); i++) {
            practiceBean = new FZVoicePracticeBean();
            practiceBean.word = words.get(i);
            voiceBeans.add(practiceBean);
            FZMyTranslateRequest.getInstance().translate(words.get(i));//查词典
        }
        if(voiceBeans.size() > 0) recyclerView.scrollToPosition(0);
        adapter.setPracticeBeans(voiceBeans);
    }

    public void setTaskData(FZStudentTaskDetailBean taskDetailBean, FZUser user) {
        // The constructor always creates the adapter, so the null branch matters only if this is
        // reached before that.
        if(adapter == null) adapter = new FZVoicePractceAdapter();
        adapter.setTaskAndUser(taskDetailBean, user);
    }
}

/*
 * Shows a list anchored to the bottom of the screen and a third of its height, whose adapter asks
 * this dialog to play stretches of audio clips through one shared MediaPlayer. Each play request
 * pauses whatever is playing, tells the previous clip's stop listener and cancels any pending stop
 * timer. It then either reuses the already prepared file or loads the new path, and in both cases
 * seeks to the start offset and plays. A positive duration schedules a pause on the main thread
 * that many milliseconds later. dismiss releases the player and forgets the loaded path, so the
 * next request builds and prepares a new player.
 */
package refactor.business.schoolClass.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import refactor.business.learn.report.AudioPlayListener;
import refactor.business.learn.report.AudioStopListener;
import refactor.business.login.model.FZUser;
import refactor.business.main.soundRectifying.model.bean.FZPhoneticExplains;
import refactor.business.schoolClass.model.bean.FZStudentTaskDetailBean;
import refactor.business.schoolClass.view.adapter.CorrectSoundAdapter;
import refactor.common.utils.FZScreenUtils;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Bottom dialog listing phonetic explanations with audio playback.
 */

public class CorrectSoundDialog extends Dialog {
    private RecyclerView recyclerView;
    private CorrectSoundAdapter adapter;
    private LinearLayoutManager layoutManager;
    private Activity activity;
    private List<FZPhoneticExplains.ExplainsBean> explainsList;
    //logic
    private AudioPlayListener audioPlayListener;
    private AudioStopListener audioStopListener;
    /**
     * Path of the file currently prepared in mediaPlayer; it is null whenever no load has
     * succeeded, which forces the next request to load again.
     */
    private String currentAudioPath;
    private MediaPlayer mediaPlayer;
    /**
     * Timer for the current clip's timed stop; only one is kept, and each new request cancels the
     * previous one.
     */
    private Subscription playSubscription;

    public CorrectSoundDialog(Activity activity) {
        super(activity, R.style.BottomDialog);
        setContentView(R.layout.dialog_correct_sound);
        this.activity = activity;

        //UI
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // For example, a screen 1920 pixels tall gives a dialog 640 pixels tall.
        lp.height = FZScreenUtils.getScreenHeight(getContext())/3;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        this.onWindowAttributesChanged(lp);
        this.setCanceledOnTouchOutside(true);

        // The adapter must exist before setupAudioListener hands it the play listener, so this
        // order matters.
        initRecyclerView();
        setupAudioListener();
    }



    /**
     * listen click of play button
     */
    private void setupAudioListener() {
        audioPlayListener = new AudioPlayListener() {
            @Override
            public void playAudio(String path, int at, int duration, AudioStopListener audioStopListener) {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }
                // The listener being replaced is notified here, before the field is overwritten
                // below, so the old clip's UI can reset.
                if (mediaPlayer.isPlaying()) {
                    //stop
                    mediaPlayer.pause();
                    if (CorrectSoundDialog.this.audioStopListener != null) {
                        CorrectSoundDialog.this.audioStopListener.onAudioStop();
                    }
                }
                //  clear subscription
                if (playSubscription != null) {
                    playSubscription.unsubscribe();
                }
                CorrectSoundDialog.this.audioStopListener = audioStopListener;
                // When the path matches the prepared file, reset and prepare are skipped and
                // playback only seeks again, so replaying a clip is cheap.
                if (currentAudioPath != null && currentAudioPath.equals(path)) {
                    startPlayback(at, duration, audioStopListener);
                } else {
                    // Cleared before loading so that a failed setDataSource or prepare leaves no
                    // stale path; on IOException nothing plays and no stop listener is called.
                    currentAudioPath = null;
                    mediaPlayer.reset();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    try {
                        mediaPlayer.setDataSource(path);
                        mediaPlayer.prepare();
                        currentAudioPath = path;
                        // The completion listener is attached when a file is loaded and notifies
                        // the stop listener of the clip that is currently playing.
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                CorrectSoundDialog.this.audioStopListener.onAudioStop();
                            }
                        });
                        startPlayback(at, duration, audioStopListener);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPlayFinished() {
                // Only pauses; the prepared file and its path stay, so the next request for the
                // same path plays without reloading.
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
            }
        };
        adapter.setAudioPlayListener(audioPlayListener);
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_correct_sound);
        adapter = new CorrectSoundAdapter(activity, this);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Offsets are in milliseconds: at 1500 with duration 2000 seeks to 1.5 s and starts, then
     * about 2 s later pauses near 3.5 s and calls stopListener. A duration of 0 or less plays on
     * to the end, where the completion listener reports the stop.
     */
    private void startPlayback(final int at, int duration, final AudioStopListener stopListener) {
        mediaPlayer.seekTo(at);
        mediaPlayer.start();

        if (duration > 0) {
            playSubscription = Observable.just(1)
                    .delay(duration, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onCompleted() {
                            // A null player, released by dismiss, ends the callback without
                            // notifying anyone.
                            if (mediaPlayer == null) {
                                return;
                            }
                            if (mediaPlayer.isPlaying()) {
                                // pause can throw IllegalStateException in some player states; it
                                // is caught so the stop listener below is still called.
                                try {
                                    mediaPlayer.pause();
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                }
                            }
                            stopListener.onAudioStop();

                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }

                        @Override
                        public void onNext(Integer integer) {

                        }
                    });
        }
    }

    public CorrectSoundAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void dismiss() {
        // The pending timed stop is cancelled and the player released, so no audio keeps playing
        // after the dialog closes.
        super.dismiss();
        if (playSubscription != null) {
            playSubscription.unsubscribe();
            playSubscription = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        currentAudioPath = null;
    }


    public void setExplains(List<FZPhoneticExplains.ExplainsBean> explains) {
        this.explainsList = explains;
        adapter.setExplains(explains);
    }

    /**
     * Only the record's grade type and its list of not-mastered words are passed to the adapter.
     */
    public void setTaskDetail(FZStudentTaskDetailBean recordBean, FZUser user) {
        adapter.setGradeType(recordBean.evalue_type);
        adapter.setNotMasteredWords(recordBean.not_mastered_words_list);
    }
}

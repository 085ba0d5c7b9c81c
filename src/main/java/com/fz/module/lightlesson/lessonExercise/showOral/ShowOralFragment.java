/*
 * Runs an oral practice screen: a scripted dialog of teacher turns and learner recordings, shown
 * as a chat list. showOralData fills the header, prepares an optional video or a picture, and
 * plays the intro audio. When that audio reaches state 5, onStateChanged either starts the video,
 * whose end reaches onPlaybackFinished, or calls playNextDialog directly. The items list is both
 * the adapter data and the dialog cursor, because the next dialog entry is the one at index
 * items.size(). Once items reaches the dialog length, the retry and publish controls appear.
 */
package com.fz.module.lightlesson.lessonExercise.showOral;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioFormat;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.dub.AudioData;
import com.fz.lib.dub.DubService;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.refreshview.IPlaceHolderView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.common.ui.ErrorViewHolder;
import com.fz.module.lightlesson.common.ui.WaveformView;
import com.fz.module.lightlesson.common.ui.dialog.CandyStarResultDialog;
import com.fz.module.lightlesson.detail.CourseDetailPresenter;
import com.fz.module.lightlesson.lessonExercise.showOral.data.ShowOralEntity;
import com.fz.module.lightlesson.lessonExercise.showOral.data.TeachAudioEntity;
import com.fz.module.lightlesson.lessonExercise.showOral.data.UserAudioEntity;
import com.fz.module.lightlesson.lessonExercise.showOral.viewHolder.TeachAudioViewHolder;
import com.fz.module.lightlesson.lessonExercise.showOral.viewHolder.UserAudioViewHolder;
import com.fz.module.lightlesson.lessonExercise.showOral.viewHolder.UserTipContent;
import com.fz.module.lightlesson.lessonExercise.showOral.viewHolder.UserTipContentVH;
import com.fz.module.lightlesson.utils.AudioPlayerHelper;
import com.fz.module.lightlesson.utils.LightLessonUtils;
import com.fz.module.lightlesson.utils.SoundHelper;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.module.service.service.VideoCacheService;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Presenter calls arrive through the ShowOralContract$View methods, and playback events from
 * AudioPlayerHelper arrive through onStateChanged. Taps on the record, stop, waveform, retry,
 * publish and cover views all go through the single onClick.
 */
public class ShowOralFragment extends MvpFragment<ShowOralContract$Presenter> implements ShowOralContract$View, AudioPlayerHelper.AudioPlayListener, View.OnClickListener {

    private static final String TAG = ShowOralFragment.class.getSimpleName();

    private Context context;
    private ViewGroup rootLayout;
    private TextView stopRecordText;
    private FrameLayout bgBottomComplete;
    private ImageView videoCover;
    private PlayerView playerView;
    private TextView englishText;
    private TextView chineseText;
    private RecyclerView recyclerView;
    private ImageView playVoiceImage;

    private ConstraintLayout bottomRecordingLayout;
    private ImageView startRecordingImage;
    private WaveformView waveformView;

    private Group bottomCompleteGroup;
    private TextView retryText;
    private TextView publishText;

    /**
     * Shared list backing the adapter. Its size is also the index of the next dialog entry, so
     * each consumed dialog entry must leave exactly one row. A tip row is therefore swapped for
     * the learner's take in addUserAudio.
     */
    private List<Object> items = new ArrayList<>();
    private CommonRecyclerAdapter<Object> adapter;

    private SimpleExoPlayer player;
    private ImageView videoPlayImage;

    /**
     * Set once the intro audio (or, with a video, the video) has finished and the dialog has
     * started. onStateChanged then ignores further state-5 events, and retry clears the flag.
     */
    private boolean teachAudioPlayed = false;
    private ShowOralEntity showOralEntity;
    /**
     * Set on the first STATE_ENDED of a run, so replaying the video from the cover does not
     * restart the dialog.
     */
    private boolean playEnded = false;
    private Disposable progressDisposable;

    private CompositeDisposable disposables;
    private BaseSchedulerProvider schedulerProvider;

    private UserService userService;
    private PopupWindow hintPopup;
    private UserAudioEntity userAudio;
    /**
     * Length of the current take in milliseconds, advanced in 500 ms steps by updateDuration;
     * addUserAudio copies it onto the entity.
     */
    private int audioDuration;
    private FileOutputStream recordStream;

    private AudioPlayerHelper audioPlayerHelper;
    private DubService dubService;
    private Disposable timeoutDisposable;
    private String recordDir;
    /**
     * True once showOralData found a video URL. It decides whether the end of the intro audio
     * starts the video or starts the dialog.
     */
    private boolean hasVideo;
    private int recordCount;
    private IPlaceHolderView placeHolderView;
    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;




    /**
     * Stops a frame animation and selects frame 0, so the image shows its first frame rather than
     * the frame where it stopped. Drawables of other types are left alone.
     */
    private void resetAnimation(ImageView view) {
        if (view.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) view.getDrawable();
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        }
    }

    /**
     * Cancels any take in progress: hides the recording bar, resets the dub service, and disposes
     * the three-minute timeout and the duration timer. The record button comes back only while
     * dialog entries remain. This method does not add the take to the list, so the timeout path
     * from startRecording drops the recording. The stop tap calls addUserAudio itself afterwards.
     */
    private void resetRecording() {
        if (!isDialogFinished()){
            startRecordingImage.setVisibility(View.VISIBLE);
        }
        bottomRecordingLayout.setVisibility(View.GONE);
        dubService.reset();

        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
        }

        if (progressDisposable != null) {
            progressDisposable.dispose();
        }
    }

    /**
     * Advances the dialog by one step. Entry type "1" appends a teacher row and hides the record
     * controls; the teacher view holder's finish callback later calls back here. Type "2" is a
     * learner turn: it may add a tip row, then shows the record button with its hint popup, clears
     * leftover take state and enables the cover. Any other type does nothing. Once the list is as
     * long as the dialog, the complete state is shown instead.
     */
    private void playNextDialog() {
        if (isDialogFinished()){
            showCompleteState();
            return;
        }
        ShowOralEntity.DialogEntity dialogEntity = peekNextDialog();
        if (dialogEntity == null) return;
        if (String.valueOf(1).equals(dialogEntity.getType())) {
            addTeacherAudio();
            startRecordingImage.setVisibility(View.GONE);
            bottomRecordingLayout.setVisibility(View.GONE);
        } else if (String.valueOf(2).equals(dialogEntity.getType())) {
            if (!FZUtils.isEmptyString(dialogEntity.getTip_content())) {
                UserTipContent userTipContent = new UserTipContent(dialogEntity.getTip_content());
                items.add(userTipContent);
                adapter.notifyItemInserted(getItemsSize() - 1);
            }
            startRecordingImage.setVisibility(View.VISIBLE);
            showHintPopup();
            bottomRecordingLayout.setVisibility(View.GONE);
            resetRecording();
            videoCover.setEnabled(true);
        }
    }

    private void addTeacherAudio() {
        // Returns without adding anything when the list already holds more rows than there are
        // dialog entries.
        if (showOralEntity.getDialog() == null || getItemsSize() > showOralEntity.getDialog().size()) {
            return;
        }
        ShowOralEntity.DialogEntity dialogEntity = getCurrentDialog();
        if (dialogEntity == null) return;

        // Copies the current entry's teacher fields into a new row. The audio time is formatted
        // into text here, before the row is stored.
        TeachAudioEntity teachAudioEntity = new TeachAudioEntity();
        teachAudioEntity.setAudio(dialogEntity.getTeacherAudio());
        teachAudioEntity.setHeadImage(dialogEntity.getTeacherAvatar());
        teachAudioEntity.setText(dialogEntity.getAudioText());
        teachAudioEntity.setTeachName(dialogEntity.getTeacherNickname());
        teachAudioEntity.setPlayEncourage(dialogEntity.isIsUseEncouragedAudio());
        teachAudioEntity.setAudioDuration(LightLessonUtils.formatMillis(dialogEntity.getAudioTime()));
        items.add(teachAudioEntity);
        adapter.notifyItemInserted(getItemsSize() - 1);
        recyclerView.postDelayed(this::scrollToBottom, 200);

    }

    /**
     * Closes a learner turn with the take just recorded. If the last row is the turn's tip, its
     * text moves onto the audio entity and the tip row is removed, so the turn still fills one
     * slot. For example, with items [teacher, tip] of size 2, the tip at index 1 is removed and
     * notified at 1, then the take is inserted at 1, leaving size 2.
     */
    private void addUserAudio() {
        userAudio.setAudioDuration(audioDuration);
        userAudio.setAudioDurationText(LightLessonUtils.formatMillis(audioDuration));

        if (items.size() - 1 >= 0 && items.get(items.size() - 1) instanceof UserTipContent) {
            userAudio.setTip(((UserTipContent) items.get(items.size() - 1)).tip);
            items.remove(items.size() - 1);
            adapter.notifyItemRemoved(items.size());
        }
        items.add(userAudio);
        adapter.notifyItemInserted(getItemsSize() - 1);


    }

    /**
     * Replaces the record controls with the retry and publish controls. It is reached from
     * playNextDialog once the list length reaches the dialog length.
     */
    private void showCompleteState() {
        startRecordingImage.setVisibility(View.GONE);
        bottomRecordingLayout.setVisibility(View.GONE);
        bgBottomComplete.setVisibility(View.VISIBLE);
        bottomCompleteGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Builds an adapter over the shared items list and picks the row type by item class: 1 for
     * teacher audio, 2 for learner audio, 3 for a tip. Any other item falls back to the base type
     * and gets an ErrorViewHolder. Both audio holders share audioPlayerHelper. Retry calls this
     * method again, so the RecyclerView gets a fresh adapter over the same list.
     */
    private void setupAdapter() {
        adapter = new CommonRecyclerAdapter<Object>(items) {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                switch (viewType) {
                    case 1:
                        return (BaseViewHolder) new TeachAudioViewHolder(audioPlayerHelper, new TeachAudioViewHolder.Callback() {
                            @Override
                            public void onFinished(TeachAudioEntity entity) {
                                // A finished teacher row moves the dialog on to its next entry.
                                playNextDialog();
                            }
                        });
                    case 2:
                        return (BaseViewHolder) new UserAudioViewHolder(audioPlayerHelper, new UserAudioViewHolder.Callback() {
                            @Override
                            public void onAudioSelected(UserAudioEntity entity) {
                                // Selecting a learner row plays its recording back through
                                // evaluateUserAudio.
                                evaluateUserAudio(entity);
                            }
                        });
                    case 3:
                        return (BaseViewHolder) new UserTipContentVH();
                }

                return new ErrorViewHolder<>();
            }

            @Override
            public int getItemViewType(int position) {
                Object object = getItem(position);
                if (object instanceof TeachAudioEntity) {
                    return 1;
                } else if (object instanceof UserAudioEntity) {
                    return 2;
                } else if (object instanceof UserTipContent) {
                    return 3;
                }
                return super.getItemViewType(position);
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    /**
     * This method and peekNextDialog both index the dialog by the current list size. With two
     * rows, for example, they return the entry at index 2. They return null only when the size is
     * larger than the dialog length.
     */
    private ShowOralEntity.DialogEntity getCurrentDialog() {
        return getItemsSize() > showOralEntity.getDialog().size() ? null : showOralEntity.getDialog().get(getItemsSize());
    }

    private int getItemsSize() {
        return items.size();
    }

    private ShowOralEntity.DialogEntity peekNextDialog() {
        return getItemsSize() > showOralEntity.getDialog().size() ? null : showOralEntity.getDialog().get(getItemsSize());
    }

    /**
     * Finds the row of a learner take by comparing temp ids with ==. If no row matches it returns
     * 0, so the first row gets refreshed instead.
     */
    private int indexOfUserAudio(UserAudioEntity entity) {
        int index = 0;
        for (int i = 0; i < items.size(); i++) {
            Object object = items.get(i);
            if (!(object instanceof UserAudioEntity)) {
                continue;
            }
            UserAudioEntity user = (UserAudioEntity) object;
            if (entity.getTempId() == user.getTempId()) {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * False until the data has arrived. With a dialog of 4 entries, it turns true once four rows
     * are in the list, tip rows included.
     */
    private boolean isDialogFinished() {
        return showOralEntity != null && items.size() >= showOralEntity.getDialog().size();
    }

    private void scrollToBottom() {
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
    }

    /**
     * Result and error callbacks for scheduleDelayed. Both run the action whatever the timer
     * delivered, so a timer error still runs it.
     */
    private static void runAfterDelay(Runnable action, Long aLong) throws Exception {
        action.run();
    }

    private static void runOnError(Runnable action, Throwable throwable) throws Exception {
        action.run();
    }

    /**
     * Tick n of the interval gives n × 500 ms; the interval starts at tick 0, so the seventh tick
     * (n = 6) sets 3000. The value lags real time by up to 500 ms.
     */
    private void updateDuration(Long aLong) throws Exception {
        // tick every 500ms.
        audioDuration = (int) (aLong * 500);
    }

    /**
     * Divides by 100 before passing the level to the waveform; for example, 120 becomes 1.2.
     */
    private void updateWaveform(double amplitude) {
        waveformView.setAmplitude((float) (amplitude * 1.0 / 100));
    }


    /**
     * Turns each recorded chunk's timestamp into a waveform level: subtract 50, then double
     * results below 20 and quadruple the rest. A timestamp of 60 gives 10, then 20 (level 0.2). A
     * timestamp of 80 gives 30, then 120 (level 1.2). Below 50 the level is negative. The chunk
     * itself passes on unchanged and is written to the file.
     */
    private AudioData processAudioData(AudioData audioData) throws Exception {
        double scaledAmplitude = 1.0 * audioData.getTimestamp() - 50.0D;
        scaledAmplitude *= scaledAmplitude < 20.0D ? 2.0D : 4.0D;

        final double finalScaledAmplitude = scaledAmplitude;
        // This map sits before observeOn(mainThread), so it runs on the recording's emitting
        // thread; the view update is therefore posted to the UI thread.
        waveformView.post(() -> updateWaveform(finalScaledAmplitude));

        return audioData;
    }


    /**
     * Plays a learner take back as 16 kHz mono 16-bit PCM, the format startRecording writes. Other
     * playback and any recording in progress are stopped first. The cover stays disabled until
     * playback completes or fails; in both cases the row's playing flag is cleared and the row is
     * refreshed.
     */
    private void evaluateUserAudio(UserAudioEntity entity) {
        videoCover.setEnabled(false);
        audioPlayerHelper.stopPlayback();
        resetRecording();
        dubService.playPcmFile(entity.getRecordPath(), 16000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT).subscribeOn(schedulerProvider.io()).
                observeOn(schedulerProvider.mainThread()).subscribe(new Observer<AudioData>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Added to the shared composite, so the clear in onDestroy disposes playback that
                // is still running.
                disposables.add(d);
            }

            @Override
            public void onNext(AudioData audioData) {
            }

            @Override
            public void onComplete() {
                entity.setPlaying(false);
                adapter.notifyItemChanged(indexOfUserAudio(entity));
                videoCover.setEnabled(true);
            }

            @Override
            public void onError(Throwable t) {
                entity.setPlaying(false);
                adapter.notifyItemChanged(indexOfUserAudio(entity));
                videoCover.setEnabled(true);
            }
        });
    }


    /**
     * Reached once per run (retry clears playEnded) through the playEnded check in the player
     * listener.
     */
    private void onPlaybackFinished() {
        videoCover.setEnabled(true);
        teachAudioPlayed = true;
        playNextDialog();
        adapter.notifyDataSetChanged();
    }

    /**
     * Swaps in the ripple frames before starting, because startAnimation casts the current
     * drawable to AnimationDrawable. stopTeachVoiceAnim restores the still icon.
     */
    private void startTeachVoiceAnim() {
        playVoiceImage.setImageResource(R.drawable.module_lightlesson_ripple_my_video_voice);
        startAnimation(playVoiceImage);
    }

    /**
     * Shows a hint bubble above the record button. The content is measured with (0, 0) specs,
     * which are unspecified, to get its natural size before it is shown. The bubble is then
     * centred on the button and raised 5 dp above it. For example, a button at x 400 with width
     * 200 and a popup 300 wide puts the popup at x 400 + 100 - 150 = 350.
     */
    private void showHintPopup() {

        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.module_lightlesson_popup_oral_show_hint, null);

        // Each call creates a new popup. Only the latest is kept in hintPopup, which
        // startRecording and onDestroy dismiss.
        hintPopup = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        hintPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        contentView.measure(0, 0);
        int popupHeight = contentView.getMeasuredHeight();
        int popupWidth = contentView.getMeasuredWidth();
        int[] location = new int[2];

        hintPopup.setTouchable(true);
        // Overrides the constructor's focusable true, so the popup does not take focus from the
        // screen.
        hintPopup.setFocusable(false);

        startRecordingImage.getLocationOnScreen(location);
        hintPopup.showAtLocation(startRecordingImage,
                Gravity.NO_GRAVITY,
                location[0] + startRecordingImage.getWidth() / 2 - popupWidth / 2,
                location[1] - popupHeight - FZUtils.dip2px(context, 5));
    }

    private void stopTeachVoiceAnim() {
        playVoiceImage.setImageResource(R.mipmap.ic_light_lesson_my_voice_video_1);
        resetAnimation(playVoiceImage);
    }

    private void startAnimation(ImageView imageView) {
        ((AnimationDrawable) imageView.getDrawable()).start();
    }

    /**
     * Emits at once and then every 500 ms on the computation scheduler, updating audioDuration on
     * the main thread. resetRecording and the video's end dispose it.
     */
    private void startProgressTimer() {
        progressDisposable = Flowable.interval(0L, 500L,
                TimeUnit.MILLISECONDS).subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .doOnNext(this::updateDuration).subscribe();
    }

    /**
     * Starts a take, reached 300 ms after the record tap. It builds a new learner entity with its
     * own file and zeroes the duration. It then stops other playback, releases the dub service,
     * opens the file, and streams recorded chunks into it while the waveform follows each chunk.
     * If the file cannot be opened, it logs and returns before any recording, timeout or timer
     * starts.
     */
    private void startRecording() {

        if (hintPopup != null && hintPopup.isShowing()) {
            hintPopup.dismiss();
        }

        bottomRecordingLayout.setVisibility(View.VISIBLE);
        startRecordingImage.setVisibility(View.GONE);
        userAudio = new UserAudioEntity();
        userAudio.setHeadImage(userService.getHead());
        // A new file name per take, from the current time. The file holds raw PCM at 16000 Hz,
        // mono, 16-bit, matching recordAudio below and playPcmFile in evaluateUserAudio.
        userAudio.setRecordPath(recordDir + System.currentTimeMillis() + ".pcm");

        audioDuration = 0;

        audioPlayerHelper.stopPlayback();

        dubService.release();

        try {
            recordStream = new FileOutputStream(userAudio.getRecordPath());
        } catch (FileNotFoundException e) {
            FZLogger.e(FZLogger.makeTag(TAG), e.getMessage());
            return;
        }


        // Chunks are delivered on the main thread by observeOn and written there; the subscription
        // joins the composite so onDestroy can cancel it.
        dubService.recordAudio(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT).map(this::processAudioData).subscribeOn(DataInjection.provideSchedulerProvider().io()).
                observeOn(DataInjection.provideSchedulerProvider().mainThread()).subscribe(new Observer<AudioData>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AudioData audioData) {
                try {
                    // A failed write is only logged; later chunks are still written to the same
                    // file.
                    recordStream.write(audioData.getData());
                } catch (IOException e) {
                    FZLogger.e(FZLogger.makeTag(TAG), Log.getStackTraceString(e));
                }
            }

            @Override
            public void onError(Throwable t) {
                FZLogger.d(t.getMessage());
                // The file is closed on failure as well as on completion.
                try {
                    recordStream.close();
                } catch (IOException e) {
                    FZLogger.e(FZLogger.makeTag(TAG), Log.getStackTraceString(t));
                }
            }

            @Override
            public void onComplete() {
                try {
                    recordStream.close();
                } catch (IOException e) {
                    FZLogger.e(FZLogger.makeTag(TAG), Log.getStackTraceString(e));
                }
            }
        });

        // stop recording automatically after three minutes
        timeoutDisposable = scheduleDelayed(180000,
                this::resetRecording);


        // The duration timer starts last, counting from the audioDuration zeroed above.
        startProgressTimer();

    }

    /**
     * Stops playback, the dub service and the shared sound effects, then clears take state. It is
     * called from onDestroy before the disposables are cleared.
     */
    private void releaseResources() {

        if (audioPlayerHelper != null) {
            audioPlayerHelper.stopPlayback();
        }

        if (dubService != null) {
            dubService.release();
        }

        SoundHelper.getInstance().release();

        resetRecording();
    }

    @Override
    public void onReportSuccess() {
        activity.setResult(Activity.RESULT_OK);
        if (getActivity() == null) {
            return;
        }
        // Awards at most 3 candies from the shared remaining count and deducts them, never going
        // below zero. With 2 left, the award is 2 and the count becomes 0. With 5 left, the award
        // is 3 and 2 remain.
        int candies = CourseDetailPresenter.remainCandy < 3 ? CourseDetailPresenter.remainCandy : 3;
        if (CourseDetailPresenter.remainCandy < 3) {
            CourseDetailPresenter.remainCandy = 0;
        } else {
            CourseDetailPresenter.remainCandy -= 3;
        }

        SoundHelper.getInstance().playExcellent();
        new CandyStarResultDialog(activity, 3, candies, activity,true).show();
    }

    /**
     * Reacts only to events for the intro audio URL. States 0 and 1 start the speaker animation
     * and lock the cover, and state 4 stops the animation. State 5 is ignored once the intro is
     * done. Otherwise, with a video it starts the video, whose end continues through
     * onPlaybackFinished; without a video it marks the intro done and starts the dialog at once.
     */
    @Override
    public void onStateChanged(String url, int state) {
        if (!url.equals(showOralEntity.getAudio())) {
            return;
        }

        switch (state) {
            case 0:
            case 1:
                startTeachVoiceAnim();
                videoCover.setEnabled(false);
                break;
            case 5:
                if (teachAudioPlayed) {
                    return;
                }
                if (hasVideo) {
                    player.setPlayWhenReady(true);
                } else {
                    teachAudioPlayed = true;
                    playNextDialog();
                    adapter.notifyDataSetChanged();
                }
                break;
            case 4:
                stopTeachVoiceAnim();
                break;
        }
    }

    @Override
    public void onProgress(String url, int duration, int current) {

    }

    /**
     * Receives the lesson from the presenter and starts the run. The content line is shown only
     * when it is not empty. With a video URL, it registers the player listener, turns off the
     * player controls, and prepares media from the cache service's path for that URL.
     * playWhenReady is not set here, so the video waits for state 5 of the intro audio. Without a
     * video, the picture, if any, goes on the cover. The intro audio is played last in both cases.
     */
    @Override
    public void showOralData(ShowOralEntity showOralEntity) {
        placeHolderView.hide();
        rootLayout.setVisibility(View.VISIBLE);
        this.showOralEntity = showOralEntity;
        englishText.setText(showOralEntity.getTitle());
        if (!FZUtils.isEmptyString(this.showOralEntity.getContent())) {
            chineseText.setVisibility(View.VISIBLE);
            chineseText.setText(this.showOralEntity.getContent());
        }
        if (!FZUtils.isEmptyString(this.showOralEntity.getVideoUrl())) {
            hasVideo = true;
            this.videoCover.setVisibility(View.VISIBLE);
            videoCover.setOnClickListener(this);
            player.addListener(new Player.EventListener() {
                @Override
                public void onLoadingChanged(boolean isLoading) {
                    playerView.setShowBuffering(isLoading ? 1 : 0);
                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    switch (playbackState) {
                        case Player.STATE_IDLE:
                        case Player.STATE_BUFFERING:
                            break;
                        case Player.STATE_READY:
                            // The play icon is visible while the player is ready but paused.
                            // onClick reads this visibility to choose between play and pause.
                            videoPlayImage.setVisibility(playWhenReady ? View.GONE : View.VISIBLE);
                            break;
                        case Player.STATE_ENDED:
                            // Pause and rewind so a tap on the cover replays from the start.
                            // playEnded lets only the first full play of a run start the dialog.
                            player.setPlayWhenReady(false);
                            player.seekTo(0);
                            if (!playEnded) {
                                playEnded = true;
                                onPlaybackFinished();
                            }
                            if (progressDisposable != null) {
                                progressDisposable.dispose();
                            }
                            break;
                    }
                }
            });

            playerView.setUseController(false);

            playerView.setPlayer(player);
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context,
                    "" + context.getPackageName());
            ExtractorMediaSource audioSource = new ExtractorMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(mVideoCacheService.getCachedPath(this.showOralEntity.getVideoUrl())));
            // Both reset flags are true, so playback starts from position 0 with fresh player
            // state.
            player.prepare(audioSource, true, true);


        } else {
            if (!FZUtils.isEmptyString(this.showOralEntity.getPic())) {
                videoCover.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().display(videoCover, new LoaderOptions().setUrl(this.showOralEntity.getPic()));
            }
        }

        audioPlayerHelper.playAudio(this.showOralEntity.getAudio());
    }

    @Override
    public DubService getDubService() {
        return dubService;
    }

    @Override
    public int getRecordCount() {
        return recordCount;
    }

    /**
     * Runs action on the main thread after interval milliseconds. When interval is zero or
     * negative, it runs the action at once and returns null. The timer joins the composite, so
     * onDestroy cancels a pending action. For example, the record tap passes 300 and
     * startRecording passes 180000.
     */
    protected Disposable scheduleDelayed(int interval, Runnable action) {
        if (interval > 0) {
            Disposable disposable = Single.timer(interval, TimeUnit.MILLISECONDS)
                    .subscribeOn(DataInjection.provideSchedulerProvider().computation())
                    .observeOn(DataInjection.provideSchedulerProvider().mainThread())
                    .subscribe(aLong -> runAfterDelay(action, aLong),
                            t -> runOnError(action, t));
            disposables.add(disposable);
            return disposable;
        }
        action.run();
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v == startRecordingImage) {
            // Counts every tap on the record button, including takes later dropped by timeout;
            // getRecordCount returns this count.
            recordCount++;
            SoundHelper.getInstance().playBegin();
            startRecordingImage.setVisibility(View.GONE);
            scheduleDelayed(300, this::startRecording);
            videoCover.setEnabled(false);
            player.setPlayWhenReady(false);
        } else if (v == stopRecordText || v == waveformView) {
            resetRecording();
            addUserAudio();
            playNextDialog();
        } else if (v == retryText) {
            // Rebinds a fresh adapter, clears both run flags and the list, and replays the intro
            // audio so the whole sequence restarts. The complete controls and the record button
            // stay hidden until the dialog reaches a learner turn again.
            setupAdapter();
            teachAudioPlayed = false;
            playEnded = false;
            items.clear();
            audioPlayerHelper.playAudio(showOralEntity.getAudio());
            bottomCompleteGroup.setVisibility(View.GONE);
            bgBottomComplete.setVisibility(View.GONE);
            startRecordingImage.setVisibility(View.GONE);
        } else if (v == publishText) {
            if (getActivity() == null) return;
            // Only learner takes are submitted, in list order; the recordings are sent before the
            // report.
            List<UserAudioEntity> userAudioEntities = new ArrayList<>();
            for (Object obj : items) {
                if (obj instanceof UserAudioEntity)
                    userAudioEntities.add((UserAudioEntity) obj);
            }
            presenter.submitRecordings(userAudioEntities);
            presenter.submitReport();
        } else if (videoCover == v) {
            // A visible play icon means the video is paused, so the tap starts it and stops audio
            // playback; otherwise the tap pauses it.
            if (videoPlayImage.getVisibility() == View.VISIBLE) {
                player.setPlayWhenReady(true);
                audioPlayerHelper.stopPlayback();
            } else {
                player.setPlayWhenReady(false);
            }
        }
    }

    /**
     * Sets up what the later callbacks use: the sounds, injection, the audio helper with this as
     * listener, a dub service, the user service, the schedulers, the record directory and the
     * subscription composite. The record counter starts at 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SoundHelper.getInstance().loadSounds(getContext());

        Router.getInstance().inject(this);

        context = getContext();

        audioPlayerHelper = new AudioPlayerHelper();
        audioPlayerHelper.addListener(this);

        dubService = DubService.Factory.getInstance().createService();
        dubService.stop();

        userService = (UserService) Router.getInstance().navigateByPath("/serviceUser/user");
        schedulerProvider = DataInjection.provideSchedulerProvider();


        recordDir = LightLessonUtils.getCacheDirectory(context) + "/lightLesson/makeSentence/";

        disposables = new CompositeDisposable();

        FZUtils.isFileEmpty(recordDir);

        recordCount = 0;
    }

    /**
     * Releases in this order: take and audio resources, pending subscriptions, the hint popup,
     * then the player and the audio helper.
     */
    @Override
    public void onDestroy() {
        releaseResources();
        disposables.clear();
        if (hintPopup != null && hintPopup.isShowing()) {
            hintPopup.dismiss();
        }

        if (player != null) {
            player.release();
        }

        if (audioPlayerHelper != null) {
            audioPlayerHelper.release();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // The video is paused whenever the fragment pauses.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void showError(String msg) {
        placeHolderView.showError();
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.module_lightlesson_show_oral;
    }

    /**
     * Binds views and listeners, adds the placeholder view inside rootLayout, builds the adapter
     * and creates the player. The cover's click listener is set later, in showOralData, and only
     * when a video exists.
     */
    @Override
    protected void initContentViews() {
        titleView.setText("口语秀场");
        rootLayout = (ViewGroup) rootView.findViewById(R.id.root_layout);
        englishText = (TextView) rootView.findViewById(R.id.english_text);
        chineseText = (TextView) rootView.findViewById(R.id.chinese_text);
        videoCover = (ImageView) rootView.findViewById(R.id.img_video_cover);
        playerView = (PlayerView) rootView.findViewById(R.id.player_view);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycle_view);
        playVoiceImage = (ImageView) rootView.findViewById(R.id.play_voice);
        videoPlayImage = (ImageView) rootView.findViewById(R.id.img_video_play);

        bottomRecordingLayout = (ConstraintLayout) rootLayout.findViewById(R.id.bottom_recording_layout);
        startRecordingImage = (ImageView) rootLayout.findViewById(R.id.start_recording);
        waveformView = (WaveformView) rootLayout.findViewById(R.id.view_wave);
        stopRecordText = (TextView) rootView.findViewById(R.id.tv_click_stop_record);


        bottomCompleteGroup = (Group) rootView.findViewById(R.id.bottom_complete_group);
        retryText = (TextView) rootView.findViewById(R.id.retry);
        publishText = (TextView) rootView.findViewById(R.id.publish);
        bgBottomComplete = (FrameLayout) rootView.findViewById(R.id.bg_bottom_complete);

        placeHolderView = Injection.createPlaceHolderView(activity, presenter);
        rootLayout.addView(placeHolderView.getView());


        startRecordingImage.setOnClickListener(this);
        stopRecordText.setOnClickListener(this);
        waveformView.setOnClickListener(this);

        retryText.setOnClickListener(this);
        publishText.setOnClickListener(this);

        setupAdapter();

        player = ExoPlayerFactory.newSimpleInstance(context);

        ViewGroup.LayoutParams layoutParams = videoCover.getLayoutParams();

        // Multiplying before dividing keeps precision, and the result is truncated. A screen
        // width of 1080 with 40 from dip2px gives 1040 * 195 / 346 = 586.
        layoutParams.height = (FZUtils.getScreenWidth(context) - FZUtils.dip2px(context, 62)) * 195 / 346;
        videoCover.setLayoutParams(layoutParams);

    }

}

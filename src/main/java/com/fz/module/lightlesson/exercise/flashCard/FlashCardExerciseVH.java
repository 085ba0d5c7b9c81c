/*
 * Runs a flash-card vocabulary exercise in three stages held in the state field. First a bundled
 * guide clip plays through ExoPlayer. Then each card is recorded and graded in turn. Then the deck
 * is dealt again so each word can be heard. updateView builds the deck behind an intro card, wires
 * the swipe stack and starts the guide; the guide's end or failure swipes the intro card away and
 * switches to recording. Each shown card starts a recording, each grade is stored and swipes the
 * card a second later, and clearing the deck turns the stored scores into a star result before the
 * listening pass, whose own clearing calls moveToNext.
 */
package com.fz.module.lightlesson.exercise.flashCard;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.LightLessonConfig;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.RecordView;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.data.entity.ExerciseDataEntity;
import com.fz.module.lightlesson.exercise.base.ExerciseVH;
import com.fz.module.lightlesson.exercise.flashCard.widget.CardLayoutManager;
import com.fz.module.lightlesson.exercise.flashCard.widget.CardSetting;
import com.fz.module.lightlesson.exercise.flashCard.widget.CardTouchHelperCallback;
import com.fz.module.lightlesson.exercise.flashCard.widget.OnSwipeCardListener;
import com.fz.module.lightlesson.exercise.flashCard.widget.utils.ReItemTouchHelper;
import com.fz.module.lightlesson.utils.LightLessonUtils;
import com.fz.module.lightlesson.utils.SoundHelper;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FlashCardExerciseVH<D extends FlashCardExercise> extends ExerciseVH<D> implements View.OnClickListener, RecordView.RecordListener {

    /**
     * Exercise passed to updateView; its index field also holds the last recording time reported
     * to onRecordTime.
     */
    private FlashCardExercise flashCardExercise;
    private LinearLayout contentLayout;
    protected RecordView recordView;
    /**
     * Text of the card being recorded; seeded from the first vocabulary in updateView and replaced
     * by each shown card afterwards.
     */
    private String recordText;

    /**
     * Card whose voice animation onStateChanged drives; set in resetCards and by each card shown
     * in the listening stage.
     */
    private SingleCardVH currentCard;
    /**
     * Deck bound to the adapter and to the swipe callback; it is changed in place because both
     * hold this same list.
     */
    private List<ExerciseDataEntity.VocabulariesEntity> cardList = new ArrayList<>();
    /**
     * Vocabularies without the intro card, used by resetCards to deal the listening deck.
     */
    private List<ExerciseDataEntity.VocabulariesEntity> sourceVocabularies;
    private RecyclerView cardRecyclerView;
    /**
     * 0:播放引导音频
     * 1:引导音频结束后进入语音评测阶段
     * 2:评测结束后进入听读生词模式
     */
    private int state = 0;
    /**
     * Every card holder the adapter creates, in creation order; onCardShown and resetCards index
     * it by card position.
     */
    private List<SingleCardVH> cardViews = new ArrayList<>();
    /**
     * One entry per graded card, added in onScored only while not paused; read once when the
     * recording deck is cleared.
     */
    private List<Integer> scores = new ArrayList<>();
    /**
     * Set by onExit and cleared by onEnter; while set, grades are dropped and the card is not
     * swiped.
     */
    private boolean paused = false;
    private SimpleExoPlayer player;
    /**
     * Delay started by onStopRecord; disposed when a grade arrives and on destroy.
     */
    private Disposable timerDisposable;
    protected DubService dubService;
    private CommonRecyclerAdapter<ExerciseDataEntity.VocabulariesEntity> cardAdapter;
    private GradeEngine gradeEngine;

    /**
     * The scheduler provider comes from DataInjection, not the caller; the dub service and grade
     * engine are handed to recordView in findView.
     */
    public FlashCardExerciseVH(DubService dubService, GradeEngine gradeEngine) {
        this.dubService = dubService;
        this.schedulerProvider = DataInjection.provideSchedulerProvider();
        this.gradeEngine = gradeEngine;
    }

    /**
     * Created in updateView around the card callback; resetSwipe drives programmatic swipes
     * through it.
     */
    ReItemTouchHelper itemTouchHelper;

    /**
     * Deals the listening deck. Each vocabulary is marked type 2 so SingleCardVH shows the
     * enlarged card with text and translation, and the deck is refilled without the intro card.
     * The record button is then hidden and the first word plays. This runs one second after the
     * recording deck is cleared. Because the list is refilled in place, the adapter notification
     * alone refreshes the stack.
     */
    private void resetCards() {
        if (!sourceVocabularies.isEmpty()) {
            for (int i = 0; i < sourceVocabularies.size(); i++) {
                sourceVocabularies.get(i).type = 2;
            }
        }
        cardList.clear();
        cardList.addAll(sourceVocabularies);

        cardAdapter.notifyDataSetChanged();
        recordView.setVisibility(View.GONE);
        audioPlayer.playNewAudio(cardList.get(0).audio);
        // The first created holder is taken as the top card so onStateChanged can animate it.
        if (!cardViews.isEmpty()) {
            currentCard = cardViews.get(0);
        }
    }

    /**
     * Plays the bundled guide clip from the module's raw resources, starting at once; the listener
     * below moves to the recording stage when the clip ends or fails. Both prepare flags reset
     * position and state, so playback starts from the beginning.
     */
    private void initPlayer() {
        player = ExoPlayerFactory.newSimpleInstance(mContext);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext,
                "" + mContext.getPackageName());
        ExtractorMediaSource audioSource = new ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse("rawresource:///" + R.raw.lightlesson_pictrue_word_guide));
        player.prepare(audioSource, true, true);
        player.setPlayWhenReady(true);

        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Swipes the intro card away and enables recording, where onCardShown starts a
                // recording for each card shown.
                if (playbackState == Player.STATE_ENDED) {
                    resetSwipe();
                    state = 1;
                    recordView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                FZLogger.error(FZLogger.tag(TAG), decorateLog(error.getMessage()));
                // A failed guide still opens the recording stage and reveals the record button.
                resetSwipe();
                state = 1;
                recordView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {

            }
        });
    }

    /**
     * Records one adjusted score and gives feedback: above 60 plays the good-job sound, 60 or
     * below plays the try-again sound. After one second the card is swiped away; when no cards
     * remain, onSwipedClear tallies the scores. While paused, the score is ignored and the card
     * stays in place.
     */
    private void onScored(int score) {
        if (paused) {
            return;
        }
        scores.add(score);
        if (score > 60) {
            SoundHelper.getInstance().playGoodJob();
        } else {
            SoundHelper.getInstance().playTryAgain();
        }

        postDelayed(1000, this::resetSwipe);
    }

    /**
     * Swipes the top card programmatically with argument 4; used after the guide, after each
     * grade, and when word audio reports state 5.
     */
    private void resetSwipe() {
        itemTouchHelper.swipeManually(4);
    }

    /**
     * Hands recordText to recordView.toggleRecord. The first RecordInfo argument is the last value
     * onRecordTime stored in the exercise index, times 1000; an index of 3 gives 3000.
     */
    protected void onRecordClick() {
        dubService.release();
        recordView.setRecordPath(flashCardExercise.getText());
        recordView.toggleRecord(new RecordView.RecordInfo(flashCardExercise.getIndex() * 1000,
                1, recordText, 300));
    }

    /**
     * Builds the recording deck: an intro entry of type 99 followed by the vocabularies marked
     * type 1, so SingleCardVH shows pictures only. The total score equals the vocabulary count.
     * The swipe callback, layout manager and adapter all share cardList, and the guide player
     * starts last.
     */
    @Override
    public void updateView(D exercise, int position) {
        super.updateView(exercise, position);
        this.flashCardExercise = exercise;
        flashCardExercise.setTotalScore(flashCardExercise.vocabularies.size());
        ExerciseDataEntity.VocabulariesEntity entity = new ExerciseDataEntity.VocabulariesEntity();
        entity.type = 99;
        cardList.add(entity);
        cardList.addAll(flashCardExercise.vocabularies);
        if (!cardList.isEmpty()) {
            for (int i = 0; i < cardList.size(); i++) {
                if (cardList.get(i).type != 99) {
                    cardList.get(i).type = 1;
                }
            }
        }
        // The list is new, but its entities are shared with cardList, so the type writes in
        // resetCards reach both.
        sourceVocabularies = new ArrayList<>();
        sourceVocabularies.addAll(flashCardExercise.vocabularies);

        CardSetting cardSetting = new CardSetting();
        cardSetting.setSwipeListener(new OnSwipeCardListener<ExerciseDataEntity.VocabulariesEntity>() {
            @Override
            public void onSwipedClear() {
                // Recording deck finished: tally scores, show the star dialog and deal the
                // listening deck one second later.
                if (state == 1) {
                    /**
                     * 统计成绩：所有卡片都不低于六十分则显示100分，
                     * 所有卡片都低于六十分则显示45分，
                     * 其余显示75分
                     */
                    int count1 = 0;
                    int count0 = 0;
                    // The stage changes before the delayed reset, so later swipe events go to the
                    // listening branch.
                    state = 2;
                    for (int i = 0; i < scores.size(); i++) {
                        if (scores.get(i) < 60) {
                            count0++;
                        } else {
                            count1++;
                        }
                    }

                    // For scores [80, 40], count1 is 1 and count0 is 1; neither equals 2, so the
                    // last branch gives 75 and two stars. With no scores at all, both counts equal
                    // the size 0 and this first branch gives 100.
                    if (count1 == scores.size()) {
                        // setLimitTime receives the same star count the dialog shows: 3, 2 or 1.
                        flashCardExercise.setLimitTime(3);
                        flashCardExercise.setScore(100);
                        FZCandyReportUtil.showThreeStarResult(mContext);
                    } else if (count0 == scores.size()) {
                        flashCardExercise.setLimitTime(1);
                        flashCardExercise.setScore(45);
                        FZCandyReportUtil.showOneStarResult(mContext);
                    } else {
                        flashCardExercise.setLimitTime(2);
                        flashCardExercise.setScore(75);
                        FZCandyReportUtil.showTwoStarResult(mContext);
                    }
                    /**
                     * 停留一秒后进入听读生词环节
                     */
                    Single.just(1).delay(1000, TimeUnit.MILLISECONDS).subscribeOn(schedulerProvider.computation())
                            .observeOn(schedulerProvider.mainThread()).subscribe(new SingleObserver<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The delayed reset joins the inherited disposables.
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Integer aLong) {
                            resetCards();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed delay also deals the deck, so the listening stage starts
                            // either way.
                            resetCards();
                        }
                    });
                } else if (state == 2) {
                    // Listening deck finished; the exercise hands over through moveToNext.
                    moveToNext();
                }
            }

            @Override
            public void onCardShown(ExerciseDataEntity.VocabulariesEntity vocabulariesEntity, int positions) {
                // In the recording stage each shown card starts a recording of its text. In the
                // listening stage it becomes currentCard and its audio plays, with positions used
                // as the cardViews index.
                if (state == 1) {
                    recordText = vocabulariesEntity.text;
                    onRecordClick();
                } else if (state == 2) {
                    recordText = vocabulariesEntity.text;
                    currentCard = cardViews.get(positions);
                    audioPlayer.playNewAudio(vocabulariesEntity.audio);
                }
            }

            @Override
            public void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, float direction, int position) {

            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder propertyButton, ExerciseDataEntity.VocabulariesEntity vocabulariesEntity, int positions) {

            }

        });
        // The callback holds cardList itself, so swipes and resetCards act on the list the adapter
        // shows.
        CardTouchHelperCallback cardCallback = new CardTouchHelperCallback<>(cardRecyclerView, cardList, cardSetting);
        itemTouchHelper = new ReItemTouchHelper(cardCallback);
        CardLayoutManager cardLayoutManager = new CardLayoutManager(itemTouchHelper, cardSetting);
        cardRecyclerView.setLayoutManager(cardLayoutManager);

        cardAdapter = new CommonRecyclerAdapter<ExerciseDataEntity.VocabulariesEntity>() {
            @Override
            public BaseViewHolder<ExerciseDataEntity.VocabulariesEntity> createViewHolder(int i) {
                // Each new holder is kept in cardViews so the exercise can drive its voice
                // animation later.
                SingleCardVH view11 = new SingleCardVH();
                cardViews.add(view11);

                return view11;
            }
        };
        cardAdapter.setDatas(cardList);
        cardRecyclerView.setAdapter(cardAdapter);
        recordText = flashCardExercise.vocabularies.get(0).text;

        // Guide playback starts only after the deck is bound, since its end swipes the intro card.
        initPlayer();
    }

    /**
     * Drives the current card from word-audio state changes; the state parameter here shadows the
     * stage field. Events for the exercise's own audio URL are ignored. In any stage, state 1
     * starts the voice animation, 4 stops it and 5 swipes to the next card.
     */
    @Override
    public void onStateChanged(String url, int state) {
        super.onStateChanged(url, state);
        if (url.equals(flashCardExercise.getAudio())) {
            return;
        }
        switch (state) {
            case 1:
                if (currentCard != null) {
                    currentCard.startVoiceAnimation();
                }
                break;
            case 4:
                if (currentCard != null) {
                    currentCard.stopVoiceAnimation();
                }
                break;
            case 5:
                resetSwipe();
                break;
        }
    }

    /**
     * Re-entering during the recording stage restarts a recording for recordText, and grades are
     * accepted again.
     */
    @Override
    public void onEnter() {
        super.onEnter();
        paused = false;
        if (state == 1) {
            onRecordClick();
        }
    }

    /**
     * Leaving sets paused so a grade that still arrives is dropped, and stops a recording that is
     * running in the recording stage.
     */
    @Override
    public void onExit() {
        super.onExit();
        paused = true;
        if (state == 1 && recordView.isRecording()) {
            recordView.stopRecord();
        }
    }

    /**
     * Silences feedback sounds, word audio and the guide player; paused is left unchanged.
     */
    @Override
    public void pause() {
        SoundHelper.getInstance().stopCurrent();
        audioPlayer.stopPlayback();
        if (player != null) {
            player.stop();
        }
    }

    /**
     * Releases the post-record delay, the record view and the guide player.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        if (recordView != null) {
            recordView.release();
        }
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    @Override
    public void onRecordStart() {
        // As in the other recording exercises, the start sound plays and word audio stops.
        SoundHelper.getInstance().playBegin();
        audioPlayer.stopPlayback();
    }

    @Override
    public void onRecordTime(int time) {
        flashCardExercise.setIndex(time);
    }

    /**
     * Cancels the post-record delay, then scores the card with the adjusted total; the raw value
     * is only logged.
     */
    @Override
    public void onGraded(GradeResult result) {
        FZLogger.info(FZLogger.tag(TAG), decorateLog("打分成功" + result.getTotalScore()));
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        int score = result.getTotalScore();
        // When LightLessonConfig.DEBUG is set, the raw score is shown before adjustment.
        if (LightLessonConfig.DEBUG) {
            Toast.makeText(mContext, "原始分数=" + score, Toast.LENGTH_LONG).show();
        }
        onScored(LightLessonUtils.adjustScore(score));
    }

    /**
     * A failed grade counts as 0, so the card still advances and pulls the star result down; one
     * failure among three passing cards gives two stars.
     */
    @Override
    public void onGradeFailed(String resultStr) {
        FZLogger.error(FZLogger.tag(TAG), decorateLog("打分失败" + resultStr));
        Toast.makeText(mContext, R.string.module_lightlesson_grade_error, Toast.LENGTH_SHORT).show();
        onScored(0);
    }

    /**
     * Binds views and wires recordView to the injected services and to this listener; the record
     * button stays hidden until the guide finishes.
     */
    @Override
    public void findView(View view) {
        cardRecyclerView = view.findViewById(R.id.rv_card);
        contentLayout = view.findViewById(R.id.lv_layout);
        // An empty listener makes the layout clickable, so taps on it are consumed there.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        recordView = view.findViewById(R.id.record_view);
        recordView.setOnClickListener(this);
        recordView.setGradeEngine(gradeEngine);
        recordView.setDubService(dubService);
        recordView.setSchedulerProvider(schedulerProvider);
        recordView.setRecordListener(this);
        recordView.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cardRecyclerView.getLayoutParams();
        // List height follows the screen width, less dip2px(mContext, 120).
        params.height = FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 120);
        cardRecyclerView.setLayoutParams(params);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_exercise_flash_card;
    }

    /**
     * Tapping the record button toggles a recording for the current word.
     */
    @Override
    public void onClick(View v) {
        if (recordView == v) {
            onRecordClick();
        }
    }

    @Override
    public void onStopRecord() {
        // The callbacks are empty; the handle is kept only so onGraded and destroy can dispose
        // it.
        Single.just(1).delay(1000, TimeUnit.MILLISECONDS).subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread()).subscribe(new SingleObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                timerDisposable = d;
            }

            @Override
            public void onSuccess(Integer aLong) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}

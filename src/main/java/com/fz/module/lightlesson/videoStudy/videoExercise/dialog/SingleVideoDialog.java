/*
 * A full-screen dialog that cannot be cancelled and runs one choice exercise, with an optional
 * video or picture and a prompt audio. onCreate finds the views and calls bindExercise.
 * bindExercise resets the option statuses, picks the vertical or the card layout, builds the media
 * holder and the option list once, and may start the audio. onOptionClick allows two picks, shows
 * stars and adds points through the presenter, and after a final result waits 1500 ms, calls
 * host.onComplete and dismisses. Pending delays sit in disposables and are cleared when the window
 * detaches, while dismiss and onStop stop video and audio playback.
 */
package com.fz.module.lightlesson.videoStudy.videoExercise.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.data.entity.VideoStudyDataEntity;
import com.fz.module.lightlesson.utils.AudioPlayerHelper;
import com.fz.module.lightlesson.utils.SoundHelper;
import com.fz.module.lightlesson.videoStudy.VideoStudyContract$Presenter;
import com.fz.module.lightlesson.videoStudy.videoExercise.VideoExerciseHost;
import com.fz.module.lightlesson.videoStudy.videoExercise.VideoPicExercise;
import com.fz.module.lightlesson.videoStudy.videoExercise.option.SingleExoPlayerVH;
import com.fz.module.lightlesson.videoStudy.videoExercise.option.VideoPicEntity;
import com.fz.module.lightlesson.videoStudy.videoExercise.option.VideoTextPickOptionVH;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SingleVideoDialog extends Dialog implements View.OnClickListener, AudioPlayerHelper.AudioPlayListener {


    private TextView wordTitleView;
    private RecyclerView optionList;
    private CommonRecyclerAdapter<VideoStudyDataEntity.VideoExerciseOptionEntity> optionAdapter;

    /**
     * Holds the finish-delay and retry-delay subscriptions, which are added in onSubscribe.
     */
    private CompositeDisposable disposables;
    /**
     * answered turns true on a correct pick, attempted turns true after the first pick, and
     * answerCount stops further picks once it reaches 2.
     */
    private boolean answered;
    private boolean attempted;
    private int answerCount;
    /**
     * Created in the constructor and also handed to the video holder, so the audio of both reaches
     * onStateChanged through the listener registered here.
     */
    protected AudioPlayerHelper audioPlayer;
    private BaseSchedulerProvider schedulerProvider;
    private LinearLayout verticalLayout;
    private RelativeLayout cardLayout;
    private VideoPicExercise exercise;
    private SingleExoPlayerVH videoViewHolder;
    private Context context;
    private FrameLayout videoCardContainer;
    private FrameLayout verticalVideoContainer;
    /**
     * Receives the points for each final result through addAnswerCount.
     */
    private VideoStudyContract$Presenter presenter;
    private ImageView cardAudioButton;
    private ImageView audioButton;
    private TextView cardTitleView;
    /**
     * Told onComplete once a final result has been shown for 1500 ms.
     */
    private VideoExerciseHost host;

    /**
     * Only stores the dependencies and creates the disposable set and the audio player; the views
     * are found in onCreate, and bindExercise needs them.
     */
    public SingleVideoDialog(Context context, BaseSchedulerProvider schedulerProvider, VideoStudyContract$Presenter presenter, VideoPicExercise exercise, VideoExerciseHost host) {
        super(context, R.style.module_lightlesson_Transparent);
        this.context = context;
        this.schedulerProvider = schedulerProvider;

        disposables = new CompositeDisposable();
        audioPlayer = new AudioPlayerHelper();
        // Registers this dialog so that playback state changes reach onStateChanged.
        audioPlayer.addListener(this);

        this.presenter = presenter;
        this.exercise = exercise;
        this.host = host;
    }

    /**
     * Does nothing below API 19; otherwise sets FLAG_FULLSCREEN on the window, which hides the
     * status bar.
     */
    private void enterFullscreen() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }

        // 全屏置顶
        if (getWindow() != null) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

    }


    @Override
    public void dismiss() {
        // The window is dismissed first, then the video holder is paused and destroyed and the
        // audio is stopped.
        super.dismiss();
        if (videoViewHolder != null) {
            videoViewHolder.pause();
            videoViewHolder.destroy();
        }

        if (audioPlayer != null) {
            audioPlayer.stopPlayback();
        }
    }

    /**
     * Runs on dismiss and also when the host screen goes and takes the window with it, so no
     * pending delay reaches the host afterwards.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposables.clear();
    }

    /**
     * Needs the views found in onCreate, so it can only run after the dialog has been created.
     */
    public void bindExercise(VideoPicExercise exercise) {
        // Every option is reset to status 0, so marks from an earlier showing of the same exercise
        // do not carry over.
        if (exercise.getPickOptionList() != null && !exercise.getPickOptionList().isEmpty()) {
            for (int i = 0; i < exercise.getPickOptionList().size(); i++) {
                exercise.getPickOptionList().get(i).setStatus(0);
            }
        }

        // Replaces any given show_type. Example: title "cat" with only a picture gives 2 (card
        // layout); an empty title gives 1 (vertical layout) even when a video is set.
        if (!FZUtils.isEmptyString(exercise.title) && (!FZUtils.isEmptyString(exercise.video) || !FZUtils.isEmptyString(exercise.pic))) {
            exercise.show_type = 2;
        } else {
            exercise.show_type = 1;
        }

        // Both play buttons follow the audio field together, whichever layout is visible.
        if (!FZUtils.isEmptyString(exercise.audio)) {
            cardAudioButton.setVisibility(View.VISIBLE);
            audioButton.setVisibility(View.VISIBLE);
        } else {
            cardAudioButton.setVisibility(View.GONE);
            audioButton.setVisibility(View.GONE);
        }

        if (exercise.show_type == 1) {
            verticalLayout.setVisibility(View.VISIBLE);
            cardLayout.setVisibility(View.GONE);
            // The container starts hidden and is shown only when a media holder is built here,
            // that is, when a video or picture URL exists.
            verticalVideoContainer.setVisibility(View.GONE);
            if (videoViewHolder == null && verticalVideoContainer != null && (!FZUtils.isEmptyString(exercise.video) || !FZUtils.isEmptyString(exercise.pic))) {
                verticalVideoContainer.setVisibility(View.VISIBLE);

                videoViewHolder = new SingleExoPlayerVH(audioPlayer);
                View itemView = LayoutInflater.from(context).inflate(videoViewHolder.getLayoutResId(), videoCardContainer, false);
                videoViewHolder.bindView(itemView);
                verticalVideoContainer.addView(videoViewHolder.getItemView());

                VideoPicEntity entity = new VideoPicEntity();
                entity.videoUrl = exercise.video;
                entity.picUrl = exercise.pic;
                videoViewHolder.bind(entity);

            }
            // The title text is set only when it is non-empty; otherwise the view keeps its
            // visibility from the layout.
            if (!FZUtils.isEmptyString(exercise.title)) {
                wordTitleView.setVisibility(View.VISIBLE);
                wordTitleView.setText(exercise.title);
            }
        } else {
            verticalLayout.setVisibility(View.GONE);
            cardLayout.setVisibility(View.VISIBLE);
            videoCardContainer.setVisibility(View.GONE);
            if (videoViewHolder == null && videoCardContainer != null && (!FZUtils.isEmptyString(exercise.video) || !FZUtils.isEmptyString(exercise.pic))) {
                videoCardContainer.setVisibility(View.VISIBLE);

                videoViewHolder = new SingleExoPlayerVH(audioPlayer);
                View itemView = LayoutInflater.from(context).inflate(videoViewHolder.getLayoutResId(), videoCardContainer, false);
                videoViewHolder.bindView(itemView);
                videoCardContainer.addView(videoViewHolder.getItemView());

                VideoPicEntity entity = new VideoPicEntity();
                entity.videoUrl = exercise.video;
                entity.picUrl = exercise.pic;
                videoViewHolder.bind(entity);
            }
            // Same rule as the vertical title: text is set only for a non-empty title.
            if (!FZUtils.isEmptyString(exercise.title)) {
                cardTitleView.setVisibility(View.VISIBLE);
                cardTitleView.setText(exercise.title);
            }
        }

        // Built once with the exercise's option list; the click lambda keeps the exercise passed
        // on that first call.
        if (optionAdapter == null) {
            optionAdapter = new CommonRecyclerAdapter<VideoStudyDataEntity.VideoExerciseOptionEntity>(exercise.getPickOptionList()) {

                @Override
                public BaseViewHolder<VideoStudyDataEntity.VideoExerciseOptionEntity> createViewHolder(int viewType) {
                    return new VideoTextPickOptionVH();
                }
            };

            // Two options go in a single column whose width is half of FZUtils.getScreenHeight,
            // for example 960 px for a 1920 px height; the cast needs optionList to sit in a
            // ConstraintLayout.
            if (exercise.getPickOptionList().size() == 2) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                optionList.setLayoutManager(layoutManager);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) optionList.getLayoutParams();
                params.width = FZUtils.getScreenHeight(context) / 2;
                optionList.setLayoutParams(params);
            } else {
                //图文4个选项
                optionList.setLayoutManager(new GridLayoutManager(context, 2));
                optionList.addItemDecoration(new PictureItemDecoration());
            }

            optionAdapter.setOnItemClickListener((view, position) -> onOptionClick(exercise, view, position));
            optionList.setNestedScrollingEnabled(false);
            optionList.setAdapter(optionAdapter);
        }

        // Starts the prompt only when there is audio and no video; with a video, the prompt plays
        // only when a play button is tapped.
        if (!FZUtils.isEmptyString(exercise.audio) && FZUtils.isEmptyString(exercise.video)) {
            audioPlayer.switchAudio(exercise.audio);
        }
    }

    /**
     * Grades one pick and may end the exercise. Example: right on the first pick marks it 1, shows
     * three stars, adds 3 points and starts finishAfterDelay. Wrong twice marks the correct option
     * 1 and the pick 2, shows one star, adds 1 point and finishes. A first wrong pick only plays
     * the retry sound, and its mark clears after 800 ms.
     */
    private void onOptionClick(VideoPicExercise exercise, View view, int position) {
        if (answerCount == 2 || answered) {
            return;
        }
        answerCount++;

        audioPlayer.stopPlayback();
        VideoStudyDataEntity.VideoExerciseOptionEntity optionEntity = optionAdapter.getItem(position);
        if (position == exercise.getCorrectIndex()) {
            // 选择正确
            if (!attempted) {
                // 一次答对
                if (optionEntity != null) {
                    optionEntity.setStatus(1);
                }
                answered = true;
                reportResult(1);
            } else {
                // 两次答对
                if (optionEntity != null) {
                    optionEntity.setStatus(1);
                }
                answered = true;
                reportResult(2);

            }
            // Both correct branches end the exercise, so after answered is set no further pick is
            // graded before the dialog closes.
            finishAfterDelay();
        } else {
            // 选择错误
            if (attempted) {
                // 两次答错
                optionEntity = optionAdapter.getItem(exercise.getCorrectIndex());
                // optionEntity now holds the correct option, marked 1 so that the answer shows
                // beside the wrong pick.
                if (optionEntity != null) {
                    optionEntity.setStatus(1);
                }
                optionEntity = optionAdapter.getItem(position);
                if (optionEntity != null) {
                    optionEntity.setStatus(2);
                }
                reportResult(3);
                finishAfterDelay();
            } else {
                // 第一次答错
                optionEntity = optionAdapter.getItem(position);
                if (optionEntity != null) {
                    optionEntity.setStatus(2);
                }
                reportResult(4);
                // The retry reset is added to disposables in onSubscribe, so if the window
                // detaches within the 800 ms the reset does not run.
                Single.just(1)
                        .delay(800, TimeUnit.MILLISECONDS)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe(new SingleObserver<Integer>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
                            }

                            @Override
                            public void onSuccess(Integer integer) {
                                VideoStudyDataEntity.VideoExerciseOptionEntity optionEntity = optionAdapter.getItem(position);
                                if (optionEntity != null) {
                                    optionEntity.setStatus(0);
                                }
                                optionAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed delay still clears the wrong mark, through the same
                                // code as success.
                                onSuccess(1);
                            }
                        });
            }
        }
        // Set after grading, so the branches above can tell the first pick from the second.
        attempted = true;
        optionAdapter.notifyDataSetChanged();
    }

    /**
     * Waits 1500 ms on io, then on the main thread tells the host and dismisses; an error takes
     * the same path. If the window detaches first, clearing disposables cancels it and the host is
     * not told.
     */
    private void finishAfterDelay() {

        Single.just(1)
                .delay(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Integer integer) {
                        // The host is told before dismiss releases the player and the window.
                        host.onComplete();
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onSuccess(1);
                    }
                });
    }

    /**
     * Types 1, 2 and 3 show three, two or one star and add 3, 2 or 1 to the presenter's answer
     * count; any other type plays only the retry sound and adds nothing.
     */
    private void reportResult(int type) {
        if (type == 1) {
            FZCandyReportUtil.showThreeStarResult(context);
            presenter.addAnswerCount(3);
        } else if (type == 2) {
            FZCandyReportUtil.showTwoStarResult(context);
            presenter.addAnswerCount(2);
        } else if (type == 3) {
            FZCandyReportUtil.showOneStarResult(context);
            presenter.addAnswerCount(1);
        } else {
            SoundHelper.getInstance().playTryAgain();
        }
    }

    /**
     * Both play buttons replay the exercise audio, and the video is paused first so that the two
     * do not play over each other.
     */
    @Override
    public void onClick(View v) {
        if (audioButton == v || cardAudioButton == v) {
            if (videoViewHolder != null) {
                videoViewHolder.pause();
            }
            audioPlayer.switchAudio(exercise.audio);
        }
    }

    /**
     * The content view has to be set before the findViewById calls, and bindExercise runs last
     * because it uses every view found here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_lightlesson_video_pic_exercise_choose);

        if (getWindow() != null) {
            // The window fills the screen in both directions.
            getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            enterFullscreen();
        }
        // The back key and outside touches do not close the dialog; it closes through
        // finishAfterDelay or an outside call to dismiss.
        setCancelable(false);

        cardTitleView = findViewById(R.id.tv_card_title);
        wordTitleView = findViewById(R.id.tv_word_title);
        cardAudioButton = findViewById(R.id.card_img_play_audio);
        audioButton = findViewById(R.id.img_play_audio);
        cardAudioButton.setOnClickListener(this);
        audioButton.setOnClickListener(this);

        optionList = findViewById(R.id.rv_choose);
        verticalLayout = findViewById(R.id.layout_vertical);
        cardLayout = findViewById(R.id.layout_card);
        videoCardContainer = findViewById(R.id.layout_video_card);
        verticalVideoContainer = findViewById(R.id.layout_vertical_video);
        bindExercise(exercise);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (videoViewHolder != null) {
            videoViewHolder.pause();
        }

        if (audioPlayer != null) {
            audioPlayer.stopPlayback();
        }
    }

    /**
     * Acts only on the state of this exercise's audio path: state 1 shows the animated icon and
     * state 4 restores the static one. Any other state leaves the icon as it is.
     */
    @Override
    public void onStateChanged(String path, int state) {
        if (path.equals(exercise.audio)) {
            switch (state) {
                case 1:
                    showPlayingIcon();
                    break;
                case 4:
                    resetPlayIcon();
                    break;
            }
        }
    }

    /**
     * Animates the button in the layout that bindExercise chose through show_type.
     */
    private void showPlayingIcon() {
        if (exercise.show_type == 1) {
            audioButton.setImageResource(R.drawable.module_lightlesson_ripple_my_video_voice);
            startFrameAnimation(audioButton);
        } else {
            cardAudioButton.setImageResource(R.drawable.module_lightlesson_ripple_my_video_voice);
            startFrameAnimation(cardAudioButton);
        }

    }

    /**
     * Sets the static icon on the button of the visible layout and then stops any frame animation
     * on that button.
     */
    private void resetPlayIcon() {
        if (exercise.show_type == 1) {
            audioButton.setImageResource(R.mipmap.ic_light_lesson_my_voice_video_3);
            stopFrameAnimation(audioButton);
        } else {
            cardAudioButton.setImageResource(R.mipmap.ic_light_lesson_my_voice_video_3);
            stopFrameAnimation(cardAudioButton);
        }
    }

    /**
     * Casts the drawable that showPlayingIcon has just set and starts its frames.
     */
    private void startFrameAnimation(ImageView imageView) {
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animationDrawable.start();
    }

    /**
     * Stops the animation and rewinds it to its first frame only when the current drawable is an
     * AnimationDrawable; otherwise it does nothing.
     */
    private void stopFrameAnimation(ImageView imageView) {
        if (imageView.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        }
    }

    /**
     * Spaces the four-option grid by adapter position: the top cells get 8 dp below them and each
     * column gets 4 dp on its inner side, which gives an 8 dp gap between columns. Positions from
     * 3 on get the bottom-right offsets.
     */
    private class PictureItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            if (parent.getChildAdapterPosition(view) == 0) {
                //左上图
                outRect.set(0, 0, FZUtils.dip2px(context, 4), FZUtils.dip2px(context, 8));

            } else if (parent.getChildAdapterPosition(view) == 1) {
                //右上图
                outRect.set(FZUtils.dip2px(context, 4), 0, 0, FZUtils.dip2px(context, 8));

            } else if (parent.getChildAdapterPosition(view) == 2) {
                //左下图
                outRect.set(0, 0, FZUtils.dip2px(context, 4), 0);

            } else {
                //右下图
                outRect.set(FZUtils.dip2px(context, 4), 0, 0, 0);
            }

        }
    }
}

/*
 * Shows a picture-finding exercise and plays its prompt audio. For the first showing under a given
 * date string and user id, a bundled tip sound plays through an ExoPlayer before the prompt. The
 * options appear in a two-column grid, and each tap marks the option right or wrong. When every
 * correct option has been chosen, `answered` is set, and the audio state callback then shows a
 * star result. After 1.6 s it calls showResultPics, which lays copies of the chosen images on two
 * lock views and slides them to the first two grid slots while the grid fades out. findView must
 * run before updateView, because it creates the options list that updateView fills.
 */
package com.fz.module.lightlesson.exercise.findPic;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.data.entity.ExerciseDataEntity;
import com.fz.module.lightlesson.data.source.local.LightLessonSp;
import com.fz.module.lightlesson.exercise.base.ExerciseVH;
import com.fz.module.lightlesson.utils.LightLessonUtils;
import com.fz.module.lightlesson.utils.SoundHelper;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FindPicExerciseVH<D extends FindPicExercise> extends ExerciseVH<D> {

    /**
     * Restarts this exercise's prompt audio through the shared audioPlayer.
     */
    private void playAudio(FindPicExercise findPicExercise, View v) {
        audioPlayer.playNewAudio(findPicExercise.audioUrl);
    }

    private TextView voiceTitleView;
    private TextView chinaTitleView;
    private RecyclerView picList;
    private ImageView videoPlayView;
    private LinearLayout originSubjectLayout;
    private LinearLayout showFourLayout;
    private ImageView leftLockView;
    private ImageView rightLockView;
    private TextView showVoiceTitleView;
    private TextView showChinaTitleView;

    private CommonRecyclerAdapter adapter;
    private List<ExerciseDataEntity.OptionEntity> options;
    /**
     * Set once the chosen correct options match correctCount. After that, further taps on the grid
     * are ignored.
     */
    private boolean answered = false;
    /**
     * Counts the correct options seen in updateView. It is added to and never reset here.
     */
    private int correctCount = 0;
    /**
     * The first chosen option in showResultPics goes to the left lock view. Every later one goes
     * to the right lock view.
     */
    private boolean leftFilled;
    private LoaderOptions loaderOptions = Injection.createDefaultOptions();
    private SimpleExoPlayer player;
    /**
     * Makes sure the lock views are resized only once, from the first grid picture that finishes
     * layout.
     */
    private boolean layoutDone;
    /**
     * Screen positions of the chosen cells that the lock views start their slide from. These
     * arrays are replaced by the entities' own location arrays.
     */
    private int[] leftLocation = new int[2];
    private int[] rightLocation = new int[2];
    private FindPicExercise exercise;
    /**
     * Shared by both slide animations. The first to end sets it, and the second then replays the
     * prompt. Once it is set, onStateChanged moves to the next exercise instead of showing the
     * result.
     */
    private boolean firstMoveDone;

    /**
     * Plays the bundled tip sound once. When it ends, the listener starts the exercise's prompt
     * audio, so the prompt follows the tip.
     */
    private void initPlayer(final FindPicExercise exercise) {
        player = ExoPlayerFactory.newSimpleInstance(mContext);

        // The package name serves as the user-agent string for the data source.
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(mContext, mContext.getPackageName() + "");
        ExtractorMediaSource mediaSource1 = new ExtractorMediaSource.Factory(factory)
                .createMediaSource(Uri.parse("rawresource:///" + R.raw.lightlesson_find_pic_tip));

        // Resets position and state and starts at once because playWhenReady is true.
        player.prepare(mediaSource1, true, true);
        player.setPlayWhenReady(true);
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                FZLogger.error(FZLogger.makeTag(TAG), decorateLog(error.getMessage()));
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Only the end of the tip chains the prompt. Errors are just logged.
                if (playbackState == Player.STATE_ENDED) {
                    audioPlayer.playNewAudio(exercise.audioUrl);
                }
            }
        });


    }

    /**
     * Gives both lock views the size of a grid picture so the overlays cover the chosen cells
     * exactly. The casts require both views to sit in a FrameLayout.
     */
    private void resizeLockViews(int width, int height) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) leftLockView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;

        leftLockView.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) rightLockView.getLayoutParams();
        layoutParams1.width = width;
        layoutParams1.height = height;

        rightLockView.setLayoutParams(layoutParams1);
    }

    /**
     * Switches to the ripple drawable and starts it. startFrameAnim casts the drawable to
     * AnimationDrawable, so this resource must be an animation list.
     */
    private void startVoiceAnim() {
        videoPlayView.setImageResource(R.drawable.module_lightlesson_ripple_my_video_voice);
        startFrameAnim(videoPlayView);
    }

    /**
     * Puts the static voice icon back in place of the ripple.
     */
    private void stopVoiceAnim() {
        videoPlayView.setImageResource(R.mipmap.ic_light_lesson_my_voice_video_1);
        stopFrameAnim(videoPlayView);
    }

    @Override
    public void updateView(D d, int position) {
        // Records the exercise so onStateChanged and the slide animations can reach its audio
        // later.
        super.updateView(d, position);
        this.exercise = d;
        String curTime = LightLessonUtils.getCurrentDateString();
        // The "3" key is stored per date string and user. Only the first showing takes the tip
        // path, and later ones play the prompt directly.
        if (!LightLessonSp.getInstance().isSubjectShowTip(curTime, userService.getUid(), "3")) {
            initPlayer(d);
            LightLessonSp.getInstance().setSubjectShowTip(curTime, userService.getUid(), "3");
        } else {
            audioPlayer.playNewAudio(d.audioUrl);
        }
        voiceTitleView.setText(d.voiceTitle);
        chinaTitleView.setText(d.chinaTitle);
        showVoiceTitleView.setText(d.voiceTitle);
        showChinaTitleView.setText(d.chinaTitle);
        // The entities are the exercise's own objects, so clearing is_choose and status here wipes
        // any earlier selection before they are copied into the adapter list.
        for (int i = 0; i < d.options.size(); i++) {
            d.options.get(i).is_choose = 0;
            d.options.get(i).status = 0;
            options.add(d.options.get(i));
            if (d.options.get(i).isCorrect()) correctCount++;
        }

        adapter = new CommonRecyclerAdapter<ExerciseDataEntity.OptionEntity>(options) {
            @Override
            public BaseViewHolder<ExerciseDataEntity.OptionEntity> createViewHolder(int viewType) {
                return new SinglePickImageVH();
            }
        };

        picList.setAdapter(adapter);

        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                if (!answered) {
                    // Marks the option as chosen. A repeated tap on the same correct option keeps
                    // the flag at 1, so it does not raise the count below.
                    options.get(pos).is_choose = 1;
                    if (options.get(pos).isCorrect()) {
                        audioPlayer.playNewAudio(d.audioUrl);
                        int chooseCount = 0;
                        // Recounts every chosen correct option. For example, with two correct
                        // options the first correct tap gives 1, which is not enough, and the
                        // second gives 2, which sets answered.
                        for (int i = 0; i < options.size(); i++) {
                            if (options.get(i).isChoose() && options.get(i).isCorrect()) {
                                chooseCount++;
                            }
                        }
                        if (chooseCount == correctCount) {
                            answered = true;
                        }
                    } else {
                        SoundHelper.getInstance().playTryAgain();
                        // A wrong option shows its wrong mark for one second and is then unchosen,
                        // so it can be tried again.
                        FindPicExerciseVH.this.postDelayed(1000, () -> {
                            options.get(pos).is_choose = 0;
                            adapter.notifyDataSetChanged();
                        });
                    }
                    // Redraws at once so the right or wrong mark appears right after the tap.
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // The two columns must match the fixed span count in SpaceItemDecoration.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        picList.setLayoutManager(manager);
        picList.addItemDecoration(new SpaceItemDecoration(FZUtils.dip2px(mContext, 10)));
        videoPlayView.setOnClickListener((View v) -> {
            FindPicExerciseVH.this.playAudio(d, v);
        });
    }

    /**
     * One option cell. It loads the picture, shows the right or wrong mark, and records the cell's
     * screen position for the result animation.
     */
    public class SinglePickImageVH extends BaseViewHolder<ExerciseDataEntity.OptionEntity> {

        private ImageView picView;
        private RelativeLayout chooseLayout;
        private ImageView stateView;
        /**
         * Set to 80 dp in pixels before it is used.
         */
        private int spacing = 0;     //列间距
        private int columns = 2;     //选项排列的列数


        @Override
        public void updateView(ExerciseDataEntity.OptionEntity optionEntity, int position) {

            // The shared loaderOptions object is reconfigured for every call. It crops to the
            // centre, rounds the corners and adds a 4 dp border.
            ImageLoader.getInstance().display(picView, loaderOptions.setUrl(optionEntity.option).setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND).setBorderWidth(FZUtils.dip2px(mContext, 4)));

            // An unchosen option hides the state icon whether or not it is correct.
            if (optionEntity.isChoose() && optionEntity.isCorrect()) {
                stateView.setVisibility(View.VISIBLE);
                stateView.setImageResource(R.mipmap.light_lesson_right);
            } else if (optionEntity.isChoose() && !optionEntity.isCorrect()) {
                stateView.setVisibility(View.VISIBLE);
                stateView.setImageResource(R.mipmap.light_lesson_wrong);
            } else {
                stateView.setVisibility(View.GONE);
            }
            // Waits for layout so the screen position is real. The listener removes itself, so it
            // runs once for each bind.
            picView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    picView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // Writes into the entity's own location array, which showResultPics reads
                    // later.
                    picView.getLocationOnScreen(optionEntity.location);
                    if (!layoutDone) {
                        layoutDone = true;
                        resizeLockViews(picView.getWidth(), picView.getHeight());
                    }
                }
            });
        }

        @Override
        public void findView(View itemView) {
            picView = itemView.findViewById(R.id.iv_pic);
            chooseLayout = itemView.findViewById(R.id.layout_choose);
            FrameLayout frameLayout = itemView.findViewById(R.id.layout_frame);
            stateView = itemView.findViewById(R.id.state_image);

            adjustChooseLayoutHeight();
        }

        /**
         * Sets the cell height from the screen width. For example, a width of 1080 px with spacing
         * 240 px gives (1080 − 240) / 2 = 420, and 420 × 3 / 4 = 315 px.
         */
        private void adjustChooseLayoutHeight() {
            spacing = FZUtils.dip2px(mContext, 80);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) chooseLayout.getLayoutParams();

            //高度取每列宽度的3/4
            final int width = (FZUtils.getScreenWidth(mContext) - (columns - 1) * spacing) / columns * 3 / 4;
            layoutParams.height = width;
            chooseLayout.setLayoutParams(layoutParams);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.module_lightlesson_single_pick_pic;
        }
    }


    @Override
    public void onStateChanged(String path, int state) {
        // Reacts only when the reported path equals the exercise's audio, except for state 5,
        // which checks the answer flags instead.
        switch (state) {
            case 1:
                if (path.equals(exercise.getAudio()))
                    startVoiceAnim();
                break;
            case 4:
                if (path.equals(exercise.getAudio())) {
                    stopVoiceAnim();
                }
                break;
            case 5:
                // The star result and picture move happen only after the final correct tap and
                // before the first slide has ended.
                if (answered && !firstMoveDone) {
                    FZCandyReportUtil.showThreeStarResult(mContext);
                    postDelayed(1600, () -> {
                        showResultPics();
                    });
                }
                // After both slides have ended, firstMoveDone is true, so a later state 5 calls
                // moveToNext instead of showing the result again.
                if (firstMoveDone) {
                    moveToNext();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onProgress(String path, int position, int duration) {
    }

    @Override
    public void destroy() {
        super.destroy();
        // The player exists only if initPlayer ran, that is, when the tip was shown.
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    @Override
    public void findView(View itemView) {
        voiceTitleView = itemView.findViewById(R.id.tv_voice_title);
        chinaTitleView = itemView.findViewById(R.id.tv_china_title);
        picList = itemView.findViewById(R.id.rv_pic);
        videoPlayView = itemView.findViewById(R.id.img_video_play);
        originSubjectLayout = itemView.findViewById(R.id.layout_origin_subject);
        leftLockView = itemView.findViewById(R.id.iv_lock_left);
        rightLockView = itemView.findViewById(R.id.iv_lock_right);
        showFourLayout = itemView.findViewById(R.id.layout_show_four);
        showVoiceTitleView = itemView.findViewById(R.id.show_tv_voice_title);
        showChinaTitleView = itemView.findViewById(R.id.show_tv_china_title);
        // Created here and appended to in updateView, which is why this method must come first.
        options = new ArrayList<>();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_exercise_find_pic;
    }

    /**
     * Lays copies of the chosen images over their cells, fades the grid, and slides the copies to
     * the positions of the first two options. The options list needs at least two entries.
     */
    private void showResultPics() {
        for (int i = 0; i < options.size(); i++) {
            // Clears status on every option while scanning for the chosen ones.
            options.get(i).status = 0;
            if (options.get(i).isChoose()) {
                if (!leftFilled) {
                    leftFilled = true;
                    leftLocation = options.get(i).location;
                    ImageLoader.getInstance().display(leftLockView, loaderOptions.setUrl(options.get(i).option)
                            .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                            .setBorderWidth(FZUtils.dip2px(mContext, 4)));
                } else {
                    rightLocation = options.get(i).location;
                    ImageLoader.getInstance().display(rightLockView, loaderOptions.setUrl(options.get(i).option)
                            .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                            .setBorderWidth(FZUtils.dip2px(mContext, 4)));
                }
            }
        }


        // Offsets each lock view by the difference between the chosen cell's screen position and
        // its own current screen position.
        int[] loc1 = new int[2];
        int[] loc2 = new int[2];
        leftLockView.getLocationOnScreen(loc1);
        rightLockView.getLocationOnScreen(loc2);
        leftLockView.setX(leftLocation[0] - loc1[0]);
        leftLockView.setY(leftLocation[1] - loc1[1]);

        rightLockView.setX(rightLocation[0] - loc2[0]);
        rightLockView.setY(rightLocation[1] - loc2[1]);
        leftLockView.setVisibility(View.VISIBLE);
        rightLockView.setVisibility(View.VISIBLE);

        // Fades the grid out over 500 ms. Fill-after keeps it transparent until the layouts are
        // swapped at the end.
        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(500);
        alpha.setFillAfter(true);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                originSubjectLayout.setVisibility(View.GONE);
                showFourLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        picList.startAnimation(alpha);


        // The targets are the screen positions of grid slots 0 and 1.
        int[] loc1P = options.get(0).location;
        int[] loc2P = options.get(1).location;

        // For example, a chosen cell at (600, 900) with slot 0 at (60, 300) makes the left view
        // slide by (−540, −600).
        translateView(leftLockView, loc1P[0] - leftLocation[0], loc1P[1] - leftLocation[1]);
        translateView(rightLockView, loc2P[0] - rightLocation[0], loc2P[1] - rightLocation[1]);

    }

    /**
     * Throws if the image's drawable is not an AnimationDrawable.
     */
    private void startFrameAnim(ImageView imageView) {
        AnimationDrawable drawable = (AnimationDrawable) imageView.getDrawable();
        drawable.start();
    }

    /**
     * Stops the animation and shows its first frame again. A non-animated drawable is left alone.
     */
    private void stopFrameAnim(ImageView imageView) {
        if (imageView.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable drawable = (AnimationDrawable) imageView.getDrawable();
            drawable.stop();
            drawable.selectDrawable(0);
        }
    }

    /**
     * Slides the view by (x, y) from where it is over 500 ms. Fill-after keeps it at the end
     * point.
     */
    private void translateView(View view, int x, int y) {
        TranslateAnimation animate = new TranslateAnimation(0, x, 0, y);
        animate.setDuration(500);
        animate.setFillAfter(true);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 两张图都移动完成后才再次播放
                if (firstMoveDone) {
                    audioPlayer.playNewAudio(exercise.audioUrl);
                } else {
                    firstMoveDone = true;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animate);
    }
}

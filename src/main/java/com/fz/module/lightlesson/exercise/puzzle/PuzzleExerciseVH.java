/*
 * Runs a four-piece picture puzzle exercise. updateView loads the exercise image with Glide and
 * splits it. It shows the pieces in order in the four source views and in shuffled order in
 * PuzzleLayout's movable views, each tagged with its piece index. It then starts either a
 * once-a-day tip sound or the exercise audio. onIntroFinished runs the intro once: each source
 * piece shrinks to the movable size, records where it ended, and after all four finish, each piece
 * slides onto the movable view tagged with its index. When PuzzleLayout reports every piece
 * placed, finishPuzzle shows the result once and moves on.
 */
package com.fz.module.lightlesson.exercise.puzzle;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.data.source.local.LightLessonSp;
import com.fz.module.lightlesson.exercise.base.ExerciseVH;
import com.fz.module.lightlesson.utils.LightLessonUtils;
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

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * D is bound to PuzzleExercise so updateView can read imageUrl, audioUrl, content, answer and
 * title straight from the bound item.
 */
public class PuzzleExerciseVH<D extends PuzzleExercise> extends ExerciseVH<D> {

    /**
     * Passed to ImageSplitterUtil.split; the rest of the class indexes pieces 0 to 3, so it relies
     * on getting at least four pieces back.
     */
    private int gridSize = 2;
    private Bitmap sourceBitmap;
    private List<ImagePiece> imagePieces;
    /**
     * Screen bounds [left, top, right, bottom] of moveImage1 to moveImage4, filled by
     * recordSlotBounds after first layout and used by moveToSlot as the slide targets.
     */
    public int[] slotBounds1 = new int[4];
    public int[] slotBounds2 = new int[4];
    public int[] slotBounds3 = new int[4];
    public int[] slotBounds4 = new int[4];
    /**
     * Set as each source piece's shrink animation ends; the slide into the slots starts only once
     * all four are true.
     */
    private boolean arrived1 = false;
    private boolean arrived2 = false;
    private boolean arrived3 = false;
    private boolean arrived4 = false;
    /**
     * Screen top-left of each source piece after shrinking, with the corner corrections from
     * scalePieceOut; moveToSlot subtracts these from the slot bounds.
     */
    public int[] startPos1 = new int[2];
    public int[] startPos2 = new int[2];
    public int[] startPos3 = new int[2];
    public int[] startPos4 = new int[2];
    /**
     * Key of the exercise audio; onStateChanged reacts to ripple and timeout events only for this
     * key.
     */
    private String audioKey;
    private PuzzleExercise currentExercise;
    private SimpleExoPlayer player;
    /**
     * Set when PuzzleLayout reports all pieces placed while audio may still be playing;
     * onIntroFinished then finishes the puzzle and finishPuzzle clears it.
     */
    private boolean puzzleSolved = false;
    /**
     * Keeps the three-star result from showing more than once for this holder.
     */
    private boolean reportSent = false;
    /**
     * Set in findView so the intro animation runs at most once after views are bound.
     */
    private boolean needsIntro;

    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private ImageView imageView4;
    private PuzzleLayout puzzleLayout;
    private TextView voiceTitleView;
    private TextView chinaTitleView;
    private ImageView audioPlayView;
    /**
     * Pending 3000 ms call to onIntroFinished; onStateChanged disposes it when the exercise audio
     * reaches its reset state, so the call then comes from the player state instead.
     */
    private Disposable delayedTask;
    private FrameLayout frameLayout;
    private RelativeLayout fourLocalLayout;
    private TextView descriptionView;

    /**
     * Clearing puzzleSolved first stops a later onIntroFinished from calling here again through
     * the solved branch.
     */
    private void finishPuzzle() {
        puzzleSolved = false;
        if (!reportSent) {
            FZCandyReportUtil.showThreeStarResult(mContext);
            reportSent = true;
        }
        // The 1600 ms delay leaves the result on screen before the next exercise.
        postDelayed(1600, () -> moveToNext());
    }

    /**
     * Returns [left, top, right, bottom] in screen pixels; e.g. a 50x30 view at (100, 200) gives
     * [100, 200, 150, 230].
     */
    private int[] getScreenBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new int[]{location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight()};
    }

    /**
     * Records source view bounds into PuzzleLayout's slotBounds0 to slotBounds3; type 1 to 3 pick
     * the first three and any other value the fourth.
     */
    private void recordSourceBounds(View view, int type) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself first makes this a one-shot capture after the first layout pass,
                // when getWidth and getLocationOnScreen are real.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (type == 1) {
                    puzzleLayout.slotBounds0 = getScreenBounds(view);
                } else if (type == 2) {
                    puzzleLayout.slotBounds1 = getScreenBounds(view);
                } else if (type == 3) {
                    puzzleLayout.slotBounds2 = getScreenBounds(view);
                } else {
                    puzzleLayout.slotBounds3 = getScreenBounds(view);
                }
            }
        });
    }

    /**
     * Same one-shot capture as recordSourceBounds, but for the movable views and into this
     * holder's slotBounds1 to slotBounds4.
     */
    private void recordSlotBounds(View view, int type) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (type == 1) {
                    slotBounds1 = getScreenBounds(view);
                } else if (type == 2) {
                    slotBounds2 = getScreenBounds(view);
                } else if (type == 3) {
                    slotBounds3 = getScreenBounds(view);
                } else {
                    slotBounds4 = getScreenBounds(view);
                }
            }
        });
    }

    /**
     * Does nothing until Glide has delivered a bitmap, so imagePieces stays unset before then.
     */
    private void splitBitmap() {
        if (sourceBitmap != null) {
            imagePieces = ImageSplitterUtil.split(sourceBitmap, gridSize);
        }
    }

    /**
     * Stops the tip player so the tip and the exercise audio never play together, then replays the
     * exercise audio.
     */
    private void onAudioPlayClick(PuzzleExercise exercise, View view) {
        if (player != null) {
            player.stop();
        }
        audioPlayer.playNewAudio(exercise.audioUrl);
    }

    /**
     * A new player is built on each call and kept in the field so onAudioPlayClick and destroy can
     * stop it.
     */
    private void playTipAudio(PuzzleExercise exercise) {

        player = ExoPlayerFactory.newSimpleInstance(mContext);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext, "" + mContext.getPackageName());
        ExtractorMediaSource audioSource;
        ExtractorMediaSource.Factory factory = new ExtractorMediaSource.Factory(dataSourceFactory);
        // Plays the bundled tip sound from the app's raw resources rather than from the network.
        audioSource = factory.createMediaSource(Uri.parse("rawresource:///" + R.raw.lightlesson_puzzle_tip));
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
                // After the tip ends, the exercise audio plays and onIntroFinished is scheduled
                // 3000 ms later, matching the path in updateView where the tip is skipped.
                if (playbackState == Player.STATE_ENDED) {
                    audioPlayer.playNewAudio(exercise.audioUrl);
                    delayedTask = postTimeout(3000, this::b);
                }
            }

            private void b() {
                onIntroFinished();
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                FZLogger.error(FZLogger.buildTag(TAG), decorateLog(error.getMessage()));
                audioPlayer.playNewAudio(exercise.audioUrl);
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
     * Sizes a movable view through its LinearLayout params; the cast needs the view's parent to be
     * a LinearLayout.
     */
    private void setBorderSize(ImageBorderView view, int width, int height) {

        LinearLayout.LayoutParams frameParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        frameParams.width = width;
        frameParams.height = height;
        view.setLayoutParams(frameParams);
    }

    /**
     * Sizes the four movable views from the screen width, then sizes the 2x2 source block in
     * proportion to them.
     */
    private void layoutViews() {
        int border_space = 5;
        // 设置边框大小
        int mBorderHeight = FZUtils.getScreenWidth(mContext);
        // Four items with five gaps fill the screen width. Example: width 1080 and gap 2 give
        // (1080 - 10) / 4 = 267, and 267 * 50 / 85 = 157. Integer division truncates.
        int border_itemHeight = (mBorderHeight - FZUtils.dip2px(mContext, border_space) * 5) / 4;
        int border_itemWidth = border_itemHeight * 50 / 85;
        // setBorderSize takes width then height, so with the example numbers each movable view is
        // 267 wide and 157 tall.
        setBorderSize(puzzleLayout.moveImage1, border_itemHeight, border_itemWidth);
        setBorderSize(puzzleLayout.moveImage2, border_itemHeight, border_itemWidth);
        setBorderSize(puzzleLayout.moveImage3, border_itemHeight, border_itemWidth);
        setBorderSize(puzzleLayout.moveImage4, border_itemHeight, border_itemWidth);

        //设置中间框
        FrameLayout.LayoutParams groupContainer = (FrameLayout.LayoutParams) fourLocalLayout.getLayoutParams();
        // Continuing the example: 267 * 125 / 85 = 392 and 157 * 70 / 50 = 219, so each source
        // piece is 392 wide and 219 tall and the block is 784 by 438.
        int image_itemHeight = border_itemHeight * 125 / 85;
        int image_itemWidth = border_itemWidth * 70 / 50;
        groupContainer.width = image_itemHeight * 2;
        groupContainer.height = image_itemWidth * 2;
        fourLocalLayout.setLayoutParams(groupContainer);

        //设置其中的4个小块
        setImageSize(imageView1, image_itemHeight, image_itemWidth);
        setImageSize(imageView2, image_itemHeight, image_itemWidth);
        setImageSize(imageView3, image_itemHeight, image_itemWidth);
        setImageSize(imageView4, image_itemHeight, image_itemWidth);
    }

    private void setImageSize(ImageView view, int image_itemHeight, int image_itemWidth) {

        RelativeLayout.LayoutParams frameParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        frameParams.width = image_itemHeight;
        frameParams.height = image_itemWidth;
        view.setLayoutParams(frameParams);
    }

    private void showVoiceRipple() {
        audioPlayView.setImageResource(R.drawable.module_lightlesson_ripple_my_video_voice);
        startDrawableAnimation(audioPlayView);
    }

    private void resetVoiceIcon() {
        audioPlayView.setImageResource(R.mipmap.ic_light_lesson_my_voice_video_1);
        resetDrawableAnimation(audioPlayView);
    }

    /**
     * Each pivot is the piece's outer corner in the 2x2 block (top-left, top-right, bottom-left,
     * bottom-right), so the pieces shrink toward the block's corners.
     */
    private void animatePiecesOut() {
        scalePieceOut(imageView1, 0, 0, 0);
        scalePieceOut(imageView2, imageView2.getWidth(), 0, 1);
        scalePieceOut(imageView3, 0, imageView3.getHeight(), 2);
        scalePieceOut(imageView4, imageView4.getWidth(), imageView4.getHeight(), 3);
    }

    /**
     * Can be reached from the tip timeout, the skip timeout and player state changes; needsIntro
     * makes the intro run only on the first call.
     */
    private void onIntroFinished() {
        if (needsIntro) {
            needsIntro = false;
            animatePiecesOut();
        }
        if (puzzleSolved) {
            finishPuzzle();
        }
    }

    /**
     * Assumes the current drawable is an AnimationDrawable, which showVoiceRipple sets just
     * before.
     */
    private void startDrawableAnimation(ImageView imageView) {
        AnimationDrawable drawable = ((AnimationDrawable) imageView.getDrawable());
        drawable.start();
    }

    /**
     * Scales a source piece from the size recorded in PuzzleLayout.slotBounds0 to moveImage1's
     * size. Example: 392x219 to 267x157 gives scaleX about 0.68 and scaleY about 0.72. All four
     * pieces use the first source view's bounds, so the ratio is the same for each.
     */
    private void scalePieceOut(View view, float pivotX, float pivotY, int i) {
        // 计算最终的缩放比例
        float targetWidth = puzzleLayout.moveImage1.getWidth();
        float targetHeight = puzzleLayout.moveImage1.getHeight();
        float sourceWidth = puzzleLayout.slotBounds0[2] - puzzleLayout.slotBounds0[0];
        float sourceHeight = puzzleLayout.slotBounds0[3] - puzzleLayout.slotBounds0[1];
        float scaleX = targetWidth / sourceWidth;
        float scaleY = targetHeight / sourceHeight;

        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1.0f, scaleX,
                1.0f, scaleY,
                Animation.ABSOLUTE, pivotX, Animation.ABSOLUTE, pivotY
        );
        scaleAnimation.setDuration(400);
        // fillAfter keeps the shrunk look until onAnimationEnd applies the real size and clears
        // the animation.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                params.width = puzzleLayout.moveImage1.getWidth();
                params.height = puzzleLayout.moveImage1.getHeight();
                // The view is resized for real here, so later layout and the slide start from the
                // shrunk size.
                view.setLayoutParams(params);
                view.clearAnimation();
                //缩放动画结束后,记录图片的初始位置
                if (i == 0) {
                    arrived1 = true;
                    view.getLocationOnScreen(startPos1);
                } else if (i == 1) {
                    arrived2 = true;
                    view.getLocationOnScreen(startPos2);
                    // Moves x by the width difference between moveImage1 and imageView4; e.g. 267
                    // against 392 shifts x right by 125. This matches a piece that shrank toward
                    // its right edge.
                    startPos2[0] = startPos2[0] - (puzzleLayout.moveImage1.getWidth() - imageView4.getWidth());
                } else if (i == 2) {
                    arrived3 = true;
                    view.getLocationOnScreen(startPos3);
                    startPos3[1] = startPos3[1] - (puzzleLayout.moveImage1.getHeight() - imageView4.getHeight());
                } else {
                    arrived4 = true;
                    view.getLocationOnScreen(startPos4);
                    startPos4[0] = startPos4[0] - (puzzleLayout.moveImage1.getWidth() - imageView4.getWidth());
                    startPos4[1] = startPos4[1] - (puzzleLayout.moveImage1.getHeight() - imageView4.getHeight());
                }
                // The four animations end in any order; only the last one to finish starts the
                // slides.
                if (arrived1 == true && arrived2 == true && arrived3 == true && arrived4 == true) {
                    moveToSlot(puzzleLayout.moveImage1, slotBounds1);
                    moveToSlot(puzzleLayout.moveImage2, slotBounds2);
                    moveToSlot(puzzleLayout.moveImage3, slotBounds3);
                    moveToSlot(puzzleLayout.moveImage4, slotBounds4);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(scaleAnimation);
    }


    /**
     * Unlike startDrawableAnimation, this checks the type first and rewinds to frame 0 so the icon
     * shows its first frame.
     */
    private void resetDrawableAnimation(ImageView imageView) {
        if (imageView.getDrawable() instanceof AnimationDrawable) {

            AnimationDrawable drawable = ((AnimationDrawable) imageView.getDrawable());
            drawable.stop();
            drawable.selectDrawable(0);
        }
    }

    /**
     * The movable view's tag is the index of the piece it shows, set in onResourceReady. It picks
     * the source view with that piece, and that view slides from its recorded start to this slot's
     * top-left. Views with no tag are skipped.
     */
    private void moveToSlot(View view, int[] slotPos) {
        if (view.getTag() != null) {
            if (((int) view.getTag()) == 0) {
                int dx = slotPos[0] - startPos1[0];
                int dy = slotPos[1] - startPos1[1];
                translateAndSwap(imageView1, view, dx, dy);
            } else if (((int) view.getTag()) == 1) {
                int dx = slotPos[0] - startPos2[0];
                int dy = slotPos[1] - startPos2[1];
                translateAndSwap(imageView2, view, dx, dy);
            } else if (((int) view.getTag()) == 2) {
                int dx = slotPos[0] - startPos3[0];
                int dy = slotPos[1] - startPos3[1];
                translateAndSwap(imageView3, view, dx, dy);
            } else {
                int dx = slotPos[0] - startPos4[0];
                int dy = slotPos[1] - startPos4[1];
                translateAndSwap(imageView4, view, dx, dy);
            }
        }
    }

    /**
     * Animates the source view by (dx, dy) for 1000 ms; at the end the movable view is shown in
     * its place and the source is hidden, so the slide looks like the piece landing.
     */
    private void translateAndSwap(View from, View to, int dx, int dy) {
        TranslateAnimation animation = new TranslateAnimation(0, dx, 0, dy);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                to.setVisibility(View.VISIBLE);
                from.setVisibility(View.INVISIBLE);
                from.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        from.startAnimation(animation);
    }

    /**
     * The other branches react only to the exercise audio key, but states 0 and 5 call
     * onIntroFinished for any key.
     */
    @Override
    public void onStateChanged(String playerKey, int playbackState) {
        switch (playbackState) {
            case 1:
                if (playerKey.equals(audioKey)) {
                    showVoiceRipple();
                }
                break;
            case 4:
                if (playerKey.equals(audioKey)) {
                    resetVoiceIcon();
                    // Cancels the pending 3000 ms timeout so onIntroFinished is not also triggered
                    // by it.
                    if (delayedTask != null) delayedTask.dispose();
                }
                break;
            case 0:
            case 5:
                onIntroFinished();
                break;
        }
    }


    @Override
    public void destroy() {
        super.destroy();
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    @Override
    public void findView(View rootView) {
        imageView1 = (ImageView) rootView.findViewById(R.id.iv_img_1);
        imageView2 = (ImageView) rootView.findViewById(R.id.iv_img_2);
        imageView3 = (ImageView) rootView.findViewById(R.id.iv_img_3);
        imageView4 = (ImageView) rootView.findViewById(R.id.iv_img_4);
        puzzleLayout = (PuzzleLayout) rootView.findViewById(R.id.puzzle_layout);
        voiceTitleView = (TextView) rootView.findViewById(R.id.tv_voice_title);
        chinaTitleView = (TextView) rootView.findViewById(R.id.tv_china_title);
        audioPlayView = (ImageView) rootView.findViewById(R.id.iv_audio_play);
        frameLayout = (FrameLayout) rootView.findViewById(R.id.layout_frame);
        fourLocalLayout = (RelativeLayout) rootView.findViewById(R.id.layout_four_local);
        descriptionView = (TextView) rootView.findViewById(R.id.tv_description);
        // Resetting this on each bind lets the intro run again for a freshly bound view.
        needsIntro = true;
        // layoutViews needs fourLocalLayout and the PuzzleLayout children, so it must run after
        // the lookups above.
        layoutViews();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_exercise_puzzle;
    }

    @Override
    public void updateView(D data, int position) {
        super.updateView(data, position);
        this.currentExercise = data;

        // The description shows the image URL text only when it is non-empty; otherwise the
        // layout's text stays.
        if (!FZUtils.isEmptyString(data.imageUrl)) {
            descriptionView.setText(currentExercise.imageUrl);
        }

        String today = LightLessonUtils.getCurrentDateString();
        // The tip plays once per day per user under subject key "1"; the flag is set right after
        // starting it, so later binds that day skip it.
        if (!LightLessonSp.getInstance().isSubjectShowTip(today, userService.getUid(), "1")) {

            playTipAudio(data);
            LightLessonSp.getInstance().setSubjectShowTip(today, userService.getUid(), "1");
        } else {
            // skip directly to the puzzle
            delayedTask = postTimeout(3000, this::onIntroFinished);
            audioPlayer.playNewAudio(data.audioUrl);
        }

        // Pieces are assigned only when the bitmap arrives, so the movable views have no tags
        // until then and moveToSlot skips them.
        Glide.with(mContext).load(data.content).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                sourceBitmap = resource;
                splitBitmap();
                Set<Integer> indexSet = new LinkedHashSet<>();
                // Draws random indices 0 to 3 until all four appear; LinkedHashSet drops repeats
                // and keeps first-draw order. Example: draws 2, 2, 0, 3, 1 give the order [2, 0,
                // 3, 1], so moveImage1 shows piece 2 with tag 2.
                while (indexSet.size() < 4) {
                    indexSet.add((int) (Math.random() * 4));
                }
                List<Integer> indexList = new ArrayList<>(indexSet);
                puzzleLayout.moveImage1.setImageBitmap(imagePieces.get(indexList.get(0)).getBitmap());
                puzzleLayout.moveImage1.setTag(indexList.get(0));
                puzzleLayout.moveImage2.setImageBitmap(imagePieces.get(indexList.get(1)).getBitmap());
                puzzleLayout.moveImage2.setTag(indexList.get(1));
                puzzleLayout.moveImage3.setImageBitmap(imagePieces.get(indexList.get(2)).getBitmap());
                puzzleLayout.moveImage3.setTag(indexList.get(2));
                puzzleLayout.moveImage4.setImageBitmap(imagePieces.get(indexList.get(3)).getBitmap());
                puzzleLayout.moveImage4.setTag(indexList.get(3));
                // The source views always show the pieces in grid order, which is what moveToSlot
                // expects when it maps a tag to imageView1 to imageView4.
                imageView1.setImageBitmap(imagePieces.get(0).getBitmap());
                imageView2.setImageBitmap(imagePieces.get(1).getBitmap());
                imageView3.setImageBitmap(imagePieces.get(2).getBitmap());
                imageView4.setImageBitmap(imagePieces.get(3).getBitmap());
            }
        });
        puzzleLayout.setListener(new onStateChangeListener() {
            @Override
            public void onPieceSettled(int pieceIndex) {
                // audioKey is set later in this method, but the listener only reads it when a
                // piece settles, after binding is done.
                audioPlayer.playNewAudio(audioKey);
            }

            @Override
            public void onAllPiecesPlaced() {
                puzzleSolved = true;
                // While audio plays, finishing waits: puzzleSolved stays true and onIntroFinished
                // finishes once playback reports its end state.
                if (!audioPlayer.isPlaying()) {
                    finishPuzzle();
                }
            }
        });
        // Source bounds go into PuzzleLayout, where scalePieceOut reads slotBounds0, and movable
        // bounds go into this holder for moveToSlot.
        recordSourceBounds(imageView1, 1);
        recordSourceBounds(imageView2, 2);
        recordSourceBounds(imageView3, 3);
        recordSourceBounds(imageView4, 4);
        recordSlotBounds(puzzleLayout.moveImage1, 1);
        recordSlotBounds(puzzleLayout.moveImage2, 2);
        recordSlotBounds(puzzleLayout.moveImage3, 3);
        recordSlotBounds(puzzleLayout.moveImage4, 4);
        frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // getTop and getLeft are relative to the frame's parent, unlike the screen
                // coordinates used for the slot bounds.
                puzzleLayout.originY = frameLayout.getTop();
                puzzleLayout.originX = frameLayout.getLeft();
            }
        });
        voiceTitleView.setText(data.answer);
        chinaTitleView.setText(data.title);
        audioPlayView.setOnClickListener(view -> onAudioPlayClick(data, view));
        audioKey = data.audioUrl;
        // A 50 dp distance in pixels, handed to PuzzleLayout as its tolerance.
        puzzleLayout.tolerance = FZUtils.dip2px(mContext, 50);
    }

}

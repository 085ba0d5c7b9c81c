/*
 * Runs a two-letter matching page whose letters and audio come from the first two items. After
 * layout it records the screen positions of the two pictures and the two movable frames. On the
 * first state-5 callback the pictures slide apart, and once both slides end each picture animates
 * onto its movable frame, which then takes its place. Tapping a frame plays that item's audio and
 * animates the frame back over its picture. Once both are tapped, a later state 5 plays the
 * exercise audio, and the state 5 after that shows a three-star report and moves on 1600 ms later.
 */
package com.fz.module.lightlesson.exercise.letterClick;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.exercise.base.ExerciseVH;

public class LetterClickExerciseVH<D extends LetterClickExercise> extends ExerciseVH<D> {
    /**
     * Screen rect as [left, top, right, bottom]; recordRectOnLayout replaces the array after the
     * first layout, so it is all zeros until then.
     */
    public int[] moveFrame1Rect = new int[4]; // 移动image1的边界
    public int[] moveFrame2Rect = new int[4];

    private FrameLayout frameImage1;
    private FrameLayout frameImage2;
    private FrameLayout moveFrame1;// 图片1
    private FrameLayout moveFrame2;// 图片2

    /**
     * Each flag is set when its picture's slide ends; the move-to-frame step waits until both are
     * true.
     */
    private boolean frame1Located = false;
    private boolean frame2Located = false;

    /**
     * Screen position of each picture taken after its slide, so it includes the 20 dp shift;
     * moveToFrame measures from here.
     */
    public int[] frame1Location = new int[2]; // 第一个图片的位置
    public int[] frame2Location = new int[2];

    /**
     * Created with two slots, but recordRectOnLayout replaces it with a four-slot rect taken
     * before any slide; returnToStart reads only [0] and [1].
     */
    public int[] frame1Rect = new int[2]; // 第一个image的位置
    public int[] frame2Rect = new int[2];

    private TextView smallLetter;
    private TextView bigLetter;
    private TextView bottomBig;
    private TextView bottomSmall;
    /**
     * Makes the slide-apart animation run on the first state-5 callback only.
     */
    private boolean animationPending = true;
    private boolean firstAnswered = false;
    private boolean secondAnswered = false;
    /**
     * resultShown marks that both taps were seen and the closing audio was started; reportShown
     * stops the star report and moveToNext from running twice.
     */
    private boolean resultShown = false;
    private boolean reportShown = false;
    private LetterClickExercise exercise;

    public LetterClickExerciseVH() {
    }

    /**
     * Picture 1 moves left and picture 2 moves right by 20 dp over 1 s; at density 3 that is ±60
     * px of translationX.
     */
    private void slide(View v, int which) {
        int pixelFromDP = FZUtils.dp2px(mContext, 20);
        ObjectAnimator slide = ObjectAnimator.ofFloat(v,
                "translationX", 0, which == 1 ? -pixelFromDP : pixelFromDP);
        slide.setDuration(1000);
        slide.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The position is read at animation end, so it reflects the translation just
                // applied.
                if (which == 1) {
                    frame1Located = true;
                    frameImage1.getLocationOnScreen(frame1Location);
                } else {
                    frame2Located = true;
                    frameImage2.getLocationOnScreen(frame2Location);
                }
                // 两张图片都到位后，把图片移回各自的移动位置
                if (frame1Located && frame2Located) {
                    // Whichever slide ends second triggers both moves, so the move frames start
                    // only after both positions are known.
                    moveToFrame(moveFrame1, moveFrame1Rect);
                    moveToFrame(moveFrame2, moveFrame2Rect);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        slide.start();
    }

    /**
     * Returns [left, top, right, bottom] in screen pixels, e.g. a 200×150 view at (40, 600) gives
     * {40, 600, 240, 750}.
     */
    private int[] getScreenRect(View view) {
        int[] imageLocation = new int[2];
        view.getLocationOnScreen(imageLocation);
        return new int[]{imageLocation[0], imageLocation[1],
                imageLocation[0] + view.getWidth(), imageLocation[1] + view.getHeight()};
    }

    private void recordRectOnLayout(View v, int index) {
        v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so each registration records one rect, from
                // the first layout pass after updateView.
                v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (index == 1) { // 移动1的位置
                    moveFrame1Rect = getScreenRect(v);
                } else if (index == 2) { // 移动2的位置
                    moveFrame2Rect = getScreenRect(v);
                } else if (index == 3) {// 图1的位置
                    frame1Rect = getScreenRect(v);
                } else if (index == 4) {// 图2的位置
                    frame2Rect = getScreenRect(v);
                }
            }
        });
    }

    private void onMoveOneClicked(D exercise, View v) {
        // 答对了
        firstAnswered = true;
        if (!exercise.items.isEmpty()) {
            audioPlayer.playNewAudio(exercise.items.get(0).audio);
        }
        // The frame animates back toward picture 1's pre-slide position; the visibility of both
        // views is left unchanged.
        returnToStart(moveFrame1, moveFrame1Rect);
    }

    private void onMoveTwoClicked(D exercise, View v) {
        // 答对了
        secondAnswered = true;
        if (!exercise.items.isEmpty()) {
            audioPlayer.playNewAudio(exercise.items.get(1).audio);
        }
        // Uses items[1]'s audio and picture 2's rect, mirroring the first frame's handler.
        returnToStart2(moveFrame2, moveFrame2Rect);
    }

    /**
     * Tags set in updateView pick the target: 0 means picture 1, anything else picture 2; an
     * untagged frame is skipped.
     */
    private void moveToFrame(View moveFrame, int[] moveFrameRect) {
        if (moveFrame.getTag() == null) {
            return;
        }
        if ((int) moveFrame.getTag() == 0) {
            // Offset from the picture's post-slide position to the frame's recorded position, e.g.
            // frame at (100, 800) and picture at (300, 400) gives a move of (-200, 400).
            int fromX = moveFrameRect[0] - frame1Location[0];
            int fromY = moveFrameRect[1] - frame1Location[1];
            animateTo(frameImage1, moveFrame, fromX, fromY, true);
        } else {
            int fromX = moveFrameRect[0] - frame2Location[0];
            int fromY = moveFrameRect[1] - frame2Location[1];
            animateTo(frameImage2, moveFrame, fromX, fromY, true);
        }
    }

    /**
     * Translates the dismiss view by (fromX, fromY) over 1 s; despite the parameter names, these
     * values are the end offset of the move, which starts at 0.
     */
    private void animateTo(View dismiss, View show, int fromX, int fromY, boolean reverse) {
        TranslateAnimation translateAnimation =
                new TranslateAnimation(0, fromX, 0, fromY);
        translateAnimation.setDuration(1000);
        // Keeps the moved view at its end position after the animation finishes.
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the forward move swaps views: the frame becomes visible in place and the
                // picture is hidden with its animation cleared; the return move leaves visibility
                // alone.
                if (reverse) {
                    show.setVisibility(View.VISIBLE);
                    dismiss.setVisibility(View.INVISIBLE);
                    dismiss.clearAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        dismiss.startAnimation(translateAnimation);
    }


    /**
     * The offset is picture 1's layout rect minus the frame's rect, which carries the frame over
     * the picture's place before the slide.
     */
    private void returnToStart(View moveFrame, int[] moveFrameRect) {
        int fromX = frame1Rect[0] - moveFrameRect[0];
        int fromY = frame1Rect[1] - moveFrameRect[1];
        animateTo(moveFrame, frameImage1, fromX, fromY, false);

    }

    private void returnToStart2(View moveFrame, int[] moveFrameRect) {
        int fromX = frame2Rect[0] - moveFrameRect[0];
        int fromY = frame2Rect[1] - moveFrameRect[1];
        animateTo(moveFrame, frameImage2, fromX, fromY, false);
    }

    @Override
    public void updateView(D exercise, int position) {
        super.updateView(exercise, position);

        this.exercise = exercise;


        // Item 0 carries the first letter and item 1 the second; the big-letter views take item
        // 0's text and the small-letter views item 1's.
        if (!exercise.items.isEmpty()) { // 题目卡通字母发音
            audioPlayer.playNewAudio(exercise.items.get(0).audio);
        }

        if (this.exercise != null) {
            if (!this.exercise.items.isEmpty()) {
                bigLetter.setText(this.exercise.items.get(0).text);
                bottomBig.setText(this.exercise.items.get(0).text);

                bottomSmall.setText(this.exercise.items.get(1).text);
                smallLetter.setText(this.exercise.items.get(1).text);
            }
        }

        audioPlayer.playNewAudio(exercise.getAudio());


        // 0 是第一张图片 1是第二张图片
        moveFrame1.setTag(0);
        // The tags select which picture position and which picture view moveToFrame uses for each
        // frame.
        moveFrame2.setTag(1);

        // 第一步 获取移动图片1的位置
        recordRectOnLayout(moveFrame1, 1);

        // 第二步 获取移动图片2的位置
        recordRectOnLayout(moveFrame2, 2);

        // 第三步 获取第一张图片的位置
        recordRectOnLayout(frameImage1, 3);

        // 第四步 获取第二张图片的位置
        recordRectOnLayout(frameImage2, 4);

        // 绑定点击事件
        moveFrame1.setOnClickListener(view -> onMoveOneClicked(exercise, view));
        // Clicks use the exercise passed to this call, not the field.
        moveFrame2.setOnClickListener(view -> onMoveTwoClicked(exercise, view));


    }

    @Override
    public void onStateChanged(String uri, int state) {
        // Only state 5 is handled, and the URI is not checked, so a state 5 from any audio the
        // player reports advances this flow.
        switch (state) {
            case 5:

                // 两张图片滑动

                if (animationPending) {
                    // Both slides start together; each records its own position when it ends.
                    animationPending = false;
                    slide(frameImage1, 1);
                    slide(frameImage2, 2);
                }

                // This check comes before the both-answered check, so the state 5 that leads to
                // the exercise audio doesn't also show the report; the next state 5 does.
                if (resultShown && !reportShown) {
                    reportShown = true;
                    FZCandyReportUtil.showThreeStarResult(mContext);
                    postDelayed(1600, this::moveToNext);
                }

                // 点击的时候播放反馈语音

                if (firstAnswered && secondAnswered && !resultShown) {
                    // Set once both frames have been tapped, so this step runs a single time.
                    resultShown = true;

                    if (FZUtils.isEmpty(exercise.getAudio())) { // 没有音频，直接显示结果并进入下一页
                        // With no exercise audio, nothing would produce the later state 5, so the
                        // report and page change happen right away.
                        reportShown = true;
                        FZCandyReportUtil.showThreeStarResult(mContext);
                        postDelayed(1600, this::moveToNext);
                    } else {
                        audioPlayer.playNewAudio(exercise.getAudio());
                    }
                }


                break;
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void findView(View layout) {
        // Only the pictures, move frames and four letter views are kept in fields; the other views
        // found here are held in locals.
        frameImage1 = layout.findViewById(R.id.iv_img_1);
        frameImage2 = layout.findViewById(R.id.iv_img_2);
        TextView tvTitle = layout.findViewById(R.id.tv_voice_title);
        TextView tvChinaTitle = layout.findViewById(R.id.tv_china_title);
        ImageView playAudio = layout.findViewById(R.id.iv_audio_play);
        FrameLayout frameLayout = layout.findViewById(R.id.layout_frame);

        moveFrame1 = layout.findViewById(R.id.iv_move_1);
        moveFrame2 = layout.findViewById(R.id.iv_move_2);

        smallLetter = layout.findViewById(R.id.tv_small_letter);
        bigLetter = layout.findViewById(R.id.tv_big_letter);
        bottomBig = layout.findViewById(R.id.tv_bottom_big);
        bottomSmall = layout.findViewById(R.id.tv_bottom_small);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_exercise_letter_puzzle;
    }

}

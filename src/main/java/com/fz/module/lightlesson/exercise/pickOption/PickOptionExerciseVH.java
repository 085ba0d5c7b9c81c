/*
 * Runs the screen for a pick-one exercise. updateView binds the titles, may start the exercise
 * audio, and builds the option adapter once: a two-column grid for pictures or a vertical list for
 * text. Each click goes to onOptionClick, which marks options with result 1 on the answer and 2 on
 * a wrong pick, reports a score code, and schedules feedback one second after the exercise ends.
 * Feedback reveals picture options or plays the exercise audio. onStateChanged then calls
 * handleExplain when playback reports state 5. Click state is cleared in findView.
 */
package com.fz.module.lightlesson.exercise.pickOption;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.ErrorViewHolder;
import com.fz.module.lightlesson.exercise.base.ExerciseVH;
import com.fz.module.lightlesson.exercise.base.ExplainBaseExerciseVH;
import com.fz.module.lightlesson.exercise.pickOption.option.PickOption;
import com.fz.module.lightlesson.exercise.pickOption.option.PicturePickOption;
import com.fz.module.lightlesson.exercise.pickOption.option.PicturePickOptionVH;
import com.fz.module.lightlesson.exercise.pickOption.option.TextPickOption;
import com.fz.module.lightlesson.exercise.pickOption.option.TextPickOptionVH;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class PickOptionExerciseVH<D extends PickOptionExercise> extends ExplainBaseExerciseVH<D> {
    private LinearLayout bottomCardView;
    private ScaleRecyclerView recyclerView;
    private CommonRecyclerAdapter<PickOption> adapter;
    /**
     * Set when the correct option is picked; after that every click is ignored.
     */
    private boolean answered;
    /**
     * Set after the first click of any kind, so a second click takes the second-attempt branches.
     */
    private boolean hasAttempted;//标记错误
    private int attemptCount;//作答次数计数
    private PickOptionExercise exercise;
    /**
     * Raised by the picture option animation callback and consumed on the next state-5 event.
     */
    private boolean animationEnded;
    /**
     * Set while text feedback plays the exercise audio; the explanation waits until that audio
     * reports state 5.
     */
    private boolean audioPending = false;
    private boolean pendingCorrect = false;

    protected TextView descriptionView;
    protected TextView voiceTitleView;
    protected LinearLayout showFourLayout;
    protected TextView chinaTitleView;

    //解题说明监听
    public PickOptionExerciseVH() {
        // Registers setCardVisible as the explain listener, so the bottom card shows and hides
        // with the explanation.
        setExplainListener(PickOptionExerciseVH.this::setCardVisible);
    }

    /**
     * Empty hook called after picture feedback; the audio variant hides its prompt and play button
     * here.
     */
    protected void hideDescription() {
    }

    private void setCardVisible(boolean isVisible) {
        // Does nothing if the card view was not found or the current exercise has no explanation.
        if (bottomCardView != null && currentExercise.isHaveExplain()) {
            if (isVisible) {
                bottomCardView.setVisibility(View.VISIBLE);
            } else {
                bottomCardView.setVisibility(View.GONE);
            }
        }

    }


    private class PictureItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Assumes a two-column grid. Positions 0 and 1 get an 8dp bottom gap. Positions 0 and
            // 2 get a 4dp right gap, and position 1 and everything after 2 get a 4dp left gap.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.set(0, 0, FZUtils.dip2px(mContext, 4), FZUtils.dip2px(mContext, 8));
            } else if (parent.getChildAdapterPosition(view) == 1) {
                outRect.set(FZUtils.dip2px(mContext, 4), 0, 0, FZUtils.dip2px(mContext, 8));
            } else if (parent.getChildAdapterPosition(view) == 2) {
                outRect.set(0, 0, FZUtils.dip2px(mContext, 4), 0);
            } else {
                outRect.set(FZUtils.dip2px(mContext, 4), 0, 0, 0);
            }
        }
    }

    /**
     * Clears the wrong mark after a first miss so the option looks neutral and can be tried again.
     */
    private void resetOptionState(int position) {
        PickOption option = adapter.getItem(position);
        if (option != null)
            option.setResult(0);
        adapter.notifyDataSetChanged();
    }

    private void onOptionClick(PickOptionExercise exercise, View view, int position) {
        // At most two clicks count, and none after a correct answer.
        if (attemptCount == 2 || answered) return;
        attemptCount++;
        audioPlayer.stopPlayback();

        PickOption option = adapter.getItem(position);
        // Score codes are 1 for right first time, 2 for right second time, 3 for wrong twice and 4
        // for wrong once. For example, with answer 2, clicking 0 marks it 2, sends 4 and clears it
        // 800 ms later. Clicking 2 next sends 2 and sets answered.
        if (position == exercise.getAnswerIndex()) {
            if (!hasAttempted) {
                if (option != null)
                    option.setResult(1);
                this.answered = true;
                handleScore(1);
                scheduleFeedback(option, (D) exercise, false);
            } else {
                if (option != null)
                    option.setResult(1);
                this.answered = true;
                handleScore(2);
                scheduleFeedback(option, (D) exercise, false);
            }
        } else {
            if (hasAttempted) {
                // After a second miss, the real answer is marked as well so the player sees it.
                PickOption opt = adapter.getItem(exercise.getAnswerIndex());
                if (opt != null)
                    opt.setResult(1);
                opt = adapter.getItem(position);
                if (opt != null)
                    opt.setResult(2);
                handleScore(3);
                scheduleFeedback(option, (D) exercise, true);
            } else {
                option = adapter.getItem(position);
                if (option != null)
                    option.setResult(2);
                handleScore(4);
                // The delay lets the wrong mark show before it is cleared; no feedback is
                // scheduled, so the exercise stays open.
                postDelayed(800, () -> resetOptionState(position));
            }
        }
        hasAttempted = true;
        // One refresh covers every result change made above.
        adapter.notifyDataSetChanged();
    }

    private void scheduleFeedback(PickOption option, D exercise, boolean correct) {
        // Waits one second on the io scheduler and delivers on the main thread, so feedback comes
        // after the marks are shown. The disposable is kept in disposables.
        Single.just(1).
                delay(1000, TimeUnit.MILLISECONDS).
                subscribeOn(schedulerProvider.io()).
                observeOn(schedulerProvider.mainThread()).
                subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(Integer integer) {
                        showFeedback(option, exercise, correct);
                    }

                    @Override
                    public void onError(Throwable e) {
                        FZLogger.log(FZLogger.tag(ExerciseVH.TAG), decorateLog("当前出错题目id---->" + currentExercise.getId() + e.getMessage()));
                        // On error the exercise id is logged and feedback still runs, so a failed
                        // timer does not stall the exercise.
                        showFeedback(option, exercise, correct);
                    }
                });
    }

    protected void onPictureOptionSelected(PicturePickOption option, boolean correct) {
        // Reveals every option of the exercise, not just the answer, then refreshes the list.
        for (int i = 0; i < exercise.getOptions().size(); i++) {
            exercise.getOptions().get(i).setRevealed(true);
        }
        adapter.notifyDataSetChanged();
        hideDescription();
        showOptionLayout();
    }

    protected void onTextOptionSelected(TextPickOption option, boolean correct) {
        // With audio, the explanation is put off until onStateChanged sees state 5 for this url.
        // Without audio, handleExplain runs straight away with 1600.
        if (!FZUtils.isEmptyString(exercise.getAudio())) {
            audioPending = true;
            pendingCorrect = correct;
            audioPlayer.playNewAudio(exercise.getAudio());
        } else {
            handleExplain(1600, correct);
        }
    }

    private void showFeedback(PickOption option, D exercise, boolean correct) {
        // Stored so that either delayed path in onStateChanged explains with the same correctness.
        pendingCorrect = correct;
        // The clicked option's type picks the branch, but the option passed on is always the
        // answer, looked up by answerIndex.
        if (option instanceof PicturePickOption) {
            onPictureOptionSelected(((PicturePickOption) exercise.getOptions().get(exercise.getAnswerIndex())), correct);
        } else if (option instanceof TextPickOption) {
            onTextOptionSelected(((TextPickOption) exercise.getOptions().get(exercise.getAnswerIndex())), correct);
        } else {
            handleExplain(1600, correct);
        }
    }

    protected void showOptionLayout() {
        showFourLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Width and height of the option list, written by the one-shot layout listener. The array is
     * handed to picture option holders, and its entries are 0 until the first global layout.
     */
    private int[] viewSize = new int[2];

    @Override
    public void updateView(D exercise, int pageNum) {
        super.updateView(exercise, pageNum);
        this.exercise = exercise;
        // Audio starts by itself only while the exercise is answerable.
        if (!FZUtils.isEmptyString(exercise.getAudio()) && exercise.isAnswerable()) {
            audioPlayer.playNewAudio(exercise.getAudio());
        }

        voiceTitleView.setText(this.exercise.getContent());
        chinaTitleView.setText(this.exercise.getChineseTitle());

        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself makes the listener run for one layout only.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                viewSize[0] = recyclerView.getWidth();
                viewSize[1] = recyclerView.getHeight();
            }
        });
        // The answer option's child is drawn above its siblings.
        recyclerView.setSelectedPosition(exercise.getAnswerIndex());
        // The adapter is built once per holder, so the layout manager and decoration chosen here
        // follow the first option of the exercise present at that time. Later calls only replace
        // the data.
        if (adapter == null) {
            (adapter = new CommonRecyclerAdapter<PickOption>() {
                @Override
                public BaseViewHolder<PickOption> createViewHolder(int viewType) {
                    // View type 1 is text, 2 is picture, and anything else gets an error holder.
                    switch (viewType) {
                        case 1:
                            return (BaseViewHolder) new TextPickOptionVH<>();
                        case 2:
                            return (BaseViewHolder) new PicturePickOptionVH<>(viewSize, exercise.getAnswerIndex(), new PicturePickOptionVH.AnimationListener() {
                                @Override
                                public void onAnimationEnd() {
                                    animationEnded = true;
                                    // Uses the outer field so the audio of the currently bound
                                    // exercise plays. At state 5, animationEnded then triggers the
                                    // explanation.
                                    audioPlayer.playNewAudio(PickOptionExerciseVH.this.exercise.getAudio());
                                }
                            });
                        default:
                            return new ErrorViewHolder<>();
                    }
                }

                @Override
                public int getItemViewType(int position) {
                    PickOption option = adapter.getItem(position);
                    if (option instanceof TextPickOption) {
                        return 1;
                    } else if (option instanceof PicturePickOption) {
                        return 2;
                    }
                    return super.getItemViewType(position);
                }
            }).setOnItemClickListener((view1, position) -> {
                onOptionClick(exercise, view1, position);
            });
            recyclerView.setNestedScrollingEnabled(false);
            // Needs at least one option; get(0) throws on an empty list.
            if (exercise.getOptions().get(0) instanceof PicturePickOption) {
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                recyclerView.addItemDecoration(new PictureItemDecoration());
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            }
            recyclerView.setAdapter(adapter);
        }
        adapter.setDatas(exercise.getOptions());
    }

    @Override
    public void onStateChanged(String url, int state) {
        super.onStateChanged(url, state);
        // The two checks are independent, so if both flags are set, handleExplain runs twice.
        if (state == 5) {
            if (url.equals(exercise.getAudio()) && audioPending) {
                audioPending = false;
                handleExplain(1600, pendingCorrect);
            }
            if (animationEnded) {
                animationEnded = false;
                handleExplain(1600, pendingCorrect);
            }
        }
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        this.bottomCardView =  view.findViewById(R.id.bottom_card_view);
        this.recyclerView = view.findViewById(R.id.rv_option);
        this.descriptionView = view.findViewById(R.id.tv_description);

        this.voiceTitleView =  view.findViewById(R.id.show_tv_voice_title);
        this.showFourLayout =  view.findViewById(R.id.layout_show_four);
        this.chinaTitleView =  view.findViewById(R.id.show_tv_china_title);

        // Attempt state is cleared here, not in updateView, so it resets only when views are
        // looked up again.
        this.hasAttempted = false;
        this.answered = false;
        this.attemptCount = 0;
    }
}

/*
 * Shows a pick-one question as a list of text or picture options and grades only the first tap.
 * That tap compares the adapter position with the correct index, stores the result on the
 * question, plays a sound, rewrites option states, refreshes the list so each holder restyles,
 * then reports the practice. A right answer runs a short countdown that advances by itself. A
 * wrong one opens wrongDialog and waits for the user to move on through tvRemember or the dialog's
 * confirm. The countdown subscription is disposed with the view.
 */
package com.fz.module.customlearn.practice.question.pickOption;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.DataInjection;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.databinding.ModuleCustomlearnViewQuestionPickOptionBinding;
import com.fz.module.customlearn.practice.question.BaseQuestionFragment;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class PickOptionQuestionFragment extends BaseQuestionFragment<PickOptionQuestion> implements View.OnClickListener {
    /**
     * Created in createContentView and used later by the tick and click handlers.
     */
    private ModuleCustomlearnViewQuestionPickOptionBinding binding4;
    private Disposable countdownDisposable;
    /**
     * Becomes true on the first tap and is never reset, so each question is graded once.
     */
    private boolean answered;
    private CommonRecyclerAdapter<PickOption> adapter;

    @Override
    protected View createContentView() {
        binding4 = ModuleCustomlearnViewQuestionPickOptionBinding.inflate(LayoutInflater.from(activity), binding.layoutRoot, false);
        binding4.tvRemember.setOnClickListener(this);
        adapter = new CommonRecyclerAdapter<PickOption>(question.getOptions()) {
            @Override
            public int getItemViewType(int position) {
                PickOption item = adapter.getItem(position);
                if (item instanceof TextPickOption) {
                    return 1;
                }
                if (item instanceof PicturePickOption) {
                    return 2;
                }
                return super.getItemViewType(position);
            }

            @Override
            public BaseViewHolder<PickOption> createViewHolder(int viewType) {
                switch (viewType) {
                    case 1:
                        return new TextPickOptionVH();
                    case 2:
                        return new PicturePickOptionVH();
                    default:
                        return null;
                }
            }
        };
        adapter.setOnItemClickListener((view, position) -> {
            if (answered) {
                return;
            }
           // Set before the null check, so even a tap on a null item blocks further taps.
           answered = true;
            if (adapter.getItem(position)!= null) {
                if (position == question.getCorrectIndex()) {
                    question.setCorrect(true);
                    viewModel.getSoundHelper().playCorrect();
                    // Passing true sets checked on the correct option, so its holder shows
                    // imageGreat.
                    markCorrectOption(true);
                    startCountdown(false);
                } else {
                    question.setCorrect(false);
                    viewModel.getSoundHelper().playWrong();
                    // The tapped option gets state 2, then the correct one gets state 1 with
                    // checked false, so the user sees both after the refresh, but imageGreat stays
                    // hidden.
                    markWrongOption(position);
                    subjectView.onVisibilityChanged(false);
                    markCorrectOption(false);
                    // Five ticks with the dialog shown; completion does not advance, so the user
                    // leaves through tvRemember or onConfirmed.
                    startCountdown(true);
                }
                // Reported once per question, after the result is stored on the question.
                viewModel.reportPractice(null);
            }
        });
        binding4.rvOption.setNestedScrollingEnabled(false);
        // The first option's type picks the layout for all of them: pictures use a two-column
        // grid, anything else a vertical list. An empty list gets neither a layout manager nor a
        // decoration.
        if (FZUtils.isNotEmpty(question.getOptions())) {
            if (question.getOptions().get(0) instanceof PicturePickOption) {
                binding4.rvOption.setLayoutManager(new GridLayoutManager(activity, 2));
                binding4.rvOption.addItemDecoration(new PictureItemDecoration());
            } else {
                binding4.rvOption.setLayoutManager(new LinearLayoutManager(activity));
                binding4.rvOption.addItemDecoration(new TextItemDecoration());
            }
        }
        binding4.rvOption.setAdapter(adapter);
        binding.nsvRoot.setVisibility(View.GONE);
        return binding4.getRoot();
    }

    private class PictureItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Offsets assume a 2x2 grid. Positions 0 and 1 form the top row and get an 18dp bottom
            // gap. Positions 0 and 2 get a 9dp right margin, every other position a 9dp left
            // margin, giving an 18dp gap between columns.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.set(0, 0, FZUtils.dp2px(activity, 9), FZUtils.dp2px(activity, 18));
            } else if (parent.getChildAdapterPosition(view) == 1) {
                outRect.set(FZUtils.dp2px(activity, 9), 0, 0, FZUtils.dp2px(activity, 18));
            } else if (parent.getChildAdapterPosition(view) == 2) {
                outRect.set(0, 0, FZUtils.dp2px(activity, 9), 0);
            } else {
                outRect.set(FZUtils.dp2px(activity, 9), 0, 0, 0);
            }
        }
    }

    private class TextItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, 0, 0, FZUtils.dp2px(activity, 10));
        }
    }

    /**
     * Sets state 2, then refreshes the whole list so the tapped option's holder calls showWrong.
     */
    private void markWrongOption(int position) {
        PickOption item = adapter.getItem(position);
        if (item != null) {
            item.setState(2);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * justTip becomes the checked flag: true after a right answer shows imageGreat, and false
     * after a wrong one only highlights the right option.
     */
    private void markCorrectOption(boolean justTip) {
        PickOption item = adapter.getItem(question.getCorrectIndex());
        if (item != null) {
            item.setState(1);
            item.setChecked(justTip);
        }
        adapter.notifyDataSetChanged();
    }

    protected void startCountdown(boolean showDialog) {
        if (showDialog) {
            wrongDialog.show();
        }
        // intervalRange emits 0 to count minus one, the first at once and then one per second, and
        // completes right after the last. With count 2 the ticks fall at 0s and 1s, and goNext
        // follows about a second after the tap. With count 5 the ticks run until 4s.
        this.countdownDisposable = Flowable.intervalRange(0L, showDialog ? 5 : 2, 0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(DataInjection.getSchedulerProvider().io())
                .observeOn(DataInjection.getSchedulerProvider().mainThread())
                .doOnNext(aLong -> {
                    // Observed on the main-thread scheduler, since the tick changes view text.
                    onCountdownTick(showDialog, aLong);
                })
                .doOnComplete(() -> {
                    this.onCountdownComplete(showDialog);
                })
                .subscribe();
    }

    /**
     * On each wrong-answer tick the button shows the remember-next string. When
     * directReviewComplete holds true, the button and the dialog's confirm button get a fixed
     * literal label instead.
     */
    private void onCountdownTick(boolean showDialog, Long aLong) throws Exception {
        if (showDialog) {
            binding4.tvRemember.setText(R.string.module_customlearn_remember_next);
        }
        if (viewModel.directReviewComplete.getValue() != null && viewModel.directReviewComplete.getValue()) {
            binding4.tvRemember.setText("完成复习");
            wrongDialog.setConfirmText("完成复习");
        }
    }

    /**
     * Only the correct-answer countdown advances on its own.
     */
    private void onCountdownComplete(boolean showDialog) throws Exception {
        if (!showDialog) {
            goNext();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding4.tvRemember) {
            // Button text containing the literal marker calls masterWord without advancing; any
            // other text moves to the next question.
            if (binding4.tvRemember.getText().toString().contains("掌握")) {
                viewModel.masterWord();
                return;
            }
            goNext();
        }
    }

    @Override
    public void onConfirmed() {
        goNext();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending tick or goNext from touching a destroyed view; the field stays null
        // until an answer starts a countdown.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }
}

/*
 * Runs a fill-in-the-blank question: the sentence is drawn as a row of underline spans, with the
 * options in a two-column grid below. Each tap fills the next blank in order. Once there are as
 * many picks as words, each pick is checked against the word at the same index, matching words are
 * revealed and the result is reported to the shared view model. A fully matching round plays the
 * correct sound and advances after two seconds; otherwise the wrong sound plays, and the dialog or
 * the next button advances.
 */
package com.fz.module.customlearn.practice.question.fillBlank;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.DataInjection;
import com.fz.module.customlearn.databinding.ModuleCustomlearnViewQuestionFillBlankBinding;
import com.fz.module.customlearn.practice.question.BaseQuestionFragment;
import com.fz.module.customlearn.practice.question.pickOption.PickOption;
import com.fz.module.customlearn.practice.question.pickOption.TextPickOption;
import com.fz.module.customlearn.practice.question.pickOption.TextPickOptionVH;
import com.fz.module.customlearn.utils.CustomLearnUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FillBlankQuestionFragment extends BaseQuestionFragment<FillBlankQuestion> {

    /**
     * Content layout holding the sentence and the option grid; the inherited binding holds the
     * shared frame and the next button.
     */
    private ModuleCustomlearnViewQuestionFillBlankBinding binding2;
    private CommonRecyclerAdapter<TextPickOption> adapter;

    /**
     * Kept parallel with selectedOptions: entry i is the i-th pick of this round and is checked
     * against word i.
     */
    private List<Integer> selectedPositions; // 记录当前所选选项在选项列表中的位置
    private List<TextPickOption> selectedOptions; // 记录当前选的答案

    private int blankCount; //需要填入的总的空个数
    private int filledCount = 0; // 已经填的空数

    private boolean hasWrong = false; // 是否答错过, 答错后 correct 为 false
    private int selectedPosition = -1; // 当前选择的是第几个选项
    private boolean canSelect = true; // 是否能选项(当选项选了且没有选错，进行正确的动画和文案切地展示后，等待自动跳转下一题这段时间，不应该继续让用户点击选项)
    /**
     * Pending two-second auto-advance; disposed in onDestroyView so goNext does not run after the
     * view is gone.
     */
    private Disposable nextDisposable;

    private void onOptionClick(View v, int position) {
        if (!canSelect) {
            return;
        }
        // Only the immediately previous pick is rejected as a repeat; an option picked earlier in
        // the same round can be picked again.
        if (selectedPosition == position) {
            return;
        }
        selectedPosition = position;
        filledCount++;
        // Marks the option as picked (state 1) but not yet confirmed correct.
        markOptionState(false, position);
        TextPickOption option = adapter.getItem(position);
        if (option != null) {
            selectedPositions.add(selectedPosition);
            selectedOptions.add(option);
            // With no words, blankCount stays 0, so this check is never reached.
            if (filledCount == blankCount) {
                StringBuilder strBuOption = new StringBuilder();
                StringBuilder strBuQuestion = new StringBuilder();
                for (int index = 0; index < selectedOptions.size(); index++) {
                    FillBlankQuestion.Word word = question.getWords().get(index);
                    // 按索引判断用户选择的答案和题目对应空的答案是否相同
                    if (word.getText().equals(selectedOptions.get(index).getText())) {
                        // 说明答对了
                        question.setCorrect(!hasWrong);
                        markOptionState(true, selectedPositions.get(index));
                        word.setRevealed(true);
                        renderSentence();
                    } else {
                        // 说明答错了
                        binding.tvNext.setVisibility(View.VISIBLE);
                        hasWrong = true;
                        question.setCorrect(false);
                        markOptionWrong(selectedPositions.get(index));
                    }
                    strBuOption.append(selectedOptions.get(index).getText());
                    strBuQuestion.append(word.getText());
                }
                viewModel.reportPractice(null);// 无论对错都要上报数据
                // Round state is cleared before the outcome is handled, and canSelect then blocks
                // taps until goNext runs, after a wrong round too.
                filledCount = 0;
                selectedPosition = -1;
                selectedPositions.clear();
                selectedOptions.clear();
                canSelect = false;
                // Picks and words are joined without separators; when every pick matched its word,
                // the two strings are equal and this branch runs.
                if (strBuOption.toString().equals(strBuQuestion.toString())) {// 选择的选项和题目匹配
                    viewModel.getSoundHelper().playCorrect();
                    subjectView.onVisibilityChanged(true);
                    nextDisposable = Single.timer(2, TimeUnit.SECONDS)
                            .subscribeOn(DataInjection.getSchedulerProvider().io())
                            .observeOn(DataInjection.getSchedulerProvider().mainThread())
                            .doOnSuccess(this::onAutoNext)
                            .subscribe();
                    binding.tvNext.setVisibility(View.GONE);
                } else {
                    viewModel.getSoundHelper().playWrong();
                    // Confirming the dialog reaches onConfirmed, which advances.
                    wrongDialog.show();
                }
            }
        }
    }

    private void onAutoNext(Long aLong) throws Exception {
        goNext();
    }

    private void markOptionWrong(int position) {
        PickOption option = adapter.getItem(position);
        if (option != null) {
            option.setState(2);
        }
        adapter.notifyDataSetChanged();
    }

    private void markOptionState(boolean correct, int position) {
        PickOption option = adapter.getItem(position);
        if (option != null) {
            option.setState(1);
            option.setChecked(correct);
        }
        adapter.notifyDataSetChanged();
    }

    private void renderSentence() {
        List<BottomLineSpan> spanList = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        for (FillBlankQuestion.Word word : question.getWords()) {
            BottomLineSpan span;
            if (word.isRevealed()) {
                span = new BottomLineSpan(activity, true, builder.length(), builder.length() + word.getText().length(), Color.WHITE, CustomLearnUtils.dp2px(activity, 18f), 10);
            } else {
                span = new BottomLineSpan(activity, false, builder.length(), builder.length() + word.getText().length(), Color.WHITE);
                span.setMinWidth(FZUtils.dip2px(activity, 60));
            }
            spanList.add(span);
            builder.append(word.getText());
            if (question.getWords().indexOf(word) != question.getWords().size() - 1) {// 最后一个后面不加空格
                builder.append(" ");
            }
        }

        SpannableString spanString = new SpannableString(builder);

        for (BottomLineSpan span : spanList) {
            spanString.setSpan(span, span.getStart(), span.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding2.tvOption.setText(spanString, TextView.BufferType.SPANNABLE);
    }

    /**
     * Re-enables picking after advancing; the next button reaches this override too, because the
     * base click handler calls goNext.
     */
    @Override
    protected void goNext() {
        super.goNext();
        canSelect = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (nextDisposable != null) {
            nextDisposable.dispose();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected View createContentView() {
        binding2 = ModuleCustomlearnViewQuestionFillBlankBinding.inflate(LayoutInflater.from(activity), binding.layoutRoot, false);
        if (!FZUtils.isListEmpty(question.getWords())) {
            blankCount = question.getWords().size();
        }

        selectedOptions = new ArrayList<>();
        selectedPositions = new ArrayList<>();

        if (!FZUtils.isListEmpty(question.getOptions())) {
            adapter = new CommonRecyclerAdapter<TextPickOption>(question.getOptions()) {
                @Override
                public BaseViewHolder<TextPickOption> createViewHolder(int position) {
                    return new TextPickOptionVH<>();
                }
            };
            adapter.setOnItemClickListener(this::onOptionClick);
            binding2.rvOption.setLayoutManager(new GridLayoutManager(activity, 2));
            // Left-column items (even positions) get 8dp right and bottom, and right-column items
            // get 8dp left and bottom, leaving a 16dp gutter between the columns.
            binding2.rvOption.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    if (parent.getChildAdapterPosition(view) % 2 == 0) {
                        outRect.set(0, 0, FZUtils.dip2px(activity, 8), FZUtils.dip2px(activity, 8));
                    } else {
                        outRect.set(FZUtils.dip2px(activity, 8), 0, 0, FZUtils.dip2px(activity, 8));
                    }
                }
            });
            binding2.rvOption.setNestedScrollingEnabled(false);
            binding2.rvOption.setAdapter(adapter);
            // The first render draws the sentence from the words' current revealed flags.
            renderSentence();
        } else {
            // Without options, neither the sentence nor the grid is shown, and adapter stays null.
            binding2.tvOption.setVisibility(View.GONE);
            binding2.rvOption.setVisibility(View.GONE);
        }
        // The next button starts hidden and appears only once a pick in a round fails to match its
        // word.
        binding.tvNext.setVisibility(View.GONE);

        return binding2.getRoot();
    }

    @Override
    public void onConfirmed() {
        goNext();
    }
}

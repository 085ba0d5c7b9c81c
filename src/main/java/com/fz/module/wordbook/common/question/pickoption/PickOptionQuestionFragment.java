/*
 * Shows a pick-one question as a list of text or picture options followed by a footer of actions,
 * and grades the first tap. createContentView inflates the layout, builds an adapter whose view
 * type comes from each option's subclass, and picks a two-column grid or a single column from the
 * first option. A tap goes to onOptionClicked, which sets the answered flag, compares the position
 * with the question's correct index, writes state into the option objects and refreshes the list
 * so the view holders redraw. The footer routes its buttons to mastering, the next question or the
 * word detail.
 */
package com.fz.module.wordbook.common.question.pickoption;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.question.BaseSubjectQuestionFragment;
import com.fz.module.wordbook.common.question.MasterFooterVH;
import com.fz.module.wordbook.databinding.ModuleWordbookViewQuestionPickOptionBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

/**
 * @description:单词选项题的question Fragment
 */
public class PickOptionQuestionFragment extends BaseSubjectQuestionFragment<PickOptionQuestion> {

    protected CommonRecyclerAdapter<PickOption> adapter;

    protected ModuleWordbookViewQuestionPickOptionBinding binding11;

    /**
     * Set on the first tap and not cleared here, so each question is graded once.
     */
    protected boolean answered;

    private MasterFooterVH footer;

    @Override
    protected View createContentView() {
        binding11 = ModuleWordbookViewQuestionPickOptionBinding.inflate(LayoutInflater.from(activity), binding.layoutContent,false);
        // The adapter is fed the question's own option list, so changing an option's state and
        // notifying the adapter is enough to redraw it.
        adapter = new CommonRecyclerAdapter<PickOption>(question.getPickOptionList()) {

            @Override
            public BaseViewHolder<PickOption> createViewHolder(int viewType) {
                // Type 1 builds the text holder and 2 the picture holder, matching getItemViewType
                // below; any other type yields null.
                switch (viewType) {
                    case 1:
                        return new TextPickOptionVH();
                    case 2:
                        return new PicturePickOptionVH();
                    default:
                        return null;
                }
            }

            @Override
            public int getItemViewType(int position) {
                // The type is chosen by the option's runtime class; an option that is neither
                // falls back to the superclass's type.
                PickOption pickOption = adapter.getItem(position);
                if (pickOption instanceof TextPickOption) {
                    return 1;
                } else if (pickOption instanceof PicturePickOption) {
                    return 2;
                }
                return super.getItemViewType(position);
            }
        };
        // The three footer buttons map to marking the word mastered and moving on, going to the
        // next question, and opening the word detail; the last argument passes whether the view
        // model is in test mode.
        footer = new MasterFooterVH(new MasterFooterVH.MasterFooterListener() {
            @Override
            public void onMaster() {
                //已掌握
                masterAndNext();
            }

            @Override
            public void onUnmaster() {
                //下一个
                viewModel.nextQuestion();
            }

            @Override
            public void onReview() {
                //查看详情
                navigateToWordDetail();
            }
        },viewModel.isTest());
        adapter.addFooter(footer);
        adapter.setOnItemClickListener(this::onOptionClicked);

        binding11.optionList.setNestedScrollingEnabled(false);
        // Layout follows the first option only: a picture first gives a two-column grid, anything
        // else a single column; with no options no layout manager or decoration is set here.
        if (!FZUtils.isListEmpty(question.getPickOptionList())) {
            PickOption firstOption = question.getPickOptionList().get(0);
            if (firstOption instanceof PicturePickOption) {
                binding11.optionList.setLayoutManager(new GridLayoutManager(activity, 2));
                binding11.optionList.addItemDecoration(new PictureItemDecoration());
            } else {
                binding11.optionList.setLayoutManager(new LinearLayoutManager(activity));
                binding11.optionList.addItemDecoration(new TextItemDecoration());

            }
        }
        binding11.optionList.setAdapter(adapter);
        return binding11.getRoot();
    }

    private class TextItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Each text option gets 16dp of space below it.
            outRect.set(0, 0, 0, FZUtils.dip2px(activity, 16));
        }
    }

    private class PictureItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Positions 0 and 1 form the top row, 0 with 9dp on its right and 1 with 9dp on its
            // left, both with 18dp below; position 2 gets 9dp on its right and every later
            // position 9dp on its left, so neighbouring columns end up 18dp apart.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.set(0, 0, FZUtils.dip2px(activity, 9), FZUtils.dip2px(activity, 18));
            } else if (parent.getChildAdapterPosition(view) == 1) {
                outRect.set(FZUtils.dip2px(activity, 9), 0, 0, FZUtils.dip2px(activity, 18));
            } else if (parent.getChildAdapterPosition(view) == 2) {
                outRect.set(0, 0, FZUtils.dip2px(activity, 9), 0);
            } else {
                outRect.set(FZUtils.dip2px(activity, 9), 0, 0,0);
            }
        }
    }

    private void onOptionClicked(View view, int position) {
        // Taps after the first are ignored.
        if (answered) {
            return;
        }
        answered = true;
        PickOption pickOption = adapter.getItem(position);
        if (pickOption != null) {
            // The adapter position is compared straight with the correct index, so the list order
            // must match the index given to the question.
            if (position == question.getCorrectIndex()) {
                question.setCorrect(true);
                markCorrectOption(true);
                onAnswerResult(true);
            } else {
                // On a wrong pick the tapped option turns wrong and the right one is still marked,
                // but with correct false so its badge stays hidden; e.g. tapping 0 when the answer
                // is 2 leaves option 0 in state 2 and option 2 in state 1.
                question.setCorrect(false);
                markOptionWrong(position);
                subjectView.showAnswer(false);
                markCorrectOption(false);
                onAnswerResult(false);
            }
            // Footer actions are switched off once the answer is graded.
            footer.setActionsEnabled(false);
        }
    }

    /**
     * 标记错误选项
     *
     * @param position
     */
    private void markOptionWrong(int position) {
        PickOption option = adapter.getItem(position);
        if (option != null) {
            // 2: wrong
            option.setState(2);
        }
        // The whole list is refreshed so the tapped row redraws with its new state.
        adapter.notifyDataSetChanged();
    }

    /**
     * 标记正确选项
     */
    private void markCorrectOption(boolean correct) {
        // Looks up by the correct index, not the tapped position; the flag passed in decides
        // whether that row also shows its badge.
        PickOption option = adapter.getItem(question.getCorrectIndex());
        if (option != null) {
            // 1: correct
            option.setState(1);
            option.setCorrect(correct);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.module_wordbook_choose_word_mean);
    }
}

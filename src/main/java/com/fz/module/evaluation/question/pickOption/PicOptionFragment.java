/*
 * Shows a pick-one question whose options are text rows or picture tiles, and accepts a single
 * answer. createQuestionView builds an adapter that picks a text or picture holder for each
 * option, and it uses a two-column grid when the first option is a picture. A tap on an option, or
 * on the submit text, sets the answered flag and writes RIGHT or WRONG states into the option
 * objects. It then redraws the list, stores the outcome on the question and asks the view model to
 * finish. The view model's option-list flag is observed so the list redraws after text holders
 * change how options are aligned.
 */
package com.fz.module.evaluation.question.pickOption;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.evaluation.R;
import com.fz.module.evaluation.databinding.ModuleEvaluationFragmentBaseOptionBinding;
import com.fz.module.evaluation.question.QuestionFragment;
import com.fz.module.evaluation.question.pickOption.option.PickOption;
import com.fz.module.evaluation.question.pickOption.option.PicturePickOption;
import com.fz.module.evaluation.question.pickOption.option.PicturePickOptionVH;
import com.fz.module.evaluation.question.pickOption.option.TextPickOption;
import com.fz.module.evaluation.question.pickOption.option.TextPickOptionVH;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

public class PicOptionFragment extends QuestionFragment<PickOptionQuestion> implements View.OnClickListener {
    private CommonRecyclerAdapter<PickOption> adapter;
    /**
     * Set by the first option tap or click and never cleared in this class, so every later tap or
     * click is ignored.
     */
    private boolean  answered             = false;
    private ModuleEvaluationFragmentBaseOptionBinding optionBinding;

    private void finishQuestion() {
        viewModel.finishThisEvaluation();
    }

    /**
     * pos is the adapter position and is compared directly with the question's zero-based right
     * index. A wrong pick marks both the chosen option and the correct one. For example, with
     * right index 2, a tap on 0 leaves option 0 WRONG and option 2 RIGHT, and the question is
     * given false; a right pick gives it true.
     */
    private void onOptionClicked(View view, int pos) {
        if (answered) {
            return;
        }
        answered = true;
        if (pos == question.getRightIndex()) {
            markRight();
            question.setAnswered(true);

        } else {
            markWrong(pos);
            question.setAnswered(false);
            markRight();
        }
        finishQuestion();
    }

    /**
     * Rebinds every holder so text options pick up changed centred flags; before the adapter
     * exists, nothing happens.
     */
    private void refreshOptions(Boolean newValue) {
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void markWrong(int pos) {
        PickOption pickOption = adapter.getItem(pos);
        if (pickOption != null) {
            pickOption.setState(PickOption.STATE_WRONG);
        }
        adapter.notifyDataSetChanged();
    }

    private void markRight() {
        PickOption pickOption = adapter.getItem(question.getRightIndex());
        if (pickOption != null) {
            pickOption.setState(PickOption.STATE_RIGHT);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * The answered flag is set before the view is checked, so any click routed here ends input.
     * The submit text reveals the right option in the right-answer style, gives the question false
     * and finishes the evaluation.
     */
    @Override
    public void onClick(View v) {
        if (answered) {
            return;
        }
        answered = true;
        if (v == optionBinding.submitText) {
            optionBinding.submitText.setBackgroundResource(R.drawable.module_evaluation_bg_item_pick_option_text_right);
            optionBinding.submitText.setTextColor(Color.parseColor("#FFFFFF"));
            markRight();
            question.setAnswered(false);
            finishQuestion();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getIsUpdateOptionList().observe(getViewLifecycleOwner(), aBoolean -> refreshOptions(aBoolean));
    }

    @Override
    protected View createQuestionView() {
        optionBinding = ModuleEvaluationFragmentBaseOptionBinding.inflate(LayoutInflater.from(activity), binding.layoutQuestion, false);
        optionBinding.setClickListener(this);
        // View type 1 is a text holder, which gets the view model so it can read the current
        // question and raise the realignment flag. Type 2 is a picture holder, and any other
        // option falls back to the adapter's default type.
        adapter = new CommonRecyclerAdapter<PickOption>() {
            @Override
            public BaseViewHolder<PickOption> createViewHolder(int viewType) {
                switch (viewType) {
                    case 1:
                        return new TextPickOptionVH(viewModel);
                    case 2:
                        return new PicturePickOptionVH();
                }
                return null;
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
        };
        adapter.setOnItemClickListener((view, pos) -> {
            onOptionClicked(view, pos);
        });
        optionBinding.optionList.setNestedScrollingEnabled(false);
        // Only the first option decides the layout, so the list needs at least one option, and all
        // its options are expected to be of one kind.
        List<PickOption> options = question.getOptions();
        if (options.get(0) instanceof PicturePickOption) {
            optionBinding.optionList.setLayoutManager(new GridLayoutManager(activity, 2));
            optionBinding.optionList.addItemDecoration(new PictureItemDecoration());
        } else {
            optionBinding.optionList.setLayoutManager(new LinearLayoutManager(activity));
        }
        optionBinding.optionList.setAdapter(adapter);
        adapter.setDatas(question.getOptions());
        return optionBinding.getRoot();
    }


    /**
     * Spaces the picture grid by position. Positions 0 and 2 get a 4dp right gap and all others a
     * 4dp left gap, giving 8dp between columns; 0 and 1 form the top row and get an 8dp bottom
     * gap.
     */
    private class PictureItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.set(0, 0, FZUtils.dp2px(activity, 4), FZUtils.dp2px(activity, 8));
            } else if (parent.getChildAdapterPosition(view) == 1) {
                outRect.set(FZUtils.dp2px(activity, 4), 0, 0, FZUtils.dp2px(activity, 8));
            } else if (parent.getChildAdapterPosition(view) == 2) {
                outRect.set(0, 0, FZUtils.dp2px(activity, 4), 0);
            } else {
                outRect.set(FZUtils.dp2px(activity, 4), 0, 0, 0);
            }
        }
    }
}

/*
 * Shows the bottom sheet that asks why the user wants to stop an evaluation. It builds one choice
 * per entry of a string array and lets the user mark exactly one of them. Picking the last entry
 * opens a text box, and the submit button stays disabled until something is typed there. The close
 * actions resume the evaluation through the view model that the caller passes in and that the
 * activity also uses. Submit sends the chosen feedback and the typed text to that view model, then
 * dismisses.
 */
package com.fz.module.evaluation.evaluationTime;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.evaluation.R;
import com.fz.module.evaluation.databinding.ModuleEvaluationDialogBreakEvaluationBinding;
import com.fz.module.evaluation.databinding.ModuleEvaluationItemEvaluationFeedbackBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BreakEvaluationDialog extends Dialog implements View.OnClickListener {

    private ModuleEvaluationDialogBreakEvaluationBinding binding;
    private EvaluationViewModel viewModel;
    /**
     * The single item marked selected. It is null until the first tap, and submit does nothing
     * while it is null.
     */
    private EvaluationFeedback selectedFeedback;


    /**
     * The view model must be the instance the activity paused, because every way of closing calls
     * back into it.
     */
    protected BreakEvaluationDialog( Context context,EvaluationViewModel viewModel) {
        super(context, R.style.lib_ui_BottomDialog);
        this.viewModel=viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ModuleEvaluationDialogBreakEvaluationBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // Outside taps don't cancel, so the dialog only closes through the close icon,
        // whyBreakText, submit or the back key, and each of those informs the view model.
        setCanceledOnTouchOutside(false);
        // A cancel can only come from the back key here. dismiss() does not fire this listener, so
        // the click handler has to resume the evaluation on its own.
        setOnCancelListener(dialog -> viewModel.resumeEvaluation());

        // getWindow() may return null. When it exists, the sheet is pinned to the bottom at full
        // width and wraps its content height.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.lib_ui_BottomDlgAnim);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        binding.setClickListener(this);

        // Array order becomes list order, and the final entry is the one that opens the free-text
        // box in selectFeedback.
        final String[] feedbacks = getContext().getResources().getStringArray(R.array.module_evaluation_feedback);
        final List<EvaluationFeedback> feedbackList = new ArrayList<>();

        for (String feedback : feedbacks) {
            feedbackList.add(new EvaluationFeedback(feedback));
        }

        final CommonRecyclerAdapter<EvaluationFeedback> adapter = new CommonRecyclerAdapter<EvaluationFeedback>(feedbackList) {
            @Override
            public BaseViewHolder<EvaluationFeedback> createViewHolder(int type) {
                return new FeedbackVH();
            }
        };

        adapter.setOnItemClickListener((v, pos) -> selectFeedback(adapter, feedbackList, v, pos));

        binding.feedbackList.setNestedScrollingEnabled(false);
        binding.feedbackList.addItemDecoration(new RecyclerView.ItemDecoration() {

            // Two-column spacing: rows after the first get a top gap, columns share the horizontal gap
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                // Example: positions 0 and 1 get no top gap, and position 2 and later get 10dp, so
                // only the first row sits flush.
                int top = FZUtils.dip2px(getContext(), pos >= 2 ? 10 : 0);
                int space = FZUtils.dip2px(getContext(), 15);
                // Example at 15dp = 30px: an even position gets left 30 and right 15, an odd one
                // gets left 15 and right 30. The middle gap is 30px, matching the outer edges.
                int right = pos % 2 == 0 ? space / 2 : space;
                int left = pos % 2 == 0 ? space : space / 2;
                int bottom = 0;

                outRect.set(left, top, right, bottom);
            }
        });
        binding.feedbackList.setAdapter(adapter);

        binding.feedbackEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This listener also fires when selectFeedback clears the text, which briefly
                // disables submit before that method re-enables it.
                binding.tvTest.setEnabled(s.length() > 0);
            }
        });
    }

    /**
     * Moves the single selection to the tapped item and switches between the fixed choices and the
     * free-text mode.
     */
    private void selectFeedback(CommonRecyclerAdapter<EvaluationFeedback> adapter, List<EvaluationFeedback> feedbackList, View v, int pos) {
        final EvaluationFeedback feedback = adapter.getItem(pos);

        if (feedback != null) {
            // Tapping the already selected item again skips the deselect, so it stays selected.
            if (selectedFeedback != null && feedback != selectedFeedback) {
                selectedFeedback.setSelected(false);
            }

            feedback.setSelected(true);
            selectedFeedback = feedback;

            // Last item: the keyboard is shown and submit is disabled, so the afterTextChanged
            // listener alone decides when it becomes enabled.
            if (pos == feedbackList.size() - 1) {
                binding.feedbackEdit.setVisibility(View.VISIBLE);
                binding.feedbackEdit.requestFocus();
                FZUtils.showInput(binding.feedbackEdit);
                binding.tvTest.setEnabled(false);
            } else {
                FZUtils.hideInput(binding.feedbackEdit);
                // The text is cleared before submit is enabled. Clearing triggers
                // afterTextChanged, which disables the button, so reversing these lines would
                // leave submit disabled.
                binding.feedbackEdit.setText("");
                binding.feedbackEdit.setVisibility(View.GONE);
                binding.tvTest.setEnabled(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both of these views resume the evaluation explicitly, because dismiss() skips the cancel
        // listener.
        if (binding.closeIcon == v || binding.tvBreakJ == v) {
            viewModel.resumeEvaluation();
            dismiss();
        } else if (binding.tvTest == v) {
            if (selectedFeedback != null) {
                // For the non-last items the text box was cleared, so an empty string is sent
                // alongside the choice.
                viewModel.submitFeedback(selectedFeedback, binding.feedbackEdit.getText().toString());
                dismiss();
            }
        }
    }

    /**
     * updateView uses the binding that findView sets, so findView must run on the item view first.
     */
    public static class FeedbackVH extends BaseViewHolder<EvaluationFeedback> {

        private ModuleEvaluationItemEvaluationFeedbackBinding binding;

        @Override
        public int getLayoutResId() {
            return R.layout.module_evaluation_item_evaluation_feedback;
        }

        @Override
        public void updateView(EvaluationFeedback data, int position) {
            binding.setFeedback(data);
        }

        @Override
        public void findView(View itemView) {
            binding = ModuleEvaluationItemEvaluationFeedbackBinding.bind(itemView);
        }
    }
}

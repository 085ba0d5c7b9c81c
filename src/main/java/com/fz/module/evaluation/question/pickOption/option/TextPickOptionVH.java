/*
 * Draws a text option as a row whose text colour and two background layers follow its state: white
 * text with right or wrong styling, black text with the normal style. Each bind sets the text, and
 * sets its gravity from the option's centred flag. While the option is centred, the holder waits
 * for layout to see whether the text wraps. If it does, every option of the current question
 * switches to start alignment and the view model's option-list flag is raised, which the fragment
 * observes to rebind the whole list.
 */
package com.fz.module.evaluation.question.pickOption.option;

import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.fz.module.evaluation.R;
import com.fz.module.evaluation.evaluationTime.EvaluationViewModel;
import com.fz.module.evaluation.question.pickOption.PickOptionQuestion;

public class TextPickOptionVH<D extends TextPickOption> extends PickOptionVH<D> {
    private TextView textView;
    private ConstraintLayout container;
    private View background;
    /**
     * Gives access to the current question and to the shared option-list flag used to realign
     * options.
     */
    private EvaluationViewModel viewModel;

    public TextPickOptionVH(EvaluationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void showRightState() {
        super.showRightState();
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        container.setBackgroundResource(R.drawable.module_evaluation_bg_item_pick_option_text_right_shadow);
        background.setBackgroundResource(R.drawable.module_evaluation_bg_item_pick_option_text_right);
    }

    @Override
    protected void showNormalState() {
        super.showNormalState();
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        container.setBackgroundResource(R.drawable.module_evaluation_bg_item_pick_option_text_normal);
        background.setBackground(null);
    }

    @Override
    protected void showWrongState() {
        super.showWrongState();
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        container.setBackgroundResource(R.drawable.module_evaluation_bg_item_pick_option_text_wrong_shadow);
        background.setBackgroundResource(R.drawable.module_evaluation_bg_item_pick_option_text_wrong);
    }

    @Override
    public void updateView(D data, int position) {
        super.updateView(data, position);
        textView.setText(data.getText());
        if (data.isCentered()) {
            textView.setGravity(Gravity.CENTER);
        } else {
            textView.setGravity(Gravity.START);
        }

        if (data.isCentered()) {
            // The line count is only known after layout, so a one-shot listener checks it then and
            // removes itself at once, so it does not run on later layouts.
            textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // A non-null flag means realignment was already requested, so this and every
                    // later check stop here. This relies on the flag being null when the
                    // question's options are first bound.
                    if (viewModel.getIsUpdateOptionList().getValue() != null) {
                        return;
                    }
                    // Once any option wraps to several lines, left-align all options of the question
                    if (textView.getLineCount() > 1) {
                        PickOptionQuestion question = (PickOptionQuestion) viewModel.getCurrentQuestion();
                        // Every option is cast to TextPickOption, so this path expects a question
                        // made only of text options. After the flag is set, the rebind finds
                        // centred false and registers no further listeners.
                        for (PickOption option : question.getOptions()) {
                            TextPickOption textPickOption = (TextPickOption) option;
                            textPickOption.setCentered(false);
                        }
                        viewModel.getIsUpdateOptionList().setValue(true);
                    }
                }
            });
        }
    }

    @Override
    public void findView(View itemView) {
        super.findView(itemView);
        textView = (TextView) itemView.findViewById(R.id.tv_option);
        container = (ConstraintLayout) itemView.findViewById(R.id.view_status);
        background = itemView.findViewById(R.id.layout_option_bg);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_evaluation_item_pick_option_text;
    }
}

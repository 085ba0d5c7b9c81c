/*
 * Shows a paragraph question as a column of numbered sentences and moves through them one at a
 * time. bindView inflates the layout, starts the time limit at once and, after the first layout
 * pass, sizes the scroll area to the container's height. bindData adds one TextView per sentence,
 * with only the first fully opaque. Each call to showNextSentence brightens the next sentence and
 * slides the column up by the height of the one before it, until the last sentence is reached.
 */
package com.fz.module.evaluation.question.subject.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.fz.lib.utils.FZUtils;
import com.fz.module.evaluation.R;
import com.fz.module.evaluation.databinding.ModuleEvaluationViewSubjectParagraphBinding;
import com.fz.module.evaluation.evaluationTime.EvaluationViewModel;
import com.fz.module.evaluation.question.subject.ParagraphSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：段落题型view
 */
public class ParagraphSubjectView extends BaseSubjectView<ParagraphSubject> {
    private ModuleEvaluationViewSubjectParagraphBinding binding;
    private Context context;
    /**
     * Sentence views in display order; currentIndex points into this list.
     */
    private List<TextView> sentenceViews = new ArrayList<>();
    /**
     * Index of the sentence now fully shown; it starts at 0, which matches the first sentence
     * being opaque.
     */
    private int currentIndex;
    private EvaluationViewModel viewModel;

    public ParagraphSubjectView(EvaluationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void bindView(Context context, ViewGroup container) {
        this.context = context;
        binding = ModuleEvaluationViewSubjectParagraphBinding.inflate(LayoutInflater.from(context), container, false);
        // Unlike the general question, a paragraph has no audio to wait for, so the time limit
        // starts as soon as the view is built.
        viewModel.startTimeLimit();
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so the sizing runs only once; the container's
                // height is known only after layout.
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        container.getHeight());
                // Fixing the scroll area to the container's height gives the sentences a fixed
                // window to slide through.
                binding.svContent.setLayoutParams(layoutParams);
            }
        });
        // Nested scrolling is turned off so the content moves only through showNextSentence's
        // animation.
        binding.svContent.setNestedScrollingEnabled(false);
    }

    public void showNextSentence() {
        // On the last sentence this does nothing. With 3 sentences, the calls move the index from
        // 0 to 1, then 1 to 2, and any further calls are ignored.
        if (currentIndex < sentenceViews.size() - 1) {
            TextView current = sentenceViews.get(currentIndex);
            // The height includes the 60dp bottom padding, so the column moves up by one whole
            // sentence block.
            int y = current.getHeight();
            current = sentenceViews.get(++currentIndex);
            current.animate().alpha(1).setDuration(500).start();
            // yBy is relative, so each step adds to the offsets already applied.
            binding.layoutContent.animate().yBy(-y).setDuration(500).setInterpolator(new DecelerateInterpolator()).start();
        }
    }

    @Override
    public void bindData(ParagraphSubject subject) {
        for (String sentence : subject.getSentences()) {
            int index = subject.getSentences().indexOf(sentence);
            TextView textView = new TextView(context);
            textView.setLineSpacing(0, 1.3f);
            textView.setTextSize(17);
            textView.setTextColor(ContextCompat.getColor(context, R.color.c3));
            // Each sentence is formatted with its 1-based position and the total count, plus the
            // sentence text.
            textView.setText(context.getString(R.string.module_evaluation_sentence,
                    index + 1, subject.getSentences().size(), sentence));
            // Sentences after the first start dimmed at 0.3 until showNextSentence brightens them.
            if (index != 0) {
                textView.setAlpha(0.3f);
            } else {
                textView.setAlpha(1.0f);
            }
            textView.setPadding(0, 0, 0, FZUtils.dip2px(context, 60));
            sentenceViews.add(textView);
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The 15dp side margins are applied through the layout params used when the view is
            // added.
            layoutParams.leftMargin = FZUtils.dip2px(context, 15);
            layoutParams.rightMargin = FZUtils.dip2px(context, 15);
            binding.layoutContent.addView(textView, layoutParams);
        }
    }
}

/*
 * Runs a fill-in-the-blank exercise. createContentView builds the sentence as a row of blanks, one
 * per correct word, plus a two-column grid of option cards with a full-width footer. Each tap
 * marks an option and appends it to the ordered picks. Once the picks reach the number of blanks,
 * the i-th pick is compared with the i-th correct word. Options are then marked right or wrong,
 * correctly placed words are revealed, the result is reported, and further taps and footer actions
 * are disabled. createContentView must run first, since it sets blankCount, the pick lists, the
 * adapter and the footer that the click handler uses.
 */
package com.fz.module.wordbook.common.question.fillblank;

import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.question.BaseSubjectQuestionFragment;
import com.fz.module.wordbook.common.question.MasterFooterVH;
import com.fz.module.wordbook.common.question.pickoption.PickOption;
import com.fz.module.wordbook.common.question.pickoption.TextPickOption;
import com.fz.module.wordbook.common.question.pickoption.TextPickOptionVH;
import com.fz.module.wordbook.databinding.ModuleWordbookViewQuestionFillBlankBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 填空题
 */
public class FillBlankQuestionFragment extends BaseSubjectQuestionFragment<FillBlankQuestion> {

    /**
     * Number of blanks, taken from the correct word list; it stays 0 when that list is empty, and
     * then selectedCount never matches it, so no answer is judged.
     */
    private int blankCount;

    /**
     * Adapter positions of the picks in tap order, parallel to selectedOptions; index i of both
     * lists is judged against blank i.
     */
    private List<Integer> selectedIndexes;
    private List<TextPickOption> selectedOptions;
    /**
     * View binding inflated in createContentView; refreshSentence writes the sentence into its
     * optionText.
     */
    private ModuleWordbookViewQuestionFillBlankBinding binding10;

    @Override
    protected String getTitleText() {
        return getString(R.string.module_wordbook_fill_blank_question_tip);
    }

    /**
     * Set when any blank is judged wrong; nothing in this class resets it to false.
     */
    private boolean hasError = false;
    /**
     * Cleared once a round is judged, so all later taps are ignored.
     */
    private boolean inputEnabled = true;
    private MasterFooterVH footerVh;

    private CommonRecyclerAdapter<TextPickOption> adapter;

    private void onOptionClicked(View view, int position) {
        if (!inputEnabled) {
            return;
        }
        // Only a repeat of the immediately previous tap is ignored; tapping the same option again
        // after a different one counts as a new pick.
        if (lastClickedPosition == position) {
            return;
        }
        lastClickedPosition = position;
        // The count rises before the null check, so a position with no item still uses up a blank.
        selectedCount++;
        // Marks the tapped card with state 1 and the correct flag false until the round is judged.
        markOption(false, position);
        TextPickOption pickOption = adapter.getItem(position);
        if (pickOption != null) {
            selectedIndexes.add(lastClickedPosition);
            selectedOptions.add(pickOption);
            if (selectedCount == blankCount) {
                StringBuilder userInputBuilder = new StringBuilder();
                StringBuilder correctContentBuilder = new StringBuilder();
                // The first pass only decides hasError, so the second pass can tell a right pick
                // inside a wrong answer from one inside a fully right answer.
                for (int i = 0; i < selectedOptions.size(); i++) {
                    FillBlankQuestion.Word pickContent = question.getCorrectWordList().get(i);
                    if (!pickContent.getText().equals(selectedOptions.get(i).getText())) {
                        hasError = true;
                        break;
                    }
                }
                for (int i = 0; i < selectedOptions.size(); i++) {
                    FillBlankQuestion.Word pickContent = question.getCorrectWordList().get(i);
                    if (pickContent.getText().equals(selectedOptions.get(i).getText())) {
                        // The last write wins: the question ends up true only when no index
                        // mismatched, because once hasError is set every branch writes false.
                        question.setCorrect(!hasError);
                        markOption(!hasError, selectedIndexes.get(i));
                        pickContent.setCorrect(true);
                        // Rebuilds the whole sentence so that this word's blank now shows the word
                        // in a filled box.
                        refreshSentence();
                    } else {
                        question.setCorrect(false);
                        markWrong(selectedIndexes.get(i));
                    }
                    // Both strings join the texts without separators, and their equality decides
                    // the reported result.
                    userInputBuilder.append(selectedOptions.get(i).getText());
                    correctContentBuilder.append(pickContent.getText());
                }
                // Resets the round state; because inputEnabled is now false, taps cannot start a
                // new round.
                selectedCount = 0;
                lastClickedPosition = -1;
                selectedIndexes.clear();
                selectedOptions.clear();
                inputEnabled = false;
                if (userInputBuilder.toString().equals(correctContentBuilder.toString())) {
                    subjectView.showAnswer(true);
                    onAnswerResult(true);
                } else {
                    onAnswerResult(false);
                    // In test mode the answer is also shown after a wrong result; outside test
                    // mode only a right result shows it.
                    if (viewModel.isTest()) {
                        subjectView.showAnswer(false);
                    }
                }
                footerVh.setActionsEnabled(false);
            }
        }
    }

    private void markWrong(int index) {
        PickOption item = adapter.getItem(index);
        if (item != null) {
            item.setState(2);
        }
        // Rebinds the whole list to show the new state, even when no item was found.
        adapter.notifyDataSetChanged();
    }

    private void markOption(boolean correct, int index) {
        PickOption item = adapter.getItem(index);
        if (item != null) {
            item.setState(1);
            item.setCorrect(correct);
        }
        adapter.notifyDataSetChanged();
    }

    private int selectedCount = 0;

    private int lastClickedPosition = -1;


    private void refreshSentence() {
        List<BottomLineSpan> list = new ArrayList<>();
        StringBuilder sentence = new StringBuilder();
        for (FillBlankQuestion.Word word : question.getCorrectWordList()) {
            BottomLineSpan span;
            if (word.isCorrect()) {
                span = new BottomLineSpan(activity, true, sentence.length(), sentence.length() + word.getText().length(), -1, 10);
            } else {
                span = new BottomLineSpan(activity, false, sentence.length(), sentence.length() + word.getText().length(), -1);
                span.setMinWidth(FZUtils.dip2px(activity, 60));
            }
            list.add(span);
            sentence.append(word.getText());
            // The last-word check uses indexOf, which returns the first entry equal to this word.
            if (question.getCorrectWordList().indexOf(word) != question.getCorrectWordList().size() - 1) {
                sentence.append(" ");
            }
        }
        SpannableString spannableString = new SpannableString(sentence);
        for (BottomLineSpan span : list) {
            // Exclusive-exclusive flags keep text inserted at a span's edges outside the span.
            spannableString.setSpan(span, span.getStart(), span.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding10.optionText.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    @Override
    protected View createContentView() {

        binding10 = ModuleWordbookViewQuestionFillBlankBinding.inflate(LayoutInflater.from(activity), binding.layoutContent, false);
        if (!FZUtils.isListEmpty(question.getCorrectWordList())) {
            blankCount = question.getCorrectWordList().size();
        }
        selectedOptions = new ArrayList<>();
        selectedIndexes = new ArrayList<>();

        if (!FZUtils.isListEmpty(question.getPickOptionList())) {
            adapter = new CommonRecyclerAdapter<TextPickOption>(question.getPickOptionList()) {
                @Override
                public BaseViewHolder<TextPickOption> createViewHolder(int viewType) {
                    return new TextPickOptionVH<>();
                }
            };
            // Each tap on a card reaches onOptionClicked with its adapter position.
            adapter.setOnItemClickListener((v, position) -> onOptionClicked(v, position));
            // The master action calls masterAndNext, the unmaster action moves to the next
            // question, and review opens the word detail; isTest is passed to the footer as well.
            footerVh = new MasterFooterVH(new MasterFooterVH.MasterFooterListener() {
                @Override
                public void onMaster() {
                    masterAndNext();
                }

                @Override
                public void onUnmaster() {
                    viewModel.nextQuestion();
                }

                @Override
                public void onReview() {
                    navigateToWordDetail();
                }
            }, viewModel.isTest());
            adapter.addFooter(footerVh);


            GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // When a footer exists it is the last adapter item and spans both columns;
                    // every option card takes one column.
                    if (adapter != null && adapter.getFooterSize() != 0 && position == adapter.getItemCount() - 1) {
                        return layoutManager.getSpanCount();
                    }
                    return 1;
                }
            });
            binding10.optionList.setLayoutManager(layoutManager);
            binding10.optionList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Even positions fall in the left column because every card before the footer
                    // takes exactly one span.
                    int position = parent.getChildAdapterPosition(view);
                    //最后一个位置不设置
                    if (position == adapter.getItemCount() - 1) {
                        outRect.set(0, 0, 0, 0);
                    } else if (position % 2 == 0) {
                        //第一列：右侧与底部留间距
                        outRect.set(0, 0, FZUtils.dip2px(activity, 8), FZUtils.dip2px(activity, 16));
                    } else {
                        //第二列：左侧与底部留间距
                        outRect.set(FZUtils.dip2px(activity, 8), 0, 0, FZUtils.dip2px(activity, 16));
                    }
                }
            });
            binding10.optionList.setNestedScrollingEnabled(false);
            binding10.optionList.setAdapter(adapter);
            // Shows the sentence according to the words' current flags before any tap.
            refreshSentence();
        } else {
            // With no options there is nothing to pick, so both the sentence and the grid are
            // hidden.
            binding10.optionText.setVisibility(View.GONE);
            binding10.optionList.setVisibility(View.GONE);
        }
        return binding10.getRoot();
    }
}

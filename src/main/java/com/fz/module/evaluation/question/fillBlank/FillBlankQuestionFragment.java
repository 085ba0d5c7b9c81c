/*
 * Renders a fill-in-the-blank question as one line of text in which each blank is underlined, and
 * lets the user fill the blanks in order by tapping option chips. A picked option goes into the
 * first unfilled blank and is checked against that blank's answer. Tapping the selected chip
 * again, or tapping a filled blank, clears that blank. fillWord, removeWord and the click handlers
 * keep selectedCount, allCorrect and each word's checked state in step, and updateText rebuilds
 * the whole spanned text after every change. An optional audio prompt plays first, and the answer
 * time limit starts when that play ends, or at once if there is no audio.
 */
package com.fz.module.evaluation.question.fillBlank;

import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.lib.utils.FZUtils;
import com.fz.module.evaluation.R;
import com.fz.module.evaluation.databinding.ModuleEvaluationFragmentEvaluationFillBlankBinding;
import com.fz.module.evaluation.question.QuestionFragment;
import com.fz.module.evaluation.utils.EvaluationUtils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.util.ArrayList;
import java.util.List;

public class FillBlankQuestionFragment extends QuestionFragment<FillBlankQuestion> implements View.OnClickListener {
    private ModuleEvaluationFragmentEvaluationFillBlankBinding binding;
    /**
     * One holder per option, in the same order as question2.getOptions(); WordClickableSpan and
     * the refresh branch of bindOptions look holders up by that position.
     */
    private List<FillBlankOptionVH> optionViewHolders = new ArrayList<>();
    private List<FillBlankOption> selectedOptions = new ArrayList<>();
    /**
     * Number of filled blanks. onOptionClicked refuses new picks once it equals
     * question2.getBlankCount(), so it never goes above that count.
     */
    private int selectedCount;
    private LayoutInflater inflater;
    private FillBlankQuestion question2;
    /**
     * Becomes false as soon as a checked blank holds a wrong option. fillWord can only clear it;
     * only removeWord's full rescan can set it back to true.
     */
    private boolean allCorrect = true;
    /**
     * Once true, option and blank taps are ignored and updateText draws the final answered
     * styling.
     */
    private boolean answered = false;
    private Player.EventListener playerListener;
    /**
     * Plays started so far. The autoplay in initPlayer sets it to 1 and each replay adds one; it
     * is compared against question2.getScore(), which acts as the play limit.
     */
    private int playCount;
    /**
     * Ensures the play-end listener calls startTimeLimit at most once, however many times the
     * audio ends.
     */
    private boolean timeLimitStarted;

    /**
     * The option fills the first blank that is not yet checked, compared to that blank's answer by
     * exact text equality. For example, if the first of two blanks is already filled, the pick
     * lands in the second. If no unchecked blank exists, nothing is filled but the text is still
     * redrawn.
     */
    private void fillWord(FillBlankOption option) {
        for (FillBlankQuestion.Word word : question2.getWords()) {
            if (word.isBlank() && !word.isChecked()) {
                boolean correct = word.getAnswer().equals(option.getText());
                word.setCorrect(correct);
                word.setChecked(true);
                word.setOption(option);
                if (!correct) {
                    allCorrect = false;
                }
                break;
            }
        }
        updateText();
    }

    /**
     * The answered guard keeps the confirm tap and the single-blank auto-complete from reporting
     * twice. The question is marked answered only when allCorrect is still true, meaning every
     * filled blank matched its answer.
     */
    private void completeQuestion() {
        if (!answered) {
            answered = true;
            // answered is set before this redraw so the checked blanks switch to white text with
            // their correctness styling.
            updateText();
            binding.optionLayout.setBackgroundResource(R.drawable.module_evaluation_bg_item_pick_option_text_right_shadow);
            binding.sureText.setBackgroundResource(R.drawable.module_evaluation_bg_item_pick_option_text_right);
            binding.sureText.setTextColor(Color.parseColor("#FFFFFF"));
            this.question.setAnswered(allCorrect);
            viewModel.finishThisEvaluation();
            // After completion, later playback changes no longer animate or disable the audio
            // button.
            player.removeListener(playerListener);
        }
    }

    /**
     * Toggles an option. A selected option is deselected and taken out of its blank. An unselected
     * option is accepted only while free blanks remain. index is the option's position in the
     * list, which the holder uses when it redraws.
     */
    private void onOptionClicked(FillBlankOption model, FillBlankOptionVH holder, View v) {
        int index = question2.getOptions().indexOf(model);
        if (!answered) {
            if (model.isSelected()) {
                model.setSelected(false);
                holder.updateView(model, index);
                selectedOptions.remove(model);
                selectedCount--;
                removeWord(model);
            } else if (selectedCount < question2.getBlankCount()) {
                model.setSelected(true);
                holder.updateView(model, index);
                selectedOptions.add(model);
                fillWord(model);
                selectedCount++;
                // A single-blank question completes on the first pick without a confirm step.
                // Otherwise selectedCount has already been raised, so the pick that fills the last
                // blank (for example 2 of 2) shows the confirm area.
                if (question2.getBlankCount() == 1) {
                    completeQuestion();
                } else if (selectedCount == question2.getBlankCount()) {
                    showConfirmButton();
                }
            }
        }
    }

    /**
     * Finds the blank holding this exact option by reference and clears it. Removing one wrong
     * option may leave every remaining blank correct, so allCorrect is rebuilt from all checked
     * words rather than patched.
     */
    private void removeWord(FillBlankOption option) {
        for (FillBlankQuestion.Word word : question2.getWords()) {
            if (word.getOption() == option) {
                word.setChecked(false);
                word.setCorrect(false);
                word.setOption(null);
                break;
            }
        }
        allCorrect = true;
        for (FillBlankQuestion.Word w : question2.getWords()) {
            if (w.isChecked() && !w.isCorrect()) {
                allCorrect = false;
            }
        }
        // At least one blank is now empty, so the confirm area is hidden until the blanks are full
        // again.
        binding.optionLayout.setVisibility(View.GONE);
        updateText();
    }

    private void showConfirmButton() {
        binding.optionLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The listener animates closeImage, the play/pause control, while audio plays. When playback
     * really ends and playCount has reached a positive question2.getScore(), replay is disabled; a
     * score of 0 means no limit. Example with score 2: the autoplay sets playCount to 1, one
     * replay makes it 2, and the end of that play disables the button.
     */
    private void initPlayer() {
        playerListener = new Player.EventListener() {
            @Override
            public void onIsPlayingChanged(boolean p) {
                if (p) {
                    EvaluationUtils.startAudioAnim(binding.closeImage);
                } else {
                    EvaluationUtils.stopAudioAnim(binding.closeImage);
                    // A pause or a stall while buffering is not the end of a play.
                    boolean ended = player.getPlaybackState() == Player.STATE_ENDED;
                    if (ended && question2.getScore() > 0 && playCount >= question2.getScore()) {
                        binding.closeImage.setEnabled(false);
                        binding.closeImage.setImageResource(R.drawable.module_evaluation_ic_audio_play_disable);
                    }
                    // The answer time limit starts when a play first ends. Questions without
                    // audio start it at once in the else branch.
                    if (ended && !timeLimitStarted) {
                        timeLimitStarted = true;
                        viewModel.startTimeLimit();
                    }
                }
            }
        };
        player.addListener(playerListener);
        // With audio, the clip is loaded and autoplayed, and the play-limit label is shown only
        // when a positive limit applies. Without audio, the time limit starts immediately.
        if (!FZUtils.isEmpty(question2.getAudioUrl())) {
            binding.closeImage.setVisibility(View.VISIBLE);
            if (question2.getScore() > 0) {
                binding.audioLimitText.setVisibility(View.VISIBLE);
                binding.audioLimitText.setText(activity.getString(R.string.module_evaluation_play_count, question2.getScore()));
            }
            DefaultDataSourceFactory factory = new DefaultDataSourceFactory(activity, "" + activity.getPackageName());
            // question and question2 are the same object, assigned in createQuestionView, so this
            // is the URL checked above.
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(factory).createMediaSource(Uri.parse(question.getAudioUrl()));
            player.prepare(mediaSource);
            player.setPlayWhenReady(true);
            // Counts the autoplay as the first play, before any tap on closeImage.
            playCount = 1;
        } else {
            binding.closeImage.setVisibility(View.GONE);
            viewModel.startTimeLimit();
        }
    }

    /**
     * Joins every word's text into one string, recording each word's character range before
     * appending it. Example: for words "I " then a blank "am", the blank spans 2 to 4. Unchecked
     * blanks get an empty underline at least 77dp wide. Checked words get a filled underline that
     * carries correctness and the answered flag, plus a clickable span for clearing them. Other
     * words stay as plain text.
     */
    private void updateText() {
        List<BottomLineSpan> spans = new ArrayList<>();
        List<WordClickableSpan> clicks = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        for (FillBlankQuestion.Word word : question2.getWords()) {
            // A blank's own text still takes up its characters in the string; the underline span
            // covers exactly those characters.
            if (word.isBlank() && !word.isChecked()) {
                BottomLineSpan span = new BottomLineSpan(activity, false,
                        builder.length(), builder.length() + word.getText().length(),
                        ContextCompat.getColor(activity, R.color.c3));
                span.setMinWidth(FZUtils.dp2px(activity, 77));
                spans.add(span);
            } else if (word.isChecked()) {
                int color = ContextCompat.getColor(activity, R.color.c3);
                BottomLineSpan span = new BottomLineSpan(
                        activity,
                        true,
                        builder.length(), builder.length() + word.getText().length(),
                        answered ? Color.WHITE : color,
                        spToPx(14),
                        10,
                        word.isCorrect(),
                        answered);
                spans.add(span);
                WordClickableSpan click = new WordClickableSpan(word, builder.length(), builder.length() + word.getText().length());
                clicks.add(click);
            }
            builder.append(word.getText());
        }
        // Spans are attached only after the whole string is built, because their ranges refer to
        // the final text.
        SpannableString content = new SpannableString(builder);
        for (BottomLineSpan span : spans) {
            content.setSpan(span, span.getStartIndex(), span.getEndIndex(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (WordClickableSpan click : clicks) {
            content.setSpan(click, click.getStart(), click.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.fillBlankText.setText(content);
        // Without LinkMovementMethod the TextView would not deliver taps to the
        // WordClickableSpans.
        binding.fillBlankText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The first call inflates one chip per option into keywordLayout and wires its click handler.
     * Later calls only refresh the existing holders by position, which relies on the option list
     * keeping its size and order.
     */
    private void bindOptions() {
        if (optionViewHolders.isEmpty()) {
            for (FillBlankOption model : question2.getOptions()) {
                FillBlankOptionVH holder = new FillBlankOptionVH();
                holder.bindView(inflater.inflate(holder.getLayoutResId(), binding.keywordLayout, false));
                holder.updateView(model, question2.getOptions().indexOf(model));
                holder.getItemView().setOnClickListener(view -> onOptionClicked(model, holder, view));
                binding.keywordLayout.addView(holder.getItemView());
                optionViewHolders.add(holder);
            }
        } else {
            for (int i = 0; i < optionViewHolders.size(); ++i) {
                optionViewHolders.get(i).updateView(question2.getOptions().get(i), i);
            }
        }
    }

    /**
     * Rounds sp times the display's scaledDensity. For example, 14sp at a scaledDensity of 3.0
     * gives 42px.
     */
    public int spToPx(float sp) {
        return Math.round(sp * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void onClick(View v) {
        // optionLayout is the confirm area shown by showConfirmButton.
        if (v == binding.optionLayout) {
            completeQuestion();
        } else if (v == binding.submitText) {
            // Giving up records the question as not correctly answered, whatever blanks are
            // filled, then finishes in the same way as completeQuestion.
            if (!answered) {
                answered = true;
                updateText();
                binding.submitText.setBackgroundResource(R.drawable.module_evaluation_bg_item_pick_option_text_right);
                binding.submitText.setTextColor(Color.parseColor("#FFFFFF"));
                this.question.setAnswered(false);
                viewModel.finishThisEvaluation();
                player.removeListener(playerListener);
            }
        } else if (binding.closeImage == v) {
            // Toggles between pause and replay-from-start. Replays do not check the limit here;
            // the listener disables the button once the limit is reached.
            if (player.isPlaying()) {
                player.setPlayWhenReady(false);
            } else {
                playCount++;
                player.seekTo(0);
                player.setPlayWhenReady(true);
            }
        }
    }

    @Override
    protected View createQuestionView() {
        // question2 must be assigned before initPlayer, updateText and bindOptions, which all read
        // it.
        binding = ModuleEvaluationFragmentEvaluationFillBlankBinding.inflate(LayoutInflater.from(activity), super.binding.layoutQuestion, false);
        inflater = LayoutInflater.from(activity);
        binding.setClickListener(this);
        question2 = question;
        initPlayer();
        updateText();
        bindOptions();
        return binding.getRoot();
    }

    @Override
    protected View createSubjectView() {
        // Returns an empty view, so this question type shows no subject content.
        return new View(activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the view is gone, player events no longer reach this fragment's binding.
        player.removeListener(playerListener);
    }

    /**
     * A span over a checked word's text range. Tapping it before answering frees that word's
     * option the same way a second tap on the chip does: the chip at the option's index is redrawn
     * as unselected, selectedCount drops, and removeWord clears the blank.
     */
    private class WordClickableSpan extends ClickableSpan {
        private int start;
        private int end;
        private FillBlankQuestion.Word word;

        WordClickableSpan(FillBlankQuestion.Word word, int start, int end) {
            this.word = word;
            this.start = start;
            this.end = end;
        }

        public int getEnd() {
            return end;
        }

        public int getStart() {
            return start;
        }

        @Override
        public void onClick(View widget) {
            if (!answered) {
                // The option is set because this span is created only for checked words, and
                // fillWord sets the option whenever it checks a word.
                FillBlankOption model = word.getOption();
                model.setSelected(false);
                int index = question2.getOptions().indexOf(model);
                optionViewHolders.get(index).updateView(model, index);
                selectedOptions.remove(model);
                selectedCount--;
                removeWord(model);
            }
        }
    }
}

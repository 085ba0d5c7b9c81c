/*
 * Runs one fill-in-the-blank exercise. updateView binds the data, draws the sentence with
 * underlined blanks, builds one tappable view per option and starts the prompt audio if there is
 * any. Tapping an option puts it into the first empty blank and checks it against that word's
 * answer, and tapping a filled word in the sentence takes it back out. Once every blank is filled,
 * finishAnswering scores the attempt: a wrong first attempt clears the blanks for a retry, while a
 * correct attempt or a second wrong one locks input, colours blanks and options by result and
 * hands over to the explanation. The word flags, the options' filled flags, selectedCount,
 * selectedOptions and allCorrect must change together, and the fill, remove and reset helpers keep
 * them in step.
 */
package com.fz.module.lightlesson.exercise.fillBlank;

import android.graphics.drawable.AnimationDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.exercise.base.ExplainBaseExerciseVH;
import com.google.android.material.internal.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 填空题
 */
public class FillBlankExerciseVH<D extends FillBlankExercise> extends ExplainBaseExerciseVH<D> {

    /**
     * Explanation card, shown or hidden only through setExplainVisible.
     */
    private LinearLayout bottomCardView;
    private TextView titleView;

    /**
     * Audio button: tapping it toggles playback, and it shows the playing animation while this
     * exercise's audio plays.
     */
    private ImageView pauseImage;

    private TextView blankText;

    private FlowLayout optionLayout;

    private LayoutInflater inflater;

    /**
     * Built once on the first refreshOptionViews and reused afterwards; index i always matches
     * option i of getOptions(), since rebinding goes by index.
     */
    private List<FillBlankOptionVH> optionViews = new ArrayList<>();
    /**
     * Options in the order they were tapped, put into blank order when the attempt ends; entry i
     * is then graded against getAnswers() entry i.
     */
    private List<FillBlankOption> selectedOptions = new ArrayList<>();

    /**
     * Bound exercise; its Word objects carry the fill state: isCorrect means a blank holds an
     * option, and isSelected means that option's text equals the word's answer.
     */
    private FillBlankExercise exercise;
    /**
     * Number of blanks currently filled; reaching getBlankCount() ends the attempt.
     */
    private int selectedCount;
    /**
     * Only ever set to true; it blocks option taps and taking words back, and switches blanks to
     * result colours.
     */
    private boolean answerLocked;
    /**
     * False while any filled blank holds a wrong option; recomputed from all blanks on every
     * removal.
     */
    private boolean allCorrect = true;
    /**
     * Completed attempts, reset in findView; at most two can happen before answerLocked stops
     * further input.
     */
    private int attemptCount;
    /**
     * Decides whether a tap on the audio button stops playback or starts it again.
     */
    private boolean voicePlaying;

    public FillBlankExerciseVH(){
        // Registered before findView has run, which is why setExplainVisible checks bottomCardView
        // for null.
        setExplainListener(active -> setExplainVisible(active));
    }

    /**
     * Rebuilds the whole sentence as one SpannableString. Empty blanks get a plain underline at
     * least 77dp wide; filled blanks get a coloured underline plus a WordClickableSpan. Span
     * offsets are the running text length before each word is appended, so a blank after "I "
     * starts at 2.
     */
    private void refreshBlankText() {
        List<BottomLineSpan> bottomLineSpans = new ArrayList<>();
        List<WordClickableSpan> clickableSpans = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        for (FillBlankExercise.Word word : exercise.getWords()) {
            if (word.isBlank() && !word.isCorrect()) {//显示下划线
                BottomLineSpan span = new BottomLineSpan(mContext,
                        false,
                        text.length(),
                        text.length() + word.getDisplayText().length(),
                        ContextCompat.getColor(mContext, R.color.c3));
                span.setMinWidth(FZUtils.dip2px(mContext, 77));
                bottomLineSpans.add(span);
            } else if (word.isCorrect()) {//已经填完单词
                int color = ContextCompat.getColor(mContext, R.color.c3);
                // Until the answer locks, every filled blank stays neutral so no result shows;
                // after that, isSelected picks the correct or the wrong colour.
                if (answerLocked) {
                    color = word.isSelected() ?
                            ContextCompat.getColor(mContext, R.color.module_lightlesson_correct) :
                            ContextCompat.getColor(mContext, R.color.module_lightlesson_wrong);
                }
                bottomLineSpans.add(new BottomLineSpan(mContext,
                        true,
                        text.length(),
                        text.length() + word.getDisplayText().length(),
                        color,
                        spToPx(16),
                        FZUtils.dip2px(mContext, 4),
                        10));
                clickableSpans.add(new WordClickableSpan(word,
                        text.length(),
                        text.length() + word.getDisplayText().length()));
            }
            text.append(word.getDisplayText());
        }
        SpannableString spannableString = new SpannableString(text);
        for (BottomLineSpan span : bottomLineSpans) {
            spannableString.setSpan(span, span.getBlankIndex(), span.getLineLength(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (WordClickableSpan span : clickableSpans) {
            spannableString.setSpan(span, span.getStart(), span.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        blankText.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpans, so filled
        // words could not be taken back.
        blankText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The first call inflates and attaches one option view per option; later calls only rebind, so
     * the option list must keep its size and order.
     */
    private void refreshOptionViews() {
        if (optionViews.isEmpty()) {
            for (FillBlankOption option : exercise.getOptions()) {
                FillBlankOptionVH view = new FillBlankOptionVH();
                view.bindView(inflater.inflate(view.getLayoutResId(), optionLayout, false));
                view.updateView(option, exercise.getOptions().indexOf(option));
                view.getItemView().setOnClickListener(v -> {
                    onOptionClick(option, view, v);
                });
                optionLayout.addView(view.getItemView());
                optionViews.add(view);
            }
        } else {
            for (int index = 0; index < optionViews.size(); index++) {
                optionViews.get(index).updateView(exercise.getOptions().get(index), index);
            }
        }
    }

    /**
     * Fills the first blank in word order that is still empty, whichever blank the learner has in
     * mind. With blanks answering "am" then "boy", tapping "boy" first fills the "am" blank, marks
     * it wrong and clears allCorrect. If no blank is empty, only the redraw happens.
     */
    private void fillWord(FillBlankOption option) {
        for (FillBlankExercise.Word word : exercise.getWords()) {
            if (word.isBlank() && !word.isCorrect()) {
                boolean selected = word.getAnswer().equals(option.getText());
                word.setSelected(selected);//answer比对
                word.setCorrect(true);//填写完毕
                word.setOption(option);
                if (!selected) {//answer比对
                    allCorrect = false;
                }
                break;
            }
        }
        refreshBlankText();
    }

    /**
     * Clears the blank holding this exact option object, then recomputes allCorrect from every
     * filled blank still left, since the removed word may have been the only wrong one. An option
     * that sits in no blank only triggers a redraw.
     */
    private void removeOptionFromWord(FillBlankOption option) {
        for (FillBlankExercise.Word word : exercise.getWords()) {
            if (word.getOption() == option) {
                word.setCorrect(false);
                word.setSelected(false);
                word.setOption(null);
                allCorrect = true;
                //其余已填单词中仍可能有错误
                for (FillBlankExercise.Word filled : exercise.getWords()) {
                    if (filled.isCorrect() && !filled.isSelected()) {
                        allCorrect = false;
                    }
                }
                break;
            }
        }
        refreshBlankText();
    }

    /**
     * Ignores the tap once locked, for an option already placed, or when every blank is full.
     * Otherwise it dims the option, records it and fills a blank, and filling the last blank ends
     * the attempt.
     */
    private void onOptionClick(FillBlankOption option, FillBlankOptionVH view, View v) {
        int position = exercise.getOptions().indexOf(option);
        if (answerLocked) {//结束
            return;
        }
        if (option.isFilled()) {//选项已经被填空
            return;
        }

        if (selectedCount >= exercise.getBlankCount()) {//填完了
            return;
        }
        option.setFilled(true);
        view.updateView(option, position);
        selectedOptions.add(option);
        fillWord(option);
        selectedCount++;
        if (selectedCount == exercise.getBlankCount()) {
            finishAnswering();
        }
    }

    private void finishAnswering() {
        attemptCount++;
        // Rebuilt in blank order because take-backs break the tap order. Tap A into blank 1, tap B
        // into blank 2, take A back, then tap C into blank 1: the tap order was [B, C], but the
        // blank order is [C, B].
        selectedOptions.clear();
        for (FillBlankExercise.Word word : exercise.getWords()) {
            if (word.isBlank() && word.isCorrect()) {
                selectedOptions.add(word.getOption());
            }
        }
        // A correct attempt scores 2 if it needed the retry, otherwise 1.
        if (allCorrect) {
            answerLocked = true;
            if (attemptCount == 2) {
                handleScore(2);
            } else {
                handleScore(1);
            }
            refreshBlankText();
            List<String> answer = exercise.getAnswers();
            // Grading uses blank order against answer order, so getAnswers() needs at least as many
            // entries as selectedOptions.
            for (int i = 0; i < selectedOptions.size(); i++) {
                FillBlankOption option = selectedOptions.get(i);
                if (answer.get(i).equals(option.getText())) {
                    option.setResult(1);
                } else {
                    option.setResult(2);
                }
            }
            // Rebinds the option views so they show the results just set.
            refreshOptionViews();
            handleExplain(1600, false);
        } else {
            // A wrong first attempt scores 4, clears every blank and leaves input open;
            // attemptCount stays at 1, so the next finish takes the locking path.
            if (attemptCount == 1) {
                handleScore(4);
                resetOptions();
                return;
            }
            // A wrong second attempt locks with score 3 and is graded the same way as a correct
            // one.
            answerLocked = true;
            handleScore(3);
            refreshBlankText();
            List<String> answer = exercise.getAnswers();
            for (int i = 0; i < selectedOptions.size(); i++) {
                FillBlankOption option = selectedOptions.get(i);
                if (answer.get(i).equals(option.getText())) {
                    option.setResult(1);
                } else {
                    option.setResult(2);
                }
            }
            refreshOptionViews();
            handleExplain(1600, true);
        }
    }

    /**
     * Returns every option to the pool. The blanks are emptied one at a time, and the last removal
     * leaves no filled blank, so allCorrect ends up true again for the retry. Grading results are
     * untouched, because grading runs only once the answer is locked.
     */
    private void resetOptions() {
        selectedCount = 0;
        for (FillBlankOption option : exercise.getOptions()) {
            option.setFilled(false);
            selectedOptions.remove(option);
            removeOptionFromWord(option);
        }
        for (int index = 0; index < optionViews.size(); index++) {
            optionViews.get(index).updateView(exercise.getOptions().get(index), index);
        }
    }

    /**
     * Multiplies by the display's scaledDensity and rounds to the nearest pixel; 16sp at a
     * scaledDensity of 2.0 gives 32px.
     */
    public int spToPx(float sp) {
        return Math.round(sp * mContext.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void updateView(D data, int position) {
        super.updateView(data, position);
        exercise = data;
        titleView.setText(exercise.isOrdered() ? R.string.module_lightlesson_fill_blank_sentence : R.string.module_lightlesson_fill_blank_word);
        refreshBlankText();
        refreshOptionViews();
        // With no audio the button is hidden but keeps its space; otherwise playback starts as
        // soon as the exercise is bound.
        if (FZUtils.isEmptyString(exercise.getAudio())) {
            pauseImage.setVisibility(View.INVISIBLE);
        } else {
            audioPlayer.playNewAudio(exercise.getAudio());
        }
    }

    @Override
    public void onStateChanged(String playWhenReady, int playbackState) {
        super.onStateChanged(playWhenReady, playbackState);
        // Only states 1 and 4 matter: 1 starts and 4 stops the button animation. Both act only
        // when the reported audio equals this exercise's audio, so events for other clips leave
        // the button alone.
        switch (playbackState) {
            case 1:
                if (isCurrentAudio(playWhenReady)) {
                    startVoiceAnimation();
                }
                break;
            case 4:
                if (isCurrentAudio(playWhenReady)) {
                    stopVoiceAnimation();
                }
                break;
        }
    }

    private void startVoiceAnimation() {
        voicePlaying = true;
        pauseImage.setImageResource(R.drawable.module_lightlesson_ripple_my_video_voice);
        startAnimation(pauseImage);
    }


    private void stopVoiceAnimation() {
        voicePlaying = false;
        pauseImage.setImageResource(R.mipmap.ic_light_lesson_my_voice_video_1);
        stopAnimation(pauseImage);
    }

    private void startAnimation(ImageView view) {
        // Expects the ripple resource to load as an AnimationDrawable; any other drawable would
        // make this cast throw.
        AnimationDrawable anim = (AnimationDrawable) view.getDrawable();
        anim.start();
    }

    private void stopAnimation(ImageView view) {
        // The instanceof check lets this run whatever image is set; selectDrawable(0) puts a
        // stopped animation back on its first frame.
        if (view.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable anim = (AnimationDrawable) view.getDrawable();
            anim.stop();
            anim.selectDrawable(0);
        }
    }

    /**
     * Compares strings exactly, so the reported audio must match getAudio() character for
     * character.
     */
    private boolean isCurrentAudio(String url) {
        return url.equals(exercise.getAudio());
    }

    @Override
    public void findView(View itemView) {
        super.findView(itemView);
        bottomCardView = itemView.findViewById(R.id.bottom_card_view);
        titleView = itemView.findViewById(R.id.tv_exercise_title);
        pauseImage = itemView.findViewById(R.id.img_pause);
        blankText = itemView.findViewById(R.id.tv_fill_blank);
        optionLayout = itemView.findViewById(R.id.layout_option);
        inflater = LayoutInflater.from(mContext);
        pauseImage.setOnClickListener(this);
        // Attempts restart at zero each time the views are bound.
        attemptCount = 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_exercise_fill_blank;
    }

    /**
     * Does nothing for exercises without an explanation, or before findView has bound the card.
     */
    private void setExplainVisible(boolean active) {
        if (currentExercise.isHaveExplain() && bottomCardView != null) {
            if (active) {
                bottomCardView.setVisibility(View.VISIBLE);
            } else {
                bottomCardView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == pauseImage) {
            if (!FZUtils.isEmptyString(exercise.getAudio())) {
                // While the animation is showing, a tap stops playback; otherwise it plays this
                // exercise's audio again.
                if (voicePlaying) {
                    audioPlayer.stopPlayback();
                } else {
                    audioPlayer.playNewAudio(exercise.getAudio());
                }
            }
        }
    }

    /**
     * Makes a filled blank tappable; the stored start and end must match the offsets the span is
     * attached with.
     */
    private class WordClickableSpan extends ClickableSpan {

        private FillBlankExercise.Word word;
        private int start;
        private int end;

        WordClickableSpan(FillBlankExercise.Word word, int start, int end) {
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
            // Undoes a tap: the option returns to the pool, leaves selectedOptions, the filled
            // count drops and the blank empties. The next option tap then fills whichever empty
            // blank comes first.
            if (!answerLocked) {
                FillBlankOption option = word.getOption();
                option.setFilled(false);
                int position = exercise.getOptions().indexOf(option);
                optionViews.get(position).updateView(option, position);
                selectedOptions.remove(option);
                selectedCount--;
                removeOptionFromWord(option);
            }
        }
    }
}

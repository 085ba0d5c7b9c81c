/*
 * Runs one spelling question as a full-screen fragment: each character of the subject's hint
 * becomes a slot, and the learner fills the slots left to right with an on-screen keyboard built
 * in code. A shared `wordIndex` cursor moves forward on each letter and back on delete. When the
 * last slot fills, `checkAnswer` grades every slot and locks further input through `finished`. It
 * then either moves on after a timer or shows the wrong dialog and the Next button. The subject's
 * audio plays on the view model's shared player, and this fragment listens to that player to
 * animate the play button.
 */
package com.fz.module.customlearn.practice.question.spell;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.DataInjection;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentQuestionSpellBinding;
import com.fz.module.customlearn.practice.question.BaseQuestionFragment;
import com.fz.module.customlearn.practice.subject.spelling.SpellingSubject;
import com.fz.module.customlearn.utils.CustomLearnUtils;
import com.fz.module.customlearn.video.SrtMode;
import com.google.android.exoplayer2.Player;
import com.noober.background.drawable.DrawableCreator;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SpellQuestionFragment extends BaseQuestionFragment<SpellQuestion> implements View.OnClickListener, Player.EventListener {

    /**
     * Keyboard rows in display order; each string is also set as the key view's tag, which
     * `onClick` reads back as the typed letter, and the tag "delete" is drawn as an icon instead
     * of text.
     */
    private final String[] row1Keys = {"q", "w", "e", "r", "t", "y", "u", "i", "o", "p"};
    private final String[] row2Keys = {"a", "s", "d", "f", "g", "h", "j", "k", "l"};
    private final String[] row3Keys = {"'", "-", "z", "x", "c", "v", "b", "n", "m", "delete"};

    private ModuleCustomlearnFragmentQuestionSpellBinding binding;

    private SpellingSubject subject;
    private List<SpellWord> words = new ArrayList<>();
    private CommonRecyclerAdapter<SpellWord> wordAdapter;

    /**
     * Index of the next slot to fill, which also equals the number of filled slots; it stays
     * within 0..words.size().
     */
    private int wordIndex;
    /**
     * Set once all slots are graded; from then on only the Next button is handled.
     */
    private boolean finished;

    /**
     * Pending auto-advance after a correct answer, kept so `onDestroyView` can cancel it.
     */
    private Disposable nextDelay;

    @Override
    protected View createContentView() {
        // The binding must exist before `initWords` and `buildKeyboard` run, and `subject` must be
        // cast first because both read it.
        binding = ModuleCustomlearnFragmentQuestionSpellBinding.inflate(LayoutInflater.from(activity));
        binding.setClickListener(this);
        subject = (SpellingSubject) question.getSubject();
        initWords();
        buildKeyboard();
        updateSrtMode(subject.getMode());
        binding.setSubject(subject);

        // Registered on the view model's player, which outlives this fragment, so it is removed in
        // `onDestroyView`.
        viewModel.getPlayer().addListener(this);

        return binding.getRoot();
    }

    @Override
    protected boolean isContentFullScreen() {
        return true;
    }

    private void initWords() {
        binding.tvTitle.setText(question.getTitle());
        // Spaces do not get a slot; instead the next character is flagged as having a space before
        // it. For hint "ab cd" this yields a(false), b(false), c(true), d(false). Repeated spaces
        // collapse into one flag, and a trailing space is dropped.
        boolean containSpace = false;
        for (int i = 0; i < subject.getHint().length(); i++) {
            final char c = subject.getHint().charAt(i);
            if (c == ' ') {
                containSpace = true;
            } else {
                words.add(new SpellWord(String.valueOf(c), containSpace));
                containSpace = false;
            }
        }

        wordAdapter = new CommonRecyclerAdapter<SpellWord>(words) {
            @Override
            public BaseViewHolder<SpellWord> createViewHolder(int viewType) {
                return new SpellWordVH();
            }
        };
        binding.rvWords.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.rvWords.setAdapter(wordAdapter);
    }

    private void buildKeyboard() {
        int padding = 6;

        // Ten keys plus eleven padding gaps fill the screen width. For example, a 1080 px screen
        // with 6 dp = 18 px gives (1080 - 198) / 10 = 88 px per key, after integer division.
        int keyWidth = (FZUtils.getScreenWidth(activity) - FZUtils.dp2px(activity, padding) * 11) / 10;
        // Height is 42:30 of the width, multiplied before dividing to keep precision: 42 * 88 / 30
        // = 123 px.
        int keyHeight = 42 * keyWidth / 30;
        // A single background drawable instance is set on every key.
        Drawable keyboardBg = new DrawableCreator.Builder()
                .setSolidColor(Color.WHITE)
                .setCornersRadius(FZUtils.dp2px(activity, 4))
                .build();

        for (String key : row1Keys) {
            TextView textView = new TextView(activity);
            textView.setText(key);
            textView.setTextSize(24);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setBackground(keyboardBg);
            textView.setTag(key);
            textView.setOnClickListener(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(keyWidth, keyHeight);
            params.leftMargin = FZUtils.dp2px(activity, padding);
            textView.setLayoutParams(params);
            binding.layoutOptions.addView(textView);
        }

        for (int i = 0; i < row2Keys.length; i++) {
            TextView textView = new TextView(activity);
            textView.setText(row2Keys[i]);
            textView.setTextSize(24);
            textView.setGravity(Gravity.CENTER);
            textView.setBackground(keyboardBg);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTag(row2Keys[i]);
            textView.setOnClickListener(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(keyWidth, keyHeight);
            params.leftMargin = FZUtils.dp2px(activity, padding);
            // Only the last key of the second row also gets a right margin.
            if (i == row2Keys.length - 1) {
                params.rightMargin = FZUtils.dp2px(activity, padding);
            }
            textView.setLayoutParams(params);
            binding.layoutBottom.addView(textView);
        }

        for (String key : row3Keys) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(keyWidth, keyHeight);
            params.leftMargin = FZUtils.dp2px(activity, padding);
            if ("delete".equals(key)) {
                ImageView deleteIv = new ImageView(activity);
                deleteIv.setImageResource(R.drawable.module_customlearn_ic_keyboad_delete);
                deleteIv.setBackground(keyboardBg);
                deleteIv.setLayoutParams(params);
                deleteIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                deleteIv.setTag(key);
                deleteIv.setOnClickListener(this);
                binding.layoutTip.addView(deleteIv);
            } else {
                TextView textView = new TextView(activity);
                textView.setText(key);
                textView.setTextSize(24);
                textView.setGravity(Gravity.CENTER);
                textView.setBackground(keyboardBg);
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setLayoutParams(params);
                textView.setTag(key);
                textView.setOnClickListener(this);
                binding.layoutTip.addView(textView);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Plays the subject's audio once when the view appears; later playback comes from the back
        // button.
        playAudio(subject.getValue());
    }

    @Override
    public void onClick(View v) {
        // Handled before the `finished` check so that Next still works after grading.
        if (binding.tvNext == v) {
            onConfirmed();
        }

        if (finished) {
            return;
        }

        if (binding.imgHelp == v) {
            // Toggles between EN and ALL; any mode other than EN switches to EN.
            if (subject.getMode() == SrtMode.EN) {
                subject.setMode(SrtMode.ALL);
            } else {
                subject.setMode(SrtMode.EN);
            }
            updateSrtMode(subject.getMode());
        } else if (binding.imgBack == v) {
            // The same button pauses audio that is playing or replays it from the start.
            if (viewModel.getPlayer().isPlaying()) {
                viewModel.getPlayer().setPlayWhenReady(false);
            } else {
                playAudio(subject.getValue());
            }
        } else {
            String letter = (String) v.getTag();
            // Delete only hides the previous slot and moves the cursor back; the old input stays
            // until the next letter overwrites it.
            if ("delete".equals(letter)) {
                if (wordIndex > 0) {
                    wordIndex--;
                    words.get(wordIndex).setVisible(false);
                }
            } else {
                // Letters past the last slot are ignored, and filling the final slot triggers
                // grading immediately.
                if (wordIndex < words.size()) {
                    words.get(wordIndex).setInput(letter);
                    words.get(wordIndex).setVisible(true);
                    wordIndex++;
                    if (wordIndex == words.size()) {
                        checkAnswer();
                    }
                }
            }
            // Redraws every slot, since a key press can change visibility, input and, after
            // grading, colours.
            wordAdapter.notifyDataSetChanged();
        }
    }

    private void updateSrtMode(SrtMode mode) {
        binding.tvHint.setVisibility(mode == SrtMode.EN ? View.INVISIBLE : View.VISIBLE);
        binding.imgHelp.setImageResource(mode == SrtMode.EN ? R.drawable.module_customlearn_ic_change_en : R.drawable.module_customlearn_ic_change_all);
    }

    private void checkAnswer() {
        // Set first so that key presses arriving during the delay or the dialog are ignored.
        this.finished = true;

        boolean isRight = true;
        for (SpellWord word : words) {
            // Each slot is compared by exact string match, and all slots are marked checked even
            // after a mismatch so the view holder can colour each wrong letter.
            if (!word.getAnswer().equals(word.getInput())) {
                isRight = false;
            }
            word.setChecked(true);
        }
        wordAdapter.notifyDataSetChanged();

        question.setCorrect(isRight);

        if (isRight) {
            viewModel.getSoundHelper().playCorrect();
            // A correct answer advances on its own after 2 seconds, with the callback delivered on
            // the main thread.
            nextDelay = Single.timer(2, TimeUnit.SECONDS)
                    .subscribeOn(DataInjection.getSchedulerProvider().io())
                    .observeOn(DataInjection.getSchedulerProvider().mainThread())
                    .doOnSuccess(this::onDelayFinished)
                    .subscribe();
        } else {
            viewModel.getSoundHelper().playWrong();
            // A wrong answer does not advance; the learner proceeds through the Next button, which
            // is made visible here.
            wrongDialog.show();
            binding.tvNext.setVisibility(View.VISIBLE);
        }

        // Reported on both the correct and the wrong path.
        viewModel.reportPractice(null);
    }

    /**
     * Matches the consumer shape `doOnSuccess` expects; the timer's value is ignored.
     */
    private void onDelayFinished(Long aLong) throws Exception {
        goNext();
    }

    @Override
    public void onConfirmed() {
        goNext();
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            // Animates the back button as a playing indicator, following the player's state and
            // not the clicks.
            CustomLearnUtils.startPlayingAnim(binding.imgBack);
        } else {
            CustomLearnUtils.stopPlayingAnim(binding.imgBack);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.getPlayer().removeListener(this);
        if (nextDelay != null) {
            nextDelay.dispose();
        }
    }
}

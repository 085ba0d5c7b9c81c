/*
 * Runs a spelling question: builds a three-row on-screen keyboard, shows one cell per letter of
 * the question word and fills those cells left to right as keys are tapped. spellWords and
 * inputIndex are the shared state; onClick writes into them, and wordAdapter redraws them through
 * SpellWordVH. When the last cell is filled, showAnswers grades every cell and reports the result
 * to the base class through onAnswerResult. The audio player belongs to the view model, so this
 * fragment adds itself as a listener in onViewCreated and removes itself in onDestroyView.
 * Playback state drives the frame animation on the audio icon.
 */
package com.fz.module.wordbook.common.question.spell;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.common.utils.CommonUtil;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.question.BaseQuestionFragment;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentQuestionSpellBinding;
import com.fz.module.wordbook.utils.TrackHelper;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.noober.background.drawable.DrawableCreator;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SpellQuestionFragment extends BaseQuestionFragment<SpellQuestion> implements View.OnClickListener, Player.EventListener {

    private ModuleWordbookFragmentQuestionSpellBinding binding;
    /**
     * Each key's string is also its view tag, which onClick reads back; "delete" is a sentinel
     * that becomes an image key and removes the last letter.
     */
    private final String[] firstRowKeys = {"q", "w", "e", "r", "t", "y", "u", "i", "o", "p"};
    private final String[] secondRowKeys = {"a", "s", "d", "f", "g", "h", "j", "k", "l"};
    private final String[] thirdRowKeys = {"'", "-", "z", "x", "c", "v", "b", "n", "m", "delete"};
    /**
     * One entry per non-space character of the word; it is filled only while empty, so letters
     * already typed survive when the view is recreated.
     */
    private final List<SpellWord> spellWords = new ArrayList<>();
    private CommonRecyclerAdapter<SpellWord> wordAdapter;
    /**
     * Count of filled cells and index of the next cell to write, kept within 0..spellWords.size().
     */
    private int inputIndex;
    private boolean showTranslation;
    /**
     * Once set, onClick ignores every view except tvTranslate.
     */
    private boolean answersShown;

    @Override
    protected TextView getGreatCountView() {
        return binding.tvGreat;
    }

    @Override
    protected TextView getDefaultTipView() {
        return binding.tvWord;
    }

    /**
     * Marks every cell as checked, even after a mismatch is found, so that each wrong letter gets
     * its own colour. It then refreshes the list before reporting the single overall result.
     */
    private void showAnswers() {
        answersShown = true;
        boolean isCorrect = true;
        for (SpellWord word : spellWords) {
            if (!word.getAnswer().equals(word.getInput())) {
                isCorrect = false;
            }
            word.setChecked(true);
        }
        wordAdapter.notifyDataSetChanged();
        onAnswerResult(isCorrect);
    }

    private void playAudio() {
        // A duration of zero or less means no media has been prepared yet, so a source is built
        // from the vocabulary audio URI; otherwise the clip is replayed from the start.
        if (viewModel.getAudioPlayer().getDuration() <= 0) {
            DefaultDataSourceFactory factory = new DefaultDataSourceFactory(activity, "" + activity.getPackageName());
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(factory).createMediaSource(Uri.parse(question.getVocabulary().getAudio()));
            viewModel.getAudioPlayer().prepare(mediaSource);
        } else {
            viewModel.getAudioPlayer().seekTo(0);
        }
        viewModel.getAudioPlayer().setPlayWhenReady(true);
        // Throws if the view model holds no current question.
        TrackHelper.getInstance().trackPageClick(viewModel.getPage(), Objects.requireNonNull(viewModel.currentQuestion.getValue()).getExerciseType(), "icon", "\u5355\u8bcd\u64ad\u653e", null);
    }

    @Override
    public void onClick(View v) {
        // This check comes before the answersShown guard so the button still works after grading;
        // in test mode it opens word details, otherwise it moves to the next question.
        if (binding.tvTranslate == v) {
            if (viewModel.isTest()) {
                navigateToWordDetail();
            } else {
                viewModel.nextQuestion();
            }
            return;
        }
        if (answersShown) {
            return;
        }
        if (binding.ivAudio == v) {
            playAudio();
        } else if (binding.ivSelectedAudio == v) {
            showTranslation = !showTranslation;
            binding.tvSubject.setVisibility(showTranslation ? View.VISIBLE : View.INVISIBLE);
            binding.ivSelectedAudio.setImageResource(showTranslation ? R.drawable.module_common_ic_change_zh : R.drawable.module_common_ic_change_hide);
        } else if (binding.tvSlang == v) {
            navigateToWordDetail();
        } else if (binding.tvQuestionTip == v) {
            masterAndNext();
        } else if (binding.ivSelectedSlower == v) {
            openVocabularyError();
        } else {
            String key = (String) v.getTag();
            if ("delete".equals(key)) {
                // Delete steps back one cell and hides it but keeps its stored input; the next key
                // press overwrites that input. At index 0 nothing happens.
                if (inputIndex > 0) {
                    inputIndex--;
                    spellWords.get(inputIndex).setHighlighted(false);
                }
            } else {
                // Keys pressed after every cell is filled are ignored.
                if (inputIndex < spellWords.size()) {
                    spellWords.get(inputIndex).setInput(key);
                    spellWords.get(inputIndex).setHighlighted(true);
                    inputIndex++;

                    // Filling the final cell grades at once; for an 8-letter word, the 8th key
                    // press calls showAnswers.
                    if (inputIndex == spellWords.size()) {
                        showAnswers();
                    }
                }
            }
            wordAdapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ModuleWordbookFragmentQuestionSpellBinding.inflate(inflater, container, false);
        // Sets the data binding's click handler, so the layout's own clickable views also route to
        // onClick.
        binding.setOnClickListener(this);

        // Ten keys need eleven 6dp gaps across the screen; for example, 1080px wide at 18px per
        // gap gives (1080 - 198) / 10 = 88px per key, and 88 * 42 / 30 = 123px tall.
        int itemWidth = (FZUtils.getScreenWidth(activity) - FZUtils.dip2px(activity, 6) * 11) / 10;
        int itemHeight = itemWidth * 42 / 30;

        DrawableCreator.Builder builder = new DrawableCreator.Builder()
                .setPressedSolidColor(ContextCompat.getColor(activity, R.color.c6), Color.WHITE)
                .setCornersRadius(FZUtils.dip2px(activity, 4));

        for (String key : firstRowKeys) {
            TextView tvKey = new TextView(activity);
            tvKey.setText(key);
            tvKey.setTextSize(24);
            tvKey.setGravity(Gravity.CENTER);
            tvKey.setTextColor(Color.parseColor("#333333"));
            tvKey.setBackground(builder.build());
            tvKey.setTag(key);
            tvKey.setOnClickListener(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            lp.leftMargin = FZUtils.dip2px(activity, 6);
            tvKey.setLayoutParams(lp);
            binding.layoutLine1.addView(tvKey);
        }

        for (int i = 0; i < secondRowKeys.length; i++) {
            TextView tvKey = new TextView(activity);
            tvKey.setText(secondRowKeys[i]);
            tvKey.setTextSize(24);
            tvKey.setGravity(Gravity.CENTER);
            tvKey.setBackground(builder.build());
            tvKey.setTextColor(Color.parseColor("#333333"));
            tvKey.setTag(secondRowKeys[i]);
            tvKey.setOnClickListener(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            lp.leftMargin = FZUtils.dip2px(activity, 6);
            // The second row has one key fewer, so its last key also gets a right margin.
            if (i == secondRowKeys.length - 1) {
                lp.rightMargin = FZUtils.dip2px(activity, 6);
            }
            tvKey.setLayoutParams(lp);
            binding.layoutLine2.addView(tvKey);
        }

        for (String key : thirdRowKeys) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            lp.leftMargin = FZUtils.dip2px(activity, 6);
            // The delete key is an ImageView but uses the same size, margin, background and tag
            // scheme as the letter keys.
            if ("delete".equals(key)) {
                ImageView imageView = new ImageView(activity);
                imageView.setImageResource(R.drawable.module_wordbook_ic_keyboad_delete);
                imageView.setBackground(builder.build());
                imageView.setLayoutParams(lp);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imageView.setTag(key);
                imageView.setOnClickListener(this);
                binding.layoutLine3.addView(imageView);
            } else {
                TextView tvKey = new TextView(activity);
                tvKey.setText(key);
                tvKey.setTextSize(24);
                tvKey.setGravity(Gravity.CENTER);
                tvKey.setBackground(builder.build());
                tvKey.setTextColor(Color.parseColor("#333333"));
                tvKey.setLayoutParams(lp);
                tvKey.setTag(key);
                tvKey.setOnClickListener(this);
                binding.layoutLine3.addView(tvKey);
            }
        }

        // One item per letter; spaces are not items but mark the following letter
        boolean lastIsEmptyChar = false;
        // For "ice cream" this gives 8 cells, and only the "c" that starts "cream" is flagged. A
        // run of several spaces still sets just one flag on the next letter.
        if (spellWords.isEmpty()) {
            for (int i = 0; i < question.getWord().length(); i++) {
                char c = question.getWord().charAt(i);
                if (c == ' ') {
                    lastIsEmptyChar = true;
                } else {
                    spellWords.add(new SpellWord("" + c, lastIsEmptyChar));
                    lastIsEmptyChar = false;
                }
            }
        }

        wordAdapter = new CommonRecyclerAdapter<SpellWord>(spellWords) {
            @Override
            public BaseViewHolder<SpellWord> createViewHolder(int viewType) {
                return new SpellWordVH();
            }
        };
        binding.rvSpell.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        binding.rvSpell.setAdapter(wordAdapter);

        binding.tvQuestion.setText(question.getWord());
        binding.tvSubject.setText(question.getVocabulary().getTranslate());

        // Test mode shows only the "don't know" button; practice mode shows the detail and
        // master-and-next actions instead.
        if (viewModel.isTest()) {
            binding.tvTranslate.setText(R.string.module_wordbook_un_know_answer);
            binding.tvTranslate.setVisibility(View.VISIBLE);
            binding.tvSlang.setVisibility(View.GONE);
            binding.tvQuestionTip.setVisibility(View.GONE);
        } else {
            binding.tvTranslate.setVisibility(View.GONE);
            binding.tvSlang.setVisibility(View.VISIBLE);
            binding.tvQuestionTip.setVisibility(View.VISIBLE);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player outlives this view, so the listener added in onViewCreated must be removed
        // here or callbacks would reach a destroyed binding.
        viewModel.getAudioPlayer().removeListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getAudioPlayer().addListener(this);
        // The word's audio starts as soon as the question view is shown.
        playAudio();
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // The audio icon animates only while the shared player is actually playing.
        if (isPlaying) {
            CommonUtil.startFrameAnimation(binding.ivAudio);
        } else {
            CommonUtil.stopFrameAnimation(binding.ivAudio);
        }
    }
}

/*
 * Binds one head item of the vocabulary learning list. updateView fills the data-binding layout
 * with a VocabularyLearnHead, shows or hides the recording score, and makes each word of the
 * sentence tappable. The constructor injects the user service and the word-book dependence through
 * the router. binding is created only in findView, so updateView and onClick rely on findView
 * having run first. A tapped word goes through a ClickableSpan that reads the TextView selection,
 * trims it to letters and opens the add-word flow, while button clicks go to
 * VocabularyLearnHeadListener with the current head.
 */
package com.fz.module.wordbook.vocabulary.learn;

import android.graphics.Color;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.WordBookDependence;
import com.fz.module.wordbook.common.bean.Vocabulary;
import com.fz.module.wordbook.data.source.local.WordBookSp;
import com.fz.module.wordbook.databinding.ModuleWordbookItemVocabularyLearnHeadBinding;
import com.hjq.toast.ToastUtils;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class VocabularyLearnHeadVH<D extends VocabularyLearnHead> extends BaseViewHolder<D> implements View.OnClickListener {
    /**
     * Assigned by the generated injector during the constructor's inject call and dereferenced in
     * canShowScore.
     */
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    private final VocabularyBaseViewModel viewModel;
    private final LifecycleOwner lifecycleOwner;
    private final VocabularyLearnHeadListener listener;
    private ModuleWordbookItemVocabularyLearnHeadBinding binding;
    /**
     * Adapter position from the last updateView, passed only with record clicks.
     */
    private int position;

    /**
     * Also filled by the router inject call; word taps use it to open the add-word flow.
     */
    @Autowired(name = "/dependenceWordBook/wordbook")
    WordBookDependence mWordBookDependence;

    public VocabularyLearnHeadVH(VocabularyBaseViewModel viewModel, LifecycleOwner lifecycleOwner, VocabularyLearnHeadListener listener) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
        // Must run before any bind or tap, since canShowScore and the word spans use the injected
        // fields.
        Router.getInstance().inject(this);
    }

    //去掉首尾的非字母字符,没有字母时返回null
    private String trimToLetters(String input) {
        int i = 0;
        String temp = null;
        // Cuts everything before the first letter, then cuts everything after the last. For
        // "(it's!)" this yields "it's", because the inner apostrophe lies between letters. Empty
        // input also returns null.
        for (; i < input.length(); i++) {
            char tempChar = input.charAt(i);
            if (Character.isLetter(tempChar)) {
                temp = input.substring(i);
                break;
            }
        }
        if (temp == null) {
            return null;
        }
        // temp starts with a letter, so this backward scan always finds one and breaks.
        for (i = temp.length() - 1; i >= 0; i--) {
            char tempChar = temp.charAt(i);
            if (Character.isLetter(tempChar)) {
                temp = temp.substring(0, i + 1);
                break;
            }
        }
        return temp;
    }

    private ClickableSpan createWordClickSpan() {
        // Tapping a word uses the TextView's current selection as the word, trims it to letters
        // and passes it to mWordBookDependence.openAddNewWord.
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                TextView textView = ((TextView) widget);
                // A negative selection start means nothing is selected, and the else branch shows
                // the not-found toast.
                if (textView.getSelectionStart() >= 0 && textView.getSelectionEnd() <= textView.getText().length()) {
                    String briefWord = textView.getText().subSequence(textView.getSelectionStart(), textView.getSelectionEnd()).toString();
                    briefWord = trimToLetters(briefWord);
                    if (TextUtils.isEmpty(briefWord)) {
                        ToastUtils.show("没有找到相关单词");
                        return;
                    }
                    mWordBookDependence.openAddNewWord(briefWord);
                    // Flashes the selection highlight green, then a delayed post resets it to
                    // transparent after 500 ms so it does not stay visible.
                    textView.setHighlightColor(Color.parseColor("#2ACF6F"));
                    widget.postDelayed(() -> clearHighlight(textView), 500);
                } else {
                    ToastUtils.show("没有找到相关单词");
                }
            }

            private void clearHighlight(TextView textView) {
                textView.setHighlightColor(Color.TRANSPARENT);
            }

            // Left empty so the spans add no underline or link colour and the sentence keeps its
            // normal look.
            @Override
            public void updateDrawState(TextPaint ds) {

            }
        };
    }

    /**
     * Splits the sentence at spaces and puts one click span on each word before the first newline.
     */
    private void applyWordSpans(TextView textView) {
        // The cast only works because updateView sets the text with BufferType.SPANNABLE.
        Spannable spannable = ((Spannable) textView.getText());
        // The appended space ensures the last word also ends at an index in indexes.
        String sentence = textView.getText().toString().trim() + " ";
        Integer[] indexes = findSpaceIndices(sentence);
        // Only text before the first newline gets spans. A newline at position 0, or no newline,
        // means the whole text is used.
        int lineBreakIndex = spannable.toString().indexOf('\n');
        if (lineBreakIndex <= 0) {
            lineBreakIndex = spannable.length();
        }
        int lastStart = 0;
        for (Integer indexOfWordEnd : indexes) {
            ClickableSpan span = createWordClickSpan();
            int end;
            if (indexOfWordEnd < lineBreakIndex) {
                end = indexOfWordEnd;
            } else {
                end = lineBreakIndex;
            }
            // Skips empty ranges, such as between two adjacent spaces.
            if (lastStart < end) {
                spannable.setSpan(span, lastStart, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (end == lineBreakIndex) {
                return;
            }
            // The next word starts just past the space.
            lastStart = end + 1;
        }
    }

    /**
     * Returns every space position in ascending order. The replacement swaps one character for
     * one, so the positions still match the text.
     */
    private Integer[] findSpaceIndices(String input) {
        byte[] rawByteData = new byte[]{-62, -96};//不换行空格(U+00A0)的UTF-8编码,替换为普通空格
        String rawString = null;
        try {
            rawString = new String(rawByteData, "UTF-8");
            input = input.replaceAll(rawString, " ");
        } catch (UnsupportedEncodingException e) {
            // If decoding fails, the replacement is skipped and only ordinary spaces split words.
            FZLogger.warn(e.getMessage());
        }
        int index = 0;
        index = input.indexOf(' ', index);
        List<Integer> indices = new ArrayList<>();
        while (index != -1) {

            indices.add(index);
            index += 1;
            index = input.indexOf(' ', index);
        }
        return indices.toArray(new Integer[0]);
    }

    /**
     * The stored free-grade count only counts if its record time is today; otherwise it is treated
     * as 0. VIP users always see the score; others see it while the count is at most 2, so a count
     * of 3 recorded today hides it.
     */
    private boolean canShowScore() {
        int count = WordBookSp.getInstance().getFreeGradeCount(mUserService.getUid());
        if (!FZUtils.isSameDay(WordBookSp.getInstance().getFreeGradeRecordTime(mUserService.getUid()), System.currentTimeMillis())) {
            count = 0;
        }
        return mUserService.isVip() || count <= 2;
    }

    /**
     * Reads the head from binding, so it must run after binding.setHead in updateView.
     */
    private void updateScoreView() {
        if (binding.getHead().isGraded()) {
            binding.myVoiceLabel.setVisibility(View.VISIBLE);
            binding.wordLabel.setVisibility(View.GONE);
            if (canShowScore()) {
                // A graded head with no result shows the fighting badge with no number.
                if (binding.getHead().getGradeResult() == null) {
                    binding.myVoiceLabel.setText("");
                    binding.myVoiceLabel.setBackgroundResource(R.drawable.module_common_img_score_fighting);
                } else {
                    int score = binding.getHead().getGradeResult().getTotalScore();
                    binding.myVoiceLabel.setText(String.valueOf(score));
                    // Bands: below 60 shows the fighting badge with no number, 60–70 good, 71–84
                    // great, 85 and up excellent. For example, 72 shows "72" on the great badge.
                    if (score < 60) {
                        binding.myVoiceLabel.setText("");
                        binding.myVoiceLabel.setBackgroundResource(R.drawable.module_common_img_score_fighting);
                    } else if (score <= 70) {
                        binding.myVoiceLabel.setTextColor(ContextCompat.getColor(mContext, R.color.module_common_dub_score_good));
                        binding.myVoiceLabel.setBackgroundResource(R.drawable.module_common_img_score_good);
                    } else if (score <= 84) {
                        binding.myVoiceLabel.setTextColor(ContextCompat.getColor(mContext, R.color.module_common_dub_score_great));
                        binding.myVoiceLabel.setBackgroundResource(R.drawable.module_common_img_score_great);
                    } else {
                        binding.myVoiceLabel.setTextColor(ContextCompat.getColor(mContext, R.color.module_common_dub_score_excellent));
                        binding.myVoiceLabel.setBackgroundResource(R.drawable.module_common_img_score_excellent);
                    }
                }
            } else {
                // When the score may not be shown, the good badge with fixed text stands in and
                // wordLabel is shown as well.
                binding.myVoiceLabel.setTextColor(ContextCompat.getColor(mContext, R.color.module_common_dub_score_good));
                binding.myVoiceLabel.setBackgroundResource(R.drawable.module_common_img_score_good);
                binding.myVoiceLabel.setText("?8");
                binding.wordLabel.setVisibility(View.VISIBLE);
            }
        } else {
            binding.myVoiceLabel.setVisibility(View.GONE);
            binding.wordLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateView(D data, int position) {
        this.position = position;

        // SPANNABLE is required for the cast in applyWordSpans, which runs last, after binding and
        // the score view.
        binding.sentenceText.setText(data.getSentence(), TextView.BufferType.SPANNABLE);
        binding.sentenceText.setMovementMethod(CustomMovementMethod.getInstance());

        binding.myVoicePlayIcon.setEnabled(false);

        binding.setHead(data);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(lifecycleOwner);
        binding.setClickListener(this);
        // Applies the bound values now, before updateScoreView changes the labels.
        binding.executePendingBindings();
        updateScoreView();
        applyWordSpans(binding.sentenceText);
    }

    @Override
    public void findView(View rootView) {
        binding = ModuleWordbookItemVocabularyLearnHeadBinding.bind(rootView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_wordbook_item_vocabulary_learn_head;
    }

    /**
     * Matches the clicked view by identity and forwards the current head; only the record icon
     * also passes the position. Both score labels map to onScoreClick, and clicks on other views
     * are ignored.
     */
    @Override
    public void onClick(View v) {
        if (binding.wordOriginalPlayIcon == v) {
            listener.onWordAudioClick(binding.getHead());
        } else if (binding.myVoicePlayIcon == v) {
            listener.onMyVoiceClick(binding.getHead());
        } else if (binding.recordIcon == v) {
            listener.onRecordClick(binding.getHead(), position);
        } else if (binding.sentenceOriginalPlayIcon == v) {
            listener.onSentenceAudioClick(binding.getHead());
        } else if (binding.waveformView == v) {
            listener.onStopRecordClick(binding.getHead());
        } else if (binding.wordLabel == v || binding.myVoiceLabel == v) {
            listener.onScoreClick(binding.getHead());
        }
    }

    /**
     * Callbacks for the head's buttons; each receives the bound head as a Vocabulary.
     */
    public interface VocabularyLearnHeadListener {
        void onRecordClick(Vocabulary vocabulary, int position);

        void onWordAudioClick(Vocabulary vocabulary);

        void onSentenceAudioClick(Vocabulary vocabulary);

        void onStopRecordClick(Vocabulary vocabulary);

        void onScoreClick(Vocabulary vocabulary);

        void onMyVoiceClick(Vocabulary vocabulary);
    }
}

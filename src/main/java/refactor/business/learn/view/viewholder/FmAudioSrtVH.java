/*
 * Renders one subtitle line of an audio item in a list through data binding. When the line is
 * highlighted, it turns each space-separated word of the header text, up to the first newline,
 * into a tap target. A tap reads the TextView's current selection, trims non-letters from both
 * ends and passes the word to the FmAudioSrtListener given at construction. findView must run
 * before updateView, because updateView uses the binding that findView creates.
 */
package refactor.business.learn.view.viewholder;

import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.common.crash.CrashManager;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.databinding.ItemFmAudioSrtBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import refactor.business.dub.dubbing.DubbingSrt;
import refactor.common.baseUi.CustomMovementMethod;

public class FmAudioSrtVH extends BaseViewHolder<FmAudioSrtVH.FmAudioSrt> {

    /**
     * Data for one subtitle line: start and end times, original text, translation and the display
     * flags that updateView and the layout binding read.
     */
    public static class FmAudioSrt {
        private int startTime;
        private int endTime;
        private String text;
        private String translation;
        private boolean selectable;
        private boolean highlighted;
        private boolean dubbable;

        public FmAudioSrt(boolean selectable, String text, String translation, int startTime, int endTime, boolean highlighted, boolean dubbable) {
            this.selectable = selectable;
            this.text = text;
            this.translation = translation;
            this.startTime = startTime;
            this.endTime = endTime;
            this.highlighted = highlighted;
            this.dubbable = dubbable;
        }

        public int getStartTime() {
            return startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public String getText() {
            return text;
        }

        public String getTranslation() {
            return translation;
        }

        public boolean isSelectable() {
            return selectable;
        }

        public boolean isHighlighted() {
            return highlighted;
        }

        /**
         * Both conditions must hold, so a line with the flag set but an empty translation reports
         * false.
         */
        public boolean isDubbable() {
            return dubbable && !FZUtils.isEmptyString(translation);
        }

        public void setSelectable(boolean selectable) {
            this.selectable = selectable;
        }

        public void setHighlighted(boolean highlighted) {
            this.highlighted = highlighted;
        }

        public void setDubbable(boolean dubbable) {
            this.dubbable = dubbable;
        }

    }

    public interface FmAudioSrtListener {
        void onWordSelected(String word);
    }

    private ItemFmAudioSrtBinding binding;
    private FmAudioSrtListener listener;

    public FmAudioSrtVH(FmAudioSrtListener listener) {
        this.listener = listener;
    }

    // Strips leading and trailing non-letter characters; null if there is no letter at all.
    private String extractWord(String allWords) {
        String word = null;
        // Finds the first letter and cuts everything before it. For example, "(hello)," becomes
        // "hello),", and the second loop then cuts it to "hello".
        for (int start = 0; start < allWords.length(); ++start) {
            if (Character.isLetter(allWords.charAt(start))) {
                word = allWords.substring(start);
                break;
            }
        }
        if (word == null) {
            return null;
        }

        for (int i = word.length() - 1; i >= 0; i--) {
            if (Character.isLetter(word.charAt(i))) {
                word = word.substring(0, i + 1);
                break;
            }
        }
        return word;
    }

    private ClickableSpan createClickableSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // The cast holds because addClickableSpans only attaches these spans to a
                // TextView's text.
                TextView tv = (TextView) textView;
                // The word comes from the view's selection, not from the span's own range, so the
                // result depends on the selection the view holds when the tap arrives; a negative
                // start means there is no selection.
                if (tv.getSelectionStart() < 0 || tv.getSelectionEnd() > tv.length()) {
                    ToastUtils.show("没有找到相关单词");
                    return;
                }
                String allWords = tv.getText().subSequence(tv.getSelectionStart(), tv.getSelectionEnd()).toString();
                String word = extractWord(allWords);
                // Covers both null (the selection has no letters, for example "42,") and empty
                // text.
                if (TextUtils.isEmpty(word)) {
                    ToastUtils.show("没有找到相关单词");
                    return;
                }
                listener.onWordSelected(word);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the default link underline so tappable words look like plain text.
                ds.setUnderlineText(false);
            }
        };
    }

    private void addClickableSpans(TextView tv) {
        // The cast needs text set with BufferType.SPANNABLE, which updateView does before calling
        // this.
        Spannable spans = (Spannable) tv.getText();
        Integer[] indices = findSpaceIndices(tv.getText().toString().trim() + " ");

        // Only text before the first newline is made tappable. If there is no newline (-1) or it
        // sits at index 0, the whole text is used.
        int lastClickableIndex = spans.toString().indexOf('\n');
        if (lastClickableIndex <= 0) {
            lastClickableIndex = spans.length();
        }

        int start = 0;
        for (Integer end : indices) {
            ClickableSpan clickSpan = createClickableSpan();
            // Clamps the end to the cutoff so no span crosses the newline; once the cutoff is
            // reached the loop stops.
            if (end >= lastClickableIndex) {
                end = lastClickableIndex;
            }
            // Skips empty ranges, such as the one between two spaces in a row, where start equals
            // end.
            if (start < end) {
                spans.setSpan(clickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (end == lastClickableIndex) {
                break;
            } else {
                // The next word starts just past the space that ended this one.
                start = end + 1;
            }
        }
    }

    private Integer[] findSpaceIndices(String text) {
        // treat non-breaking spaces as ordinary spaces
        try {
            text = text.replaceAll(new String(new byte[]{(byte) 0xc2, (byte) 0xa0}, "UTF-8"), " ");
        } catch (UnsupportedEncodingException e) {
            CrashManager.reportException(e);
        }

        // Collects every space position from left to right; the result is empty if there is no
        // space.
        int index = text.indexOf(' ');
        List<Integer> indices = new ArrayList<>();
        while (index != -1) {
            indices.add(index);
            index = text.indexOf(' ', index + 1);
        }

        return indices.toArray(new Integer[0]);
    }

    @Override
    public void updateView(FmAudioSrtVH.FmAudioSrt data, int position) {
        binding.setSrt(data);
        binding.executePendingBindings();
        // Plain lines get unspanned text, and their movement method is left as it was.
        if (!data.isHighlighted()) {
            binding.tvSrtHeader.setText(data.getText());
        } else {
            binding.tvSrtHeader.setText(DubbingSrt.getFormatEnglish(data.getText()), TextView.BufferType.SPANNABLE);
            addClickableSpans(binding.tvSrtHeader);
            // Spans stay attached either way. With the movement method cleared, taps no longer
            // reach the spans' onClick.
            if (data.isSelectable()) {
                binding.tvSrtHeader.setMovementMethod(CustomMovementMethod.getInstance());
            } else {
                binding.tvSrtHeader.setMovementMethod(null);
            }
        }
    }

    @Override
    public void findView(View itemView) {
        // Creates the binding that updateView uses on every bind.
        binding = ItemFmAudioSrtBinding.bind(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_fm_audio_srt;
    }

}

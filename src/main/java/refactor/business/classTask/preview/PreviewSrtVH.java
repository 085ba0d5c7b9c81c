/*
 * Binds a PreviewSrt to one subtitle row, showing the original and translated lines in colors
 * chosen by whether the row is selected and whether it carries a word. When a word is present,
 * each whole-word, case-insensitive occurrence of it in the original line gets its own color span.
 */
package refactor.business.classTask.preview;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fz.peiyin.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import refactor.common.baseUi.FZBaseViewHolder;

public class PreviewSrtVH extends FZBaseViewHolder<PreviewSrt> {
    @BindView(R.id.tv_srt)
    TextView mTvSrt;
    @BindView(R.id.tv_translate)
    TextView mTvTranslate;
    @BindView(R.id.layout_root)
    FrameLayout mLayoutRoot;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_preview_srt;
    }

    @Override
    public void updateView(PreviewSrt data, int position) {
        // Plain text is set first on every bind, so spans left by a recycled row are replaced;
        // highlightMatches may then overwrite it.
        mTvSrt.setText(data.getText());
        mTvTranslate.setText(data.getTranslation());

        // Selected rows get a tinted background and c1 text. Unselected rows without a word use
        // c4. Unselected rows with a word use c5 and still show the highlight.
        if (data.isSelected()) {
            mLayoutRoot.setBackgroundResource(R.color.c1_alpha_10);
            mTvTranslate.setTextColor(ContextCompat.getColor(mContext, R.color.c1));
            mTvSrt.setTextColor(ContextCompat.getColor(mContext, R.color.c1));

            if (!TextUtils.isEmpty(data.getWord())) {
                highlightMatches(data);
            }
        } else if (TextUtils.isEmpty(data.getWord())) {
            mLayoutRoot.setBackgroundColor(0);
            mTvTranslate.setTextColor(ContextCompat.getColor(mContext, R.color.c4));
            mTvSrt.setTextColor(ContextCompat.getColor(mContext, R.color.c4));
        } else {
            mLayoutRoot.setBackgroundColor(0);
            mTvTranslate.setTextColor(ContextCompat.getColor(mContext, R.color.c5));
            mTvSrt.setTextColor(ContextCompat.getColor(mContext, R.color.c5));
            highlightMatches(data);
        }
    }

    private void highlightMatches(PreviewSrt preview) {
        // Quoting the lowercased word makes regex characters literal, and the \b anchors require
        // whole words: with word "cat", the text "Cat concat" matches only from 0 to 3.
        Pattern p = Pattern.compile("\\b" + Pattern.quote(preview.getWord().toLowerCase()) + "\\b");
        // Matching runs on a lowercased copy while spans go on the original text, so offsets are
        // assumed equal in both.
        Matcher m = p.matcher(preview.getText().toLowerCase());
        SpannableString spannableString = new SpannableString(preview.getText());
        while (m.find()) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c11)), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mTvSrt.setText(spannableString);
    }
}

/*
 * Text view that replaces bracketed emoji codes with inline images. Each setText call copies the
 * text into a SpannableString, turning null into an empty string. dealExpression then scans it,
 * and applyEmojiSpans puts an ImageSpan over each code found in EmojiParser's map before the
 * spannable goes to the superclass. An exception while building spans is logged, and the text is
 * still shown without the remaining images.
 */
package com.fz.module.dub.common.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.fz.module.common.utils.EmojiParser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiTextView extends AppCompatTextView {

    private Context context;

    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * 将表情处理为ImageSpan
     */
    private void applyEmojiSpans(Context context, Spannable text, Pattern patten, int start) throws Exception {
        // Each match is the whole bracketed token, brackets included, and that string is the map
        // key; for "hi[smile]" the key "[smile]" spans 2 to 9.
        Matcher matcher = patten.matcher(text);
        while (matcher.find()) {
            if (start >= text.length()) {
                break;
            }

            String key = matcher.group();
            Integer imgRes = EmojiParser.getEmojiMap().get(key);
            // Tokens absent from the map or mapped to 0 stay as plain text.
            if (imgRes == null || imgRes == 0) {
                continue;
            }
            Drawable drawable = getContext().getResources().getDrawable(imgRes);
            // The image is drawn at a third of its intrinsic size and shifted 5 px down: a 96 by
            // 96 drawable gets bounds 0,5,32,37.
            int size = drawable.getIntrinsicHeight() / 3;
            drawable.setBounds(0, 5, drawable.getIntrinsicWidth() / 3, size + 5);
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            start = matcher.start();
            start += key.length();
            text.setSpan(span, matcher.start(), start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

    }

    protected void dealExpression(Spannable text) {
        Pattern patten = Pattern.compile("(\\[[^\\]]+\\])", Pattern.CASE_INSENSITIVE);
        try {
            applyEmojiSpans(context, text, patten, 0);
        } catch (Exception e) {
            Log.e("dealExpression", e.getMessage());
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        Spannable spannable = new SpannableString(text == null ? "" : text);
        dealExpression(spannable);
        super.setText(spannable, BufferType.SPANNABLE);
    }

    public EmojiTextView(Context context) {
        super(context);
        setContext(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContext(context);
    }
}

/*
 * Turns bracketed tokens such as "[ab]" into inline images while the user types. Each constructor
 * calls init, which registers a TextWatcher. After every edit the watcher runs applyEmojis, which
 * builds the bracket pattern and passes it to insertEmojiSpans. That method strips all existing
 * ImageSpans and adds a new one for each token that EmojiParser's map links to a nonzero drawable
 * resource.
 */
package com.fz.module.common.ui.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.fz.module.common.utils.EmojiParser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiEditText extends androidx.appcompat.widget.AppCompatEditText {
    /**
     * Kept from the constructor and passed into insertEmojiSpans, though drawables there are
     * loaded through getContext().
     */
    private Context context;

    public EmojiEditText(Context context) {
        super(context);
        init(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Spans are rebuilt after each edit, so typed or pasted tokens gain images and edited
        // tokens lose them.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                applyEmojis(arg0);
            }
        });
        setOnFocusChangeListener(EmojiEditText::handleFocusChange);
    }

    private static void handleFocusChange(View view, boolean hasFocus){
    }

    /**
     * Matches "[", one or more non-"]" characters, then "]"; in "hi[ab]c" it finds "[ab]" at 2..6.
     * Any exception is logged under "dealExpression" and swallowed, so it never leaves the text
     * watcher.
     */
    protected void applyEmojis(Editable s) {
        // 正则表达式
        String zhengze = "(\\[[^\\]]+\\])";
        Pattern sinaPatten = Pattern.compile(zhengze, Pattern.CASE_INSENSITIVE);

        try {
            insertEmojiSpans(context, s, sinaPatten);
        } catch (Exception e) {
            Log.e("dealExpression", e.getMessage());
        }
    }

    private void insertEmojiSpans(Context context, Editable s, Pattern patten) {
        // Clearing every ImageSpan first stops spans from piling up or staying on text that no
        // longer forms a known token.
        for (ImageSpan old : s.getSpans(0, s.length(), ImageSpan.class)) {
            s.removeSpan(old);
        }
        Matcher matcher = patten.matcher(s);
        int end = 0;
        while (matcher.find()) {
            if (end < s.length()) {
                String key = matcher.group();
                // The lookup key includes the brackets; a token absent from the map, or mapped to
                // 0, stays as plain text.
                Integer imgRes = EmojiParser.getEmojiMap().get(key);
                if (imgRes != null && (imgRes != 0)) {
                    Drawable drawable = getContext().getResources().getDrawable(imgRes);
                    // Images are drawn at a third of their intrinsic size; a 96x96 drawable gets
                    // 32x32 bounds.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 3, drawable.getIntrinsicHeight() / 3);
                    ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);

                    // The span covers exactly the matched token: a 4-character match at 2 spans
                    // 2..6. EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the span.
                    end = matcher.start() + key.length();
                    s.setSpan(span, matcher.start(), end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }
}

/*
 * Shows emoji images in place of bracketed tokens, rescanning the whole text after every change.
 * The watcher added in initialize calls replaceExpressions, which hands a pattern to
 * addEmojiSpans. Each match is looked up in EmojiParser's map, and the result is resolved as a
 * drawable name in the app package. The token characters stay in the text; only an ImageSpan is
 * laid over them.
 */
package com.fz.lib.ui.view.emoji;

import android.content.Context;

import com.prilavex.peiyin.emoji.EmojiParser;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiEditText extends AppCompatEditText {
    /**
     * Kept so addEmojiSpans can look up drawables by name; it is set before the watcher that uses
     * it is registered.
     */
    private Context context;

    public EmojiEditText(Context context) {
        super(context);
        initialize(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private static void handleFocusChange(View v, boolean hasFocus) {
    }

    private void initialize(Context context) {
        this.context = context;
        // 监听文本改变事件
        this.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                replaceExpressions(s);
            }
        });
        setOnFocusChangeListener((v, hasFocus) -> handleFocusChange(v, hasFocus));
    }

    /**
     * 替换表情
     */
    protected void replaceExpressions(Editable editable) {
        // Matches an opening bracket, one or more characters that are not a closing bracket, then
        // the closing bracket. For "a[xy]b[z]" this finds "[xy]" and then "[z]".
        Pattern p = Pattern.compile("(\\[[^]]+])", Pattern.CASE_INSENSITIVE);
        try {
            addEmojiSpans(context, editable, p);
        } catch (Exception e) {
            // Any failure while matching or setting spans is only logged, so an edit never fails
            // because of a token; spans set before the failure remain.
            Log.e("dealExpression", e.getMessage());
        }
    }

    private void addEmojiSpans(Context context, Editable editable, Pattern p) {
        for (ImageSpan old : editable.getSpans(0, editable.length(), ImageSpan.class)) {
            editable.removeSpan(old);
        }
        Matcher matcher = p.matcher(editable);
        int index = 0;
        // index holds the end of the last span set, so the loop also stops once a span reaches the
        // end of the text.
        while (matcher.find() && index < editable.length()) {
            String faceText = matcher.group();
            String faceFileName = (String) EmojiParser.getEmojiMap().get(faceText);
            if (TextUtils.isEmpty(faceFileName)) {
                // A token with no map entry stays plain text, and the matcher moves on to the next
                // token.
                continue;
            }
            // An identifier of 0 means the app has no drawable of that name, so the token is
            // skipped.
            int resid = context.getResources().getIdentifier(faceFileName, "drawable", context.getPackageName());
            if (resid != 0) {
                Drawable d = getContext().getResources().getDrawable(resid);
                // The image is drawn at a third of its intrinsic size; for example, 96x96 becomes
                // 32x32.
                d.setBounds(0, 0, d.getIntrinsicWidth() / 3, d.getIntrinsicHeight() / 3);
                ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
                index = matcher.start() + faceText.length();
                editable.setSpan(span, matcher.start(), index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

}

/*
 * An EditText that shows bracketed emoji tokens such as [微笑] as images. After every text change it
 * removes all ImageSpans and rescans the whole text. Each token that EmojiParser maps to an
 * existing drawable gets an ImageSpan at a third of the drawable's size. The characters stay in
 * the text and only spans change, so getText() still returns the bracketed tokens. Any exception
 * during the rescan is logged.
 */
package com.fz.module.minivideo.common.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义输入表情的EditText
 */
public class EmojiEditText extends AppCompatEditText {

    private Context context;

    public EmojiEditText(Context context) {
        super(context);
        initListeners(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListeners(context);
    }

    private void replaceEmoji(Context context, Editable spbleString, Pattern pattern, int start) throws Exception {
        // Old spans are removed first so a token that was edited or partly deleted does not keep a
        // stale image.
        for (ImageSpan old : spbleString.getSpans(0, spbleString.length(), ImageSpan.class)) {
            spbleString.removeSpan(old);
        }
        Matcher matcher = pattern.matcher(spbleString); //正则表达式
        // start begins at 0 and moves to the end of each replaced token. Scanning stops once it
        // reaches the text length, for example right after a token at the very end.
        while (matcher.find() && start < spbleString.length()) {
            String key = matcher.group();//得到： [呲牙]
            String value = EmojiParser.getEmojiMap().get(key);//通过key获得资源名，如 a001
            // Brackets with no table entry, such as [abc], stay as plain text.
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            // getIdentifier returns 0 when no drawable has that name, and such tokens are left
            // unreplaced.
            int mImgId = context.getResources().getIdentifier(value, "drawable", context.getPackageName());
            if (mImgId != 0) {
                Drawable drawable = getContext().getResources().getDrawable(mImgId);
                // Drawn at a third of the intrinsic size, so a 96×96 drawable shows as 32×32.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 3, drawable.getIntrinsicHeight() / 3);
                ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                start = matcher.start() + key.length();
                // EXCLUSIVE_EXCLUSIVE keeps characters typed right before or after the token out
                // of the image span.
                spbleString.setSpan(span, matcher.start(), start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private void initListeners(Context context) {
        this.context = context;
        this.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            //textView内容变化之后的方法。
            //目的是因为表情的解析在接受表情之后进行。
            @Override
            public void afterTextChanged(final Editable s) {
                processExpressions(s);

            }
        });
        this.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
    }

    protected void processExpressions(Editable edit) {
        // Matches '[' then one or more characters other than ']' then ']', so "[]" is never a
        // token. The pattern is compiled anew on every change.
        Pattern pattern = Pattern.compile("(\\[[^\\]]+\\])", Pattern.CASE_INSENSITIVE); //正则表达： [呲牙]
        try {
            replaceEmoji(context, edit, pattern, 0);
        } catch (Exception e) {
            Log.e("dealExpression", e.getMessage());
        }
    }
}

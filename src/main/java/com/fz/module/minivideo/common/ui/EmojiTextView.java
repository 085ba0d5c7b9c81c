/*
 * Draws bracketed tokens such as "[abc]" as images inside text. Each setText copies the text into
 * a SpannableString, replaceExpressions finds the tokens, and insertEmojiSpans maps each one
 * through EmojiParser's table to a drawable resource name and covers the token with an ImageSpan
 * before the base view gets the text.
 */
package com.fz.module.minivideo.common.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiTextView extends AppCompatTextView {

    private Context context;

    public EmojiTextView(Context context) {
        super(context);
        this.setContext(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setContext(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setContext(context);
    }

    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * 处理表情
     */
    protected void replaceExpressions(Spannable spannable) {
        // Matches "[", one or more non-"]" characters, then "]": "a[abc]b" yields "[abc]", while
        // "[]" yields nothing.
        Pattern pattern = Pattern.compile("(\\[[^\\]]+\\])", Pattern.CASE_INSENSITIVE);//创建一个模板，用来匹配方括号包围的表情key
        try {
            insertEmojiSpans(getContext(), spannable, pattern, 0);
        } catch (Exception e) {
            // A failure ends the scan, but the spans set so far stay on the text and it is still
            // shown.
            Log.e("dealExpression", e.getMessage());
        }
    }

    private void insertEmojiSpans(Context context, Spannable spannable, Pattern pattern, int start) throws Exception {
        Matcher matcher = pattern.matcher(spannable);
        // Scanning also stops once a span ends at the last character; for example, start becomes 6
        // after the span on "[b]" in "[a][b]".
        while (matcher.find() && start < spannable.length()) {//一直寻找字符串中和模板达成匹配的地方
            String key = matcher.group();//取出表情的key
            String valueImg = EmojiParser.getEmojiMap().get(key);//根据key-value，取出对应的图片，图片的名字
            // Tokens with no map entry, or whose name has no drawable in this package (id 0), stay
            // as plain text.
            if (TextUtils.isEmpty(valueImg)) continue;
            int resId = context.getResources().getIdentifier(valueImg, "drawable", context.getPackageName());//取出我们存在drawable中的图片资源
            if (resId != 0) {
                // The image is drawn at a third of its intrinsic size and 5 pixels lower, so a
                // 96x96 drawable gets bounds (0,5,32,37).
                Drawable drawable = getContext().getResources().getDrawable(resId);//获取图片
                //修改表情图片的尺寸
                drawable.setBounds(0, 5, drawable.getIntrinsicWidth() / 3, drawable.getIntrinsicHeight() / 3 + 5);
                ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                start = (matcher.start() + key.length());
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; in "hi[abc]" the span covers indices 2
                // to 7.
                spannable.setSpan(span, matcher.start(), start, 33);//用图片替换表情key字符
            }
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null becomes empty text, and the buffer type is always SPANNABLE whatever the caller
        // passed.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        replaceExpressions(spannable);
        super.setText(spannable, BufferType.SPANNABLE);
    }
}

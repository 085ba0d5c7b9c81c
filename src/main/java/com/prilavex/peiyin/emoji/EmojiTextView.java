/*
 * Text view that turns emoji tokens into inline images whenever its text is set. Every setText
 * call wraps the incoming text in a SpannableString and scans it for bracketed tokens. Known
 * tokens are resolved through EmojiParser to drawables and covered with baseline-aligned
 * ImageSpans. The result is stored as spannable text. Unlike the edit field, images are shifted 5
 * pixels down.
 */
package com.prilavex.peiyin.emoji;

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

    /**
     * Set from the constructors only after super() returns, so it is still null while the
     * superclass constructor runs.
     */
    private Context context = null;

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setContext(context);
    }

    public EmojiTextView(Context context) {
        super(context);
        setContext(context);
    }

    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * 方法名称      ：dealExpression()
     * 方法描述      ：处理表情
     * 参数          ：@param spannable 原始字符串
     */
    protected void dealExpression(Spannable spannable) {
        // The pattern is compiled again on every setText call.
        Pattern sinaPatten = Pattern.compile("(\\[[^\\]]+\\])", Pattern.CASE_INSENSITIVE);
        try {
            addEmojiSpans(getContext(), spannable, sinaPatten, 0);
        } catch (Exception e) {
            Log.e("dealExpression", e.getMessage());
        }
    }

    private void addEmojiSpans(Context context, Spannable spannable, Pattern patten,
                               int start) throws Exception {
        // Unknown tokens and names with no drawable are skipped exactly as in EmojiEditText.
        Matcher matcher = patten.matcher(spannable);
        while (matcher.find()) {
            String key = matcher.group();
            String value = EmojiParser.getEmojiMap().get(key);
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            int resId = context.getResources().getIdentifier(value, "drawable", context.getPackageName());
            if (resId == 0) {
                continue;
            }
            // 通过资源id获取图片
            Drawable drawable = getContext().getResources().getDrawable(resId);
            //第一个参数表示图片的左边，第二个参数是图片的上边，后面两个参数分别是图片的的右边和下边
            drawable.setBounds(0, 5, drawable.getIntrinsicWidth() / 3, 5 + drawable.getIntrinsicHeight() / 3);
            ImageSpan imageSpan = new ImageSpan(drawable,
                    ImageSpan.ALIGN_BASELINE);
            // The span covers exactly the token's characters, from its start to start plus its
            // length.
            start = matcher.start() + key.length();
            spannable.setSpan(imageSpan, matcher.start(), start,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            if (start >= spannable.length()) {
                break;
            }

        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Copies the text into a fresh spannable so spans can be added whatever type of
        // CharSequence was passed.
        SpannableString ss = new SpannableString(text == null ? "" : text);
        dealExpression(ss);
        // Forces SPANNABLE whatever buffer type the caller asked for, so the image spans are kept.
        super.setText(ss, BufferType.SPANNABLE);
    }
}

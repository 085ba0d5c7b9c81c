/*
 * Edit field that renders emoji tokens as images while the user types. After every text change,
 * the whole content is scanned for bracketed tokens such as "[微笑]". Each token is looked up in the
 * EmojiParser table, and the mapped name is resolved to a drawable in this package. The token's
 * characters are then covered with an ImageSpan scaled to a third of the drawable's size. The text
 * itself is never changed, only decorated with spans.
 */
package com.prilavex.peiyin.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.fz.module.common.ui.NoCopyCutShareEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 该类的作用    ：表情编辑框（可以显示各种表情）
 */
public class EmojiEditText extends NoCopyCutShareEditText {

    /**
     * Stored by initListeners and used to resolve drawable names, so every constructor must call
     * initListeners.
     */
    private Context context;

    public EmojiEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initListeners(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners(context);
    }

    public EmojiEditText(Context context) {
        super(context);
        initListeners(context);
    }

    /**
     * 方法的作用     ：设置各种监听器
     */
    private void initListeners(Context context) {
        this.context = context;
        // Rescans the full text after each edit, so pasted or deleted tokens are handled the same
        // as typed ones.
        this.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dealExpression(s);
            }


        });

        this.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

    }


    /**
     * 方法名称      ：dealExpression()
     * 方法描述      ：处理表情
     * 参数          ：@param editable 原始字符串
     */
    protected void dealExpression(Editable editable) {
        // Matches a '[' followed by one or more non-']' characters and a ']'. In "hi[微笑]!" the
        // match is "[微笑]". The map lookup is still exact, so a case-insensitive match like "[ok]"
        // finds no entry.
        Pattern sinaPatten = Pattern.compile("(\\[[^\\]]+\\])", Pattern.CASE_INSENSITIVE);
        try {
            addEmojiSpans(context, editable, sinaPatten, 0);
        } catch (Exception e) {
            // Spans set before the failure stay in place.
            Log.e("dealExpression", e.getMessage());
        }
    }

    /**
     * The start argument is not used for matching; it is overwritten with each token's end index.
     */
    private void addEmojiSpans(Context context, Editable spannableString, Pattern patten,
                               int start) throws Exception {
        ImageSpan[] oldSpans = spannableString.getSpans(0, spannableString.length(), ImageSpan.class);
        for (ImageSpan oldSpan : oldSpans) {
            spannableString.removeSpan(oldSpan);
        }
        Matcher matcher = patten.matcher(spannableString);
        while (matcher.find()) {
            String key = matcher.group();
            // Tokens missing from the table, such as "[abc]", are skipped and stay plain text.
            String value = EmojiParser.getEmojiMap().get(key);
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            // getIdentifier returns 0 when no drawable has that name, so such tokens are skipped
            // as well.
            int resId = context.getResources().getIdentifier(value, "drawable", context.getPackageName());
            if (resId == 0) {
                continue;
            }
            // 通过资源id获取图片
            Drawable drawable = getContext().getResources().getDrawable(resId);
            //第一个参数表示图片的左边，第二个参数是图片的上边，后面两个参数分别是图片的的右边和下边
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 3, drawable.getIntrinsicHeight() / 3);
            // A 90x90 drawable gets bounds (0,0,30,30) and is aligned to the line bottom.
            ImageSpan imageSpan = new ImageSpan(drawable,
                    ImageSpan.ALIGN_BOTTOM);
            // A token at index 2 with length 4 gets a span covering 2 to 6.
            start = matcher.start() + key.length();
            spannableString.setSpan(imageSpan, matcher.start(), start,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Stops once a token ends at the last character, since nothing remains to scan.
            if (start >= spannableString.length()) {
                break;
            }

        }
    }
}

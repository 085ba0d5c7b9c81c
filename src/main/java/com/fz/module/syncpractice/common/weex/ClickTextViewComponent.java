/*
 * Native TextView host for a Weex text component. The view is styled for reading: dark text at
 * 16sp with extra line spacing. Link movement is enabled so clickable spans inside the text react
 * to taps.
 */
package com.fz.module.syncpractice.common.weex;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fz.lib.utils.FZUtils;
import com.fz.module.syncpractice.R;

import org.apache.weex.annotation.Component;
import org.apache.weex.ui.component.WXComponent;

@Component(lazyload = false)
public class ClickTextViewComponent extends WXComponent<TextView> {
    private TextView textView;

    protected ClickTextViewComponent() {
        super(null, null, null);
    }

    @Override
    protected TextView initComponentHostView(Context context) {
        initTextView(context);
        return textView;
    }

    private void initTextView(Context context) {
        // Builds the view only once, so repeated initComponentHostView calls return the same
        // TextView.
        if (textView == null) {
            BackgroundColorSpan span = new BackgroundColorSpan(ContextCompat.getColor(context, R.color.c1));
            textView = new TextView(context);
            textView.setTextColor(Color.parseColor("#333639"));
            textView.setTextSize(16);
            // Without LinkMovementMethod, ClickableSpans set on the text would draw but ignore
            // touches.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // Adds 5dp, converted to pixels, between lines while keeping the normal line height
            // multiplier of 1.
            textView.setLineSpacing(FZUtils.dp2px(context, 5), 1f);
        }
    }
}

package com.fz.ugc.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line text that scrolls up to the next of its texts every few seconds (the notice strip).
 */
public class VerticalTextView extends TextSwitcher {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final List<String> textList = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private float textSize = 12f;
    private int padding;
    private int textColor;
    private long stillTime = 3000L;
    private long animTime = 300L;
    private int currentIndex = -1;
    private OnItemClickListener itemClickListener;
    private boolean factorySet;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            showNext();
            handler.postDelayed(this, stillTime);
        }
    };

    public VerticalTextView(Context context) {
        this(context, null);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (itemClickListener != null && currentIndex >= 0 && currentIndex < textList.size()) {
                itemClickListener.onItemClick(currentIndex);
            }
        });
    }

    public void setTextList(List<String> texts) {
        textList.clear();
        textList.addAll(texts);
        currentIndex = -1;
    }

    public void setTextStyle(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
        if (!factorySet) {
            factorySet = true;
            setFactory(() -> {
                TextView textView = new TextView(getContext());
                textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
                textView.setMaxLines(1);
                textView.setPadding(this.padding, this.padding, this.padding, this.padding);
                textView.setTextColor(this.textColor);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);
                return textView;
            });
        }
    }

    public void setTextStillTime(long stillTime) {
        this.stillTime = stillTime;
    }

    public void setAnimTime(long animTime) {
        this.animTime = animTime;
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(animTime);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1f);
        out.setDuration(animTime);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void showNext() {
        if (textList.isEmpty()) {
            return;
        }
        if (!factorySet) {
            setTextStyle(textSize, padding, textColor);
        }
        currentIndex = (currentIndex + 1) % textList.size();
        // TextSwitcher.setText would call back into this showNext
        ((TextView) getNextView()).setText(textList.get(currentIndex));
        super.showNext();
    }

    public void startAutoScroll() {
        handler.removeCallbacks(scrollTask);
        handler.post(scrollTask);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(scrollTask);
    }
}

package com.fz.lib.media.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The watermark over a video: the maker's name in a corner. It stays hidden until show(), and is
 * drawn at 60% size on the normal screen and at full size in full screen.
 */
public class FZVideoWaterMarkView extends RelativeLayout {
    private static final float NORMAL_SCALE = 0.6f;
    private TextView nameText;
    private FZVideoWaterMarkInfo info;

    public FZVideoWaterMarkView(Context context) {
        super(context);
        init(context);
    }

    public FZVideoWaterMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FZVideoWaterMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        nameText = new TextView(context);
        nameText.setTextColor(Color.WHITE);
        nameText.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        nameText.setGravity(Gravity.END);
        addView(nameText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
        switchToNormalScreen();
    }

    public void setWaterInfo(FZVideoWaterMarkInfo info) {
        this.info = info;
        nameText.setText(info == null || info.name == null ? "" : "@" + info.name);
    }

    /** Shows the watermark, if it has something to show. */
    public void show() {
        setVisibility(info == null ? GONE : VISIBLE);
    }

    /** Hides the watermark and forgets what it showed. */
    public void reset() {
        info = null;
        nameText.setText("");
        setVisibility(GONE);
    }

    public void switchToFullScreen() {
        setScaleX(1f);
        setScaleY(1f);
    }

    public void switchToNormalScreen() {
        setScaleX(NORMAL_SCALE);
        setScaleY(NORMAL_SCALE);
    }
}

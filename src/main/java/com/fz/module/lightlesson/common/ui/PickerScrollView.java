/*
 * Draws a vertical wheel of text options whose middle row is the current selection; the user drags
 * it and it then snaps back to the center. Instead of moving selectedIndex, the view rotates the
 * pickers list so the selected entry stays at a fixed middle index and the list wraps around,
 * while offset holds the drag distance within one row. Touch handlers change offset and rotate the
 * list. On release, a Timer task sends a tick every 10 ms to the handler, which eases offset back
 * to zero and then reports the middle entry to the listener. Nothing is drawn until onMeasure has
 * set the view size and text sizes.
 */
package com.fz.module.lightlesson.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.module.lightlesson.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 简单的滚轮控件
 */

public class PickerScrollView extends View{

    // text之间间距和minTextSize之比,决定行间距
    private static final float MARGIN_ALPHA = 2.8f;
    // 自动回滚到中间的速度
    private static final float SPEED = 2;

    /**
     * Treated as a ring: rotateForward and rotateBackward reorder it in place, so the selected
     * entry keeps the same index.
     */
    private List<Picker> pickers; // 所有的选项
    /**
     * setData sets this to size/2, and scrolling never changes it; setSelected shifts it during
     * its rotation loop but ends back at size/2.
     */
    private int selectedIndex; // 选中项的index

    private float maxTextSize = 20; // 最大字体(选中项字体)
    private float minTextSize = 10; // 最小字体

    /**
     * Positive moves the content down. onTouchMove keeps it within about half a row, and the
     * handler eases it back to zero.
     */
    private float offset = 0; // 滑动的偏移位置
    private float lastTouchY; // 上一个触摸位置
    private int viewHeight; // 自己的高度
    private int viewWidth; // 自己的宽度

    private boolean measured = false;

    private Timer timer;
    private MyTimerTask timerTask;

    /**
     * Gets a message every 10 ms from MyTimerTask and moves offset SPEED px toward zero, e.g. 7 →
     * 5 → 3 → 1. Once it is below SPEED, offset snaps to 0, the task stops and the selection is
     * reported; offset and invalidate are handled on the handler's thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (Math.abs(offset) < SPEED) {
                offset = 0;
                if (timerTask != null) {
                    timerTask.cancel();
                    timerTask = null;
                    notifySelected();
                }
            } else {
                // offset / |offset| is the sign, so SPEED is subtracted from a positive offset and
                // added to a negative one.
                offset = offset - offset / Math.abs(offset) * SPEED;
            }
            invalidate();
        }
    };
    private Paint paint;
    private onSelectListener selectListener;


    public PickerScrollView(Context context) {
        super(context);
        initView();
    }

    // 处理 down 事件
    private void onTouchDown(MotionEvent event) {
        // Stops any running snap-back so the finger takes over from the current offset.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        lastTouchY = event.getY();
    }

    // 处理 move 事件
    private void onTouchMove(MotionEvent event) {
        // Row height is minTextSize * MARGIN_ALPHA. E.g. with minTextSize 10 a row is 28 px, so
        // passing ±14 px rotates by one row and shifts offset by 28 (-15 becomes 13), which leaves
        // the same content on screen.
        offset += event.getY() - lastTouchY;
        if (offset > minTextSize * MARGIN_ALPHA / 2) { // 向下滑动，可以看到上方的item(正的offset)
            rotateBackward();
            offset = offset - minTextSize * MARGIN_ALPHA;
        } else if (offset < -MARGIN_ALPHA * minTextSize / 2) { // 向上滑动，可以看到下方的item(负的offset)
            rotateForward();
            offset = offset + minTextSize * MARGIN_ALPHA;
        }
        lastTouchY = event.getY();
        invalidate();
    }

    // 处理up
    private void onTouchUp(MotionEvent event) {
        if (Math.abs(offset) < 0.0001) { // 0误差
            offset = 0;
            return;
        }
        // Only one snap task may run, so the old one is cancelled before a new one is scheduled.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        timerTask = new MyTimerTask(handler);
        // Runs at once and then every 10 ms on the Timer thread, until handleMessage cancels it.
        timer.schedule(timerTask, 0, 10);
    }

    // 绘制选中和未选中项
    private void drawCenterAndItems(Canvas canvas) {
        // 选中数据
        float scale = computeScale(viewHeight / 4f, offset);
        // Text size lies between minTextSize and maxTextSize according to scale, so the center row
        // is largest when offset is 0.
        paint.setTextSize((maxTextSize - minTextSize) * scale + minTextSize);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.c3));
        float centerY = (float) (viewHeight / 2.0 + offset);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        // fmi.top is negative and fmi.bottom positive, so subtracting their midpoint centers the
        // glyphs vertically on centerY.
        float baseLine = (float) (centerY - (fmi.bottom / 2.0 + fmi.top / 2.0));
        float centerX = (float) (viewWidth / 2.0);
        canvas.drawText(pickers.get(selectedIndex).getText(), centerX, baseLine, paint);

        // 上方数据
        for (int i = 1; (selectedIndex - i) >= 0; i++) {
            // These two loops reach every entry of the list, so rows outside the view are drawn
            // too.
            drawItem(canvas, i, -1);
        }

        // 下方数据
        for (int i = 1; (selectedIndex + i) < pickers.size(); i++) {
            drawItem(canvas, i, 1);
        }
    }

    private void drawItem(Canvas canvas, int index, int base) {
        // Distance from the center for the row that is index steps away; base -1 draws above and
        // +1 below. E.g. with a 28 px row, index 1 and offset 10, the row above gets 18 and
        // centerY h/2-18, and the row below gets 38 and centerY h/2+38, so both rows follow the
        // center row down by 10.
        float item = MARGIN_ALPHA * minTextSize * index + base * offset;
        float scaleItem = computeScale(viewHeight / 4f, item);
        paint.setTextSize((maxTextSize - minTextSize) * scaleItem + minTextSize);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.c6));
        float centerY = (float) (viewHeight / 2.0 + base * item);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        float baseLine = (float) (centerY - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(pickers.get(selectedIndex + base * index).getText(), (float) (viewWidth / 2.0), baseLine, paint);
    }

    private void initView() {
        timer = new Timer();
        pickers = new ArrayList<>();

        // 绘制相关
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
    }


    private void rotateForward() {
        // Moves the first entry to the end, so the entry after the selected one slides into
        // selectedIndex.
        Picker picker = pickers.get(0);
        pickers.remove(0);
        pickers.add(picker);
    }

    private void rotateBackward() {
        // Moves the last entry to the front, so the entry before the selected one slides into
        // selectedIndex.
        Picker picker = pickers.get(pickers.size() - 1);
        pickers.remove(pickers.size() - 1);
        pickers.add(0, picker);
    }

    // 计算缩放比例，离中心越远越小，取值0-1
    private float computeScale(float maxOffset, float offset) {
        // E.g. maxOffset 50 and offset 25 give 1 - 0.25 = 0.75. At a distance of 50 or more the
        // result is 0 or below and is clamped to 0, so those rows use minTextSize.
        float ratio = (float) (1 - Math.pow(offset / maxOffset, 2)); // scale在0-1之间
        /*
         * 比如offset= 2.5，那么绘制的时候，字体大小 =
         * ((maxTextSize - minTextSize) * scale + minTextSize);
         * 这也就是字体越大（离中心方块（offset为0）越近）。
         */
        if (ratio < 0) ratio = 0;
        return ratio;
    }

    private void notifySelected() {
        if (selectListener != null) {
            // Reports the entry at the middle index, which after the rotations is the one shown at
            // the center.
            selectListener.onSelect(pickers.get(selectedIndex));
        }
    }

    // 选择器滚动监听
    public interface onSelectListener {
        void onSelect(Picker picker);
    }

    public static class Picker {
        /**
         * Carried unchanged for listeners; only text is drawn.
         */
        private int value;
        private String text;

        public Picker(String text, int value) {
            this.text = text;
            this.value = value;
        }

        public int getValue() {
            return value;
        }
        public String getText() {
            return text;
        }
    }

    class MyTimerTask extends TimerTask {
        Handler handler;

        public MyTimerTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            // Runs on the Timer's background thread, and the message passes the work to
            // handleMessage on the handler's thread.
            handler.sendMessage(handler.obtainMessage());
        }
    }


    // 设置选中 view 的监听
    public void setOnSelectListener(onSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    // 外部设置数据
    public void setData(List<Picker> pickers) {
        // Keeps the given list itself, so the rotations from scrolling reorder the caller's list.
        // An empty list leaves selectedIndex at 0, and onDraw then draws nothing.
        this.pickers = pickers;
        selectedIndex = pickers.size() / 2;
        invalidate();
    }

    // 外部设置选中项
    public void setSelected(int index) {
        selectedIndex = index;
        // Rotates the list until the requested entry sits at size/2. E.g. with 5 entries and index
        // 4, delta is -2, and two forward rotations turn [a,b,c,d,e] into [c,d,e,a,b], putting e
        // at index 2. The listener is not called.
        int delta = pickers.size() / 2 - selectedIndex;
        if (delta < 0) {
            for (int i = 0; i < -delta; i++){
                rotateForward();
                selectedIndex--;
            }
        } else if (delta > 0) {
            for (int i = 0; i < delta; i ++){
                rotateBackward();
                selectedIndex++;
            }
        }
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before the first measure the view size and text sizes are not ready, so nothing is
        // drawn.
        if (!measured || pickers.isEmpty()) {
            return;
        }
        drawCenterAndItems(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // timer is null only after a detach, because initView creates it. onTouchUp ignores its
        // event, so passing null is accepted.
        if (timer == null) {
            timer = new Timer();
            // A snap-back cut off by a detach goes on from where it stopped.
            onTouchUp(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            // A cancelled Timer cannot schedule again, so it is dropped here and
            // onAttachedToWindow creates a new one.
            timer.cancel();
            timer = null;
        }
        timerTask = null;
        // Drops ticks that are already queued, so offset stops moving while the view is detached.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // Text sizes are read from the f1 and f3 dimensions on every measure, replacing the 20/10
        // defaults.
        maxTextSize = getResources().getDimensionPixelSize(R.dimen.f1);
        minTextSize = getResources().getDimensionPixelSize(R.dimen.f3);
        measured = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
        }
        // Returning true keeps this view receiving the MOVE and UP events of the gesture.
        return true;
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setSelected(String text) {
        for (int i = 0 ; i < pickers.size(); i ++) {
            // TextUtils.equals accepts nulls. The first match wins, and no match leaves the
            // selection unchanged.
            if (TextUtils.equals(pickers.get(i).getText(), text)) {
                setSelected(i);
                break;
            }
        }
    }
}

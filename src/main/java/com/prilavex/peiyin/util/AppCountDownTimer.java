/*
 * Wraps Android's CountDownTimer and forwards each tick and the finish callback to a listener
 * given at construction.
 */
package com.prilavex.peiyin.util;

import android.os.CountDownTimer;

public class AppCountDownTimer extends CountDownTimer {
    /**
     * Must be non-null, because both callbacks call it without a check.
     */
    private CountDownTimerListener listener;

    public AppCountDownTimer(long millisInFuture, long countDownInterval, CountDownTimerListener listener) {
        super(millisInFuture, countDownInterval);

        this.listener = listener;
    }

    @Override
    public void onFinish() {
        listener.onTimerFinish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // millisUntilFinished is passed through unchanged as the remaining time in milliseconds.
        listener.onTimerTick(millisUntilFinished);
    }

    /**
     * 计时监听器
     */
    public interface CountDownTimerListener {
        void onTimerFinish();

        void onTimerTick(long millisUntilFinished);
    }
}

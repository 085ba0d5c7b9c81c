/*
 * Fixed mute durations in minutes, each with a display label. Declaration order is the order in
 * which ForbiddenTimeDialog lists and indexes them.
 */
package com.prilavex.peiyin.im;

public enum ForbiddenTime {
    TEN_MINUTE(10, "10分钟"),
    ONE_HOUR(60, "1小时"),
    TWELVE_HOUR(12 * 60, "12小时"),
    ONE_DAY(24 * 60, "1天"),
    /**
     * Three days is 24 × 60 × 3 = 4320 minutes.
     */
    THREE_DAY(24 * 60 * 3, "3天");

    private int minute;
    private String text;

    ForbiddenTime(int minute, String text) {
        this.minute = minute;
        this.text = text;
    }

    public int getMinute() {
        return minute;
    }

    public String getText() {
        return text;
    }
}

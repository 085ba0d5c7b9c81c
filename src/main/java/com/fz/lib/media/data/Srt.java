/*
 * Holds one subtitle cue: its list index, start and end times, text, and an optional translation,
 * exposed through SrtData.
 */
package com.fz.lib.media.data;

import java.io.Serializable;

public class Srt implements SrtData, Serializable {

    //在列表中的序号

    private int index;

    //开始时间

    private int beginTime;

    //结束时间

    private int endTime;

    //字幕内容

    private String content;

    //字幕主语言翻译内容
    private String translate;

    public Srt(int index, int beginTime, int endTime, String content, String translate) {

        this.index = index;

        this.beginTime = beginTime;

        this.endTime = endTime;

        this.content = content;
        this.translate = translate;

    }

    @Override
    public long getEnd() {
        return endTime;
    }

    @Override
    public String getSrt() {
        // The translation is added on its own line only when it is non-null and non-empty, so
        // "Hello" and "Bonjour" give "Hello\nBonjour".
        if (translate == null || "".equals(translate)) {
            return content;
        } else {
            return content + "\n" + translate;
        }
    }

    @Override
    public long getStart() {
        return beginTime;
    }
}

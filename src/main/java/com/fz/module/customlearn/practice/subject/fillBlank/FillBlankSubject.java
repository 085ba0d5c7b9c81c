/*
 * Holds one fill-in-the-blank clip: the media address, the sentence and the answer hidden in it,
 * the start and end time that bound the clip, a title and a subtitle mode. Only the mode can
 * change after construction, through setMode. FillBlankSubjectView compares both times against
 * player positions in milliseconds.
 */
package com.fz.module.customlearn.practice.subject.fillBlank;

import com.fz.module.customlearn.practice.subject.BaseSubject;
import com.fz.module.customlearn.video.SrtMode;

public class FillBlankSubject extends BaseSubject {

    private SrtMode mode;
    private String title;
    private String url;
    private String sentence;
    private long startTime;
    private long endTime;
    private String answer;
    public FillBlankSubject(SrtMode mode, String title, String url, String sentence, long startTime, long endTime, String answer) {
        this.mode = mode;
        this.title = title;
        this.url = url;
        this.sentence = sentence;
        this.startTime = startTime;
        this.endTime = endTime;
        this.answer = answer;
    }

    public String getUrl() {
        return url;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getSentence() {
        return sentence;
    }

    public SrtMode getMode() {
        return mode;
    }

    public String getTitle() {
        return title;
    }

    public String getAnswer() {
        return answer;
    }

    public void setMode(SrtMode mode) {
        this.mode = mode;
    }
}

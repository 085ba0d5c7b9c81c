/*
 * Holds a fill-in-the-blank subject: the sentence, the target word, its translation, an audio
 * location and a subtitle mode. The mode is the only mutable field; FillBlankSubjectView switches
 * it between EN and ALL when the user taps the toggle and reads it back to show or hide the
 * translation.
 */
package com.fz.module.wordbook.common.subject.fillBlank;

import com.fz.module.wordbook.common.subject.BaseSubject;
import com.fz.module.wordbook.test.SrtMode;

public class FillBlankSubject extends BaseSubject {

    public static final char FILL_FLAG = '_';

    private final String fillBlankContent;
    private final String word;
    private final String audio;
    private final String translate;


    public FillBlankSubject(SrtMode srtMode, String translate, String audio, String fillBlankContent, String word) {
        this.srtMode = srtMode;
        this.translate = translate;
        this.audio = audio;
        this.fillBlankContent = fillBlankContent;
        this.word = word;
    }

    private SrtMode srtMode;

    public String getAudio() {
        return audio;
    }

    public String getFillBlankContent() {
        return fillBlankContent;
    }

    public SrtMode getSrtMode() {
        return srtMode;
    }

    public void setSrtMode(SrtMode srtMode) {
        this.srtMode = srtMode;
    }

    public String getTranslate() {
        return translate;
    }

    public String getWord() {
        return word;
    }

}

/*
 * Immutable carrier for one word's text, audio location, phonetic, translation and a flag for
 * showing the translation; every field is final and set only by the constructor. WordSubjectView
 * parses the audio value as a URI and starts playback only when that string is non-empty.
 */
package com.fz.module.wordbook.common.subject.word;

import com.fz.module.wordbook.common.subject.BaseSubject;

/**
 * des:单词subject实体
 */
public class WordSubject extends BaseSubject {

    private final String word;
    private final String audio;
    private final String phonetic;
    private final String translate;
    private final boolean isShowTranslate;

    public WordSubject(String word, String audio, String phonetic, String translate, boolean isShowTranslate) {
        this.word = word;
        this.audio = audio;
        this.phonetic = phonetic;
        this.translate = translate;
        this.isShowTranslate = isShowTranslate;
    }

    public String getAudio() {
        return audio;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public String getTranslate() {
        return translate;
    }

    public String getWord() {
        return word;
    }

    public boolean isShowTranslate() {
        return isShowTranslate;
    }
}

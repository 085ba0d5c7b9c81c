package com.fz.module.customlearn.practice.subject.word;

import com.fz.module.customlearn.practice.subject.BaseSubject;

/**
 * A word shown as the subject: the word, its phonetic and meaning; getText is the sound played
 * when the subject shows.
 */
public class WordSubject extends BaseSubject {
    private String word;
    private String audio;
    private String phonetic;
    private String translate;
    private boolean showTranslate;

    public WordSubject(String word, String audio, String phonetic, String translate, boolean showTranslate) {
        this.word = word;
        this.audio = audio;
        this.phonetic = phonetic;
        this.translate = translate;
        this.showTranslate = showTranslate;
    }

    public String getWord() {
        return word;
    }

    public String getText() {
        return audio;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public String getTranslate() {
        return showTranslate ? translate : null;
    }
}

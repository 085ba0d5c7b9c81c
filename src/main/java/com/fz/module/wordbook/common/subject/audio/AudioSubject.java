/*
 * Holds a word and its audio location, kept as a string that AudioSubjectView parses into a Uri
 * for playback.
 */
package com.fz.module.wordbook.common.subject.audio;

import com.fz.module.wordbook.common.subject.BaseSubject;

public class AudioSubject extends BaseSubject {

    private String audio;
    private String word;

    public AudioSubject(String word, String audio) {
        this.word = word;
        this.audio = audio;
    }

    public String getAudio() {
        return audio;
    }

    public String getWord() {
        return word;
    }
}

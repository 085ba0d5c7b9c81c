/*
 * Holds the text and audio address for one audio practice item; both are set once in the
 * constructor and only read afterwards.
 */
package com.fz.module.customlearn.practice.subject.audio;

import com.fz.module.customlearn.practice.subject.BaseSubject;

public class AudioSubject extends BaseSubject {

    private String url;
    private String text;

    public AudioSubject(String text, String url) {
        this.text = text;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getText() {
        return text;
    }
}

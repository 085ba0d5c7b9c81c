package com.fz.module.lightlesson.lessonWarmUp.data;

/**
 * A paragraph of the warm-up page: its text and translation, a picture, its audio and a grammar
 * video. Empty parts are hidden by the page.
 */
public class WarmUpParagraph {
    private String grammarUrl;
    private String cover;
    private String audioUrl;
    private String pattern;
    private String chinese;

    public WarmUpParagraph(String video, String pic, String audio, String text, String translation) {
        this.grammarUrl = video;
        this.cover = pic;
        this.audioUrl = audio;
        this.pattern = text;
        this.chinese = translation;
    }

    public String getGrammarUrl() {
        return grammarUrl;
    }

    public String getCover() {
        return cover;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getPattern() {
        return pattern;
    }

    public String getChinese() {
        return chinese;
    }
}

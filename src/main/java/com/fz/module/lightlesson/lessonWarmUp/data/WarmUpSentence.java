/*
 * Holds the sentence text, its translation and its audio URL for one warm-up sentence row.
 */
package com.fz.module.lightlesson.lessonWarmUp.data;

public class WarmUpSentence {
    private String audio;
    private String translation;
    private String sentence;

    /**
     * Only key_sentence, translation and audio are kept; analysis and pic are accepted but not
     * stored.
     */
    public WarmUpSentence(String key_sentence, String translation, String analysis, String audio, String pic) {
        this.audio = audio;
        this.translation = translation;
        this.sentence = key_sentence;
    }

    public String getAudio() {
        return audio;
    }

    public String getTranslation() {
        return translation;
    }

    public String getSentence() {
        return sentence;
    }
}

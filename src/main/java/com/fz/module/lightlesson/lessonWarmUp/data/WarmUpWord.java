package com.fz.module.lightlesson.lessonWarmUp.data;

/**
 * A key word of the warm-up page: the word, its translation, its audio and picture.
 */
public class WarmUpWord {
    private String word;
    private String transform;
    private String audio;
    private String pic;

    public WarmUpWord(String key_vocabulary, String soundmask, String translation, String audio, String pic) {
        this.word = key_vocabulary;
        this.transform = translation;
        this.audio = audio;
        this.pic = pic;
    }

    public String getWord() {
        return word;
    }

    public String getTransform() {
        return transform;
    }

    public String getAudio() {
        return audio;
    }

    public String getPic() {
        return pic;
    }
}

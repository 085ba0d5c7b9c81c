package com.fz.module.lightlesson.exercise.pickOption.option;

/**
 * A picture option, optionally with the word it shows and the word's translation.
 */
public class PicturePickOption extends PickOption {
    private String imageUrl;
    private String word;
    private String wordTransform;

    public PicturePickOption(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public PicturePickOption(String imageUrl, String word, String wordTransform) {
        this.imageUrl = imageUrl;
        this.word = word;
        this.wordTransform = wordTransform;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getWord() {
        return word;
    }

    public String getWordTransform() {
        return wordTransform;
    }
}

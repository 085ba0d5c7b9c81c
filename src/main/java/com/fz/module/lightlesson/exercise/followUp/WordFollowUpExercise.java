/*
 * Word follow-up exercise built with type 1 and the word as its title. It stores the word,
 * pronunciation, meaning, audio address and example sentence for read-only access.
 */
package com.fz.module.lightlesson.exercise.followUp;

public class WordFollowUpExercise extends FollowUpExercise {
    private String word;
    private String pronunciation;
    private String meaning;
    private String audioUrl;
    private String example;

    /**
     * Index and hint go straight to the parent; PictureWordFollowUpExercise calls this constructor
     * with an empty pronunciation.
     */
    public WordFollowUpExercise(String word, String pronunciation, String meaning, String audioUrl, String example, int index, String hint) {
        super(1, index, word, hint);
        this.word = word;
        this.pronunciation = pronunciation;
        this.meaning = meaning;
        this.audioUrl = audioUrl;
        this.example = example;
    }


    public String getPronunciation() {
        return pronunciation;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getWord() {
        return word;
    }

    public String getExample() {
        return example;
    }
}

/*
 * Sentence follow-up exercise built with type 1 and the sentence as its title. It holds the
 * sentence text, translation, phonetic string, audio address, word list, an option list with an
 * answer index, an auto-play flag and its own description.
 */
package com.fz.module.lightlesson.exercise.followUp;

import com.fz.module.lightlesson.exercise.pickOption.option.TextPickOption;

import java.util.List;

public class SentenceFollowUpExercise extends FollowUpExercise {
    private String sentence;
    private String translation;
    private String phonetic;      //音标
    private String audioUrl;
    /**
     * getDescription and setDescription both read and write this field, so the constructor's
     * description is returned until setDescription replaces it.
     */
    private String description2;
    private boolean autoPlay;
    private List<String> words;
    /**
     * These are the text options for this sentence; getOptions returns this same list.
     */
    private List<TextPickOption> optionList;
    private String text;
    private int answerIndex;

    public SentenceFollowUpExercise(int index, String sentence, String translation, List<String> words, String context, String phonetic, String audioUrl, String hint, boolean showPicture, boolean autoPlay, String text, List<TextPickOption> optionList, int answerIndex, String description) {
        // Type 1 is the same code that WordFollowUpExercise passes, and the sentence is also the
        // title returned by getTitle.
        super(1, index, sentence, hint);
        this.sentence = sentence;
        this.translation = translation;
        this.phonetic = phonetic;
        this.audioUrl = audioUrl;
        this.words = words;
        this.autoPlay = autoPlay;
        this.text = text;
        this.optionList = optionList;
        this.answerIndex = answerIndex;
        this.description2 = description;
    }

    public int getAnswerIndex() {
        return answerIndex;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public List<String> getWords() {
        return words;
    }

    public List<TextPickOption> getOptions() {
        return optionList;
    }

    public String getSentence() {
        return sentence;
    }

    public String getTranslation() {
        return translation;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    @Override
    public String getDescription() {
        return description2;
    }

    public String getText() {
        return text;
    }

    @Override
    public void setDescription(String description){
        this.description2 = description;
    }
}

/*
 * Holds the content of one exercise in key-match record mode on top of FollowUpExercise and
 * exposes each constructor value through a getter. Passing is never judged from a score here.
 */
package com.fz.module.lightlesson.exercise.lookPicToSay;

import com.fz.module.lightlesson.common.ui.RecordView;
import com.fz.module.lightlesson.exercise.followUp.FollowUpExercise;

import java.util.List;

public class LookPicSayExercise extends FollowUpExercise {
    private String    title2;
    private String    title5;
    private String    cover;
    private String    subtitle;
    private String    audioUrl;
    private String    answer;
    private String    hint2;
    private List<String> words;

    public LookPicSayExercise(int exerciseId, String title, String title5, List<String> words, String cover,String subtitle,
                              String audioUrl, String hint, boolean isRecord, String answer, String hint2){
        // title and hint go to the base class; title is also kept as the sentence, while
        // getHintText returns hint2, not hint.
        super(RecordView.RecordInfo.KEY_MATCH_MODE, exerciseId, title, hint);
        this.title2 = title;
        this.title5 = title5;
        this.words = words;
        this.cover = cover;
        this.subtitle = subtitle;
        this.audioUrl = audioUrl;
        this.answer = answer;
        this.hint2 = hint2;
    }

    public List<String> getWords(){
        return words;
    }

    public String getSentence() {
        // The sentence is the constructor's title, the same value handed to the base class.
        return title2;
    }

    public String getTranslation() {
        return title5;
    }

    public String getAnswer() {
        return answer;
    }

    public String getHintText() {
        return hint2;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getCover() {
        return cover;
    }

    @Override
    public boolean isPassed() {
        return false;
    }
}

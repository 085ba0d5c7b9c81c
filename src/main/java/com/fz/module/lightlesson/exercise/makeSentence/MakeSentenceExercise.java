/*
 * Models a make-a-sentence exercise: a teacher sentence, a prompt and the word list that grading
 * matches against, with a pass rule of a score above 60. Its nested Sentence is an observable row
 * whose progress and playing setters notify data binding. The host list holds one TeacherSentence
 * and any number of UserSentence attempts, and each user row carries the path of its recording as
 * its answer.
 */
package com.fz.module.lightlesson.exercise.makeSentence;

import androidx.databinding.BaseObservable;

import com.fz.module.lightlesson.BR;
import com.fz.module.lightlesson.exercise.BaseExercise;

import java.util.List;

public class MakeSentenceExercise extends BaseExercise {
    private TeacherSentence teacherSentence;
    private String          prompt;
    private List<String>    words;

    public MakeSentenceExercise(TeacherSentence teacherSentence, String prompt, List<String> words) {
        this.teacherSentence = teacherSentence;
        this.prompt = prompt;
        this.words = words;
    }

    @Override
    public boolean isPassed() {
        // A score of 61 passes and 60 fails; the host uses the same cut-off when it awards stars.
        return getScore() > 60;
    }

    public List<String> getWords() {
        return words;
    }

    public String getPrompt() {
        return prompt;
    }

    public TeacherSentence getTeacherSentence() {
        return teacherSentence;
    }

    /**
     * setProgress and setPlaying raise their BR property ids so bound row views refresh; the other
     * fields are fixed at construction.
     */
    public static class Sentence extends BaseObservable {
        private String  avatar;
        private String  text;
        private String  audio;
        private String  content;
        /**
         * For the teacher row this follows player progress; for a user row it holds the attempt
         * length in milliseconds.
         */
        private int     progress;
        private boolean playing;

        public Sentence(String avatar, String text, String audio, String content) {
            this.avatar = avatar;
            this.text = text;
            this.audio = audio;
            this.content = content;
        }

        public int getProgress() {
            return progress;
        }

        public String getText() {
            return text;
        }

        public boolean isPlaying() {
            return playing;
        }

        public void setProgress(int progress) {
            this.progress = progress;
            notifyPropertyChanged(BR.progress);
        }

        public void setPlaying(boolean playing) {
            this.playing = playing;
            notifyPropertyChanged(BR.playing);
        }

        public String getAudio() {
            return audio;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }
    }

    public static class UserSentence extends Sentence {
        private String answer;

        public UserSentence(String head) {
            // Only the avatar is set; text, audio and content stay null, and the recording is
            // reached through answer instead.
            super(head, null, null, null);
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }

    /**
     * Kept as its own type so the list adapter can tell teacher rows from user rows.
     */
    public static class TeacherSentence extends Sentence {
        public TeacherSentence(String avatar, String text, String audio, String content) {
            super(avatar, text, audio, content);
        }
    }
}

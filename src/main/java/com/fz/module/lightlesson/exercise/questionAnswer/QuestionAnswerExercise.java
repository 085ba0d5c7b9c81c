/*
 * Holds a question-and-answer exercise as one list of mixed items: questions, tips and answers.
 * Its score comes from the answer items only, as the integer mean of their scores, unless a score
 * has been set explicitly.
 */
package com.fz.module.lightlesson.exercise.questionAnswer;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.exercise.BaseExercise;

import java.util.List;

/**
 * 问答题
 */
public class QuestionAnswerExercise extends BaseExercise {
    private List<QuestionAnswer> answers;
    private boolean scoreOverridden;

    /**
     * Keeps the caller's list itself, so later score changes on its answers show up in isPassed
     * and getScore.
     */
    public QuestionAnswerExercise(List<QuestionAnswer> answers, String exerciseId, String exerciseType) {
        this.answers = answers;
    }

    @Override
    public boolean isPassed() {
        if (FZUtils.isListEmpty(answers)) return false;
        int score = 0, count = 0;
        for (QuestionAnswer answer : answers) {
            if (answer instanceof Answer) {
                score += ((Answer) answer).getScore();
                count++;
            }
        }
        if (count == 0) return false;
        return score / count > 60;
    }

    @Override
    public int getScore() {
        if (scoreOverridden) {
            return super.getScore();
        } else {
            if (FZUtils.isListEmpty(answers)) return 0;
            int score = 0, count = 0;
            for (QuestionAnswer answer : answers) {
                if (answer instanceof Answer) {
                    score += ((Answer) answer).getScore();
                    count++;
                }
            }
            if (count == 0) return 0;
            return score / count;
        }
    }

    @Override
    public void setScore(int score) {
        super.setScore(score);
        scoreOverridden = true;
    }

    public List<QuestionAnswer> getAnswers() {
        return answers;
    }

    public static class QuestionAnswer {
        private String text;
        private String imageUrl;

        public QuestionAnswer(String text, String answerId, String imageUrl) {
            this.text = text;
            this.imageUrl = imageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getText() {
            return text;
        }
    }

    public static class Question extends QuestionAnswer {
        private String explanation;

        public Question(String text, String questionId, String imageUrl, String explanation) {
            super(text, questionId, imageUrl);
            this.explanation = explanation;
        }

        public String getExplanation() {
            return explanation;
        }
    }

    /**
     * A question with no image and no explanation.
     */
    public static class Tip extends Question {

        public Tip(String text, String questionId) {
            super(text, questionId, null, null);
        }
    }


    /**
     * Score starts at 0 and correct starts at false until the setters are called.
     */
    public static class Answer extends QuestionAnswer {
        private int score;
        private int fullScore;
        private boolean correct;
        private int index;

        public Answer(String text, String imageUrl, String answerId, int index, int fullScore) {
            super(text, answerId, imageUrl);
            this.index = index;
            this.fullScore = fullScore;
        }

        public int getFullScore() {
            return fullScore;
        }

        public int getIndex() {
            return index;
        }

        public int getScore() {
            return score;
        }

        public boolean isCorrect() {
            return correct;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setCorrect(boolean correct) {
            this.correct = correct;
        }
    }
}

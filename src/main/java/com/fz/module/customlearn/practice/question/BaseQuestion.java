/*
 * Plain holder for one practice question: its title, description, expected answer and subject,
 * plus the result of the learner's attempt (correct, answered, skipped, score), which the question
 * fragments read and write.
 */
package com.fz.module.customlearn.practice.question;

import com.fz.module.customlearn.practice.subject.BaseSubject;

public class BaseQuestion {

    private String title;
    private String description;
    private String answer;
    private BaseSubject subject;

    private boolean correct;// 是否答题正确
    /**
     * Set true by setCorrect as well as by setAnswered, so recording a result of either kind marks
     * the question answered.
     */
    private boolean answered;
    private boolean skipped;
    private int score;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public BaseSubject getSubject() {
        return subject;
    }

    public int getScore() {
        return score;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isCorrect() {
        return correct;
    }

    public boolean isSkipped() {
        return skipped;
    }

    public boolean isAnswered() {
        return answered;
    }

    /**
     * Passing false still sets answered to true; only setAnswered can clear it afterwards.
     */
    public void setCorrect(boolean correct) {
        this.correct = correct;
        this.answered = true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSkipped(boolean skipped) {
        this.skipped = skipped;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public void setSubject(BaseSubject subject) {
        this.subject = subject;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}

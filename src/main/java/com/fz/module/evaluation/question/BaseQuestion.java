/*
 * Holds the data every question type shares: title, analysis text, the subject shown as the
 * question stem, a time limit, and the answered and marked flags. Subclasses such as the
 * fill-blank question add their own fields; the setters do no checking, so a null subject or
 * negative limit is stored as given.
 */
package com.fz.module.evaluation.question;

import com.fz.module.evaluation.question.subject.BaseSubject;

public class BaseQuestion {
    private String title;
    //解析
    private String analysis;
    //题干
    private BaseSubject subject;
    //答题时间限制
    private int timeLimit;
    private boolean answered;
    //是否被标记
    private boolean marked;


    public String getTitle() {
        return title;
    }

    public String getAnalysis() {
        return analysis;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public BaseSubject getSubject() {
        return subject;
    }

    public boolean isMarked() {
        return marked;
    }

    public boolean isAnswered() {
        return answered;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setSubject(BaseSubject subject) {
        this.subject = subject;
    }

    /**
     * The argument is ignored and nothing is stored.
     */
    public void setIndex(int index) {

    }

    /**
     * Returns the constant 45 whatever timeLimit holds.
     */
    public int getDuration() {
        return 45;
    }
}

/*
 * Row object for one stored question result: user id, question id, score and a correctness value
 * held as an int, plus the row id.
 */
package com.fz.module.evaluation.data.source.local.db.evaluationQuestion;

public class EvaluationQuestionDb {
    /**
     * Stays 0 until setId is called; an id of 0 makes the insert assign a new row id.
     */
    private int id;
    private String uid;
    private String questionId;
    private int score;
    private int isCorrect;

    public EvaluationQuestionDb(String uid, String questionId, int score, int isCorrect) {
        this.uid = uid;
        this.questionId = questionId;
        this.score = score;
        this.isCorrect = isCorrect;
    }

    public int getId() {
        return id;
    }

    public int getIsCorrect() {
        return isCorrect;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getScore() {
        return score;
    }

    public String getUid() {
        return uid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCorrect(int isCorrect) {
        this.isCorrect = isCorrect;
    }

    public void setScore(int score) {
        this.score = score;
    }
}

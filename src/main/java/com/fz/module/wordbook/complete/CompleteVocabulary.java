/*
 * Holds one word row of a completion report in one of two shapes, and fromWordEntity picks the
 * shape. The word-list shape fills learnCount and grasped. The other shape fills meaning,
 * exerciseNum and error. Fields that the chosen constructor does not set keep Java defaults: null,
 * 0 or false.
 */
package com.fz.module.wordbook.complete;

import com.fz.module.wordbook.data.entity.CompleteReportEntity;

public class CompleteVocabulary {

    private String word;
    private String meaning;
    private int score;
    private int exerciseNum;
    private int learnCount;

    public int getLearnCount() {
        return learnCount;
    }

    public int getExerciseNum() {
        return exerciseNum;
    }

    public int getScore() {
        return score;
    }

    public String getMeaning() {
        return meaning;
    }
    /**
     * Fixed at 100 whatever score holds.
     */
    public int getTotalScore() {
        return 100;
    }

    public String getWord() {
        return word;
    }

    private boolean grasped; // 是否是熟词
    private boolean error;

    public CompleteVocabulary(String word, String meaning, int score, int exerciseNum, boolean error) {
        this.word = word;
        this.meaning = meaning;
        this.score = score;
        this.exerciseNum = exerciseNum;
        this.error = error;
    }

    public CompleteVocabulary(String word, int learnCount, int score, boolean grasped) {
        this.word = word;
        this.learnCount = learnCount;
        this.grasped = grasped;
        this.score = score;
    }

    public boolean isGrasped() {
        return grasped;
    }

    public boolean isError() {
        return error;
    }

    public static CompleteVocabulary fromWordEntity(CompleteReportEntity.WordEntity wordEntity, boolean isWordListComplete) {
        if (isWordListComplete) {
            // The entity's exercise_num is stored as learnCount, and grasped is true only when
            // is_grasp equals 2, so an is_grasp of 1 gives false.
            return new CompleteVocabulary(wordEntity.word, wordEntity.exercise_num, wordEntity.score, wordEntity.is_grasp == 2);
        } else {
            // error is true only when is_error equals 1, so 0 or 2 both give false.
            return new CompleteVocabulary(wordEntity.word, wordEntity.meaning, wordEntity.score, wordEntity.exercise_num, wordEntity.is_error == 1);
        }
    }
}

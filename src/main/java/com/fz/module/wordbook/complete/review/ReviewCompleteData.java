package com.fz.module.wordbook.complete.review;

/**
 * Today's review and new-word counts: reviews done out of reviews due, and new words learnt out
 * of today's new words.
 */
public class ReviewCompleteData {
    private int completedCount;
    private int reviewCount;
    private int newWordCount;
    private int learnedNewCount;

    public ReviewCompleteData(int completedCount, int reviewCount, int newWordCount, int learnedNewCount) {
        this.completedCount = completedCount;
        this.reviewCount = reviewCount;
        this.newWordCount = newWordCount;
        this.learnedNewCount = learnedNewCount;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public int getNewWordCount() {
        return newWordCount;
    }

    public int getLearnedNewCount() {
        return learnedNewCount;
    }

    public int getRemainingNewCount() {
        return Math.max(0, newWordCount - learnedNewCount);
    }
}

/*
 * Holds a word question's word and its pronunciation text, set once in the constructor.
 * WordSubjectView hands the whole object to its data-bound layout.
 */
package com.fz.module.evaluation.question.subject;

/**
 * describe：单词题型
 */
public class WordSubject extends BaseSubject{
    private String word;
    private String pronunciation;

    public WordSubject(String word, String pronunciation) {
        this.word = word;
        this.pronunciation = pronunciation;
    }

    public String getPronunciation() {
        return pronunciation;
    }

    public String getWord() {
        return word;
    }
}

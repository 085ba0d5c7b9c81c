/*
 * Base data for a practice subject, carrying the word information that every subject type shares.
 */
package com.fz.module.customlearn.practice.subject;

import com.fz.module.customlearn.practice.WordInfo;

public class BaseSubject {

    private WordInfo wordInfo;

    public WordInfo getWordInfo() {
        return wordInfo;
    }

    public void setWordInfo(WordInfo wordInfo) {
        this.wordInfo = wordInfo;
    }
}

/*
 * Holds the text of one sensitive word found in a string.
 */
package com.fz.lib.sensitiveword;

public class SensitiveWord {

    private String word;

    public SensitiveWord(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }
}

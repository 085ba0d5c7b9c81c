/*
 * Holds the single text shown by a translation question.
 */
package com.fz.module.customlearn.practice.subject.translate;

import com.fz.module.customlearn.practice.subject.BaseSubject;

public class TranslateSubject extends BaseSubject {

    private String text;

    public TranslateSubject(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

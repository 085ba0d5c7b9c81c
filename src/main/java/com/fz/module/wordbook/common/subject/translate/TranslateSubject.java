/*
 * Holds one translation string for a question subject; it is set once in the constructor and only
 * read afterwards.
 */
package com.fz.module.wordbook.common.subject.translate;

import com.fz.module.wordbook.common.subject.BaseSubject;

/**
 * des:翻译subject实体
 */
public class TranslateSubject extends BaseSubject {
    private String translate;

    public TranslateSubject(String translate) {
        this.translate = translate;
    }

    public String getTranslate() {
        return translate;
    }
}

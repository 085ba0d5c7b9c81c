/*
 * Holds the ordered sentences of a paragraph question, which ParagraphSubjectView shows one per
 * line and reveals one at a time.
 */
package com.fz.module.evaluation.question.subject;

import java.util.List;

/**
 * describe：段落题型
 */
public class ParagraphSubject extends BaseSubject{
    private List<String> sentences;

    public ParagraphSubject(List<String> sentences) {
        this.sentences = sentences;
    }

    public List<String> getSentences() {
        return sentences;
    }
}

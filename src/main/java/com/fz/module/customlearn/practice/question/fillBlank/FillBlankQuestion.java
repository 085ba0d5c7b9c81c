/*
 * Data for a fill-in-the-blank question: the option texts the learner can pick from, and the
 * sentence's answer words in order, each carrying a revealed flag.
 */
package com.fz.module.customlearn.practice.question.fillBlank;

import com.fz.module.customlearn.practice.question.BaseQuestion;
import com.fz.module.customlearn.practice.question.pickOption.TextPickOption;

import java.util.List;

public class FillBlankQuestion extends BaseQuestion {

    private List<TextPickOption> options;
    private List<Word> words; // 带有状态的答案单词

    public FillBlankQuestion(List<TextPickOption> options, List<Word> words) {
        this.options = options;
        this.words = words;
    }

    public List<Word> getWords() {
        return words;
    }

    public List<TextPickOption> getOptions() {
        return options;
    }

    public static class Word {

        private String text;
        /**
         * Starts false. The fragment sets it when the pick for this word matches, and only
         * revealed words are drawn as answered boxes.
         */
        private boolean revealed;

        public Word(String strText) {
            this.text = strText;
        }

        public String getText() {
            return text;
        }

        public boolean isRevealed() {
            return revealed;
        }

        public void setRevealed(boolean revealed) {
            this.revealed = revealed;
        }
    }
}

/*
 * Holds a fill-in-the-blank question: the options to pick from and the correct words in blank
 * order. Each word carries a flag that the fragment sets once that blank has been answered
 * correctly.
 */
package com.fz.module.wordbook.common.question.fillblank;

import com.fz.module.wordbook.common.question.BaseQuestion;
import com.fz.module.wordbook.common.question.pickoption.TextPickOption;

import java.util.List;

public class FillBlankQuestion extends BaseQuestion {

    private final List<TextPickOption> pickOptionList;
    private final List<Word> correctWordList;

    public FillBlankQuestion(List<TextPickOption> pickOptionList, List<Word> correctWords) {
        this.pickOptionList = pickOptionList;
        this.correctWordList = correctWords;
    }

    public List<Word> getCorrectWordList() {
        return correctWordList;
    }

    public List<TextPickOption> getPickOptionList() {
        return pickOptionList;
    }

    /**
     * The flag starts false; once it is true, refreshSentence draws the word inside a filled box
     * instead of an empty underline.
     */
    public static class Word {
        private final String text;
        private boolean checked;

        public Word(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public boolean isCorrect() {
            return checked;
        }

        public void setCorrect(boolean checked) {
            this.checked = checked;
        }
    }
}

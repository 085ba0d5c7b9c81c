/*
 * Models a fill-in-the-blank exercise whose sentence marks each blank with an underscore, with the
 * answers list giving the blanks' answers in order. The constructor builds the tip text by filling
 * the answers in. getWords lazily splits the sentence into one Word per character for the view,
 * marks the blanks and counts them into blankCount.
 */
package com.fz.module.lightlesson.exercise.fillBlank;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.exercise.BaseExercise;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public class FillBlankExercise extends BaseExercise {

    private String text;
    private boolean ordered;
    private List<FillBlankOption> options;
    private List<Word> words;
    private int blankCount;

    private List<String> answers; // 正确的答案

    @Override
    public boolean isPassed() {
        // Only a score of exactly 100, the top grade handleScore gives, counts as passed.
        return getScore() == 100;
    }

    public List<String> getAnswers() {
        return answers;
    }

    public List<FillBlankOption> getOptions() {
        return options;
    }

    /**
     * Stays 0 until getWords has built the word list.
     */
    public int getBlankCount() {
        return blankCount;
    }

    public FillBlankExercise(String text, boolean ordered, List<FillBlankOption> options, List<String> answers) {
        this.options = options;
        this.ordered = ordered;
        this.answers = answers;
        this.text = text;
        // 提示信息为填好答案的完整句子，原文保留空格标记
        for (String answer : answers) {
            text = text.replaceFirst("_", Matcher.quoteReplacement(answer));
        }
        setTipText(text);
    }

    public List<Word> getWords() {
        if (!FZUtils.isNotEmpty(words)) {
            words = new ArrayList<>();
            int count = 0;
            for (int i = 0; i < text.length(); i++) {
                Word word;
                // A blank's text is its index as a string and its answer is answers.get(index), so
                // answers must hold at least one entry per underscore. With "I _ a _" the blanks
                // are "0" and "1", and blankCount ends at 2.
                if (text.charAt(i) == '_') {
                    word = new Word(count + "", answers.get(count), true);
                    count++;
                } else {
                    word = new Word(text.charAt(i) + "", "", false);
                }
                words.add(word);
            }
            blankCount = count;
        }
        return words;
    }

    public boolean isOrdered() {
        return ordered;
    }

    static public class Word {
        private String text;
        private String answer;
        private boolean blank;
        private boolean selected;
        private boolean correct;
        private FillBlankOption option;

        public String getAnswer() {
            return answer;
        }

        public FillBlankOption getOption() {
            return option;
        }

        /**
         * Shows the chosen option's text once one is set, and otherwise the word's own character
         * or blank index.
         */
        public String getDisplayText() {
            if (option != null) {
                return option.getText();
            } else {
                return text;
            }
        }

        public boolean isSelected() {
            return selected;
        }

        public boolean isCorrect() {
            return correct;
        }

        public boolean isBlank() {
            return blank;
        }

        public Word(String text, String answer, boolean blank) {
            this.text = text;
            this.answer = answer;
            this.blank = blank;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setOption(FillBlankOption option) {
            this.option = option;
        }

        public void setCorrect(boolean correct) {
            this.correct = correct;
        }
    }
}

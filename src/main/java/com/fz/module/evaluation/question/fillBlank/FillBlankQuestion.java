/*
 * Fill-in-the-blank question built from text in which each underscore marks one blank. The
 * constructor keeps the raw text, options, answers and score. getWords lazily splits the raw text
 * into one Word per character, turns the n-th underscore into a blank Word carrying the n-th
 * answer, and counts the blanks along the way. getBlankCount stays 0 until getWords has run.
 */
package com.fz.module.evaluation.question.fillBlank;

import com.fz.lib.utils.FZUtils;
import com.fz.module.evaluation.question.BaseQuestion;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public class FillBlankQuestion extends BaseQuestion {
    private String text;
    private List<Word> words;
    private int blankCount;
    //选项列表
    private List<FillBlankOption> options;
    //正确答案列表
    private List<String> answers;
    //解析
    private String explanation;
    private int score;

    public FillBlankQuestion(String text, boolean dislocation, List<FillBlankOption> options, List<String> answers, String analysis2, int score) {
        this.options = options;
        this.answers = answers;
        this.text = text;
        // Builds a copy with each underscore replaced by its answer, in order; quoteReplacement
        // keeps a $ or \ in an answer from being read as a group reference.
        for (String s : answers) {
            text = text.replaceFirst("_", Matcher.quoteReplacement(s));
        }
        setText(text);
        this.explanation = analysis2;
        this.score = score;
    }

    public void setText(String text) {
    }

    public String getAudioUrl() {
        return explanation;
    }

    public List<FillBlankOption> getOptions() {
        return options;
    }

    public int getBlankCount() {
        return blankCount;
    }

    public int getScore() {
        return score;
    }

    public List<Word> getWords() {
        // Rebuilt only while the list is null or empty, so empty text yields an empty list that is
        // rebuilt on every call.
        if (!FZUtils.isListNotEmpty(words)) {
            words = new ArrayList<>();
            int totalBlank = 0;
            for (int i = 0; i < text.length(); i++) {
                Word word;
                char c = text.charAt(i);
                if (c == '_') {
                    // A blank's display text is its index as a string; e.g. the second underscore
                    // gets "1" and answers.get(1). More underscores than answers throws
                    // IndexOutOfBoundsException.
                    word = new Word(totalBlank + "", answers.get(totalBlank), true);
                    totalBlank++;
                } else {
                    // Each other character becomes its own Word, so the words are per character,
                    // not per English word.
                    word = new Word("" + c, "", false);
                }
                words.add(word);
            }
            blankCount = totalBlank;
        }
        return words;
    }

    public static class Word {
        private String displayText;
        private String answer;
        private boolean correct;
        private boolean blank;
        private boolean checked;
        private FillBlankOption option;

        public Word(String displayText, String answer, boolean blank) {
            this.displayText = displayText;
            this.answer = answer;
            this.blank = blank;
        }


        public String getAnswer() {
            return answer;
        }

        public FillBlankOption getOption() {
            return option;
        }

        public String getText() {
            // Once an option is set, its text replaces the display text, for blank and non-blank
            // words alike.
            return option != null ? option.getText() : displayText;
        }

        public boolean isCorrect() {
            return correct;
        }

        public boolean isChecked() {
            return checked;
        }

        public boolean isBlank() {
            return blank;
        }

        public void setCorrect(boolean correct) {
            this.correct = correct;
        }

        public void setOption(FillBlankOption option) {
            this.option = option;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}

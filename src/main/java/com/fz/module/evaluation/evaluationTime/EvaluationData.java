/*
 * Holds loaded evaluation content. Each EvaluationPart maps to a PartData with a count and a
 * score, and each PartData maps levels to QuestionData. A QuestionData holds the questions, a
 * title, a submitted flag and three correct-answer ranges. Score, count and submitted can change
 * after construction, while the maps and lists are stored as passed in.
 */
package com.fz.module.evaluation.evaluationTime;

import com.fz.module.evaluation.question.BaseQuestion;
import com.fz.module.evaluation.service.EvaluationLevel;

import java.util.List;
import java.util.Map;

public class EvaluationData {
    private Map<EvaluationPart, PartData> partDataMap;

    public EvaluationData(Map<EvaluationPart, PartData> partDataMap) {
        this.partDataMap = partDataMap;
    }

    public Map<EvaluationPart, PartData> getPartDataMap() {
        return partDataMap;
    }

    public static class PartData {
        private Map<EvaluationLevel, QuestionData> questionsByLevel;
        private int count;
        /**
         * Stays 0 until setScore is called.
         */
        private int score;

        public PartData(Map<EvaluationLevel, QuestionData> questionsByLevel, int count) {
            this.questionsByLevel = questionsByLevel;
            this.count = count;
        }

        public int getScore() {
            return score;
        }

        public Map<EvaluationLevel, QuestionData> getQuestionsByLevel() {
            return questionsByLevel;
        }

        public int getCount() {
            return count;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    public static class QuestionData {
        private List<BaseQuestion> questions;
        /**
         * Three inclusive bands checked with CorrectRange.contains.
         */
        private CorrectRange lowRange;
        private CorrectRange midRange;
        private CorrectRange highRange;
        private String title;
        /**
         * False until setSubmitted(true) is called.
         */
        private boolean submitted;

        public QuestionData(List<BaseQuestion> questions, String title, CorrectRange lowRange, CorrectRange midRange, CorrectRange highRange) {
            this.questions = questions;
            this.lowRange = lowRange;
            this.midRange = midRange;
            this.highRange = highRange;
            this.title = title;
        }

        public CorrectRange getHighRange() {
            return highRange;
        }

        public CorrectRange getMidRange() {
            return midRange;
        }

        public CorrectRange getLowRange() {
            return lowRange;
        }

        public String getTitle() {
            return title;
        }

        public List<BaseQuestion> getQuestions() {
            return questions;
        }

        public boolean isSubmitted() {
            return submitted;
        }

        public void setSubmitted(boolean submitted) {
            this.submitted = submitted;
        }
    }

    public static class CorrectRange {
        private int start;
        private int end;

        public CorrectRange(int start, int end) {
            this.start = start;
            this.end = end;
        }

        /**
         * Both ends are inclusive. Example: CorrectRange(3, 5) contains 3, 4 and 5 but not 6. If
         * start is greater than end, it contains nothing.
         */
        public boolean contains(int value) {
            return value >= start && value <= end;
        }
    }
}

package com.fz.module.evaluation.data.entity;

import com.fz.module.common.data.IKeep;

import java.util.List;

/**
 * The answers submitted after an evaluation, section by section.
 */
public class EvaluationResultEntity implements IKeep {
    public PartEntity vocabularies;
    public PartEntity listens;
    public PartEntity speakings;

    public static class PartEntity implements IKeep {
        public int score;
        public List<QuestionEntity> exercises;
    }

    public static class QuestionEntity implements IKeep {
        public String bag_id;
        public String exercise_id;
        public int answer_result;
        public int score;
    }
}

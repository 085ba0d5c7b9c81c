package com.fz.module.evaluation.data.entity;

import com.fz.module.common.data.IKeep;

import java.util.List;

/**
 * The level rules of each section, part by part in the order of EvaluationDataEntity's parts.
 */
public class EvaluationRuleEntity implements IKeep {
    public List<RulePartEntity> words;
    public List<RulePartEntity> hearing;
    public List<RulePartEntity> speaking;

    /**
     * Correct-answer ranges ("3" or "3-5") that move the level up, keep it, or move it down.
     */
    public static class RulePartEntity implements IKeep {
        public String up_num;
        public String over_num;
        public String down_num;
    }
}

package com.fz.module.customlearn.data.entity;

import com.fz.module.common.data.IKeep;

/**
 * The target vocabulary of a route and how many of its words are learnt, in progress or new.
 */
public class LearnTargetEntity implements IKeep {
    public String title;
    public int numHasLearn;
    public int purposePlanTotal;
    public int numNolearn;
    public int numLearning;
    public int numHand;
}

package com.fz.module.customlearn.data.entity;

import com.fz.module.common.data.IKeep;

/**
 * A word of the target vocabulary; grasp 100 means mastered.
 */
public class TargetVocabularyEntity implements IKeep {
    public String id;
    public String word;
    public String phonetic;
    public String translate;
    public String hint;
    public String mixture_id;
    public int intensify;
    public int grasp;
}

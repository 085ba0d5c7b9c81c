package com.fz.module.customlearn.practice.question.spell;

import com.fz.module.customlearn.practice.question.BaseQuestion;

/**
 * A question answered by spelling the word of its subject.
 */
public class SpellQuestion extends BaseQuestion {
}

package com.fz.module.wordbook.common.question.spell;

import com.fz.module.wordbook.common.question.BaseQuestion;

/**
 * A question answered by spelling the word letter by letter.
 */
public class SpellQuestion extends BaseQuestion {
}

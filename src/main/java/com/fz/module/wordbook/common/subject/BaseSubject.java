package com.fz.module.wordbook.common.subject;

/**
 * The stem of a question (a word, its sound, a translation, a sentence with a blank) that a
 * subject view shows.
 */
public abstract class BaseSubject {
}

package com.fz.module.evaluation.question.subject;

/**
 * The stem of a question (a word, a picture with audio, a paragraph) that a subject view shows.
 */
public abstract class BaseSubject {
}

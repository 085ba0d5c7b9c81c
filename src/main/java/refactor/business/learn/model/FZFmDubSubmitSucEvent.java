/*
 * Empty marker class: it holds no fields, so only its type carries meaning.
 */
package refactor.business.learn.model;

public class FZFmDubSubmitSucEvent {}

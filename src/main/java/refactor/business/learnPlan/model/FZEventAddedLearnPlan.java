package refactor.business.learnPlan.model;

/**
 * Posted when a learning plan has been added; the plan home and the plan steps close or reload on it.
 */
public class FZEventAddedLearnPlan {
}

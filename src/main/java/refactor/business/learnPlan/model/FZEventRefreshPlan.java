package refactor.business.learnPlan.model;

/**
 * Asks the plan lists and plan detail to load again (a plan was joined, removed or finished).
 */
public class FZEventRefreshPlan {
}

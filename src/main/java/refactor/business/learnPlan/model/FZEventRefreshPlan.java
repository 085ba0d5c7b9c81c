package refactor.business.learnPlan.model;

/**
 * Posted when a learning plan changed, so the plan screens load it again.
 */
public class FZEventRefreshPlan {
}

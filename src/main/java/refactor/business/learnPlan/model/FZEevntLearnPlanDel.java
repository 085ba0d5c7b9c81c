package refactor.business.learnPlan.model;

/**
 * Posted when a learning plan has been deleted; today's plan list reloads on it.
 */
public class FZEevntLearnPlanDel {
}

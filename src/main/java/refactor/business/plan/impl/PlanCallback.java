package refactor.business.plan.impl;

/**
 * What a plan card reports: its add button (onAddPlan) and its cancel action (onCancelPlan).
 */
public interface PlanCallback<T> {
    void onAddPlan(T plan);

    void onCancelPlan(T plan);
}

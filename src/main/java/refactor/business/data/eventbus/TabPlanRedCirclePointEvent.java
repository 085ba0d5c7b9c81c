/*
 * Carries one flag that tells receivers whether the dot should be shown or hidden.
 */
package refactor.business.data.eventbus;

/**
 * 课程Tab 红点通知
 */
public class TabPlanRedCirclePointEvent {
    public boolean show;

    public TabPlanRedCirclePointEvent(boolean show){
        this.show = show;
    }
}

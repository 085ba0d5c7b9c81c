package refactor.business.circle.topic.bean;

/**
 * Posted when the user backs one side of a topic debate.
 */
public class FZDebateEventBusAction {
    public String discussId;
    public boolean isPositive;

    public FZDebateEventBusAction(String discussId, boolean isPositive) {
        this.discussId = discussId;
        this.isPositive = isPositive;
    }
}

package refactor.business.event;

/**
 * An FM course was followed or unfollowed; collectId is empty or "0" when unfollowed.
 */
public class FZEventFmCollect {
    public String collectId;

    public FZEventFmCollect(String collectId) {
        this.collectId = collectId;
    }
}

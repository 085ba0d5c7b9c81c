package refactor.business.circle.topic.bean;

/**
 * The debate of a new topic: its question, the two sides' claims and when voting ends (seconds).
 */
public class FZDebateInfo {
    public String title;
    public String claim;
    public String counterClaim;
    public long endTime;
}

package refactor.business.circle.topic.bean;

import refactor.common.base.FZBean;

/**
 * The debate of a new topic: its question, the two sides and when it ends (seconds).
 */
public class FZDebateInfo implements FZBean {
    public String title;
    public String claim;
    public String counterClaim;
    public long endTime;
}

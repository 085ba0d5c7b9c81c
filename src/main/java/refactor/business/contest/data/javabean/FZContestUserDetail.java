package refactor.business.contest.data.javabean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * A contestant and the dubbings they entered.
 */
public class FZContestUserDetail implements FZBean {
    public FZContestUser user;
    public List<FZContestShow> shows;
}

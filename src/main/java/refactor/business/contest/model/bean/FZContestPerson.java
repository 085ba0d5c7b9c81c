/*
 * Pairs a list of contests with an integer num; both fields are public.
 */
package refactor.business.contest.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

public class FZContestPerson implements FZBean {

    public List<FZContest> lists;
    public int num;
}

/*
 * Pairs a list of special columns with an integer num, in the same shape as FZContestPerson.
 */
package refactor.business.contest.model.bean;

import java.util.List;

import refactor.business.specialColumn.model.bean.FZSpecialCol;
import refactor.common.base.FZBean;

public class FZSpecialColPerson implements FZBean {

    public List<FZSpecialCol> lists;
    public int num;
}

/*
 * Describes one module of a person page: moudel names the module, num holds a count, and there is
 * one list per module kind. Each MOUDEL_* value equals the name of the list field it goes with,
 * such as "authorState" and authorState, so moudel tells which list to read.
 */
package refactor.business.me.model.bean;

import java.util.List;

import refactor.business.contest.model.bean.FZContest;
import refactor.business.group.model.bean.FZPersonGroup;
import refactor.business.specialColumn.model.bean.FZSpecialCol;
import refactor.common.base.FZBean;

public class FZPersonInfo implements FZBean {

    public static final String MOUDEL_GROUP = "group";
    public static final String MOUDEL_WEEKLYCOLUMN = "weeklyColumn";
    public static final String MOUDEL_CONTEST = "myContest";
    public static final String MOUDEL_MADE_STRATEGY = "authorState";
    public static final String MOUDEL_BOUGHT_STRATEGY = "memberState";

    public String moudel;
    public int num;
    public List<FZPersonGroup.FZPersonGroupItem> group;
    public List<FZSpecialCol> weeklyColumn;
    public List<FZContest> myContest;
    public List<FZStrategyList> authorState;
    public List<FZStrategyList> memberState;

}

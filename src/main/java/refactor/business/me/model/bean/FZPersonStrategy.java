/*
 * Groups a list of FZStrategyList entries with a type and a count.
 */
package refactor.business.me.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

public class FZPersonStrategy implements FZBean {

    public int type;
    public int num;
    public List<FZStrategyList> lists;
}

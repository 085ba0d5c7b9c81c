package refactor.business.group.model.bean;

import refactor.common.base.FZBean;

/**
 * A tag a group can carry; isSelect when the group has it.
 */
public class FZGroupTag implements FZBean {
    public String id;
    public String name;
    public boolean isSelect;
}

package refactor.business.group.model.bean;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * A tag of a group type: picked in the tag editor and the group list filter (isSelect).
 */
public class FZGroupTag implements Serializable, FZBean {

    private static final long serialVersionUID = 1L;
    public int id;
    public String name;
    public boolean isSelect;
}

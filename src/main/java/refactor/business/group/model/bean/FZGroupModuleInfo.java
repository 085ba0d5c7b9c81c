package refactor.business.group.model.bean;

import java.io.Serializable;
import java.util.List;

import refactor.common.base.FZBean;

/**
 * A module of groups to find (by category, same city ...) with the groups in it.
 */
public class FZGroupModuleInfo implements FZBean, Serializable {
    public String name;
    public String module;
    public int category_id;
    public boolean isSameCity;
    public boolean isReverse;
    public List<FZPersonGroup.FZPersonGroupItem> lists;
}

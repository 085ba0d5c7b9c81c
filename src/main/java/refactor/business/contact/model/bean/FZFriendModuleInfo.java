package refactor.business.contact.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * A module of friends to discover: its type, title and the friends in it.
 */
public class FZFriendModuleInfo implements FZBean {
    public int type;
    public String name;
    public List<FZFriendInfo> list;
}

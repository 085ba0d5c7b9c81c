package refactor.business.me.model.bean;

import refactor.common.base.FZBean;

/**
 * How many mini videos a user has.
 */
public class MiniVideoCountEntity implements FZBean {
    public int num;
}

package refactor.business.main.model.bean;

import refactor.common.base.FZBean;

/**
 * The "more / refresh" row under a module.
 */
public class FZHomeMoreRefresh implements FZBean {

    public String moreMsg;
    public boolean needShowRefresh;
    public FZHomeWrapper homeWrapper;
}

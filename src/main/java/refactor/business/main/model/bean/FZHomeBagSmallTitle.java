package refactor.business.main.model.bean;

import refactor.common.base.FZBean;

/**
 * The title of one module inside a bag list.
 */
public class FZHomeBagSmallTitle implements FZBean {

    public String title;
    public String icon;
    public String module;
    public FZHomeWrapper homeWrapper;
}

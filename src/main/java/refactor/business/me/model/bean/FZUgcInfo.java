package refactor.business.me.model.bean;

import refactor.common.base.FZBean;

/**
 * The page of the user's own creations.
 */
public class FZUgcInfo implements FZBean {
    public String url;
    public String title;
}

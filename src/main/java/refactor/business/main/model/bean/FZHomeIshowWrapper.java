package refactor.business.main.model.bean;

import refactor.common.base.FZBean;

/**
 * The home row that leads to the shows page: title, icon and cover.
 */
public class FZHomeIshowWrapper implements FZBean {

    public String title;
    public String icon;
    public String cover;
}

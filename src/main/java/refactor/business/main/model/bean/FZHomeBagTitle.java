package refactor.business.main.model.bean;

import refactor.common.base.FZBean;

/**
 * The title row of a bag (a module of modules): its id, title, icon, how many modules it holds,
 * and the bag itself.
 */
public class FZHomeBagTitle implements FZBean {

    public String id;
    public String title;
    public String icon;
    public int num;
    public FZHomeWrapper homeWrapper;
}

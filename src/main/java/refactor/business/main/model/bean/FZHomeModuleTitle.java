package refactor.business.main.model.bean;

import refactor.common.base.FZBean;

/**
 * The title row of a home module: title, icon (or a local drawable res), subtitle, the "more"
 * link and whether the refresh button shows.
 */
public class FZHomeModuleTitle implements FZBean {

    public String title;
    public String subTitle;
    public String icon;
    public int res;
    public String moreMsg;
    public boolean isHaveMore;
    public boolean isHideRefresh;
    public boolean isShowSubTitle;
    public FZHomeWrapper homeWrapper;
}

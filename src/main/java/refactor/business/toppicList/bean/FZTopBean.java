package refactor.business.toppicList.bean;

import refactor.common.base.FZBean;

/**
 * A topic of the top-topics list: the module it opens, its id, title and picture.
 */
public class FZTopBean implements FZBean {

    public String id;
    public String module;
    public String title;
    public String pic;
}

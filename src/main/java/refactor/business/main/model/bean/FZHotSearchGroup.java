package refactor.business.main.model.bean;

import refactor.common.base.FZBean;

/**
 * A group recommended on the search page: gtype 1 opens its simple detail page, members now and
 * at most, and its liveness this week.
 */
public class FZHotSearchGroup implements FZBean {

    public String id;
    public String name;
    public String image;
    public String info;
    public int gtype;
    public String cur_num;
    public String limit_num;
    public String weekliveness;
}

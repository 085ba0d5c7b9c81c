package refactor.business.main.home.hot;

import refactor.common.base.FZBean;

/**
 * A top module of the hot page as the server sends it: its type ("week_choose", "must_show"),
 * id, title, subtitle, cover, extra parameter and the colour of its texts.
 */
public class HotListItemEntity implements FZBean {

    public String id;
    public String type;
    public String title;
    public String sub_title;
    public String pic;
    public String param;
    public String text_color;
}

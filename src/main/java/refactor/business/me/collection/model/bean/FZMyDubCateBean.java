package refactor.business.me.collection.model.bean;

import refactor.common.base.FZBean;

/**
 * A folder of dubbings: its owner, settings, counts and share data.
 */
public class FZMyDubCateBean implements FZBean {
    public int id;
    public String uid;
    public String name;
    public String description;
    public int is_open;
    public int is_default;
    public String[] tags;
    public int status;
    public int views;
    public int collects;
    public int collect_id;
    public String share_url;
    public String share_title;
    public String share_desc;
    public String share_pic;
}

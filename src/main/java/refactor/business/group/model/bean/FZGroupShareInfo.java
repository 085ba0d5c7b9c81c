package refactor.business.group.model.bean;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * What is shared into a group chat: its kind (type), title, text, picture, id and link.
 */
public class FZGroupShareInfo implements FZBean, Serializable {
    public int type;
    public String id;
    public String title;
    public String content;
    public String picture;
    public String url;
}

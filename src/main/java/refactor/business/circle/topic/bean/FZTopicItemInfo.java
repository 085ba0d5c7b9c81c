package refactor.business.circle.topic.bean;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * A row of a topic's page: its header (itemType HEADER), a hot (HOT) or a latest (DISCUSS) discussion.
 */
public class FZTopicItemInfo implements FZBean, Serializable {
    public String id;
    public String itemType;
    public String themeName;
    public String content;
    public String pic;
    public String show_id;
    public boolean isSupport;
    public boolean showSwitchView;
    public int comments;
    public FZTopicBaseInfo topicBaseInfo;
}

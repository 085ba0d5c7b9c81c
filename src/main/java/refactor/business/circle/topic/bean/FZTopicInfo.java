package refactor.business.circle.topic.bean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * A topic's page: the topic itself with its hot and latest discussions.
 */
public class FZTopicInfo implements FZBean {
    public FZTopicBaseInfo topic;
    public List<FZTopicItemInfo> hot;
    public List<FZTopicItemInfo> discuss;
}

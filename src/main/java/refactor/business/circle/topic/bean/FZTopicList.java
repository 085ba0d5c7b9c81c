package refactor.business.circle.topic.bean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * The topic list: the topics the user joined and the others.
 */
public class FZTopicList implements FZBean {
    public List<FZTopicBaseInfo> my;
    public List<FZTopicBaseInfo> list;
}

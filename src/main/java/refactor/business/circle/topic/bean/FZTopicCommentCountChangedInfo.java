package refactor.business.circle.topic.bean;

/**
 * Posted when a topic post's comment count changes: the post's id and its new count.
 */
public class FZTopicCommentCountChangedInfo {
    public String topicDiscussId;
    public int totalCount;

    public FZTopicCommentCountChangedInfo(String topicDiscussId, int totalCount) {
        this.topicDiscussId = topicDiscussId;
        this.totalCount = totalCount;
    }
}

package refactor.business.circle.topic.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.circle.topic.bean.FZTopicItemInfo;
import refactor.common.baseUi.comment.model.FZBaseCommentModel;
import refactor.common.baseUi.comment.model.bean.FZCommentBase;
import refactor.common.baseUi.comment.model.bean.FZCommentParamas;
import refactor.service.net.FZResponse;
import rx.Observable;

/**
 * Maps the base comment operations onto the topic endpoints: the comments are the replies to one
 * discussion (params.topicDiscussId) of the topic the item belongs to.
 */
public class FZTopicCommentModel extends FZBaseCommentModel<FZCommentBase<FZCommentBase>> {

    private final FZTopicItemInfo item;

    public FZTopicCommentModel(FZTopicItemInfo item) {
        this.item = item;
    }

    private Map<String, String> discussParams(FZCommentParamas paramas) {
        Map<String, String> map = new HashMap<>();
        map.put("topic_discuss_id", paramas.topicDiscussId);
        if (item != null && item.topicBaseInfo != null) {
            map.put("topic_id", item.topicBaseInfo.id);
        }
        return map;
    }

    /** Adds a reply, to the discussion or to the comment paramas.commentId. */
    @Override
    public Observable<FZResponse<FZCommentBase<FZCommentBase>>> addComment(FZCommentParamas paramas) {
        Map<String, String> map = discussParams(paramas);
        if (paramas.commentId != null) {
            map.put("comment_id", paramas.commentId);
        }
        map.put("comment_text", paramas.content);
        return api.addTopicComment(map);
    }

    /** Likes the comment paramas.commentId. */
    @Override
    public Observable<FZResponse> supportComment(FZCommentParamas paramas) {
        Map<String, String> map = discussParams(paramas);
        map.put("comment_id", paramas.commentId);
        return api.supportTopicComment(map);
    }

    @Override
    public Observable<FZResponse<List<FZCommentBase<FZCommentBase>>>> getHotComments(FZCommentParamas paramas) {
        return api.getTopicComments(discussParams(paramas));
    }

    @Override
    public Observable<FZResponse> deleteComment(FZCommentParamas paramas) {
        Map<String, String> map = discussParams(paramas);
        map.put("comment_id", paramas.commentId);
        return api.deleteTopicComment(map);
    }

    @Override
    public Observable<FZResponse<List<FZCommentBase<FZCommentBase>>>> getCommentList(FZCommentParamas paramas, int start, int rows) {
        Map<String, String> map = discussParams(paramas);
        map.put("start", String.valueOf(start));
        map.put("rows", String.valueOf(rows));
        return api.getTopicComments(map);
    }
}

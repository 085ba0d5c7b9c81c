/*
 * Base request layer for comment data, generic over the comment type D. Subclasses must supply the
 * request for adding, liking, deleting and listing comments, including hot comments. Each request
 * returns an rx Observable of FZResponse built from the given FZCommentParamas, and the list call
 * pages by offset and pageSize. The collect and subscribe operations and their cancellations have
 * default bodies that return null, so a subclass must override them before callers subscribe to
 * them.
 */
package refactor.common.baseUi.comment.model;

import java.util.List;

import refactor.business.learn.model.bean.FZCollection;
import refactor.business.me.subscribe.model.bean.FZSubscribe;
import refactor.common.base.FZBaseModel;
import refactor.common.baseUi.comment.model.bean.FZCommentParamas;
import refactor.common.baseUi.comment.model.bean.FZIComment;
import refactor.service.net.FZResponse;

import rx.Observable;

public abstract class FZBaseCommentModel<D extends FZIComment> extends FZBaseModel {
    // 发表评论
    public abstract Observable<FZResponse<D>> addComment(FZCommentParamas paramas);

    // 点赞
    public abstract Observable<FZResponse> supportComment(FZCommentParamas paramas);

    // 获取热门评论
    public abstract Observable<FZResponse<List<D>>> getHotComments(FZCommentParamas paramas);

    // 删除评论
    public abstract Observable<FZResponse> deleteComment(FZCommentParamas paramas);

    // 评论 / 回复列表
    public abstract Observable<FZResponse<List<D>>> getCommentList(FZCommentParamas paramas, int offset, int pageSize);

    // 取消关注
    public Observable<FZResponse> unsubscribe(FZCommentParamas paramas) {
        return null;
    }

    // 取消收藏
    public Observable<FZResponse> cancelCollect(FZCommentParamas paramas) {
        return null;
    }

    // 收藏
    public Observable<FZResponse<FZCollection>> collect(FZCommentParamas params) {
        return null;
    }

    // 关注
    public Observable<FZResponse<FZSubscribe>> subscribe(FZCommentParamas params) {
        return null;
    }

}

/*
 * Exposes the title text of a comment category; FZCommentTitle implements it.
 */
package refactor.common.baseUi.comment.model.bean;

import refactor.common.base.FZBean;

/**
 * 评论 标题 分类
 */
public interface FZICommentTitle extends FZBean {
    String getTitle();
}

/*
 * Plain bean pairing a comment id with its row rank, with no methods.
 */
package refactor.common.baseUi.comment.model.bean;

import refactor.common.base.FZBean;

/**
 * 评论的定位信息
 */
public class FZCommentLocation implements FZBean {
    public String comment_id;//被定位的评论ID
    public int rank_row;//在整体评论中的行数
}

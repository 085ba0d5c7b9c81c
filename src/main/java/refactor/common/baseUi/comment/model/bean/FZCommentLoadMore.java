/*
 * Holds a load-more button title and a loading flag that stays false until a caller sets it.
 */
package refactor.common.baseUi.comment.model.bean;

import refactor.common.base.FZBean;

/**
 * 加载更多
 */
public class FZCommentLoadMore implements FZBean {
    public String btnTitle;
    public boolean isLoading;

    public FZCommentLoadMore(String btnTitle) {
        this.btnTitle = btnTitle;
    }
}

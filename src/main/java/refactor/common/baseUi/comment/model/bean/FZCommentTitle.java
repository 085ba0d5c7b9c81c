/*
 * Wraps one title string and returns it unchanged through the FZICommentTitle interface.
 */
package refactor.common.baseUi.comment.model.bean;

/**
 * 评论 标题 分类
 */
public class FZCommentTitle implements FZICommentTitle {
    public String title;

    public FZCommentTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }
}

/*
 * Carries a message and an icon resource; a field left out by the chosen constructor stays null or
 * 0.
 */
package refactor.common.baseUi.comment.model.bean;

import refactor.common.base.FZBean;

public class FZCommentEmpty implements FZBean {
    public String msg;
    public int iconRes;

    public FZCommentEmpty() {

    }

    public FZCommentEmpty(String msg) {
        this.msg = msg;
    }

    public FZCommentEmpty(String msg, int iconRes) {
        this.msg = msg;
        this.iconRes = iconRes;
    }
}

/*
 * Holds a comment-section heading string, set only when constructed.
 */
package com.fz.module.dub.showDetail.bean;

public class CommentTitle {
    private String title;

    public CommentTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

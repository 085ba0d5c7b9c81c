/*
 * Fixed title text shown as a header row in the comment list.
 */
package com.fz.module.minivideo.detail.comment;

public class CommentTitle {
    private String title;

    public CommentTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

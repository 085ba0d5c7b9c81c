/*
 * Outcome of posting a comment. The message lives on the shared constant, so each setMsg
 * overwrites the previous message.
 */
package com.fz.module.minivideo.detail.comment;

public enum CommentStatus {
    SUCCESS, FAIL;

    private String msg;

    public String getMsg() {
        return msg;
    }

    public CommentStatus setMsg(String msg) {
        this.msg = msg;
        return this;
    }
}

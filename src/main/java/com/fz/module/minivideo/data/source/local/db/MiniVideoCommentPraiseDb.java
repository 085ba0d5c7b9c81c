/*
 * Holds one praise record: the row id, which stays 0 until it is set, plus the user id and comment
 * id given to the constructor.
 */
package com.fz.module.minivideo.data.source.local.db;

public class MiniVideoCommentPraiseDb {
    private int id;
    private String uid;
    private String commentId;

    public MiniVideoCommentPraiseDb(String uid, String commentId) {
        this.uid = uid;
        this.commentId = commentId;
    }

    public String getCommentId() {
        return commentId;
    }

    public int getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public void setId(int id) {
        this.id = id;
    }
}

/*
 * Declares the two comment praise operations: saving a record, and finding one by user id and
 * comment id.
 */
package com.fz.module.minivideo.data.source.local.db;

public interface MiniVideoCommentPraiseDao {

    void insertPraise(MiniVideoCommentPraiseDb data);

    MiniVideoCommentPraiseDb queryPraise(String uid, String commentId);

}

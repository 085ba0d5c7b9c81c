package com.fz.module.minivideo.data.source.local;

import com.fz.module.minivideo.data.source.local.db.MiniVideoCommentPraiseDb;

/**
 * The comments the user has praised, kept on the device.
 */
public interface IMiniVideoLocalDataSource {
    void insertPraise(MiniVideoCommentPraiseDb db);

    /**
     * Returns null when the user has not praised the comment.
     */
    MiniVideoCommentPraiseDb queryPraise(String uid, String commentId);
}

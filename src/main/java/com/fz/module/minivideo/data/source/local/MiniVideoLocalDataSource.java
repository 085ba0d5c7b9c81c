/*
 * Keeps comment praise records in a local store through one shared instance that forwards each
 * insert and lookup to a DAO. setCommentPraiseDao must be called before insertPraise or
 * queryPraise, because both call the DAO field directly and it starts out null.
 */
package com.fz.module.minivideo.data.source.local;

import com.fz.module.minivideo.data.source.local.db.MiniVideoCommentPraiseDao;
import com.fz.module.minivideo.data.source.local.db.MiniVideoCommentPraiseDb;

public class MiniVideoLocalDataSource implements IMiniVideoLocalDataSource {
    private static MiniVideoLocalDataSource instance;
    private MiniVideoCommentPraiseDao commentPraiseDao;

    /**
     * Creates the instance lazily on the first call and returns that same object on every later
     * call.
     */
    public static MiniVideoLocalDataSource getInstance() {
        if (instance == null) {
            instance = new MiniVideoLocalDataSource();
        }
        return instance;
    }

    private MiniVideoLocalDataSource() {
    }

    /**
     * The DAO held here serves all callers of the shared instance, so a later call replaces it for
     * everyone.
     */
    public void setCommentPraiseDao(MiniVideoCommentPraiseDao dao) {
        this.commentPraiseDao = dao;
    }

    @Override
    public void insertPraise(MiniVideoCommentPraiseDb db) {
        commentPraiseDao.insertPraise(db);
    }

    @Override
    public MiniVideoCommentPraiseDb queryPraise(String uid, String commentId) {
        return commentPraiseDao.queryPraise(uid, commentId);
    }
}

/*
 * Records comment likes per user: addLike stores a row whose comment id is the given id joined
 * with a suffix, together with the logged-in user's uid, and hasLiked looks for a row with the
 * same joined id and a given user.
 */
package refactor.service.db.dao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import refactor.business.dub.model.bean.FZCommentLikeRecord;
import refactor.common.login.FZLoginManager;
import refactor.service.db.FZSqliteOpenHelper;
import refactor.thirdParty.FZLog;

/**
 * 评论点赞
 */

public class FZCommentLikeRecordDao extends FZBaseDao<FZCommentLikeRecord> {
    private static FZCommentLikeRecordDao instance;
    private Dao<FZCommentLikeRecord, Object> dao4;

    private FZCommentLikeRecordDao() {
    }

    public static FZCommentLikeRecordDao getInstance() {
        if (instance == null) {
            instance = new FZCommentLikeRecordDao();
        }
        return instance;
    }

    @Override
    public Dao<FZCommentLikeRecord, Object> getDao() throws SQLException {
        if (dao4 == null) {
            dao4 = FZSqliteOpenHelper.getInstance().getDao(FZCommentLikeRecord.class);
        }
        return dao4;
    }

    @Override
    public String getTableName() {
        return "FZCommentLikeRecord";
    }

    public void addLike(String commentId, String suffix) {
        // Any failure, whether in reading the user or in saving, is ignored without logging, so
        // the like is simply not recorded.
        try {
            String userId = FZLoginManager.getInstance().getUser().uid + "";
            // The stored id is the plain concatenation, e.g. "55" and "_r" give "55_r"; hasLiked
            // must be called with the same suffix to find it.
            save(new FZCommentLikeRecord(commentId + suffix, userId + ""));
        } catch (Exception e) {

        }
    }

    public boolean hasLiked(String commentId, String suffix, String userId) {
        try {
            FZCommentLikeRecord dbCommentLikeRecordBean = getDao().queryBuilder().where().
                    eq("comment_id", commentId + suffix).
                    and().
                    eq("uid", userId).
                    queryForFirst();
            if (dbCommentLikeRecordBean != null) {
                return true;
            }
        } catch (SQLException e) {
            FZLog.d(getClass().getSimpleName(), "isExist-error: " + e.getMessage());
        }
        return false;
    }

}

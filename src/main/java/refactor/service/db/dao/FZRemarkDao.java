/*
 * Stores remark names a logged-in user sets for other users, one row per user_id and uid pair.
 * findRemark does the pair lookup, getRemarkName falls back to a default nickname when no remark
 * exists, and saveRemark reuses an existing pair's id so the remark is updated in place.
 */
package refactor.service.db.dao;

import com.fz.lib.utils.FZUtils;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import refactor.common.login.FZLoginManager;
import refactor.service.db.FZSqliteOpenHelper;
import refactor.service.db.bean.FZRemark;

public class FZRemarkDao extends FZBaseDao<FZRemark> {

    private static FZRemarkDao instance;
    private Dao<FZRemark, String> dao10;

    private FZRemarkDao() {
    }

    public static FZRemarkDao getInstance() {
        if (instance == null) {
            instance = new FZRemarkDao();
        }
        return instance;
    }

    @Override
    public Dao getDao() throws SQLException {
        if (dao10 == null) {
            dao10 = FZSqliteOpenHelper.getInstance().getDao(FZRemark.class);
        }
        return dao10;
    }

    @Override
    public String getTableName() {
        return "FZRemark";
    }

    /**
     *  @param userId 登录用户Id
     */
    public boolean deleteRemark(String userId, String uid) {
        FZRemark userRemark = findRemark(userId, uid);
        if (userRemark != null) {
            return deleteEntity(userRemark);
        }
        return false;
    }

    /**
     *
     * @param uid 备注人Id
     * @param userId 登录用户Id
     */
    public FZRemark findRemark(String userId, String uid) {
        // Empty ids short-circuit to null, which callers treat the same as having no remark.
        if (FZUtils.isEmptyString(userId) || FZUtils.isEmptyString(uid)){
            return null;
        }
        try {
            // Both columns must match, so each owner sees only the remarks stored under their own
            // user_id.
            return (FZRemark) getDao().queryBuilder().where().eq("uid",uid).and().eq("user_id", userId).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据用户Id获取设置的备注(如果有备注则返回备注,没有备注则返回用户默认昵称)
     *
     */
    public String getRemarkNameById(int uid, String defaultNickName) {
        // Example: uid 42 becomes the string "42" before the lookup.
        return getRemarkName(uid + "", defaultNickName);
    }

    public String getRemarkName(String uid, String defaultNickName) {
        // The owner is always the logged-in user, so remarks saved under another user_id are not
        // returned here.
        FZRemark userRemark = findRemark(FZLoginManager.getInstance().getUser().uid + "", uid);
        if (userRemark != null) {
            return userRemark.remarkName;
        }
        return defaultNickName;
    }

    public boolean saveRemark(FZRemark data){
        FZRemark oldRemark = findRemark(data.userId, data.uid);
        if (oldRemark != null){
            // So save updates the existing remark instead of adding a second one for the same
            // pair.
            data.id = oldRemark.id;
        }
        return save(data);
    }

}

/*
 * Stores user records and picks the current user from them: findCurrentUser returns the first
 * stored user with a positive uid, saveUser and upsertUser write one user with createOrUpdate, and
 * clearUsers empties the table. Errors are logged and reported as false or null.
 */
package refactor.service.db.dao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

import refactor.business.login.model.FZUser;
import refactor.service.db.FZSqliteOpenHelper;
import refactor.thirdParty.FZLog;

public class FZUserDao extends FZBaseDao {

    private static FZUserDao instance;
    private Dao<FZUser, String> dao12;

    private FZUserDao() {
    }

    public static FZUserDao getInstance() {
        if (instance == null) {
            instance = new FZUserDao();
        }
        return instance;
    }

    @Override
    public Dao getDao() throws SQLException {
        if (dao12 == null) {
            dao12 = FZSqliteOpenHelper.getInstance().getDao(FZUser.class);
        }
        return dao12;
    }

    @Override
    public String getTableName() {
        return "fzusermodel";
    }

    public boolean clearUsers() {
        try {
            // Removes every stored user in one raw statement built from the fixed table name.
            getDao().executeRaw("delete from " + getTableName());
            return true;
        } catch (Exception e) {
            FZLog.d(getClass().getSimpleName(), "clearUsers-error: " + e.getMessage());
            return false;
        }
    }

    public FZUser findCurrentUser() {
        try {
            List<FZUser> userList = getDao().queryForAll();
            if (userList != null && userList.size() > 0){
                for (FZUser user : userList){
                    // Users with uid 0 or below are skipped; with rows of uid 0 and 88, the one
                    // with 88 is returned, and when several are positive the first in queryForAll
                    // order wins.
                    if (user.uid > 0){
                        return user;
                    }
                }
                return null;
            }else{
                return null;
            }
        } catch (Exception e) {
            FZLog.d(getClass().getSimpleName(), "queryUser-error: " + e.getMessage());
            return null;
        }
    }

    public boolean saveUser(FZUser user) {
        try {
            getDao().createOrUpdate(user);
            return true;
        } catch (Exception e) {
            FZLog.d(getClass().getSimpleName(), "saveUser-error: " + e.getMessage());
            return false;
        }
    }

    public boolean upsertUser(FZUser user) {
        try {
            // Same call as saveUser, so both update a user whose id is stored and insert
            // otherwise.
            getDao().createOrUpdate(user);
            return true;
        } catch (Exception e) {
            FZLog.d(getClass().getSimpleName(), "saveUser-error: " + e.getMessage());
            return false;
        }
    }

}

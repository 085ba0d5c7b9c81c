/*
 * Keeps group search history, one row per search key: saveHistory reuses the id of a row with the
 * same key so repeating a search updates that row, findRecent returns the newest rows by
 * search_time, and clearHistory empties the table.
 */
package refactor.service.db.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.SelectArg;

import java.sql.SQLException;
import java.util.List;

import refactor.service.db.FZSqliteOpenHelper;
import refactor.service.db.bean.FZGroupSearchHistory;
import refactor.thirdParty.FZLog;

public class FZGroupSearchHistoryDao extends FZBaseDao<FZGroupSearchHistory> {

    private static FZGroupSearchHistoryDao instance;
    private Dao<FZGroupSearchHistory, Object> dao8;

    private FZGroupSearchHistoryDao() {
    }

    public static FZGroupSearchHistoryDao getInstance() {
        if (instance == null) {
            instance = new FZGroupSearchHistoryDao();
        }
        return instance;
    }

    @Override
    public Dao<FZGroupSearchHistory, Object> getDao() throws SQLException {
        if (dao8 == null) {
            dao8 = FZSqliteOpenHelper.getInstance().getDao(FZGroupSearchHistory.class);
        }
        return dao8;
    }

    @Override
    public String getTableName() {
        return "FZGroupSearchHistory";
    }

    public void clearHistory(){
        // clearTable's true or false result is dropped, so callers cannot tell whether the clear
        // worked.
        clearTable();
    }

    public List<FZGroupSearchHistory> findRecent(long limitCount) {
        List<FZGroupSearchHistory> resultList = null;
        try {
            // orderBy with false sorts search_time descending, so limitCount 5 gives the five
            // newest searches; null if the query throws.
            resultList = getDao().queryBuilder().limit(limitCount).orderBy("search_time", false).query();
        } catch (SQLException e) {
            FZLog.d(getClass().getSimpleName(), "findAll-error: " + e.getMessage());
        }
        return resultList;
    }

    public FZGroupSearchHistory findByKey(String searchKey) {
        FZGroupSearchHistory resultData = null;
        try {
            // SelectArg binds the key as a parameter, so quotes or other SQL characters in it are
            // matched literally.
            resultData = getDao().queryBuilder().where().
                    eq("search_key", new SelectArg(searchKey)).
                    queryForFirst();
        } catch (SQLException e) {
            FZLog.d(getClass().getSimpleName(), "findOne-error: " + e.getMessage());
        }
        return resultData;
    }

    public boolean saveHistory(FZGroupSearchHistory data) {
        FZGroupSearchHistory oldHistory = findByKey(data.searchKey);
        if (oldHistory != null){
            // With the stored id, createOrUpdate in save overwrites the old row, so fields such as
            // search_time take the new values instead of a duplicate key being added.
            data.id = oldHistory.id;
        }
        return save(data);
    }

}

/*
 * Keeps search history rows tagged with a search_type: reads and clears can be limited to one
 * type, while key lookups and saves match a search_key in any type. saveHistory reuses the id of a
 * row with the same key so a repeated search updates that row instead of adding one. clearAll and
 * findRecent work on type 0 only.
 */
package refactor.service.db.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.SelectArg;

import java.sql.SQLException;
import java.util.List;

import refactor.business.main.model.bean.FZSearchHistory;
import refactor.service.db.FZSqliteOpenHelper;
import refactor.thirdParty.FZLog;

public class FZSearchHistoryDao extends FZBaseDao<FZSearchHistory> {

    private static FZSearchHistoryDao instance;
    private Dao<FZSearchHistory, Object> dao11;

    private FZSearchHistoryDao() {
    }

    public static FZSearchHistoryDao getInstance() {
        if (instance == null) {
            instance = new FZSearchHistoryDao();
        }
        return instance;
    }

    @Override
    public Dao<FZSearchHistory, Object> getDao() throws SQLException {
        if (dao11 == null) {
            dao11 = FZSqliteOpenHelper.getInstance().getDao(FZSearchHistory.class);
        }
        return dao11;
    }

    @Override
    public String getTableName() {
        return "FZSearchHistory";
    }

    public void clearAll() {
        // Only rows with search_type 0 are deleted; rows of other types stay.
        clearByType(0);
    }

    public void clearByType(int type) {
        try {
            // Loads the matching rows first, then deletes them as a collection in a second call.
            getDao().delete(getDao().queryForEq("search_type", type));
        } catch (SQLException e) {
            FZLog.d(getClass().getSimpleName(), "claerHistory-error: " + e.getMessage());
        }
    }

    public boolean deleteByKey(String key) {
        FZSearchHistory searchHistory = findByKey(key);
        if (searchHistory != null) {
            return deleteEntity(searchHistory);
        }
        return false;
    }

    public List<FZSearchHistory> findByType(int type, long limtCount) {
        List<FZSearchHistory> resultList = null;
        try {
            // Sorted by search_time descending before the limit, e.g. type 1 with limtCount 10
            // gives the ten newest type-1 searches; null if the query throws.
            resultList = getDao().queryBuilder().limit(limtCount).orderBy("search_time", false).
                    where().
                    eq("search_type", type).
                    query();
        } catch (SQLException e) {
            FZLog.d(getClass().getSimpleName(), "findAll-error: " + e.getMessage());
        }
        return resultList;
    }

    public List<FZSearchHistory> findRecent(long limitCount) {
        return findByType(0, limitCount);
    }

    public FZSearchHistory findByKey(String searchKey) {
        FZSearchHistory resultData = null;
        try {
            // Matches the key in any search_type, so saveHistory can take over a row of another
            // type.
            resultData = getDao().queryBuilder().where().
                    eq("search_key", new SelectArg(searchKey)).
                    queryForFirst();
        } catch (SQLException e) {
            FZLog.d(getClass().getSimpleName(), "findOne-error: " + e.getMessage());
        }
        return resultData;
    }

    public boolean saveHistory(FZSearchHistory data) {
        FZSearchHistory oldHistory = findByKey(data.searchKey);
        if (oldHistory != null) {
            data.id = oldHistory.id;
        }
        return save(data);
    }
}

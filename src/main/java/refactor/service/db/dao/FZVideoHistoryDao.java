/*
 * Singleton access to the video history table, with no queries of its own; every operation comes
 * from FZBaseDao using the Dao cached here.
 */
package refactor.service.db.dao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import refactor.business.recordCourse.model.bean.FZVideoHistory;
import refactor.service.db.FZSqliteOpenHelper;

public class FZVideoHistoryDao extends FZBaseDao<FZVideoHistory> {

    private static FZVideoHistoryDao instance;
    private Dao<FZVideoHistory, Object> dao13;

    private FZVideoHistoryDao() {
    }

    public static FZVideoHistoryDao getInstance() {
        if (instance == null) {
            instance = new FZVideoHistoryDao();
        }
        return instance;
    }

    @Override
    public Dao<FZVideoHistory, Object> getDao() throws SQLException {
        // Fetched from FZSqliteOpenHelper on first use and reused afterwards; stays null and is
        // retried if that call throws.
        if (dao13 == null) {
            dao13 = FZSqliteOpenHelper.getInstance().getDao(FZVideoHistory.class);
        }
        return dao13;
    }

    @Override
    public String getTableName() {
        return "videohistory";
    }

}

/*
 * Singleton access to the audio history table, adding no queries of its own: all reads and writes
 * come from FZBaseDao through the Dao cached here.
 */
package refactor.service.db.dao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import refactor.business.audioPlay.FZAudioHistory;
import refactor.service.db.FZSqliteOpenHelper;

public class FZAudioHistoryDao extends FZBaseDao<FZAudioHistory> {

    private static FZAudioHistoryDao instance;
    private Dao<FZAudioHistory, Object> dao3;

    private FZAudioHistoryDao() {
    }

    public static FZAudioHistoryDao getInstance() {
        if (instance == null) {
            instance = new FZAudioHistoryDao();
        }
        return instance;
    }

    @Override
    public Dao<FZAudioHistory, Object> getDao() throws SQLException {
        // Fetched from FZSqliteOpenHelper on the first call and reused afterwards.
        if (dao3 == null) {
            dao3 = FZSqliteOpenHelper.getInstance().getDao(FZAudioHistory.class);
        }
        return dao3;
    }

    @Override
    public String getTableName() {
        return "audiohistory";
    }

}

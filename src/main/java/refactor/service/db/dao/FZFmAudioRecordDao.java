/*
 * Tracks play records per FM and audio id: findByFmId lists every record for an FM,
 * findByFmIdAndAudioId finds one, and saveRecord merges a new record into the stored one before
 * saving it.
 */
package refactor.service.db.dao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

import refactor.service.db.FZSqliteOpenHelper;
import refactor.service.db.bean.FZFmAudioRecord;

public class FZFmAudioRecordDao extends FZBaseDao<FZFmAudioRecord> {

    private static FZFmAudioRecordDao instance;
    private Dao<FZFmAudioRecord, Object> dao7;

    private FZFmAudioRecordDao() {
    }

    public static FZFmAudioRecordDao getInstance() {
        if (instance == null) {
            instance = new FZFmAudioRecordDao();
        }
        return instance;
    }

    @Override
    public Dao<FZFmAudioRecord, Object> getDao() throws SQLException {
        if (dao7 == null) {
            dao7 = FZSqliteOpenHelper.getInstance().getDao(FZFmAudioRecord.class);
        }
        return dao7;
    }

    @Override
    public String getTableName() {
        return "FZFmAudioRecord";
    }

    public List<FZFmAudioRecord> findByFmId(String fmId) {
        try {
            // Null on a query error, an empty list when the FM has no records.
            return getDao().queryBuilder().where().eq("fm_id", fmId).query();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public FZFmAudioRecord findByFmIdAndAudioId(String fmId, String audioId) {
        try {
            return getDao().queryBuilder().where().eq("fm_id", fmId).and().eq("audio_id", audioId).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean saveRecord(FZFmAudioRecord data){
        FZFmAudioRecord oldRecord = findByFmIdAndAudioId(data.fmId, data.audioId);
        if (oldRecord != null){
            // Taking the stored id makes save update that row rather than insert another.
            data.id = oldRecord.id;
            // Completion is sticky: if the stored record is complete, a new record with isComplete
            // false is still saved as complete, so false never overwrites true.
            if (oldRecord.isComplete){
                data.isComplete = true;
            }
        }
        return save(data);
    }

}

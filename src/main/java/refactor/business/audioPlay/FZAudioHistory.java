/*
 * Persists and reads per-album playback history through an ORMLite DAO. insertOrUpdate writes one
 * row keyed by album id, so each album holds only its most recent audio and offset. The two
 * queries read back by album or by newest update time and return null on failure.
 */
package refactor.business.audioPlay;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

import refactor.common.base.FZBean;
import refactor.service.db.bean.FZDBBaseModel;
import refactor.service.db.dao.FZAudioHistoryDao;
import refactor.thirdParty.FZLog;

@DatabaseTable(tableName = "audiohistory")
public class FZAudioHistory extends FZDBBaseModel implements FZBean {
    public static final String TABLE_NAME = "audiohistory";

    /**
     * Primary key, so a second save for the same album overwrites the first instead of adding a
     * row.
     */
    @DatabaseField(id = true)
    public String albumId;

    @DatabaseField
    public String audioId;

    @DatabaseField
    public int position;

    @DatabaseField
    public long currentDuration;

    @DatabaseField
    public long lastUpdate;

    /**
     * 更新播放历史
     */
    public static void insertOrUpdate(FZIAudio item, long currentDuration) {
        // Null items and items whose needInsertHistoryDb returns false are skipped without
        // touching the database.
        if ((item != null) && item.needInsertHistoryDb()) {
            FZAudioHistory history = new FZAudioHistory();
            history.albumId = item.getAlbumId();
            history.audioId = item.getAudioId();
            history.position = item.getAudioPosition();
            history.currentDuration = currentDuration;
            // Wall-clock milliseconds; queryLastPlay sorts on this value.
            history.lastUpdate = System.currentTimeMillis();
            try {
                FZAudioHistoryDao.getInstance().getDao().createOrUpdate(history);
            } catch (SQLException e) {
                // A failed write is only printed; the caller gets no signal.
                e.printStackTrace();
            }
        }
    }

    /**
     * 根据专辑id查询播放记录
     */
    public static FZAudioHistory queryByAlbumId(String albumId) {
        FZAudioHistory history = null;
        try {
            history = FZAudioHistoryDao.getInstance().getDao().queryBuilder().where().
                    eq("albumId", albumId).queryForFirst();
        } catch (Exception e) {
            FZLog.logTaggedDebugMessage(FZAudioHistory.class.getSimpleName(), "queryByAlbumId-error: " + e.getMessage());
            // Any error yields null, the same result as no matching row, so callers cannot tell
            // the two apart.
            return null;
        }
        return history;
    }

    /**
     * 查询最近一条播放记录
     */
    public static FZAudioHistory queryLastPlay() {
        FZAudioHistory history = null;
        try {
            // false sorts lastUpdate descending, so queryForFirst picks the most recently saved
            // album.
            history = FZAudioHistoryDao.getInstance().getDao()
                    .queryBuilder().orderBy("lastUpdate", false).queryForFirst();
        } catch (Exception e) {
            FZLog.logTaggedDebugMessage(FZAudioHistory.class.getSimpleName(), "queryLastPlayAudio-error: " + e.getMessage());
            return null;
        }
        return history;
    }
}

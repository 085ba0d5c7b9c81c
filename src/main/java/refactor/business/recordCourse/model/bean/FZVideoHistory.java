/*
 * Persists one playback-history row per course in the videohistory table through OrmLite, with the
 * course id as the primary key. insertOrUpdate saves an episode's list position and playback
 * offset with the current time. queryByAlbumId lets FZTVDetailPresenter resume a course.
 * queryLastPlay returns the most recently updated row across all courses. Lookups log failures and
 * return null, and a failed save is only printed, so callers must handle a missing record.
 */
package refactor.business.recordCourse.model.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

import refactor.common.base.FZBean;
import refactor.service.db.bean.FZDBBaseModel;
import refactor.service.db.dao.FZVideoHistoryDao;
import refactor.thirdParty.FZLog;

@DatabaseTable(tableName = FZVideoHistory.TABLE_NAME)
public class FZVideoHistory extends FZDBBaseModel implements FZBean {
    public static final String TABLE_NAME = "videohistory";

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
     * @param albumId 专辑id
     */
    public static FZVideoHistory queryByAlbumId(String albumId) {
        try {
            // queryForFirst yields null when the course has no row; an exception is logged and
            // also ends in null.
            return FZVideoHistoryDao.getInstance().getDao().queryBuilder().where().eq("albumId", albumId).queryForFirst();
        } catch (Exception e) {
            FZLog.logTaggedDebugMessage(FZVideoHistory.class.getSimpleName(), "queryByAlbumId-error: " + e.getMessage());
        }
        return null;
    }

    /**
     * 查询上次播放记录
     */
    public static FZVideoHistory queryLastPlay() {
        try {
            // Ordering by lastUpdate descending makes the first row the most recently saved one
            // across all courses.
            return FZVideoHistoryDao.getInstance().getDao().queryBuilder().orderBy("lastUpdate", false).queryForFirst();
        } catch (Exception e) {
            FZLog.logTaggedDebugMessage(FZVideoHistory.class.getSimpleName(), "queryLastPlay-error: " + e.getMessage());
        }
        return null;
    }

    public static void insertOrUpdate(FZTVVideo video, long currentDuration) {
        // A null video is ignored, so nothing is written.
        if (video == null) return;
        FZVideoHistory courseHistory = new FZVideoHistory();
        courseHistory.albumId = video.albumId;
        courseHistory.audioId = video.id;
        courseHistory.position = video.position;
        courseHistory.currentDuration = currentDuration;
        courseHistory.lastUpdate = System.currentTimeMillis();
        try {
            // createOrUpdate replaces any existing row with the same albumId, so each course keeps
            // only its latest episode and offset.
            FZVideoHistoryDao.getInstance().getDao().createOrUpdate(courseHistory);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}

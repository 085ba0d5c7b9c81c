/*
 * Keeps one last-course record per user and album: lookups match both uid and album_id, and saves
 * reuse an existing row's id so that row is updated in place rather than duplicated.
 */
package refactor.service.db.dao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import refactor.service.db.FZSqliteOpenHelper;
import refactor.service.db.bean.FZAlbumLastCourse;

public class FZAlbumLastCourseDao extends FZBaseDao<FZAlbumLastCourse> {

    private static FZAlbumLastCourseDao instance;
    /**
     * Cached on the first getDao call; if the helper throws it stays null and is fetched again
     * next time.
     */
    private Dao<FZAlbumLastCourse, String> dao2;

    private FZAlbumLastCourseDao() {
    }

    public static FZAlbumLastCourseDao getInstance() {
        if (instance == null) {
            instance = new FZAlbumLastCourseDao();
        }
        return instance;
    }

    @Override
    public Dao getDao() throws SQLException {
        if (dao2 == null) {
            dao2 = FZSqliteOpenHelper.getInstance().getDao(FZAlbumLastCourse.class);
        }
        return dao2;
    }

    @Override
    public String getTableName() {
        return "AlbumLastCourse";
    }

    public FZAlbumLastCourse findByUidAndAlbumId(String uid, String albumId) {
        try {
            // getDao returns a raw Dao, hence the cast; null when no row matches or the query
            // fails.
            return (FZAlbumLastCourse) getDao().queryBuilder().where().eq("uid", uid).and().eq("album_id", albumId).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean saveLastCourse(FZAlbumLastCourse data){
        FZAlbumLastCourse oldData = findByUidAndAlbumId(data.uid, data.albumId);
        if (oldData != null){
            // Example: a stored row with id 7 for the same uid and album makes data.id 7, so
            // createOrUpdate in save updates row 7.
            data.id = oldData.id;
        }
        return save(data);
    }
}

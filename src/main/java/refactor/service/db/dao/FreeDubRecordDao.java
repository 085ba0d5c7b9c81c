/*
 * Lazily created singleton DAO that reads and writes FreeDubRecord rows, matched by user id and
 * course id. getDao fetches the ORMLite Dao from FZSqliteOpenHelper on first use and caches it.
 * deleteRecord and saveOrUpdate both run findByUidAndCourse first, then pass the found or merged
 * entity to the base class's deleteEntity or save. SQL errors are printed and turned into null
 * results.
 */
package refactor.service.db.dao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

import refactor.service.db.FZSqliteOpenHelper;
import refactor.service.db.bean.FreeDubRecord;

public class FreeDubRecordDao extends FZBaseDao<FreeDubRecord> {
    /**
     * Set by the first getInstance call and reused by every later call.
     */
    private static FreeDubRecordDao instance;
    private Dao<FreeDubRecord, Object> dao14;

    private FreeDubRecordDao() {
    }

    public static FreeDubRecordDao getInstance() {
        if (instance == null) {
            instance = new FreeDubRecordDao();
        }
        return instance;
    }

    @Override
    public String getTableName() {
        return "FreeDubRecordDao";
    }

    @Override
    public Dao<FreeDubRecord, Object> getDao() throws SQLException {
        if (dao14 == null) {
            dao14 = FZSqliteOpenHelper.getInstance().getDao(FreeDubRecord.class);
        }
        return dao14;
    }

    /**
     * 删除指定课程的录音
     *
     * @param course_id 课程ID
     * @param userId    用户ID
     *
     * @return 是否删除成功
     */
    public boolean deleteRecord(String course_id, String userId) {
        // Argument order matters here: findByUidAndCourse takes the course id first and the user
        // id second.
        FreeDubRecord dubRecord = findByUidAndCourse(course_id, userId);
        // The check short-circuits: when no row matches, deleteEntity is never called and the
        // result is false.
        return dubRecord != null && deleteEntity(dubRecord);
    }

    /**
     * 根据用户id查询相关录音数据
     *
     * @param uid 用户id
     *
     * @return 根据用户id查询相关录音数据 列表
     */
    public List<FreeDubRecord> findByUid(String uid) {
        try {
            return getDao().queryBuilder().where().eq("uid", uid).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询指定课程的录音
     *
     * @param course_id 课程id
     *
     * @return 指定课程的录音
     */
    public FreeDubRecord findByUidAndCourse(String course_id, String uid) {
        try {
            // Both columns must match. When several rows match, queryForFirst returns only the
            // first, and no match gives null.
            return getDao().queryBuilder().where().eq("uid", uid).and().eq("course_id", course_id).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 更新录音数据
     *
     * @param entity 课程录音
     *
     * @return 保存或更新是否成功
     */
    public boolean saveOrUpdate(FreeDubRecord entity) {
        FreeDubRecord freeDubRecord = findByUidAndCourse(entity.courseId, entity.uid);
        if (freeDubRecord != null) {
            // Copying the stored row's id onto the entity lets save act on that row. Without a
            // match, the entity keeps its own id.
            entity.id = freeDubRecord.id;
        }
        return save(entity);
    }
}

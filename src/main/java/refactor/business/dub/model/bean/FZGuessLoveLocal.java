/*
 * Stores fetched FZGuessLove courses in a local ORMLite table keyed by course_id and keeps that
 * table from growing without limit. saveCourses turns each course into a row through create and
 * inserts it with a timestamp. queryAllCourses reads the rows oldest first and, once there are 100
 * or more, deletes the older half before returning the rest. clearOverCourses applies the same
 * halving through queryAllCourses.
 */
package refactor.business.dub.model.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

import refactor.business.main.model.bean.FZGuessLove;
import refactor.common.base.FZBean;
import refactor.service.db.bean.FZDBBaseModel;
import refactor.service.db.dao.FZGuessLoveDao;
import refactor.thirdParty.FZLog;

@DatabaseTable(tableName = FZGuessLoveLocal.TABLE_NAME)
public class FZGuessLoveLocal extends FZDBBaseModel implements FZBean {

    public final static String TABLE_NAME = "fzguesslove";
    @DatabaseField
    public String title;
    @DatabaseField
    public String request_id;
    /**
     * course_id is the primary key, so createIfNotExists in saveCourses leaves an existing row
     * with the same id unchanged.
     */
    @DatabaseField(id = true)
    public String course_id;
    @DatabaseField
    public long create_time;
    @DatabaseField
    public int start;
    @DatabaseField
    public String pic;

    public static void clearOverCourses() {
        try {
            List<FZGuessLoveLocal> courses = queryAllCourses();
            // Runs on the list that queryAllCourses returns, which was already halved if it had
            // reached 100 rows; any failure is swallowed.
            if (courses != null && courses.size() >= 100) {
                FZGuessLoveDao.getInstance().getDao().delete(courses.subList(0, courses.size() / 2));
            }
        } catch (Exception ignored) {

        }
    }

    public static FZGuessLoveLocal create(FZGuessLove course) {
        FZGuessLoveLocal courseLocal = new FZGuessLoveLocal();
        courseLocal.title = course.title;
        courseLocal.request_id = course.getRequestId();
        courseLocal.course_id = course.getId();
        courseLocal.pic = course.getCover();
        return courseLocal;
    }

    /**
     * 查询所有的课程
     */
    public static List<FZGuessLoveLocal> queryAllCourses() {
        try {
            List<FZGuessLoveLocal> allCourseLocal = FZGuessLoveDao
                    .getInstance()
                    .getDao()
                    .queryBuilder()
                    .orderBy("create_time", true)
                    .query();
            // A null result, or fewer than 100 rows, comes back as queried. With 120 rows, for
            // example, the oldest 60 (indices 0 to 59) are deleted and indices 60 to 119 are
            // returned as a view of the queried list.
            if (allCourseLocal == null || allCourseLocal.size() < 100) {
                return allCourseLocal;
            }
            FZGuessLoveDao.getInstance().getDao().delete(allCourseLocal.subList(0, allCourseLocal.size() / 2));
            return allCourseLocal.subList(allCourseLocal.size() / 2, allCourseLocal.size());
        } catch (Exception e) {
            FZLog.d(FZGuessLoveLocal.class.getSimpleName(), "queryAllCourses: " + e.getMessage());
        }
        // Reached only after an exception, which is logged; callers then get an empty list rather
        // than null.
        return new ArrayList<>();
    }

    /**
     * 保存拉取到的课程信息
     */
    public static List<FZGuessLoveLocal> saveCourses(List<FZGuessLove> courses, int startId) {
        List<FZGuessLoveLocal> courseLocals = new ArrayList<>();
        try {
            long startTime = System.currentTimeMillis();
            // A startId of 1000 or more is stored as 0.
            if (startId >= 1000) {
                startId = 0;
            }
            for (FZGuessLove c : courses) {
                FZGuessLoveLocal courseLocal = FZGuessLoveLocal.create(c);
                // Each course gets the save time plus its position in the batch (the first gets
                // +1, the second +2), so create_time keeps the fetched order and queryAllCourses
                // returns this batch in that order.
                startTime++;
                if (courseLocal != null) {
                    courseLocal.create_time = startTime;
                    courseLocal.start = startId;
                    try {
                        FZGuessLoveDao.getInstance().getDao().createIfNotExists(courseLocal);
                    } catch (Exception e) {
                        FZLog.d(FZGuessLoveLocal.class.getSimpleName(), "saveCourses: " + e.getMessage());
                    }
                    // The row is added even when the insert failed or the row already existed, so
                    // the returned list follows the input; a null courses list throws inside the
                    // try, and an empty list is returned.
                    courseLocals.add(courseLocal);
                }
            }
        } catch (Exception e) {
            FZLog.d(FZGuessLoveLocal.class.getSimpleName(), "saveCourses: " + e.getMessage());
        }
        return courseLocals;
    }
}

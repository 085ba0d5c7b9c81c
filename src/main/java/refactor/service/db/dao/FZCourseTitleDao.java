/*
 * Stores course titles and searches them by substring: single titles go through createOrUpdate,
 * batches through plain inserts, and searchByTitle returns every row whose title contains the
 * given text. Errors are logged and reported as false or null.
 */
package refactor.service.db.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.SelectArg;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

import refactor.business.main.model.bean.FZCourseTitle;
import refactor.service.db.FZSqliteOpenHelper;
import refactor.thirdParty.FZLog;

public class FZCourseTitleDao extends FZBaseDao<FZCourseTitle> {

    private static FZCourseTitleDao instance;
    private Dao<FZCourseTitle, Object> dao5;

    private FZCourseTitleDao() {
    }

    public static FZCourseTitleDao getInstance() {
        if (instance == null) {
            instance = new FZCourseTitleDao();
        }
        return instance;
    }

    @Override
    public Dao<FZCourseTitle, Object> getDao() throws SQLException {
        if (dao5 == null) {
            dao5 = FZSqliteOpenHelper.getInstance().getDao(FZCourseTitle.class);
        }
        return dao5;
    }

    @Override
    public String getTableName() {
        return "FZCourseTitle";
    }

    public boolean insertCourseTitle(FZCourseTitle courseTitle) {
        if (courseTitle == null) {
            return false;
        }
        try {
            // Updates the row when its id is already stored and inserts it otherwise; the row
            // count is not checked.
            getDao().createOrUpdate(courseTitle);
            return true;
        } catch (SQLException e) {
            FZLog.d(getClass().getSimpleName(), "insertCourseTitle-error: " + e.getMessage());
            return false;
        }

    }

    public boolean insertCourseTitles(Collection<FZCourseTitle> courseTitleList) {
        if (courseTitleList == null) {
            return false;
        }
        try {
            // Inserts each title without the update-if-present step of insertCourseTitle, so true
            // means only that nothing threw.
            getDao().create(courseTitleList);
            return true;
        } catch (SQLException e) {
            FZLog.d(getClass().getSimpleName(), "insertCourseTitle-error: " + e.getMessage());
            return false;
        }
    }

    /**
     * Example: title "dog" builds the pattern %dog%, matching both "hot dog" and "dogs".
     */
    public List<FZCourseTitle> searchByTitle(String title) {
        // Stays null when the query throws, so callers see null for an error and an empty list for
        // no matches.
        List<FZCourseTitle> resultList = null;
        try {
            // 用户输入作为绑定参数传入, 避免拼接进SQL
            resultList = getDao().queryBuilder().where().like("title", new SelectArg("%" + title + "%")).query();
        } catch (SQLException e) {
            FZLog.d(getClass().getSimpleName(), "queryByKey-error: " + e.getMessage());
        }
        return resultList;
    }
}

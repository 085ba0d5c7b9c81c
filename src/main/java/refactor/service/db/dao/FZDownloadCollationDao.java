/*
 * Keeps download collation records keyed by collation_id: lookups take the first row with that id,
 * saves reuse an existing row's id so one collation keeps one row, and deletes find the row by
 * collation id and pass it to the shared entity delete.
 */
package refactor.service.db.dao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import refactor.service.db.FZSqliteOpenHelper;
import refactor.service.db.bean.FZDownloadCollation;

public class FZDownloadCollationDao extends FZBaseDao<FZDownloadCollation> {

    private static FZDownloadCollationDao instance;
    private Dao<FZDownloadCollation, String> dao6;

    private FZDownloadCollationDao() {
    }

    public static FZDownloadCollationDao getInstance() {
        if (instance == null) {
            instance = new FZDownloadCollationDao();
        }
        return instance;
    }

    @Override
    public Dao getDao() throws SQLException {
        if (dao6 == null) {
            dao6 = FZSqliteOpenHelper.getInstance().getDao(FZDownloadCollation.class);
        }
        return dao6;
    }

    @Override
    public String getTableName() {
        return "FZCollation";
    }

    public boolean deleteByCollationId(String collationId) {
        // A missing row and a failed delete both end as false.
        FZDownloadCollation userCollation = findByCollationId(collationId);
        if (userCollation != null) {
            return deleteEntity(userCollation);
        }
        return false;
    }

    public FZDownloadCollation findByCollationId(String collationID) {
        try {
            // Cast needed because getDao returns a raw Dao; null means no match or a failed query.
            return (FZDownloadCollation) getDao().queryBuilder().where().eq("collation_id", collationID).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean saveCollation(FZDownloadCollation data) {
        FZDownloadCollation oldCollation = findByCollationId(data.collationId);
        if (oldCollation != null) {
            // Reusing the id makes createOrUpdate in save update the stored row instead of adding
            // a second one for the same collation.
            data.id = oldCollation.id;
        }
        return save(data);
    }
}

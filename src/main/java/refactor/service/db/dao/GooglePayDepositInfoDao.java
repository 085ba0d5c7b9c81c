/*
 * Lazily created singleton DAO for GooglePayDepositInfo records. It fetches its ORMLite Dao from
 * FZSqliteOpenHelper on the first getDao call, caches it in a field, and reports "DepositInfo" as
 * its table name.
 */
package refactor.service.db.dao;

import com.fz.peiyin.google.GooglePayDepositInfo;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import refactor.service.db.FZSqliteOpenHelper;

public class GooglePayDepositInfoDao extends FZBaseDao<GooglePayDepositInfo> {

    private static GooglePayDepositInfoDao instance;
    private        Dao<GooglePayDepositInfo, Object> dao15;

    private GooglePayDepositInfoDao() {
    }

    public static GooglePayDepositInfoDao getInstance() {
        if (instance == null) {
            instance = new GooglePayDepositInfoDao();
        }
        return instance;
    }

    @Override
    public Dao<GooglePayDepositInfo, Object> getDao() throws SQLException {

        if (dao15 == null) {
            dao15 = FZSqliteOpenHelper.getInstance().getDao(GooglePayDepositInfo.class);
        }
        return dao15;
    }

    @Override
    public String getTableName() {
        return "DepositInfo";
    }
}

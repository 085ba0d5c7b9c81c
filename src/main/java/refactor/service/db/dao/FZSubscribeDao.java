/*
 * Singleton access to the subscribe table, adding no queries of its own and relying on FZBaseDao
 * for every operation.
 */
package refactor.service.db.dao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import refactor.business.me.subscribe.model.bean.FZSubscribe;
import refactor.service.db.FZSqliteOpenHelper;

public class FZSubscribeDao extends FZBaseDao<FZSubscribe> {
    private static FZSubscribeDao instance;
    private FZSubscribeDao() {
    }

    public static FZSubscribeDao getInstance() {
        if (instance == null) {
            instance = new FZSubscribeDao();
        }
        return instance;
    }

    @Override
    public Dao getDao() throws SQLException {
        // Caches the Dao in the inherited field, fetched once on first use.
        if (dao == null) {
            dao = FZSqliteOpenHelper.getInstance().getDao(FZSubscribe.class);
        }
        return dao;
    }

    @Override
    public String getTableName() {
        return "fzsubscribe";
    }
}

/*
 * Singleton access to the FZGuessLoveLocal table with no queries of its own; reads and writes come
 * from FZBaseDao using the Dao cached here.
 */
package refactor.service.db.dao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import refactor.business.dub.model.bean.FZGuessLoveLocal;
import refactor.service.db.FZSqliteOpenHelper;

public class FZGuessLoveDao extends FZBaseDao<FZGuessLoveLocal> {

    private static FZGuessLoveDao instance;
    private Dao<FZGuessLoveLocal, String> dao9;

    private FZGuessLoveDao() {
    }

    public static FZGuessLoveDao getInstance() {
        if (instance == null) {
            instance = new FZGuessLoveDao();
        }
        return instance;
    }

    @Override
    public Dao getDao() throws SQLException {
        // The raw Dao return type lets this String-keyed Dao satisfy the Object-keyed abstract
        // method.
        if (dao9 == null) {
            dao9 = FZSqliteOpenHelper.getInstance().getDao(FZGuessLoveLocal.class);
        }
        return dao9;
    }

    @Override
    public String getTableName() {
        return "fzguesslove";
    }
}

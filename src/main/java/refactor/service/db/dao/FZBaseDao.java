/*
 * Shared base for the singleton table DAOs: subclasses supply a Dao and a table name, and this
 * class builds the common clear, save, delete, update and query calls on them. Every method
 * catches exceptions, logs them under the subclass name and reports failure as false or null
 * instead of throwing. Write methods lock on the DAO instance, while the reads do not.
 */
package refactor.service.db.dao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

import refactor.thirdParty.FZLog;

public abstract class FZBaseDao<T> {

    public abstract Dao<T, Object> getDao() throws SQLException;

    public abstract String getTableName();

    /**
     * Only used by subclasses that keep their Dao here instead of in a field of their own.
     */
    protected Dao<T, String> dao;

    public boolean clearTable() {
        try {
            // Deletes every row with one raw statement; the name comes from getTableName, not from
            // callers.
            getDao().executeRawNoArgs("delete from " + getTableName());
            return true;
        } catch (Exception e) {
            FZLog.d(getClass().getSimpleName(), "clearTableData-error: " + e.getMessage());
            return false;
        }
    }

    public boolean deleteEntity(T entity) {
        synchronized (this) {
            try {
                int result = getDao().delete(entity);
                // A count of zero, such as for an entity no longer in the table, falls through to
                // false.
                if (result >= 1)
                    return true;
            } catch (Exception e) {
                FZLog.d(getClass().getSimpleName(), "delete-error: " + e.getMessage());
                return false;
            }
            return false;
        }
    }

    public boolean save(T info) {
        synchronized (this) {
            try {
                // createOrUpdate updates when the entity's id is already stored and inserts
                // otherwise; the subclasses' save helpers copy an old id into the entity first for
                // this reason.
                int result = getDao().createOrUpdate(info).getNumLinesChanged();
                if (result >= 1)
                    return true;
            } catch (Exception e) {
                FZLog.d(getClass().getSimpleName(), "create-error: " + e.getMessage());
                return false;
            }
            return false;
        }
    }

    /**
     * @return 返回Dao.CreateOrUpdateStatus, 出错时返回null
     */
    public Dao.CreateOrUpdateStatus saveWithStatus(T info) {
        synchronized (this) {
            try {
                return getDao().createOrUpdate(info);
            } catch (Exception e) {
                FZLog.d(getClass().getSimpleName(), "create-error: " + e.getMessage());
                return null;
            }
        }
    }

    public boolean deleteById2(int id) {
        synchronized (this) {
            try {
                // The int id is boxed to an Integer to match the Object key type.
                int result = getDao().deleteById(id);
                if (result >= 1)
                    return true;
            } catch (Exception e) {
                FZLog.d(getClass().getSimpleName(), "delete-error: " + e.getMessage());
                return false;
            }
            return false;
        }
    }

    public T queryById(int id) {
        try {
            return getDao().queryForId(id);
        } catch (Exception e) {
            FZLog.d(getClass().getSimpleName(), "queryByUID-error: " + e.getMessage());
            return null;
        }
    }

    public List<T> queryAll() {
        try {
            // Null here means the query failed, whereas an empty table gives an empty list.
            return getDao().queryForAll();
        } catch (Exception e) {
            FZLog.d(getClass().getSimpleName(), "queryAllValues-error: " + e.getMessage());
            return null;
        }
    }

    public boolean updateEntity(T info) {
        synchronized (this) {
            try {
                int result = getDao().update(info);
                if (result >= 1) {
                    return true;
                }
            } catch (Exception e) {
                FZLog.d(getClass().getSimpleName(), "update-error: " + e.getMessage());
                return false;
            }
            return false;
        }
    }
}

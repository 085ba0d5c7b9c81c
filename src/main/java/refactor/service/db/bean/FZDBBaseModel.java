/*
 * Gives entity objects their own create, delete and update calls: each one borrows the table's Dao
 * from FZSqliteOpenHelper, runs the ORMLite base implementation and returns its row count, or -1
 * if anything throws. All three lock on the entity itself, so concurrent writes of one object run
 * one at a time.
 */
package refactor.service.db.bean;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.BaseDaoEnabled;

import refactor.service.db.FZSqliteOpenHelper;
import refactor.thirdParty.FZLog;

/**
 * DB基类, 每次操作前通过FZSqliteOpenHelper获取Dao, 操作结束后清除
 */

public class FZDBBaseModel extends BaseDaoEnabled {

    @Override
    public int create() {
        synchronized (this) {
            try {
                Dao dao = FZSqliteOpenHelper.getInstance().getDao(getClass());
                setDao(dao);
                return super.create();
            } catch (Exception e) {
                FZLog.d(getClass().getSimpleName(), "create-error: " + e.getMessage());
            } finally {
                // Runs even after a successful return or a failed Dao lookup, so the entity never
                // keeps a Dao reference between calls.
                setDao(null);
            }
            // Reached only when the try block threw; -1 marks failure because a real row count is
            // never negative.
            return -1;
        }
    }

    @Override
    public int delete() {
        synchronized (this) {
            try {
                Dao dao = FZSqliteOpenHelper.getInstance().getDao(getClass());
                setDao(dao);
                return super.delete();
            } catch (Exception e) {
                FZLog.d(getClass().getSimpleName(), "delete-error: " + e.getMessage());
            } finally {
                setDao(null);
            }
            return -1;
        }
    }

    @Override
    public int update() {
        synchronized (this) {
            try {
                Dao dao = FZSqliteOpenHelper.getInstance().getDao(getClass());
                setDao(dao);
                return super.update();
            } catch (Exception e) {
                FZLog.d(getClass().getSimpleName(), "update-error: " + e.getMessage());
            } finally {
                setDao(null);
            }
            return -1;
        }
    }

}

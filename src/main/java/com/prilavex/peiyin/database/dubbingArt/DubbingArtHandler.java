/*
 * Wraps an xUtils DbUtils to read and write DubbingArt rows, scoping queries either to a given uid
 * or to the logged-in user from FZLoginManager. The constructor creates the table if it is
 * missing. Every method first checks the held DbUtils and returns null, 0, false or nothing when
 * it is absent. A DbException is printed and gives the same default result, so callers cannot tell
 * a failure from an empty result. saveGuesterDubbingToCurrentUser moves guest rows over to the
 * current user.
 */
package com.prilavex.peiyin.database.dubbingArt;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

import refactor.common.login.FZLoginManager;

public class DubbingArtHandler implements IDubbingArtHandler {

    /**
     * Can be replaced through setDbUtils; while it is null, each method returns its default
     * without touching the database.
     */
    private DbUtils mDbUtils;

    public DubbingArtHandler(DbUtils db) {
        this.mDbUtils = db;

        try {
            // A failure here is only printed, so later calls may still fail if the table was never
            // created.
            db.createTableIfNotExist(DubbingArt.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDbUtils(DbUtils db) {
        this.mDbUtils = db;
    }

    @Override
    public List<DubbingArt> findAllDubbingArtList() {
        if (mDbUtils == null)
            return null;

        List<DubbingArt> dubbingArtList = null;
        try {
            // Keeps rows whose art_id is "0" and whose uid belongs to the current user, sorted by
            // create_time in descending order.
            dubbingArtList = mDbUtils.findAll(Selector.from(DubbingArt.class)
                    .where("art_id", "=", "0")
                    .and("uid", "=", FZLoginManager.getInstance().getUser().uid)
                    .orderBy("create_time", true));
        } catch (DbException e) {
            e.printStackTrace();
        }

        return dubbingArtList;
    }

    @Override
    public long getDubbingArtCount(String uid) {
        if (mDbUtils == null)
            return 0;

        if (uid == null)
            return 0;

        long count = 0;
        try {
            // Counts every row for uid; 0 comes back alike for a null uid, a missing database, a
            // failure or no matching rows.
            count = mDbUtils.count(Selector.from(DubbingArt.class)
                    .where("uid", "=", uid));
        } catch (DbException e) {
            e.printStackTrace();
        }

        return count;
    }

    @Override
    public boolean saveOrUpdateDubbingArt(DubbingArt dubbingArt) {
        if (mDbUtils == null)
            return false;

        if (dubbingArt == null)
            return false;

        try {
            mDbUtils.saveOrUpdate(dubbingArt);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean deleteDubbingArtById(int id) {
        if (mDbUtils == null)
            return false;

        try {
            // Returns true even when no row has this id, since only an exception produces false.
            mDbUtils.delete(DubbingArt.class, WhereBuilder.b("id", "=", id));
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean saveOrUpdateDubbingArtList(List<DubbingArt> list) {
        if (mDbUtils == null)
            return false;

        // An empty list counts as nothing saved and gives false.
        if (list == null || list.isEmpty())
            return false;

        try {
            mDbUtils.saveOrUpdateAll(list);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean deleteDubbingArtList(List<DubbingArt> dubbingArtList) {
        if (mDbUtils == null)
            return false;

        try {
            mDbUtils.deleteAll(dubbingArtList);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public void saveGuesterDubbingToCurrentUser() {
        if (mDbUtils == null)
            return;

        try {
            // The raw SQL names the table dubbing_art2 directly, so that name must match the table
            // DubbingArt maps to.
            String uid = FZLoginManager.getInstance().getUser().getStringUid();

            // Guest dubbing records are stored with uid -1
            mDbUtils.execNonQuery(new SqlInfo("update dubbing_art2 set uid=? where uid=-1", uid));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}

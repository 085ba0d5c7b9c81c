/*
 * Local storage for the module, kept as one shared instance. The open-VIP ad is held in a plain
 * field. Unit practice records go through a DAO that is supplied later through setDao.
 */
package com.fz.module.syncpractice.data.source.local;

import com.fz.module.syncpractice.data.entity.OpenVipAdEntity;
import com.fz.module.syncpractice.data.source.local.db.unitPracitce.UnitPracticeDao;
import com.fz.module.syncpractice.data.source.local.db.unitPracitce.UnitPracticeDb;

public class SyncPracticeLocalDataSource implements ISyncPracticeLocalDataSource {

    private static SyncPracticeLocalDataSource instance;
    /**
     * Kept in memory only, so it is null after a process restart until setOpenVipAd runs again.
     */
    private OpenVipAdEntity openVipAd;
    /**
     * Not final and null until setDao runs; a later setDao call replaces it.
     */
    private UnitPracticeDao unitPracticeDao;

    private SyncPracticeLocalDataSource() {

    }

    public static SyncPracticeLocalDataSource getInstance() {
        if (instance == null) {
            instance = new SyncPracticeLocalDataSource();
        }
        return instance;
    }

    /**
     * Must be called before queryUnitPractice, saveUnitPractice or updateUnitPractice. Until then
     * unitPracticeDao is null and those calls throw NullPointerException.
     */
    public void setDao(UnitPracticeDao dao) {
        this.unitPracticeDao = dao;
    }

    @Override
    public OpenVipAdEntity getOpenVipAd() {
        return openVipAd;
    }

    @Override
    public UnitPracticeDb queryUnitPractice(String uid, String bookId, String unitId) {
        // Passes uid, bookId and unitId to the DAO in the same order and returns its result
        // unchanged.
        return unitPracticeDao.queryUnitPractice(uid, bookId, unitId);
    }

    @Override
    public void saveUnitPractice(UnitPracticeDb unitPracticeDb) {
        // Uses the DAO's insert, while updateUnitPractice uses its update.
        unitPracticeDao.insert(unitPracticeDb);
    }

    @Override
    public void setOpenVipAd(OpenVipAdEntity openVipAd) {
        this.openVipAd = openVipAd;
    }

    @Override
    public void updateUnitPractice(UnitPracticeDb unitPracticeDb) {
        unitPracticeDao.update(unitPracticeDb);
    }

}

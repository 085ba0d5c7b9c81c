/*
 * Declares local storage: one open-VIP ad entry with a getter and setter, plus looking up,
 * inserting and updating a unit practice record for a user, book and unit.
 */
package com.fz.module.syncpractice.data.source.local;

import com.fz.module.syncpractice.data.entity.OpenVipAdEntity;
import com.fz.module.syncpractice.data.source.local.db.unitPracitce.UnitPracticeDb;

public interface ISyncPracticeLocalDataSource {

    OpenVipAdEntity getOpenVipAd();

    /**
     * Parameters are declared in this order: uid, bookId, then unitId.
     */
    UnitPracticeDb queryUnitPractice(String uid, String bookId, String unitId);

    /**
     * Save and update are separate operations, so a caller must know whether the record already
     * exists.
     */
    void saveUnitPractice(UnitPracticeDb unitPracticeDb);

    void setOpenVipAd(OpenVipAdEntity adEntity);

    void updateUnitPractice(UnitPracticeDb unitPracticeDb);
}

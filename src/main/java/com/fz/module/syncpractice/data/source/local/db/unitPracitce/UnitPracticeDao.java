/*
 * Declares lookup by uid, book and unit, plus update and insert of UnitPracticeDb rows.
 */
package com.fz.module.syncpractice.data.source.local.db.unitPracitce;

public interface UnitPracticeDao {

    UnitPracticeDb queryUnitPractice(String uid, String bookId, String unitId);

    void update(UnitPracticeDb unitPracticeDb);

    void insert(UnitPracticeDb unitPracticeDb);

}

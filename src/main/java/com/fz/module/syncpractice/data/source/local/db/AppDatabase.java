/*
 * Declares the Room database type whose single abstract accessor supplies the unit-practice DAO.
 */
package com.fz.module.syncpractice.data.source.local.db;

import androidx.room.RoomDatabase;

import com.fz.module.syncpractice.data.source.local.db.unitPracitce.UnitPracticeDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract UnitPracticeDao getUnitPracticeDao();
}

/*
 * Declares the Room database for the module, whose only DAO handles comment praise records.
 */
package com.fz.module.minivideo.data.source.local.db;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract MiniVideoCommentPraiseDao getCommentPraiseDao();
}

/*
 * Holds one UnitPractice row: the uid, book and unit key, and the last lesson reached. The
 * constructor fills the four text fields and leaves id at 0 until the DAO sets it after a read.
 * Afterward only id and lastLessonId can change.
 */
package com.fz.module.syncpractice.data.source.local.db.unitPracitce;

public class UnitPracticeDb {

    /**
     * 0 marks a row never read back. The insert SQL turns 0 into NULL so a key is generated.
     */
    private int id;
    private String uid;
    private String bookId;
    private String unitId;
    private String lastLessonId;

    public UnitPracticeDb(String uid, String bookId, String unitId, String lastLessonId) {
        this.uid = uid;
        this.bookId = bookId;
        this.unitId = unitId;
        this.lastLessonId = lastLessonId;
    }

    public String getBookId() {
        return bookId;
    }

    public int getId() {
        return id;
    }

    public String getLastLessonId() {
        return lastLessonId;
    }

    public String getUid() {
        return uid;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastLessonId(String lastLessonId) {
        this.lastLessonId = lastLessonId;
    }
}

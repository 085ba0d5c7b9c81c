/*
 * Immutable-by-getter summary of one past word test. It holds the record id, test title, book id,
 * questions answered, questions answered right, time used and creation time. It is built from the
 * server entity for the history list and its results screen.
 */
package com.fz.module.wordbook.test.record;

import com.fz.module.wordbook.data.entity.TestRecordEntity;

public class TestRecord {
    private final String bookId;
    private final String title;
    private final String id;
    private final int examNum;
    private final int rightExamNum;
    private long createTime;
    /**
     * TestRecordVH divides this by 60 for minutes and takes the remainder as seconds.
     */
    private final long useTime;

    public TestRecord(String id, String title, String bookId,  int examNum, int rightExamNum, long useTime, long createTime) {
        this.id = id;
        this.bookId = bookId;
        this.title = title;
        this.examNum = examNum;
        this.rightExamNum = rightExamNum;
        this.useTime = useTime;
        this.createTime = createTime;
    }

    /**
     * Copies the entity field by field. The constructor takes id, title, bookId in that order,
     * unlike the field declarations, so keep argument positions aligned when editing.
     */
    public static TestRecord fromEntity(TestRecordEntity entity) {
        return new TestRecord(entity.id, entity.title, entity.book_id, entity.exam_num, entity.right_exam_num, entity.use_time, entity.create_time);
    }

    public String getBookId() {
        return bookId;
    }

    public String getTitle() {
        return title;
    }

    public int getRightExamNum() {
        return rightExamNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUseTime() {
        return useTime;
    }

    public String getId() {
        return id;
    }

    public int getExamNum() {
        return examNum;
    }
}

package refactor.service.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import refactor.common.base.FZBean;

/**
 * The free dubs a user made of a course that are not reported to the server yet.
 */
@DatabaseTable(tableName = "FreeDubRecordDao")
public class FreeDubRecord implements FZBean {

    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField(columnName = "course_id")
    public String courseId;

    @DatabaseField(columnName = "uid")
    public String uid;

    @DatabaseField(columnName = "dub_count")
    public int dubCount;

    public FreeDubRecord() {
    }

    public FreeDubRecord(String courseId, String uid, int dubCount) {
        this.courseId = courseId;
        this.uid = uid;
        this.dubCount = dubCount;
    }
}

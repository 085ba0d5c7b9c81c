package refactor.service.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import refactor.common.base.FZBean;

/**
 * The course a user last opened in an album, with its position in the album's list.
 */
@DatabaseTable(tableName = "AlbumLastCourse")
public class FZAlbumLastCourse implements FZBean {

    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField(columnName = "album_id")
    public String albumId;

    @DatabaseField(columnName = "uid")
    public String uid;

    @DatabaseField(columnName = "course_id")
    public String courseId;

    @DatabaseField(columnName = "position")
    public int position;

    public FZAlbumLastCourse() {
    }

    public FZAlbumLastCourse(String albumId, String uid, String courseId, int position) {
        this.albumId = albumId;
        this.uid = uid;
        this.courseId = courseId;
        this.position = position;
    }
}

package refactor.business.dub.model.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import refactor.common.base.FZBean;

/**
 * A comment the user liked (comment id with its kind appended), so the like shows again.
 */
@DatabaseTable(tableName = "FZCommentLikeRecord")
public class FZCommentLikeRecord implements FZBean {

    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField(columnName = "comment_id")
    public String commentId;

    @DatabaseField(columnName = "uid")
    public String uid;

    public FZCommentLikeRecord() {
    }

    public FZCommentLikeRecord(String commentId, String uid) {
        this.commentId = commentId;
        this.uid = uid;
    }
}

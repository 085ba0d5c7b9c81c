package refactor.service.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import refactor.common.base.FZBean;

/**
 * A downloaded collation (click-read book): the FileDownloader id, where its zip came from and
 * where it lies, and the book's update time at download.
 */
@DatabaseTable(tableName = "FZCollation")
public class FZDownloadCollation implements FZBean {

    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField(columnName = "download_id")
    public int downloadId;

    @DatabaseField(columnName = "collation_id")
    public String collationId;

    @DatabaseField(columnName = "url")
    public String url;

    @DatabaseField(columnName = "path")
    public String path;

    @DatabaseField(columnName = "update_time")
    public long updateTime;

    public FZDownloadCollation() {
    }

    public FZDownloadCollation(int downloadId, String collationId, String url, String path, long updateTime) {
        this.downloadId = downloadId;
        this.collationId = collationId;
        this.url = url;
        this.path = path;
        this.updateTime = updateTime;
    }
}

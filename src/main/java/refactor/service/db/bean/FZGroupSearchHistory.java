package refactor.service.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import refactor.common.base.FZBean;

/**
 * A word searched for in the group search, with when.
 */
@DatabaseTable(tableName = "FZGroupSearchHistory")
public class FZGroupSearchHistory implements FZBean {

    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField(columnName = "search_key")
    public String searchKey;

    @DatabaseField(columnName = "time")
    public long time;

    public FZGroupSearchHistory() {
    }

    public FZGroupSearchHistory(String searchKey, long time) {
        this.searchKey = searchKey;
        this.time = time;
    }
}

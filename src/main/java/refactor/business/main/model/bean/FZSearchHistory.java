package refactor.business.main.model.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import refactor.common.base.FZBean;

/**
 * A search the user made: the words, when, and which search it was (0 courses, others by
 * screen).
 */
@DatabaseTable(tableName = "FZSearchHistory")
public class FZSearchHistory implements FZBean {

    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField(columnName = "search_key")
    public String searchKey;

    @DatabaseField(columnName = "search_time")
    public long searchTime;

    @DatabaseField(columnName = "search_type")
    public int searchType;

    public FZSearchHistory() {
    }

    public FZSearchHistory(String searchKey, long searchTime) {
        this.searchKey = searchKey;
        this.searchTime = searchTime;
    }

    public FZSearchHistory(String searchKey, long searchTime, int searchType) {
        this(searchKey, searchTime);
        this.searchType = searchType;
    }
}

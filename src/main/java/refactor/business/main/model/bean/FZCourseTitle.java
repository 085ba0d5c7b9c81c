package refactor.business.main.model.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import refactor.common.base.FZBean;

/**
 * A course or album title of the local search index, kept by id.
 */
@DatabaseTable(tableName = "FZCourseTitle")
public class FZCourseTitle implements FZBean {

    @DatabaseField(id = true)
    public long id;

    @DatabaseField(columnName = "title")
    public String title;
}

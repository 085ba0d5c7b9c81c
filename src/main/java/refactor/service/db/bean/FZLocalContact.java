package refactor.service.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import refactor.common.base.FZBean;

/**
 * A contact of the phone's address book (find friends).
 */
@DatabaseTable(tableName = "FZLocalContact")
public class FZLocalContact implements FZBean {

    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField(columnName = "name")
    public String name;

    @DatabaseField(columnName = "phone")
    public String phone;
}

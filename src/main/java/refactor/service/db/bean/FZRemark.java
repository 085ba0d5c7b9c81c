package refactor.service.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import refactor.common.base.FZBean;

/**
 * The name the signed-in user (userId) gave another user (uid).
 */
@DatabaseTable(tableName = "FZRemark")
public class FZRemark implements FZBean {

    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField(columnName = "remark_name")
    public String remarkName;

    @DatabaseField(columnName = "uid")
    public String uid;

    @DatabaseField(columnName = "user_id")
    public String userId;

    public FZRemark() {
    }

    public FZRemark(String remarkName, String uid, String userId) {
        this.remarkName = remarkName;
        this.uid = uid;
        this.userId = userId;
    }
}

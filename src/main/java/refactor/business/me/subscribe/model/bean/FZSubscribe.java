/*
 * Holds one subscription item from the server and keeps a local database row per subscribe_id, so
 * the app can tell when the item's episode count has grown. Only eps and subscribe_id are database
 * columns; the other fields are plain data filled from responses. hasNews compares the current eps
 * with the stored row, and updateNews writes the current object back so later checks compare
 * against the new count.
 */
package refactor.business.me.subscribe.model.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import refactor.common.base.FZBaseSeparate;
import refactor.service.db.dao.FZSubscribeDao;

@DatabaseTable(tableName = FZSubscribe.TABLE_NAME)
public class FZSubscribe extends FZBaseSeparate{
    public static final String TABLE_NAME = "fzsubscribe";
    public int id;
    public String title;
    public String sub_title;
    public String pic;
    public String latest_title;

    public int views;

    public int type;
    public int buy_times;

    public float price;
    public float vip_price;
    public int cid;//真正的类型
    public int latest_id;
    public long update_time;

    // 与本地保存的值比较,判断有无更新
    @DatabaseField
    public int eps;

    /**
     * Primary key of the local table; the DAO lookups and deletes in this class all go through it
     * rather than id.
     */
    @DatabaseField(id = true)
    public int subscribe_id;

    public static void addSubcribe(FZSubscribe subscribe) {
        FZSubscribeDao.getInstance().save(subscribe);
    }

    public static void delSubcribe(int subscribe_id) {
        FZSubscribeDao.getInstance().deleteById2(subscribe_id);
    }

    /**
     * 有无更新
     */
    public boolean hasNews() {
        FZSubscribe subscribe = FZSubscribeDao.getInstance().queryById(subscribe_id);
        // A first sighting stores a row with eps 0. For example, a server eps of 3 against the
        // stored 0 reports news until updateNews saves 3.
        if (subscribe == null) {
            subscribe = new FZSubscribe();
            subscribe.subscribe_id = subscribe_id;
            subscribe.eps = 0;
            FZSubscribe.addSubcribe(subscribe);
        }
        return subscribe.eps < this.eps;
    }

    /**
     * update
     */
    public void updateNews() {
        // Writes this object through the DAO, so the next hasNews call compares against this eps.
        FZSubscribeDao.getInstance().updateEntity(this);
    }

    public static void addSubcribe(int id, int eps) {
        FZSubscribe subscribe = new FZSubscribe();
        subscribe.subscribe_id = id;
        subscribe.eps = eps;
        FZSubscribeDao.getInstance().save(subscribe);
    }
}

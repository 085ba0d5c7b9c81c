/*
 * Describes one book listing as the server sends it: price, VIP price, purchase and listing state
 * as 0/1 integer flags, expiry and download locations. The helper methods turn those flags into
 * booleans and pick the id to use. The detail fragment reads these values to choose between
 * opening, buying or adding the book.
 */
package refactor.business.learn.collation.collationDetail;

import java.io.Serializable;

import refactor.common.base.FZBean;

public class FZCollationDetail implements FZBean, Serializable {

    public String id;
    public String name;
    public String description;
    public String pic;
    public String pic_prefix;
    public String json_url;
    public String zip;
    public float price;
    public float vip_price;
    /**
     * 1 下架
     */
    public int is_end;
    public int buy_days;//购买天数
    public long end_time;//	下架时间   -1为没有过期时间
    public int is_add;//是否已添加
    public long update_time;//更新时间
    /**
     * 1 已购买
     */
    public int is_buy;
    public int free_num;//	免费课程数


    public int book_type;//1 人教版
    public String book_info;//人教版时使用的id
    public String mp3_prefix;//音频前缀

    /**
     * Returns book_info when book_type is 1 and id for every other type.
     */
    public String getId() {
        return isRenJiao() ? book_info : id;
    }

    public String getZipUrl() {
        return zip;
    }

    /**
     * Any price of 0 or below counts as free; vip_price is not considered.
     */
    public boolean isFree() {
        return price <= 0;
    }

    public boolean isBuy() {
        return is_buy == 1;
    }

    public boolean isRenJiao() {//是否是人教版
        return book_type == 1;
    }

    public boolean isAdd() {
        return is_add == 1;
    }

    /**
     * Writes the flag back as 1 or 0 so that isBuy() reflects it.
     */
    public void setIsBuy(boolean isBuy) {
        is_buy = isBuy ? 1 : 0;
    }

    public boolean isExpires() {//过期
        return is_end == 1;
    }

    /**
     * Only the exact value -1 means no expiry; other values are treated as a time.
     */
    public boolean isNeverExpires() {//-1为没有过期时间
        return end_time == -1;
    }

}
